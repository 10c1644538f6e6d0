/*
 * Test helpers that start activities with Robolectric, follow the intents they fire, and read back
 * the action bar title, the up arrow flag and view texts. Every start runs setup, which takes the
 * activity through create, start and resume, then idles the main looper so posted work such as
 * showing a dialog is done before a test looks.
 */
package com.brarodor.jajapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import org.robolectric.Robolectric;

/** Starts the app's screens the way the app itself does, from the launcher on. */
final class Screens {
    static MainActivity home() {
        // A null intent starts MainActivity as the launcher would, with no extras.
        return start(MainActivity.class, null);
    }

    /** Follows the activity that the screen started last, checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity also takes the intent off the queue, so each intent is followed
        // only once.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Turns the device: the activity is made again from the state that it saved. */
    static <T extends Activity> T rotated(Class<T> type) {
        // recreate saves the instance state and builds a new activity from it; that new instance
        // is the one returned.
        T activity = Robolectric.buildActivity(type).setup().recreate().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static String title(SherlockFragmentActivity activity) {
        // The title is a TextView in the action bar's custom view.
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title)).getText().toString();
    }

    static boolean hasUpArrow(SherlockFragmentActivity activity) {
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
