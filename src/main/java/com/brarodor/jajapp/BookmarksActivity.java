/*
 * Shows the user's bookmarked jokes on a fresh launch. It asks AppManager for the bookmarks and
 * puts either a list fragment or an empty-state fragment into the mainView container.
 */
package com.brarodor.jajapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarodor.jajapp.fragments.BookmarksFragment;
import com.brarodor.jajapp.fragments.NoBookmarksFragment;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.model.Joke;

import java.util.List;

public class BookmarksActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMainView(savedInstanceState);
    }

    /**
     * Load bookmarks fragment into view
     *
     * @param savedInstanceState the saved state of view
     */
    public void loadMainView(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment already added, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            /**
             * Get the fragment manager and start a new transaction
             */
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            /**
             * Initialize, add the fragment to the transaction and commit
             */
            Fragment fragment;

            AppManager mgr = new AppManager(this);
            List<Joke> jokes = mgr.getBookmarks();
            // A null or empty list, such as zero bookmarks, selects NoBookmarksFragment; one or
            // more jokes go to BookmarksFragment.
            if (jokes != null && jokes.size() > 0) {
                fragment = BookmarksFragment.newInstance(jokes);
            } else {
                fragment = NoBookmarksFragment.newInstance();
            }
            // The tag is the chosen fragment's canonical class name, so the two possible fragments
            // carry different tags.
            transaction.add(R.id.mainView, fragment, fragment.getClass().getCanonicalName()).commit();
        }
    }
}
