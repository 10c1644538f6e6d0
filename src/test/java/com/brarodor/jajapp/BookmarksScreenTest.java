/*
 * Checks the bookmarks screen in its two states: with nothing bookmarked it shows the
 * NoBookmarksFragment message, and with jokes bookmarked on the jokes screen it pages through
 * them, also after rotation. Bookmarks live in the copied database, so they carry from one
 * activity to the next within a test, while each test starts without that file, as AppManagerTest
 * checks.
 */
package com.brarodor.jajapp;

import static com.brarodor.jajapp.Screens.home;
import static com.brarodor.jajapp.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarodor.jajapp.fragments.BookmarksFragment;
import com.brarodor.jajapp.fragments.NoBookmarksFragment;
import com.brarodor.jajapp.utils.CustomTypefaceTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookmarksScreenTest {
    /**
     * Starts a fresh home screen on every call, so bookmarks made earlier in the test are read
     * again.
     */
    static BookmarksActivity bookmarks() {
        MainActivity home = home();
        home.findViewById(R.id.bookmarks).performClick();
        return next(home, BookmarksActivity.class);
    }

    @Test
    public void withNothingBookmarkedTheEmptyStateShows() {
        BookmarksActivity activity = bookmarks();
        Fragment empty = activity.getSupportFragmentManager().findFragmentByTag(NoBookmarksFragment.getFragmentTag());
        // The message is the first child of the fragment's root view; the cast fails if another
        // view type sits there.
        TextView message = (CustomTypefaceTextView) ((ViewGroup) empty.getView()).getChildAt(0);
        assertEquals(activity.getString(R.string.no_bookmarks), message.getText().toString());
        assertEquals("BOOKMARKS", Screens.title(activity));
        assertTrue(Screens.hasUpArrow(activity));
    }

    @Test
    public void jokesBookmarkedOnTheJokesScreenArePages() {
        JokesActivity jokes = JokesScreenTest.animals();
        // Bookmarks the first two Animals jokes; child 1 is the second page, which the pager
        // builds next to the first.
        JokesScreenTest.firstPage(jokes).findViewById(R.id.bookmark_joke).performClick();
        JokesScreenTest.pager(jokes).getChildAt(1).findViewById(R.id.bookmark_joke).performClick();

        BookmarksActivity activity = bookmarks();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(BookmarksFragment.getFragmentTag()));
        ViewPager pager = JokesScreenTest.pager(activity);
        // Two pages, the fish joke first and the bull joke second, matching the two jokes
        // bookmarked above.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Why do fish live in salt water? Because pepper makes them sneeze.",
                ((TextView) pager.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("What do you call a sleeping bull? A bulldozer.",
                ((TextView) pager.getChildAt(1).findViewById(R.id.text)).getText().toString());

        // recreate drops the fragment's list, so the restored BookmarksFragment reads the
        // bookmarks again from the database and still has both.
        ActivityController<BookmarksActivity> turning = Robolectric.buildActivity(BookmarksActivity.class).setup().recreate();
        pager = JokesScreenTest.pager(turning.get());
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping each page's bookmark button removes it; on the next recreation getBookmarks
        // gives null, which becomes an empty list, so the pager has 0 pages.
        pager.getChildAt(0).findViewById(R.id.bookmark_joke).performClick();
        pager.getChildAt(1).findViewById(R.id.bookmark_joke).performClick();
        assertEquals(0, JokesScreenTest.pager(turning.recreate().get()).getAdapter().getCount());
    }
}
