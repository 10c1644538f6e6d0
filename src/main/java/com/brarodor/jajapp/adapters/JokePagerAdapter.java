/*
 * Supplies one page per joke to a view pager, each page showing the joke text with share, bookmark
 * and random buttons. Share and bookmark act on the page's own Joke object, and the bookmark
 * button writes through AppManager and flips the joke's flag so the icon stays in step. The random
 * button does not move the pager itself but reports a chosen index to the registered
 * OnPageViewChangerListener.
 */
package com.brarodor.jajapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.ShareOnFacebookActivity;
import com.brarodor.jajapp.listeners.OnPageViewChangerListener;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.jajapp.utils.Utils;
import com.brarodor.model.Joke;

import java.util.List;
import java.util.Random;

public class JokePagerAdapter extends PagerAdapter {
    Context context;
    List<Joke> jokes;
    LayoutInflater inflater;
    /**
     * Receives random-jump requests; until setOnPageViewChangerListener is called it is null and
     * updatePosition drops them.
     */
    private OnPageViewChangerListener mOnPageViewChangerListener;

    public void setOnPageViewChangerListener(OnPageViewChangerListener eventListener) {
        mOnPageViewChangerListener = eventListener;
    }

    public void updatePosition(int position) {
        if (mOnPageViewChangerListener != null) {
            mOnPageViewChangerListener.onUpdatePosition(position);
        }
    }

    public JokePagerAdapter(Context context, List<Joke> data) {
        this.context = context;
        jokes = data;
    }

    @Override
    public int getCount() {
        return jokes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Read once per page and captured by the click handler, so the icon and the share action
        // agree for this page.
        boolean fbInstalled = isFacebookInstalled();
        final Joke joke = jokes.get(position);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.joke, container, false);
        TextView text = (TextView) itemView.findViewById(R.id.text);
        text.setTypeface(Typeface.createFromAsset(context.getAssets() , "fonts/Antonio-Regular.ttf"));
        text.setText(jokes.get(position).getJokeText());
        ImageView share = (ImageView) itemView.findViewById(R.id.share);
        if (fbInstalled) {
            share.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_facebook));
        } else {
            share.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_share));
        }
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With the flag set, the joke text goes to ShareOnFacebookActivity under the
                // "message" extra; otherwise the category is looked up through AppManager and
                // shared with the text through Utils.share.
                if (fbInstalled) {
                    Intent myIntent = new Intent(context, ShareOnFacebookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("message", joke.getJokeText());
                    myIntent.putExtras(bundle);
                    context.startActivity(myIntent);
                } else {
                    AppManager mgr = new AppManager(context);
                    // The message is the category description, a blank line, then the joke, e.g.
                    // "Animals" followed by two CRLF pairs and the text.
                    String category = mgr.getCategory(joke.getCategoryId()).getDescription();
                    Utils.share(context, category + "\r\n\r\n" + joke.getJokeText(), context.getResources().getString(R.string.share_subject));
                }
            }
        });

        final ImageView btnAddToBookmark = (ImageView) itemView.findViewById(R.id.bookmark_joke);
        setBookmarkIconStatus(btnAddToBookmark, itemView, joke.isBookmark());

        btnAddToBookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addOrRemoveBookmark(btnAddToBookmark, joke, v);
            }
        });

        ImageView btnRandom = (ImageView) itemView.findViewById(R.id.random_joke);
        btnRandom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Random r = new Random();
                // The nextInt bound is exclusive, so with 10 jokes the index is 0 to 9, and it may
                // equal the current page.
                final int newPosition = r.nextInt(jokes.size());
                updatePosition(newPosition);
            }
        });
        // The page must be added to the container and returned here, since isViewFromObject
        // matches the returned object against the pager's child views.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Storage is updated before the in-memory flag, and the icon is redrawn from the new flag;
     * e.g. for a bookmarked joke, the bookmark is removed, the flag becomes false and the add icon
     * is shown.
     */
    private void addOrRemoveBookmark(ImageView btnAddToBookmark, Joke joke, View v) {
        AppManager mgr = new AppManager(v.getContext());
        if (joke.isBookmark()) {
            mgr.removeBookmark(joke.getJokeId());
            joke.setBookmark(false);
        } else {
            mgr.setBookmark(joke.getJokeId());
            joke.setBookmark(true);
        }

        setBookmarkIconStatus(btnAddToBookmark, v, joke.isBookmark());
    }

    private void setBookmarkIconStatus(ImageView btn, View v, boolean isBookmark) {
        if (!isBookmark) {
            btn.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_bookmark_add));
        } else {
            btn.setImageDrawable(v.getResources().getDrawable(R.drawable.ic_bookmark_remove));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes that addView.
        container.removeView((View) object);

    }

    /**
     * Returns false, so every page gets the generic share icon and shares through Utils.share.
     */
    private boolean isFacebookInstalled() {
        return false;
    }
}
