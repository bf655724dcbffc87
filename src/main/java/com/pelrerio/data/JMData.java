/*
 * Turns one program, chosen by an index into MyApp.JmUrlList, into a single byte stream. The
 * stream holds a program head, a zone address table and one block per enabled zone, in the order
 * background, rim, single-line subtitle, time, clock. getJMData stores the index in the location
 * field, which the private builders read, so those builders only make sense inside that call.
 * Every zone block starts with 0xbb 0xcc 0xdd, a type byte and a 1-based zone number, followed by
 * little-endian geometry and parameters, then packed image or glyph bits. Bitmaps become
 * per-level, per-channel bit planes and glyphs become one bit per pixel, shaped by polarity, gray
 * level, screen color and channel order from MyApp.screenUrl; several builders also write computed
 * sizes back into the JmUrlList entry before a header reads them.
 */
package com.pelrerio.data;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelrerio.util.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The only state is location; every input comes from the static MyApp lists and MyApp.screenUrl.
 * Two getJMData calls running at once on one instance would share and overwrite location.
 */
public class JMData {

	/**
	 * Index of the program being built. getJMData sets it, and the builders use it to pick entries
	 * from JmUrlList, backGroundUrls, rimUrls, subtitleUrls, clocktitleUrls, timeingtitleUrls and
	 * screenUrl.bmpList.
	 */
	private int location;
	/**
	 * Looked up through MyApp.getContext() while the object is being constructed, so the
	 * application context has to exist before a JMData is created.
	 */
	private SharedPreferences main = MyApp.getContext().getSharedPreferences("main", Activity.MODE_PRIVATE);

	/**
	 * offset is added to every address in the zone table, so each address is counted from the same
	 * base as offset. The method returns head, table and zone blocks concatenated. Side effects:
	 * it writes jm_end and, through the time and clock builders, cell sizes and table lengths into
	 * the JmUrlList entry.
	 */
	public Byte[] getJMData(int offset,int location) {

		// Set first, because every builder called below reads this field rather than taking the
		// index as a parameter.
		this.location = location;

		List<Byte[]> subTextDataList = new ArrayList<Byte[]>();
		List<Byte[]> timeDataList = new ArrayList<Byte[]>();
		List<Byte[]> clockDataList = new ArrayList<Byte[]>();
		List<Byte[]> extraDataList = new ArrayList<Byte[]>();
		// allList receives the head first; from then on every toArrayList call appends to this
		// same list object, and dataList ends up pointing at it.
		ArrayList<Byte> allList = new ArrayList<Byte>();

		ArrayList<Byte> dataList = new ArrayList<Byte>();

		// jm_end must be written before getJM_Head copies it into head byte 6. It is 0 when
		// background, rim or subtitle is on, and 1 when only time or clock is on, or no zone is
		// on.
		if (MyApp.JmUrlList.get(location).getBack_open() || MyApp.JmUrlList.get(location).getRim_open()
				|| MyApp.JmUrlList.get(location).getSub_open()) {
			MyApp.JmUrlList.get(location).setJm_end(0);
		} else {
			MyApp.JmUrlList.get(location).setJm_end(1);
		}


		// The head can carry the program's background image when time or clock is on, so its
		// length varies; the address math uses the real array length, not 34.
		Byte[] jmBytes = getJM_Head(); // 节目头
		// Number of enabled zones, 0 to 5. It sets the table size, so it has to agree with the
		// five if-blocks below that fill the table.
		int areaLen = getZoneCount();
		// 区域头：区域数量 + 每个区域4字节地址
		int totalLen = jmBytes.length + offset + areaLen * 4 + 1;
		// Byte 0 is the zone count; then one 4-byte address per enabled zone, in the fixed order
		// back, rim, sub, time, clock. current is the next free slot.
		Byte[] areaCountBytes = new Byte[1 + 4 * areaLen];
		areaCountBytes[0] = (byte) areaLen;
		Byte[] backGroundBytes = null;
		Byte[] rimBytes = null;

		int current = 1;
		// Each enabled zone records the current totalLen as its address, low byte first, then
		// advances totalLen by its own block length, so the next zone's address follows on
		// directly. Continuing the example, a 500-byte background block at 143 puts the rim at
		// 643.
		if (MyApp.JmUrlList.get(location).getBack_open()) { // 背景区
			// area地址
			areaCountBytes[current] = (byte) (totalLen & 0xff);
			areaCountBytes[current + 1] = (byte) ((totalLen & 0xff00) >> 8);
			areaCountBytes[current + 2] = (byte) ((totalLen & 0xff0000) >> 16);
			areaCountBytes[current + 3] = (byte) ((totalLen & 0xff000000) >> 24);

			// Each zone builder runs exactly once and its array is kept for the concatenation
			// below. Calling a builder again would repeat its JmUrlList writes and rebuild all its
			// bitmaps.
			backGroundBytes = getBackGroundData(); // 背景区
			totalLen += backGroundBytes.length;
			current = current + 4;
		}

		if (MyApp.JmUrlList.get(location).getRim_open()) { // 边框区
			areaCountBytes[current] = (byte) (totalLen & 0xff);
			areaCountBytes[current + 1] = (byte) ((totalLen & 0xff00) >> 8);
			areaCountBytes[current + 2] = (byte) ((totalLen & 0xff0000) >> 16);
			areaCountBytes[current + 3] = (byte) ((totalLen & 0xff000000) >> 24);
			rimBytes = getRimData(); // 边框区
			totalLen += rimBytes.length;
			current = current + 4;
		}

		if (MyApp.JmUrlList.get(location).getSub_open()) {
			// area地址
			areaCountBytes[current] = (byte) (totalLen & 0xff);
			areaCountBytes[current + 1] = (byte) ((totalLen & 0xff00) >> 8);
			areaCountBytes[current + 2] = (byte) ((totalLen & 0xff0000) >> 16);
			areaCountBytes[current + 3] = (byte) ((totalLen & 0xff000000) >> 24);

			// The subtitle, time and clock blocks are held in lists until the head and table are
			// appended; each list gets at most one block in this method.
			Byte[] subDataBytes = getSubTextData(); // 单行字幕显示区
			totalLen += subDataBytes.length;
			current = current + 4;
			subTextDataList.add(subDataBytes);
		}
		if (MyApp.JmUrlList.get(location).getTime_open()) {
			// area地址
			areaCountBytes[current] = (byte) (totalLen & 0xff);
			areaCountBytes[current + 1] = (byte) ((totalLen & 0xff00) >> 8);
			areaCountBytes[current + 2] = (byte) ((totalLen & 0xff0000) >> 16);
			areaCountBytes[current + 3] = (byte) ((totalLen & 0xff000000) >> 24);

			// getTimeData also stores the time glyph cell sizes and table lengths into the
			// JmUrlList entry while it builds the block.
			Byte[] timeDataBytes = getTimeData(); // 时间显示区
			totalLen += timeDataBytes.length;
			current = current + 4;
			timeDataList.add(timeDataBytes);
		}
		if (MyApp.JmUrlList.get(location).getClock_open()) {
			// area地址
			areaCountBytes[current] = (byte) (totalLen & 0xff);
			areaCountBytes[current + 1] = (byte) ((totalLen & 0xff00) >> 8);
			areaCountBytes[current + 2] = (byte) ((totalLen & 0xff0000) >> 16);
			areaCountBytes[current + 3] = (byte) ((totalLen & 0xff000000) >> 24);

			Byte[] clockDataBytes = getClockData(); // 模拟时钟区
			totalLen += clockDataBytes.length;
			current = current + 4;
			clockDataList.add(clockDataBytes);
		}
		// The nested calls append the head, then the address table, into allList. The zone blocks
		// below must follow in the same order their addresses were assigned above; changing one
		// order without the other puts the addresses on the wrong blocks.
		dataList = toArrayList(areaCountBytes, toArrayList(jmBytes, allList));

		if (MyApp.JmUrlList.get(location).getBack_open()) {
			dataList = toArrayList(backGroundBytes, dataList);
		}
		if (MyApp.JmUrlList.get(location).getRim_open()) {
			dataList = toArrayList(rimBytes, dataList);
		}
		for (int i = 0; i < subTextDataList.size(); i++)
			dataList = toArrayList(subTextDataList.get(i), dataList);

		for (int i = 0; i < timeDataList.size(); i++)
			dataList = toArrayList(timeDataList.get(i), dataList);

		for (int i = 0; i < clockDataList.size(); i++)
			dataList = toArrayList(clockDataList.get(i), dataList);

		for (int i = 0; i < extraDataList.size(); i++)
			dataList = toArrayList(extraDataList.get(i), dataList);
		// The result is boxed Byte[]; its length equals the final totalLen minus offset.
		return toByteArray(dataList);
	}

