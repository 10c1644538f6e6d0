/*
 * Shows the jokes of one category: the category id is read from the launching Intent and handed to
 * a new JokesFragment placed in the mainView container.
 */
package com.brarodor.jajapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarodor.jajapp.fragments.JokesFragment;

public class JokesActivity extends BaseActivity {
    /**
     * Intent extra key for the category id; a caller that omits it gets category 0.
     */
    public static final String CATEGORY_ID_KEY = "category_id_key";
    public static final String SHOW_AS_BOOKMARKS_KEY = "show_as_bookmarks_id_key";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMainView(savedInstanceState);
    }

    public void loadMainView(Bundle savedInstanceState) {
        // Only a fresh start adds the fragment; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            int categoryId = this.getIntent().getIntExtra(CATEGORY_ID_KEY, 0);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = JokesFragment.newInstance(categoryId);
            transaction.add(R.id.mainView, fragment, fragment.getClass().getCanonicalName()).commit();
        }
    }
}
