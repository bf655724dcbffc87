/*
 * Maps a controller card model string to the screen sizes and effect numbers that model allows,
 * returned as a LimitScreen. The constructor fills allEffect, a table pairing each effect number
 * with its display name. getCard cleans the model string and cuts out a four-character code;
 * getCardIndex finds that code's position in arrayCard, and getLimitScreen switches on the
 * position to one of the ini_ builders. Each builder creates a fresh LimitScreen, adds its size
 * rows, then turns a list of effect numbers into LimitEffect objects, taking names from allEffect.
 * Builders also store their result in the public cardLimit field, so it mirrors the last lookup.
 */
package com.pelrerio.url;

import java.util.ArrayList;
import java.util.List;

public class ScreenLimit{

    /**
     * Positions in this array are the case numbers in getLimitScreen's switch: 6WA0 is 0, on
     * through 6WE2 at 10. Inserting or reordering codes here shifts every case after it.
     * getCardIndex matches these codes exactly and case-sensitively.
     */
    String[] arrayCard = {	"6WA0", "6WA1", "6WA2", "6WB1", "6WB2", "6WC1",
                            "6WC2", "6WD1", "6WD2", "6WE1", "6WE2"};	

                            //默认列表
    List<LimitEffect> allEffect = null;
	/**
	 * Fills allEffect, the master list from which getEffectName takes every effect's display name.
	 * The effect numbers are unique, so the first match in getEffectName is the only one. They are
	 * not in numeric order, and the per-card lists in the ini_ methods follow this same order.
	 */
	public ScreenLimit(){
		allEffect = new ArrayList<LimitEffect>();   

        // The local effect is pointed at a new object before each add. Reusing one object would
        // put the same instance in the list many times, all carrying the last values set.
        LimitEffect effect = new LimitEffect();
        effect.effectNo = 0;
        effect.effectName = "随机";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        // Effect numbers are not contiguous: 255 and 252 sit beside 0 to 20 and a gapped set in
        // the 20s to 40s. They therefore cannot serve as list indexes, and every lookup goes by
        // number.
        effect.effectNo = 255;
        effect.effectName = "连续左移";
        allEffect.add(effect);


        effect = new LimitEffect();
        effect.effectNo = 252;
        effect.effectName = "连续右移";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 1;
        effect.effectName = "上移";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 2;
        effect.effectName = "下移";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 3;
        effect.effectName = "左移";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 4;
        effect.effectName = "右移";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 5;
        effect.effectName = "上拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 6;
        effect.effectName = "下拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 7;
        effect.effectName = "左拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 8;
        effect.effectName = "右拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 9;
        effect.effectName = "静止显示";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 10;
        effect.effectName = "左右合";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 11;
        effect.effectName = "上下合";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 12;
        effect.effectName = "四周向内";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 13;
        effect.effectName = "右下拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 14;
        effect.effectName = "右上拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 15;
        effect.effectName = "左上拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 16;
        effect.effectName = "左下拉幕";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 17;
        effect.effectName = "上百叶窗";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 18;
        effect.effectName = "下百叶窗";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 19;
        effect.effectName = "左百叶窗";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 20;
        effect.effectName = "右百叶窗";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        // 44 is placed here, ahead of 21 to 24, and the forty-entry per-card lists keep it in the
        // same position.
        effect.effectNo = 44;
        effect.effectName = "闪烁";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 23;
        effect.effectName = "左上进入";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 24;
        effect.effectName = "左下进入";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 22;
        effect.effectName = "右上进入";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 21;
        effect.effectName = "右下进入";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 28;
        effect.effectName = "左拉伸";
        allEffect.add(effect);		
        
        effect = new LimitEffect();
        effect.effectNo = 29;
        effect.effectName = "右拉伸";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 43;
        effect.effectName = "上位伸";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 34;
        effect.effectName = "下位伸";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 25;
        effect.effectName = "菱形进入";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 36;
        effect.effectName = "卷轴分开";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 37;
        effect.effectName = "卷轴闭合";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 38;
        effect.effectName = "左雷射";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 39;
        effect.effectName = "右雷射";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 40;
        effect.effectName = "上雷射";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 41;
        effect.effectName = "下雷射";
        allEffect.add(effect);
        
        effect = new LimitEffect();
        effect.effectNo = 42;
        effect.effectName = "飘雪";
        allEffect.add(effect);	
	}