	/**
	 * Packs this program's timing bitmap at bit offset time_zone_x % 8, or returns an empty array
	 * when that bitmap is null.
	 */
	private Byte[] getTimeingImageData() {

		ArrayList<Byte> temList = new ArrayList<Byte>();
			
			if (MyApp.timeingtitleUrls.get(location).timeingBmp != null) {
				
				return toByteArray(toArrayList(getBitmapData(MyApp.timeingtitleUrls.get(location).timeingBmp, MyApp.JmUrlList.get(location).getTime_zone_x()), temList));
				
			}

		return toByteArray(temList);
	}

	

	// 区域数量
	private int getZoneCount() {

		// 区域数量
		int areaLen = 0;
		// Counts the enabled flags among background, rim, subtitle, time and clock; each flag adds
		// one.
		if (MyApp.JmUrlList.get(location).getBack_open()) {
			areaLen = areaLen + 1;
		}
		if (MyApp.JmUrlList.get(location).getRim_open()) {
			areaLen = areaLen + 1;
		}

		if (MyApp.JmUrlList.get(location).getSub_open()) {
			areaLen = areaLen + 1;
		}
		if (MyApp.JmUrlList.get(location).getTime_open()) {
			areaLen = areaLen + 1;
		}
		if (MyApp.JmUrlList.get(location).getClock_open()) {
			areaLen = areaLen + 1;
		}
		return areaLen;
	}

