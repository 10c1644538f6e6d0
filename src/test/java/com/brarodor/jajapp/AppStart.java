/*
 * Drives the app as the tests do, through Screens.home, then prints the action bar title, each
 * category label, the two button labels and, if one is showing, the dialog's text. It asserts
 * nothing, so a run fails only if starting the app throws.
 */
package com.brarodor.jajapp;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        MainActivity activity = Screens.home();
        System.out.println("Action bar: " + Screens.title(activity));
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // getChildCount counts the rows the grid has laid out, which on Robolectric's default
        // screen are all four categories.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Category: " + Screens.text(grid.getChildAt(i), R.id.text));
        }
        System.out.println("Buttons: " + Screens.text(activity, R.id.random) + ", " + Screens.text(activity, R.id.bookmarks));
        // The privacy dialog shows on a first start until it is accepted; getLatestDialog gives
        // null when no dialog was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.content)).getText());
        }
    }
}
