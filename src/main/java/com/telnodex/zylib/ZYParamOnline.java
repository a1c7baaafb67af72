/*
 * Holds one Activity for the whole process. ZYAdAggregate's constructor sets it, and getActivity
 * returns null until then.
 */
package com.telnodex.zylib;

import android.app.Activity;

/** Holds the game's Activity for the platforms' SDKs. */
public class ZYParamOnline {
    private static final ZYParamOnline _instance = new ZYParamOnline();
    private Activity _activity;

    public static ZYParamOnline getInstance() {
        return _instance;
    }

    public Activity getActivity() {
        return _activity;
    }

    public void setActivity(Activity activity) {
        _activity = activity;
    }
}
