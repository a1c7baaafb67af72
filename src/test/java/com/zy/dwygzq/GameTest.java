/*
 * Robolectric tests that drive ZYAdAggregate as the game would. This class is the delegate: it
 * records each event as a string, and the tests compare that list after feeding SDK callbacks. Ad
 * SDK stubs post their callbacks to the main looper, so idle advances its clock to deliver them
 * and to run timed banner refreshes. JUnit makes a new instance for each test, but static fields
 * are not reset, so tests reset what they rely on, such as isInitSdk and apiUrl.
 */
package com.zy.dwygzq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;

import adviewapi.AdviewApiServer;
import com.oppo.mobad.api.MobAdManager;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMU3DCommonSDK;
import com.telnodex.zyadaggregate.*;
import com.telnodex.zyadaggregate.zyagadviewapi.*;
import com.telnodex.zyadaggregate.zyagoppo.*;
import com.telnodex.zyadaggregate.zyagtencent.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game: an Activity, its ads aggregate, and this test as the game's delegate. */
@RunWith(RobolectricTestRunner.class)
public class GameTest implements ZYAGAdPlatformAdapterDelegate {
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ZYAdAggregate aggregate = new ZYAdAggregate(activity, this);
    private final ZYAGAdPlatformConfig ids = new ZYAGAdPlatformConfig("app", "zone");
    private final ZYAGPlatformOppo oppo = ZYAGPlatformOppo.instance();
    private final ZYAGAdPlatformTencent tencent = ZYAGAdPlatformTencent.instance();

    public void onReceiveAd(ZYAGAdPlatformAdapter adapter) { events.add("receive"); }

    public void onFailToReceiveAd(ZYAGAdPlatformAdapter adapter, ZYAdAggregate.ErrorType type) { events.add(type.name()); }

    public void onFailToReceiveAd(ZYAGAdPlatformAdapter adapter, ZYAdAggregate.ErrorType type, String message) {
        events.add(type + " " + message);
    }

    public void onClicked(ZYAGAdPlatformAdapter adapter) { events.add("click"); }

    public void onComplete(ZYAGAdPlatformAdapter adapter) { events.add("complete"); }

