// Stand-in for the ad service's listener: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Callbacks of an AdView's ad loading; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
