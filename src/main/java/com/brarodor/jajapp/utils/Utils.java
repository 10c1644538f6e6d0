/*
 * A static helper that wraps a text/plain ACTION_SEND intent in a chooser titled with the subject,
 * so the user picks which app sends the text.
 */
package com.brarodor.jajapp.utils;

import android.content.Context;
import android.content.Intent;

public abstract class Utils {
    /**
     * Sends the text and subject as text/plain through the system's share chooser.
     */
    public static void share(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
