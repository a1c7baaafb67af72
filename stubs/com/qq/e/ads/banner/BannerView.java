// Stand-in for the Tencent ad SDK's banner: a coloured view; a load answers onADReceive later.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerView extends View {
    private BannerADListener listener;

    public BannerView(Activity activity, String appId, String posId) {
        super(activity);
        setBackgroundColor(0xFF1565C0);
        setMinimumHeight(150);
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onNoAD here, unlike Tencent's SDK, whose network load may fail.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
