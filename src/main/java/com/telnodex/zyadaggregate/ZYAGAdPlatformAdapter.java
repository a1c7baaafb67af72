/*
 * Base of every ad adapter. ZYAdAggregate.loadAd fills the config, delegate and activity fields
 * before it calls loadAd, so the getters return null until then.
 */
package com.telnodex.zyadaggregate;

import android.app.Activity;

public abstract class ZYAGAdPlatformAdapter {
    ZYAGAdPlatformConfig _config;
    ZYAGAdPlatformAdapterDelegate _delegate;
    Activity _containerActivity;

    public ZYAGAdPlatformConfig getConfig() {
        return _config;
    }

    public ZYAGAdPlatformAdapterDelegate getDelegate() {
        return _delegate;
    }

    public Activity getContainerActivity() {
        return _containerActivity;
    }

    public abstract void loadAd();

    public abstract void unload();
}
