/*
 * Has no screen of its own: it hands the message extra and the share subject to Utils.share, then
 * finishes at once.
 */
package com.brarodor.jajapp;

import android.app.Activity;
import android.os.Bundle;

import com.brarodor.jajapp.utils.Utils;

/**
 * Shares its "message" extra through the system's share chooser.
 */
public class ShareOnFacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.share(this, getIntent().getStringExtra("message"), getString(R.string.share_subject));
        finish();
    }
}
