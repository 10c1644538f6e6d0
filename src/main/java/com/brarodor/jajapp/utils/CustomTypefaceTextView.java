/*
 * TextView subclass whose three constructors each store the context, then load the Antonio-Regular
 * font from the app's assets folder and set it as the view's typeface. Instances inflated from XML
 * and instances created in code therefore render with the same font.
 */
package com.brarodor.jajapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTypefaceTextView extends TextView {
    private Context m_classContext = null;

    //Custom typeface for the class
    private Typeface m_customTypeFace = null;


    public CustomTypefaceTextView(Context context) {
        super(context);
        this.m_classContext = context;
        applyCustomTypeface();
    }

    public CustomTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.m_classContext = context;
        applyCustomTypeface();
    }

    public CustomTypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.m_classContext = context;
        applyCustomTypeface();
    }

    /**
     * Runs after super so the TextView already exists; the asset is read again on every
     * construction, and no typeface is shared between instances.
     */
    private void applyCustomTypeface(){
        // Loads the font from the app assets
        m_customTypeFace = Typeface.createFromAsset(m_classContext.getAssets(), "fonts/Antonio-Regular.ttf");
        this.setTypeface(m_customTypeFace);

    }
}
