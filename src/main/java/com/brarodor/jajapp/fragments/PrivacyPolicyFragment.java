package com.brarodor.jajapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.jajapp.utils.CustomFont;
import com.brarodor.jajapp.utils.LanguageHelper;
import com.brarodor.model.ContentResource;

public class PrivacyPolicyFragment extends BaseFragment{

	

	public static Fragment newInstance(){
		return new PrivacyPolicyFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		
		
		//CREATE VIEW
		final View view = inflater.inflate(R.layout.privacy,container,false);
          
			//SHOW ACTION BAR
				// Runs on every creation, so a restored view gets its title, content and accept area too.
				setHasOptionsMenu(true);
	    	     setActionBarTitle(getResources().getString(R.string.privacy),false);
	    	     
	    	     //SHOW CONTENT
	    	     
	    	     AppManager mgr=new AppManager(getActivity());
	    	     
	    	     // The privacy policy, the same resource the consent dialog shows, in the current
	    	     // language. A null result leaves the text empty.
	    	     ContentResource res=mgr.getContentResource(ContentResource.PRIVACY_POLICY,LanguageHelper.getLanguageID());
	    	     TextView content=(TextView)view.findViewById(R.id.content);
	    	     if(res!=null) content.setText(Html.fromHtml(res.getContent()));
	    	     CustomFont.setCustomFont(content,getActivity().getAssets(),"fonts/Antonio-Light.ttf");
				   
	    	     //check if has been Accepted
				   
				 SharedPreferences sharedPref = getActivity().getApplicationContext().getSharedPreferences(
							getResources().getString(R.string.privacy_policy_accepted), Context.MODE_PRIVATE);
					
			     // Reads the flag written by ContentDialogFragment. A value of 1 hides the accept
			     // area, and anything else, including the default 0, shows it.
			     int hasAccepted = sharedPref.getInt(getResources().getString(R.string.privacy_policy_accepted), 0);

			     RelativeLayout acceptContent=(RelativeLayout)view.findViewById(R.id.accept_content);
			       
			     if(hasAccepted==1){  
			    	   acceptContent.setVisibility(View.GONE);
			     }
			     else{    	   
			    	   acceptContent.setVisibility(View.VISIBLE);   
			     }

	    	     
	    	     
		
    	return view;
    }
	
	public static String getFragmentTag(){
		
		return PrivacyPolicyFragment.class.getCanonicalName();
	}
}
