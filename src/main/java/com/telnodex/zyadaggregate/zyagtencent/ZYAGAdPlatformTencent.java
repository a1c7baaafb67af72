/*
 * Describes the Tencent platform to the aggregate as a lazily created singleton. It reports type
 * id 4, the analytics and enum names, a null SDK version, and its banner, interstitial and splash
 * adapter classes.
 */
package com.telnodex.zyadaggregate.zyagtencent;

import com.telnodex.zyadaggregate.ZYAGAdPlatform;

import java.util.ArrayList;

public class ZYAGAdPlatformTencent extends ZYAGAdPlatform {
    private static ZYAGAdPlatformTencent _instance;
    private ZYAGAdPlatformTencent() { }

    public static ZYAGAdPlatformTencent instance() {
        if (_instance == null) {
            _instance = new ZYAGAdPlatformTencent();
        }

        return _instance;
    }

    @Override
    public String sdkVersion() {
        return null;
    }

    @Override
    public int typeId() {
        return 4;
    }

    @Override
    public String analyticsName() {
        return "tencent";
    }

    @Override
    public String typeEnumName() {
        return "ZYAGAdPlatformTypeTencent";
    }

    @Override
    public ArrayList<Class> getAdapterClasses() {
        // A new list is built on each call, so changes made by one caller do not reach the next.
        ArrayList<Class> classes = new ArrayList<Class>();
        classes.add(ZYAGTencentBannerAdapter.class);
        classes.add(ZYAGTencentInterstitialAdapter.class);
        classes.add(ZYAGTencentSplashAdapter.class);
        return classes;
    }
}
