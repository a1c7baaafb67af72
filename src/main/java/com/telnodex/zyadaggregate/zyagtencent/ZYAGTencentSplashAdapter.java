/*
 * Requests a Tencent splash ad by constructing SplashAD with the configured appId and zoneId and
 * this adapter as listener. Failures, whether from an empty config or from onNoAD, go to the
 * delegate. The other callbacks, showAd and unload do nothing.
 */
package com.telnodex.zyadaggregate.zyagtencent;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.telnodex.zyadaggregate.ZYAGAdPlatformSplashAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

public class ZYAGTencentSplashAdapter extends ZYAGAdPlatformSplashAdapter
    implements SplashADListener
{
    /**
     * Assigned on each valid load and not read anywhere else.
     */
    private SplashAD _splashAD;

    @Override
    public void loadAd() {
        if (getConfig() == null
                || getConfig().appId == null || getConfig().appId.isEmpty()
                || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }

        // With a valid config, creating the SplashAD is the whole load. Only onNoAD calls the
        // delegate.
        _splashAD = new SplashAD(getContainerActivity(), null, getConfig().appId,
                getConfig().zoneId, this);
    }

    @Override
    public void showAd() {
    }

    @Override
    public boolean isAdAvailable() {
        // Always false, so this method never reports the splash as ready.
        return false;
    }

    @Override
    public void unload() {
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADDismissed() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // Passes the SDK's message text on as the platform failure reason.
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, adError.getErrorMsg());
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long tick) {
    }
}
