/*
 * Loads an interstitial through ZYAGAdviewApiViewLoader and shows it as a centred 320x480 view on
 * a translucent full-screen overlay in the container activity. loadAd creates the loader,
 * registers this adapter as its callback, sets a close-button listener, and keeps the returned
 * view. onLoadSuccess and onLoadFailure then set the ready flag and notify the delegate. showAd
 * needs that view from a prior loadAd. Closing removes the view and overlay and reports
 * completion, while unload clears the loader, flag, overlay and view so the next loadAd starts
 * over.
 */
package com.telnodex.zyadaggregate.zyagadviewapi;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telnodex.zyadaggregate.ZYAGAdPlatformInterstitialAdapter;
import com.telnodex.zyadaggregate.ZYAdAggregate;

public class ZYAGAdviewApiInterstitialAdapter extends ZYAGAdPlatformInterstitialAdapter
    implements IZYAGAdviewApiViewLoaderCallback
{
    private ZYAGAdviewApiViewLoader _loader;
    private boolean _isReady = false;
    /**
     * Non-null from loadAd until unload; while it is set, further loadAd calls do nothing.
     */
    private View _interstitial;

    /**
     * Overlay built anew in each showAd call and detached on close or unload.
     */
    private FrameLayout _instlParent;

    public void loadAd() {
        if (_interstitial == null) {
            // Only appId is checked here; zoneId is not used by this adapter.
            if (getConfig() == null || getConfig().appId == null || getConfig().appId.isEmpty()) {
                getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.AdZoneIdEmpty);
                return;
            }

            _loader = new ZYAGAdviewApiViewLoader(getContainerActivity());
            _loader.setCallback(this);
            // Inside the anonymous listener, this would mean the listener, so the adapter is
            // captured for the delegate call.
            final ZYAGAdviewApiInterstitialAdapter adapter = this;
            _loader.setCloseButtonListener(new View.OnClickListener() {
                public void onClick(View v)
                {
                    if (_instlParent != null)
                    {
                        _instlParent.removeView(_interstitial);
                        if (_instlParent.getParent() != null && _instlParent.getParent() instanceof ViewGroup)
                        {
                            ((ViewGroup)_instlParent.getParent()).removeView(_instlParent);
                        }
                    }

                    // Reported even when no overlay exists, so a close click always ends with
                    // onComplete.
                    getDelegate().onComplete(adapter);
                }
            });
            // The view comes back at once, but readiness arrives later through onLoadSuccess or
            // onLoadFailure.
            _interstitial = _loader.loadView(320, 480, getConfig().appId, ZYAGAdviewApiViewLoader.AD_TYPE_INTERSTITIAL);
        }
    }

    public void showAd() {
        Activity act = getContainerActivity();

        _instlParent = new FrameLayout(act);
        // ARGB value: alpha 0x88 (136 of 255) over black dims the content behind the ad.
        _instlParent.setBackgroundColor(0x88000000);
        act.addContentView(_instlParent,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams instlParam = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        instlParam.gravity = Gravity.CENTER;
        _instlParent.addView(_interstitial, instlParam);

        // Swallow touches so the content behind the overlay can't be clicked
        _instlParent.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent me) {
                return true;
            }
        });
    }

    public boolean isAdAvailable() {
        return _isReady;
    }

    public void unload() {
        _loader.clean();
        _loader = null;
        _isReady = false;

        if (_instlParent != null)
        {
            if (_instlParent.getParent() != null && _instlParent.getParent() instanceof ViewGroup)
            {
                ((ViewGroup)_instlParent.getParent()).removeView(_instlParent);
            }
        }

        _instlParent = null;
        _interstitial = null;
    }

    @Override
    public void onLoadSuccess()
    {
        // Set before notifying, so the delegate sees isAdAvailable return true.
        _isReady = true;
        getDelegate().onReceiveAd(this);
    }

    @Override
    public void onLoadFailure(String errorMsg)
    {
        _isReady = false;
        getDelegate().onFailToReceiveAd(this, ZYAdAggregate.ErrorType.PlatformAdFailed, errorMsg);
    }
}
