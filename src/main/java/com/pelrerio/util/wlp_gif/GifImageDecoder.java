package com.pelrerio.util.wlp_gif;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a GIF (87a or 89a) into whole frames of its logical screen. Each image is drawn onto
 * the frame left by the one before, after that one's disposal: 0 and 1 leave it, 2 clears its
 * rectangle to transparent, 3 puts back what was there before it. Pixels whose index is the
 * transparent one of the image's graphic control extension leave the frame underneath showing.
 */
public class GifImageDecoder {
	private static final int MAX_CODES = 4096;

	private final List<Bitmap> frames = new ArrayList<Bitmap>();

	private byte[] data;
	private int pos;

	private int width;
	private int height;
	private int[] globalColorTable;

	// From the graphic control extension; it applies to the next image only.
	private int disposal;
	private boolean transparency;
	private int transIndex;

	/**
	 * Reads the whole stream and decodes every image in it. The stream is left open. A stream
	 * that ends early keeps the frames read until then.
	 *
	 * @throws IOException when the stream cannot be read, is missing, or is not a GIF
	 */
	public void read(InputStream in) throws IOException {
		frames.clear();
		if (in == null) {
			throw new IOException("no GIF stream");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		data = out.toByteArray();
		pos = 0;
		try {
			readContents();
		} catch (IndexOutOfBoundsException e) {
			// the data stopped in the middle of a block
		}
		data = null;
	}

	public int getFrameCount() {
		return frames.size();
	}

	/**
	 * The frame at index, as large as the logical screen.
	 */
	public Bitmap getFrame(int index) {
		return frames.get(index);
	}

	private void readContents() throws IOException {
		if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
			throw new IOException("not a GIF");
		}
		pos = 6;
		// Logical screen descriptor
		width = readShort();
		height = readShort();
		int packed = readByte();
		readByte(); // background colour index
		readByte(); // pixel aspect ratio
		if ((packed & 0x80) != 0) {
			globalColorTable = readColorTable(2 << (packed & 7));
		}

		int[] screen = new int[width * height];
		int[] saved = null;
		int lastDisposal = 0;
		int lastX = 0, lastY = 0, lastW = 0, lastH = 0;
		disposal = 0;
		transparency = false;

		while (pos < data.length) {
			int code = readByte();
			if (code == 0x21) { // extension
				int label = readByte();
				if (label == 0xF9) {
					readGraphicControlExtension();
				} else {
					skipBlocks();
				}
			} else if (code == 0x2C) { // image descriptor
				int ix = readShort();
				int iy = readShort();
				int iw = readShort();
				int ih = readShort();
				int imagePacked = readByte();
				boolean interlace = (imagePacked & 0x40) != 0;
				int[] colorTable = globalColorTable;
				if ((imagePacked & 0x80) != 0) {
					colorTable = readColorTable(2 << (imagePacked & 7));
				}
				if (colorTable == null) {
					throw new IOException("GIF image without a colour table");
				}
				byte[] indexes = decodeImageData(iw * ih);

				// Dispose of the previous image before this one is drawn.
				if (lastDisposal == 2) {
					fillRect(screen, lastX, lastY, lastW, lastH, 0);
				} else if (lastDisposal == 3 && saved != null) {
					System.arraycopy(saved, 0, screen, 0, screen.length);
				}
				if (disposal == 3) {
					saved = screen.clone();
				}

				drawImage(screen, indexes, colorTable, ix, iy, iw, ih, interlace);
				Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				frame.setPixels(screen, 0, width, 0, 0, width, height);
				frames.add(frame);

				lastDisposal = disposal;
				lastX = ix;
				lastY = iy;
				lastW = iw;
				lastH = ih;
				disposal = 0;
				transparency = false;
			} else if (code == 0x3B) { // trailer
				break;
			} else {
				// not a block this decoder knows: the rest cannot be told apart from noise
				break;
			}
		}
	}

	private void readGraphicControlExtension() {
		readByte(); // block size, 4
		int packed = readByte();
		disposal = (packed >> 2) & 7;
		transparency = (packed & 1) != 0;
		readShort(); // delay
		transIndex = readByte();
		readByte(); // block terminator
	}

