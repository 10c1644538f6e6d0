package com.brarodor.jajapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarodor.jajapp.fragments.AboutUsFragment;

/**
 * Shows the about-us screen by placing AboutUsFragment in mainView.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadView(savedInstanceState);
    }

    /**
     * Load about us fragment into view
     * @param savedInstanceState the saved state of view
     */
    public void loadView(Bundle savedInstanceState) {
        // Only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            /**
             * Get the fragment manager and start a new transaction
             */
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            /**
             * Initialize, add the fragment to the transaction and commit
             */
            Fragment fragment = AboutUsFragment.newInstance();
            // The tag is the canonical class name, e.g.
            // com.brarodor.jajapp.fragments.AboutUsFragment.
            transaction.add(R.id.mainView, fragment, fragment.getClass().getCanonicalName()).commit();
        }
    }
}
