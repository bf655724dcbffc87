/*
 * Holds a set of fixed byte tables as public static strings, each written as two-digit hexadecimal
 * tokens separated by single spaces. The class has no methods and no instance state, so callers
 * read the fields directly by name. Every value is built only from string literals joined with +,
 * which makes each one a compile-time constant assembled before the program runs.
 */
package com.pelrerio.url;

/**
 * The fields are static but not final, so any code can replace a table at run time, and every
 * later reader of that field sees the replacement rather than the text written here.
 */
public class ModuleUtil {

	/**
	 * Each literal piece except the last ends with a space, which keeps every token separate once
	 * the pieces are joined; an edited or added piece must keep that trailing space or two tokens
	 * would run together into one four-digit token.
	 */
	public static String SingleLP10R4SC1StrM = "00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 "
			+ "04 04 2D 0C 00 FF 00 01 " + "08 00 FF 00 01 " + "0C 01 FF 00 01 " + "08 01 FF 00 01 " + "04 00 FF 00 01 " + "00 00 FF 00 01 "
			+ "04 01 FF 00 01 " + "00 01 FF 00 01 " + "00 02 FF 00 02";

	/**
	 * The longest of the Single tables, it follows the same spacing rule between pieces and, like
	 * every Single table, has no space after its final token.
	 */
	public static String SingleSP10C4V2StrM = "00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 "
			+ "04 04 55 0C 00 FF 00 01 " + "08 00 FF 00 01 " + "0C 01 FF 00 01 " + "08 01 FF 00 01 " + "0C 02 FF 00 01 "
			+ "08 02 FF 00 01 " + "0C 03 FF 00 01 " + "08 03 FF 00 01 " + "04 00 FF 00 01 " + "00 00 FF 00 01 " + "04 01 FF 00 01 "
			+ "00 01 FF 00 01 " + "04 02 FF 00 01 " + "00 02 FF 00 01 " + "04 03 FF 00 01 " + "00 03 FF 00 01 " + "00 04 FF 00 02";

	/**
	 * Ends without a trailing space, as do all tables whose names begin with Single and also
	 * TripleNormalRGB16SStrM, while the remaining Triple tables end with one space, so the two
	 * groups differ by that final character.
	 */
	public static String SingleSStrM = "00 00 00 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 " + "10 01 0A 00 00 " + "FF 00 01 " + "00 01 00 00 02";

	/**
	 * Differs from SingleLP10R4SC1StrM only in its first token; every later token matches.
	 */
	public static String SingleSP10C4V22StrM = "01 01 00 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 " + "04 04 2D 0C 00 FF 00 01 "
			+ "08 00 FF 00 01 " + "0C 01 FF 00 01 " + "08 01 FF 00 01 " + "04 00 FF 00 01 " + "00 00 FF 00 01 " + "04 01 FF 00 01 "
			+ "00 01 FF 00 01 " + "00 02 FF 00 02";

	public static String SingleTP10StrM = "01 00 00 00 00 00 01 00 00 00 " + "00 00 00 00 00 00 04 04 19 0C 00 " + "FF 00 01 08 00 FF 00 01 "
			+ "04 00 FF 00 01 " + "00 00 FF 00 01 00 01 00 00 02";

	public static String SingleMWSM16188StrM = "00 01 00 00 00 00 02 05 00 00 00 00 " + "00 00 00 00 00 04 19 0C 00 "
			+ "FF 00 01 08 00 FF 00 01 " + "04 00 FF 00 01 00 00 FF 00 01 " + "00 01 00 00 02";

	public static String SingleTP16StrM = "00 01 00 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 04 " + "00 FF 00 01 00 00 FF 00 " + "01 00 01 FF 00 02";

	/**
	 * TripleCLP10A754SStrM and TripleQLX10A754SStrM hold the same text, but they are separate
	 * fields, so reassigning one leaves the other unchanged.
	 */
	public static String TripleCLP10A754SStrM = "00 01 02 00 00 01 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleHLLP10A754SStrM = "00 01 02 00 00 01 01 00 00 03 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	/**
	 * Holds the same text as TripleLLRP10A754SStrM, TripleSKRP8A754SStrM and
	 * TripleYLRP10A754SStrM.
	 */
	public static String TripleJCAIP10A754SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 04 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleKTP10A754SStrM = "00 01 02 00 00 00 01 00 00 03 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleLLRP10A754SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 04 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	/**
	 * Holds the same text as TripleP10CLRGB4SStrM and TripleP20RGB4SStrM.
	 */
	public static String TripleLLRP10B754SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	/**
	 * Holds the same text as TripleYLRP1333A083SStrM.
	 */
	public static String TripleLLRP1333A083SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 03 04 19 09 00 FF 00 01 "
			+ "06 00 FF 00 01 03 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ";

	public static String TripleM10HLLRGB8SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 08 02 19 08 00 FF 00 01 "
			+ "08 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00 02 ";

	public static String TripleM10XCStrM = "01 00 02 00 00 00 00 00 00 00 00 00 " + "00 00 00 00 00 04 19 0C 00 FF 00 01 "
			+ "08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ";

	public static String TripleNormalRGB16SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 10 01 0A 00 00 FF 00 01 "
			+ "00 01 00 00 02";

	public static String TripleP10CLRGB4SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleP10RGB4SMirrorStrM = "00 01 02 00 00 00 01 00 00 01 00 00 " + "00 00 00 00 04 02 0F 04 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleP1333HLLRGB3SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 03 04 19 00 00 FF 00 01 "
			+ "03 00 FF 00 01 06 00 FF 00 01 09 00 FF 00 01 00 01 00 00 02 ";

	public static String TripleP1333QLH6AV1StrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 06 02 0F 00 00 FF 00 01 "
			+ "06 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleP16RGB5SStrM = "00 01 02 00 00 00 00 03 00 00 00 00 " + "00 00 00 00 05 02 0F 06 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleP20RGB4SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleQ10QLB4V93QStrM = "00 01 02 00 00 01 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 04 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleQLX10A754SStrM = "00 01 02 00 00 01 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 00 00 FF 00 01 "
			+ "04 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleSKRP8A754SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 04 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	/**
	 * Most of its tokens sit in one long literal after two short pieces, so only those two pieces
	 * need the trailing space that separates joined parts.
	 */
	public static String TripleYLRP10A084SStrM = "00 01 02 00 00 00 01 00 00 03 00 00 " + "00 00 00 00 04 04 55 08 00 FF 00 01 "
			+ "0C 00 FF 00 01 08 01 FF 00 01 0C 01 FF 00 01 08 02 FF 00 01 0C 02 FF 00 01 08 03 FF 00 01 0C 03 FF 00 01 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 00 02 FF 00 01 04 02 FF 00 01 00 03 FF 00 01 04 03 FF 00 01 00 04 FF 00 02 ";

	public static String TripleYLRP10A754SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 04 02 0F 04 00 FF 00 01 "
			+ "00 00 FF 00 01 00 01 FF 00 02 ";

	public static String TripleYLRP1333A083SStrM = "00 01 02 00 00 00 01 00 00 00 00 00 " + "00 00 00 00 03 04 19 09 00 FF 00 01 "
			+ "06 00 FF 00 01 03 00 FF 00 01 00 00 FF 00 01 00 01 00 00 02 ";

}
