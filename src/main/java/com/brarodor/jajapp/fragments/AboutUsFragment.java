/*
 * Builds the about screen. It fills the footer, contact email and version text from string
 * resources and the package info, and wires three rows to open the privacy policy screen, the
 * terms screen and the rating link. The action bar title and back arrow come from
 * BaseFragment.setActionBarTitle, which needs the bar that BaseFragment fetches in onCreate.
 */
package com.brarodor.jajapp.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarodor.jajapp.PrivacyPolicyActivity;
import com.brarodor.jajapp.R;
import com.brarodor.jajapp.TermsActivity;
import com.brarodor.jajapp.utils.LayoutButtonHelper;

public class AboutUsFragment extends BaseFragment{

	public static AboutUsFragment newInstance(){
		return new AboutUsFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		//SHOW ACTION BAR
		
		setActionBarTitle(getResources().getString(R.string.about),false);
		
		//CREATE VIEW
        final View view = inflater.inflate(R.layout.about,container,false);
        
        //SET FOOTER
        
        TextView footer=(TextView)view.findViewById(R.id.footer_text);
        footer.setText(getString(R.string.we_will_glad_to_receive));
        
        //SET EMAIL
        
        TextView email=(TextView)view.findViewById(R.id.email);
        email.setText(getString(R.string.contact_email));
 
        //SET VERSION

		String version="1.0.0";
		
		// The version name comes from the installed package. If the lookup throws
		// NameNotFoundException, the empty catch keeps the default "1.0.0", so the label shows the
		// version string resource, a colon and 1.0.0.
		try {
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
          } catch (PackageManager.NameNotFoundException e) {
        	}
        
        TextView tv=(TextView)view.findViewById(R.id.version);
        tv.setText(getResources().getString(R.string.version)+": "+version);

        //SET PRIVACY CLICK
        
        RelativeLayout layoutPrivacy=LayoutButtonHelper.createButton(R.id.policy,getResources().getString(R.string.privacy),null,view);
        layoutPrivacy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
				startActivity(intent);
			}
		});

        RelativeLayout layoutTerms=LayoutButtonHelper.createButton(R.id.terms,getResources().getString(R.string.terms),null,view);
        layoutTerms.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TermsActivity.class);
				startActivity(intent);
			}
		});
     
        RelativeLayout layoutRate=LayoutButtonHelper.createButton(R.id.rate,getResources().getString(R.string.rate),null,view);
        layoutRate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens rate_url with ACTION_VIEW. Any exception, such as no installed app
				// handling the URL, is caught and shown as an alert with the rate_error message.
				try {
					getActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getResources().getString(R.string.rate_url))));
				} catch (Exception e) {
					new AlertDialog.Builder(getActivity())
					  .setTitle("Error")
					  .setMessage(getActivity().getResources().getString(R.string.rate_error))
					  .setIcon(android.R.drawable.ic_dialog_alert)
					  .show();
				}
			}
		});

        return view;
    }
	
public static String getFragmentTag(){
 		
 		// The canonical class name is the tag BaseFragment.isFragmentVisible looks up, so the
 		// About menu item starts AboutUsActivity only when no visible fragment carries this tag.
 		return AboutUsFragment.class.getCanonicalName();
 	}
}
