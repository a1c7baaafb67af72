/*
 * Wraps the Oppo BannerAd in the aggregate's banner adapter. loadAd validates appId and zoneId,
 * initializes the SDK once through ZYAGPlatformOppo, creates the BannerAd with this adapter as
 * listener, starts the request and stores its view in bannerView. The listener callbacks then
 * forward ready, failure and click to the delegate. unload destroys the ad and clears bannerView,
 * so a later loadAd builds a new one.
 */
package com.telnodex.zyadaggregate.zyagoppo;

import android.util.Log;

import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.listener.IBannerAdListener;
import com.telnodex.zyadaggregate.ZYAGAdPlatformBannerAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

public class ZYAGOppoBannerAdapter extends ZYAGAdPlatformBannerAdapter
        implements IBannerAdListener
{
    private static final String TAG = "OppoBannerActivity";
    private BannerAd            mBannerAd;

    @Override
    public void onAdReady()
    {
        getDelegate().onReceiveAd(this);
        Log.d(TAG, "onAdReady");
    }

    @Override
    public void onAdClose()
    {
        Log.d(TAG, "onAdClose");
    }

    @Override
    public void onAdShow()
    {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdFailed(String errMsg)
    {
        // A null message is logged as empty but passed to the delegate unchanged.
        Log.d(TAG, "onAdFailed:errMsg=" + (errMsg == null ? "" : errMsg));
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, errMsg);
    }

    @Override
    public void onAdClick()
    {
        Log.d(TAG, "onAdClick");
        getDelegate().onClicked(this);
    }

    @Override
    public boolean autoRefreshStoppable() {
        // Reports refresh as not stoppable; the minimum refresh interval reported is 30.
        return false;
    }

    @Override
    public float minAutoRefreshInterval() {
        return 30;
    }

    @Override
    public void loadAd() {
        if (bannerView == null) {
            if (getConfig() == null
                    || getConfig().appId == null || getConfig().appId.isEmpty()
                    || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
                getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
                return;
            }
            ZYAGPlatformOppo.instance().initSdk(getConfig().appId);
            mBannerAd = new BannerAd(getContainerActivity(), getConfig().zoneId);
            mBannerAd.setAdListener(this);
            mBannerAd.loadAd();
            // The view is taken right after the request starts, before onAdReady confirms an ad.
            bannerView = mBannerAd.getAdView();
        }
    }

    @Override
    public void unload() {
        mBannerAd.destroyAd();
        mBannerAd.setAdListener(null);
        bannerView = null;
    }
}
