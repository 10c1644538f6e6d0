/*
 * A static helper, in an abstract class that is not instantiated, that sets a TextView's typeface
 * from a font file in the app's assets.
 */
package com.brarodor.jajapp.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public abstract class CustomFont {
    /**
     * Sets the typeface from the font asset at path, e.g. "fonts/Antonio-Light.ttf".
     */
    public static void setCustomFont(TextView textView, AssetManager assets, String path) {
        textView.setTypeface(Typeface.createFromAsset(assets, path));
    }
}
