/*
 * Shows the empty-bookmarks layout with a Bookmarks title and back arrow in the action bar.
 */
package com.brarodor.jajapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarodor.jajapp.R;

public class NoBookmarksFragment extends BaseFragment{
	
	public static Fragment newInstance(){
		
		return new NoBookmarksFragment();
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		
			
		//CREATE VIEW
		final View view = inflater.inflate(R.layout.no_bookmarks,container,false);
		
			//SHOW ACTION BAR
			if(savedInstanceState==null){
	            
				// Runs only on a fresh creation. On restore the title is not set here, and the
				// menu flag still comes from BaseFragment.onActivityCreated.
				setHasOptionsMenu(true);
	    	     setActionBarTitle(getResources().getString(R.string.bookmarks),false);

			}
		
    	return view;
    }
	
	public static String getFragmentTag(){
		
		return NoBookmarksFragment.class.getCanonicalName();
	}

}
