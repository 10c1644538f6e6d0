/*
 * Static helpers for a button layout: createButton finds a RelativeLayout by id inside the given
 * view. It puts the drawable into that layout's image_button child, or hides the child when the
 * drawable is null, then sets the button_text child's text and returns the layout.
 */
package com.brarodor.jajapp.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarodor.jajapp.R;

public abstract class LayoutButtonHelper {
    static TextView text;

    public static void setText(int resourceId){
        text.setText(resourceId);
    }

    public static RelativeLayout createButton(int resourceId, String text, Drawable drawable, View view){
        RelativeLayout layout = view.findViewById(resourceId);
        ImageView btn = layout.findViewById(R.id.image_button);
        if(drawable==null)
            btn.setVisibility(View.GONE);
        else
            btn.setImageDrawable(drawable);
        TextView tv = layout.findViewById(R.id.button_text);
        tv.setText(text);
        return layout;
    }
}
