/*
 * Checks GifImageDecoder against javax.imageio. For the asset background/0.gif, the frame count,
 * each frame's size and two pixels of every frame must match ImageIO's reading. For a generated 97
 * by 61 image of random palette indices, every pixel must match.
 */
package com.pelrerio.util.wlp_gif;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GifTest {

    @Test
    public void theDecoderGivesEveryFrameOfABackgroundAndEveryPixelOfANoisyImage() throws Exception {
        // a background the editor plays: as many frames as javax.imageio reads, each of its own colour
        GifImageDecoder decoder = new GifImageDecoder();
        // The resource is opened twice because each reader consumes its own stream.
        decoder.read(GifTest.class.getResourceAsStream("/assets/background/0.gif"));
        ImageInputStream in = ImageIO.createImageInputStream(GifTest.class.getResourceAsStream("/assets/background/0.gif"));
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(in);
        // At least two frames, so the comparison with the previous frame below runs at least once.
        assertTrue(decoder.getFrameCount() >= 2);
        assertEquals(reader.getNumImages(true), decoder.getFrameCount());
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            BufferedImage expected = reader.read(i);
            Bitmap frame = decoder.getFrame(i);
            assertEquals(expected.getWidth(), frame.getWidth());
            assertEquals(expected.getHeight(), frame.getHeight());
            // getRGB and getPixel both give packed ARGB ints, so the alpha has to match too.
            assertEquals(expected.getRGB(5, 7), frame.getPixel(5, 7));
            assertEquals(expected.getRGB(expected.getWidth() - 1, expected.getHeight() - 1),
                    frame.getPixel(frame.getWidth() - 1, frame.getHeight() - 1));
            if (i > 0) {
                // Each frame's top-left pixel must differ from the previous frame's, so a decoder
                // that repeats a frame fails.
                assertNotEquals(decoder.getFrame(i - 1).getPixel(0, 0), frame.getPixel(0, 0));
            }
        }

        // 256 colours of noise fill the LZW code table, so the codes grow to 12 bits and restart
        byte[] red = new byte[256], green = new byte[256], blue = new byte[256];
        for (int i = 0; i < 256; i++) {
            red[i] = (byte) i;
            green[i] = (byte) (i * 7);
            blue[i] = (byte) (255 - i);
        }
        BufferedImage noise = new BufferedImage(97, 61, BufferedImage.TYPE_BYTE_INDEXED,
                new IndexColorModel(8, 256, red, green, blue));
        // A fixed seed gives the same noise on every run, so a failing pixel can be found again.
        Random random = new Random(1);
        for (int y = 0; y < noise.getHeight(); y++) {
            for (int x = 0; x < noise.getWidth(); x++) {
                // Stores a palette index; getRGB later maps it through the IndexColorModel to the
                // colour the decoder must give.
                noise.getRaster().setSample(x, y, 0, random.nextInt(256));
            }
        }
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // ImageIO.write returns false when it finds no GIF writer, which would leave gif empty.
        assertTrue(ImageIO.write(noise, "gif", gif));
        // The same decoder reads the second image, and the count of 1 shows it kept none of the
        // background's frames.
        decoder.read(new ByteArrayInputStream(gif.toByteArray()));
        assertEquals(1, decoder.getFrameCount());
        for (int y = 0; y < noise.getHeight(); y++) {
            for (int x = 0; x < noise.getWidth(); x++) {
                assertEquals(x + "," + y, noise.getRGB(x, y), decoder.getFrame(0).getPixel(x, y));
            }
        }
    }
}
