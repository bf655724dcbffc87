/*
 * Describes one selectable display effect (display name, number, font path and optional preview
 * image) and adapts a list of them for a spinner. When a bitmap path is given, the constructor
 * loads the preview from the classpath. Otherwise bmp stays null. EffectAdapt inflates a
 * custom_spinner row for each position showing the effect name, and it widens the image view only
 * for effects that have a preview.
 */
package com.pelrerio.url;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerio.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Effect {

	private int effectNo=0;
	private String showName="随机";
	private String ttfPath="";
	private String bmpPath = ""; //存储特效图片的路径
	private Bitmap bmp = null;//存储特效图片
	public Effect(String showName,int effectNo,String ttfpath,String bmpPath){
		this.showName=showName;
		this.effectNo=effectNo;
		this.ttfPath=ttfpath;
		this.bmpPath = bmpPath;
		if(bmpPath!=""){//存在特效
			// try-with-resources closes the stream; an IOException is only printed, leaving bmp as
			// decoded or null.
			try (InputStream in = getClass().getResourceAsStream(bmpPath)) {
				bmp = (BitmapFactory.decodeStream(in));//读取assets中的资源，
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	public String getbmpPath(){
		return bmpPath;
	}
	public Bitmap getBmp(){
		return bmp;
	}
	public String getTtfPath(){
		return ttfPath;
	}
	public void setTtfPath(String ttfPath){
		this.ttfPath=ttfPath;
	}
	
	public int getEffectNo(){
		return effectNo;
	}
	public void setEffectNo(int effectNo){
		this.effectNo=effectNo;
	}
	public String getShowName(){
		return showName;
	}
	public void setShowName(String showName){
		this.showName=showName;
	}
	
	public static class EffectAdapt extends BaseAdapter{

		private List<Effect> list;
		private Context mContext;
		public EffectAdapt(Context mContext,List<Effect> list){
			this.mContext=mContext;
			this.list=list;
		}
		/**
		 * Empties the caller's own list, since the adapter keeps the reference it was given, then
		 * drops it so getCount() returns 0 and getItem() returns null.
		 */
		public void removeAll(){
			list.removeAll(list);
			list =null;
		}
		
		@Override
		public int getCount() {
			if(list !=null){
				return list.size();
			}
			return 0;
		}//返回的是list的数目大小

		@Override
		public Object getItem(int position) {
			if(list!=null){
				return list.get(position);
			}else{
				return null;
			}
		}
		
		@Override
		public long getItemId(int position) {
			// The id is the position itself.
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call; any recycled convertView passed in is replaced.
			convertView=LayoutInflater.from(mContext).inflate(R.layout.custom_spinner, null);
			
			if(convertView!=null){
				TextView textView=(TextView)convertView.findViewById(R.id.label1);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setText(list.get(position).getShowName());//展示的效果名称
				ImageView imageView=(ImageView)convertView.findViewById(R.id.image1);
				LinearLayout.LayoutParams params= (LinearLayout.LayoutParams)imageView.getLayoutParams();
				// The image is collapsed to width 0 first, so rows without a preview show text
				// only; below it is widened to 120 when a bitmap exists.
				params.width=0;
				imageView.setLayoutParams(params);
				imageView.setRight(0);
				imageView.setBottom(0);
				if(list.get(position).getBmp()!=null){
					params= (LinearLayout.LayoutParams)imageView.getLayoutParams();
					params.width=120;
					imageView.setLayoutParams(params);
					imageView.setImageBitmap(list.get(position).getBmp());//效果
				}
			}
			
			return convertView;
		}
		
	}

}
