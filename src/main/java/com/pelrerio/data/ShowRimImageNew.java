/*
 * Paints a screen-sized border into the shared bitmap MyApp.screenUrl.previewBmp for the entry at
 * location. refreshRimUI picks the path from that entry's rim flag. With the rim on, a tile image
 * is loaded from class resources and repeated along the top, and rotated copies run down the
 * right, bottom and left edges. With it off, the whole preview is filled black. Both paths draw on
 * a scratch bitmap first and then copy it onto previewBmp, which is created only once.
 */
package com.pelrerio.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.pelrerio.util.MyApp;

/**
 * 重构镶边效果
 */
public class ShowRimImageNew {
	private ImageView previewImage = null;
	private int location;
	public ShowRimImageNew(ImageView previewImage, int location){
		this.previewImage = previewImage;
		this.location = location;
	}
	
	/**刷新镶边UI**/
	public void refreshRimUI(){
		if(MyApp.JmUrlList.get(location).getRim_open()){//有镶边
			drawRim_Yes();
		}else{//无镶边
			drawRim_NO();
		}
	}

	private void drawRim_NO() {
		if(previewImage == null)return;
		Bitmap rimBitmap = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		Canvas rimCanvas = new Canvas(rimBitmap);
		Paint rimPaint = new Paint();
		rimPaint.setColor(Color.BLACK);
		rimPaint.setStyle(Paint.Style.FILL);
		rimCanvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, rimPaint);
		// 只需要创建一次
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		previewCanvas.drawBitmap(rimBitmap, 0, 0, null);
		// The pixels now live in previewBmp, so the scratch bitmap is freed at once rather than
		// left for the garbage collector.
		rimBitmap.recycle();
	}
	
	public void drawRim_Yes() {
		Bitmap rimBitmap = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		Canvas rimCanvas = new Canvas(rimBitmap);

		// Recycles the tile from an earlier refresh before replacing it, so repeated refreshes do
		// not pile up pixel buffers; the isRecycled check stops a second recycle.
		if (MyApp.rimUrls.get(location).bmp != null&&!MyApp.rimUrls.get(location).bmp.isRecycled()) {
			MyApp.rimUrls.get(location).bmp.recycle();
			MyApp.rimUrls.get(location).bmp = null;
		}
		InputStream assetIn = getClass().getResourceAsStream(MyApp.JmUrlList.get(location).getRim_bmp_path());
		MyApp.rimUrls.get(location).bmp = BitmapFactory.decodeStream(assetIn);
		try {
			assetIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		int wWidth = MyApp.screenUrl.screenWidth;
		// 上侧镶边
		int drawWidth1 = 0;
        // Tiles from x=0 until the width is covered, for example a 100 px tile on a 1080 px screen
        // is drawn 11 times, at 0 to 1000, and the last tile is clipped.
        while (drawWidth1 < wWidth){
			rimCanvas.drawBitmap(MyApp.rimUrls.get(location).bmp, drawWidth1, 0, null);
			drawWidth1 += MyApp.rimUrls.get(location).bmp.getWidth();
		}
		// 右侧镶边
        int drawHeight2 = 0;
        // A 90 degree rotation swaps the sides, so a 100x20 tile becomes 20x100 and is drawn at x
        // = screenWidth - 20 down the right edge.
        Bitmap destBmp2 = adjustPhotoRotation(MyApp.rimUrls.get(location).bmp, 90);
		while (drawHeight2 < MyApp.screenUrl.screenHeight) {
			rimCanvas.drawBitmap(destBmp2, MyApp.screenUrl.screenWidth
					- destBmp2.getWidth(), drawHeight2, null);
			drawHeight2 += destBmp2.getHeight();
		}

		// 下侧镶边
		int drawWidth3 = 0;
		// A 180 degree rotation keeps the size, so the row sits at y = screenHeight minus the tile
		// height.
		Bitmap destBmp3 = adjustPhotoRotation(MyApp.rimUrls.get(location).bmp, 180);
		while (drawWidth3 < MyApp.screenUrl.screenWidth) {
			rimCanvas.drawBitmap(destBmp3, drawWidth3, MyApp.screenUrl.screenHeight
					- destBmp3.getHeight(), null);
			drawWidth3 += destBmp3.getWidth();
		}

		// 左侧镶边
		int drawHeight4 = 0;
		Bitmap destBmp4 = adjustPhotoRotation(MyApp.rimUrls.get(location).bmp, 270);
		while (drawHeight4 < MyApp.screenUrl.screenHeight) {
			rimCanvas.drawBitmap(destBmp4, 0, drawHeight4,
					null);
			drawHeight4 += destBmp4.getHeight();
		}
		
		// 只需要创建一次
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		// The scratch bitmap starts transparent and only its edges are painted, so the default
		// paint leaves previewBmp's inner pixels as they were; only the border is overwritten.
		previewCanvas.drawBitmap(rimBitmap, 0, 0, null);
	}

	/** 调整图片的角度 90、180、270 **/
	public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
	     Matrix m = new Matrix();
	     // Rotates about the bitmap's centre; createBitmap then sizes the result to the rotated
	     // bounds, which gives the width and height swap for 90 and 270.
	     m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);

	     try {
	      return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

	     } catch (OutOfMemoryError ex) {
	     }
	     // Reached only when createBitmap runs out of memory.
	     return null;

	    }

}
