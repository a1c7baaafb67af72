// Stand-in for the Oppo ad SDK's interstitial: a load answers onAdReady later.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.oppo.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onAdFailed here, unlike the Oppo SDK, whose network load may fail.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void destroyAd() {
        listener = null;
    }
}
