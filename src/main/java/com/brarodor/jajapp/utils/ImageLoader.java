/*
 * Has no fields or methods; its constructor stores nothing from the Context.
 */
package com.brarodor.jajapp.utils;

import android.content.Context;

/**
 * Kept by CategoryAdapter, which only constructs it; the adapter decodes its images itself.
 */
public class ImageLoader {
    public ImageLoader(Context context) {
    }
}
