package com.pelrerio.activity;

import com.pelrerio.data.CreateShowData;

import java.util.List;

/** Reads the program file the app sends, as CreateShowData builds it from MyApp's programs. */
final class ProgramFile {

    private ProgramFile() {
    }

    static byte[] build() {
        List<Byte> data = new CreateShowData().resultShowData();
        byte[] file = new byte[data.size()];
        for (int i = 0; i < file.length; i++) {
            file[i] = data.get(i);
        }
        return file;
    }

    /** Where program i starts: its 4-byte offset follows the 8-byte file header. */
    static int program(byte[] file, int i) {
        return number(file, 8 + 4 * i, 4);
    }

    /** A little-endian number of the given byte count. */
    static int number(byte[] file, int at, int bytes) {
        int value = 0;
        for (int i = bytes - 1; i >= 0; i--) {
            value = value << 8 | (file[at + i] & 0xff);
        }
        return value;
    }
}
