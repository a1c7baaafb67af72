/*
 * Describes the Adview API platform through one shared instance. Its only adapter class is the
 * interstitial, so ZYAdAggregate.loadAd returns null for a banner or splash kind.
 */
package com.telnodex.zyadaggregate.zyagadviewapi;

import com.telnodex.zyadaggregate.ZYAGAdPlatform;

import java.util.ArrayList;

/** Singleton that describes the Adview API platform. It supplies an interstitial adapter. */
public class ZYAGAdPlatformAdviewApi extends ZYAGAdPlatform {
    private static final ZYAGAdPlatformAdviewApi _instance = new ZYAGAdPlatformAdviewApi();
    private ZYAGAdPlatformAdviewApi() { }

    public static ZYAGAdPlatformAdviewApi instance() {
        return _instance;
    }

    @Override
    public String sdkVersion() {
        return null;
    }

    @Override
    public int typeId() {
        return 5;
    }

    @Override
    public String analyticsName() {
        return "adviewapi";
    }

    @Override
    public String typeEnumName() {
        return "ZYAGAdPlatformTypeAdviewApi";
    }

    @Override
    public ArrayList<Class> getAdapterClasses() {
        // A new list is built on each call, so a caller that changes it leaves later calls
        // unaffected.
        ArrayList<Class> classes = new ArrayList<Class>();
        classes.add(ZYAGAdviewApiInterstitialAdapter.class);
        return classes;
    }
}
