/*
 * Holds an adapter's app and zone ids; adapters reject null or empty ones themselves.
 */
package com.telnodex.zyadaggregate;

public class ZYAGAdPlatformConfig {
    public String appId;
    public String zoneId;

    public ZYAGAdPlatformConfig(String appId, String zoneId) {
        this.appId = appId;
        this.zoneId = zoneId;
    }
}
