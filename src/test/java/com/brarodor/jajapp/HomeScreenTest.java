/*
 * Checks the home screen end to end: the category grid and its images, the three ways out of it,
 * the privacy dialog on first start and the ad banner. Each test starts the app through
 * Screens.home, so the database is copied and the dialog shown just as on a real first start.
 */
package com.brarodor.jajapp;

import static android.os.Looper.getMainLooper;
import static com.brarodor.jajapp.Screens.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarodor.jajapp.adapters.CategoryAdapter;
import com.brarodor.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void homeShowsActiveCategoriesSortedWithImagesAndButtons() {
        MainActivity activity = home();
        assertEquals("CATEGORIES", Screens.title(activity));
        assertFalse(Screens.hasUpArrow(activity));
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Only active categories appear, sorted by description; AppManagerTest checks the same
        // list at the data level.
        String[] names = {"Animals", "Doctors", "School", "Work"};
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
            // A non-null drawable shows that the category's image was loaded.
            assertNotNull(((ImageView) row.findViewById(R.id.category)).getDrawable());
        }
        assertEquals("RANDOM", Screens.text(activity, R.id.random));
        assertEquals("BOOKMARKS", Screens.text(activity, R.id.bookmarks));
    }

    @Test
    public void rotatedHomeStillListsTheCategories() {
        // Rotation makes the activity again, which must build the grid again from the database.
        GridView grid = (GridView) Screens.rotated(MainActivity.class).findViewById(R.id.grid);
        assertEquals(4, grid.getAdapter().getCount());
    }

    @Test
    public void aRecycledRowOfACategoryWithoutImageShowsNone() {
        MainActivity activity = home();
        // Row 0 has an image and row 1 has none; getView for row 1 reuses row 0's view, so the
        // adapter has to clear the old image rather than only set new ones.
        CategoryAdapter adapter = new CategoryAdapter(activity, Arrays.asList(new Category(1, "Work", "work.png"), new Category(2, "Animals", null)));
        View row = adapter.getView(0, null, null);
        assertNull(((ImageView) adapter.getView(1, row, null).findViewById(R.id.category)).getDrawable());
    }

    @Test
    public void tapsOpenJokesOfTheCategoryRandomJokesAndBookmarks() {
        MainActivity activity = home();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Position 1 is Doctors; the intent carries 4, its database id, not the position or row id
        // of 1 passed here.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra(JokesActivity.CATEGORY_ID_KEY, -1));

        // The random button passes category 0, which JokesFragment replaces with a random
        // category.
        activity.findViewById(R.id.random).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra(JokesActivity.CATEGORY_ID_KEY, -1));

        activity.findViewById(R.id.bookmarks).performClick();
        assertEquals(BookmarksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyDialogShowsUntilAccepted() {
        MainActivity activity = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().startsWith("Privacy policy"));
        // Accepting stores 1 under the privacy_policy_accepted key in a preferences file of the
        // same name; idling the main looper runs the posted work so the dismissal takes effect.
        dialog.findViewById(R.id.accept_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Accepting must not end the process, unlike cancelling in the next test.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        String flag = activity.getString(R.string.privacy_policy_accepted);
        assertEquals(1, activity.getSharedPreferences(flag, Context.MODE_PRIVATE).getInt(flag, 0));

        // A second start reads the stored flag, so the number of shown dialogs stays at 1.
        home();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancellingPrivacyBeforeAcceptingEndsTheApp() {
        home();
        // Cancelling before accepting, as the back key would, kills the app's process.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void adBannerIsHiddenWhenNoAdLoads() {
        // No ad loads under Robolectric, so the ToastAdListener set in BaseActivity leaves the
        // banner GONE.
        assertEquals(View.GONE, home().findViewById(R.id.adView).getVisibility());
    }
}
