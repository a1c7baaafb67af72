// Stand-in for the Oppo ad SDK's banner: a coloured view; a load answers onAdReady later.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.oppo.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        adView = new View(activity);
        adView.setBackgroundColor(0xFF2E7D32);
        adView.setMinimumHeight(150);
    }

    public void setAdListener(IBannerAdListener listener) {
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

    public View getAdView() {
        return adView;
    }

    public void destroyAd() {
        listener = null;
    }
}
