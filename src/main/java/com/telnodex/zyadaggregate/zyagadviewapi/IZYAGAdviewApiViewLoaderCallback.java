/*
 * How ZYAGAdviewApiViewLoader reports on the UI thread whether an ad's HTML arrived.
 */
package com.telnodex.zyadaggregate.zyagadviewapi;

public interface IZYAGAdviewApiViewLoaderCallback {
    void onLoadSuccess();

    void onLoadFailure(String errorMsg);
}
