package com.brarodor.jajapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.jajapp.utils.CustomFont;
import com.brarodor.jajapp.utils.LanguageHelper;
import com.brarodor.model.ContentResource;

public class TermsFragment extends BaseFragment{

	public static Fragment newInstance(){
		return new TermsFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		

		//CREATE VIEW
		final View view = inflater.inflate(R.layout.terms,container,false);
        
			// Title and content load on every creation, so a restored view gets them too.
				setHasOptionsMenu(true);
	    	     setActionBarTitle(getResources().getString(R.string.terms),false);
	    	     
	    	     AppManager mgr=new AppManager(getActivity());
	    	    
	    	     // The terms, where the privacy screens show the policy, in the current language. A null
	    	     // result leaves the inflated text.
	    	     ContentResource res=mgr.getContentResource(ContentResource.TERMS_AND_CONDITIONS,LanguageHelper.getLanguageID());
	    	     
	    	     TextView content=(TextView)view.findViewById(R.id.content);

	    	     if(res!=null) content.setText(Html.fromHtml(res.getContent()));
	    	     
	    	     // The light font is applied whether or not content was found.
	    	     CustomFont.setCustomFont(content,getActivity().getAssets(),"fonts/Antonio-Light.ttf");
		
    	return view;
    }
	
	public static String getFragmentTag(){
		
		return TermsFragment.class.getCanonicalName();
	}
}
