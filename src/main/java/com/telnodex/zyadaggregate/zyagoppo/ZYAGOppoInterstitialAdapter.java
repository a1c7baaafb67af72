/*
 * Wraps the Oppo InterstitialAd and tracks availability in _ready. Each loadAd clears the flag,
 * validates appId and zoneId, initializes the SDK once through ZYAGPlatformOppo, and creates and
 * loads a fresh InterstitialAd with this adapter as listener. onAdReady sets the flag and reports
 * the ad. onAdFailed and onAdClose clear it, and onAdClose also reports completion. showAd and
 * unload act on the ad from the last loadAd.
 */
package com.telnodex.zyadaggregate.zyagoppo;

import android.annotation.SuppressLint;
import android.util.Log;

import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.telnodex.zyadaggregate.ZYAGAdPlatformInterstitialAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

public class ZYAGOppoInterstitialAdapter extends ZYAGAdPlatformInterstitialAdapter
        implements IInterstitialAdListener
{
    private InterstitialAd  mInterstitialAd;
    /**
     * True only between onAdReady and the next close, failure, loadAd or unload.
     */
    private boolean _ready;
    private static final String TAG = "OppoInterstitialActivity";

    @Override
    @SuppressLint("LongLogTag")
    public void onAdReady()
    {
        Log.d(TAG, "onAdReady");
        _ready = true;
        getDelegate().onReceiveAd(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAdClose()
    {
        Log.d(TAG, "onAdClose");
        _ready = false;
        getDelegate().onComplete(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAdShow()
    {
        Log.d(TAG, "onAdShow");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAdFailed(String errMsg)
    {
        Log.d(TAG, "onAdFailed:errMsg=" + (errMsg == null ? "" : errMsg));
        _ready = false;
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, errMsg);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAdClick()
    {
        Log.d(TAG, "onAdClick");
        getDelegate().onClicked(this);
    }

    @Override
    public void loadAd() {
        // Cleared first, so a config failure or a pending request reads as unavailable.
        _ready = false;
        if (getConfig() == null
                || getConfig().appId == null || getConfig().appId.isEmpty()
                || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }
        ZYAGPlatformOppo.instance().initSdk(getConfig().appId);
        // There is no check for an existing ad: each call replaces mInterstitialAd.
        mInterstitialAd = new InterstitialAd(getContainerActivity(), getConfig().zoneId);
        mInterstitialAd.setAdListener(this);
        mInterstitialAd.loadAd();
    }

    @Override
    public void showAd() {
        mInterstitialAd.showAd();
    }

    @Override
    public boolean isAdAvailable() {
        return _ready;
    }

    @Override
    public void unload() {
        _ready = false;
        // The listener is removed before destroy, so the adapter stops receiving this ad's
        // callbacks.
        mInterstitialAd.setAdListener(null);
        mInterstitialAd.destroyAd();
        mInterstitialAd = null;
    }
}
