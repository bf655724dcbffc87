/*
 * Loads the animated background chosen for one program and records its frame geometry. The
 * constructor maps the program's background number (1 to 15) to a resource path. loadBackground
 * decodes that resource's frames, scales each to the screen size and stores them in
 * MyApp.backGroundUrls at the program's own index in MyApp.JmUrlList. refreshUI then copies the
 * frame count and size into that program entry, and drawPreview paints the first frame onto the
 * shared preview bitmap.
 */
package com.pelrerio.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.pelrerio.url.BackGroundUrl;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.wlp_gif.GetBitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示背景
 */
public class ShowBackGroundNew {
    private ImageView previewImage = null;
    /**
     * Index shared by MyApp.JmUrlList and MyApp.backGroundUrls; it must be valid in both lists.
     */
    private int location;

    public ShowBackGroundNew(ImageView previewImage, int location) {
        this.previewImage = previewImage;
        this.location = location;
        // Any number outside 1 to 15 loads nothing and leaves the stored frame list as it was.
        switch (MyApp.JmUrlList.get(this.location).getBack_m_count()) {
            case 1:
                loadBackground(BackGroundUrl.picture_1);
                break;
            case 2:
                loadBackground(BackGroundUrl.picture_2);

                break;
            case 3:
                loadBackground(BackGroundUrl.picture_3);

                break;
            case 4:
                loadBackground(BackGroundUrl.picture_4);

                break;
            case 5:
                loadBackground(BackGroundUrl.picture_5);

                break;
            case 6:
                loadBackground(BackGroundUrl.picture_6);

                break;
            case 7:
                loadBackground(BackGroundUrl.picture_7);

                break;
            case 8:
                loadBackground(BackGroundUrl.picture_8);

                break;
            case 9:
                loadBackground(BackGroundUrl.picture_9);

                break;
            case 10:
                loadBackground(BackGroundUrl.picture_10);
                break;
            case 11:
                loadBackground(BackGroundUrl.picture_11);
                break;
            case 12:
                loadBackground(BackGroundUrl.picture_12);
                break;
            case 13:
                loadBackground(BackGroundUrl.picture_13);
                break;
            case 14:
                loadBackground(BackGroundUrl.picture_14);
                break;
            case 15:
                loadBackground(BackGroundUrl.picture_15);
                break;

            default:
                break;
        }

    }

    /**
     * 初始化背景表情
     *
     * @param picturePath 背景资源路径
     */
    public void loadBackground(String picturePath) {

        List<Bitmap> drawables_Bmp = new ArrayList<Bitmap>();
        // Frames are read through this class's classpath resources, not from a file on disk.
        ArrayList<Bitmap> gallery = GetBitmap.showGif2(this.getClass()
                .getResourceAsStream(picturePath));
        // Every frame is stretched to the full screen width and height, so frame size matches the
        // width and height refreshUI records.
        for (int i = 0; i < gallery.size(); i++) {// 按屏幕的大小按尺寸重新绘制。
            drawables_Bmp
                    .add(GetBitmap.resizeImage(gallery.get(i),
                            MyApp.screenUrl.screenWidth,
                            MyApp.screenUrl.screenHeight));
        }

        // Replaces any earlier frame list stored for this program.
        MyApp.backGroundUrls.get(location).bmp = drawables_Bmp;

    }

    public void refreshUI() {
        int screen_width = MyApp.screenUrl.screenWidth;
        int screen_height = MyApp.screenUrl.screenHeight;

        // Byte length per frame, each row padded to whole bytes. Width 64 and height 32 give
        // 8 * 32 = 256; width 70 gives 9 * 32 = 288.
        MyApp.JmUrlList.get(location).setBack_Img_style_ImgLen(
                ((screen_width + 7) / 8) * screen_height);

        // The frame count is read from the list stored by loadBackground, so that method must have
        // run for this location first.
        MyApp.JmUrlList.get(location).setBack_Img_style_count(
                MyApp.backGroundUrls.get(location).bmp.size());

        MyApp.JmUrlList.get(location).setBack_width(
                MyApp.screenUrl.screenWidth);
        MyApp.JmUrlList.get(location).setBack_height(
                MyApp.screenUrl.screenHeight);

    }

    /**
     * Draws the first background frame of the program at location into the preview, under the
     * regions drawn after it.
     */
    public static void drawPreview(int location) {
        List<Bitmap> frames = MyApp.backGroundUrls.get(location).bmp;
        // An empty frame list leaves the preview untouched.
        if (!frames.isEmpty()) {
            new Canvas(MyApp.screenUrl.previewBmp).drawBitmap(frames.get(0), 0, 0, null);
        }
    }

}
