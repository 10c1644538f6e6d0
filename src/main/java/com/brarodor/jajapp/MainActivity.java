package com.brarodor.jajapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarodor.jajapp.fragments.CategoriesFragment;
import com.brarodor.jajapp.utils.AssetDatabaseHelper;

import java.io.IOException;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this.getBaseContext(), this.getResources().getString(R.string.database_name));
        try {
            // Runs on every creation, including recreation, and always before the view is loaded.
            // A failure is only printed and startup goes on.
            dbHelper.importIfNotExist();
        } catch (IOException e) {
            e.printStackTrace();
        }
        loadMainView(savedInstanceState);
    }

    /**
     * Load categories fragment into view
     *
     * @param savedInstanceState the saved state of view
     */
    public void loadMainView(Bundle savedInstanceState) {
        // Only on a fresh start, so recreation does not add a second categories fragment.
        if (savedInstanceState == null) {
            /**
             * Get the fragment manager and start a new transaction
             */
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            /**
             * Initialize, add the fragment to the transaction and commit
             */
            Fragment fragment = CategoriesFragment.newInstance(true);
            // The tag is the fragment's canonical class name.
            transaction.add(R.id.mainView, fragment, fragment.getClass().getCanonicalName()).commit();
        }
    }
}
