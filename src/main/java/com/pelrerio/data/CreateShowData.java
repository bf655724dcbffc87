/*
 * Serializes every program into one display image: an 8-byte header, a table of 4-byte
 * little-endian start offsets (one per entry in MyApp.JmUrlList), the concatenated program bytes,
 * then 0xFF padding to a multiple of 256. Screen size and color come from MyApp.screenUrl, and
 * each program's bytes come from JMData.getJMData, which is given the offset where that program
 * starts.
 */
package com.pelrerio.data;

import android.content.Context;

import com.pelrerio.util.MyApp;

import java.util.ArrayList;
import java.util.Arrays;

public class CreateShowData {
    Context context = MyApp.getContext();
	private final JMData jmData = new JMData();

	// 生成全部数据（显示数据）
	public ArrayList<Byte> resultShowData() {
		// With no programs the result is the bare 8-byte header, returned unpadded.
		int jmNum = (MyApp.JmUrlList != null ? MyApp.JmUrlList.size() : 0); // 节目数
		ArrayList<Byte> arrayList_data = new ArrayList<Byte>();
		ArrayList<Byte> arrayList_proData;

		// toArrayList appends into the list it is given and returns that same list, so
		// arrayList_proData and arrayList_data are one object from here on.
		arrayList_proData = toArrayList(fileHead(jmNum), arrayList_data);
		if (jmNum == 0) {
			return arrayList_proData;
		}
		Byte[] btArr_address = new Byte[jmNum * 4];
		int offset_file_head = arrayList_proData.size();
		ArrayList<Byte> arrayList_data_jm = new ArrayList<Byte>();

		for (int i = 0; i < MyApp.JmUrlList.size(); i++) {
			// Start offset of program i is header plus address table plus the bytes already
			// emitted. With two programs the table is 8 bytes, so program 0 starts at 16, and if
			// its data is 100 bytes, program 1 starts at 116.
			int lastLen = offset_file_head + btArr_address.length
					+ arrayList_data_jm.size();
			btArr_address[i * 4] = (byte) (lastLen & 0x000000ff);
			btArr_address[i * 4 + 1] = (byte) ((lastLen & 0x0000ff00) >> 8);
			btArr_address[i * 4 + 2] = (byte) ((lastLen & 0x00ff0000) >> 16);
			btArr_address[i * 4 + 3] = (byte) ((lastLen & 0xff000000) >> 24);
			arrayList_data_jm = toArrayList(jmData.getJMData(lastLen, i),
					arrayList_data_jm);
		}
		arrayList_data = toArrayList(btArr_address, arrayList_proData);

		arrayList_data = toArrayList(toByteArray(arrayList_data_jm),
				arrayList_data);
		// 按256字节对齐，以0xFF填充
		float len2 = arrayList_data.size();
		// Adds 256 - (size % 256) bytes: 300 bytes gain 212 to reach 512, and a size already on a
		// boundary gains a full 256.
		for (int i = 1; i <= (256 - len2 % 256); i++) {
			arrayList_data.add((byte) 0XFF);
		}
		return arrayList_data;
	}

	private Byte[] fileHead(int jmNum) {
		Byte[] btArr_fileHead = new Byte[8];
		btArr_fileHead[0] = (byte) 0x55;
		btArr_fileHead[1] = (byte) (MyApp.screenUrl.screenWidth & 0x000000ff);
		btArr_fileHead[2] = (byte) ((MyApp.screenUrl.screenWidth & 0x0000ff00) >> 8);
		btArr_fileHead[3] = (byte) (MyApp.screenUrl.screenHeight & 0x000000ff);
		btArr_fileHead[4] = (byte) ((MyApp.screenUrl.screenHeight & 0x0000ff00) >> 8);
		btArr_fileHead[5] = (byte) (MyApp.screenUrl.screenColor & 0x000000ff);
		// Only the low 8 bits of the program count fit in this byte.
		btArr_fileHead[6] = (byte) (jmNum);
		btArr_fileHead[7] = (byte) 0x00;
		return btArr_fileHead;
	}

	private Byte[] proAdr(int offset_file_head, int jmNum) {
		Byte[] btArr_address = new Byte[jmNum * 4];
		int len = jmNum * 4 + offset_file_head;
		for (int i = 0, j = 0; i < MyApp.JmUrlList.size(); i++, j = j + 4) {
			btArr_address[j] = (byte) (len & 0x000000ff);
			btArr_address[j + 1] = (byte) ((len & 0x0000ff00) >> 8);
			btArr_address[j + 2] = (byte) ((len & 0x00ff0000) >> 16);
			btArr_address[j + 3] = (byte) ((len & 0xff000000) >> 24);
			len = len + jmData.getJMData(0, i).length;
		}
		return btArr_address;
	}

	public static ArrayList<Byte> toArrayList(Byte[] input,
			ArrayList<Byte> output) {
		output.addAll(Arrays.asList(input));
		return output;
	}

	public static Byte[] toByteArray(ArrayList<Byte> input) {
		Byte[] output = new Byte[input.size()];
		input.toArray(output);
		return output;
	}

	public static byte[] toByteArray(int iSource, int iArrayLen) {
		byte[] bLocalArr = new byte[iArrayLen];
		for (int i = 0; (i < 4) && (i < iArrayLen); i++) {
			// Little-endian: 0x1234 with length 2 gives {0x34, 0x12}, and any position past the
			// fourth stays 0.
			bLocalArr[i] = (byte) (iSource >> 8 * i & 0xFF);
		}
		return bLocalArr;
	}


}
