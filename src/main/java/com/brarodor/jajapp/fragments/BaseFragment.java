/*
 * Shared base for the app's screens. It keeps the activity's action bar, draws a custom uppercase
 * title on it, and turns on an options menu whose items move between the categories, bookmarks and
 * about activities or open the rating link. onCreate must run before setActionBarTitle, because
 * the title code writes to the bar fetched there. Menu navigation is skipped when the target
 * screen's fragment is already visible, judged by looking up the tag from that fragment's
 * getFragmentTag.
 */
package com.brarodor.jajapp.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.brarodor.jajapp.AboutUsActivity;
import com.brarodor.jajapp.BookmarksActivity;
import com.brarodor.jajapp.MainActivity;
import com.brarodor.jajapp.R;

public class BaseFragment extends SherlockFragment {
	
	ActionBar ab;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Caches the host's support action bar. Subclasses call setActionBarTitle from
	    // onCreateView, which runs after this, so ab is set by then.
	    ab=getSherlockActivity().getSupportActionBar();
	 }
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    // With this flag on, every subclass gets the main menu through onCreateOptionsMenu.
	    setHasOptionsMenu(true);
	  }
	
	/**
	 * Replaces the standard title with an inflated action_bar view on a yellow background. The up
	 * arrow shows unless disableBackButton is true, and name must be non-null because it is
	 * uppercased.
	 */
	public void setActionBarTitle(String name, boolean disableBackButton){
		ColorDrawable colorDrawable=new ColorDrawable(getResources().getColor(R.color.yellow));
		ab.setBackgroundDrawable(colorDrawable);
		ab.setDisplayShowCustomEnabled(true);
		ab.setDisplayShowTitleEnabled(false);
		ab.setDisplayHomeAsUpEnabled(!disableBackButton);
		
		LayoutInflater inflator = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflator.inflate(R.layout.action_bar, null);

		TextView text=(TextView) v.findViewById(R.id.title);
		
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Antonio-Bold.ttf");
		text.setTypeface(font);
        
		text.setText(name.toUpperCase());
		
		ab.setCustomView(v);
	
	}
    @Override
	public void onPrepareOptionsMenu(Menu menu) {
            
		
		    // The main menu's categories item must have an action view holding the R.id.menuItem
		    // TextView, because the cast below depends on it.
		    MenuItem menuCategories = menu.findItem(R.id.menu_categories);

		    View listButton= menuCategories.getActionView();
		    TextView tv=(TextView)listButton.findViewById(R.id.menuItem);
		    // Clicks on an action view don't reach onOptionsItemSelected by themselves, so this
		    // listener forwards them with the categories item.
		    listButton.setOnClickListener(v -> onOptionsItemSelected(menuCategories));
		    Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Antonio-Bold.ttf");
			tv.setTypeface(font);
            
            super.onPrepareOptionsMenu(menu);
        }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);   
        
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	boolean handled = true;
    	// Returning false for the popup item leaves it to other handlers, such as the activity.
    	if(item.getItemId()==R.id.mnu_popup){
    		return false;
    	}
    	int itemId=item.getItemId();
        switch (itemId) {
        
        
                case R.id.menu_categories:
                	// Each navigation case still returns true when its screen is already visible,
                	// so the tap is consumed without starting anything.
                	if(!isFragmentVisible(CategoriesFragment.getFragmentTag())){
        			       Intent intent = new Intent(getActivity(), MainActivity.class);
        				   startActivity(intent);
                	}
                    break;
                case R.id.menu_bookmarks:
                	// Bookmarks has two possible fragments, the list and the empty state, so both
                	// tags are checked.
                	if(!isFragmentVisible(BookmarksFragment.getFragmentTag()) && !isFragmentVisible(NoBookmarksFragment.getFragmentTag())){
                	    Intent intent = new Intent(getActivity(), BookmarksActivity.class);
                	    startActivity(intent);
                	}
                	break;
                case R.id.menu_about:
                	if(!isFragmentVisible(AboutUsFragment.getFragmentTag())){
                	   Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                	   startActivity(intent);
                	}
                	break;
                case R.id.menu_rate:
                	try {
						getActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getResources().getString(R.string.rate_url))));
					} catch (Exception e) {
						new AlertDialog.Builder(getActivity())
						  .setTitle("Error")
						  .setMessage(getActivity().getResources().getString(R.string.rate_error))
						  .setCancelable(true)
						  .setIcon(android.R.drawable.ic_dialog_alert)
						  .show();
					}
                	break;
        default:
            handled = super.onOptionsItemSelected(item);
            break;
        }
        return handled;
    }
    protected boolean isAlwaysExpanded() {
        return false;
    }
    private boolean isFragmentVisible(String tag) {
		  
        boolean visible = false;

        // Returns false when no fragment carries the tag. Otherwise it returns the fragment's own
        // isVisible, so an added but hidden fragment also counts as not visible.
        final Fragment fragment = getSherlockActivity().getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment != null) {

            visible = fragment.isVisible();
        }

        return visible;
    }
    

}