	// 根据设置获取卡的尺寸、特技
	public LimitScreen getCard(String cardModel) {
		
		// Inputs that are null, empty or shorter than seven characters cannot hold a code at
		// offsets 3 to 6. Instead of throwing, they get the 6WE2 limits as a default.
		if(cardModel == null || cardModel.equals("")
				|| cardModel.length() < 7) {
			return ini_we2();	
		}
		
		// Double quotes are removed anywhere in the string, which can shorten it. For example,
		// ABC6W wrapped in quotes is 7 characters before this step and 5 after it.
		cardModel = cardModel.replaceAll("\"", "");
		
		// The length is checked again after stripping because substring(3, 7) would throw
		// StringIndexOutOfBoundsException on anything shorter than seven characters.
		if(cardModel == null || cardModel.equals("")
				|| cardModel.length() < 7) {
			return ini_we2();	
		}
		
		// Keeps characters 3 to 6 only, and anything after the seventh character is ignored. For
		// example, a quoted ABC6WB2 becomes ABC6WB2, then 6WB2, which getCardIndex maps to 4 and
		// ini_wb2 builds.
		cardModel = cardModel.substring(3, 7);
		return getLimitScreen(cardModel);

	}

	/*
	 * 判断屏参，置入判断
	 */

	private LimitScreen getLimitScreen(String cardModel) {

		// A -1 from getCardIndex, meaning the code matched nothing in arrayCard, falls to the
		// default branch. So an unknown code, such as 6wa1 in lower case, yields the same limits
		// as 6WE2.
		int n = getCardIndex(cardModel);
		LimitScreen limit = null;
		switch (n) {
			case 0:// 6WA0
				limit = ini_wa0();
				break;
			case 1:// 6WA1
				limit = ini_wa1();
				break;
			case 2:// 6WA2
				limit = ini_wa2();
				break;
			case 3:// 6WB1
				limit = ini_wb1();
				break;
			case 4:// 6WB2
				limit = ini_wb2();
				break;
			case 5:// 6WC1
				limit = ini_wc1();
				break;
			case 6:// 6WC2
				limit = ini_wc2();
				break;
			case 7:// 6WD1
				limit = ini_wd1();
				break;
			case 8:// 6WD2
				limit = ini_wd2();
				break;
			case 9:// 6WE1
				limit = ini_we1();
				break;
			case 10:// 6WE2
				limit = ini_we2();
				break;
			default:
				limit = ini_we2();
				break;
		}
		
		return limit;
	}

	/**
	 * Every ini_ method replaces this with a new object. After any getCard call it holds the
	 * limits of the model just looked up.
	 */
	public LimitScreen cardLimit = null;
	// 6WA0
	private LimitScreen ini_wa0() {
		// A new object is built on each call, so a result a caller already holds is not altered by
		// later lookups; only cardLimit is repointed.
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		// Each LimitSize pairs a single-colour width and height with a double-colour width and
		// height. For this row the double width is half the single one, 160 against 320, and the
		// heights match.
		size.singleWidth = 320;
		size.singleHeight = 32;
		size.doubleWidth = 160;
		size.doubleHeight = 32;
		cardLimit.limitSize.add(size);

		// Rows run from taller to shorter heights. Here the width doubles as the height halves, so
		// both rows cover 10240 pixels.
		size = new LimitSize();
		size.singleWidth = 640;
		size.singleHeight = 16;
		size.doubleWidth = 320;
		size.doubleHeight = 16;
		cardLimit.limitSize.add(size);

		// Fourteen effect numbers, fewer than any other model. Each appears in allEffect, so
		// getEffectName returns a name for every one of them.
		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18 };

