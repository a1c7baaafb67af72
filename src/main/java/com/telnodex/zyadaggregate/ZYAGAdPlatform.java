/*
 * Describes one ad platform: its ids and names, plus the adapter classes that ZYAdAggregate.loadAd
 * builds by reflection.
 */
package com.telnodex.zyadaggregate;

import java.util.ArrayList;

public abstract class ZYAGAdPlatform {
    public abstract String sdkVersion();

    public abstract int typeId();

    public abstract String analyticsName();

    public abstract String typeEnumName();

    public abstract ArrayList<Class> getAdapterClasses();
}
