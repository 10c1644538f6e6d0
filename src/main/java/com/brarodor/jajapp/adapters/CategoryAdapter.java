/*
 * Binds a list of categories to rows of a list widget, each row showing the category description
 * in a bundled font and an image read from the app's assets. getView rebinds recycled rows, so the
 * image branch must either set or clear the image.
 */
package com.brarodor.jajapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.utils.ImageHelper;
import com.brarodor.jajapp.utils.ImageLoader;
import com.brarodor.model.Category;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    private Activity activity;
    private List<Category> data;
    private LayoutInflater inflater = null;
    public ImageLoader imageLoader;

    public CategoryAdapter(Activity a, List<Category> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity.getApplicationContext());
    }

    /**
     * Row count is the list size, so the list passed to the constructor must be non-null.
     */
    public int getCount() {
        return data.size();
    }

    /**
     * Item and id are both the position itself, e.g. row 3 gives item 3 and id 3, not the
     * Category.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Recycled rows are reused and rebound; a new row is inflated only when none is passed in.
        if (convertView == null)
            vi = inflater.inflate(R.layout.category_row, null);
        ImageView img = (ImageView) vi.findViewById(R.id.category);
        TextView text = (TextView) vi.findViewById(R.id.text);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            Category cat = data.get(position);
            text.setTypeface(Typeface.createFromAsset(activity.getAssets() , "fonts/Antonio-Regular.ttf"));
            text.setText(cat.getDescription());
            // The image path is "categories/" plus the resource name, e.g. a.png opens
            // categories/a.png, and the image is sized from the ImageView's layout height and
            // width.
            if (cat.getResourceName() != null && !cat.getResourceName().isEmpty()) {
                InputStream input = activity.getAssets().open("categories/" + data.get(position).getResourceName());
                if (input != null) {
                    img.setImageBitmap(ImageHelper.getResizedBitmap(input, img.getLayoutParams().height, img.getLayoutParams().width));
                }
            } else {
                // Clearing matters for recycled rows, which would otherwise keep the previous
                // category's image.
                img.setImageDrawable(null);
            }
        } catch (IOException e) {
            // A missing asset lands here after the text is set, so the row still shows its
            // description.
            e.printStackTrace();
        }
        return vi;
    }
}
