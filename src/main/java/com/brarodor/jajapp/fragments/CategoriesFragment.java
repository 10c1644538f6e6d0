/*
 * Shows the category grid plus Random and Bookmarks shortcuts, which open JokesActivity or
 * BookmarksActivity. On every view creation it checks whether the privacy policy was accepted and
 * shows the consent dialog if not. The view is inflated in onCreateView, the consent check runs in
 * onViewCreated, and the grid is filled in onActivityCreated, which must come after the view
 * exists because the grid is found through the activity. Category data comes from AppManager and
 * feeds both the adapter and the click handler.
 */
package com.brarodor.jajapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarodor.jajapp.BookmarksActivity;
import com.brarodor.jajapp.JokesActivity;
import com.brarodor.jajapp.R;
import com.brarodor.jajapp.adapters.CategoryAdapter;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.model.Category;

import java.util.List;

public class CategoriesFragment extends BaseFragment  {
	
	Context context;
	
	List<Category> mCategories;
	
	LinearLayout progressBarContainer;
	
	CategoryAdapter adapter;
	
	GridView gridView;
	
	/**
	 * Static, so every instance uses the flag from the most recent newInstance call, including
	 * instances the system recreates without going through newInstance.
	 */
	static boolean mDisableBackButton;
	

	public static Fragment newInstance(boolean disableBackButton){
		mDisableBackButton=disableBackButton;
		return new CategoriesFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		
		// Inflated with a null parent, so the root's layout_ attributes are not applied against
		// the container.
		View view=inflater.inflate(R.layout.categories,null);
		
		//SHOW ACTION BAR
		
		setActionBarTitle(getResources().getString(R.string.categories).toUpperCase(),mDisableBackButton);
		
		//SET RANDOM CLICK
		TextView random=(TextView)view.findViewById(R.id.random);
		random.setText(getActivity().getResources().getString(R.string.random).toUpperCase());
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Antonio-Bold.ttf");
		random.setTypeface(font);
		random.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JokesActivity.class);
                // Random passes id 0 under the same key that the grid uses for real
                // category ids.
                intent.putExtra(JokesActivity.CATEGORY_ID_KEY, 0);
                startActivity(intent);
			}
		});
		
		TextView bookmarks=(TextView)view.findViewById(R.id.bookmarks);
		bookmarks.setText(getActivity().getResources().getString(R.string.bookmarks).toUpperCase());
		bookmarks.setTypeface(font);
		bookmarks.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BookmarksActivity.class);
                startActivity(intent);
			}
		});

		
		return view;
    }

	@Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState){
		showPrivacy();
		
		super.onViewCreated(view, savedInstanceState);
		
	}

	private void showPrivacy(){
		
		SharedPreferences sharedPref = getActivity().getApplicationContext().getSharedPreferences(
				getResources().getString(R.string.privacy_policy_accepted), Context.MODE_PRIVATE);
		
        // The preferences file and the key share the privacy_policy_accepted string. The value 1
        // means accepted, and a missing value reads as 0, so a first launch shows the dialog.
        int hasAccepted = sharedPref.getInt(getResources().getString(R.string.privacy_policy_accepted), 0);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // A dialog restored with the activity is still shown, so a second one is not added.
        if(hasAccepted!=1 && fragmentManager.findFragmentByTag(getString(R.string.privacy))==null){
        //show privacy
            ContentDialogFragment dialog = new ContentDialogFragment();
            // Shown under the privacy string, the same tag the lookup above uses. The dialog
            // itself writes 1 on accept.
            dialog.show(fragmentManager, getString(R.string.privacy));
        }
	}

  @Override
  public void onActivityCreated(Bundle savedInstanceState){
	 
	  super.onActivityCreated(savedInstanceState);
	  
	  // Categories load on every creation, so a restored view's new grid is filled too.
	  context=getActivity();
	  showCategories();
  }
  
  //GET AND SHOW CATEGORIES
  public void showCategories(){
     	AppManager mgr=new AppManager(getActivity());
	    mCategories=mgr.getCategories();
        // Looked up through the activity, so the grid is found only once this fragment's view is
        // in the activity's hierarchy.
        gridView=(GridView) getActivity().findViewById(R.id.grid);
        adapter=new CategoryAdapter(getActivity(),mCategories);
        gridView.setAdapter(adapter);
        
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int positionGrid, long id) {
			    		
					  	 Intent intent = new Intent(getActivity(), JokesActivity.class);
				         // The grid position indexes mCategories, the same list given to the
				         // adapter, so tapping the third cell sends
				         // mCategories.get(2).getCategoryId().
				         intent.putExtra(JokesActivity.CATEGORY_ID_KEY, mCategories.get(positionGrid).getCategoryId());
				         startActivity(intent);

				
			}
        	
        });
  }
	public static String getFragmentTag(){
		
		// This is the tag BaseFragment checks before the categories menu item starts MainActivity.
		return CategoriesFragment.class.getCanonicalName();
	}

}
