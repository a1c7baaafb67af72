/*
 * Wraps the Tencent InterstitialAD and tracks availability in _ready. Each loadAd clears the flag,
 * validates appId and zoneId, and creates and loads a new InterstitialAD with this adapter as
 * listener. onADReceive sets the flag and reports the ad. onNoAD clears it and reports the error
 * message, and onADClosed clears it and reports completion. Clicks are forwarded and other events
 * are only logged.
 */
package com.telnodex.zyadaggregate.zyagtencent;

import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GDTLogger;
import com.telnodex.zyadaggregate.ZYAGAdPlatformInterstitialAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

public class ZYAGTencentInterstitialAdapter extends ZYAGAdPlatformInterstitialAdapter
        implements InterstitialADListener
{
    private InterstitialAD _iad;
    private boolean _ready;

    @Override
    public void loadAd() {
        // Cleared before validation, so a failed or pending load reads as unavailable.
        _ready = false;
        if (getConfig() == null
                || getConfig().appId == null || getConfig().appId.isEmpty()
                || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }

        // The app id goes straight to the ad constructor; there is no separate SDK init step here.
        _iad = new InterstitialAD(getContainerActivity(), getConfig().appId, getConfig().zoneId);
        _iad.setADListener(this);
        _iad.loadAD();
    }

    @Override
    public void showAd() {
        _iad.show();
    }

    @Override
    public boolean isAdAvailable() {
        return _ready;
    }

    @Override
    public void unload() {
        _ready = false;
        // The listener is detached before destroy and the reference is then nulled, so showAd
        // needs a new loadAd afterwards.
        _iad.setADListener(null);
        _iad.destroy();
        _iad = null;
    }

    @Override
    public void onADReceive()
    {
        _ready = true;
        getDelegate().onReceiveAd(this);
    }

    @Override
    public void onNoAD(AdError adError)
    {
        _ready = false;
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, adError.getErrorMsg());
    }

    @Override
    public void onADOpened()
    {
        GDTLogger.i("ON InterstitialAD Opened");
    }

    @Override
    public void onADExposure()
    {
        GDTLogger.i("ON InterstitialAD Exposure");
    }

    @Override
    public void onADClicked()
    {
        GDTLogger.i("ON InterstitialAD Clicked");
        getDelegate().onClicked(this);
    }

    @Override
    public void onADLeftApplication()
    {
        GDTLogger.i("ON InterstitialAD LeftApplication");
    }

    @Override
    public void onADClosed()
    {
        GDTLogger.i("ON InterstitialAD Closed");

        _ready = false;
        getDelegate().onComplete(this);
    }
}
