/*
 * Decodes an image stream and scales it, with filtering, to exactly the size given, so the aspect
 * ratio changes when it differs from the image's.
 */
package com.brarodor.jajapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public abstract class ImageHelper {
    /**
     * Decodes the image and scales it to the given size in pixels.
     */
    public static Bitmap getResizedBitmap(InputStream input, int height, int width) {
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        // createScaledBitmap takes width before height, the reverse of this method's parameters.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
