/*
 * Reuses the jokes pager of JokesFragment for the bookmarked jokes, taking them from newInstance
 * when given and otherwise reading AppManager.getBookmarks.
 */
package com.brarodor.jajapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.model.Joke;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarked jokes, one per page, in the pager of the jokes screen.
 */
public class BookmarksFragment extends JokesFragment{

	/**
	 * Set only by newInstance; a fragment that the system makes again starts with it null.
	 */
	List<Joke> mJokes;

	public static Fragment newInstance(List<Joke> jokes){
		BookmarksFragment fragment= new BookmarksFragment();
		fragment.mJokes=jokes;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		//SHOW ACTION BAR
		setActionBarTitle(getResources().getString(R.string.bookmarks),false);

		// A fragment restored after a rotation is handed no list, so the bookmarks are read again.
		if(mJokes==null) mJokes=new AppManager(getActivity()).getBookmarks();
		// getBookmarks gives null when nothing is bookmarked, as AppManagerTest checks, so that
		// case becomes an empty list and a pager with no pages.
		return createPager(inflater, container, mJokes!=null ? mJokes : new ArrayList<Joke>());
    }

	public static String getFragmentTag(){
		
		// The tag under which the fragment manager finds this fragment; the bookmarks tests look
		// it up by it.
		return BookmarksFragment.class.getCanonicalName();
	}
}
