/*
 * Sets up the frame every screen shares: onCreate inflates the main layout and starts the ad
 * banner, so a subclass must call it before looking up any view of that layout. The up arrow ends
 * the activity instead of starting a parent screen, so going back returns to whichever screen
 * started it.
 */
package com.brarodor.jajapp;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.brarodor.jajapp.listeners.ToastAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of every activity: sets the main layout, whose mainView holds the screen's fragment, loads
 * the ad banner and goes back on the action bar's up arrow.
 */
public class BaseActivity extends SherlockFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, since the ad view exists only once this layout is set.
        setContentView(R.layout.main);
        AdView adView = (AdView) findViewById(R.id.adView);
        // The listener is handed the view itself; the home screen test shows the banner ends GONE
        // when no ad loads.
        adView.setAdListener(new ToastAdListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
