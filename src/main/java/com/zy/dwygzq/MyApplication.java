/*
 * Sets up the UMeng Unity common SDK when the application process starts, using GameConstants' key
 * and channel.
 */
package com.zy.dwygzq;

import android.app.Application;

import com.umeng.commonsdk.UMU3DCommonSDK;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UMU3DCommonSDK.init(this, GameConstants.UMeng_appkey, GameConstants.UMeng_channel, 1, null);
        // Turns on SDK logging after initialization.
        UMU3DCommonSDK.setLog(true);
    }
}
