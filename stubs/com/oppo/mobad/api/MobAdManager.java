// Stand-in for the Oppo ad SDK's manager: init keeps what it is given, to be read back.
package com.oppo.mobad.api;

import android.content.Context;

public class MobAdManager {
    private static final MobAdManager instance = new MobAdManager();
    public Context context;
    public String appId;

    public static MobAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitParams params) {
        this.context = context;
        this.appId = appId;
    }
}