	private int[] readColorTable(int size) {
		int[] table = new int[size];
		for (int i = 0; i < size; i++) {
			int r = readByte();
			int g = readByte();
			int b = readByte();
			table[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
		}
		return table;
	}

	private void drawImage(int[] screen, byte[] indexes, int[] colorTable, int ix, int iy,
			int iw, int ih, boolean interlace) {
		// The rows of an interlaced image come in four passes: every 8th row from 0, every 8th
		// from 4, every 4th from 2, every 2nd from 1.
		int pass = 0;
		int step = 8;
		int line = 0;
		for (int row = 0; row < ih; row++) {
			int y = row;
			if (interlace) {
				while (line >= ih && pass < 3) {
					pass++;
					line = pass == 1 ? 4 : pass == 2 ? 2 : 1;
					step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
				}
				y = line;
				line += step;
			}
			int sy = iy + y;
			if (sy >= height) {
				continue;
			}
			for (int col = 0; col < iw; col++) {
				int sx = ix + col;
				if (sx >= width) {
					break;
				}
				int index = indexes[row * iw + col] & 0xff;
				if ((transparency && index == transIndex) || index >= colorTable.length) {
					continue;
				}
				screen[sy * width + sx] = colorTable[index];
			}
		}
	}

	private void fillRect(int[] screen, int x, int y, int w, int h, int color) {
		for (int sy = y; sy < y + h && sy < height; sy++) {
			for (int sx = x; sx < x + w && sx < width; sx++) {
				screen[sy * width + sx] = color;
			}
		}
	}

	/**
	 * Reads the LZW minimum code size and the image's data sub-blocks, and decodes them into
	 * pixelCount colour indexes. Indexes the data does not reach stay 0.
	 */
	private byte[] decodeImageData(int pixelCount) {
		int minCodeSize = readByte();
		ByteArrayOutputStream blocks = new ByteArrayOutputStream();
		int size;
		while ((size = readByte()) > 0) {
			blocks.write(data, pos, Math.min(size, data.length - pos));
			pos += size;
		}
		byte[] lzw = blocks.toByteArray();
		byte[] pixels = new byte[pixelCount];

		int clear = 1 << minCodeSize;
		int endOfInformation = clear + 1;
		int codeSize = minCodeSize + 1;
		int nextCode = clear + 2;
		int oldCode = -1;
		byte first = 0;
		int[] prefix = new int[MAX_CODES];
		byte[] suffix = new byte[MAX_CODES];
		byte[] stack = new byte[MAX_CODES + 1];
		for (int i = 0; i < clear && i < MAX_CODES; i++) {
			suffix[i] = (byte) i;
		}

		int bits = 0;
		int datum = 0;
		int in = 0;
		int out = 0;
		while (out < pixelCount) {
			while (bits < codeSize) {
				if (in >= lzw.length) {
					return pixels;
				}
				datum |= (lzw[in++] & 0xff) << bits;
				bits += 8;
			}
			int code = datum & ((1 << codeSize) - 1);
			datum >>>= codeSize;
			bits -= codeSize;

			if (code == clear) {
				codeSize = minCodeSize + 1;
				nextCode = clear + 2;
				oldCode = -1;
				continue;
			}
			if (code == endOfInformation) {
				break;
			}
			if (oldCode == -1) {
				if (code >= clear) {
					break;
				}
				pixels[out++] = suffix[code];
				oldCode = code;
				first = suffix[code];
				continue;
			}

			int inCode = code;
			int top = 0;
			if (code >= nextCode) {
				if (code > nextCode) {
					break;
				}
				// The code being defined right now: the previous string plus its own first byte.
				stack[top++] = first;
				code = oldCode;
			}
			while (code >= clear) {
				stack[top++] = suffix[code];
				code = prefix[code];
			}
			first = suffix[code];
			stack[top++] = first;

			if (nextCode < MAX_CODES) {
				prefix[nextCode] = oldCode;
				suffix[nextCode] = first;
				nextCode++;
				if (nextCode == (1 << codeSize) && codeSize < 12) {
					codeSize++;
				}
			}
			oldCode = inCode;

			while (top > 0 && out < pixelCount) {
				pixels[out++] = stack[--top];
			}
		}
		return pixels;
	}

	private void skipBlocks() {
		int size;
		while ((size = readByte()) > 0) {
			pos += size;
		}
	}

	private int readByte() {
		return data[pos++] & 0xff;
	}

	private int readShort() {
		int low = readByte();
		return low | (readByte() << 8);
	}
}
