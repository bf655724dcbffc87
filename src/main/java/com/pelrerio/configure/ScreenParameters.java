/*
 * Builds fixed option tables for module configuration. They hold string resource ids for module
 * names, scan descriptions, gray levels, color types and scan counts, plus ModuleUtil display
 * strings and hexadecimal byte strings. Every static getter creates and returns a new ArrayList,
 * so no state is shared between calls and a caller may change its copy freely. The tables are
 * positional: within each module family, the name, info and display lists share indices. The
 * scan-count list, the scan-description table and the scan hex table share group indices and group
 * lengths. Only the order of the add calls keeps these lists aligned, so an insertion in one must
 * be repeated at the same position in its partners.
 */
package com.pelrerio.configure;

import com.pelrerio.R;
import com.pelrerio.url.ModuleUtil;

import java.util.ArrayList;

/**
 * Has no fields and every method is static, so calling a getter twice gives two independent lists
 * with equal contents.
 */
public class ScreenParameters {

    /**
     * Returns the eight name ids of the single/double family. Index i matches index i of
     * getGeneralSingleOrDoubleModuleInfoId and, for i below 7, index i of
     * getGeneralSingleOrDoubleDisplayStr. For example, index 0 pairs R.string.P10Normal with
     * R.string.scan_4_020 and ModuleUtil.SingleTP10StrM.
     */
    public static ArrayList<Integer> getGeneralSingleOrDoubleModuleNameId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();

        mArrayList.add(R.string.P10Normal);
        mArrayList.add(R.string.F375);
        mArrayList.add(R.string.P16Normal);
        mArrayList.add(R.string.P10QLC4V2);
        mArrayList.add(R.string.P10QLC4V22);
        mArrayList.add(R.string.P10CL4SC1);
        mArrayList.add(R.string.MWSM16188);
        // The catch-all entry stays last at index 7 and has no counterpart in the display list, so
        // a display lookup with that index would throw IndexOutOfBoundsException.
        mArrayList.add(R.string.other);

