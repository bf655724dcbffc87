/*
 * Holds the settings of one selected display zone for a background animation, together with
 * fifteen asset paths to numbered GIF backgrounds. The constructor gives every int field a
 * default: a 64 by 32 zone at the origin, effect code 9, one image and one play. bmp holds the
 * split animation frames and starts null. The fields are public and mutable, so callers read and
 * write them directly. modifyState starts false.
 */
package com.pelrerio.url;

import android.graphics.Bitmap;

import java.util.List;

public class BackGroundUrl {
	  /**
	   * Asset files are numbered from 0 while field names count from 1, so picture_1 points at
	   * 0.gif and picture_15 at 14.gif.
	   */
	  public static String  picture_1="/assets/background/0.gif";
	  public static String  picture_2="/assets/background/1.gif";
	  public static String  picture_3="/assets/background/2.gif";
	  public static String  picture_4="/assets/background/3.gif";
	  public static String  picture_5="/assets/background/4.gif";
	  public static String  picture_6="/assets/background/5.gif";
	  public static String  picture_7="/assets/background/6.gif";
	  public static String  picture_8="/assets/background/7.gif";
	  public static String  picture_9="/assets/background/8.gif";
	  public static String  picture_10="/assets/background/9.gif";
	  public static String  picture_11="/assets/background/10.gif";
	  public static String  picture_12="/assets/background/11.gif";
	  public static String  picture_13="/assets/background/12.gif";
	  public static String  picture_14="/assets/background/13.gif";
	  public static String  picture_15="/assets/background/14.gif";
	  
	  public  int zone_no; //当前选中区域牌子数据
	  
	  public  int zone_x,zone_y; //当前选中区域牌子数据
	  
	  public  int width,height; //当前选中区域牌子数据
	  
	  public  int zone_back; //当前选中区域牌子数据
	  
	  public  int m_count; //当前选中区域牌子数据
	  
	  public  int Img_style_count; //当前选中区域牌子数据
	  
	  public  int Img_Style_effect; //当前选中区域牌子数据
	  
	  public  int Img_style_speed; //,当前选中区域牌子数据
	  
	  public  int Img_style_stop; //,当前选中区域牌子数据
	  
	  public  int Img_style_exit; //,当前选中区域牌子数据
	  
	  public  int Img_style_exitSpeed; //,当前选中区域牌子数据
	  
	  public  int Img_style_times; //,当前选中区域牌子数据
	  
	  public  int Img_style_ImgSize; //,当前选中区域牌子数据
	  
	  public  int Img_style_ImgLen; //,当前选中区域牌子数据
	  
	  public  int Img_style_stay; //,当前选中区域牌子数据
	  
	  public  int effectIndex; //当前选中区域牌子数据
	  public  int speedIndex;//当前选中区域牌子数据
	  public  int stopTime; //,当前选中区域牌子数据
	  public  int exitStyleIndex; //,当前选中区域牌子数据
		  
		//----------------------------------------------------------
	  public List<Bitmap> bmp=null; //存储动画切分的单帧
	  /**
	   * These two signed byte codes are distinct from the effect default of 9 set in the
	   * constructor.
	   */
	  public final byte EFFECTNO_CONTINUELEFT=-1;
	  public final byte EFFECTNO_CONTINUERIGHT=-4;
	  
	  public boolean modifyState;
		
	  
		public BackGroundUrl(){
			this.zone_no =1;
			this.zone_x =0;
			this.zone_y =0;
			this.width =64;
			this.height =32;
			this.zone_back =0;
			this.m_count =1;
			this.Img_style_count =1;
			this.Img_Style_effect =9;
			this.Img_style_speed =1;
			this.Img_style_stop =0;
			this.Img_style_exit =0;
			this.Img_style_exitSpeed =0;
			this.Img_style_times =1;
			this.Img_style_ImgSize =0;
			// Default length is 512*16 = 8192.
			this.Img_style_ImgLen =512*16;
			this.Img_style_stay =1;
			this.effectIndex =0;
			this.speedIndex =1;
			this.stopTime =0;
			this.exitStyleIndex =0;
			modifyState=false;
			
	}



}
