// Stand-in for the ad service's NativeAdListener (an ad service is not rebuilt here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
