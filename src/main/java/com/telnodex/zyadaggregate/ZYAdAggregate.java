/*
 * Builds adapters for the game and stands between them and the game. loadAd picks a platform's
 * adapter class of the wanted kind, creates it, makes itself its delegate and starts the load.
 * Every adapter event comes back here: banners are placed on screen, and each event goes on to the
 * game's delegate when there is one. Each aggregate keeps at most one banner view on screen at a
 * time.
 */
package com.telnodex.zyadaggregate;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telnodex.zylib.ZYParamOnline;

/** What the game calls: it joins the adapters, shows banners and passes events on to the game. */
public class ZYAdAggregate implements ZYAGAdPlatformAdapterDelegate {
    /**
     * Adapters report AdZoneIdEmpty when the app or zone id is null or empty, and
     * PlatformAdFailed, with the SDK's message, when the SDK fails.
     */
    public enum ErrorType { AdZoneIdEmpty, PlatformAdFailed }

    private final Activity _activity;
    private final ZYAGAdPlatformAdapterDelegate _delegate;
    private View _shownBanner;

    public ZYAdAggregate(Activity activity, ZYAGAdPlatformAdapterDelegate delegate) {
        _activity = activity;
        _delegate = delegate;
        // ZYParamOnline is process-wide, so the aggregate built last decides which activity it
        // holds.
        ZYParamOnline.getInstance().setActivity(activity);
    }

    /** Loads the platform's adapter of a kind such as ZYAGAdPlatformBannerAdapter.class. */
    public <T extends ZYAGAdPlatformAdapter> T loadAd(ZYAGAdPlatform platform, Class<T> kind, ZYAGAdPlatformConfig config) {
        // Takes the first listed class that is the kind or a subclass of it; for example,
        // ZYAGAdPlatformBannerAdapter.class matches ZYAGTencentBannerAdapter, and a concrete class
        // matches itself.
        for (Class adapterClass : platform.getAdapterClasses()) {
            if (kind.isAssignableFrom(adapterClass)) {
                T adapter;
                try {
                    // Needs a public no-argument constructor; a missing one, or one that throws,
                    // ends as IllegalStateException.
                    adapter = kind.cast(adapterClass.getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // These fields must be set before loadAd, which reads them through the getters.
                // The delegate is this aggregate, not the game, so that banners get placed.
                adapter._config = config;
                adapter._delegate = this;
                adapter._containerActivity = _activity;
                // An adapter can report AdZoneIdEmpty during this call, before it is returned.
                adapter.loadAd();
                return adapter;
            }
        }
        // No listed class fits, for example a banner asked of a platform that lists only an
        // interstitial.
        return null;
    }

    public boolean showAd(ZYAGAdPlatformInterstitialAdapter adapter) {
        if (!adapter.isAdAvailable()) {
            return false;
        }
        adapter.showAd();
        return true;
    }

    public boolean showAd(ZYAGAdPlatformSplashAdapter adapter) {
        if (!adapter.isAdAvailable()) {
            return false;
        }
        adapter.showAd();
        return true;
    }

    @Override
    public void onReceiveAd(ZYAGAdPlatformAdapter adapter) {
        // A new banner from any adapter replaces the one shown before: the old view leaves the
        // content view, and the new one is added full width at the bottom.
        if (adapter instanceof ZYAGAdPlatformBannerAdapter) {
            ViewGroup content = _activity.findViewById(android.R.id.content);
            content.removeView(_shownBanner);
            _shownBanner = ((ZYAGAdPlatformBannerAdapter) adapter).bannerView;
            content.addView(_shownBanner, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
        }
        // With no game delegate, each event is dropped.
        if (_delegate != null) {
            _delegate.onReceiveAd(adapter);
        }
    }

    @Override
    public void onFailToReceiveAd(ZYAGAdPlatformAdapter adapter, ErrorType errorType) {
        if (_delegate != null) {
            _delegate.onFailToReceiveAd(adapter, errorType);
        }
    }

    @Override
    public void onFailToReceiveAd(ZYAGAdPlatformAdapter adapter, ErrorType errorType, String message) {
        if (_delegate != null) {
            _delegate.onFailToReceiveAd(adapter, errorType, message);
        }
    }

    @Override
    public void onClicked(ZYAGAdPlatformAdapter adapter) {
        if (_delegate != null) {
            _delegate.onClicked(adapter);
        }
    }

    @Override
    public void onComplete(ZYAGAdPlatformAdapter adapter) {
        if (_delegate != null) {
            _delegate.onComplete(adapter);
        }
    }
}
