// Stand-in for the Tencent ad SDK's banner listener.
package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

public interface BannerADListener {
    void onADReceive();

    void onNoAD(AdError adError);

    void onADClicked();
}