        return mArrayList;
    }

    /**
     * Has the same length of eight and the same order as the name list above. Each entry is a
     * scan-description id that also appears in getSupportScantableDescriptionId; for example,
     * R.string.scan_4_020 sits in group 5 at index 3 there.
     */
    public static ArrayList<Integer> getGeneralSingleOrDoubleModuleInfoId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();

        mArrayList.add(R.string.scan_4_020);
        mArrayList.add(R.string.scan_16_001);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_4_110);
        // Indices 4 and 5 both hold scan_4_060, so two different modules resolve to the same scan
        // description and the info id alone cannot identify the module.
        mArrayList.add(R.string.scan_4_060);
        mArrayList.add(R.string.scan_4_060);
        mArrayList.add(R.string.scan_Other_004);
        // Pairs with R.string.other at the same index 7 of the name list.
        mArrayList.add(R.string.otherinfo);

        return mArrayList;
    }

    /**
     * Holds only seven entries, one fewer than the name and info lists, because no string is added
     * for the trailing catch-all. Positions 0 through 6 line up with those lists.
     */
    public static ArrayList<String> getGeneralSingleOrDoubleDisplayStr() {
        ArrayList<String> mArrayList = new ArrayList<String>();

        mArrayList.add(ModuleUtil.SingleTP10StrM);
        mArrayList.add(ModuleUtil.SingleSStrM);
        mArrayList.add(ModuleUtil.SingleTP16StrM);
        mArrayList.add(ModuleUtil.SingleSP10C4V2StrM);
        mArrayList.add(ModuleUtil.SingleSP10C4V22StrM);
        mArrayList.add(ModuleUtil.SingleLP10R4SC1StrM);
        mArrayList.add(ModuleUtil.SingleMWSM16188StrM);

        return mArrayList;
    }

    /**
     * Returns the 23 name ids of the triple family. Index i matches index i of
     * getGeneralTripleModuleInfoId and, for i up to 21, index i of getGeneralTripleDisplayStr. For
     * example, index 2, R.string.P16RGB5S, pairs with R.string.scan_5_000 and
     * ModuleUtil.TripleP16RGB5SStrM.
     */
    public static ArrayList<Integer> getGeneralTripleModuleNameId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();

        mArrayList.add(R.string.NormalRGB16S);
        mArrayList.add(R.string.M10XC);
        mArrayList.add(R.string.P16RGB5S);
        mArrayList.add(R.string.P1333QLH6AV1);
        mArrayList.add(R.string.Q10QLB4V93Q);
        mArrayList.add(R.string.P10CLRGB4S);
        mArrayList.add(R.string.M10HLLRGB8S);
        mArrayList.add(R.string.HLLP10A754S);
        mArrayList.add(R.string.P1333HLLRGB3S);
        mArrayList.add(R.string.P10RGB4SMirror);
        mArrayList.add(R.string.P20RGB4S);
        mArrayList.add(R.string.LLRP10A754S);
        mArrayList.add(R.string.LLRP10B754S);
        mArrayList.add(R.string.LLRP1333A083S);
        mArrayList.add(R.string.YLRP10A754S);
        mArrayList.add(R.string.YLRP1333A083S);
        mArrayList.add(R.string.YLRP10A084S);
        mArrayList.add(R.string.KTP10A754S);
        mArrayList.add(R.string.CLP10A754S);
        mArrayList.add(R.string.JCAIP10A754S);
        mArrayList.add(R.string.SKRP8A754S);
        mArrayList.add(R.string.QLX10A754S);
        // The catch-all is kept last at index 22, and no display string matches it.
        mArrayList.add(R.string.other);

        return mArrayList;
    }

    /**
     * Follows the same 23-entry order as the triple name list. Several ids repeat, such as
     * scan_4_010 and scan_4_011, so many modules share one scan description. Moving a single line
     * here silently gives a module a different description without any error.
     */
    public static ArrayList<Integer> getGeneralTripleModuleInfoId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();

        // Index 0 pairs with R.string.NormalRGB16S. scan_16_001 is group 1, index 0 in the
        // description table, and the hex string at that position is
        // getSupportScantable().get(1)[0].
        mArrayList.add(R.string.scan_16_001);
        mArrayList.add(R.string.scan_Other_001);
        mArrayList.add(R.string.scan_5_000);
        mArrayList.add(R.string.scan_6_001);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.scan_8_020);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.scan_3_000);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.scan_3_001);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_3_001);
        mArrayList.add(R.string.scan_4_112);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_4_010);
        mArrayList.add(R.string.scan_4_011);
        mArrayList.add(R.string.otherinfo);

        return mArrayList;
    }

    /**
     * Holds 22 ModuleUtil strings that cover indices 0 to 21 of the triple name and info lists;
     * the catch-all at index 22 has none.
     */
    public static ArrayList<String> getGeneralTripleDisplayStr() {
        ArrayList<String> mArrayList = new ArrayList<String>();

        mArrayList.add(ModuleUtil.TripleNormalRGB16SStrM);
        mArrayList.add(ModuleUtil.TripleM10XCStrM);
        mArrayList.add(ModuleUtil.TripleP16RGB5SStrM);
        mArrayList.add(ModuleUtil.TripleP1333QLH6AV1StrM);
        mArrayList.add(ModuleUtil.TripleQ10QLB4V93QStrM);
        mArrayList.add(ModuleUtil.TripleP10CLRGB4SStrM);
        mArrayList.add(ModuleUtil.TripleM10HLLRGB8SStrM);
        mArrayList.add(ModuleUtil.TripleHLLP10A754SStrM);
        mArrayList.add(ModuleUtil.TripleP1333HLLRGB3SStrM);
        mArrayList.add(ModuleUtil.TripleP10RGB4SMirrorStrM);
        mArrayList.add(ModuleUtil.TripleP20RGB4SStrM);
        mArrayList.add(ModuleUtil.TripleLLRP10A754SStrM);
        mArrayList.add(ModuleUtil.TripleLLRP10B754SStrM);
        mArrayList.add(ModuleUtil.TripleLLRP1333A083SStrM);
        mArrayList.add(ModuleUtil.TripleYLRP10A754SStrM);
        mArrayList.add(ModuleUtil.TripleYLRP1333A083SStrM);
        mArrayList.add(ModuleUtil.TripleYLRP10A084SStrM);
        mArrayList.add(ModuleUtil.TripleKTP10A754SStrM);
        mArrayList.add(ModuleUtil.TripleCLP10A754SStrM);
        mArrayList.add(ModuleUtil.TripleJCAIP10A754SStrM);
        mArrayList.add(ModuleUtil.TripleSKRP8A754SStrM);
        mArrayList.add(ModuleUtil.TripleQLX10A754SStrM);

        return mArrayList;
    }

    /**
     * Lists five gray-level ids in ascending order, starting with the no-gray option. A caller
     * that stores the selected position gets 0 for no gray and 4 for the 32 level.
     */
    public static ArrayList<Integer> getSupportGrayId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();
        mArrayList.add(R.string.noGray);
        mArrayList.add(R.string.gray4);
        mArrayList.add(R.string.gray8);
        mArrayList.add(R.string.gray16);
        mArrayList.add(R.string.gray32);
        return mArrayList;
    }

    /**
     * Any caller that keeps the selected position depends on this order, and inserting an entry
     * shifts every later index.
     */
    public static ArrayList<Integer> getSupportColorId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();
        mArrayList.add(R.string.monochrome);
        mArrayList.add(R.string.doublecolor);
        mArrayList.add(R.string.colour);
        return mArrayList;
    }

    /**
     * Unlike the other getters, it returns two literal strings rather than resource ids, so these
     * labels are not looked up through R.string and do not change with the resource locale.
     */
    public static ArrayList<String> getSupportMode() {
        ArrayList<String> mArrayList = new ArrayList<String>();
        mArrayList.add("自动");
        mArrayList.add("手动");
        return mArrayList;
    }

    /**
     * Returns ten groups of scan-description ids, one group for each entry of
     * getSupportScanNumberId in the same order. The group lengths are 1, 3, 6, 2, 4, 21, 2, 2, 10
     * and 4, exactly the lengths of the matching arrays in getSupportScantable. A (group, index)
     * pair therefore picks a description and its hex string together.
     */
    public static ArrayList<Integer[]> getSupportScantableDescriptionId() {
        ArrayList<Integer[]> mArrayList = new ArrayList<Integer[]>();

        // Group 0 has one description, which matches the single hex string in group 0 of
        // getSupportScantable.
        mArrayList.add(new Integer[]{
                R.string.scan_32_000
        });
        mArrayList.add(new Integer[]{
                R.string.scan_16_001,
                R.string.scan_16_010,
                R.string.scan_16_011
        });
        mArrayList.add(new Integer[]{
                R.string.scan_8_001,
                R.string.scan_8_010,
                R.string.scan_8_011,
                R.string.scan_8_020,
                R.string.scan_8_021,
                R.string.scan_8_023
        });
        mArrayList.add(new Integer[]{
                R.string.scan_6_001,
                R.string.scan_6_011
        });
        mArrayList.add(new Integer[]{
                R.string.scan_5_000,
                R.string.scan_5_001,
                R.string.scan_5_010,
                R.string.scan_5_011
        });
        // Group 5 is the largest at 21 ids. For example, index 3, scan_4_020, is the info id
        // returned for R.string.P10Normal by getGeneralSingleOrDoubleModuleInfoId.
        mArrayList.add(new Integer[]{
                R.string.scan_4_001,
                R.string.scan_4_010,
                R.string.scan_4_011,
                R.string.scan_4_020,
                R.string.scan_4_021,
                R.string.scan_4_030,
                R.string.scan_4_031,
                R.string.scan_4_040,
                R.string.scan_4_041,
                R.string.scan_4_050,
                R.string.scan_4_051,
                R.string.scan_4_052,
                R.string.scan_4_053,
                R.string.scan_4_060,
                R.string.scan_4_061,
                R.string.scan_4_062,
                R.string.scan_4_063,
                R.string.scan_4_110,
                R.string.scan_4_111,
                R.string.scan_4_112,
                R.string.scan_4_113
        });
        mArrayList.add(new Integer[]{
                R.string.scan_3_000,
                R.string.scan_3_001
        });
        mArrayList.add(new Integer[]{
                R.string.scan_2_000,
                R.string.scan_2_001
        });
        // Group 8 holds ten ids, which match the ten strings under the 静扫 comment in
        // getSupportScantable.
        mArrayList.add(new Integer[]{
                R.string.scan_Static_000,
                R.string.scan_Static_001,
                R.string.scan_Static_010,
                R.string.scan_Static_011,
                R.string.scan_Static_030,
                R.string.scan_Static_031,
                R.string.scan_Static_060,
                R.string.scan_Static_061,
                R.string.scan_Static_090,
                R.string.scan_Static_091
        });
        // Group 9 is the last group. scan_Other_004 at index 3 is the info id of
        // R.string.MWSM16188 in the single/double list.
        mArrayList.add(new Integer[]{
                R.string.scan_Other_001,
                R.string.scan_Other_002,
                R.string.scan_Other_003,
                R.string.scan_Other_004
        });

        return mArrayList;
    }

    /**
     * Returns the hex strings as one String[] per scan group, with the same group order and array
     * lengths as getSupportScantableDescriptionId. Each string is a run of space-separated
     * two-digit hexadecimal pairs, and the strings differ in length. Some end with a trailing
     * space and some do not. The method only stores the strings and does not parse or check them.
     */
    public static ArrayList<String[]> getSupportScantable() {
        ArrayList<String[]> mArrayList = new ArrayList<String[]>();

        // Group 0 has one string, aligned with scan_32_000.
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 20 01 0A 00 00 FF 00 01 00 01 00 00 02"
        });
        // Group 1 has three strings, aligned in order with scan_16_001, scan_16_010 and
        // scan_16_011.
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 10 01 0A 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 10 02 19 10 00 FF 00 01 10 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 10 02 19 00 00 FF 00 01 00 01 FF 00 01 10 00 FF 00 01 10 01 FF 00 01 00 02 FF 00 02 "
        });
        // 8扫
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 08 01 0A 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 08 02 0F 08 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 08 02 0F 00 00 FF 00 01 08 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 08 02 19 08 00 FF 00 01 08 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 08 02 19 00 00 FF 00 01 00 01 FF 00 01 08 00 FF 00 01 08 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 08 02 2D 08 00 FF 00 01 08 01 FF 00 01 08 02 FF 00 01 08 03 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00 01 00 03 FF 00 01 00 04 FF 00 02"
        });
        // 6扫
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 06 02 0F 00 00 FF 00 01 06 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 06 02 0F 06 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 "
        });
        // 5扫
        mArrayList.add(new String[]{
                "00 03 00 00 00 00 00 00 00 00 05 02 0F 06 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 ",
                "00 04 00 00 00 00 00 00 00 00 05 02 0F 00 00 FF 00 01 06 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 05 02 0F 05 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 05 02 0F 00 00 FF 00 01 05 00 FF 00 01 00 01 FF 00 02 "
        });
        // 4扫
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 04 01 0A 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 0F 04 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 0F 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 19 00 00 FF 00 01 04 00 FF 00 01 08 00 FF 00 01 0C 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 19 04 00 FF 00 01 04 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 19 00 00 FF 00 01 00 01 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 2D 0C 00 FF 00 01 0C 01 FF 00 01 08 00 FF 00 01 08 01 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 2D 00 00 FF 00 01 00 01 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 08 00 FF 00 01 08 01 FF 00 01 0C 00 FF 00 01 0C 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 19 00 01 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 19 04 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 04 00 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 19 04 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 02 19 00 00 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 2D 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 2D 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 08 00 FF 00 01 0C 00 FF 00 01 08 01 FF 00 01 0C 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 2D 08 00 FF 00 01 0C 00 FF 00 01 08 01 FF 00 01 0C 01 FF 00 01 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 2D 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 00 02 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 55 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 0C 02 FF 00 01 08 02 FF 00 01 0C 03 FF 00 01 08 03 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 04 02 FF 00 01 00 02 FF 00 01 04 03 FF 00 01 00 03 FF 00 01 00 04 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 55 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 00 02 FF 00 01 04 02 FF 00 01 00 03 FF 00 01 04 03 FF 00 01 08 00 FF 00 01 0C 00 FF 00 01 08 01 FF 00 01 0C 01 FF 00 01 08 02 FF 00 01 0C 02 FF 00 01 08 03 FF 00 01 0C 03 FF 00 01 00 04 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 55 08 00 FF 00 01 0C 00 FF 00 01 08 01 FF 00 01 0C 01 FF 00 01 08 02 FF 00 01 0C 02 FF 00 01 08 03 FF 00 01 0C 03 FF 00 01 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 00 02 FF 00 01 04 02 FF 00 01 00 03 FF 00 01 04 03 FF 00 01 00 04 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 04 04 55 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 04 02 FF 00 01 00 02 FF 00 01 04 03 FF 00 01 00 03 FF 00 01 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 0C 02 FF 00 01 08 02 FF 00 01 0C 03 FF 00 01 08 03 FF 00 01 00 04 FF 00 02 "
        });
        // 3扫
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 03 04 19 00 00 FF 00 01 03 00 FF 00 01 06 00 FF 00 01 09 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 03 04 19 09 00 FF 00 01 06 00 FF 00 01 03 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 "
        });
        // 2扫
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 02 02 0F 02 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 02 02 0F 00 00 FF 00 01 02 00 FF 00 01 00 01 FF 00 02 "
        });
        // 静扫
        mArrayList.add(new String[]{
                "01 00 00 00 00 00 00 00 00 00 01 08 2D 07 00 FF 00 01 06 00 FF 00 01 05 00 FF 00 01 04 00 FF 00 01 03 00 FF 00 01 02 00 FF 00 01 01 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 08 2D 00 00 FF 00 01 01 00 FF 00 01 02 00 FF 00 01 03 00 FF 00 01 04 00 FF 00 01 05 00 FF 00 01 06 00 FF 00 01 07 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 10 55 0F 00 FF 00 01 0E 00 FF 00 01 0D 00 FF 00 01 0C 00 FF 00 01 0B 00 FF 00 01 0A 00 FF 00 01 09 00 FF 00 01 08 00 FF 00 01 07 00 FF 00 01 06 00 FF 00 01 05 00 FF 00 01 04 00 FF 00 01 03 00 FF 00 01 02 00 FF 00 01 01 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 10 55 00 00 FF 00 01 01 00 FF 00 01 02 00 FF 00 01 03 00 FF 00 01 04 00 FF 00 01 05 00 FF 00 01 06 00 FF 00 01 07 00 FF 00 01 08 00 FF 00 01 09 00 FF 00 01 0A 00 FF 00 01 0B 00 FF 00 01 0C 00 FF 00 01 0D 00 FF 00 01 0E 00 FF 00 01 0F 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 04 19 03 00 FF 00 01 02 00 FF 00 01 01 00 FF 00 01 00 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 04 19 00 00 FF 00 01 01 00 FF 00 01 02 00 FF 00 01 03 00 FF 00 01 00 01 FF 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 04 2D 03 00 F0 00 00 02 00 F0 00 01 01 00 F0 00 00 00 00 F0 00 01 03 00 0F 00 00 02 00 0F 00 01 01 00 0F 00 00 00 00 0F 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 04 2D 00 00 F0 00 00 01 00 F0 00 01 02 00 F0 00 00 03 00 F0 00 01 00 00 0F 00 00 01 00 0F 00 01 02 00 0F 00 00 03 00 0F 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 08 2D 07 00 FF 01 01 06 00 FF 00 01 05 00 FF 01 01 04 00 FF 00 01 03 00 FF 01 01 02 00 FF 00 01 01 00 FF 01 01 00 00 FF 00 01 00 01 00 00 02 ",
                "01 00 00 00 00 00 00 00 00 00 01 08 2D 00 00 FF 01 01 01 00 FF 00 01 02 00 FF 01 01 03 00 FF 00 01 04 00 FF 01 01 05 00 FF 00 01 06 00 FF 01 01 07 00 FF 00 01 00 01 00 00 02 "
        });
        // 0扫
        mArrayList.add(new String[]{
                "00 00 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
                "00 01 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
                "00 02 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
                "02 05 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ",
        });

        // The list now holds ten groups. Adding a group here without adding one at the same
        // position in the description table and the scan-number list shifts every later group
        // index.
        return mArrayList;
    }

    /**
     * Returns ten scan-count labels, where position i names group i of both scan tables. For
     * example, position 5, R.string.scan_4, labels the 21-entry group.
     */
    public static ArrayList<Integer> getSupportScanNumberId() {
        ArrayList<Integer> mArrayList = new ArrayList<Integer>();
        mArrayList.add(R.string.scan_32);
        mArrayList.add(R.string.scan_16);
        mArrayList.add(R.string.scan_8);
        mArrayList.add(R.string.scan_6);
        mArrayList.add(R.string.scan_5);
        mArrayList.add(R.string.scan_4);
        mArrayList.add(R.string.scan_3);
        mArrayList.add(R.string.scan_2);
        mArrayList.add(R.string.scan_Static);
        // This last label is for group 9, whose four descriptions are the scan_Other ids.
        mArrayList.add(R.string.scan_Other);
        return mArrayList;
    }
}
