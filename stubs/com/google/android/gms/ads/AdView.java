// Stand-in for the ad service's banner view: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that never has an ad: every load reports a failure to its listener.
 */
public class AdView extends View {
    /** The code reported with every failed load: there is no ad to fill the banner. */
    private static final int NO_AD = 3;

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Ignores the request and reports failure at once, unlike the real AdView, which fetches an
     * ad.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(NO_AD);
        }
    }
}
