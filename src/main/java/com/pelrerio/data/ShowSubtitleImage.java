/*
 * Lays out a subtitle's text into one or more ARGB bitmaps for a display zone and paints the first
 * of them into a shared full-screen preview. The constructor builds the Paint through setTypeface.
 * drawSubtitle then restyles the Paint and picks one of five layout routines from the effect code
 * and the atWord flag. Afterwards it writes the frame count, frame size and a byte-style length
 * derived from them back into the subEntity. Each routine empties subtitleUrl.bmp, draws
 * characters one at a time onto scratch canvases, trims blank borders with the pixel-scanning
 * helpers, appends the trimmed results as frames, and draws frame 0 into screenUrl.previewBmp at
 * the zone position. The Paint, the frame list and the preview bitmap are the shared state, so
 * results are read from subtitleUrl.bmp after drawSubtitle returns.
 */
package com.pelrerio.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.ScreenUrl;
import com.pelrerio.url.SubtitleUrl;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.SuanSum;

import java.util.Random;

public class ShowSubtitleImage {

	/**
	 * Subtitle settings: content, zone geometry, font, colour and spacing are read from it, and
	 * drawSubtitle writes the frame metrics back into it.
	 */
	private subEntity subUrl;
	/**
	 * Taken from MyApp.screenUrl at construction; its previewBmp is the screen-sized surface each
	 * routine paints its first frame onto.
	 */
	private ScreenUrl screenUrl;
	/**
	 * Owns the bmp list that each layout routine clears and refills with the rendered frames.
	 */
	private SubtitleUrl subtitleUrl;
	/**
	 * Shared by every measuring and drawing call. It is created in setTypeface and restyled in
	 * setPaint, and its colour is changed per character, so any measurement uses whatever state
	 * was set last.
	 */
	private Paint paint;
	/**
	 * Suffix of the underline and oblique preference keys; for example 3 reads "isUnderlineDOne3"
	 * and "isObliqueDOne3".
	 */
	private int index;
	/**
	 * The private "main" preferences, which hold the underline, oblique and AlignMode settings.
	 */
	private SharedPreferences main2;
	private Typeface typeface = null;

	public ShowSubtitleImage(ImageView imageView, subEntity subUrl2,
							 SubtitleUrl imgDisUrl, int i) {
		index = i;
		this.subUrl = subUrl2;
		this.screenUrl = MyApp.screenUrl;
		this.subtitleUrl = imgDisUrl;
		// setTypeface reads the font name and size from subUrl, so it has to come after subUrl is
		// assigned.
		setTypeface();
		main2 = MyApp.getContext().getSharedPreferences("main",
				Context.MODE_PRIVATE);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Renders the frames, then fills the subEntity metrics from frame 0. Each routine returns on a
	 * non-positive zone width before clearing the list, so the metrics are then taken from the
	 * earlier frames. An empty list skips the metrics entirely.
	 */
	public void drawSubtitle() {
		// The preview is created once at screen size and then reused, so subtitles drawn by
		// earlier calls stay on it.
		if (screenUrl.previewBmp == null) {
			screenUrl.previewBmp = Bitmap.createBitmap(screenUrl.screenWidth,
					screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		boolean atWord = (subUrl.getSub_atWord());
		setPaint(); // 设置画笔文本加粗、下划线、斜体、颜色

		// Codes 255 and 252 lay the text out as one horizontal strip, 250 stacks wrapped lines
		// into one tall frame, and any other code pages the text into zone-sized frames. With
		// atWord set, the characters are rotated instead, and 250 then shares the rotated-strip
		// routine with 255 and 252.
		if (subUrl.getSub_Img_Style_effect() == 255
				|| subUrl.getSub_Img_Style_effect() == 252) {
			if (atWord) {
				drawSubtitleContinuousLeftOrRightEffectAt();
			} else {
				drawSubtitleContinuousLeftOrRightEffect();
			}
		} else if (subUrl.getSub_Img_Style_effect() == 250) {
			if (atWord) {
				drawSubtitleContinuousLeftOrRightEffectAt();
			} else {
				drawSubtitleContinuousUpEffect();
			}
		} else {
			if (atWord) {
				drawSubtitleOtherEffectAt();
			} else {
				drawSubtitleOtherEffect();
			}
		}

		// 字幕按一整行为一个图片的处理
		if (subtitleUrl.bmp.size() == 0)
			return;
		// Only frame 0's width is recorded as the size, even when there are several frames.
		subUrl.setSub_Img_style_count(subtitleUrl.bmp.size());
		subUrl.setSub_Img_style_ImgSize(subtitleUrl.bmp.get(0).getWidth());
		if (subUrl.getSub_Img_Style_effect() == 255
				|| subUrl.getSub_Img_Style_effect() == 252) {
			// Width rounded up to a multiple of 8, divided by 8, times frame height. Example: a
			// frame 100 wide and 16 tall gives (107 / 8) * 16 = 13 * 16 = 208.
			subUrl.setSub_Img_style_ImgLen(((subUrl.getSub_Img_style_ImgSize() + 7) / 8)
					* subtitleUrl.bmp.get(0).getHeight());
		} else {
			if (subUrl.getSub_Img_Style_effect() == 250) {
				// For code 250 the size recorded is the frame height instead of the width, and the
				// length below scales with that height.
				subUrl.setSub_Img_style_ImgSize(subtitleUrl.bmp.get(0)
						.getHeight());
				// Zone width plus the zone's offset inside its group of 8, rounded up. Example:
				// zone_x 10 and width 64 give 2 + 64 + 7 = 73, and 73 / 8 = 9, so the length is 9
				// times the frame height.
				int len = subUrl.getSub_zone_x() % 8 + subUrl.getSub_width() + 7;
				subUrl.setSub_Img_style_ImgLen((len / 8) * subUrl.getSub_Img_style_ImgSize());
			} else {
				// Pads the zone left to the previous multiple of 8 and right to the next one,
				// counts groups of 8, and multiplies by the zone height. Example: zone_x 10, width
				// 64, height 32 gives a left pad of 2; the end at 74 needs 6 more; 2 + 6 + 64 =
				// 72; 72 / 8 = 9; 9 * 32 = 288.
				int len = subUrl.getSub_zone_x() % 8;
				if ((subUrl.getSub_zone_x() + subUrl
						.getSub_width()) % 8 != 0) {
					len += (8 - (subUrl.getSub_zone_x() + subUrl
							.getSub_width()) % 8);
				}
				len += subUrl.getSub_width();
				len /= 8;
				subUrl.setSub_Img_style_ImgLen(len * subUrl.getSub_height());
			}
		}
	}


	/**
	 * 绘制旋转后的字符
	 *
	 * @param angle  顺时针旋转角度
	 */
	private void drawText(Canvas canvas, String text, float x, float y,
						  Paint paint, float angle) {
		// Rotates the canvas about the text origin, draws, and then rotates back by the same angle
		// so the matrix is unchanged for the caller's next draw. Callers pass -90, which turns
		// glyphs a quarter turn counter-clockwise.
		if (angle != 0) {
			canvas.rotate(angle, x, y);
		}
		canvas.drawText(text, x, y, paint);
		if (angle != 0) {
			canvas.rotate(-angle, x, y);
		}
	}

	private void setPaint() {
		// Each routine sets its own colour per character before drawing, so this white does not
		// reach the frames.
		paint.setColor(Color.WHITE);
		boolean textBold = subUrl.getSub_bold();
		// Underline and oblique come from preferences keyed by index, while bold comes from the
		// subEntity. Each flag is set both on and off so a reused Paint does not keep an earlier
		// style.
		boolean isUnderline = main2.getBoolean("isUnderlineDOne" + index, false);
		boolean isOblique = main2.getBoolean("isObliqueDOne" + index, false);
		if (textBold) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
		if (isUnderline) {
			paint.setUnderlineText(true);
		} else {
			paint.setUnderlineText(false);
		}
		if (isOblique) {
			paint.setTextSkewX(-0.5f);// float类型参数，负数表示右斜，整数左斜
		} else {
			paint.setTextSkewX(0f);
		}

	}

	/**
	 * Sets fake bold from the subEntity before measuring, which also changes the shared paint for
	 * later calls. Returns the ink bounds of the whole string relative to the baseline origin.
	 */
	public Rect getWordWidthnew(String text, int fontHeight, String fontName) {
		Rect bounds = new Rect();
		if (subUrl.getSub_bold()) {
			paint.setFakeBoldText(true);
		} else {
			paint.setFakeBoldText(false);
		}
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds;
	}

	/**
	 * Ink bounds under the current paint, relative to the drawing origin: left can be non-zero and
	 * top is negative above the baseline. Whitespace yields an empty rect, which is why callers
	 * measure "0" in its place.
	 */
	public Rect getSingleWordWidth(String str) {
		Rect bounds = new Rect();
		paint.getTextBounds(str, 0, str.length(), bounds);
		return bounds;
	}

	// 通过bitmap 在canvas上按上下左右的边框获得真正显示区域
	public static Rect getBmpShowRect(Bitmap bitmap) {
		// Any non-zero pixel counts as ink. Right and bottom are the last ink column and row
		// (inclusive), so callers add 1 to get sizes. Example: ink in rows 3 to 10 and columns 5
		// to 20 gives Rect(5, 3, 20, 10), which is 16 by 8 pixels. A fully blank bitmap keeps the
		// defaults (0, 0, width, height).
		int height = bitmap.getHeight();
		int width = bitmap.getWidth();
		int topLineIndex = 0;// 最上白边
		int bottomLineIndex = height;// 最下白边
		int leftLineIndex = 0;// 最左白边
		int rightLineIndex = width;// 最右白边
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
				bitmap.getWidth(), bitmap.getHeight());
		// top
		for (int i = 0; i < bitmap.getHeight() * bitmap.getWidth(); i++) {
			if (pixels[i] != 0) {
				// Pixels are row-major, so the index of the first hit divided by the width is its
				// row.
				topLineIndex = i / bitmap.getWidth();
				break;
			}
		}
		// bottom
		for (int i = bitmap.getHeight() * bitmap.getWidth() - 1; i >= 0; i--) {
			if (pixels[i] != 0) {
				bottomLineIndex = i / bitmap.getWidth();
				break;
			}
		}
		// left
		for (int j = 0; j < bitmap.getWidth(); j++) {
			for (int k = 0; k < bitmap.getHeight(); k++) {
				if (pixels[k * width + j] != 0) {
					leftLineIndex = j;
					// Pushing j past the last column ends the outer loop once a column with ink is
					// found.
					j = bitmap.getWidth();
					break;
				}
			}
		}
		// right
		for (int x = bitmap.getWidth() - 1; x >= 0; x--) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (pixels[y * width + x] != 0) {
					rightLineIndex = x;
					// Setting x to -1 ends the outer scan in the same way.
					x = -1;
					break;
				}
			}
		}

		return new Rect(leftLineIndex, topLineIndex, rightLineIndex,
				bottomLineIndex);
	}