    /**
     * Runs the main-looper tasks due within that many seconds; idle(0) delivers only those already
     * due, such as posted SDK callbacks.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theAppStartedFromTheManifestStartsUMeng() {
        assertEquals("YOUR_UMENG_APPKEY", UMU3DCommonSDK.appkey);
        assertEquals("taptap", UMU3DCommonSDK.channel);
        assertTrue(UMU3DCommonSDK.log);
    }

    @Test
    public void everyOppoAndTencentAdapterRefusesAnEmptyZoneId() {
        for (ZYAGAdPlatform platform : List.of(oppo, tencent)) {
            for (Class kind : platform.getAdapterClasses()) {
                // Each adapter class is loaded as its own kind with an empty zone id; six
                // AdZoneIdEmpty events are expected, one for each class.
                aggregate.loadAd(platform, kind, new ZYAGAdPlatformConfig("app", ""));
            }
        }
        assertEquals(Collections.nCopies(6, "AdZoneIdEmpty"), events);
    }

    @Test
    public void oppoSdkStartsOnceWithTheFirstAppId() {
        // The flag is static and an earlier test may have set it, so it is reset for the SDK to
        // start here.
        ZYAGPlatformOppo.isInitSdk = false;
        aggregate.loadAd(oppo, ZYAGAdPlatformBannerAdapter.class, ids);
        aggregate.loadAd(oppo, ZYAGAdPlatformInterstitialAdapter.class, new ZYAGAdPlatformConfig("other", "zone"));
        assertSame(activity, MobAdManager.getInstance().context);
        // The second load's app id, other, must not replace the first.
        assertEquals("app", MobAdManager.getInstance().appId);
    }

    @Test
    public void oppoBannerIsReplacedEvery30sAtLeastAndCannotStop() {
        ZYAGOppoBannerAdapter banner = aggregate.loadAd(oppo, ZYAGOppoBannerAdapter.class, ids);
        idle(0);
        View first = banner.bannerView;
        assertTrue(first.isShown());
        // Asks for 5 s, but the first refresh is expected only at 30 s; stopAutoRefresh returns
        // false, so the timer keeps running.
        banner.startAutoRefresh(5);
        assertFalse(banner.stopAutoRefresh());
        idle(29);
        assertSame(first, banner.bannerView);
        // At 30 s the refresh unloads and loads, idle delivers the new onAdReady, and the
        // aggregate swaps the views.
        idle(1);
        assertTrue(banner.bannerView.isShown());
        assertNull(first.getParent());
        banner.onAdClick();
        banner.onAdFailed("no fill");
        banner.unload();
        assertNull(banner.bannerView);
        assertEquals(List.of("receive", "receive", "click", "PlatformAdFailed no fill"), events);
    }

    @Test
    public void oppoInterstitialShowsOnlyWhenReady() {
        ZYAGOppoInterstitialAdapter ad = aggregate.loadAd(oppo, ZYAGOppoInterstitialAdapter.class, ids);
        // Before idle, the posted onAdReady has not arrived, so nothing is shown.
        assertFalse(aggregate.showAd(ad));
        idle(0);
        assertTrue(aggregate.showAd(ad));
        ad.onAdClose();
        assertFalse(ad.isAdAvailable());
        ad.onAdFailed("timeout");
        assertEquals(List.of("receive", "complete", "PlatformAdFailed timeout"), events);
    }

    @Test
    public void oppoSplashIsShownByTheSdk() {
        ZYAGOppoSplashAdapter splash = aggregate.loadAd(oppo, ZYAGOppoSplashAdapter.class, ids);
        idle(0);
        // idle(0) ran the SDK's posted onAdShow, which only logs.
        assertEquals("onAdShow", ShadowLog.getLogsForTag("OppoSplashActivity").get(0).msg);
        assertFalse(aggregate.showAd(splash));
        splash.onAdFailed("no fill");
        splash.onAdClick();
        splash.onAdDismissed();
        assertEquals(List.of("PlatformAdFailed no fill", "click", "complete"), events);
    }

    @Test
    public void tencentBannerRefreshesUntilStopped() {
        ZYAGTencentBannerAdapter banner = aggregate.loadAd(tencent, ZYAGTencentBannerAdapter.class, ids);
        // No idle yet, so the first onADReceive arrives during idle(10), along with the refresh at
        // 10 s.
        View first = banner.bannerView;
        banner.startAutoRefresh(10);
        idle(10);
        View second = banner.bannerView;
        assertNotSame(first, second);
        assertTrue(second.isShown());
        assertTrue(banner.stopAutoRefresh());
        idle(20);
        assertSame(second, banner.bannerView);
        banner.onNoAD(new AdError("no fill"));
        assertEquals(List.of("receive", "receive", "PlatformAdFailed no fill"), events);
    }

    @Test
    public void tencentInterstitialShowsOnlyWhenReceived() {
        ZYAGTencentInterstitialAdapter ad = aggregate.loadAd(tencent, ZYAGTencentInterstitialAdapter.class, ids);
        assertFalse(aggregate.showAd(ad));
        idle(0);
        assertTrue(aggregate.showAd(ad));
        ad.onADClicked();
        ad.onADClosed();
        assertFalse(ad.isAdAvailable());
        ad.onNoAD(new AdError("no fill"));
        assertEquals(List.of("receive", "click", "complete", "PlatformAdFailed no fill"), events);
    }

    @Test
    public void tencentSplashIsMadeWithBothIds() throws Exception {
        ZYAGTencentSplashAdapter splash = aggregate.loadAd(tencent, ZYAGTencentSplashAdapter.class, ids);
        // _splashAD is private, so reflection reads it to check what the SDK got.
        Field field = ZYAGTencentSplashAdapter.class.getDeclaredField("_splashAD");
        field.setAccessible(true);
        SplashAD sdkSplash = (SplashAD) field.get(splash);
        assertSame(activity, sdkSplash.activity);
        assertEquals("app", sdkSplash.appId);
        assertEquals("zone", sdkSplash.posId);
        idle(0);
        assertFalse(aggregate.showAd(splash));
        splash.onNoAD(new AdError("no fill"));
        // Only the failure is recorded, so presenting the splash gives the game no event.
        assertEquals(List.of("PlatformAdFailed no fill"), events);
    }

    /**
     * Points the loader at a local port, loads the Adview interstitial with no zone id, and waits
     * for the next event.
     */
    private ZYAGAdPlatformInterstitialAdapter loadAdview(int port, String appId) throws Exception {
        ZYAGAdviewApiViewLoader.apiUrl = "http://localhost:" + port + "/ad";
        int before = events.size();
        ZYAGAdPlatformInterstitialAdapter ad = aggregate.loadAd(ZYAGAdPlatformAdviewApi.instance(),
                ZYAGAdPlatformInterstitialAdapter.class, new ZYAGAdPlatformConfig(appId, null));
        // Up to 200 rounds of 25 ms, about 5 s: the sleep lets the fetch thread finish, and
        // idle(0) runs the result it posted; the adapter is returned even if no event came.
        for (int i = 0; i < 200 && events.size() == before; i++) {
            Thread.sleep(25);
            idle(0);
        }
        return ad;
    }

    @Test
    public void adviewInterstitialCoversTheActivityUntilClosed() throws Exception {
        // Port 0 takes a free port; the server echoes the query into the ad's HTML.
        HttpServer server = AdviewApiServer.start(0);
        ZYAGAdPlatformInterstitialAdapter ad = loadAdview(server.getAddress().getPort(), "app");
        // The HTML is already fetched, so showing the ad needs no server.
        server.stop(0);
        assertTrue(aggregate.showAd(ad));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is the content view's last child; inside it, the loader's frame holds the
        // WebView and then the Close button.
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ViewGroup adView = (ViewGroup) overlay.getChildAt(0);
        assertTrue(shadowOf((WebView) adView.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("appid=app"));
        // Close removes the overlay, yet the ad can be shown again; only unload makes it
        // unavailable.
        adView.getChildAt(1).performClick();
        assertNull(overlay.getParent());
        assertTrue(aggregate.showAd(ad));
        ad.unload();
        assertFalse(ad.isAdAvailable());
        assertEquals(List.of("receive", "complete"), events);
    }

    @Test
    public void adviewFailsOnAnEmptyAppIdOrAnUnreachableServer() throws Exception {
        HttpServer server = AdviewApiServer.start(0);
        // Starting and then stopping a server leaves a port where nothing listens.
        int closedPort = server.getAddress().getPort();
        server.stop(0);
        loadAdview(closedPort, "");
        ZYAGAdPlatformInterstitialAdapter ad = loadAdview(closedPort, "app");
        assertFalse(ad.isAdAvailable());
        assertEquals("AdZoneIdEmpty", events.get(0));
        // The loader's failure text is Adview API: followed by the exception, here a refused
        // connection.
        assertTrue(events.get(1).startsWith("PlatformAdFailed Adview API: java.net.ConnectException"));
    }
}
