/*
 * Oppo splash adapter that is also the SDK's listener. loadAd checks both ids, starts the SDK with
 * the app id and creates the splash, which the SDK shows by itself. Failures, clicks and dismissal
 * go to the delegate.
 */
package com.telnodex.zyadaggregate.zyagoppo;

import android.util.Log;

import com.oppo.mobad.api.ad.SplashAd;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.telnodex.zyadaggregate.ZYAGAdPlatformSplashAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

/** Splash adapter for the Oppo SDK, its own listener. The SDK shows the splash by itself. */
public class ZYAGOppoSplashAdapter extends ZYAGAdPlatformSplashAdapter
        implements ISplashAdListener
{
    private static final String TAG = "OppoSplashActivity";
    private SplashAd mSplashAd;

    @Override
    public void onAdShow()
    {
        // Only logged, so the game gets no onReceiveAd from this adapter.
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdFailed(String errMsg)
    {
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, errMsg);
    }

    @Override
    public void onAdClick()
    {
        getDelegate().onClicked(this);
    }

    @Override
    public void onAdDismissed()
    {
        getDelegate().onComplete(this);
    }

    @Override
    public void loadAd() {
        // If either id is null or empty, AdZoneIdEmpty is reported at once and no splash is
        // created.
        if (getConfig() == null
                || getConfig().appId == null || getConfig().appId.isEmpty()
                || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }
        // initSdk gets only the app id; the zone id goes to the splash.
        ZYAGPlatformOppo.instance().initSdk(getConfig().appId);
        mSplashAd = new SplashAd(getContainerActivity(), getConfig().zoneId, this);
    }

    @Override
    public void showAd() {
    }

    /**
     * Always false, so ZYAdAggregate.showAd returns false and never calls the empty showAd.
     */
    @Override
    public boolean isAdAvailable() {
        return false;
    }

    @Override
    public void unload() {
        mSplashAd.destroyAd();
        mSplashAd = null;
    }
}
