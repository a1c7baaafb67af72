/*
 * Builds an ad view at once and fills it later. loadView returns a frame holding a WebView and a
 * Close button, while a background thread asks the Adview API for HTML. The result comes back on
 * the UI thread, where the WebView is filled and the callback hears of success or failure. After
 * clean, a late result is dropped.
 */
package com.telnodex.zyadaggregate.zyagadviewapi;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Asks the Adview API for an ad and shows its HTML in a WebView, under a close button. */
public class ZYAGAdviewApiViewLoader {
    /**
     * Sent as the request's type parameter.
     */
    public static final int AD_TYPE_INTERSTITIAL = 1;

    /** The Adview API's address. */
    public static String apiUrl = "http://localhost:8080/ad";

    private final Activity _activity;
    private IZYAGAdviewApiViewLoaderCallback _callback;
    private View.OnClickListener _closeButtonListener;

    public ZYAGAdviewApiViewLoader(Activity activity) {
        _activity = activity;
    }

    public void setCallback(IZYAGAdviewApiViewLoaderCallback callback) {
        _callback = callback;
    }

    public void setCloseButtonListener(View.OnClickListener listener) {
        _closeButtonListener = listener;
    }

    public void clean() {
        _callback = null;
    }

    /** Returns the ad's view at once; the callback hears later how the load ended. */
    public View loadView(int width, int height, String appId, int adType) {
        FrameLayout adView = new FrameLayout(_activity);
        WebView webView = new WebView(_activity);
        // The button takes the listener held at this moment, so setCloseButtonListener must come
        // before loadView.
        adView.addView(webView, new FrameLayout.LayoutParams(width, height));
        Button closeButton = new Button(_activity);
        closeButton.setText("Close");
        closeButton.setOnClickListener(_closeButtonListener);
        adView.addView(closeButton, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP | Gravity.END));

        // Encoding keeps characters such as & or = in the app id from breaking the query.
        String url = apiUrl + "?appid=" + URLEncoder.encode(appId, StandardCharsets.UTF_8)
                + "&width=" + width + "&height=" + height + "&type=" + adType;
        new Thread(() -> {
            try {
                String html = fetch(url);
                _activity.runOnUiThread(() -> {
                    // The check runs when the result is delivered, so clean called during the
                    // fetch leaves the WebView empty.
                    if (_callback != null) {
                        // The request URL is the base, so relative links in the HTML resolve
                        // against the API.
                        webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
                        _callback.onLoadSuccess();
                    }
                });
            } catch (IOException e) {
                // e.toString() keeps the exception's class name, for example Adview API:
                // java.net.ConnectException followed by its message.
                _activity.runOnUiThread(() -> {
                    if (_callback != null) {
                        _callback.onLoadFailure("Adview API: " + e);
                    }
                });
            }
        }).start();
        return adView;
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int status = connection.getResponseCode();
        // A non-200 status and a 200 with an empty body both fail; for example, 404 gives HTTP 404
        // with no ad.
        String html = status == HttpURLConnection.HTTP_OK
                ? new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : "";
        connection.disconnect();
        if (html.isEmpty()) {
            throw new IOException("HTTP " + status + " with no ad");
        }
        return html;
    }
}
