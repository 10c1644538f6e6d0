/*
 * Ad callback that shows the given AdView once an ad loads and removes it from the layout (GONE)
 * when loading fails; the opened, left-application and closed events do nothing.
 */
package com.brarodor.jajapp.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class ToastAdListener extends AdListener {
    private AdView mAdView;

    public ToastAdListener(Context mContext, AdView adView){
        this.mAdView = adView;
    }
    public void onAdLoaded() {
        mAdView.setVisibility(View.VISIBLE);
    }

    public void onAdFailedToLoad(int errorCode) {
        mAdView.setVisibility(View.GONE);
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