	/**
	 * The top-row scan of getBmpShowRect on its own; a blank bitmap returns 0.
	 */
	public static int getTopBlankLineIndex(Bitmap bmp) {
		int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
				bmp.getHeight());
		for (int i = 0; i < bmp.getHeight() * bmp.getWidth(); i++) {
			if (pixels[i] != 0) {
				return i / bmp.getWidth();
			}
		}
		return 0;
	}

	/**
	 * Last row with ink, inclusive; a blank bitmap returns the height, one past the last row.
	 */
	public static int getBottomBlankLineIndex(Bitmap bmp) {
		int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
				bmp.getHeight());
		for (int i = bmp.getHeight() * bmp.getWidth() - 1; i >= 0; i--) {
			if (pixels[i] != 0) {
				return i / bmp.getWidth();
			}
		}
		return bmp.getHeight();
	}

	/**
	 * First column with ink, scanning each column from top to bottom; a blank bitmap returns 0.
	 */
	public static int getLeftBlankLineIndex(Bitmap bmp) {
		int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
				bmp.getHeight());
		for (int j = 0; j < bmp.getWidth(); j++) {
			for (int k = 0; k < bmp.getHeight(); k++) {
				if (pixels[k * bmp.getWidth() + j] != 0) {
					return j;
				}
			}
		}
		return 0;
	}

	/**
	 * Last column with ink; a blank bitmap returns width - 1.
	 */
	public static int getRightBlankLineIndex(Bitmap bmp) {
		int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
				bmp.getHeight());
		for (int x = bmp.getWidth() - 1; x >= 0; x--) {
			for (int y = 0; y < bmp.getHeight(); y++) {
				if (pixels[y * bmp.getWidth() + x] != 0) {
					return x;
				}
			}
		}

		return bmp.getWidth() - 1;
	}

	/**
	 * y is the baseline, not the top of the glyph.
	 */
	public void drawTexttype3(Canvas canvas, String text, int x, int y, Paint p) {
		canvas.drawText(text, x, y, p);
	}

	/**
	 * paint is created only here. A name longer than 20 characters is loaded as a font file path,
	 * "SANS", "SERIF" and "MONOSPACE" pick built-in families, and any other name, an empty one
	 * too, falls back to monospace.
	 */
	public void setTypeface() {
		 String fontName = subUrl.getSub_song();
		// The length test comes first, so any name longer than 20 characters is treated as a file
		// path before the built-in names are compared.
		if (fontName.length() > 20){
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(subUrl.getSub_fontSizeIndex());
			typeface = Typeface.createFromFile(fontName);
			paint.setTypeface(typeface);
		}else if (fontName.equals("SANS")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(subUrl.getSub_fontSizeIndex());
			typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
			paint.setTypeface(typeface);
		} else if (fontName.equals("SERIF")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(subUrl.getSub_fontSizeIndex());
			typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
			paint.setTypeface(typeface);
		} else if (fontName.equals("MONOSPACE")) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(subUrl.getSub_fontSizeIndex());
			typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
			paint.setTypeface(typeface);

		}
		// This runs only while paint is still null, which happens at construction when no name
		// matched. On a later call with an unmatched name, the previous paint and typeface stay in
		// use.
		if (paint == null) {
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(subUrl.getSub_fontSizeIndex());
			typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
			paint.setTypeface(typeface);
		}
	}

	// 连续左移/右移的效果
	private void drawSubtitleContinuousLeftOrRightEffect() {
		// Blank columns appended after the text: exit % 5 values of 0 to 4 give 4/4 down to 0/4 of
		// the zone width. Example: width 128 and exit 1 give 128 * 3 / 4 = 96; exit 4 gives 0.
		int blankTail = subUrl.getSub_width() * (4 - subUrl.getSub_Img_style_exit() % 5) / 4;
		int x = subUrl.getSub_width();
		int lineHeight;
		int lineLeft;
		String text = subUrl.getSub_content();
		// A non-positive zone width returns before the list is cleared, so earlier frames stay.
		if (x <= 0) {
			return;
		}
		for (int v = 0; v < subtitleUrl.bmp.size(); v++) {
			try {
				subtitleUrl.bmp.get(v).isRecycled();
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
		subtitleUrl.bmp.clear();

		// get lineheight (height is same for all)
		Rect bounds = getSingleWordWidth(text);
		// The whole string's ink height plus 1 is the baseline for every glyph, so all characters
		// share one baseline on the strip.
		lineHeight = bounds.height() + 1;
		lineLeft = bounds.width();
		// Estimated strip width. The bitmap adds 200 spare columns and 108 spare rows because each
		// step advances by fontSpace + 1 and whitespace takes the width of "0".
		int width = lineLeft + text.length() * subUrl.getFontSpace();
		Math.max(lineHeight, subUrl.getSub_height());

		Bitmap CBmp = Bitmap.createBitmap(width + 200, subUrl.getSub_height() + 108,
				Bitmap.Config.ARGB_8888);
		Canvas ca = new Canvas(CBmp);
		int xStartX = 0;
		String txt;

		boolean isLastLine = false;
		// Runs one step past the text; the extra step, j == length, flushes the strip into the
		// single frame.
		for (int j = 0; j < (text.length() + 1); j++) {
			isLastLine = false;
			if (j < text.length()) {
				txt = text.substring(j, j + 1);
				// A "\n" is not measured and is never drawn, so the strip stays one line and
				// bounds keep the previous character's values.
				if (!"\n".equals(txt)) {
					bounds = getSingleWordWidth(txt);
					lineLeft = bounds.width();
					boolean textWhiteSpace = (lineLeft == 0);
					// Whitespace has empty ink bounds, so the width of "0" is used as its advance
					// to leave a gap.
					if (textWhiteSpace) {
						bounds = getSingleWordWidth("0");
						lineLeft = bounds.width();
					}
				}
			} else {
				isLastLine = true;
				txt = "\n";
			}
			if (isLastLine) {

				// get image for display
				Rect bmpShowRect = getBmpShowRect(CBmp);
				int topLineIndex = bmpShowRect.top;
				int bottomLineIndex = bmpShowRect.bottom;
				int leftLineIndex = bmpShowRect.left;
				int rightLineIndex = bmpShowRect.right;
				// The width is the trimmed ink span plus fontSpace rather than plus 1. The height
				// is inclusive and capped at the zone height.
				int contentWidth = rightLineIndex - leftLineIndex
						+ subUrl.getFontSpace();
				int contentHeight = bottomLineIndex - topLineIndex + 1;
				if (contentHeight > subUrl.getSub_height()) {
					contentHeight = subUrl.getSub_height();
				}

				// Centres the ink within the zone height, then shifts it by adjustTop. Example:
				// zone 32, content 20 and adjustTop 2 give 6 + 2 = 8.
				int yStartY = 0 + (subUrl.getSub_height() - contentHeight) / 2
						+ subUrl.getSub_Img_style_adjustTop();
				Rect resultRectfinal = new Rect(leftLineIndex, topLineIndex,
						leftLineIndex + contentWidth, topLineIndex + contentHeight);
				RectF moveToRectfinal = new RectF(0, yStartY, 0 + contentWidth, yStartY + contentHeight);

				// The frame holds the text followed by blankTail blank pixels.
				Bitmap resultBitmapfinal = Bitmap.createBitmap(contentWidth
						+ blankTail, subUrl.getSub_height(), Bitmap.Config.ARGB_8888);
				Canvas resultCanvas = new Canvas(resultBitmapfinal);
				resultCanvas.drawBitmap(CBmp, resultRectfinal, moveToRectfinal,
						null);
				subtitleUrl.bmp.add(resultBitmapfinal);
			}

			if (j < text.length() && !"\n".equals(txt)) {
				/** select color */
				int type = subUrl.getSub_colorIndex();
				Random random = new Random();
				// Colour index 7 on a screen whose screenColor is 2 picks a random index 0 to 5
				// for each character, giving red, green, yellow, cyan, blue or magenta. Index 3
				// with screenColor 1 picks 0 to 2: red, green or yellow. Otherwise the index maps
				// directly.
				if (type == 7) {
					if (MyApp.screenUrl.screenColor == 2) {
						type = random.nextInt(6);
					}
				}
				if (type == 3) {
					if (MyApp.screenUrl.screenColor == 1) {
						type = random.nextInt(3);
					}
				}
				paint.setColor(colorIndex2Color(type));
				// Subtracting bounds.left puts the left edge of the glyph's ink at the pen
				// position.
				drawTexttype3(ca, txt, xStartX - bounds.left,
						lineHeight, paint);
				// The pen advances by the ink width plus fontSpace plus 1.
				xStartX += (lineLeft + subUrl.getFontSpace() + 1);

			}
		}

		// A blank zone-sized frame keeps bmp.get(0) below from failing on an empty list.
		if (subtitleUrl.bmp.isEmpty()) {
			Bitmap resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
					Bitmap.Config.ARGB_8888);
			subtitleUrl.bmp.add(resultBitmapfinal);
		}
		// Frame 0 is copied from its top-left into a zone-sized bitmap, which crops anything
		// beyond the zone. That canvas is passed to SuanSum.setBitmapBorder and the result is
		// drawn onto the preview.
		Canvas canvas = new Canvas(screenUrl.previewBmp);
		// draw renderbitmap to Canvas
		Rect src = new Rect();
		src.left = subUrl.getSub_zone_x();
		src.top = subUrl.getSub_zone_y();
		src.right = src.left + subUrl.getSub_width();
		src.bottom = src.top + subUrl.getSub_height();

		Bitmap mbmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas temp = new Canvas(mbmp);
		temp.drawBitmap(subtitleUrl.bmp.get(0), 0, 0, null);
		SuanSum.setBitmapBorder(temp);
		try {
			// Here dst is the source rectangle, covering all of mbmp, and src is its destination
			// on the preview at the zone position, so the copy is 1:1.
			Rect dst = new Rect(0, 0, subUrl.getSub_width(), subUrl.getSub_height());
			canvas.drawBitmap(mbmp, dst, src, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 连续左移/右移的效果按一行分一个图片
	private void drawSubtitleContinuousLeftOrRightEffectAt() {
		// Same tail rule as the unrotated strip, in zone-width columns.
		int blankTail = subUrl.getSub_width() * (4 - subUrl.getSub_Img_style_exit() % 5) / 4;
		String text = subUrl.getSub_content();
		if (subUrl.getSub_width() <= 0) {
			return;
		}

		for (int v = 0; v < subtitleUrl.bmp.size(); v++) {
			try {
				subtitleUrl.bmp.get(v).isRecycled();
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
		subtitleUrl.bmp.clear();
		Rect bounds = getSingleWordWidth(text);
		int lineHeightVertical = bounds.height();
		int lineLeft = bounds.width();

		// A rotated glyph is about as wide as the text is tall, so the strip estimate is length
		// times (text height + fontSpace), plus 100 spare columns and rows.
		int width = text.length() * (lineHeightVertical + subUrl.getFontSpace());
		// The strip is at least as tall as the zone, and the final frame uses this height.
		int lineHeight = Math.max(lineHeightVertical, subUrl.getSub_height());
		Bitmap CBmp = Bitmap.createBitmap(width + 100, lineHeight + 100,
				Bitmap.Config.ARGB_8888);
		Canvas ca = new Canvas(CBmp);

		// move speed
		int xStartX = 0;
		// 单个字符旋转用的临时画布
		Bitmap textBmp = Bitmap.createBitmap(lineHeightVertical + 10,
				lineHeightVertical * 2 + 10, Bitmap.Config.ARGB_8888);
		// textBmp is sized from the whole string's height, reused for every character, and cleared
		// before each draw.
		Canvas textCanvas = new Canvas(textBmp);

		String txt;
		boolean isSpace = false;

		for (int j = 0; j < (text.length() + 1); j++) {
			if (j < text.length()) {
				txt = text.substring(j, j + 1);
				if (!"\n".equals(txt)) {
					bounds = getSingleWordWidth(txt);
					lineLeft = bounds.width();
					lineHeightVertical = bounds.height();
					// Whitespace measures zero in both directions. The dimensions of "0" then
					// reserve its space, and nothing is drawn for it.
					isSpace = (lineLeft + lineHeightVertical == 0);
					if (isSpace) {
						bounds = getSingleWordWidth("0");
						lineLeft = bounds.width();
						lineHeightVertical = bounds.height();
					}
				}
			} else {
				txt = "\n";
			}
			// Sentinel step: trims the strip and appends the single frame.
			if (j == text.length()) {
				// get image for display
				Rect bmpShowRect = getBmpShowRect(CBmp);
				int topLineIndex = bmpShowRect.top;
				int bottomLineIndex = bmpShowRect.bottom;
				int leftLineIndex = bmpShowRect.left;
				int rightLineIndex = bmpShowRect.right;
				int contentWidth = rightLineIndex - leftLineIndex
						+ subUrl.getFontSpace();
				int contentHeight = bottomLineIndex - topLineIndex + 1;
				if (contentHeight > subUrl.getSub_height()) {
					contentHeight = subUrl.getSub_height();
				}
				int yStartY = 0
						+ (subUrl.getSub_height() - contentHeight) / 2
						+ subUrl.getSub_Img_style_adjustTop();
				Rect resultRectfinal = new Rect(leftLineIndex, topLineIndex,
						leftLineIndex + contentWidth, topLineIndex + contentHeight);
				RectF moveToRectfinal = new RectF(0, yStartY, 0 + contentWidth, yStartY + contentHeight);
				// The frame height is lineHeight, the larger of the text height and the zone
				// height. blankTail blank columns are appended to the width.
				Bitmap resultBitmapfinal = Bitmap.createBitmap(contentWidth
						+ blankTail, lineHeight, Bitmap.Config.ARGB_8888);
				Canvas resultCanvas = new Canvas(resultBitmapfinal);
				resultCanvas.drawBitmap(CBmp, resultRectfinal, moveToRectfinal,
						null);
				subtitleUrl.bmp.add(resultBitmapfinal);
			}
			if (j < text.length() && !"\n".equals(txt)) {
				/** select color */
				int type = subUrl.getSub_colorIndex();
				Random random = new Random();
				if (type == 7) {
					if (MyApp.screenUrl.screenColor == 2) {
						type = random.nextInt(6);
					}
				}
				if (type == 3) {
					if (MyApp.screenUrl.screenColor == 1) {
						type = random.nextInt(3);
					}
				}
				paint.setColor(colorIndex2Color(type));
				// Clearing to transparent keeps the previous glyph out of the trim scan.
				textCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
				int topLineIndex;
				int leftLineIndex;
				int contentHeight;
				int contentWidth;
				if (!isSpace) {
					// The glyph is rotated about a point h in from the left and w down from the
					// top, so after the quarter turn its ink is centred in textBmp. Example: a 30
					// by 50 textBmp and a glyph 12 wide and 20 tall give x = 20 + 5 = 25 and y =
					// 12 + 19 = 31. The trim below finds the real bounds, so placement only needs
					// to keep the ink inside.
					drawText(textCanvas, txt, lineHeightVertical
							+ (textBmp.getWidth() - lineHeightVertical) / 2,
							lineLeft + (textBmp.getHeight() - lineLeft) / 2,
							paint, -90);

					// get image for display
					Rect bmpShowRect = getBmpShowRect(textBmp);
					topLineIndex = bmpShowRect.top;
					int bottomLineIndex = bmpShowRect.bottom;
					leftLineIndex = bmpShowRect.left;
					int rightLineIndex = bmpShowRect.right;
					contentHeight = bottomLineIndex - topLineIndex + 1;
					contentWidth = rightLineIndex - leftLineIndex + 1;
				} else {
					contentHeight = lineLeft;
					contentWidth = lineHeightVertical;
					topLineIndex = 0;
					leftLineIndex = 0;
				}

				// Centres the glyph within the zone height, clamped so it never starts above row
				// 0.
				int yStartY = Math.max(0, (subUrl.getSub_height() - contentHeight) / 2);
				Rect resultRect = new Rect(leftLineIndex, topLineIndex,
						leftLineIndex + contentWidth, topLineIndex + contentHeight);
				RectF moveToRect = new RectF(xStartX, yStartY,
						xStartX + contentWidth, yStartY + contentHeight);
				ca.drawBitmap(textBmp, resultRect, moveToRect, null);
				// The pen advances by the rotated glyph width plus fontSpace plus 1.
				xStartX += (contentWidth + subUrl.getFontSpace() + 1);
			}
		}
		if (subtitleUrl.bmp.isEmpty()) {
			Bitmap resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
					Bitmap.Config.ARGB_8888);
			subtitleUrl.bmp.add(resultBitmapfinal);
		}
		Canvas canvas = new Canvas(screenUrl.previewBmp);
		// draw renderbitmap to Canvas
		Rect src = new Rect();
		src.left = subUrl.getSub_zone_x();
		src.top = subUrl.getSub_zone_y();
		src.right = src.left + subUrl.getSub_width();
		src.bottom = src.top + subUrl.getSub_height();
		Bitmap mbmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas temp = new Canvas(mbmp);
		temp.drawBitmap(subtitleUrl.bmp.get(0), 0, 0, null);
		SuanSum.setBitmapBorder(temp);
		try {
			Rect dst = new Rect(0, 0, subUrl.getSub_width(), subUrl.getSub_height());
			canvas.drawBitmap(mbmp, dst, src, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void drawSubtitleContinuousUpEffect() {
		// Blank rows appended below the stacked lines. The same quarter rule applies, scaled by
		// the zone height; for example height 32 and exit 0 give 32.
		int blankTail = subUrl.getSub_height() * (4 - subUrl.getSub_Img_style_exit() % 5) / 4;
		String text = subUrl.getSub_content();
		int lineLeft;
		int lineHeight;
		int x;

		x = subUrl.getSub_width();

		if (x <= 0) {
			return;
		}
		for (int v = 0; v < subtitleUrl.bmp.size(); v++) {
			try {
				subtitleUrl.bmp.get(v).isRecycled();
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
		subtitleUrl.bmp.clear();

		// get lineheight (height is same for all)
		Rect bounds = getSingleWordWidth(text);
		// Whole-text ink height plus 1, used as the baseline of each line on its strip.
		int lineHeightVertical = bounds.height() + 1;
		lineLeft = bounds.width();
		// A rough count of wrapped lines, used only to size centerBmp. Example: ink width 300, 10
		// characters, fontSpace 1, zone width 64 and line height 17 give TempLine = 310 / 64 = 4
		// and TempLine2 = (310 + 68) / 64 = 5. With hangSpace 2 the height is 5 * 19 = 95, and
		// centerBmp gets 200 more rows.
		int TempLine = 1;
		if (x > 0) {
			TempLine = Math.max(
					1,
					(lineLeft + text.length() * subUrl.getFontSpace())
							/ subUrl.getSub_width());
		}
		int TempLine2 = Math.max(2, (lineLeft
				+ text.length() * subUrl.getFontSpace() + TempLine
				* lineHeightVertical)
				/ subUrl.getSub_width());
		int width = subUrl.getSub_width();
		int height = TempLine2
				* (subUrl.getHangSpace() + lineHeightVertical);
		lineHeight = height + subUrl.getSub_Img_style_adjustTop();
		width = subUrl.getSub_width();
		// Single-line strip; it is recreated with 108 spare rows after each flush.
		Bitmap CBmp = Bitmap.createBitmap(width, subUrl.getSub_height() + 200,
				Bitmap.Config.ARGB_8888);
		Canvas ca = new Canvas(CBmp);

		Bitmap centerBmp = Bitmap.createBitmap(width, lineHeight + 200, Bitmap.Config.ARGB_8888);
		Canvas centerCanvas = new Canvas(centerBmp);
		// lineTop is the vertical position of the next line inside centerBmp. penX is the
		// horizontal pen within the current line.
		int lineTop = subUrl.getSub_Img_style_adjustTop();
		int penX = 0;

		String txt;
		boolean isLastLine = false;
		boolean ifAddImg = false;
		// centerBmp 中已有画好的行
		boolean ifAddCenter = false;
		for (int j = 0; j < (text.length() + 1); j++) {
			isLastLine = false;
			if (j < text.length()) {
				txt = text.substring(j, j + 1);
				if (!"\n".equals(txt)) {
					bounds = getSingleWordWidth(txt);
					lineLeft = bounds.width();
					boolean textWhiteSpace = (lineLeft == 0);
					if (textWhiteSpace) {
						bounds = getSingleWordWidth("0");
						lineLeft = bounds.width();
					}
				}
			} else {
				isLastLine = true;
				txt = "\n";
			}

			// A line is flushed on "\n", when the next glyph would pass the zone width, or at the
			// sentinel, but only if the strip holds a glyph, so repeated newlines add no empty
			// lines. The glyph that triggered the wrap is drawn afterwards on the fresh strip.
			if ((("\n".equals(txt) || (penX + lineLeft > subUrl.getSub_width())) || isLastLine)
					&& ifAddImg) {
				// get image for display
				int topLineIndex = getTopBlankLineIndex(CBmp);
				int bottomLineIndex = getBottomBlankLineIndex(CBmp);
				int contentHeight = bottomLineIndex - topLineIndex + 1;
				// The width is the pen position, including the trailing fontSpace + 1, kept at
				// least 4 and at most the zone width.
				int contentWidth = penX;
				contentWidth = Math.max(contentWidth, 4);
				if (contentHeight > subUrl.getSub_height()) {
					contentHeight = subUrl.getSub_height();
				}

				if (contentWidth > subUrl.getSub_width()) {
					contentWidth = subUrl.getSub_width();
				}
				int xStartX = (subUrl.getSub_width() - contentWidth) / 2;
				int alignMode = main2.getInt("AlignMode", 1);
				switch (alignMode) {
					case 0:
						xStartX = 0;
						break;
					case 1:
						xStartX = (subUrl.getSub_width() - contentWidth) / 2;
						break;
					case 2:
						xStartX = subUrl.getSub_width() - contentWidth;
				}
				// Copies from column 0 of the strip, starting at its first ink row, to the next
				// free line position in centerBmp.
				Rect resultRect4 = new Rect(0, topLineIndex, contentWidth,
						topLineIndex + contentHeight);
				RectF moveToRect4 = new RectF(xStartX, lineTop, xStartX
						+ contentWidth, lineTop + contentHeight);
				centerCanvas.drawBitmap(CBmp, resultRect4, moveToRect4, null);

				CBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height() + 108,
						Bitmap.Config.ARGB_8888);
				ca = new Canvas(CBmp);
				// The next line starts below this one, after hangSpace + 1 rows.
				lineTop = lineTop + contentHeight + subUrl.getHangSpace() + 1;
				penX = 0;
				ifAddImg = false;
				ifAddCenter = true;
			}
			// At the sentinel, if any line was stacked, the used part of centerBmp becomes the
			// single frame.
			if (j == (text.length())
					&& ifAddCenter) {
				/*
				 * get image for display
				 */
				int centerHeight = lineTop - subUrl.getHangSpace();
				// The last hangSpace is dropped, the height is at least 4, and blankTail blank rows
				// are appended. Example: lines ending at 60 with hangSpace 2 and blankTail 32 give 90.
				centerHeight = Math.max(centerHeight, 4) + blankTail;
				// Rows are copied 1:1 from the top of centerBmp, so the blankTail rows come out
				// transparent.
				Rect resultRectfinal = new Rect(0, 0, subUrl.getSub_width(), centerHeight);
				RectF moveToRectfinal = new RectF(0, 0, subUrl.getSub_width(), centerHeight);
				Bitmap resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), centerHeight,
						Bitmap.Config.ARGB_8888);
				Canvas resultCanvas = new Canvas(resultBitmapfinal);
				resultCanvas.drawBitmap(centerBmp, resultRectfinal,
						moveToRectfinal, null);
				subtitleUrl.bmp.add(resultBitmapfinal);
				lineTop = subUrl.getSub_Img_style_adjustTop();
				penX = 0;
				ifAddCenter = false;
			}
			if (j < text.length() && !"\n".equals(txt)) {
				// Marks the strip as holding a glyph, which enables the next line flush.
				ifAddImg = true;
				/** select color */
				int type = subUrl.getSub_colorIndex();
				Random random = new Random();
				if (type == 7) {
					if (MyApp.screenUrl.screenColor == 2) {
						type = random.nextInt(6);
					}
				}
				if (type == 3) {
					if (MyApp.screenUrl.screenColor == 1) {
						type = random.nextInt(3);
					}
				}
				paint.setColor(colorIndex2Color(type));
				drawTexttype3(ca, txt, penX - bounds.left,
						lineHeightVertical, paint);
				penX += (lineLeft + subUrl.getFontSpace() + 1);
			}
		}

		if (subtitleUrl.bmp.isEmpty()) {
			Bitmap resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
					Bitmap.Config.ARGB_8888);
			subtitleUrl.bmp.add(resultBitmapfinal);
		}
		Canvas canvas = new Canvas(screenUrl.previewBmp);
		// draw renderbitmap to Canvas
		Rect src = new Rect();
		src.left = subUrl.getSub_zone_x();
		src.top = subUrl.getSub_zone_y();
		src.right = src.left + subUrl.getSub_width();
		src.bottom = src.top + subUrl.getSub_height();
		Bitmap mbmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas temp = new Canvas(mbmp);
		temp.drawBitmap(subtitleUrl.bmp.get(0), 0, 0, null);
		SuanSum.setBitmapBorder(temp);
		try {
			Rect dst = new Rect(0, 0, subUrl.getSub_width(), subUrl.getSub_height());
			canvas.drawBitmap(mbmp, dst, src, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Maps 1 to 6 to green, yellow, cyan, blue, magenta and white; 0, 7 and any other value give
	 * red.
	 */
	private int colorIndex2Color(int index) {
		int rtnVal = Color.RED;

		switch (index) {
			case 1:
				rtnVal = Color.GREEN;
				break;
			case 2:
				rtnVal = Color.YELLOW;
				break;
			case 3:
				rtnVal = Color.CYAN;
				break;
			case 4:
				rtnVal = Color.BLUE;
				break;
			case 5:
				rtnVal = Color.MAGENTA;
				break;
			case 6:
				rtnVal = Color.WHITE;
				break;
			default:
				break;
		}

		return rtnVal;
	}

	// 其他显示特技
	private void drawSubtitleOtherEffect() {
		// Pages the text into zone-sized frames. Glyphs go on a one-line strip, and lines wrap at
		// the zone width and stack in centerBmp. When the next line would not fit, or the text
		// ends, the stack is centred vertically into a frame.
		String text = subUrl.getSub_content();
		if (subUrl.getSub_width() <= 0) {
			return;
		}

		for (int v = 0; v < subtitleUrl.bmp.size(); v++) {
			try {
				subtitleUrl.bmp.get(v).isRecycled();
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
		subtitleUrl.bmp.clear();
		/** preview */
		int lineHeightVertical = getSingleWordWidth(text).height() + 1;
		// Holds the bounds of "0" until the first glyph is measured.
		Rect bounds = getSingleWordWidth("0");

		// tempInt is the top of the next line in centerBmp, starting at adjustTop.
		int tempInt = subUrl.getSub_Img_style_adjustTop();
		boolean ifAddImg = false;
		// centerBmp 中已有画好的行
		boolean ifAddCenter = false;
		Bitmap CBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height() + 108,
				Bitmap.Config.ARGB_8888);
		Canvas ca = new Canvas(CBmp);
		Bitmap centerBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height() + 108,
				Bitmap.Config.ARGB_8888);
		Canvas centerCanvas = new Canvas(centerBmp);
		Bitmap resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas resultCanvas = new Canvas(resultBitmapfinal);

		// move speed
		int xStartX = 0;

		String txt;
		// The default of 4 is the width used in the wrap test when "\n" or the sentinel comes
		// before any glyph has been measured.
		int lineLeft = 4;
		boolean isLastLine = false;
		for (int i = 0; i < (text.length() + 1); i++) {
			isLastLine = false;
			if (i < text.length()) {
				txt = text.substring(i, i + 1);
				if (!"\n".equals(txt)) {
					bounds = getSingleWordWidth(txt);
					lineLeft = bounds.width();
					boolean textWhiteSpace = (lineLeft == 0);
					if (textWhiteSpace) {
						bounds = getSingleWordWidth("0");
						lineLeft = bounds.width();
					}
				}
			} else {
				isLastLine = true;
				txt = "\n";
			}
			// Same line-flush rule as the upward effect: newline, overflow or sentinel, but only
			// when the strip holds a glyph.
			if ((("\n".equals(txt))
					|| ((xStartX + lineLeft) > subUrl.getSub_width()) || isLastLine)
					&& ifAddImg) {
				/*
				 * get image for display
				 */
				int topLineIndex = getTopBlankLineIndex(CBmp);

				int bottomLineIndex = getBottomBlankLineIndex(CBmp);

				int contentHeight = bottomLineIndex - topLineIndex + 1;
				int contentWidth = xStartX;
				contentWidth = Math.min(contentWidth, subUrl.getSub_width());
				contentHeight = Math.min(contentHeight, subUrl.getSub_height());

				xStartX = (subUrl.getSub_width() - contentWidth) / 2 + 1;
				int alignMode = main2.getInt("AlignMode", 1);
				switch (alignMode) {
					case 0:
						xStartX = 0;
						break;
					case 1:
						xStartX = (subUrl.getSub_width() - contentWidth) / 2 + 1;
						break;
					case 2:
						xStartX = subUrl.getSub_width() - contentWidth;
				}
				Rect resultRect4 = new Rect(0, topLineIndex, contentWidth,
						topLineIndex + contentHeight);
				RectF moveToRect4 = new RectF(xStartX, tempInt, xStartX
						+ contentWidth, tempInt + contentHeight);
				centerCanvas.drawBitmap(CBmp, resultRect4, moveToRect4, null);

				CBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height() + 108,
						Bitmap.Config.ARGB_8888);
				ca = new Canvas(CBmp);

				xStartX = 0;
				// new line
				tempInt = tempInt + contentHeight + subUrl.getHangSpace() + 1;
				ifAddImg = false;
				ifAddCenter = true;
			}
			// A frame is emitted when another line of lineHeightVertical rows would no longer fit
			// below tempInt, or at the sentinel, as long as centerBmp holds a line. At the
			// sentinel, any pending line was flushed just above in the same step.
			if ((((tempInt + lineHeightVertical) > subUrl.getSub_height()) || isLastLine)
					&& ifAddCenter) {
				// The used height drops the last gap, is clamped between 4 and the zone height,
				// and is centred. Example: zone 32, two 12-row lines, hangSpace 2 and adjustTop 0
				// give tempInt 30; 30 - 2 = 28, so the block lands at row 2.
				int resultTempInt = Math.min(Math.max(tempInt - subUrl.getHangSpace(), 4),
						subUrl.getSub_height());
				int yStartY = (subUrl.getSub_height() - resultTempInt) / 2;
				Rect resultRectfinal = new Rect(0, 0, subUrl.getSub_width(), resultTempInt);
				RectF moveToRectfinal = new RectF(0, yStartY,
						subUrl.getSub_width(), yStartY + resultTempInt);
				resultCanvas.drawBitmap(centerBmp, resultRectfinal,
						moveToRectfinal, null);
				subtitleUrl.bmp.add(resultBitmapfinal);
				// New buffers are made only if text remains; the frame just added keeps its own
				// bitmap.
				if (i < text.length()) {
					centerBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height() + 108,
							Bitmap.Config.ARGB_8888);
					centerCanvas = new Canvas(centerBmp);

					resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
							Bitmap.Config.ARGB_8888);
					resultCanvas = new Canvas(resultBitmapfinal);
				}
				tempInt = subUrl.getSub_Img_style_adjustTop();
				xStartX = 0;
				ifAddCenter = false;

			}

			if (i < text.length() && !"\n".equals(txt)) {
				ifAddImg = true;
				/** select color */
				int type = subUrl.getSub_colorIndex();
				Random random = new Random();
				if (type == 7) {
					if (MyApp.screenUrl.screenColor == 2) {
						type = random.nextInt(6);
					}
				}
				if (type == 3) {
					if (MyApp.screenUrl.screenColor == 1) {
						type = random.nextInt(3);
					}
				}
				paint.setColor(colorIndex2Color(type));
				drawTexttype3(ca, txt, xStartX - bounds.left,
						lineHeightVertical, paint);
				xStartX += (lineLeft + subUrl.getFontSpace() + 1);

			}
		}
		if (subtitleUrl.bmp.isEmpty()) {
			Bitmap resultBitmapfinal1 = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
					Bitmap.Config.ARGB_8888);
			subtitleUrl.bmp.add(resultBitmapfinal1);
		}
		Canvas canvas = new Canvas(screenUrl.previewBmp);
		// draw renderbitmap to Canvas
		Rect src = new Rect();
		src.left = subUrl.getSub_zone_x();
		src.top = subUrl.getSub_zone_y();
		src.right = src.left + subUrl.getSub_width();
		src.bottom = src.top + subUrl.getSub_height();
		Bitmap mbmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas temp = new Canvas(mbmp);
		temp.drawBitmap(subtitleUrl.bmp.get(0), 0, 0, null);
		SuanSum.setBitmapBorder(temp);
		try {
			Rect dst = new Rect(0, 0, subUrl.getSub_width(), subUrl.getSub_height());
			canvas.drawBitmap(mbmp, dst, src, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 其他显示特技按一行分一个图片
	private void drawSubtitleOtherEffectAt() {
		int blankTail = subUrl.getSub_width() * (4 - subUrl.getSub_Img_style_exit() % 5) / 4;
		// Vertical layout: each character is turned a quarter turn counter-clockwise and stacked
		// from the bottom of a column upward. Columns run left to right, and the columns that fit
		// the zone width form one frame.
		String text = subUrl.getSub_content();
		if (subUrl.getSub_width() <= 0) {
			return;
		}

		// Old frames are recycled before the list is cleared, so anything still holding them must
		// not draw them after this call.
		for (int v = 0; v < subtitleUrl.bmp.size(); v++) {
			try {
				if (!subtitleUrl.bmp.get(v).isRecycled()) {
					subtitleUrl.bmp.get(v).recycle();
				}
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
		subtitleUrl.bmp.clear();

		/** struct for preview */
		Rect bounds = getSingleWordWidth(text);
		int lineHeightVertical = bounds.height();

		// Each column is drawn on its own CBmp, with 100 spare pixels in each direction.
		int width = subUrl.getSub_width() + 100;
		int height = subUrl.getSub_height() + 100;

		Bitmap CBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas ca = new Canvas(CBmp);

		Bitmap centerBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas centerCanvas = new Canvas(centerBmp);
		/**
		 * for center begin
		 */

		// move speed
		int xStartX = 0;
		// lineTemp is the room left above the column's topmost glyph; glyphs are placed from the
		// bottom.
		int lineTemp = subUrl.getSub_height();
		String txt;
		int lineLeft = 4;
		boolean isSpace = false;
		// isTempInt means the current column holds a glyph; ifAddImg means centerBmp holds a
		// column.
		boolean isTempInt = false;
		// centerBmp 中已有画好的列
		boolean ifAddImg = false;
		for (int j = 0; j < (text.length() + 1); j++) {
			if (j < text.length()) {
				txt = text.substring(j, j + 1);
				if (!"\n".equals(txt)) {
					bounds = getSingleWordWidth(txt);
					lineLeft = bounds.width();
					lineHeightVertical = bounds.height();
					isSpace = (lineLeft + lineHeightVertical == 0);
					if (isSpace) {
						// Whitespace keeps height 0 and takes the width of "0" as its vertical
						// extent.
						lineLeft = getSingleWordWidth("0").width();
					}
				}
			} else {
				txt = "\n";
			}

			// The column is flushed when the next glyph's unrotated width, which becomes its
			// height after rotation, exceeds the room left, on "\n", or at the sentinel, as long
			// as the column has a glyph.
			if ((lineTemp < lineLeft || j == text.length()
					|| "\n".equals(txt)) && isTempInt) {
				// get image for display
				Rect bmpShowRect = getBmpShowRect(CBmp);
				int topLineIndex = bmpShowRect.top;
				int bottomLineIndex = bmpShowRect.bottom;
				int leftLineIndex = bmpShowRect.left;
				int rightLineIndex = bmpShowRect.right;
				int contentHeight = bottomLineIndex - topLineIndex + 1;
				int contentWidth = rightLineIndex - leftLineIndex + 1;
				int yStartY = (subUrl.getSub_height() - contentHeight) / 2;
				// AlignMode places each column vertically: 0 top, 1 centre, 2 bottom.
				int alignMode = main2.getInt("AlignMode", 1);
				switch (alignMode) {
					case 0:
						yStartY = 0;
						break;
					case 1:
						yStartY = (subUrl.getSub_height() - contentHeight) / 2;
						break;
					case 2:
						yStartY = subUrl.getSub_height() - contentHeight;
				}
				Rect resultRect4 = new Rect(leftLineIndex, topLineIndex,
						leftLineIndex + contentWidth, topLineIndex
						+ contentHeight);
				Rect moveToRect4 = new Rect(xStartX, yStartY, xStartX
						+ contentWidth, contentHeight + yStartY);
				centerCanvas.drawBitmap(CBmp, resultRect4, moveToRect4, null);
				CBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				ca = new Canvas(CBmp);
				// The next column starts hangSpace pixels to the right.
				xStartX += contentWidth + subUrl.getHangSpace();
				lineTemp = subUrl.getSub_height();
				isTempInt = false;
				ifAddImg = true;
			}
			// A frame is emitted at the end of the text, or when a column as wide as the current
			// glyph's height would pass the zone width, as long as centerBmp holds a column. At
			// the sentinel, the column flush above runs first in the same step.
			if ((j == text.length() || xStartX + lineHeightVertical > subUrl.getSub_width())
					&& ifAddImg) {
				// get image for display
				Rect bmpShowRect = getBmpShowRect(centerBmp);
				int topLineIndex = bmpShowRect.top;
				int bottomLineIndex = bmpShowRect.bottom;
				int leftLineIndex = bmpShowRect.left;
				int rightLineIndex = bmpShowRect.right;
				int contentHeight = bottomLineIndex - topLineIndex + 1;
				int contentWidth = rightLineIndex - leftLineIndex + 1;
				// The block is trimmed and centred, with adjustTop added as a horizontal offset.
				int xStartX2 = (subUrl.getSub_width() - contentWidth) / 2
						+ subUrl.getSub_Img_style_adjustTop();
				int yStartY = (subUrl.getSub_height() - contentHeight) / 2;
				Rect resultRectfinal = new Rect(leftLineIndex, topLineIndex,
						leftLineIndex + contentWidth, topLineIndex + contentHeight);
				RectF moveToRectfinal = new RectF(xStartX2, yStartY,
						xStartX2 + contentWidth, yStartY + contentHeight);
				Bitmap resultBitmapfinal = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
						Bitmap.Config.ARGB_8888);
				Canvas resultCanvas = new Canvas(resultBitmapfinal);
				resultCanvas.drawBitmap(centerBmp, resultRectfinal, moveToRectfinal, null);
				subtitleUrl.bmp.add(resultBitmapfinal);
				if (j < text.length()) {
					centerBmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
							Bitmap.Config.ARGB_8888);
					centerCanvas = new Canvas(centerBmp);
				}
				xStartX = 0;
				ifAddImg = false;
			}
			if (j < text.length() && !"\n".equals(txt)) {
				isTempInt = true;
				/** select color */
				int type = subUrl.getSub_colorIndex();
				Random random = new Random();
				if (type == 7) {
					if (MyApp.screenUrl.screenColor == 2) {
						type = random.nextInt(6);
					}
				}
				if (type == 3) {
					if (MyApp.screenUrl.screenColor == 1) {
						type = random.nextInt(3);
					}
				}
				paint.setColor(colorIndex2Color(type));
				// Per-character scratch bitmap, 10 pixels larger than the glyph in each direction
				// and recycled after use.
				Bitmap textBmp = Bitmap.createBitmap(lineHeightVertical + 10,
						lineLeft + 10, Bitmap.Config.ARGB_8888);
				Canvas textCanvas = new Canvas(textBmp);
				int contentHeight = lineLeft;
				int contentWidth = lineHeightVertical;
				int topLineIndex = 0;
				int leftLineIndex = 0;

				if (!isSpace) {
					// Same rotated draw and trim as the rotated strip routine.
					drawText(textCanvas, txt, lineHeightVertical
									+ ((textBmp.getWidth() - lineHeightVertical) / (2)),
							lineLeft + ((textBmp.getHeight() - lineLeft) / (2)),
							paint, -90);

					// get image for display
					Rect bmpShowRect = getBmpShowRect(textBmp);
					topLineIndex = bmpShowRect.top;
					int bottomLineIndex = bmpShowRect.bottom;
					leftLineIndex = bmpShowRect.left;
					int rightLineIndex = bmpShowRect.right;

					contentHeight = bottomLineIndex - topLineIndex + 1;
					contentWidth = rightLineIndex - leftLineIndex + 1;
				}
				// Bottom-up placement. Example: zone height 64 and a glyph 12 tall after rotation
				// give row 52, and with fontSpace 1 lineTemp drops to 51.
				int yStartY = Math.max(0, lineTemp - contentHeight);
				// Right-aligns the glyph within a column as wide as lineHeightVertical.
				int xStartX2 = lineHeightVertical - contentWidth;
				Rect resultRect = new Rect(leftLineIndex, topLineIndex,
						leftLineIndex + contentWidth, topLineIndex
						+ contentHeight);
				RectF moveToRect = new RectF(xStartX2, yStartY, xStartX2
						+ contentWidth,
						yStartY + contentHeight);
				ca.drawBitmap(textBmp, resultRect, moveToRect, null);

				lineTemp = lineTemp - (contentHeight + subUrl.getFontSpace());
				textBmp.recycle();
			}
		}
		/** for center end */

		if (subtitleUrl.bmp.isEmpty()) {
			Bitmap resultBitmapfinal1 = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
					Bitmap.Config.ARGB_8888);
			subtitleUrl.bmp.add(resultBitmapfinal1);
		}
		// As in the other routines, frame 0 is cropped to the zone, passed through
		// SuanSum.setBitmapBorder and drawn at the zone position on the preview.
		Canvas canvas = new Canvas(screenUrl.previewBmp);
		// draw renderbitmap to Canvas
		Rect src = new Rect();
		src.left = subUrl.getSub_zone_x();
		src.top = subUrl.getSub_zone_y();
		src.right = src.left + subUrl.getSub_width();
		src.bottom = src.top + subUrl.getSub_height();
		Bitmap mbmp = Bitmap.createBitmap(subUrl.getSub_width(), subUrl.getSub_height(),
				Bitmap.Config.ARGB_8888);
		Canvas temp = new Canvas(mbmp);
		temp.drawBitmap(subtitleUrl.bmp.get(0), 0, 0, null);
		SuanSum.setBitmapBorder(temp);
		try {
			Rect dst = new Rect(0, 0, subUrl.getSub_width(), subUrl.getSub_height());
			canvas.drawBitmap(mbmp, dst, src, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