	/**
	 * 节目头
	 */
	private Byte[] getJM_Head() {

		ArrayList<Byte> temList = new ArrayList<Byte>();
		// A fixed 34-byte head: marker bb cc dd, a zero, play_m, play_c, jm_end, start date-time
		// (2-byte little-endian year, then month, day, hour, minute, second), end date-time in the
		// same layout, disenab_w, four size bytes at 22-25 and eight 0xff bytes at 26-33.
		Byte[] bytes = new Byte[34];

		int current = 0;
		bytes[current++] = (byte) 0xbb;
		bytes[current++] = (byte) 0xcc;
		bytes[current++] = (byte) 0xdd;
		bytes[current++] = 0x00;
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getJm_play_m().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getJm_play_c().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getJm_end().intValue();
		// Two-byte values are split low byte first: a value of 0x1234 is stored as 34 12.
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getStart_y() & 0x00ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getStart_y() & 0xff00) >> 8);
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getStart_m().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getStart_d().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getStart_h().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getStart_mi().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getStart_s().intValue();
		// 结束年
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getEnd_y() & 0x00ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getEnd_y() & 0xff00) >> 8);
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getEnd_m().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getEnd_d().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getEnd_h().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getEnd_mi().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getEnd_s().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getDisenab_w().intValue();
		// Bytes 22-25 stay zero unless a time or clock zone is on; in that case they are
		// overwritten below with the background image's per-level size.
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;
		bytes[current++] = (byte) 0xff;

		// Clamped to at least 1 so the division below can never divide by zero. With a real
		// grayLevel of 0, getBitmapData returns nothing anyway, and the size written is 0.
		int grayLevel = MyApp.screenUrl.grayLevel >= 1 ? MyApp.screenUrl.grayLevel : 1;

		//增加显示时钟的背景数据
		if(MyApp.JmUrlList.get(location).getTime_open() ||MyApp.JmUrlList.get(location).getClock_open()){
			// Packs the program's bitmap from screenUrl.bmpList at bit offset 0 and appends it
			// right after the 34 head bytes. This is the reason getJMData measures the head
			// instead of assuming its size.
			Byte[] imageData = getBKData();
			// Stores the size of one gray level, since getBitmapData repeats its planes once per
			// level. Example: a 64x32 single-color bitmap with grayLevel 3 packs 8 bytes per row ×
			// 32 rows = 256 bytes per level, 768 in all, and 256 is written here.
			bytes[22] = (byte) (imageData.length/grayLevel & 0x000000ff);
			bytes[23] = (byte) ((imageData.length/grayLevel & 0x0000ff00) >> 8);
			bytes[24] = (byte) ((imageData.length/grayLevel & 0x00ff0000) >> 16);
			bytes[25] = (byte) ((imageData.length/grayLevel & 0xff000000) >> 24);
			return toByteArray(toArrayList(imageData, toArrayList(bytes, temList)));
		}
		
		return toByteArray(toArrayList(bytes, temList));

	}

	/**
	 * 背景区数据
	 */
	private Byte[] getBackGroundData() {

		// A 37-byte header: marker, type 0x0c, zone number, x, y, width and height (2 bytes each,
		// little-endian), five zero bytes, a fixed 0x01, the image-style fields and two trailing
		// zeros. The packed background images follow the header.
		Byte[] bytes = new Byte[37];

		int current = 0;
		bytes[current++] = (byte) 0xbb;
		bytes[current++] = (byte) 0xcc;
		bytes[current++] = (byte) 0xdd;
		bytes[current++] = (byte) 0x0c;
		// Background comes first in getJMData's zone order whenever it is on, so its number is
		// always 1. The other builders derive their number by counting the enabled zones that come
		// before them.
		bytes[current++] = 0x01;

		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_zone_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_zone_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_zone_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_zone_y() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_width() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_width() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_height() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_height() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0x00;
		bytes[current++] = (byte) 0x00;

		bytes[current++] = 0x00;

		bytes[current++] = 0x01;
		// Style count, ImgSize and stay take two bytes each and ImgLen takes four; the remaining
		// style fields take one byte, so larger values lose their upper bits.
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_Img_style_count() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_Img_style_count() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getBack_Img_Style_effect().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getBack_Img_style_speed().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getBack_Img_style_stop().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getBack_Img_style_exit().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getBack_Img_style_exitSpeed().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getBack_Img_style_times().intValue();

		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_Img_style_ImgSize() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_Img_style_ImgSize() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_Img_style_ImgLen() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_Img_style_ImgLen() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_Img_style_ImgLen() & 0x00ff0000) >> 16);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_Img_style_ImgLen() & 0xff000000) >> 24);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getBack_Img_style_stay() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getBack_Img_style_stay() & 0x0000ff00) >> 8);

		bytes[current++] = 0x00;
		bytes[current++] = 0x00;

		ArrayList<Byte> allList = new ArrayList<Byte>();
		Byte[] temList = getBackGround();

		// Header first, then the concatenated images.
		return toByteArray(toArrayList(temList, toArrayList(bytes, allList)));

	}

	/**
	 * Concatenates every background bitmap of this program, each packed at bit offset 0 in list
	 * order, with no separator or length between images. An empty list gives an empty array.
	 */
	private Byte[] getBackGround() {

		ArrayList<Byte> temList = new ArrayList<Byte>();
		Byte[] b = null;

		for (Bitmap bitmap : MyApp.backGroundUrls.get(location).bmp) {
			b = getBitmapData(bitmap, 0);
			temList = toArrayList(b, temList);
		}

		return toByteArray(temList);

	}

	/**
	 * 边框区数据
	 */

	private Byte[] getRimData() {

		int current = 0;
		// A 25-byte header: marker, type 0x01, zone number, geometry, five zeros, then rim_w,
		// rim_h, count, no, mode, speed and step, one byte each. The rotated rim images follow it.
		Byte[] bytes = new Byte[25];

		bytes[current++] = (byte) 0xbb;
		bytes[current++] = (byte) 0xcc;
		bytes[current++] = (byte) 0xdd;
		bytes[current++] = (byte) 0x01;
		// The rim is zone 2 when a background precedes it, otherwise zone 1.
		if (MyApp.JmUrlList.get(location).getBack_open()) {
			bytes[current++] = (byte) 0x02;
		} else {
			bytes[current++] = (byte) 0x01;
		}
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_zone_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getRim_zone_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_zone_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getRim_zone_y() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_width() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getRim_width() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_height() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getRim_height() & 0x0000ff00) >> 8);

		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;

		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_w().intValue());
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_h().intValue());
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_count().intValue());
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_no().intValue());
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_mode().intValue());
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_speed().intValue());
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getRim_step().intValue());

		ArrayList<Byte> temList3 = new ArrayList<Byte>();
		temList3 = toArrayList(bytes, temList3);
		// The image bytes are appended after the 25 header bytes, so the block length is 25 plus
		// the total length of all the rotated planes.
		Byte[] imageData = getRim_imageData();

		return toByteArray(toArrayList(imageData, temList3));
	}

	/**
	 * 边框区图片，每个灰度级依次为 0、90、180、270 度
	 */
	private Byte[] getRim_imageData() {

		// Not clamped like in getJM_Head: a grayLevel of 0 produces no rim image bytes at all.
		int grayLevel = MyApp.screenUrl.grayLevel;

		ArrayList<Byte> temList = new ArrayList<Byte>();

		Byte[] b = null;
		// Output runs level by level, and within a level by rotation. Tag i+1 selects channel bit
		// 7 - (grayLevel - (i+1)). Example: grayLevel 2 gives the bit-6 planes for 0, 90, 180 and
		// 270 degrees, then the bit-7 planes.
		for (int i = 0; i < grayLevel; i++) {
			b = getBitmapLevelData(MyApp.rimUrls.get(location).bmp, i + 1, 0);
			temList = toArrayList(b, temList);

			// A 90 or 270 degree rotation swaps width and height, which changes the row length. A
			// 16x4 rim gives 4 rows of 2 bytes at 0 degrees, but 16 rows of 1 byte at 90.
			b = getBitmapLevelData(adjustPhotoRotation(MyApp.rimUrls.get(location).bmp, 90), i + 1, 0);
			temList = toArrayList(b, temList);

			b = getBitmapLevelData(adjustPhotoRotation(MyApp.rimUrls.get(location).bmp, 180), i + 1, 0);
			temList = toArrayList(b, temList);

			b = getBitmapLevelData(adjustPhotoRotation(MyApp.rimUrls.get(location).bmp, 270), i + 1, 0);
			temList = toArrayList(b, temList);

		}

		return toByteArray(temList);

	}

	/**
	 * 单行字幕区数据
	 */
	private Byte[] getSubTextData() {

		int current = 0;
		// A 37-byte header using the background's geometry layout, with type 0x02. Byte 18 is the
		// text window count, followed by style count, effect, speed, stay time, exit, exit speed,
		// a fixed 0x01, ImgSize, ImgLen, word steps and two zeros.
		Byte[] bytes = new Byte[37];

		// The zone number is 1 plus the enabled zones ahead of the subtitle in getJMData's order,
		// which are background and rim.
		int areaNo = 1; // 区域序号

		if (MyApp.JmUrlList.get(location).getBack_open()) {
			areaNo += 1;
		}
		if (MyApp.JmUrlList.get(location).getRim_open()) {
			areaNo += 1;
		}

		bytes[current++] = (byte) 0xbb;
		bytes[current++] = (byte) 0xcc;
		bytes[current++] = (byte) 0xdd;
		bytes[current++] = (byte) 0x02;
		bytes[current++] = (byte) areaNo;
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_zone_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_zone_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_zone_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_zone_y() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_width() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_width() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_height() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_height() & 0x0000ff00) >> 8);
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;

		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_m_count().intValue()); // 文本窗数量
		// 文字混排且效果值为250时，区域头里的效果值改为255
		int efMode = MyApp.JmUrlList.get(location).getSub_Img_Style_effect();
		// Only the header sees the rewritten efMode. getSubText_imageData reads the raw effect
		// again when it picks the bit offset.
		if (MyApp.JmUrlList.get(location).getSub_atWord() && efMode == 250){
			efMode = 255;
		}
		int staytime = MyApp.JmUrlList.get(location).getSub_Img_style_stop();
		// 效果值为9时，停留参数为0则使用默认值
		int wordSteps = MyApp.JmUrlList.get(location).getSub_stopTime();
		// This check runs after the 250 to 255 rewrite, so only a raw effect of 9 reaches it. With
		// stop 0 and stopTime 0, the header gets a stay of 2 and word steps of 40, written as 28
		// 00.
		if(efMode == 9) {
			if (staytime == 0) {
				staytime = 2;
			}
			if (wordSteps == 0) {
				wordSteps = 40;
			}
		}
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_Img_style_count() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_Img_style_count() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) efMode;
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getSub_Img_style_speed().intValue();
		bytes[current++] = (byte) staytime;

		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getSub_Img_style_exit().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getSub_Img_style_exitSpeed().intValue();
		// Where the background header carries its times field, the subtitle header always writes
		// 1.
		bytes[current++] = (byte) 0x01;

		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_Img_style_ImgSize() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_Img_style_ImgSize() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getSub_Img_style_ImgLen() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_Img_style_ImgLen() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_Img_style_ImgLen() & 0x00ff0000) >> 16);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getSub_Img_style_ImgLen() & 0xff000000) >> 24);

		// Word steps sit in the two bytes where the background header keeps its stay value.
		bytes[current++] = (byte) (wordSteps & 0x000000ff);
		bytes[current++] = (byte) ((wordSteps & 0x0000ff00) >> 8);

		bytes[current++] = 0x00;
		bytes[current++] = 0x00;

		ArrayList<Byte> allList = new ArrayList<Byte>();
		Byte[] temList = getSubText_imageData();

		return toByteArray(toArrayList(temList,
				toArrayList(bytes, allList)));

	}

	/**
	 * 文字图片混排
	 */
	private Byte[] getSubText_imageData() {

		Byte[] b = null;
		ArrayList<Byte> temList = new ArrayList<Byte>();
		// A null bitmap list yields an empty array; otherwise each bitmap is packed in list order
		// with no separator.
		if (MyApp.subtitleUrls.get(location).bmp != null) {
			for (int i = 0; i < MyApp.subtitleUrls.get(location).bmp.size(); i++) {

				// Effect 255 packs at bit offset 0. Any other effect uses sub_zone_x, of which
				// only sub_zone_x % 8 counts: sub_zone_x 13 starts each row 5 bits into its first
				// byte. getBitmapData also forces offset 0 for 252 and 255 by itself.
				if (MyApp.JmUrlList.get(location).getSub_Img_Style_effect() == 255) {
					b = getBitmapData(MyApp.subtitleUrls.get(location).bmp.get(i), 0);
				} else {
					b = getBitmapData(MyApp.subtitleUrls.get(location).bmp.get(i),
							MyApp.JmUrlList.get(location).getSub_zone_x());
				}

				temList = toArrayList(b, temList);
			}

		}

		return toByteArray(temList);
	}

	/**
	 * 时间区数据
	 */

	private Byte[] getTimeData() {

		int current = 0;
		// The zone number is 1 plus the enabled background, rim and subtitle zones.
		int areaNo = 1; // 区域序号

		if (MyApp.JmUrlList.get(location).getBack_open()) {
			areaNo += 1;
		}
		if (MyApp.JmUrlList.get(location).getRim_open()) {
			areaNo += 1;
		}
		if (MyApp.JmUrlList.get(location).getSub_open()) {
			areaNo += 1;
		}

		ArrayList<Byte> allList = new ArrayList<Byte>();

		// 时间库材料
		Byte[] fontLib = getFontLib();
		// Both glyph tables are built before the header, because building them stores wordW/wordH
		// and numW/numH in JmUrlList, which header bytes 19-22 then read. Building the header
		// first would write stale cell sizes.
		Byte[] digitalLib = getDigitalLib();

		// These table byte lengths are read back into header bytes 79-82 as 2-byte values, so a
		// table longer than 65535 bytes loses its upper bits there.
		MyApp.JmUrlList.get(location).setTime_fontSize(fontLib.length);
		MyApp.JmUrlList.get(location).setTime_digitalSize(digitalLib.length);

		// 83 bytes: marker, type 0x05, zone number, geometry, five zeros, diffTime, the word and
		// digit cell sizes, then seven 8-byte entries (enable, x, y, 3-byte color) for year,
		// month, day, week, hour, minute and second, then the two table lengths.
		Byte[] bytes = new Byte[37 + 46];

		bytes[current++] = (byte) 0xbb;
		bytes[current++] = (byte) 0xcc;
		bytes[current++] = (byte) 0xdd;
		bytes[current++] = (byte) 0x05;
		bytes[current++] = (byte) areaNo;
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_zone_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_zone_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_zone_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_zone_y() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_width() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_width() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_height() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_height() & 0x0000ff00) >> 8);
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;

		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_diffTime().intValue();
		// Cell widths and heights are cast to one byte, so sizes above 255 wrap.
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_wordW().intValue(); // 中文宽高
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_wordH().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_numW().intValue(); // 数字宽高
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_numH().intValue();

		// 年
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_year_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_year_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_year_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_year_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_year_y() & 0x0000ff00) >> 8);
		// With grayLevel above 1 the color is written high byte first, otherwise low byte first:
		// 0xFF8000 becomes FF 80 00 or 00 80 FF. Every time field below repeats the same choice.
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_year_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_year_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_year_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_year_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_year_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_year_c() & 0x00ff0000) >> 16);
		}

		// 月
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_month_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_month_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_month_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_month_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_month_y() & 0x0000ff00) >> 8);
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_month_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_month_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_month_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_month_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_month_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_month_c() & 0x00ff0000) >> 16);
		}

		// 日
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_day_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_day_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_day_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_day_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_day_y() & 0x0000ff00) >> 8);
		
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_day_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_day_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_day_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_day_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_day_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_day_c() & 0x00ff0000) >> 16);
		}
		
		// 星期
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_week_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_week_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_week_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_week_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_week_y() & 0x0000ff00) >> 8);
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_week_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_week_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_week_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_week_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_week_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_week_c() & 0x00ff0000) >> 16);
		}
		// 时
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_hour_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_hour_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_hour_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_hour_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_hour_y() & 0x0000ff00) >> 8);
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_hour_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_hour_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_hour_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_hour_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_hour_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_hour_c() & 0x00ff0000) >> 16);
		}

		// 分
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_mi_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_mi_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_mi_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_mi_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_mi_y() & 0x0000ff00) >> 8);
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_mi_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_mi_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_mi_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_mi_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_mi_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_mi_c() & 0x00ff0000) >> 16);
		}
		// 秒
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getTime_second_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_second_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_second_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_second_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_second_y() & 0x0000ff00) >> 8);
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_second_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_second_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_second_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_second_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_second_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_second_c() & 0x00ff0000) >> 16);
		}

		// 构造完时间点阵后再获取时间区数据长度
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_fontSize() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_fontSize() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getTime_digitalSize() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getTime_digitalSize() & 0x0000ff00) >> 8);

		// Header, then the weekday glyph table, then the digit table, matching the two lengths
		// written at bytes 79-82.
		return toByteArray(toArrayList(digitalLib, toArrayList(fontLib, toArrayList(bytes, allList))));
	}

	 
	/**
	 * 时钟、时间字库
	 */
	private Byte[] getFontLibData(Bitmap mBitmap) {

		// Converts a glyph bitmap to one bit per pixel. Rows are packed most significant bit first
		// and padded to whole bytes, so each row takes ceil(width / 8) bytes; a 12-pixel row takes
		// 2.
		ArrayList<Byte> temList = new ArrayList<Byte>();

		int pix;
		int mask;
		byte temp;
		int[] pixels = new int[mBitmap.getWidth() * mBitmap.getHeight()];
		mBitmap.getPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();
		// pola 1 keeps set pixels as 1 bits; any other value inverts them.
		boolean positive = MyApp.screenUrl.pola == 1;

		for (int i = 0; i < height; i++) {
			temp = 0;
			mask = 8;
			for (int j = 0; j < width; j++) {
				// 二值化，取像素点最高位
				pix = (pixels[i * width + j] >> 23) & 1;
				temp |= (pix << (mask - 1));
				mask--;
				// A byte is flushed after 8 pixels or at the end of a row, and temp and mask then
				// reset, so no byte ever spans two rows.
				if (mask == 0 || j == width - 1) {
					if (positive) {
						temList.add(temp); // 正刷
					} else {
						// The unused low bits are set first and then everything is inverted, so
						// padding stays 0. Example: in a 12-pixel row the second byte holds 4
						// pixels and mask is 4, so 0x0F is ORed in and cleared by the inversion. A
						// full byte has mask 0, 0xff >> 8 = 0, and is simply inverted.
						temList.add((byte) ~((byte) (temp | (0x00ff >> (8 - mask)))));// 负刷
					}
					temp = 0;
					mask = 8;
				}
			}
		}
		return toByteArray(temList);
	}


	/**
	 * Renders digits 0-9 into equal cells sized by ShowImage.getDigitalRect, stores that size as
	 * time numW/numH, and returns the ten packed glyphs back to back. The font size is time
	 * FONTSIZE when the time zone is on, otherwise 0. Example: a 10x16 cell gives 2 bytes × 16
	 * rows = 32 bytes per digit, 320 in all.
	 */
	private Byte[] getDigitalLib(){

		int size=0;
		if (MyApp.JmUrlList.get(location).getTime_open()){
			size=MyApp.JmUrlList.get(location).getTime_FONTSIZE();
		} else
		{
			size=0;
		}
		ArrayList<Byte> temList = new ArrayList<Byte>();

		// The typeface is set on the shared MyApp.mPaint and stays set for any later drawing with
		// that paint.
		ShowImage.setTypeface(MyApp.JmUrlList.get(location).getSub_song(), MyApp.mPaint);
		Rect bounds = ShowImage.getDigitalRect(size);
		int w = bounds.width();
		int h = bounds.height();
		MyApp.JmUrlList.get(location).setTime_numW(w);
		MyApp.JmUrlList.get(location).setTime_numH(h);
		for (int i = 0; i < 10; i++) {
			String number = "0123456789".substring(i, i + 1);
			Bitmap mBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
			Canvas canvas = new Canvas(mBitmap);
			MyApp.mPaint.setColor(Color.RED);
			MyApp.mPaint.setTextSize(size);
			// The baseline sits on the cell's bottom edge (y = h), so any part of a digit below
			// the baseline falls outside the bitmap.
			canvas.drawText(number, 0, h, MyApp.mPaint);
			Byte[] timeLib1=getFontLibData(mBitmap);
			temList = toArrayList(timeLib1, temList);
			// Each digit gets a new bitmap, which is recycled once its bits have been copied into
			// the list.
			mBitmap.recycle();
		}

		return toByteArray(temList);
	}
	
	/**
	 * Renders the seven weekday names, Sunday first, into one shared cell sized by the widest and
	 * tallest name as measured by ShowImage.getWordWidth. It stores that cell as time wordW/wordH
	 * and returns the seven packed glyphs in order. It draws with MyApp.mPaint as last configured;
	 * inside getTimeData it runs before getDigitalLib sets the typeface.
	 */
	private Byte[] getFontLib() {

		int size = MyApp.JmUrlList.get(location).getTime_FONTSIZE();
		int w = 0, h = 0;
		String[] weekArray = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		// The first pass only measures: the cell size must be known before any bitmap is created,
		// so that all seven glyphs have the same byte length.
		for (int i = 0; i < weekArray.length; i++) {
			Rect bounds = ShowImage.getWordWidth(weekArray[i], size);
			int mW = bounds.width();
			int mH = bounds.height();
			w = Math.max(w, mW);
			h = Math.max(h, mH);
		}
		ArrayList<Byte> temList = new ArrayList<Byte>();
		MyApp.JmUrlList.get(location).setTime_wordW(w);
		MyApp.JmUrlList.get(location).setTime_wordH(h);
		for (int i = 0; i < weekArray.length; i++) {

			Rect bounds = ShowImage.getWordWidth(weekArray[i], size);
			Bitmap mBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
			Canvas canvas = new Canvas(mBitmap);
			MyApp.mPaint.setColor(Color.RED);
			MyApp.mPaint.setTextSize(size);
			// The baseline is raised by this name's bounds.bottom, the part below the baseline, so
			// that part stays inside the cell.
			canvas.drawText(weekArray[i], 0, h - bounds.bottom, MyApp.mPaint);
			Byte[] timeLib1 = getFontLibData(mBitmap);
			temList = toArrayList(timeLib1, temList);
			mBitmap.recycle();
		}

		return toByteArray(temList);
	}

	/**
	 * 时钟星期字库
	 */
	private Byte[] getClockFontLib() {

		// Builds the clock's weekday glyphs from single characters rather than the full names used
		// by getFontLib.
		int size = MyApp.JmUrlList.get(location).getClock_FONTSIZE();
		ArrayList<Byte> temList = new ArrayList<Byte>();
		int w = 0, h = 0;

		// The cell width is the width plus left offset of 五, and the height is the height plus
		// bottom of all seven characters together. This adds the left bearing and the part below
		// the baseline, and one sample character sets the width for all seven.
		w = ShowImage.getWordWidth("五", size).width() + ShowImage.getWordWidth("五", size).left;
		h = ShowImage.getWordWidth("日一二三四五六", size).height() + ShowImage.getWordWidth("日一二三四五六", size).bottom;
		MyApp.JmUrlList.get(location).setClock_wordW(w);
		MyApp.JmUrlList.get(location).setClock_wordH(h);
		// Seven single-character glyphs, Sunday first, each drawn with its baseline raised by the
		// seven-character string's bottom so every glyph uses the same baseline.
		for (int i = 0; i < 7; i++) {
			String number = "日一二三四五六".substring(i, i + 1);
			Bitmap mBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
			Canvas canvas = new Canvas(mBitmap);
			MyApp.mPaint.setColor(Color.RED);
			MyApp.mPaint.setTextSize(size);
			canvas.drawText(number, 0, h - ShowImage.getWordWidth("日一二三四五六", size).bottom, MyApp.mPaint);
			Byte[] clockLib1 = getFontLibData(mBitmap);
			temList = toArrayList(clockLib1, temList);
			mBitmap.recycle();
		}

		return toByteArray(temList);
	}

	/**
	 * Renders digits 0-9 for the clock zone at clock FONTSIZE. The cell is the width plus left and
	 * the height plus bottom of 0, stored as clock numW/numH; the glyphs are drawn with the
	 * baseline at y = h and returned back to back.
	 */
	private Byte[] getClockDigitalLib() {

		int size = MyApp.JmUrlList.get(location).getClock_FONTSIZE();
		ArrayList<Byte> temList = new ArrayList<Byte>();
		if(MyApp.clocktitleUrls.get(location).noClockBmp!=null){
			if(MyApp.clocktitleUrls.get(location).noClockBmp.getHeight()>=26||MyApp.clocktitleUrls.get(location).noClockBmp.getHeight()<=30){
				size=  MyApp.JmUrlList.get(location).getClock_FONTSIZE();
			}
		}
		int w = 0, h = 0;

		w = ShowImage.getWordWidth("0", size).width() + ShowImage.getWordWidth("0", size).left;
		h = ShowImage.getWordWidth("0", size).height() + ShowImage.getWordWidth("0", size).bottom;
		MyApp.JmUrlList.get(location).setClock_numW(w);
		MyApp.JmUrlList.get(location).setClock_numH(h);
		// Ten cells of equal size, so each digit's bytes sit at a fixed stride of h × ceil(w / 8).
		for (int i = 0; i < 10; i++) {
			String number = "0123456789".substring(i, i + 1);
			Bitmap mBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
			Canvas canvas = new Canvas(mBitmap);
			MyApp.mPaint.setColor(Color.RED);
			MyApp.mPaint.setTextSize(size);
			canvas.drawText(number, 0, h, MyApp.mPaint);
			Byte[] digitalLib1 = getFontLibData(mBitmap);
			temList = toArrayList(digitalLib1, temList);
			mBitmap.recycle();
		}

		return toByteArray(temList);
	}

	/**
	 * 模拟时钟区
	 */
	private Byte[] getClockData() {

		int current = 0;
		// The zone number is 1 plus every other enabled zone, because the clock is always the last
		// zone in getJMData's order.
		int areaNo = 1; // 区域序号

		if (MyApp.JmUrlList.get(location).getBack_open()) {
			areaNo += 1;
		}
		if (MyApp.JmUrlList.get(location).getRim_open()) {
			areaNo += 1;
		}
		if (MyApp.JmUrlList.get(location).getSub_open()) {
			areaNo += 1;
		}
		if (MyApp.JmUrlList.get(location).getTime_open()) {
			areaNo += 1;
		}

		ArrayList<Byte> allList = new ArrayList<Byte>();

		// 时钟库材料
		Byte[] clockLib = getClockFontLib();
		// Glyph tables come first so that clock wordW/wordH/numW/numH and both table lengths are
		// already in JmUrlList when the header below reads them.
		Byte[] clockDigitalLib= getClockDigitalLib();

		MyApp.JmUrlList.get(location).setClock_fontSize(clockLib.length);
		MyApp.JmUrlList.get(location).setClock_digitalSize(clockDigitalLib.length);

		// 74 bytes: marker, type 0x06, zone number, geometry, five zeros, diffTime, cell sizes,
		// four 8-byte entries for year, month, day and week, six one-byte hand widths and lengths,
		// three 3-byte tick colors, then the two 2-byte table lengths.
		Byte[] bytes = new Byte[28 + 46];

		bytes[current++] = (byte) 0xbb;
		bytes[current++] = (byte) 0xcc;
		bytes[current++] = (byte) 0xdd;
		bytes[current++] = (byte) 0x06;
		bytes[current++] = (byte) areaNo;
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_zone_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_zone_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_zone_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_zone_y() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_width() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_width() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_height() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_height() & 0x0000ff00) >> 8);
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;
		bytes[current++] = 0x00;

		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_diffTime().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_wordW().intValue(); // 中文宽高
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_wordH().intValue();
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_numW().intValue(); // 数字宽高
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_numH().intValue();

		// 年
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_year_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_year_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_year_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_year_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_year_y() & 0x0000ff00) >> 8);
		// Date field colors here are always written low byte first, whatever the grayLevel; only
		// the three tick colors below switch order.
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_year_c() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_year_c() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_year_c() & 0x00ff0000) >> 16);

		// 月
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_month_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_month_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_month_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_month_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_month_y() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_month_c() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_month_c() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_month_c() & 0x00ff0000) >> 16);

		// 日
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_day_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_day_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_day_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_day_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_day_y() & 0x0000ff00) >> 8);
		
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_day_c() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_day_c() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_day_c() & 0x00ff0000) >> 16);
		
		// 星期
		bytes[current++] = (byte) MyApp.JmUrlList.get(location).getClock_week_en().intValue();
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_week_x() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_week_x() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_week_y() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_week_y() & 0x0000ff00) >> 8);
		
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_week_c() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_week_c() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_week_c() & 0x00ff0000) >> 16);

		// 时针、分针、秒针的宽度和长度
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_hour_w() & 0x000000ff);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_minute_w() & 0x000000ff);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_second_w() & 0x000000ff);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_hour_l() & 0x000000ff);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_minute_l() & 0x000000ff);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_second_l() & 0x000000ff);
		// Same rule as the time zone: grayLevel above 1 writes the color high byte first,
		// otherwise low byte first.
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_hourTick_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_hourTick_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_hourTick_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_hourTick_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_hourTick_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_hourTick_c() & 0x00ff0000) >> 16);
		}
		
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_minuteTick_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_minuteTick_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_minuteTick_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_minuteTick_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_minuteTick_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_minuteTick_c() & 0x00ff0000) >> 16);
		}
		
		if(MyApp.screenUrl.grayLevel > 1) {
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_secondTick_c() & 0x00ff0000) >> 16);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_secondTick_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_secondTick_c() & 0x000000ff);
		}else{
			bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_secondTick_c() & 0x000000ff);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_secondTick_c() & 0x0000ff00) >> 8);
			bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_secondTick_c() & 0x00ff0000) >> 16);
		}

		// 构造完时钟点阵后再获取时钟区数据长度
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_fontSize() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_fontSize() & 0x0000ff00) >> 8);
		bytes[current++] = (byte) (MyApp.JmUrlList.get(location).getClock_digitalSize() & 0x000000ff);
		bytes[current++] = (byte) ((MyApp.JmUrlList.get(location).getClock_digitalSize() & 0x0000ff00) >> 8);

		// Header, then the weekday table, then the digit table, matching the lengths stored at
		// bytes 70-73.
		return toByteArray(toArrayList(clockDigitalLib, toArrayList(clockLib, toArrayList(bytes, allList))));
	}

	/**
	 * Rotates about the bitmap's center with filtering. The new bitmap takes the rotated bounds,
	 * so 90 and 270 degrees swap width and height. Returns null when memory runs out.
	 */
	private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
		Matrix m = new Matrix();
		m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);

		try {
			return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 * Extracts a single gray level. tag selects bit 7 - (grayLevel - tag) of each color channel,
	 * with tag equal to grayLevel giving the top bit. Each row's first byte leaves its top
	 * endNumber % 8 bits empty. The planes are emitted whole, one after another, in the order
	 * chosen by screenColor and rgbOrder.
	 */
	private Byte[] getBitmapLevelData(Bitmap mBitmap, int tag, int endNumber) {

		int m, p;
		int pix, pix1, pix2;
		int mask, mask1, mask2;
		byte temp, temp1, temp2;

		ArrayList<Byte> TLred = new ArrayList<Byte>();
		ArrayList<Byte> TLgreen = new ArrayList<Byte>();
		ArrayList<Byte> TLblue = new ArrayList<Byte>();
		ArrayList<Byte> temList = new ArrayList<Byte>();
		int[] pixels = new int[mBitmap.getWidth() * mBitmap.getHeight()];
		mBitmap.getPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();

		// Example: endNumber 13 gives num 5, so the first byte of each row holds 3 pixels in its
		// low bits, and each row takes ceil((width + 5) / 8) bytes.
		int num = endNumber % 8;
		boolean positive = MyApp.screenUrl.pola == 1;
		// Example: grayLevel 3 with tag 1 gives p = 5, the third-highest bit of each channel.
		p = 7 - (MyApp.screenUrl.grayLevel - tag);

		for (m = 0; m < height; m++) {
			temp = 0;
			temp1 = 0;
			temp2 = 0;
			// Every row restarts at the offset, so rows never share a byte, and every row of a
			// plane has the same length.
			mask = 8 - num;
			mask1 = mask;
			mask2 = mask;
			for (int i = 0; i < width; i++) {
				// 二值化，取像素点最高位
				int currentBit = m * width + i;
				pix = pixels[currentBit];
				// TLred takes bits from the red channel, TLgreen from green and TLblue from blue.
				// The plane-order switch below works on these contents.
				pix2 = (pix >> (16 + p)) & 1;
				temp |= (pix2 << (mask - 1));

				pix1 = (pix >> (8 + p)) & 1;
				temp1 |= (pix1 << (mask1 - 1));
				pix = (pix >> p) & 1;
				temp2 |= (pix << (mask2 - 1));
				mask--;
				mask1--;
				mask2--;
				// All three plane bytes are flushed together, so TLred, TLgreen and TLblue always
				// hold the same number of bytes.
				if (mask == 0 || i == width - 1) {
					if (positive) {
						// 正刷
						TLred.add(temp);
						TLgreen.add(temp1);
						TLblue.add(temp2);
					} else {
						// 负刷
						mask = 0x00ff >> (8 - mask2);
						TLred.add((byte) ~((byte) (temp | mask)));
						TLgreen.add((byte) ~((byte) (temp1 | mask)));
						TLblue.add((byte) ~((byte) (temp2 | mask)));
					}

					temp1 = 0;
					temp = 0;
					temp2 = 0;
					mask = 8;
					mask1 = mask;
					mask2 = mask;
				}
			}
		}

		// The planes are concatenated, not interleaved: all bytes of one plane for the whole
		// bitmap, then the next plane. screenColor 0 or an unknown value emits only the red plane,
		// 1 emits two planes and 2 emits three; an unknown rgbOrder falls back to R,G or R,G,B.
		int colour = MyApp.screenUrl.screenColor;

		switch (colour) {
		case 0:
			// 单色
			temList.addAll(TLred);
			break;
		case 1:
			// 双色
			switch (MyApp.screenUrl.rgbOrder) {
			// 0-R，G 1-G，R
			case 0:
				temList.addAll(TLred);
				temList.addAll(TLgreen);
				break;
			case 1:
				temList.addAll(TLgreen);
				temList.addAll(TLred);
				break;
			default:
				temList.addAll(TLred);
				temList.addAll(TLgreen);
			}
			break;
		case 2:
			// 真彩
			switch (MyApp.screenUrl.rgbOrder) {
			// 2-RGB 3-RBG 4-GRB 5-GBR 6-BRG 7-BGR
			case 2:
				temList.addAll(TLred);
				temList.addAll(TLgreen);
				temList.addAll(TLblue);
				break;
			case 3:
				temList.addAll(TLred);
				temList.addAll(TLblue);
				temList.addAll(TLgreen);
				break;
			case 4:
				temList.addAll(TLgreen);
				temList.addAll(TLred);
				temList.addAll(TLblue);
				break;
			case 5:
				temList.addAll(TLgreen);
				temList.addAll(TLblue);
				temList.addAll(TLred);
				break;
			case 6:
				temList.addAll(TLblue);
				temList.addAll(TLred);
				temList.addAll(TLgreen);
				break;
			case 7:
				temList.addAll(TLblue);
				temList.addAll(TLgreen);
				temList.addAll(TLred);
				break;
			default:
				temList.addAll(TLred);
				temList.addAll(TLgreen);
				temList.addAll(TLblue);
			}
			break;
		default:
			temList.addAll(TLred);
		}

		TLred.clear();
		TLgreen.clear();
		TLblue.clear();

		return toByteArray(temList);
	}

	/**
	 * 背景图片数据
	 */
	private Byte[] getBKData() {

		// Uses screenUrl.bmpList with the same location index as JmUrlList, so the two lists have
		// to line up.
		Bitmap mBitmap = MyApp.screenUrl.bmpList.get(location);
		return getBitmapData(mBitmap, 0);
	}

	/**
	 * Packs every gray level, from the lowest extracted bit up to the top bit, each level laid out
	 * as in getBitmapLevelData. Size is grayLevel × planes × height × ceil((width + position % 8)
	 * / 8): 64x32, position 3, two colors and grayLevel 2 give 9 × 32 × 2 × 2 = 1152 bytes.
	 * grayLevel 0 gives an empty array.
	 */
	private Byte[] getBitmapData(Bitmap mBitmap, int position) {

		int m, p, q;
		int pix, pix1, pix2;
		int mask, mask1, mask2;
		byte temp, temp1, temp2;

		ArrayList<Byte> TLred = new ArrayList<Byte>();
		ArrayList<Byte> TLgreen = new ArrayList<Byte>();
		ArrayList<Byte> TLblue = new ArrayList<Byte>();
		ArrayList<Byte> temList = new ArrayList<Byte>();
		ArrayList<Byte> temList2 = new ArrayList<Byte>();
		int[] pixels = new int[mBitmap.getWidth() * mBitmap.getHeight()];
		mBitmap.getPixels(pixels, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();

		// This program's subtitle effect overrides position for every caller, not just the
		// subtitle: with 255 or 252, rows start at bit 7 of their first byte.
		if (MyApp.JmUrlList.size() > 0) {
			int subefMode = MyApp.JmUrlList.get(location).getSub_Img_Style_effect();
			if ((subefMode == 255) || (subefMode == 252)) {
				position = 0;
			}
		}

		boolean positive = MyApp.screenUrl.pola == 1;
		int num = position % 8;
		// p runs from 1 to grayLevel, and q = 7 - (grayLevel - p) is the channel bit taken, so
		// grayLevel 3 takes bits 5, 6 and 7 in that order.
		for (p = 1; p <= MyApp.screenUrl.grayLevel; p++) {
			q = (MyApp.screenUrl.grayLevel - p);
			q = 7 - q;

			for (m = 0; m < height; m++) {
				temp = 0;
				temp1 = 0;
				temp2 = 0;
				mask = 8 - num;
				mask1 = mask;
				mask2 = mask;
				for (int i = 0; i < width; i++) {
					// 二值化，取像素点最高位
					int currentBit = m * width + i;
					pix = pixels[currentBit];
					pix2 = (pix >> (16 + q)) & 1;
					temp |= (pix2 << (mask - 1));

					pix1 = (pix >> (8 + q)) & 1;
					temp1 |= (pix1 << (mask1 - 1));
					pix = (pix >> q) & 1;
					temp2 |= (pix << (mask2 - 1));
					mask--;
					mask1--;
					mask2--;
					if (mask == 0 || i == width - 1) {
						if (positive) {
							// 正刷
							TLred.add(temp);
							TLgreen.add(temp1);
							TLblue.add(temp2);

							temList2.add(temp);
							temList2.add(temp1);
							temList2.add(temp2);
						} else {
							// 负刷
							mask = 0x00ff >> (8 - mask2);

							byte t1 = (byte) ~((byte) (temp | mask));
							byte t2 = (byte) ~((byte) (temp1 | mask));
							byte t3 = (byte) ~((byte) (temp2 | mask));
							TLred.add((byte) ~((byte) (temp | mask)));
							TLgreen.add((byte) ~((byte) (temp1 | mask)));
							TLblue.add((byte) ~((byte) (temp2 | mask)));
							temList2.add(t1);
							temList2.add(t2);
							temList2.add(t3);
						}

						temp1 = 0;
						temp = 0;
						temp2 = 0;
						mask = 8;
						mask1 = mask;
						mask2 = mask;
					}
				}
			}

			int colour = MyApp.screenUrl.screenColor;

			switch (colour) {
			case 0:
				// 单色
				temList.addAll(TLred);
				break;
			case 1:
				// 双色
				switch (MyApp.screenUrl.rgbOrder) {
				// 0-R，G 1-G，R
				case 0:
					temList.addAll(TLred);
					temList.addAll(TLgreen);
					break;
				case 1:
					temList.addAll(TLgreen);
					temList.addAll(TLred);
					break;
				default:
					temList.addAll(TLred);
					temList.addAll(TLgreen);
				}
				break;
			case 2:
				// 真彩
				switch (MyApp.screenUrl.rgbOrder) {
				// 2-RGB 3-RBG 4-GRB 5-GBR 6-BRG 7-BGR
				case 2:
					temList.addAll(TLred);
					temList.addAll(TLgreen);
					temList.addAll(TLblue);
					break;
				case 3:
					temList.addAll(TLred);
					temList.addAll(TLblue);
					temList.addAll(TLgreen);
					break;
				case 4:
					temList.addAll(TLgreen);
					temList.addAll(TLred);
					temList.addAll(TLblue);
					break;
				case 5:
					temList.addAll(TLgreen);
					temList.addAll(TLblue);
					temList.addAll(TLred);
					break;
				case 6:
					temList.addAll(TLblue);
					temList.addAll(TLred);
					temList.addAll(TLgreen);
					break;
				case 7:
					temList.addAll(TLblue);
					temList.addAll(TLgreen);
					temList.addAll(TLred);
					break;
				default:
					temList.addAll(TLred);
					temList.addAll(TLgreen);
					temList.addAll(TLblue);
				}
				break;
			default:
				temList.addAll(TLred);
			}

			// The plane lists accumulate across a whole level, so they must be emptied here;
			// otherwise one level's bytes would be emitted again with the next level.
			TLred.clear();
			TLgreen.clear();
			TLblue.clear();
		}

		return toByteArray(temList);
	}

	 /**
	  * Returns a new array holding the list's elements. It keeps the boxed Byte type, which is
	  * what toArrayList accepts.
	  */
	 private Byte[] toByteArray(ArrayList<Byte> dataList)
	 {
	    return dataList.toArray(new Byte[0]);
	  }

	  /**
	   * Appends in place and returns the same list, so toArrayList(b, toArrayList(a, list)) leaves
	   * a followed by b in list.
	   */
	  private ArrayList<Byte> toArrayList(Byte[] temByte, ArrayList<Byte> dataList) {
		dataList.addAll(Arrays.asList(temByte));
	    return dataList;
	  }

	  /**
	   * Measures each digit with a fresh Paint (default typeface, the given size) and returns a
	   * Rect from 0,0 to the largest width and largest height, which may come from different
	   * digits. It does not touch MyApp.mPaint or any program state.
	   */
	  public Rect getFontHeight(float fontSize) { // 数字 0-9 的最大宽高
	        Paint paint = new Paint();
	        paint.setTextSize(fontSize );
			int l = 0;
			int h = 0;
			for (int i = 0; i < 10; i++) {
				String number = "0123456789".substring(i, i + 1);
				Rect bounds = new Rect();
				paint.getTextBounds(number, 0, number.length(), bounds);
				int lTem = bounds.width();
				int hTem = bounds.height();
				h = Math.max(h, hTem);
				l = Math.max(l, lTem);

			}

	        return new Rect(0,0,l,h);
	    }

}
