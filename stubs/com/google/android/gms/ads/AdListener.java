// Stand-in for the ad service's listener: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Callback of an AdView's ad loading; the stand-in AdView only ever reports a failed load.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
