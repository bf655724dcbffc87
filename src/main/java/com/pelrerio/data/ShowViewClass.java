/*
 * The constructor puts the ShowImage and ImageView into static fields, so showView can be called
 * statically. showView refreshes parameters, redraws previewBmp and shows it. Each new instance
 * replaces the earlier references, and showView needs one instance built first.
 */
package com.pelrerio.data;

import android.content.Context;
import android.widget.ImageView;

import com.pelrerio.util.MyApp;

public class ShowViewClass {
	private Context context;
	private static ShowImage showImage = null;
	private static ImageView previewImage = null;
	public ShowViewClass(Context context,ShowImage showImage,ImageView previewImage){
		this.context = context;
		ShowViewClass.showImage = showImage;
		ShowViewClass.previewImage = previewImage;
	}
	
	public static void  showView(){
		showImage.refreshParam();
		showImage.refreshShowJm();
		previewImage.setImageBitmap(MyApp.screenUrl.previewBmp);
	}
}
