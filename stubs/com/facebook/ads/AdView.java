// Stand-in for the ad service's banner AdView (an ad service is not rebuilt here): an empty view that,
// with no ad server to ask, reports an error to its listener on every loadAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public static final int NO_FILL = 1001;

    public AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            // Called before loadAd returns, unlike the real AdView, which reports asynchronously.
            adListener.onError(this, new AdError(NO_FILL, "No ad server here"));
        }
    }

    public void destroy() {
        adListener = null;
    }
}
