/*
 * Checks the jokes screen reached from the home grid: its title, its pages, sharing, bookmarking
 * and the random button. The helpers animals, pager and firstPage are shared with
 * BookmarksScreenTest to reach and read these pages.
 */
package com.brarodor.jajapp;

import static com.brarodor.jajapp.Screens.home;
import static com.brarodor.jajapp.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.model.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JokesScreenTest {
    /** Taps the home screen's first category, Animals. */
    static JokesActivity animals() {
        MainActivity home = home();
        GridView grid = (GridView) home.findViewById(R.id.grid);
        // Grid position 0 is Animals, first of the categories sorted by description and database
        // id 2.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        return next(home, JokesActivity.class);
    }

    static ViewPager pager(Activity activity) {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    /** The page that the pager built first: the joke at position 0. */
    static View firstPage(JokesActivity activity) {
        // Child 0 is position 0 only while the pager has not moved, since ViewPager keeps its
        // children in the order it adds them, not by position.
        return pager(activity).getChildAt(0);
    }

    @Test
    public void categoryJokesArePagesUnderItsTitle() {
        JokesActivity activity = animals();
        // The title reads in upper case, so the random test below compares it with descriptions
        // upper-cased.
        assertEquals("ANIMALS", Screens.title(activity));
        assertTrue(Screens.hasUpArrow(activity));
        // Category 2 holds 3 jokes, as AppManagerTest also checks.
        assertEquals(3, pager(activity).getAdapter().getCount());
        assertEquals("Why do fish live in salt water? Because pepper makes them sneeze.",
                ((TextView) firstPage(activity).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void randomShowsAllJokesOfOneCategory() {
        MainActivity home = home();
        home.findViewById(R.id.random).performClick();
        JokesActivity activity = next(home, JokesActivity.class);
        AppManager mgr = new AppManager(activity);
        // Looks among ids 1 to 5 for the category whose upper-cased description matches the title,
        // then checks the pager's page count and first joke against it.
        for (int id = 1; id <= 5; id++) {
            if (mgr.getCategory(id).getDescription().toUpperCase().equals(Screens.title(activity))) {
                List<Joke> jokes = mgr.getJokesByCategory(id);
                assertEquals(jokes.size(), pager(activity).getAdapter().getCount());
                assertEquals(jokes.get(0).getJokeText(), ((TextView) firstPage(activity).findViewById(R.id.text)).getText().toString());
                return;
            }
        }
        // Reached only when no id in that range has the title shown.
        throw new AssertionError("no category titled " + Screens.title(activity));
    }

    @Test
    public void shareSendsCategoryAndJokeToTheChooser() {
        JokesActivity activity = animals();
        firstPage(activity).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The text is the category's description, a blank line written as two CRLF pairs, then the
        // joke.
        assertEquals("Animals\r\n\r\nWhy do fish live in salt water? Because pepper makes them sneeze.", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Started directly with its message extra, which it passes through Utils.share unchanged.
        ShareOnFacebookActivity facebook = Screens.start(ShareOnFacebookActivity.class,
                new Intent(activity, ShareOnFacebookActivity.class).putExtra("message", "A joke"));
        send = shadowOf(facebook).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("A joke", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bookmarkButtonTogglesTheBookmarkAndItsIcon() {
        JokesActivity activity = animals();
        ImageView bookmark = (ImageView) firstPage(activity).findViewById(R.id.bookmark_joke);
        // getCreatedFromResId tells which drawable resource the icon was made from.
        assertEquals(R.drawable.ic_bookmark_add, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals(R.drawable.ic_bookmark_remove, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        // The fish joke, first of Animals, has joke id 4.
        assertEquals(4, new AppManager(activity).getBookmarks().get(0).getJokeId());
        bookmark.performClick();
        assertEquals(R.drawable.ic_bookmark_add, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        // Removing the only bookmark leaves none, which getBookmarks reports as null rather than
        // as an empty list.
        assertNull(new AppManager(activity).getBookmarks());
    }

    @Test
    public void randomButtonMovesThePagerToAnyPage() {
        JokesActivity activity = animals();
        // Keeps tapping the first page's button; its listener moves the pager wherever the current
        // page is.
        View random = firstPage(activity).findViewById(R.id.random_joke);
        Set<Integer> reached = new HashSet<Integer>();
        // If each tap picked one of the 3 pages uniformly, a given page would be missed by all 60
        // taps with chance (2/3)^60, about 2.7e-11.
        for (int i = 0; i < 60; i++) {
            random.performClick();
            reached.add(pager(activity).getCurrentItem());
        }
        assertEquals(3, reached.size());
    }
}
