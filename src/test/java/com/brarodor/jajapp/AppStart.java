package com.brarodor.jajapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric, its host here, and prints what its first screen shows.
 * Not a test: the default test run skips it (README: start).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView title = activity.getSupportActionBar().getCustomView().findViewById(R.id.title);
        System.out.println("Action bar: " + title.getText());
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Category: " + ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText());
        }
        System.out.println("Buttons: " + ((TextView) activity.findViewById(R.id.random)).getText()
                + ", " + ((TextView) activity.findViewById(R.id.bookmarks)).getText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.content)).getText());
        }
    }
}
