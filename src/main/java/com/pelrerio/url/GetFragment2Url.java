/*
 * Static UI helpers: a connection-error dialog whose positive button opens ConnectWifi, a resize
 * of an ImageView to the shared screen size with its preview bitmap, and focus handling that swaps
 * an EditText's hint. The two dialog methods run the same steps for a FragmentActivity and for a
 * plain Activity. The negative button only dismisses the dialog.
 */
package com.pelrerio.url;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrerio.R;
import com.pelrerio.configure.ConnectWifi;
import com.pelrerio.util.MyApp;

public class GetFragment2Url {
	
	/*
	 * 判断网络无法连接时的dialog提示
	 */
	public static void dialog_prompt_commerror(FragmentActivity fragmentActivity){
		LayoutInflater layoutInflater = fragmentActivity.getLayoutInflater();
	    // With a non-null root, inflate() attaches the layout to it and returns the root. If the
	    // activity has no view with that id, root is null and the inflated layout itself is
	    // returned.
	    View layout = layoutInflater.inflate(R.layout.dialog_prompt_commerror,(ViewGroup) fragmentActivity.findViewById(R.id.dialog_prompt_commerror_root));
	    
	    AlertDialog.Builder alert_prompt_commerror_err=new AlertDialog.Builder(fragmentActivity);
	    alert_prompt_commerror_err.setView(layout);
	    
	    alert_prompt_commerror_err.setPositiveButton("寻机", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(fragmentActivity,ConnectWifi.class);
		        fragmentActivity.startActivity(intent);
			}
		});
	    alert_prompt_commerror_err.setNegativeButton("取消", null);
	    // The create() result is not kept; show() builds and shows its own dialog.
	    alert_prompt_commerror_err.create();
	    alert_prompt_commerror_err.show();
	}
	/**
	 * Overload for any Activity. A FragmentActivity argument resolves to the more specific
	 * overload above, with the same result.
	 */
	public static void dialog_prompt_commerror(Activity activity){
		LayoutInflater layoutInflater = activity.getLayoutInflater();
	    View layout = layoutInflater.inflate(R.layout.dialog_prompt_commerror,(ViewGroup) activity.findViewById(R.id.dialog_prompt_commerror_root));
	    
	    AlertDialog.Builder alert_prompt_commerror_err=new AlertDialog.Builder(activity);
	    alert_prompt_commerror_err.setView(layout);
	    
	    alert_prompt_commerror_err.setPositiveButton("寻机", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(activity,ConnectWifi.class);
		        activity.startActivity(intent);
			}
		});
	    alert_prompt_commerror_err.setNegativeButton("取消", null);
	    alert_prompt_commerror_err.create();
	    alert_prompt_commerror_err.show();
	}
	
	
	public static void redrawScreenSize(MyApp myApp,ImageView imageView){
		//预览条长度   重新计算
		 ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
		 // Sizes come from the shared MyApp.screenUrl at call time, set directly in pixels, and
		 // the preview shown is whatever previewBmp it holds then.
		 imageViewLayoutParams.height = MyApp.screenUrl.screenHeight;
		 imageViewLayoutParams.width = MyApp.screenUrl.screenWidth;
		 
		 imageView.setLayoutParams(imageViewLayoutParams);	      
		 imageView.setImageBitmap(MyApp.screenUrl.previewBmp);	
	}
	
	/**
	 * The tag stores the placeholder text. While the field is unfocused the hint shows that tag;
	 * on focus the hint ends up empty, because the second setHint call replaces the first.
	 */
	public static void ChangeInputBox(EditText edittext){
		edittext.setTag("欢迎使用LED-ECS编辑控制系统");
	    edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {  
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {  
	            EditText et = (EditText)v;  
	            if (!hasFocus) {  
	                et.setHint(et.getTag().toString());  
	            } else {  
	                et.setHint(et.getText().toString());  
	                et.setHint("");  
	            }  
	        }  
	    });  		
	}
}
