/*
 * Base of banner adapters, adding timed refresh: a main-looper Handler reruns unload and then
 * loadAd after each delay, and subclasses may set a minimum delay or refuse to stop.
 */
package com.telnodex.zyadaggregate;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner adapter: ZYAdAggregate shows its bannerView on onReceiveAd. */
public abstract class ZYAGAdPlatformBannerAdapter extends ZYAGAdPlatformAdapter {
    public View bannerView;

    private final Handler _handler = new Handler(Looper.getMainLooper());
    private Runnable _refresh;

    public boolean autoRefreshStoppable() {
        return true;
    }

    public float minAutoRefreshInterval() {
        return 0;
    }

    /** Unloads and loads the banner every interval seconds, or minAutoRefreshInterval if longer. */
    public void startAutoRefresh(float interval) {
        _handler.removeCallbacks(_refresh);
        // Example: an interval of 5 with a minimum of 30 gives max(5, 30) * 1000 = 30000 ms.
        long delayMs = (long) (Math.max(interval, minAutoRefreshInterval()) * 1000);
        _refresh = () -> {
            // unload comes first because the Tencent banner's loadAd builds a new view only when
            // bannerView is null.
            unload();
            loadAd();
            _handler.postDelayed(_refresh, delayMs);
        };
        _handler.postDelayed(_refresh, delayMs);
    }

    public boolean stopAutoRefresh() {
        if (!autoRefreshStoppable()) {
            return false;
        }
        _handler.removeCallbacks(_refresh);
        return true;
    }
}
