// Stand-in for the Oppo ad SDK's splash: it shows itself.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.oppo.mobad.api.listener.ISplashAdListener;

public class SplashAd {
    private ISplashAdListener listener;

    /**
     * Never calls onAdFailed here, unlike Oppo's networked splash.
     */
    public SplashAd(Activity activity, String posId, ISplashAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) {
                this.listener.onAdShow();
            }
        });
    }

    public void destroyAd() {
        listener = null;
    }
}
