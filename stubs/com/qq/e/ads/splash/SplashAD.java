// Stand-in for the Tencent ad SDK's splash: it shows itself and keeps its ids.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SplashAD {
    public final Activity activity;
    public final String appId;
    public final String posId;

    public SplashAD(Activity activity, View container, String appId, String posId, SplashADListener listener) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
        new Handler(Looper.getMainLooper()).post(() -> listener.onADPresent());
    }
}
