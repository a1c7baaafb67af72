/*
 * Tencent banner adapter that listens to its own BannerView, which is itself the view
 * ZYAdAggregate puts on screen. It keeps the base refresh defaults, so refresh runs at the
 * requested interval and can be stopped.
 */
package com.telnodex.zyadaggregate.zyagtencent;

import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;
import com.telnodex.zyadaggregate.ZYAGAdPlatformBannerAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

/** Banner adapter for the Tencent SDK that acts as its own listener. */
public class ZYAGTencentBannerAdapter extends ZYAGAdPlatformBannerAdapter
        implements BannerADListener
{
    @Override
    public void loadAd() {
        // An existing banner is kept, so loadAd reloads only after unload has cleared bannerView.
        if (bannerView == null) {
            if (getConfig() == null
                    || getConfig().appId == null || getConfig().appId.isEmpty()
                    || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
                getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
                return;
            }
            BannerView banner = new BannerView(getContainerActivity(), getConfig().appId, getConfig().zoneId);
            banner.setADListener(this);
            banner.loadAD();
            // This must be set by the time onADReceive arrives, because the aggregate then shows
            // bannerView.
            bannerView = banner;
        }
    }

    @Override
    public void unload() {
        ((BannerView) bannerView).destroy();
        bannerView = null;
    }

    @Override
    public void onADReceive()
    {
        getDelegate().onReceiveAd(this);
    }

    @Override
    public void onNoAD(AdError adError)
    {
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, adError.getErrorMsg());
    }

    @Override
    public void onADClicked()
    {
        GDTLogger.i("ON BannerAD Clicked");
        getDelegate().onClicked(this);
    }
}
