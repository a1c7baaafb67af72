/*
 * Describes the Oppo platform to the aggregate as a lazily created singleton with type id 201, an
 * analytics name, an enum name and three adapter classes. The adapters call initSdk before each
 * load. It initializes MobAdManager in debug mode with the given appId and the activity from
 * ZYParamOnline.
 */
package com.telnodex.zyadaggregate.zyagoppo;

import com.oppo.mobad.api.InitParams;
import com.oppo.mobad.api.MobAdManager;
import com.telnodex.zyadaggregate.ZYAGAdPlatform;
import com.telnodex.zylib.ZYParamOnline;

import java.util.ArrayList;

public class ZYAGPlatformOppo extends ZYAGAdPlatform {
    private static ZYAGPlatformOppo _instance;
    private ZYAGPlatformOppo() { }

    /**
     * Shared by all callers; once it is true, any later appId passed to initSdk is ignored.
     */
    public static boolean isInitSdk=false;
    public static ZYAGPlatformOppo instance() {
        if (_instance == null) {
            _instance = new ZYAGPlatformOppo();
        }

        return _instance;
    }

    @Override
    public String sdkVersion() {
        return null;
    }

    @Override
    public int typeId() {
        return 201;
    }

    @Override
    public String analyticsName() {
        return "oppo";
    }

    @Override
    public String typeEnumName() {
        return "ZYAGAdPlatformTypeOppo";
    }

    @Override
    public ArrayList<Class> getAdapterClasses() {
        ArrayList<Class> classes = new ArrayList<Class>();
        classes.add(ZYAGOppoBannerAdapter.class);
        classes.add(ZYAGOppoInterstitialAdapter.class);
        classes.add(ZYAGOppoSplashAdapter.class);
        return classes;
    }

    public void initSdk(String appId)
    {
        if (!isInitSdk)
        {
            InitParams initParams = new InitParams.Builder()
                    .setDebug(true)
                    .build();
            // Uses the activity held by ZYParamOnline, not the calling adapter's activity.
            MobAdManager.getInstance().init(ZYParamOnline.getInstance().getActivity(), appId, initParams);
            isInitSdk=true;
        }
    }
}