		LimitEffect e = null;

		// The order of this array becomes the order of limitEffect in the result.
		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// 6WA1
	private LimitScreen ini_wa1() {
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 640;
		size.singleHeight = 32;
		size.doubleWidth = 320;
		size.doubleHeight = 32;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 16;
		size.doubleWidth = 512;
		size.doubleHeight = 16;
		cardLimit.limitSize.add(size);

		// Twenty-three numbers: 0, 255, 252 and 1 through 20, the leading part of allEffect.
		// ini_wa2 and ini_wb1 use the same list.
		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// 6WA2
	private LimitScreen ini_wa2() {
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 32;
		size.doubleWidth = 512;
		size.doubleHeight = 32;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 16;
		size.doubleWidth = 1024;
		size.doubleHeight = 16;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// 6WB1
	private LimitScreen ini_wb1() {
		// B-series builders add three size rows where the A-series builders add two.
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 48;
		size.doubleWidth = 512;
		size.doubleHeight = 48;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1536;
		size.singleHeight = 32;
		size.doubleWidth = 768;
		size.doubleHeight = 32;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 16;
		size.doubleWidth = 1024;
		size.doubleHeight = 16;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// 6WB2
	private LimitScreen ini_wb2() {
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 64;
		size.doubleWidth = 512;
		size.doubleHeight = 64;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1360;
		size.singleHeight = 48;
		size.doubleWidth = 680;
		size.doubleHeight = 48;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 32;
		size.doubleWidth = 1024;
		size.doubleHeight = 32;
		cardLimit.limitSize.add(size);

		// All forty numbers of allEffect, in the same order. ini_wc1 through ini_we2 repeat this
		// list unchanged.
		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// C1板
	private LimitScreen ini_wc1() {
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 640;
		size.singleHeight = 128;
		size.doubleWidth = 320;
		size.doubleHeight = 128;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 800;
		size.singleHeight = 96;
		// The double-colour width here is not half the single one: 800 pairs with 384, and in
		// ini_wc2 1440 pairs with 768. Each value is therefore set by hand rather than derived.
		size.doubleWidth = 384;
		size.doubleHeight = 96;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1280;
		size.singleHeight = 64;
		size.doubleWidth = 640;
		size.doubleHeight = 64;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// C2板
	private LimitScreen ini_wc2() {
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 1440;
		size.singleHeight = 128;
		size.doubleWidth = 768;
		size.doubleHeight = 128;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1728;
		size.singleHeight = 96;
		size.doubleWidth = 960;
		size.doubleHeight = 96;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 64;
		size.doubleWidth = 1472;
		size.doubleHeight = 64;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// D1板
	private LimitScreen ini_wd1() {
		// D1 lists four size rows, with heights from 256 down to 64.
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 768;
		size.singleHeight = 256;
		size.doubleWidth = 384;
		size.doubleHeight = 256;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 960;
		size.singleHeight = 192;
		size.doubleWidth = 512;
		size.doubleHeight = 192;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1184;
		size.singleHeight = 128;
		size.doubleWidth = 704;
		size.doubleHeight = 128;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1600;
		size.singleHeight = 64;
		size.doubleWidth = 1152;
		size.doubleHeight = 64;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// D2板
	private LimitScreen ini_wd2() {
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		// The first two rows share the 2048 width and differ only in height.
		size.singleWidth = 2048;
		size.singleHeight = 256;
		size.doubleWidth = 1024;
		size.doubleHeight = 256;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 192;
		size.doubleWidth = 1024;
		size.doubleHeight = 192;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 4096;
		size.singleHeight = 128;
		size.doubleWidth = 2048;
		size.doubleHeight = 128;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 4096;
		size.singleHeight = 64;
		size.doubleWidth = 2048;
		size.doubleHeight = 64;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}

		return cardLimit;

	}

	// E1板
	private LimitScreen ini_we1() {
		// The sizes and effects here are identical to ini_we2; the two models differ only in which
		// builder getLimitScreen calls.
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 512;
		size.doubleWidth = 512;
		size.doubleHeight = 512;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 384;
		size.doubleWidth = 512;
		size.doubleHeight = 384;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 256;
		size.doubleWidth = 1024;
		size.doubleHeight = 256;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 4096;
		size.singleHeight = 128;
		size.doubleWidth = 2048;
		size.doubleHeight = 128;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}
		return cardLimit;

	}

	// E2板
	private LimitScreen ini_we2() {
		// This builder is also the fallback that getCard uses for short or missing input and that
		// getLimitScreen uses for unknown codes.
		cardLimit = new LimitScreen();
		LimitSize size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 512;
		size.doubleWidth = 512;
		size.doubleHeight = 512;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 1024;
		size.singleHeight = 384;
		size.doubleWidth = 512;
		size.doubleHeight = 384;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 2048;
		size.singleHeight = 256;
		size.doubleWidth = 1024;
		size.doubleHeight = 256;
		cardLimit.limitSize.add(size);

		size = new LimitSize();
		size.singleWidth = 4096;
		size.singleHeight = 128;
		size.doubleWidth = 2048;
		size.doubleHeight = 128;
		cardLimit.limitSize.add(size);

		int list[] = { 0, 255, 252, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 44, 23, 24, 22, 21, 28, 29, 43, 34,
				25, 36, 37, 38, 39, 40, 41, 42 };

		LimitEffect e = null;

		for (int i = 0; i < list.length; i++) {
			e = new LimitEffect();
			e.effectNo = list[i];
			e.effectName = getEffectName(list[i]);
			cardLimit.limitEffect.add(e);
		}
		return cardLimit;

	}

	// 获取特技名称
	private String getEffectName(int no) {
		// Linear scan over allEffect, returning the name of the first entry whose number matches.
		for (int i = 0; i < allEffect.size(); i++) {
			if (allEffect.get(i).effectNo == no) {
				return allEffect.get(i).effectName;
			}
		}
		// Numbers missing from allEffect give a null name. Every number in the ini_ lists appears
		// in allEffect, so those lookups all find a name.
		return null;
	}


    /**
     * Returns the code's position in arrayCard, or -1 when no entry equals it, including when
     * cardModel is null.
     */
    private int getCardIndex(String cardModel) {
        for(int i=0; i<arrayCard.length; i++) {
            if(arrayCard[i].equals(cardModel))
                return i;
        }
         return -1;
    }

    /**
     * These are inner classes, not static nested ones, so each instance belongs to a ScreenLimit.
     * Code outside the class creates them through an instance, as in screenLimit.new LimitSize().
     */
    public class LimitScreen{ 
        /**
         * Holds one entry per size row, in the order the builder added them.
         */
        public List<LimitSize> limitSize = null; 
        public List<LimitEffect> limitEffect = null;

        /**
         * Both lists start empty so the ini_ builders can add to them directly.
         */
        public LimitScreen(){
            limitSize = new ArrayList<LimitSize>();
            limitEffect = new ArrayList<LimitEffect>();
        }
    }


    public class LimitEffect{ 
        /**
         * The key matched against allEffect, not a list position.
         */
        public int effectNo;
        public String effectName; 
    } 

    /**
     * Holds one size option. The four ints are plain values with no checks, and each builder sets
     * all four for every row it adds.
     */
    public class LimitSize { 
        public int singleWidth;   // 单色宽
        public int singleHeight; // 单色高
        public int doubleWidth; // 双色宽
        public int doubleHeight; // 双色高
    } 

}
