package com.brarodor.jajapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarodor.jajapp.fragments.PrivacyPolicyFragment;

public class PrivacyPolicyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMainView(savedInstanceState);
    }

    /**
     * Load privacy policy fragment into view
     *
     * @param savedInstanceState the saved state of view
     */
    public void loadMainView(Bundle savedInstanceState) {
        // Only on a fresh start. After recreation the fragment manager restores the fragment, and
        // adding again would duplicate it.
        if (savedInstanceState == null) {
            /**
             * Get the fragment manager and start a new transaction
             */
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            /**
             * Initialize, add the fragment to the transaction and commit
             */
            Fragment fragment = PrivacyPolicyFragment.newInstance();
            // The tag is the fragment's canonical class name.
            transaction.add(R.id.mainView, fragment, fragment.getClass().getCanonicalName()).commit();
        }
    }
}
