/*
 * Builds the consent dialog from the privacy policy content in the current language, with an
 * accept area shown only while the stored flag is not 1. Accepting writes 1 to the same
 * preferences file and key that CategoriesFragment reads, marks the instance accepted, then
 * cancels the dialog. onCancel then uses that mark to decide whether the process survives.
 */
package com.brarodor.jajapp.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.brarodor.jajapp.R;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.jajapp.utils.CustomFont;
import com.brarodor.jajapp.utils.LanguageHelper;
import com.brarodor.model.ContentResource;

/**
 * Dialog showing the privacy policy content resource with an accept button. Cancelling it before
 * acceptance ends the whole app process.
 */
public class ContentDialogFragment extends SherlockDialogFragment implements DialogInterface.OnCancelListener {
	
	private SherlockFragmentActivity activity;
	   
    private LayoutInflater inflater;
    
    private String mContent;
 
    /**
     * Starts false for each instance and is set only by the accept button, just before the dialog
     * is cancelled.
     */
    private boolean mIsAccepted;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);          
    }

	@Override
    public void onCancel(DialogInterface dialog) {
	   super.onCancel(dialog);
	   // builder.cancel() in the accept handler also ends up here, so this check is what keeps the
	   // process alive after acceptance.
	   if(!mIsAccepted){
	    android.os.Process.killProcess(android.os.Process.myPid());
		}
	  
    }
	 
	   @Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {

		 
	        
	       // A plain Dialog with the platform dialog theme, filled through setContentView at the
	       // end.
	       final Dialog builder = new Dialog(getActivity(), android.R.style.Theme_Dialog);
	       activity = this.getSherlockActivity();
           inflater = activity.getLayoutInflater();
           
           View v=inflater.inflate(R.layout.dialog, null);
		   
           
           
           AppManager mgr=new AppManager(getActivity());
           
		   ContentResource res=mgr.getContentResource(ContentResource.PRIVACY_POLICY,LanguageHelper.getLanguageID());
		   TextView content=(TextView)v.findViewById(R.id.content);

		   // A null resource leaves the content text as inflated.
		   if(res!=null)content.setText(Html.fromHtml(res.getContent()));
		   
		   CustomFont.setCustomFont(content,getActivity().getAssets(),"fonts/Antonio-Light.ttf");
		   
		   //check if has been Accepted
		   
		   SharedPreferences sharedPref = getActivity().getApplicationContext().getSharedPreferences(
					getResources().getString(R.string.privacy_policy_accepted), Context.MODE_PRIVATE);
			
	       int hasAccepted = sharedPref.getInt(getResources().getString(R.string.privacy_policy_accepted), 0);

	       RelativeLayout acceptContent=(RelativeLayout)v.findViewById(R.id.accept_content);
	       
	       // Only the exact value 1 hides the accept area. A 0, the missing default or any other
	       // value shows it.
	       if(hasAccepted==1){  
	    	   acceptContent.setVisibility(View.GONE);
	       }
	       else{    	   
	    	   acceptContent.setVisibility(View.VISIBLE);   
	       }
		   
	       Button btn=(Button)v.findViewById(R.id.accept_btn);
	       
	       btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				SharedPreferences sharedPref = getActivity().getApplicationContext().getSharedPreferences(
						getResources().getString(R.string.privacy_policy_accepted), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPref.edit();
	            editor.putInt(getActivity().getApplicationContext().getString(R.string.privacy_policy_accepted), 1);
	            // commit writes the flag synchronously, so it is stored before the handler goes
	            // on.
	            editor.commit();
	            // This must be set before builder.cancel(), because onCancel reads it, and if it
	            // were still false the process would be killed.
	            mIsAccepted=true;
				builder.cancel();
			}
	    	   
	       });
		   builder.setContentView(v);
		   
	       return builder;

	    }
	   
	   
	 public void setContent(String content){
		 mContent=content;
	 }
	   
	  public static String getFragmentTag(){
			
			return ContentDialogFragment.class.getCanonicalName();
		}

}
