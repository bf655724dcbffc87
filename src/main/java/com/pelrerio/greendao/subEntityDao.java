/*
 * Maps subEntity objects to rows of the SUB_ENTITY table and back, for greenDAO's AbstractDao,
 * which calls these methods during its own insert, update, load and query work. Properties fixes
 * each field's ordinal, and that ordinal links all the code: ordinal n is statement parameter n +
 * 1 in both bindValues methods, cursor column offset + n in both readEntity methods, and the n-th
 * constructor argument. createTable and dropTable are static and need only a Database, not a DAO
 * instance. After an insert, updateKeyAfterInsert copies the database row id into the entity, and
 * getKey and hasKey then report it.
 */
package com.pelrerio.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pelrerio.sql.db.subEntity;

// Written by hand in the form greenDAO 3.3.0's generator gives an entity with these fields.
/** 
 * DAO for table "SUB_ENTITY".
*/
public class subEntityDao extends AbstractDao<subEntity, Long> {

    /**
     * DaoConfig reads this constant to build the statements AbstractDao issues itself, while
     * createTable and dropTable spell SUB_ENTITY out in their own SQL. Renaming the table
     * therefore means changing all three places together, or inserts and queries would target a
     * table these two methods never create or drop.
     */
    public static final String TABLENAME = "SUB_ENTITY";

    /**
     * Properties of entity subEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the single primary-key property: the fourth argument is true only here, and its
         * Java type Long matches the key type declared on the class. Ordinal 0 puts it at
         * statement parameter 1 and cursor column offset + 0, the position that readKey, both
         * readEntity methods and the insert path rely on. Its column is _id, while every other
         * column is an upper-cased form of its field name, so hand-written SQL has to name this
         * column _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals must run from 0 to 201 with no gap and no repeat, because every method below
         * hard-codes the same numbers rather than looking them up. Jm_play_m through Jm_end take 1
         * to 6. Like every non-key property they use nullable wrapper types, so an unset field is
         * stored as NULL and read back as null, not turned into 0.
         */
        public final static Property Jm_play_m = new Property(1, Integer.class, "jm_play_m", false, "JM_PLAY_M");
        public final static Property Jm_play_m_week = new Property(2, Integer.class, "jm_play_m_week", false, "JM_PLAY_M_WEEK");
        public final static Property Jm_play_m_time = new Property(3, Integer.class, "jm_play_m_time", false, "JM_PLAY_M_TIME");
        public final static Property Jm_play_m_data = new Property(4, Integer.class, "jm_play_m_data", false, "JM_PLAY_M_DATA");
        public final static Property Jm_play_c = new Property(5, Integer.class, "jm_play_c", false, "JM_PLAY_C");
        public final static Property Jm_end = new Property(6, Integer.class, "jm_end", false, "JM_END");
        /**
         * Start_y through Start_s (7 to 12) and End_y through End_s (13 to 18) use the same six
         * suffixes in the same order, so each End_ ordinal is its Start_ twin plus 6. For example,
         * Start_d is 9 and End_d is 15, and Start_mi is 11 and End_mi is 17. The same distance of
         * 6 holds for their bind parameters and cursor columns.
         */
        public final static Property Start_y = new Property(7, Integer.class, "start_y", false, "START_Y");
        public final static Property Start_m = new Property(8, Integer.class, "start_m", false, "START_M");
        public final static Property Start_d = new Property(9, Integer.class, "start_d", false, "START_D");
        public final static Property Start_h = new Property(10, Integer.class, "start_h", false, "START_H");
        public final static Property Start_mi = new Property(11, Integer.class, "start_mi", false, "START_MI");
        public final static Property Start_s = new Property(12, Integer.class, "start_s", false, "START_S");
        public final static Property End_y = new Property(13, Integer.class, "end_y", false, "END_Y");
        public final static Property End_m = new Property(14, Integer.class, "end_m", false, "END_M");
        public final static Property End_d = new Property(15, Integer.class, "end_d", false, "END_D");
        /**
         * The name string here, and the one for End_s at 18, starts with a capital E, while the
         * column names END_H and END_S follow the same pattern as their neighbours. Conditions
         * built from these Property objects use the column name, so the differing name string does
         * not change the SQL they produce.
         */
        public final static Property End_h = new Property(16, Integer.class, "End_h", false, "END_H");
        public final static Property End_mi = new Property(17, Integer.class, "end_mi", false, "END_MI");
        public final static Property End_s = new Property(18, Integer.class, "End_s", false, "END_S");
        /**
         * Disenab_w at 19 is followed by seven variants, with the suffixes _yi through _qi, at 20
         * to 26. All eight are Integer, not Boolean, so they go through bindLong and getInt
         * unchanged and can hold any int, not only 0 and 1.
         */
        public final static Property Disenab_w = new Property(19, Integer.class, "disenab_w", false, "DISENAB_W");
        public final static Property Disenab_w_yi = new Property(20, Integer.class, "disenab_w_yi", false, "DISENAB_W_YI");
        public final static Property Disenab_w_er = new Property(21, Integer.class, "disenab_w_er", false, "DISENAB_W_ER");
        public final static Property Disenab_w_san = new Property(22, Integer.class, "disenab_w_san", false, "DISENAB_W_SAN");
        public final static Property Disenab_w_si = new Property(23, Integer.class, "disenab_w_si", false, "DISENAB_W_SI");
        public final static Property Disenab_w_wu = new Property(24, Integer.class, "disenab_w_wu", false, "DISENAB_W_WU");
        public final static Property Disenab_w_liu = new Property(25, Integer.class, "disenab_w_liu", false, "DISENAB_W_LIU");
        public final static Property Disenab_w_qi = new Property(26, Integer.class, "disenab_w_qi", false, "DISENAB_W_QI");
        /**
         * Ordinals 27 to 32 form the first run of Boolean properties. SQLite has no boolean column
         * type, so their columns are INTEGER: bindValues writes 1 for true and 0 for false, and
         * readEntity reads the column with getShort and maps any non-zero value to true. A NULL
         * column stays a third state and comes back as null.
         */
        public final static Property IsWuXianXunHuan = new Property(27, Boolean.class, "isWuXianXunHuan", false, "IS_WU_XIAN_XUN_HUAN");
        public final static Property IsCiShuBoFang = new Property(28, Boolean.class, "isCiShuBoFang", false, "IS_CI_SHU_BO_FANG");
        public final static Property IsAnZhaoDataBoFang = new Property(29, Boolean.class, "isAnZhaoDataBoFang", false, "IS_AN_ZHAO_DATA_BO_FANG");
        public final static Property IsAnZhaoTimeBoFang = new Property(30, Boolean.class, "isAnZhaoTimeBoFang", false, "IS_AN_ZHAO_TIME_BO_FANG");
        public final static Property IsAnZhaoWeekBoFang = new Property(31, Boolean.class, "isAnZhaoWeekBoFang", false, "IS_AN_ZHAO_WEEK_BO_FANG");
        /**
         * Switx at 32 closes that Boolean run. The next ordinal, 33, begins the Sub_ block, whose
         * first five fields (zone_no, zone_x, zone_y, width, height) recur at the start of the
         * Time_, Clock_, Rim_ and Back_ blocks.
         */
        public final static Property Switx = new Property(32, Boolean.class, "switx", false, "SWITX");
        /**
         * The Sub_ block runs from 33 to Sub_open at 62. It includes FontSpace and HangSpace at 60
         * and 61, which carry no prefix. It mixes integers with two strings, Sub_song at 48 and
         * Sub_content at 59, and three booleans, Sub_bold at 56, Sub_atWord at 57 and Sub_open at
         * 62, so not every ordinal in it is read with getInt.
         */
        public final static Property Sub_zone_no = new Property(33, Integer.class, "sub_zone_no", false, "SUB_ZONE_NO");
        public final static Property Sub_zone_x = new Property(34, Integer.class, "sub_zone_x", false, "SUB_ZONE_X");
        public final static Property Sub_zone_y = new Property(35, Integer.class, "sub_zone_y", false, "SUB_ZONE_Y");
        public final static Property Sub_width = new Property(36, Integer.class, "sub_width", false, "SUB_WIDTH");
        public final static Property Sub_height = new Property(37, Integer.class, "sub_height", false, "SUB_HEIGHT");
        public final static Property Sub_m_count = new Property(38, Integer.class, "sub_m_count", false, "SUB_M_COUNT");
        /**
         * When an underscore in a name is followed by a capital letter, the column gets a double
         * underscore. For example, sub_Img_style_count gives SUB__IMG_STYLE_COUNT, and
         * sub_Img_Style_effect gives SUB__IMG__STYLE_EFFECT, with two doubled underscores. A
         * capital after a lowercase letter gets a single underscore, so sub_fontIndex gives
         * SUB_FONT_INDEX. Hand-written SQL must match these spellings exactly, while conditions
         * built from the Property constants already carry the right one.
         */
        public final static Property Sub_Img_style_count = new Property(39, Integer.class, "sub_Img_style_count", false, "SUB__IMG_STYLE_COUNT");
        public final static Property Sub_Img_Style_effect = new Property(40, Integer.class, "sub_Img_Style_effect", false, "SUB__IMG__STYLE_EFFECT");
        public final static Property Sub_Img_style_speed = new Property(41, Integer.class, "sub_Img_style_speed", false, "SUB__IMG_STYLE_SPEED");
        public final static Property Sub_Img_style_stop = new Property(42, Integer.class, "sub_Img_style_stop", false, "SUB__IMG_STYLE_STOP");
        public final static Property Sub_Img_style_exit = new Property(43, Integer.class, "sub_Img_style_exit", false, "SUB__IMG_STYLE_EXIT");
        public final static Property Sub_Img_style_exitSpeed = new Property(44, Integer.class, "sub_Img_style_exitSpeed", false, "SUB__IMG_STYLE_EXIT_SPEED");
        public final static Property Sub_Img_style_times = new Property(45, Integer.class, "sub_Img_style_times", false, "SUB__IMG_STYLE_TIMES");
        public final static Property Sub_Img_style_ImgSize = new Property(46, Integer.class, "sub_Img_style_ImgSize", false, "SUB__IMG_STYLE__IMG_SIZE");
        /**
         * Sub_Img_style_ImgSize and Sub_Img_style_ImgLen at 46 and 47 end the nine-field
         * image-style run that began at 39. Back_ repeats the same nine fields at 190 to 198 and
         * adds Back_Img_style_stay at 199, which has no Sub_ counterpart.
         */
        public final static Property Sub_Img_style_ImgLen = new Property(47, Integer.class, "sub_Img_style_ImgLen", false, "SUB__IMG_STYLE__IMG_LEN");
        /**
         * Sub_song is the first of only three String properties; the others are Sub_content at 59
         * and Rim_bmp_path at 182. These three have TEXT columns and are the only ones bound with
         * bindString and read with getString. Every other non-key property is an INTEGER column.
         */
        public final static Property Sub_song = new Property(48, String.class, "sub_song", false, "SUB_SONG");
        /**
         * Sub_Img_style_adjustTop sits at 49, after Sub_song, not inside the image-style run at 39
         * to 47. Ordinal order, not the shared name prefix, decides each field's position in the
         * statements and cursor rows below.
         */
        public final static Property Sub_Img_style_adjustTop = new Property(49, Integer.class, "sub_Img_style_adjustTop", false, "SUB__IMG_STYLE_ADJUST_TOP");
        /**
         * Sub_fontIndex through Sub_exitStyleIndex (50 to 55) are six integers in a row. This DAO
         * stores them as plain Integer values and applies no lookup or range check to them.
         */
        public final static Property Sub_fontIndex = new Property(50, Integer.class, "sub_fontIndex", false, "SUB_FONT_INDEX");
        public final static Property Sub_fontSizeIndex = new Property(51, Integer.class, "sub_fontSizeIndex", false, "SUB_FONT_SIZE_INDEX");
        public final static Property Sub_effectIndex = new Property(52, Integer.class, "sub_effectIndex", false, "SUB_EFFECT_INDEX");
        public final static Property Sub_speedIndex = new Property(53, Integer.class, "sub_speedIndex", false, "SUB_SPEED_INDEX");
        public final static Property Sub_stopTime = new Property(54, Integer.class, "sub_stopTime", false, "SUB_STOP_TIME");
        public final static Property Sub_exitStyleIndex = new Property(55, Integer.class, "sub_exitStyleIndex", false, "SUB_EXIT_STYLE_INDEX");
        public final static Property Sub_bold = new Property(56, Boolean.class, "sub_bold", false, "SUB_BOLD");
        public final static Property Sub_atWord = new Property(57, Boolean.class, "sub_atWord", false, "SUB_AT_WORD");
        public final static Property Sub_colorIndex = new Property(58, Integer.class, "sub_colorIndex", false, "SUB_COLOR_INDEX");
        public final static Property Sub_content = new Property(59, String.class, "sub_content", false, "SUB_CONTENT");
        /**
         * FontSpace and HangSpace (60, 61) have no Sub_ prefix, yet they sit between Sub_content
         * and Sub_open. Their columns FONT_SPACE and HANG_SPACE lack the prefix too, so a search
         * for SUB_ columns misses them.
         */
        public final static Property FontSpace = new Property(60, Integer.class, "fontSpace", false, "FONT_SPACE");
        public final static Property HangSpace = new Property(61, Integer.class, "hangSpace", false, "HANG_SPACE");
        /**
         * Each display block ends with an _open Boolean: Sub_open at 62, Time_open at 120,
         * Clock_open at 168, Rim_open at 183 and Back_open at 200. Part_style at 201 is the only
         * property after the last of them. These markers give a quick check that the block
         * boundaries line up in every method below.
         */
        public final static Property Sub_open = new Property(62, Boolean.class, "sub_open", false, "SUB_OPEN");
        /**
         * Time_ covers 63 to 120, and Modle_Ge at 117 sits inside it without the prefix. From 73
         * to 100 it holds seven groups of four, with the suffixes _en, _x, _y and _c, in the order
         * year, month, day, week, hour, mi, second. Counting year as 0, group k starts at ordinal
         * 73 + 4k, so hour (k = 4) starts at 89 and second (k = 6) at 97.
         */
        public final static Property Time_zone_no = new Property(63, Integer.class, "time_zone_no", false, "TIME_ZONE_NO");
        public final static Property Time_zone_x = new Property(64, Integer.class, "time_zone_x", false, "TIME_ZONE_X");
        public final static Property Time_zone_y = new Property(65, Integer.class, "time_zone_y", false, "TIME_ZONE_Y");
        public final static Property Time_width = new Property(66, Integer.class, "time_width", false, "TIME_WIDTH");
        public final static Property Time_height = new Property(67, Integer.class, "time_height", false, "TIME_HEIGHT");
        /**
         * Time_diffTime and the four sizes Time_wordW to Time_numH (68 to 72) follow the
         * five-field run. Clock_ repeats these five at 126 to 130, as Clock_diffTime through
         * Clock_numH.
         */
        public final static Property Time_diffTime = new Property(68, Integer.class, "time_diffTime", false, "TIME_DIFF_TIME");
        public final static Property Time_wordW = new Property(69, Integer.class, "time_wordW", false, "TIME_WORD_W");
        public final static Property Time_wordH = new Property(70, Integer.class, "time_wordH", false, "TIME_WORD_H");
        public final static Property Time_numW = new Property(71, Integer.class, "time_numW", false, "TIME_NUM_W");
        public final static Property Time_numH = new Property(72, Integer.class, "time_numH", false, "TIME_NUM_H");
        public final static Property Time_year_en = new Property(73, Integer.class, "time_year_en", false, "TIME_YEAR_EN");
        public final static Property Time_year_x = new Property(74, Integer.class, "time_year_x", false, "TIME_YEAR_X");
        public final static Property Time_year_y = new Property(75, Integer.class, "time_year_y", false, "TIME_YEAR_Y");
        public final static Property Time_year_c = new Property(76, Integer.class, "time_year_c", false, "TIME_YEAR_C");
        public final static Property Time_month_en = new Property(77, Integer.class, "time_month_en", false, "TIME_MONTH_EN");
        public final static Property Time_month_x = new Property(78, Integer.class, "time_month_x", false, "TIME_MONTH_X");
        public final static Property Time_month_y = new Property(79, Integer.class, "time_month_y", false, "TIME_MONTH_Y");
        public final static Property Time_month_c = new Property(80, Integer.class, "time_month_c", false, "TIME_MONTH_C");
        public final static Property Time_day_en = new Property(81, Integer.class, "time_day_en", false, "TIME_DAY_EN");
        public final static Property Time_day_x = new Property(82, Integer.class, "time_day_x", false, "TIME_DAY_X");
        public final static Property Time_day_y = new Property(83, Integer.class, "time_day_y", false, "TIME_DAY_Y");
        public final static Property Time_day_c = new Property(84, Integer.class, "time_day_c", false, "TIME_DAY_C");
        public final static Property Time_week_en = new Property(85, Integer.class, "time_week_en", false, "TIME_WEEK_EN");
        public final static Property Time_week_x = new Property(86, Integer.class, "time_week_x", false, "TIME_WEEK_X");
        public final static Property Time_week_y = new Property(87, Integer.class, "time_week_y", false, "TIME_WEEK_Y");
        public final static Property Time_week_c = new Property(88, Integer.class, "time_week_c", false, "TIME_WEEK_C");
        public final static Property Time_hour_en = new Property(89, Integer.class, "time_hour_en", false, "TIME_HOUR_EN");
        public final static Property Time_hour_x = new Property(90, Integer.class, "time_hour_x", false, "TIME_HOUR_X");
        public final static Property Time_hour_y = new Property(91, Integer.class, "time_hour_y", false, "TIME_HOUR_Y");
        public final static Property Time_hour_c = new Property(92, Integer.class, "time_hour_c", false, "TIME_HOUR_C");
        public final static Property Time_mi_en = new Property(93, Integer.class, "time_mi_en", false, "TIME_MI_EN");
        public final static Property Time_mi_x = new Property(94, Integer.class, "time_mi_x", false, "TIME_MI_X");
        public final static Property Time_mi_y = new Property(95, Integer.class, "time_mi_y", false, "TIME_MI_Y");
        public final static Property Time_mi_c = new Property(96, Integer.class, "time_mi_c", false, "TIME_MI_C");
        public final static Property Time_second_en = new Property(97, Integer.class, "time_second_en", false, "TIME_SECOND_EN");
        public final static Property Time_second_x = new Property(98, Integer.class, "time_second_x", false, "TIME_SECOND_X");
        public final static Property Time_second_y = new Property(99, Integer.class, "time_second_y", false, "TIME_SECOND_Y");
        public final static Property Time_second_c = new Property(100, Integer.class, "time_second_c", false, "TIME_SECOND_C");
        /**
         * Time_fontSize at 101 and Time_FONTSIZE at 107 are separate properties with separate
         * columns, TIME_FONT_SIZE and TIME__FONTSIZE, which differ only by an underscore. Clock_
         * has the same pairing, with Clock_fontSize at 156 and Clock_FONTSIZE at 166. Choosing the
         * wrong constant in a query reads the other field without any error.
         */
        public final static Property Time_fontSize = new Property(101, Integer.class, "time_fontSize", false, "TIME_FONT_SIZE");
        public final static Property Time_digitalSize = new Property(102, Integer.class, "time_digitalSize", false, "TIME_DIGITAL_SIZE");
        /**
         * Time_showStyle and Time_showState at 103 and 104, and the two colour integers at 105 and
         * 106, have no Clock_ twins in this position. Clock_ goes straight from Clock_digitalSize
         * at 157 to Clock_year at 158.
         */
        public final static Property Time_showStyle = new Property(103, Integer.class, "time_showStyle", false, "TIME_SHOW_STYLE");
        public final static Property Time_showState = new Property(104, Integer.class, "time_showState", false, "TIME_SHOW_STATE");
        public final static Property Time_textTimeColour = new Property(105, Integer.class, "time_textTimeColour", false, "TIME_TEXT_TIME_COLOUR");
        public final static Property Time_numberTimeColour = new Property(106, Integer.class, "time_numberTimeColour", false, "TIME_NUMBER_TIME_COLOUR");
        public final static Property Time_FONTSIZE = new Property(107, Integer.class, "time_FONTSIZE", false, "TIME__FONTSIZE");
        public final static Property Time_timeDate = new Property(108, Integer.class, "time_timeDate", false, "TIME_TIME_DATE");
        /**
         * Time_hundredyear through Time_week (109 to 116) are single integers, separate from the
         * four-field groups at 73 to 100. Clock_ has the matching run Clock_year to Clock_week at
         * 158 to 164, but nothing that corresponds to Time_hundredyear, so the two runs differ in
         * length by one.
         */
        public final static Property Time_hundredyear = new Property(109, Integer.class, "time_hundredyear", false, "TIME_HUNDREDYEAR");
        public final static Property Time_year = new Property(110, Integer.class, "time_year", false, "TIME_YEAR");
        public final static Property Time_month = new Property(111, Integer.class, "time_month", false, "TIME_MONTH");
        public final static Property Time_date = new Property(112, Integer.class, "time_date", false, "TIME_DATE");
        public final static Property Time_hour = new Property(113, Integer.class, "time_hour", false, "TIME_HOUR");
        public final static Property Time_minute = new Property(114, Integer.class, "time_minute", false, "TIME_MINUTE");
        public final static Property Time_second = new Property(115, Integer.class, "time_second", false, "TIME_SECOND");
        public final static Property Time_week = new Property(116, Integer.class, "time_week", false, "TIME_WEEK");
        /**
         * Modle_Ge at 117 has no Time_ prefix but sits inside the Time_ range. Its column
         * MODLE__GE has a doubled underscore because a capital G follows the underscore.
         */
        public final static Property Modle_Ge = new Property(117, Integer.class, "Modle_Ge", false, "MODLE__GE");
        /**
         * Time_Reset and Time_Reset_Xing (118, 119) map to TIME__RESET and TIME__RESET__XING. Each
         * capital after an underscore doubles it, so the second column name has two doubled
         * underscores.
         */
        public final static Property Time_Reset = new Property(118, Integer.class, "time_Reset", false, "TIME__RESET");
        public final static Property Time_Reset_Xing = new Property(119, Integer.class, "time_Reset_Xing", false, "TIME__RESET__XING");
        /**
         * Time_open at 120 closes the Time_ block, and ordinal 121 opens Clock_. Its value is
         * bound at parameter 121 as 1 or 0 and read back from offset + 120.
         */
        public final static Property Time_open = new Property(120, Boolean.class, "time_open", false, "TIME_OPEN");
        /**
         * Clock_ runs from 121 to Clock_open at 168. Its first 26 fields, Clock_zone_no to
         * Clock_week_c, mirror Time_zone_no to Time_week_c one for one, each 58 ordinals later:
         * Time_zone_no 63 pairs with Clock_zone_no 121, and Time_week_c 88 with Clock_week_c 146.
         * After that the two blocks differ, so the fixed distance of 58 holds only up to
         * Clock_week_c.
         */
        public final static Property Clock_zone_no = new Property(121, Integer.class, "clock_zone_no", false, "CLOCK_ZONE_NO");
        public final static Property Clock_zone_x = new Property(122, Integer.class, "clock_zone_x", false, "CLOCK_ZONE_X");
        public final static Property Clock_zone_y = new Property(123, Integer.class, "clock_zone_y", false, "CLOCK_ZONE_Y");
        public final static Property Clock_width = new Property(124, Integer.class, "clock_width", false, "CLOCK_WIDTH");
        public final static Property Clock_height = new Property(125, Integer.class, "clock_height", false, "CLOCK_HEIGHT");
        public final static Property Clock_diffTime = new Property(126, Integer.class, "clock_diffTime", false, "CLOCK_DIFF_TIME");
        public final static Property Clock_wordW = new Property(127, Integer.class, "clock_wordW", false, "CLOCK_WORD_W");
        public final static Property Clock_wordH = new Property(128, Integer.class, "clock_wordH", false, "CLOCK_WORD_H");
        public final static Property Clock_numW = new Property(129, Integer.class, "clock_numW", false, "CLOCK_NUM_W");
        public final static Property Clock_numH = new Property(130, Integer.class, "clock_numH", false, "CLOCK_NUM_H");
        public final static Property Clock_year_en = new Property(131, Integer.class, "clock_year_en", false, "CLOCK_YEAR_EN");
        public final static Property Clock_year_x = new Property(132, Integer.class, "clock_year_x", false, "CLOCK_YEAR_X");
        public final static Property Clock_year_y = new Property(133, Integer.class, "clock_year_y", false, "CLOCK_YEAR_Y");
        public final static Property Clock_year_c = new Property(134, Integer.class, "clock_year_c", false, "CLOCK_YEAR_C");
        public final static Property Clock_month_en = new Property(135, Integer.class, "clock_month_en", false, "CLOCK_MONTH_EN");
        public final static Property Clock_month_x = new Property(136, Integer.class, "clock_month_x", false, "CLOCK_MONTH_X");
        public final static Property Clock_month_y = new Property(137, Integer.class, "clock_month_y", false, "CLOCK_MONTH_Y");
        public final static Property Clock_month_c = new Property(138, Integer.class, "clock_month_c", false, "CLOCK_MONTH_C");
        public final static Property Clock_day_en = new Property(139, Integer.class, "clock_day_en", false, "CLOCK_DAY_EN");
        public final static Property Clock_day_x = new Property(140, Integer.class, "clock_day_x", false, "CLOCK_DAY_X");
        public final static Property Clock_day_y = new Property(141, Integer.class, "clock_day_y", false, "CLOCK_DAY_Y");
        public final static Property Clock_day_c = new Property(142, Integer.class, "clock_day_c", false, "CLOCK_DAY_C");
        public final static Property Clock_week_en = new Property(143, Integer.class, "clock_week_en", false, "CLOCK_WEEK_EN");
        public final static Property Clock_week_x = new Property(144, Integer.class, "clock_week_x", false, "CLOCK_WEEK_X");
        public final static Property Clock_week_y = new Property(145, Integer.class, "clock_week_y", false, "CLOCK_WEEK_Y");
        public final static Property Clock_week_c = new Property(146, Integer.class, "clock_week_c", false, "CLOCK_WEEK_C");
        /**
         * Clock_hour_w to Clock_secondTick_c (147 to 155) are three trios for hour, minute and
         * second, with the endings _w, _l and Tick_c. Where Time_ has its four-field hour, mi and
         * second groups, Clock_ has these nine fields instead, and this is where the two blocks
         * stop lining up.
         */
        public final static Property Clock_hour_w = new Property(147, Integer.class, "clock_hour_w", false, "CLOCK_HOUR_W");
        public final static Property Clock_minute_w = new Property(148, Integer.class, "clock_minute_w", false, "CLOCK_MINUTE_W");
        public final static Property Clock_second_w = new Property(149, Integer.class, "clock_second_w", false, "CLOCK_SECOND_W");
        public final static Property Clock_hour_l = new Property(150, Integer.class, "clock_hour_l", false, "CLOCK_HOUR_L");
        public final static Property Clock_minute_l = new Property(151, Integer.class, "clock_minute_l", false, "CLOCK_MINUTE_L");
        public final static Property Clock_second_l = new Property(152, Integer.class, "clock_second_l", false, "CLOCK_SECOND_L");
        public final static Property Clock_hourTick_c = new Property(153, Integer.class, "clock_hourTick_c", false, "CLOCK_HOUR_TICK_C");
        public final static Property Clock_minuteTick_c = new Property(154, Integer.class, "clock_minuteTick_c", false, "CLOCK_MINUTE_TICK_C");
        public final static Property Clock_secondTick_c = new Property(155, Integer.class, "clock_secondTick_c", false, "CLOCK_SECOND_TICK_C");
        /**
         * Clock_fontSize and Clock_digitalSize at 156 and 157 sit 55 ordinals after Time_fontSize
         * and Time_digitalSize at 101 and 102, not 58. The distance is smaller because the Clock_
         * trios take nine ordinals where the Time_ hour, mi and second groups take twelve.
         */
        public final static Property Clock_fontSize = new Property(156, Integer.class, "clock_fontSize", false, "CLOCK_FONT_SIZE");
        public final static Property Clock_digitalSize = new Property(157, Integer.class, "clock_digitalSize", false, "CLOCK_DIGITAL_SIZE");
        public final static Property Clock_year = new Property(158, Integer.class, "clock_year", false, "CLOCK_YEAR");
        public final static Property Clock_month = new Property(159, Integer.class, "clock_month", false, "CLOCK_MONTH");
        public final static Property Clock_date = new Property(160, Integer.class, "clock_date", false, "CLOCK_DATE");
        public final static Property Clock_hour = new Property(161, Integer.class, "clock_hour", false, "CLOCK_HOUR");
        public final static Property Clock_minute = new Property(162, Integer.class, "clock_minute", false, "CLOCK_MINUTE");
        public final static Property Clock_second = new Property(163, Integer.class, "clock_second", false, "CLOCK_SECOND");
        public final static Property Clock_week = new Property(164, Integer.class, "clock_week", false, "CLOCK_WEEK");
        /**
         * Clock_ClockColor, Clock_FONTSIZE and Clock_Color at 165 to 167 have no Time_
         * counterparts at the same place. Their columns, CLOCK__CLOCK_COLOR, CLOCK__FONTSIZE and
         * CLOCK__COLOR, carry double underscores because each name has a capital right after an
         * underscore.
         */
        public final static Property Clock_ClockColor = new Property(165, Integer.class, "clock_ClockColor", false, "CLOCK__CLOCK_COLOR");
        public final static Property Clock_FONTSIZE = new Property(166, Integer.class, "clock_FONTSIZE", false, "CLOCK__FONTSIZE");
        public final static Property Clock_Color = new Property(167, Integer.class, "clock_Color", false, "CLOCK__COLOR");
        public final static Property Clock_open = new Property(168, Boolean.class, "clock_open", false, "CLOCK_OPEN");
        /**
         * Rim_ runs from 169 to Rim_open at 183. It opens with the same five-field run as the
         * other blocks, at 169 to 173, then has eight integers from Rim_w to Rim_type (174 to
         * 181), then the string Rim_bmp_path at 182.
         */
        public final static Property Rim_zone_no = new Property(169, Integer.class, "rim_zone_no", false, "RIM_ZONE_NO");
        public final static Property Rim_zone_x = new Property(170, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(171, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public final static Property Rim_width = new Property(172, Integer.class, "rim_width", false, "RIM_WIDTH");
        public final static Property Rim_height = new Property(173, Integer.class, "rim_height", false, "RIM_HEIGHT");
        public final static Property Rim_w = new Property(174, Integer.class, "rim_w", false, "RIM_W");
        public final static Property Rim_h = new Property(175, Integer.class, "rim_h", false, "RIM_H");
        public final static Property Rim_count = new Property(176, Integer.class, "rim_count", false, "RIM_COUNT");
        public final static Property Rim_no = new Property(177, Integer.class, "rim_no", false, "RIM_NO");
        public final static Property Rim_mode = new Property(178, Integer.class, "rim_mode", false, "RIM_MODE");
        public final static Property Rim_speed = new Property(179, Integer.class, "rim_speed", false, "RIM_SPEED");
        public final static Property Rim_step = new Property(180, Integer.class, "rim_step", false, "RIM_STEP");
        public final static Property Rim_type = new Property(181, Integer.class, "rim_type", false, "RIM_TYPE");
        /**
         * Rim_bmp_path is the last String property and is stored as TEXT like Sub_song and
         * Sub_content. This DAO passes its value through as text and does not check what it
         * contains.
         */
        public final static Property Rim_bmp_path = new Property(182, String.class, "rim_bmp_path", false, "RIM_BMP_PATH");
        public final static Property Rim_open = new Property(183, Boolean.class, "rim_open", false, "RIM_OPEN");
        /**
         * Back_ runs from 184 to Back_open at 200. Back_m_count through Back_Img_style_ImgLen (189
         * to 198) match Sub_m_count through Sub_Img_style_ImgLen (38 to 47) field for field,
         * always 151 ordinals later; for example, Sub_Img_style_speed is 41 and
         * Back_Img_style_speed is 192. Back_ has no counterpart to the Sub_ font, colour and
         * content fields, and adds Back_Img_style_stay at 199.
         */
        public final static Property Back_zone_no = new Property(184, Integer.class, "back_zone_no", false, "BACK_ZONE_NO");
        public final static Property Back_zone_x = new Property(185, Integer.class, "back_zone_x", false, "BACK_ZONE_X");
        public final static Property Back_zone_y = new Property(186, Integer.class, "back_zone_y", false, "BACK_ZONE_Y");
        public final static Property Back_width = new Property(187, Integer.class, "back_width", false, "BACK_WIDTH");
        public final static Property Back_height = new Property(188, Integer.class, "back_height", false, "BACK_HEIGHT");
        public final static Property Back_m_count = new Property(189, Integer.class, "back_m_count", false, "BACK_M_COUNT");
        public final static Property Back_Img_style_count = new Property(190, Integer.class, "back_Img_style_count", false, "BACK__IMG_STYLE_COUNT");
        public final static Property Back_Img_Style_effect = new Property(191, Integer.class, "back_Img_Style_effect", false, "BACK__IMG__STYLE_EFFECT");
        public final static Property Back_Img_style_speed = new Property(192, Integer.class, "back_Img_style_speed", false, "BACK__IMG_STYLE_SPEED");
        public final static Property Back_Img_style_stop = new Property(193, Integer.class, "back_Img_style_stop", false, "BACK__IMG_STYLE_STOP");
        public final static Property Back_Img_style_exit = new Property(194, Integer.class, "back_Img_style_exit", false, "BACK__IMG_STYLE_EXIT");
        public final static Property Back_Img_style_exitSpeed = new Property(195, Integer.class, "back_Img_style_exitSpeed", false, "BACK__IMG_STYLE_EXIT_SPEED");
        public final static Property Back_Img_style_times = new Property(196, Integer.class, "back_Img_style_times", false, "BACK__IMG_STYLE_TIMES");
        public final static Property Back_Img_style_ImgSize = new Property(197, Integer.class, "back_Img_style_ImgSize", false, "BACK__IMG_STYLE__IMG_SIZE");
        public final static Property Back_Img_style_ImgLen = new Property(198, Integer.class, "back_Img_style_ImgLen", false, "BACK__IMG_STYLE__IMG_LEN");
        public final static Property Back_Img_style_stay = new Property(199, Integer.class, "back_Img_style_stay", false, "BACK__IMG_STYLE_STAY");
        public final static Property Back_open = new Property(200, Boolean.class, "back_open", false, "BACK_OPEN");
        /**
         * Part_style is the last ordinal, 201, so there are 202 properties, 202 columns, 202
         * statement parameters and 202 constructor arguments. A property added after it would take
         * ordinal 202, parameter 203 and cursor column offset + 202. It would have to be added the
         * same way to createTable, to both bindValues methods, to both readEntity methods and to
         * subEntity itself.
         */
        public final static Property Part_style = new Property(201, Integer.class, "part_style", false, "PART_STYLE");
    }


    /**
     * Creates the DAO without a session, so AbstractDao keeps a null session and nothing that goes
     * through the session is available. DaoSession uses the other constructor.
     */
    public subEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession passes the clone it prepared and gave its own identity scope, so this DAO's
     * entity cache belongs to that session. Two DAOs built from the same clone would share that
     * one scope object.
     */
    public subEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "SUB_ENTITY" and
        // leaves an existing table as it is, columns included, even if they differ from the list
        // below. Without it, SQLite rejects the statement when the table already exists, and
        // execSQL reports that as an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // None of the columns carries NOT NULL, so every column accepts NULL, which matches the
        // wrapper types the entity uses. Column types follow the Java type: Long, Integer and
        // Boolean become INTEGER, and String becomes TEXT. The trailing comment on each line gives
        // that column's ordinal, which must agree with the Property of the same column name.
        // AUTOINCREMENT on _id makes SQLite assign ids larger than any it has used before, so the
        // id of a deleted row is not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"JM_PLAY_M\" INTEGER," + // 1: jm_play_m
                "\"JM_PLAY_M_WEEK\" INTEGER," + // 2: jm_play_m_week
                "\"JM_PLAY_M_TIME\" INTEGER," + // 3: jm_play_m_time
                "\"JM_PLAY_M_DATA\" INTEGER," + // 4: jm_play_m_data
                "\"JM_PLAY_C\" INTEGER," + // 5: jm_play_c
                "\"JM_END\" INTEGER," + // 6: jm_end
                "\"START_Y\" INTEGER," + // 7: start_y
                "\"START_M\" INTEGER," + // 8: start_m
                "\"START_D\" INTEGER," + // 9: start_d
                "\"START_H\" INTEGER," + // 10: start_h
                "\"START_MI\" INTEGER," + // 11: start_mi
                "\"START_S\" INTEGER," + // 12: start_s
                "\"END_Y\" INTEGER," + // 13: end_y
                "\"END_M\" INTEGER," + // 14: end_m
                "\"END_D\" INTEGER," + // 15: end_d
                "\"END_H\" INTEGER," + // 16: End_h
                "\"END_MI\" INTEGER," + // 17: end_mi
                "\"END_S\" INTEGER," + // 18: End_s
                "\"DISENAB_W\" INTEGER," + // 19: disenab_w
                "\"DISENAB_W_YI\" INTEGER," + // 20: disenab_w_yi
                "\"DISENAB_W_ER\" INTEGER," + // 21: disenab_w_er
                "\"DISENAB_W_SAN\" INTEGER," + // 22: disenab_w_san
                "\"DISENAB_W_SI\" INTEGER," + // 23: disenab_w_si
                "\"DISENAB_W_WU\" INTEGER," + // 24: disenab_w_wu
                "\"DISENAB_W_LIU\" INTEGER," + // 25: disenab_w_liu
                "\"DISENAB_W_QI\" INTEGER," + // 26: disenab_w_qi
                "\"IS_WU_XIAN_XUN_HUAN\" INTEGER," + // 27: isWuXianXunHuan
                "\"IS_CI_SHU_BO_FANG\" INTEGER," + // 28: isCiShuBoFang
                "\"IS_AN_ZHAO_DATA_BO_FANG\" INTEGER," + // 29: isAnZhaoDataBoFang
                "\"IS_AN_ZHAO_TIME_BO_FANG\" INTEGER," + // 30: isAnZhaoTimeBoFang
                "\"IS_AN_ZHAO_WEEK_BO_FANG\" INTEGER," + // 31: isAnZhaoWeekBoFang
                "\"SWITX\" INTEGER," + // 32: switx
                "\"SUB_ZONE_NO\" INTEGER," + // 33: sub_zone_no
                "\"SUB_ZONE_X\" INTEGER," + // 34: sub_zone_x
                "\"SUB_ZONE_Y\" INTEGER," + // 35: sub_zone_y
                "\"SUB_WIDTH\" INTEGER," + // 36: sub_width
                "\"SUB_HEIGHT\" INTEGER," + // 37: sub_height
                "\"SUB_M_COUNT\" INTEGER," + // 38: sub_m_count
                "\"SUB__IMG_STYLE_COUNT\" INTEGER," + // 39: sub_Img_style_count
                "\"SUB__IMG__STYLE_EFFECT\" INTEGER," + // 40: sub_Img_Style_effect
                "\"SUB__IMG_STYLE_SPEED\" INTEGER," + // 41: sub_Img_style_speed
                "\"SUB__IMG_STYLE_STOP\" INTEGER," + // 42: sub_Img_style_stop
                "\"SUB__IMG_STYLE_EXIT\" INTEGER," + // 43: sub_Img_style_exit
                "\"SUB__IMG_STYLE_EXIT_SPEED\" INTEGER," + // 44: sub_Img_style_exitSpeed
                "\"SUB__IMG_STYLE_TIMES\" INTEGER," + // 45: sub_Img_style_times
                "\"SUB__IMG_STYLE__IMG_SIZE\" INTEGER," + // 46: sub_Img_style_ImgSize
                "\"SUB__IMG_STYLE__IMG_LEN\" INTEGER," + // 47: sub_Img_style_ImgLen
                "\"SUB_SONG\" TEXT," + // 48: sub_song
                "\"SUB__IMG_STYLE_ADJUST_TOP\" INTEGER," + // 49: sub_Img_style_adjustTop
                "\"SUB_FONT_INDEX\" INTEGER," + // 50: sub_fontIndex
                "\"SUB_FONT_SIZE_INDEX\" INTEGER," + // 51: sub_fontSizeIndex
                "\"SUB_EFFECT_INDEX\" INTEGER," + // 52: sub_effectIndex
                "\"SUB_SPEED_INDEX\" INTEGER," + // 53: sub_speedIndex
                "\"SUB_STOP_TIME\" INTEGER," + // 54: sub_stopTime
                "\"SUB_EXIT_STYLE_INDEX\" INTEGER," + // 55: sub_exitStyleIndex
                "\"SUB_BOLD\" INTEGER," + // 56: sub_bold
                "\"SUB_AT_WORD\" INTEGER," + // 57: sub_atWord
                "\"SUB_COLOR_INDEX\" INTEGER," + // 58: sub_colorIndex
                "\"SUB_CONTENT\" TEXT," + // 59: sub_content
                "\"FONT_SPACE\" INTEGER," + // 60: fontSpace
                "\"HANG_SPACE\" INTEGER," + // 61: hangSpace
                "\"SUB_OPEN\" INTEGER," + // 62: sub_open
                "\"TIME_ZONE_NO\" INTEGER," + // 63: time_zone_no
                "\"TIME_ZONE_X\" INTEGER," + // 64: time_zone_x
                "\"TIME_ZONE_Y\" INTEGER," + // 65: time_zone_y
                "\"TIME_WIDTH\" INTEGER," + // 66: time_width
                "\"TIME_HEIGHT\" INTEGER," + // 67: time_height
                "\"TIME_DIFF_TIME\" INTEGER," + // 68: time_diffTime
                "\"TIME_WORD_W\" INTEGER," + // 69: time_wordW
                "\"TIME_WORD_H\" INTEGER," + // 70: time_wordH
                "\"TIME_NUM_W\" INTEGER," + // 71: time_numW
                "\"TIME_NUM_H\" INTEGER," + // 72: time_numH
                "\"TIME_YEAR_EN\" INTEGER," + // 73: time_year_en
                "\"TIME_YEAR_X\" INTEGER," + // 74: time_year_x
                "\"TIME_YEAR_Y\" INTEGER," + // 75: time_year_y
                "\"TIME_YEAR_C\" INTEGER," + // 76: time_year_c
                "\"TIME_MONTH_EN\" INTEGER," + // 77: time_month_en
                "\"TIME_MONTH_X\" INTEGER," + // 78: time_month_x
                "\"TIME_MONTH_Y\" INTEGER," + // 79: time_month_y
                "\"TIME_MONTH_C\" INTEGER," + // 80: time_month_c
                "\"TIME_DAY_EN\" INTEGER," + // 81: time_day_en
                "\"TIME_DAY_X\" INTEGER," + // 82: time_day_x
                "\"TIME_DAY_Y\" INTEGER," + // 83: time_day_y
                "\"TIME_DAY_C\" INTEGER," + // 84: time_day_c
                "\"TIME_WEEK_EN\" INTEGER," + // 85: time_week_en
                "\"TIME_WEEK_X\" INTEGER," + // 86: time_week_x
                "\"TIME_WEEK_Y\" INTEGER," + // 87: time_week_y
                "\"TIME_WEEK_C\" INTEGER," + // 88: time_week_c
                "\"TIME_HOUR_EN\" INTEGER," + // 89: time_hour_en
                "\"TIME_HOUR_X\" INTEGER," + // 90: time_hour_x
                "\"TIME_HOUR_Y\" INTEGER," + // 91: time_hour_y
                "\"TIME_HOUR_C\" INTEGER," + // 92: time_hour_c
                "\"TIME_MI_EN\" INTEGER," + // 93: time_mi_en
                "\"TIME_MI_X\" INTEGER," + // 94: time_mi_x
                "\"TIME_MI_Y\" INTEGER," + // 95: time_mi_y
                "\"TIME_MI_C\" INTEGER," + // 96: time_mi_c
                "\"TIME_SECOND_EN\" INTEGER," + // 97: time_second_en
                "\"TIME_SECOND_X\" INTEGER," + // 98: time_second_x
                "\"TIME_SECOND_Y\" INTEGER," + // 99: time_second_y
                "\"TIME_SECOND_C\" INTEGER," + // 100: time_second_c
                "\"TIME_FONT_SIZE\" INTEGER," + // 101: time_fontSize
                "\"TIME_DIGITAL_SIZE\" INTEGER," + // 102: time_digitalSize
                "\"TIME_SHOW_STYLE\" INTEGER," + // 103: time_showStyle
                "\"TIME_SHOW_STATE\" INTEGER," + // 104: time_showState
                "\"TIME_TEXT_TIME_COLOUR\" INTEGER," + // 105: time_textTimeColour
                "\"TIME_NUMBER_TIME_COLOUR\" INTEGER," + // 106: time_numberTimeColour
                "\"TIME__FONTSIZE\" INTEGER," + // 107: time_FONTSIZE
                "\"TIME_TIME_DATE\" INTEGER," + // 108: time_timeDate
                "\"TIME_HUNDREDYEAR\" INTEGER," + // 109: time_hundredyear
                "\"TIME_YEAR\" INTEGER," + // 110: time_year
                "\"TIME_MONTH\" INTEGER," + // 111: time_month
                "\"TIME_DATE\" INTEGER," + // 112: time_date
                "\"TIME_HOUR\" INTEGER," + // 113: time_hour
                "\"TIME_MINUTE\" INTEGER," + // 114: time_minute
                "\"TIME_SECOND\" INTEGER," + // 115: time_second
                "\"TIME_WEEK\" INTEGER," + // 116: time_week
                "\"MODLE__GE\" INTEGER," + // 117: Modle_Ge
                "\"TIME__RESET\" INTEGER," + // 118: time_Reset
                "\"TIME__RESET__XING\" INTEGER," + // 119: time_Reset_Xing
                "\"TIME_OPEN\" INTEGER," + // 120: time_open
                "\"CLOCK_ZONE_NO\" INTEGER," + // 121: clock_zone_no
                "\"CLOCK_ZONE_X\" INTEGER," + // 122: clock_zone_x
                "\"CLOCK_ZONE_Y\" INTEGER," + // 123: clock_zone_y
                "\"CLOCK_WIDTH\" INTEGER," + // 124: clock_width
                "\"CLOCK_HEIGHT\" INTEGER," + // 125: clock_height
                "\"CLOCK_DIFF_TIME\" INTEGER," + // 126: clock_diffTime
                "\"CLOCK_WORD_W\" INTEGER," + // 127: clock_wordW
                "\"CLOCK_WORD_H\" INTEGER," + // 128: clock_wordH
                "\"CLOCK_NUM_W\" INTEGER," + // 129: clock_numW
                "\"CLOCK_NUM_H\" INTEGER," + // 130: clock_numH
                "\"CLOCK_YEAR_EN\" INTEGER," + // 131: clock_year_en
                "\"CLOCK_YEAR_X\" INTEGER," + // 132: clock_year_x
                "\"CLOCK_YEAR_Y\" INTEGER," + // 133: clock_year_y
                "\"CLOCK_YEAR_C\" INTEGER," + // 134: clock_year_c
                "\"CLOCK_MONTH_EN\" INTEGER," + // 135: clock_month_en
                "\"CLOCK_MONTH_X\" INTEGER," + // 136: clock_month_x
                "\"CLOCK_MONTH_Y\" INTEGER," + // 137: clock_month_y
                "\"CLOCK_MONTH_C\" INTEGER," + // 138: clock_month_c
                "\"CLOCK_DAY_EN\" INTEGER," + // 139: clock_day_en
                "\"CLOCK_DAY_X\" INTEGER," + // 140: clock_day_x
                "\"CLOCK_DAY_Y\" INTEGER," + // 141: clock_day_y
                "\"CLOCK_DAY_C\" INTEGER," + // 142: clock_day_c
                "\"CLOCK_WEEK_EN\" INTEGER," + // 143: clock_week_en
                "\"CLOCK_WEEK_X\" INTEGER," + // 144: clock_week_x
                "\"CLOCK_WEEK_Y\" INTEGER," + // 145: clock_week_y
                "\"CLOCK_WEEK_C\" INTEGER," + // 146: clock_week_c
                "\"CLOCK_HOUR_W\" INTEGER," + // 147: clock_hour_w
                "\"CLOCK_MINUTE_W\" INTEGER," + // 148: clock_minute_w
                "\"CLOCK_SECOND_W\" INTEGER," + // 149: clock_second_w
                "\"CLOCK_HOUR_L\" INTEGER," + // 150: clock_hour_l
                "\"CLOCK_MINUTE_L\" INTEGER," + // 151: clock_minute_l
                "\"CLOCK_SECOND_L\" INTEGER," + // 152: clock_second_l
                "\"CLOCK_HOUR_TICK_C\" INTEGER," + // 153: clock_hourTick_c
                "\"CLOCK_MINUTE_TICK_C\" INTEGER," + // 154: clock_minuteTick_c
                "\"CLOCK_SECOND_TICK_C\" INTEGER," + // 155: clock_secondTick_c
                "\"CLOCK_FONT_SIZE\" INTEGER," + // 156: clock_fontSize
                "\"CLOCK_DIGITAL_SIZE\" INTEGER," + // 157: clock_digitalSize
                "\"CLOCK_YEAR\" INTEGER," + // 158: clock_year
                "\"CLOCK_MONTH\" INTEGER," + // 159: clock_month
                "\"CLOCK_DATE\" INTEGER," + // 160: clock_date
                "\"CLOCK_HOUR\" INTEGER," + // 161: clock_hour
                "\"CLOCK_MINUTE\" INTEGER," + // 162: clock_minute
                "\"CLOCK_SECOND\" INTEGER," + // 163: clock_second
                "\"CLOCK_WEEK\" INTEGER," + // 164: clock_week
                "\"CLOCK__CLOCK_COLOR\" INTEGER," + // 165: clock_ClockColor
                "\"CLOCK__FONTSIZE\" INTEGER," + // 166: clock_FONTSIZE
                "\"CLOCK__COLOR\" INTEGER," + // 167: clock_Color
                "\"CLOCK_OPEN\" INTEGER," + // 168: clock_open
                "\"RIM_ZONE_NO\" INTEGER," + // 169: rim_zone_no
                "\"RIM_ZONE_X\" INTEGER," + // 170: rim_zone_x
                "\"RIM_ZONE_Y\" INTEGER," + // 171: rim_zone_y
                "\"RIM_WIDTH\" INTEGER," + // 172: rim_width
                "\"RIM_HEIGHT\" INTEGER," + // 173: rim_height
                "\"RIM_W\" INTEGER," + // 174: rim_w
                "\"RIM_H\" INTEGER," + // 175: rim_h
                "\"RIM_COUNT\" INTEGER," + // 176: rim_count
                "\"RIM_NO\" INTEGER," + // 177: rim_no
                "\"RIM_MODE\" INTEGER," + // 178: rim_mode
                "\"RIM_SPEED\" INTEGER," + // 179: rim_speed
                "\"RIM_STEP\" INTEGER," + // 180: rim_step
                "\"RIM_TYPE\" INTEGER," + // 181: rim_type
                "\"RIM_BMP_PATH\" TEXT," + // 182: rim_bmp_path
                "\"RIM_OPEN\" INTEGER," + // 183: rim_open
                "\"BACK_ZONE_NO\" INTEGER," + // 184: back_zone_no
                "\"BACK_ZONE_X\" INTEGER," + // 185: back_zone_x
                "\"BACK_ZONE_Y\" INTEGER," + // 186: back_zone_y
                "\"BACK_WIDTH\" INTEGER," + // 187: back_width
                "\"BACK_HEIGHT\" INTEGER," + // 188: back_height
                "\"BACK_M_COUNT\" INTEGER," + // 189: back_m_count
                "\"BACK__IMG_STYLE_COUNT\" INTEGER," + // 190: back_Img_style_count
                "\"BACK__IMG__STYLE_EFFECT\" INTEGER," + // 191: back_Img_Style_effect
                "\"BACK__IMG_STYLE_SPEED\" INTEGER," + // 192: back_Img_style_speed
                "\"BACK__IMG_STYLE_STOP\" INTEGER," + // 193: back_Img_style_stop
                "\"BACK__IMG_STYLE_EXIT\" INTEGER," + // 194: back_Img_style_exit
                "\"BACK__IMG_STYLE_EXIT_SPEED\" INTEGER," + // 195: back_Img_style_exitSpeed
                "\"BACK__IMG_STYLE_TIMES\" INTEGER," + // 196: back_Img_style_times
                "\"BACK__IMG_STYLE__IMG_SIZE\" INTEGER," + // 197: back_Img_style_ImgSize
                "\"BACK__IMG_STYLE__IMG_LEN\" INTEGER," + // 198: back_Img_style_ImgLen
                "\"BACK__IMG_STYLE_STAY\" INTEGER," + // 199: back_Img_style_stay
                "\"BACK_OPEN\" INTEGER," + // 200: back_open
                "\"PART_STYLE\" INTEGER);"); // 201: part_style
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table name is quoted the same way as in createTable. With ifExists false, dropping a
        // table that does not exist makes the statement fail; with true, the call does nothing in
        // that case. Dropping discards every stored row, so a drop followed by createTable leaves
        // an empty table with the column list above.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from entity, one parameter per Property, using parameter
     * index = ordinal + 1 because SQL parameters count from 1. Each non-null field is bound. A
     * null field is skipped, and because the bindings were cleared first, that parameter stays
     * NULL. This overload takes greenDAO's DatabaseStatement wrapper. The SQLiteStatement overload
     * below must bind the same getter to the same index, or rows written through one path would
     * have columns shifted relative to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, subEntity entity) {
        // greenDAO compiles a statement once and reuses it for many entities. Clearing first sets
        // every parameter to NULL, so a field that is null now cannot keep the previous entity's
        // value. For example, if one row has Sub_song set and the next row's Sub_song is null, the
        // next row still gets NULL in SUB_SONG.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL. For an INTEGER PRIMARY KEY column, SQLite then
        // chooses the row id itself, and updateKeyAfterInsert later copies it back into the
        // entity. An id that is already set is written as given, so inserting two entities with
        // the same id makes the second insert fail on the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each int widens to long for bindLong, so every int value, negative ones included, is
        // stored exactly. Jm_play_m has ordinal 1 and takes parameter 2. Every later field follows
        // the same ordinal-plus-one rule, and that is the number to check whenever a line here is
        // moved or added.
        Integer jm_play_m = entity.getJm_play_m();
        if (jm_play_m != null) {
            stmt.bindLong(2, jm_play_m);
        }
 
        Integer jm_play_m_week = entity.getJm_play_m_week();
        if (jm_play_m_week != null) {
            stmt.bindLong(3, jm_play_m_week);
        }
 
        Integer jm_play_m_time = entity.getJm_play_m_time();
        if (jm_play_m_time != null) {
            stmt.bindLong(4, jm_play_m_time);
        }
 
        Integer jm_play_m_data = entity.getJm_play_m_data();
        if (jm_play_m_data != null) {
            stmt.bindLong(5, jm_play_m_data);
        }
 
        Integer jm_play_c = entity.getJm_play_c();
        if (jm_play_c != null) {
            stmt.bindLong(6, jm_play_c);
        }
 
        Integer jm_end = entity.getJm_end();
        if (jm_end != null) {
            stmt.bindLong(7, jm_end);
        }
 
        // Start_y, ordinal 7, is parameter 8. The Start_ fields fill parameters 8 to 13 and the
        // End_ fields 14 to 19, so each End_ parameter is its Start_ twin's plus 6, for example
        // Start_h at 11 and End_h at 17.
        Integer start_y = entity.getStart_y();
        if (start_y != null) {
            stmt.bindLong(8, start_y);
        }
 
        Integer start_m = entity.getStart_m();
        if (start_m != null) {
            stmt.bindLong(9, start_m);
        }
 
        Integer start_d = entity.getStart_d();
        if (start_d != null) {
            stmt.bindLong(10, start_d);
        }
 
        Integer start_h = entity.getStart_h();
        if (start_h != null) {
            stmt.bindLong(11, start_h);
        }
 
        Integer start_mi = entity.getStart_mi();
        if (start_mi != null) {
            stmt.bindLong(12, start_mi);
        }
 
        // Start_s at 13 ends the Start_ parameters, and End_y follows at 14. readEntity reads the
        // same two values from offset + 12 and offset + 13.
        Integer start_s = entity.getStart_s();
        if (start_s != null) {
            stmt.bindLong(13, start_s);
        }
 
        Integer end_y = entity.getEnd_y();
        if (end_y != null) {
            stmt.bindLong(14, end_y);
        }
 
        Integer end_m = entity.getEnd_m();
        if (end_m != null) {
            stmt.bindLong(15, end_m);
        }
 
        Integer end_d = entity.getEnd_d();
        if (end_d != null) {
            stmt.bindLong(16, end_d);
        }
 
        // The local End_h and the getter getEnd_h keep the entity's capitalised spelling. Only the
        // index 17 ties this value to the column END_H.
        Integer End_h = entity.getEnd_h();
        if (End_h != null) {
            stmt.bindLong(17, End_h);
        }
 
        Integer end_mi = entity.getEnd_mi();
        if (end_mi != null) {
            stmt.bindLong(18, end_mi);
        }
 
        Integer End_s = entity.getEnd_s();
        if (End_s != null) {
            stmt.bindLong(19, End_s);
        }
 
        // Disenab_w and its seven variants fill parameters 20 to 27, each bound as a plain integer
        // through bindLong with no conversion.
        Integer disenab_w = entity.getDisenab_w();
        if (disenab_w != null) {
            stmt.bindLong(20, disenab_w);
        }
 
        Integer disenab_w_yi = entity.getDisenab_w_yi();
        if (disenab_w_yi != null) {
            stmt.bindLong(21, disenab_w_yi);
        }
 
        Integer disenab_w_er = entity.getDisenab_w_er();
        if (disenab_w_er != null) {
            stmt.bindLong(22, disenab_w_er);
        }
 
        Integer disenab_w_san = entity.getDisenab_w_san();
        if (disenab_w_san != null) {
            stmt.bindLong(23, disenab_w_san);
        }
 
        Integer disenab_w_si = entity.getDisenab_w_si();
        if (disenab_w_si != null) {
            stmt.bindLong(24, disenab_w_si);
        }
 
        Integer disenab_w_wu = entity.getDisenab_w_wu();
        if (disenab_w_wu != null) {
            stmt.bindLong(25, disenab_w_wu);
        }
 
        Integer disenab_w_liu = entity.getDisenab_w_liu();
        if (disenab_w_liu != null) {
            stmt.bindLong(26, disenab_w_liu);
        }
 
        Integer disenab_w_qi = entity.getDisenab_w_qi();
        if (disenab_w_qi != null) {
            stmt.bindLong(27, disenab_w_qi);
        }
 
        // Booleans are stored as 1L or 0L. A null Boolean is skipped like any other null, so three
        // states survive a round trip: true, false and NULL. The Boolean is unboxed only in the
        // ternary, after the null check, so a null value never reaches the unboxing.
        Boolean isWuXianXunHuan = entity.getIsWuXianXunHuan();
        if (isWuXianXunHuan != null) {
            stmt.bindLong(28, isWuXianXunHuan ? 1L: 0L);
        }
 
        Boolean isCiShuBoFang = entity.getIsCiShuBoFang();
        if (isCiShuBoFang != null) {
            stmt.bindLong(29, isCiShuBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoDataBoFang = entity.getIsAnZhaoDataBoFang();
        if (isAnZhaoDataBoFang != null) {
            stmt.bindLong(30, isAnZhaoDataBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoTimeBoFang = entity.getIsAnZhaoTimeBoFang();
        if (isAnZhaoTimeBoFang != null) {
            stmt.bindLong(31, isAnZhaoTimeBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoWeekBoFang = entity.getIsAnZhaoWeekBoFang();
        if (isAnZhaoWeekBoFang != null) {
            stmt.bindLong(32, isAnZhaoWeekBoFang ? 1L: 0L);
        }
 
        Boolean switx = entity.getSwitx();
        if (switx != null) {
            stmt.bindLong(33, switx ? 1L: 0L);
        }
 
        // Sub_zone_no, ordinal 33, starts the Sub_ parameters at 34. The five-field run bound here
        // at 34 to 38 is the same run that Time_ binds at 64 to 68, Clock_ at 122 to 126, Rim_ at
        // 170 to 174 and Back_ at 185 to 189.
        Integer sub_zone_no = entity.getSub_zone_no();
        if (sub_zone_no != null) {
            stmt.bindLong(34, sub_zone_no);
        }
 
        Integer sub_zone_x = entity.getSub_zone_x();
        if (sub_zone_x != null) {
            stmt.bindLong(35, sub_zone_x);
        }
 
        Integer sub_zone_y = entity.getSub_zone_y();
        if (sub_zone_y != null) {
            stmt.bindLong(36, sub_zone_y);
        }
 
        Integer sub_width = entity.getSub_width();
        if (sub_width != null) {
            stmt.bindLong(37, sub_width);
        }
 
        Integer sub_height = entity.getSub_height();
        if (sub_height != null) {
            stmt.bindLong(38, sub_height);
        }
 
        Integer sub_m_count = entity.getSub_m_count();
        if (sub_m_count != null) {
            stmt.bindLong(39, sub_m_count);
        }
 
        // The image-style run binds at 40 to 48. The same nine Back_ getters bind at 191 to 199,
        // 151 parameters later, and Back_Img_style_stay follows at 200 with nothing that matches
        // it here.
        Integer sub_Img_style_count = entity.getSub_Img_style_count();
        if (sub_Img_style_count != null) {
            stmt.bindLong(40, sub_Img_style_count);
        }
 
        Integer sub_Img_Style_effect = entity.getSub_Img_Style_effect();
        if (sub_Img_Style_effect != null) {
            stmt.bindLong(41, sub_Img_Style_effect);
        }
 
        Integer sub_Img_style_speed = entity.getSub_Img_style_speed();
        if (sub_Img_style_speed != null) {
            stmt.bindLong(42, sub_Img_style_speed);
        }
 
        Integer sub_Img_style_stop = entity.getSub_Img_style_stop();
        if (sub_Img_style_stop != null) {
            stmt.bindLong(43, sub_Img_style_stop);
        }
 
        Integer sub_Img_style_exit = entity.getSub_Img_style_exit();
        if (sub_Img_style_exit != null) {
            stmt.bindLong(44, sub_Img_style_exit);
        }
 
        Integer sub_Img_style_exitSpeed = entity.getSub_Img_style_exitSpeed();
        if (sub_Img_style_exitSpeed != null) {
            stmt.bindLong(45, sub_Img_style_exitSpeed);
        }
 
        Integer sub_Img_style_times = entity.getSub_Img_style_times();
        if (sub_Img_style_times != null) {
            stmt.bindLong(46, sub_Img_style_times);
        }
 
        Integer sub_Img_style_ImgSize = entity.getSub_Img_style_ImgSize();
        if (sub_Img_style_ImgSize != null) {
            stmt.bindLong(47, sub_Img_style_ImgSize);
        }
 
        Integer sub_Img_style_ImgLen = entity.getSub_Img_style_ImgLen();
        if (sub_Img_style_ImgLen != null) {
            stmt.bindLong(48, sub_Img_style_ImgLen);
        }
 
        // Strings are bound as TEXT with bindString, here at 49 for Sub_song (ordinal 48). Right
        // after it, Sub_Img_style_adjustTop goes back to bindLong, so the binder call has to
        // follow each Property's type, not the neighbouring lines.
        String sub_song = entity.getSub_song();
        if (sub_song != null) {
            stmt.bindString(49, sub_song);
        }
 
        Integer sub_Img_style_adjustTop = entity.getSub_Img_style_adjustTop();
        if (sub_Img_style_adjustTop != null) {
            stmt.bindLong(50, sub_Img_style_adjustTop);
        }
 
        Integer sub_fontIndex = entity.getSub_fontIndex();
        if (sub_fontIndex != null) {
            stmt.bindLong(51, sub_fontIndex);
        }
 
        Integer sub_fontSizeIndex = entity.getSub_fontSizeIndex();
        if (sub_fontSizeIndex != null) {
            stmt.bindLong(52, sub_fontSizeIndex);
        }
 
        Integer sub_effectIndex = entity.getSub_effectIndex();
        if (sub_effectIndex != null) {
            stmt.bindLong(53, sub_effectIndex);
        }
 
        Integer sub_speedIndex = entity.getSub_speedIndex();
        if (sub_speedIndex != null) {
            stmt.bindLong(54, sub_speedIndex);
        }
 
        Integer sub_stopTime = entity.getSub_stopTime();
        if (sub_stopTime != null) {
            stmt.bindLong(55, sub_stopTime);
        }
 
        Integer sub_exitStyleIndex = entity.getSub_exitStyleIndex();
        if (sub_exitStyleIndex != null) {
            stmt.bindLong(56, sub_exitStyleIndex);
        }
 
        // Parameter 57 belongs to Sub_bold, whose ordinal is 56, and parameter 58 belongs to
        // Sub_atWord, ordinal 57. When editing here, check the off-by-one between the two
        // numberings.
        Boolean sub_bold = entity.getSub_bold();
        if (sub_bold != null) {
            stmt.bindLong(57, sub_bold ? 1L: 0L);
        }
 
        Boolean sub_atWord = entity.getSub_atWord();
        if (sub_atWord != null) {
            stmt.bindLong(58, sub_atWord ? 1L: 0L);
        }
 
        Integer sub_colorIndex = entity.getSub_colorIndex();
        if (sub_colorIndex != null) {
            stmt.bindLong(59, sub_colorIndex);
        }
 
        // Sub_content, ordinal 59, binds as text at 60, one after Sub_colorIndex at 59. Together
        // with Sub_song and Rim_bmp_path, these are the only three places in this method that call
        // bindString.
        String sub_content = entity.getSub_content();
        if (sub_content != null) {
            stmt.bindString(60, sub_content);
        }
 
        Integer fontSpace = entity.getFontSpace();
        if (fontSpace != null) {
            stmt.bindLong(61, fontSpace);
        }
 
        Integer hangSpace = entity.getHangSpace();
        if (hangSpace != null) {
            stmt.bindLong(62, hangSpace);
        }
 
        // Sub_open at 63 closes the Sub_ parameters, and the next one, 64, starts Time_.
        // readEntity reads this value back from offset + 62.
        Boolean sub_open = entity.getSub_open();
        if (sub_open != null) {
            stmt.bindLong(63, sub_open ? 1L: 0L);
        }
 
        // Time_ parameters start at 64 with Time_zone_no. From here to Time_open at 121, each
        // parameter is the ordinal plus one. Each Time_ field up to Time_week_c has a Clock_ twin
        // bound 58 parameters later.
        Integer time_zone_no = entity.getTime_zone_no();
        if (time_zone_no != null) {
            stmt.bindLong(64, time_zone_no);
        }
 
        Integer time_zone_x = entity.getTime_zone_x();
        if (time_zone_x != null) {
            stmt.bindLong(65, time_zone_x);
        }
 
        Integer time_zone_y = entity.getTime_zone_y();
        if (time_zone_y != null) {
            stmt.bindLong(66, time_zone_y);
        }
 
        Integer time_width = entity.getTime_width();
        if (time_width != null) {
            stmt.bindLong(67, time_width);
        }
 
        Integer time_height = entity.getTime_height();
        if (time_height != null) {
            stmt.bindLong(68, time_height);
        }
 
        // Time_diffTime at 69 and the four sizes at 70 to 73 are bound just before the four-field
        // groups begin at 74. Their Clock_ twins bind at 127 to 131.
        Integer time_diffTime = entity.getTime_diffTime();
        if (time_diffTime != null) {
            stmt.bindLong(69, time_diffTime);
        }
 
        Integer time_wordW = entity.getTime_wordW();
        if (time_wordW != null) {
            stmt.bindLong(70, time_wordW);
        }
 
        Integer time_wordH = entity.getTime_wordH();
        if (time_wordH != null) {
            stmt.bindLong(71, time_wordH);
        }
 
        Integer time_numW = entity.getTime_numW();
        if (time_numW != null) {
            stmt.bindLong(72, time_numW);
        }
 
        Integer time_numH = entity.getTime_numH();
        if (time_numH != null) {
            stmt.bindLong(73, time_numH);
        }
 
        // The four-field Time_ groups bind from 74 to 101. Counting year as 0 through second as 6,
        // group k starts at parameter 74 + 4k, so Time_week_en (k = 3) is at 86 and Time_second_en
        // (k = 6) is at 98.
        Integer time_year_en = entity.getTime_year_en();
        if (time_year_en != null) {
            stmt.bindLong(74, time_year_en);
        }
 
        Integer time_year_x = entity.getTime_year_x();
        if (time_year_x != null) {
            stmt.bindLong(75, time_year_x);
        }
 
        Integer time_year_y = entity.getTime_year_y();
        if (time_year_y != null) {
            stmt.bindLong(76, time_year_y);
        }
 
        Integer time_year_c = entity.getTime_year_c();
        if (time_year_c != null) {
            stmt.bindLong(77, time_year_c);
        }
 
        Integer time_month_en = entity.getTime_month_en();
        if (time_month_en != null) {
            stmt.bindLong(78, time_month_en);
        }
 
        Integer time_month_x = entity.getTime_month_x();
        if (time_month_x != null) {
            stmt.bindLong(79, time_month_x);
        }
 
        Integer time_month_y = entity.getTime_month_y();
        if (time_month_y != null) {
            stmt.bindLong(80, time_month_y);
        }
 
        Integer time_month_c = entity.getTime_month_c();
        if (time_month_c != null) {
            stmt.bindLong(81, time_month_c);
        }
 
        Integer time_day_en = entity.getTime_day_en();
        if (time_day_en != null) {
            stmt.bindLong(82, time_day_en);
        }
 
        Integer time_day_x = entity.getTime_day_x();
        if (time_day_x != null) {
            stmt.bindLong(83, time_day_x);
        }
 
        Integer time_day_y = entity.getTime_day_y();
        if (time_day_y != null) {
            stmt.bindLong(84, time_day_y);
        }
 
        Integer time_day_c = entity.getTime_day_c();
        if (time_day_c != null) {
            stmt.bindLong(85, time_day_c);
        }
 
        Integer time_week_en = entity.getTime_week_en();
        if (time_week_en != null) {
            stmt.bindLong(86, time_week_en);
        }
 
        Integer time_week_x = entity.getTime_week_x();
        if (time_week_x != null) {
            stmt.bindLong(87, time_week_x);
        }
 
        Integer time_week_y = entity.getTime_week_y();
        if (time_week_y != null) {
            stmt.bindLong(88, time_week_y);
        }
 
        Integer time_week_c = entity.getTime_week_c();
        if (time_week_c != null) {
            stmt.bindLong(89, time_week_c);
        }
 
        Integer time_hour_en = entity.getTime_hour_en();
        if (time_hour_en != null) {
            stmt.bindLong(90, time_hour_en);
        }
 
        Integer time_hour_x = entity.getTime_hour_x();
        if (time_hour_x != null) {
            stmt.bindLong(91, time_hour_x);
        }
 
        Integer time_hour_y = entity.getTime_hour_y();
        if (time_hour_y != null) {
            stmt.bindLong(92, time_hour_y);
        }
 
        Integer time_hour_c = entity.getTime_hour_c();
        if (time_hour_c != null) {
            stmt.bindLong(93, time_hour_c);
        }
 
        Integer time_mi_en = entity.getTime_mi_en();
        if (time_mi_en != null) {
            stmt.bindLong(94, time_mi_en);
        }
 
        Integer time_mi_x = entity.getTime_mi_x();
        if (time_mi_x != null) {
            stmt.bindLong(95, time_mi_x);
        }
 
        Integer time_mi_y = entity.getTime_mi_y();
        if (time_mi_y != null) {
            stmt.bindLong(96, time_mi_y);
        }
 
        Integer time_mi_c = entity.getTime_mi_c();
        if (time_mi_c != null) {
            stmt.bindLong(97, time_mi_c);
        }
 
        Integer time_second_en = entity.getTime_second_en();
        if (time_second_en != null) {
            stmt.bindLong(98, time_second_en);
        }
 
        Integer time_second_x = entity.getTime_second_x();
        if (time_second_x != null) {
            stmt.bindLong(99, time_second_x);
        }
 
        Integer time_second_y = entity.getTime_second_y();
        if (time_second_y != null) {
            stmt.bindLong(100, time_second_y);
        }
 
        Integer time_second_c = entity.getTime_second_c();
        if (time_second_c != null) {
            stmt.bindLong(101, time_second_c);
        }
 
        // Time_fontSize binds at 102, and Clock_fontSize later binds at 157, 55 parameters on.
        // This is not the 58 of the earlier twins, because the Clock_ trios use three fewer
        // parameters than the Time_ hour, mi and second groups.
        Integer time_fontSize = entity.getTime_fontSize();
        if (time_fontSize != null) {
            stmt.bindLong(102, time_fontSize);
        }
 
        Integer time_digitalSize = entity.getTime_digitalSize();
        if (time_digitalSize != null) {
            stmt.bindLong(103, time_digitalSize);
        }
 
        Integer time_showStyle = entity.getTime_showStyle();
        if (time_showStyle != null) {
            stmt.bindLong(104, time_showStyle);
        }
 
        Integer time_showState = entity.getTime_showState();
        if (time_showState != null) {
            stmt.bindLong(105, time_showState);
        }
 
        Integer time_textTimeColour = entity.getTime_textTimeColour();
        if (time_textTimeColour != null) {
            stmt.bindLong(106, time_textTimeColour);
        }
 
        Integer time_numberTimeColour = entity.getTime_numberTimeColour();
        if (time_numberTimeColour != null) {
            stmt.bindLong(107, time_numberTimeColour);
        }
 
        // Parameter 108 is Time_FONTSIZE, a different field from Time_fontSize at 102. Swapping
        // the two getters would still compile but would store each value in the other's column.
        Integer time_FONTSIZE = entity.getTime_FONTSIZE();
        if (time_FONTSIZE != null) {
            stmt.bindLong(108, time_FONTSIZE);
        }
 
        Integer time_timeDate = entity.getTime_timeDate();
        if (time_timeDate != null) {
            stmt.bindLong(109, time_timeDate);
        }
 
        // Time_hundredyear at 110 through Time_week at 117 are bound as plain integers. Clock_year
        // through Clock_week bind later at 159 to 165, and no Clock_ binding matches
        // Time_hundredyear.
        Integer time_hundredyear = entity.getTime_hundredyear();
        if (time_hundredyear != null) {
            stmt.bindLong(110, time_hundredyear);
        }
 
        Integer time_year = entity.getTime_year();
        if (time_year != null) {
            stmt.bindLong(111, time_year);
        }
 
        Integer time_month = entity.getTime_month();
        if (time_month != null) {
            stmt.bindLong(112, time_month);
        }
 
        Integer time_date = entity.getTime_date();
        if (time_date != null) {
            stmt.bindLong(113, time_date);
        }
 
        Integer time_hour = entity.getTime_hour();
        if (time_hour != null) {
            stmt.bindLong(114, time_hour);
        }
 
        Integer time_minute = entity.getTime_minute();
        if (time_minute != null) {
            stmt.bindLong(115, time_minute);
        }
 
        Integer time_second = entity.getTime_second();
        if (time_second != null) {
            stmt.bindLong(116, time_second);
        }
 
        Integer time_week = entity.getTime_week();
        if (time_week != null) {
            stmt.bindLong(117, time_week);
        }
 
        // Modle_Ge, ordinal 117, binds at 118, between Time_week and Time_Reset. Its local and
        // getter keep the capitalised spelling.
        Integer Modle_Ge = entity.getModle_Ge();
        if (Modle_Ge != null) {
            stmt.bindLong(118, Modle_Ge);
        }
 
        Integer time_Reset = entity.getTime_Reset();
        if (time_Reset != null) {
            stmt.bindLong(119, time_Reset);
        }
 
        Integer time_Reset_Xing = entity.getTime_Reset_Xing();
        if (time_Reset_Xing != null) {
            stmt.bindLong(120, time_Reset_Xing);
        }
 
        // Time_open at 121 is the last Time_ parameter. The 1 or 0 stored here comes back through
        // getShort from offset + 120.
        Boolean time_open = entity.getTime_open();
        if (time_open != null) {
            stmt.bindLong(121, time_open ? 1L: 0L);
        }
 
        // Clock_ parameters begin at 122. For the first 26 Clock_ fields, each index is its Time_
        // twin's plus 58; for example, Time_year_c binds at 77 and Clock_year_c at 135.
        Integer clock_zone_no = entity.getClock_zone_no();
        if (clock_zone_no != null) {
            stmt.bindLong(122, clock_zone_no);
        }
 
        Integer clock_zone_x = entity.getClock_zone_x();
        if (clock_zone_x != null) {
            stmt.bindLong(123, clock_zone_x);
        }
 
        Integer clock_zone_y = entity.getClock_zone_y();
        if (clock_zone_y != null) {
            stmt.bindLong(124, clock_zone_y);
        }
 
        Integer clock_width = entity.getClock_width();
        if (clock_width != null) {
            stmt.bindLong(125, clock_width);
        }
 
        Integer clock_height = entity.getClock_height();
        if (clock_height != null) {
            stmt.bindLong(126, clock_height);
        }
 
        Integer clock_diffTime = entity.getClock_diffTime();
        if (clock_diffTime != null) {
            stmt.bindLong(127, clock_diffTime);
        }
 
        Integer clock_wordW = entity.getClock_wordW();
        if (clock_wordW != null) {
            stmt.bindLong(128, clock_wordW);
        }
 
        Integer clock_wordH = entity.getClock_wordH();
        if (clock_wordH != null) {
            stmt.bindLong(129, clock_wordH);
        }
 
        Integer clock_numW = entity.getClock_numW();
        if (clock_numW != null) {
            stmt.bindLong(130, clock_numW);
        }
 
        Integer clock_numH = entity.getClock_numH();
        if (clock_numH != null) {
            stmt.bindLong(131, clock_numH);
        }
 
        Integer clock_year_en = entity.getClock_year_en();
        if (clock_year_en != null) {
            stmt.bindLong(132, clock_year_en);
        }
 
        Integer clock_year_x = entity.getClock_year_x();
        if (clock_year_x != null) {
            stmt.bindLong(133, clock_year_x);
        }
 
        Integer clock_year_y = entity.getClock_year_y();
        if (clock_year_y != null) {
            stmt.bindLong(134, clock_year_y);
        }
 
        Integer clock_year_c = entity.getClock_year_c();
        if (clock_year_c != null) {
            stmt.bindLong(135, clock_year_c);
        }
 
        Integer clock_month_en = entity.getClock_month_en();
        if (clock_month_en != null) {
            stmt.bindLong(136, clock_month_en);
        }
 
        Integer clock_month_x = entity.getClock_month_x();
        if (clock_month_x != null) {
            stmt.bindLong(137, clock_month_x);
        }
 
        Integer clock_month_y = entity.getClock_month_y();
        if (clock_month_y != null) {
            stmt.bindLong(138, clock_month_y);
        }
 
        Integer clock_month_c = entity.getClock_month_c();
        if (clock_month_c != null) {
            stmt.bindLong(139, clock_month_c);
        }
 
        Integer clock_day_en = entity.getClock_day_en();
        if (clock_day_en != null) {
            stmt.bindLong(140, clock_day_en);
        }
 
        Integer clock_day_x = entity.getClock_day_x();
        if (clock_day_x != null) {
            stmt.bindLong(141, clock_day_x);
        }
 
        Integer clock_day_y = entity.getClock_day_y();
        if (clock_day_y != null) {
            stmt.bindLong(142, clock_day_y);
        }
 
        Integer clock_day_c = entity.getClock_day_c();
        if (clock_day_c != null) {
            stmt.bindLong(143, clock_day_c);
        }
 
        Integer clock_week_en = entity.getClock_week_en();
        if (clock_week_en != null) {
            stmt.bindLong(144, clock_week_en);
        }
 
        Integer clock_week_x = entity.getClock_week_x();
        if (clock_week_x != null) {
            stmt.bindLong(145, clock_week_x);
        }
 
        Integer clock_week_y = entity.getClock_week_y();
        if (clock_week_y != null) {
            stmt.bindLong(146, clock_week_y);
        }
 
        Integer clock_week_c = entity.getClock_week_c();
        if (clock_week_c != null) {
            stmt.bindLong(147, clock_week_c);
        }
 
        // The hour, minute and second trios bind at 148 to 156, in the order _w, _l, Tick_c.
        // Nothing in the Time_ parameters lines up with them, so the distance of 58 ends at
        // Clock_week_c, parameter 147.
        Integer clock_hour_w = entity.getClock_hour_w();
        if (clock_hour_w != null) {
            stmt.bindLong(148, clock_hour_w);
        }
 
        Integer clock_minute_w = entity.getClock_minute_w();
        if (clock_minute_w != null) {
            stmt.bindLong(149, clock_minute_w);
        }
 
        Integer clock_second_w = entity.getClock_second_w();
        if (clock_second_w != null) {
            stmt.bindLong(150, clock_second_w);
        }
 
        Integer clock_hour_l = entity.getClock_hour_l();
        if (clock_hour_l != null) {
            stmt.bindLong(151, clock_hour_l);
        }
 
        Integer clock_minute_l = entity.getClock_minute_l();
        if (clock_minute_l != null) {
            stmt.bindLong(152, clock_minute_l);
        }
 
        Integer clock_second_l = entity.getClock_second_l();
        if (clock_second_l != null) {
            stmt.bindLong(153, clock_second_l);
        }
 
        Integer clock_hourTick_c = entity.getClock_hourTick_c();
        if (clock_hourTick_c != null) {
            stmt.bindLong(154, clock_hourTick_c);
        }
 
        Integer clock_minuteTick_c = entity.getClock_minuteTick_c();
        if (clock_minuteTick_c != null) {
            stmt.bindLong(155, clock_minuteTick_c);
        }
 
        Integer clock_secondTick_c = entity.getClock_secondTick_c();
        if (clock_secondTick_c != null) {
            stmt.bindLong(156, clock_secondTick_c);
        }
 
        Integer clock_fontSize = entity.getClock_fontSize();
        if (clock_fontSize != null) {
            stmt.bindLong(157, clock_fontSize);
        }
 
        Integer clock_digitalSize = entity.getClock_digitalSize();
        if (clock_digitalSize != null) {
            stmt.bindLong(158, clock_digitalSize);
        }
 
        // Clock_year through Clock_week bind at 159 to 165, each six parameters after the Time_
        // twin's index would give under a distance of 58 minus its missing neighbours. Time_year
        // binds at 111 and Clock_year at 159, 48 apart.
        Integer clock_year = entity.getClock_year();
        if (clock_year != null) {
            stmt.bindLong(159, clock_year);
        }
 
        Integer clock_month = entity.getClock_month();
        if (clock_month != null) {
            stmt.bindLong(160, clock_month);
        }
 
        Integer clock_date = entity.getClock_date();
        if (clock_date != null) {
            stmt.bindLong(161, clock_date);
        }
 
        Integer clock_hour = entity.getClock_hour();
        if (clock_hour != null) {
            stmt.bindLong(162, clock_hour);
        }
 
        Integer clock_minute = entity.getClock_minute();
        if (clock_minute != null) {
            stmt.bindLong(163, clock_minute);
        }
 
        Integer clock_second = entity.getClock_second();
        if (clock_second != null) {
            stmt.bindLong(164, clock_second);
        }
 
        Integer clock_week = entity.getClock_week();
        if (clock_week != null) {
            stmt.bindLong(165, clock_week);
        }
 
        // Clock_ClockColor, Clock_FONTSIZE and Clock_Color bind at 166 to 168 and have no Time_
        // counterparts at these positions.
        Integer clock_ClockColor = entity.getClock_ClockColor();
        if (clock_ClockColor != null) {
            stmt.bindLong(166, clock_ClockColor);
        }
 
        Integer clock_FONTSIZE = entity.getClock_FONTSIZE();
        if (clock_FONTSIZE != null) {
            stmt.bindLong(167, clock_FONTSIZE);
        }
 
        Integer clock_Color = entity.getClock_Color();
        if (clock_Color != null) {
            stmt.bindLong(168, clock_Color);
        }
 
        // Clock_open closes Clock_ at 169. readEntity reads its value back from offset + 168.
        Boolean clock_open = entity.getClock_open();
        if (clock_open != null) {
            stmt.bindLong(169, clock_open ? 1L: 0L);
        }
 
        // Rim_ starts at 170. Rim_zone_no through Rim_type bind at 170 to 182, all through
        // bindLong, before the string at 183.
        Integer rim_zone_no = entity.getRim_zone_no();
        if (rim_zone_no != null) {
            stmt.bindLong(170, rim_zone_no);
        }
 
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(171, rim_zone_x);
        }
 
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(172, rim_zone_y);
        }
 
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(173, rim_width);
        }
 
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(174, rim_height);
        }
 
        Integer rim_w = entity.getRim_w();
        if (rim_w != null) {
            stmt.bindLong(175, rim_w);
        }
 
        Integer rim_h = entity.getRim_h();
        if (rim_h != null) {
            stmt.bindLong(176, rim_h);
        }
 
        Integer rim_count = entity.getRim_count();
        if (rim_count != null) {
            stmt.bindLong(177, rim_count);
        }
 
        Integer rim_no = entity.getRim_no();
        if (rim_no != null) {
            stmt.bindLong(178, rim_no);
        }
 
        Integer rim_mode = entity.getRim_mode();
        if (rim_mode != null) {
            stmt.bindLong(179, rim_mode);
        }
 
        Integer rim_speed = entity.getRim_speed();
        if (rim_speed != null) {
            stmt.bindLong(180, rim_speed);
        }
 
        Integer rim_step = entity.getRim_step();
        if (rim_step != null) {
            stmt.bindLong(181, rim_step);
        }
 
        Integer rim_type = entity.getRim_type();
        if (rim_type != null) {
            stmt.bindLong(182, rim_type);
        }
 
        // Rim_bmp_path binds as text at 183. It is the last bindString in this method and the
        // third and final String property, after Sub_song and Sub_content.
        String rim_bmp_path = entity.getRim_bmp_path();
        if (rim_bmp_path != null) {
            stmt.bindString(183, rim_bmp_path);
        }
 
        Boolean rim_open = entity.getRim_open();
        if (rim_open != null) {
            stmt.bindLong(184, rim_open ? 1L: 0L);
        }
 
        // Back_ starts at 185 with the five-field run. Back_m_count at 190 begins the nine fields
        // that mirror the Sub_ image-style run 151 parameters earlier.
        Integer back_zone_no = entity.getBack_zone_no();
        if (back_zone_no != null) {
            stmt.bindLong(185, back_zone_no);
        }
 
        Integer back_zone_x = entity.getBack_zone_x();
        if (back_zone_x != null) {
            stmt.bindLong(186, back_zone_x);
        }
 
        Integer back_zone_y = entity.getBack_zone_y();
        if (back_zone_y != null) {
            stmt.bindLong(187, back_zone_y);
        }
 
        Integer back_width = entity.getBack_width();
        if (back_width != null) {
            stmt.bindLong(188, back_width);
        }
 
        Integer back_height = entity.getBack_height();
        if (back_height != null) {
            stmt.bindLong(189, back_height);
        }
 
        Integer back_m_count = entity.getBack_m_count();
        if (back_m_count != null) {
            stmt.bindLong(190, back_m_count);
        }
 
        Integer back_Img_style_count = entity.getBack_Img_style_count();
        if (back_Img_style_count != null) {
            stmt.bindLong(191, back_Img_style_count);
        }
 
        Integer back_Img_Style_effect = entity.getBack_Img_Style_effect();
        if (back_Img_Style_effect != null) {
            stmt.bindLong(192, back_Img_Style_effect);
        }
 
        Integer back_Img_style_speed = entity.getBack_Img_style_speed();
        if (back_Img_style_speed != null) {
            stmt.bindLong(193, back_Img_style_speed);
        }
 
        Integer back_Img_style_stop = entity.getBack_Img_style_stop();
        if (back_Img_style_stop != null) {
            stmt.bindLong(194, back_Img_style_stop);
        }
 
        Integer back_Img_style_exit = entity.getBack_Img_style_exit();
        if (back_Img_style_exit != null) {
            stmt.bindLong(195, back_Img_style_exit);
        }
 
        Integer back_Img_style_exitSpeed = entity.getBack_Img_style_exitSpeed();
        if (back_Img_style_exitSpeed != null) {
            stmt.bindLong(196, back_Img_style_exitSpeed);
        }
 
        Integer back_Img_style_times = entity.getBack_Img_style_times();
        if (back_Img_style_times != null) {
            stmt.bindLong(197, back_Img_style_times);
        }
 
        Integer back_Img_style_ImgSize = entity.getBack_Img_style_ImgSize();
        if (back_Img_style_ImgSize != null) {
            stmt.bindLong(198, back_Img_style_ImgSize);
        }
 
        Integer back_Img_style_ImgLen = entity.getBack_Img_style_ImgLen();
        if (back_Img_style_ImgLen != null) {
            stmt.bindLong(199, back_Img_style_ImgLen);
        }
 
        // Back_Img_style_stay binds at 200 and has no Sub_ counterpart, so the distance of 151
        // between the two blocks ends here.
        Integer back_Img_style_stay = entity.getBack_Img_style_stay();
        if (back_Img_style_stay != null) {
            stmt.bindLong(200, back_Img_style_stay);
        }
 
        // Back_open at 201 is the last Boolean bound. readEntity reads it from offset + 200.
        Boolean back_open = entity.getBack_open();
        if (back_open != null) {
            stmt.bindLong(201, back_open ? 1L: 0L);
        }
 
        // Parameter 202 is the last column. In an update, AbstractDao binds the key next, at 203
        // (202 columns plus 1), for the WHERE clause. Adding a column therefore also moves that
        // key slot, and it does so automatically only if the Properties ordinals stay contiguous.
        Integer part_style = entity.getPart_style();
        if (part_style != null) {
            stmt.bindLong(202, part_style);
        }
    }

    /**
     * Binds the same values as the overload above, but directly on Android's SQLiteStatement.
     * AbstractDao calls this one when the database is standard Android SQLite, and the
     * DatabaseStatement overload otherwise. Both methods must keep identical index-to-getter
     * pairs, so a change to one has to be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, subEntity entity) {
        // clearBindings resets all 202 parameters to NULL in one call, and that is what lets each
        // null check below simply skip its field.
        stmt.clearBindings();
 
        // In an update, AbstractDao also binds this same id at 203 for the WHERE clause. Binding
        // it here at 1 as well means an update writes _id back with the value it already has.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // From here on, each step matches the DatabaseStatement overload exactly, with the same
        // parameter number and the same getter. Comparing the two methods side by side is how to
        // check that they agree.
        Integer jm_play_m = entity.getJm_play_m();
        if (jm_play_m != null) {
            stmt.bindLong(2, jm_play_m);
        }
 
        Integer jm_play_m_week = entity.getJm_play_m_week();
        if (jm_play_m_week != null) {
            stmt.bindLong(3, jm_play_m_week);
        }
 
        Integer jm_play_m_time = entity.getJm_play_m_time();
        if (jm_play_m_time != null) {
            stmt.bindLong(4, jm_play_m_time);
        }
 
        Integer jm_play_m_data = entity.getJm_play_m_data();
        if (jm_play_m_data != null) {
            stmt.bindLong(5, jm_play_m_data);
        }
 
        Integer jm_play_c = entity.getJm_play_c();
        if (jm_play_c != null) {
            stmt.bindLong(6, jm_play_c);
        }
 
        Integer jm_end = entity.getJm_end();
        if (jm_end != null) {
            stmt.bindLong(7, jm_end);
        }
 
        Integer start_y = entity.getStart_y();
        if (start_y != null) {
            stmt.bindLong(8, start_y);
        }
 
        Integer start_m = entity.getStart_m();
        if (start_m != null) {
            stmt.bindLong(9, start_m);
        }
 
        Integer start_d = entity.getStart_d();
        if (start_d != null) {
            stmt.bindLong(10, start_d);
        }
 
        Integer start_h = entity.getStart_h();
        if (start_h != null) {
            stmt.bindLong(11, start_h);
        }
 
        Integer start_mi = entity.getStart_mi();
        if (start_mi != null) {
            stmt.bindLong(12, start_mi);
        }
 
        Integer start_s = entity.getStart_s();
        if (start_s != null) {
            stmt.bindLong(13, start_s);
        }
 
        Integer end_y = entity.getEnd_y();
        if (end_y != null) {
            stmt.bindLong(14, end_y);
        }
 
        Integer end_m = entity.getEnd_m();
        if (end_m != null) {
            stmt.bindLong(15, end_m);
        }
 
        Integer end_d = entity.getEnd_d();
        if (end_d != null) {
            stmt.bindLong(16, end_d);
        }
 
        Integer End_h = entity.getEnd_h();
        if (End_h != null) {
            stmt.bindLong(17, End_h);
        }
 
        Integer end_mi = entity.getEnd_mi();
        if (end_mi != null) {
            stmt.bindLong(18, end_mi);
        }
 
        Integer End_s = entity.getEnd_s();
        if (End_s != null) {
            stmt.bindLong(19, End_s);
        }
 
        Integer disenab_w = entity.getDisenab_w();
        if (disenab_w != null) {
            stmt.bindLong(20, disenab_w);
        }
 
        Integer disenab_w_yi = entity.getDisenab_w_yi();
        if (disenab_w_yi != null) {
            stmt.bindLong(21, disenab_w_yi);
        }
 
        Integer disenab_w_er = entity.getDisenab_w_er();
        if (disenab_w_er != null) {
            stmt.bindLong(22, disenab_w_er);
        }
 
        Integer disenab_w_san = entity.getDisenab_w_san();
        if (disenab_w_san != null) {
            stmt.bindLong(23, disenab_w_san);
        }
 
        Integer disenab_w_si = entity.getDisenab_w_si();
        if (disenab_w_si != null) {
            stmt.bindLong(24, disenab_w_si);
        }
 
        Integer disenab_w_wu = entity.getDisenab_w_wu();
        if (disenab_w_wu != null) {
            stmt.bindLong(25, disenab_w_wu);
        }
 
        Integer disenab_w_liu = entity.getDisenab_w_liu();
        if (disenab_w_liu != null) {
            stmt.bindLong(26, disenab_w_liu);
        }
 
        Integer disenab_w_qi = entity.getDisenab_w_qi();
        if (disenab_w_qi != null) {
            stmt.bindLong(27, disenab_w_qi);
        }
 
        // SQLiteStatement has no boolean binder, so the Boolean is turned into 1L or 0L here and
        // bound with bindLong, as in the other overload.
        Boolean isWuXianXunHuan = entity.getIsWuXianXunHuan();
        if (isWuXianXunHuan != null) {
            stmt.bindLong(28, isWuXianXunHuan ? 1L: 0L);
        }
 
        Boolean isCiShuBoFang = entity.getIsCiShuBoFang();
        if (isCiShuBoFang != null) {
            stmt.bindLong(29, isCiShuBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoDataBoFang = entity.getIsAnZhaoDataBoFang();
        if (isAnZhaoDataBoFang != null) {
            stmt.bindLong(30, isAnZhaoDataBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoTimeBoFang = entity.getIsAnZhaoTimeBoFang();
        if (isAnZhaoTimeBoFang != null) {
            stmt.bindLong(31, isAnZhaoTimeBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoWeekBoFang = entity.getIsAnZhaoWeekBoFang();
        if (isAnZhaoWeekBoFang != null) {
            stmt.bindLong(32, isAnZhaoWeekBoFang ? 1L: 0L);
        }
 
        Boolean switx = entity.getSwitx();
        if (switx != null) {
            stmt.bindLong(33, switx ? 1L: 0L);
        }
 
        Integer sub_zone_no = entity.getSub_zone_no();
        if (sub_zone_no != null) {
            stmt.bindLong(34, sub_zone_no);
        }
 
        Integer sub_zone_x = entity.getSub_zone_x();
        if (sub_zone_x != null) {
            stmt.bindLong(35, sub_zone_x);
        }
 
        Integer sub_zone_y = entity.getSub_zone_y();
        if (sub_zone_y != null) {
            stmt.bindLong(36, sub_zone_y);
        }
 
        Integer sub_width = entity.getSub_width();
        if (sub_width != null) {
            stmt.bindLong(37, sub_width);
        }
 
        Integer sub_height = entity.getSub_height();
        if (sub_height != null) {
            stmt.bindLong(38, sub_height);
        }
 
        Integer sub_m_count = entity.getSub_m_count();
        if (sub_m_count != null) {
            stmt.bindLong(39, sub_m_count);
        }
 
        Integer sub_Img_style_count = entity.getSub_Img_style_count();
        if (sub_Img_style_count != null) {
            stmt.bindLong(40, sub_Img_style_count);
        }
 
        Integer sub_Img_Style_effect = entity.getSub_Img_Style_effect();
        if (sub_Img_Style_effect != null) {
            stmt.bindLong(41, sub_Img_Style_effect);
        }
 
        Integer sub_Img_style_speed = entity.getSub_Img_style_speed();
        if (sub_Img_style_speed != null) {
            stmt.bindLong(42, sub_Img_style_speed);
        }
 
        Integer sub_Img_style_stop = entity.getSub_Img_style_stop();
        if (sub_Img_style_stop != null) {
            stmt.bindLong(43, sub_Img_style_stop);
        }
 
        Integer sub_Img_style_exit = entity.getSub_Img_style_exit();
        if (sub_Img_style_exit != null) {
            stmt.bindLong(44, sub_Img_style_exit);
        }
 
        Integer sub_Img_style_exitSpeed = entity.getSub_Img_style_exitSpeed();
        if (sub_Img_style_exitSpeed != null) {
            stmt.bindLong(45, sub_Img_style_exitSpeed);
        }
 
        Integer sub_Img_style_times = entity.getSub_Img_style_times();
        if (sub_Img_style_times != null) {
            stmt.bindLong(46, sub_Img_style_times);
        }
 
        Integer sub_Img_style_ImgSize = entity.getSub_Img_style_ImgSize();
        if (sub_Img_style_ImgSize != null) {
            stmt.bindLong(47, sub_Img_style_ImgSize);
        }
 
        Integer sub_Img_style_ImgLen = entity.getSub_Img_style_ImgLen();
        if (sub_Img_style_ImgLen != null) {
            stmt.bindLong(48, sub_Img_style_ImgLen);
        }
 
        // SQLiteStatement.bindString throws IllegalArgumentException for a null value, so each
        // String has to be null-checked before binding rather than passed straight through.
        String sub_song = entity.getSub_song();
        if (sub_song != null) {
            stmt.bindString(49, sub_song);
        }
 
        Integer sub_Img_style_adjustTop = entity.getSub_Img_style_adjustTop();
        if (sub_Img_style_adjustTop != null) {
            stmt.bindLong(50, sub_Img_style_adjustTop);
        }
 
        Integer sub_fontIndex = entity.getSub_fontIndex();
        if (sub_fontIndex != null) {
            stmt.bindLong(51, sub_fontIndex);
        }
 
        Integer sub_fontSizeIndex = entity.getSub_fontSizeIndex();
        if (sub_fontSizeIndex != null) {
            stmt.bindLong(52, sub_fontSizeIndex);
        }
 
        Integer sub_effectIndex = entity.getSub_effectIndex();
        if (sub_effectIndex != null) {
            stmt.bindLong(53, sub_effectIndex);
        }
 
        Integer sub_speedIndex = entity.getSub_speedIndex();
        if (sub_speedIndex != null) {
            stmt.bindLong(54, sub_speedIndex);
        }
 
        Integer sub_stopTime = entity.getSub_stopTime();
        if (sub_stopTime != null) {
            stmt.bindLong(55, sub_stopTime);
        }
 
        Integer sub_exitStyleIndex = entity.getSub_exitStyleIndex();
        if (sub_exitStyleIndex != null) {
            stmt.bindLong(56, sub_exitStyleIndex);
        }
 
        Boolean sub_bold = entity.getSub_bold();
        if (sub_bold != null) {
            stmt.bindLong(57, sub_bold ? 1L: 0L);
        }
 
        Boolean sub_atWord = entity.getSub_atWord();
        if (sub_atWord != null) {
            stmt.bindLong(58, sub_atWord ? 1L: 0L);
        }
 
        Integer sub_colorIndex = entity.getSub_colorIndex();
        if (sub_colorIndex != null) {
            stmt.bindLong(59, sub_colorIndex);
        }
 
        String sub_content = entity.getSub_content();
        if (sub_content != null) {
            stmt.bindString(60, sub_content);
        }
 
        Integer fontSpace = entity.getFontSpace();
        if (fontSpace != null) {
            stmt.bindLong(61, fontSpace);
        }
 
        Integer hangSpace = entity.getHangSpace();
        if (hangSpace != null) {
            stmt.bindLong(62, hangSpace);
        }
 
        // Sub_open at 63 is read back by readEntity from offset + 62 with getShort. The 1 written
        // here becomes true again there.
        Boolean sub_open = entity.getSub_open();
        if (sub_open != null) {
            stmt.bindLong(63, sub_open ? 1L: 0L);
        }
 
        Integer time_zone_no = entity.getTime_zone_no();
        if (time_zone_no != null) {
            stmt.bindLong(64, time_zone_no);
        }
 
        Integer time_zone_x = entity.getTime_zone_x();
        if (time_zone_x != null) {
            stmt.bindLong(65, time_zone_x);
        }
 
        Integer time_zone_y = entity.getTime_zone_y();
        if (time_zone_y != null) {
            stmt.bindLong(66, time_zone_y);
        }
 
        Integer time_width = entity.getTime_width();
        if (time_width != null) {
            stmt.bindLong(67, time_width);
        }
 
        Integer time_height = entity.getTime_height();
        if (time_height != null) {
            stmt.bindLong(68, time_height);
        }
 
        Integer time_diffTime = entity.getTime_diffTime();
        if (time_diffTime != null) {
            stmt.bindLong(69, time_diffTime);
        }
 
        Integer time_wordW = entity.getTime_wordW();
        if (time_wordW != null) {
            stmt.bindLong(70, time_wordW);
        }
 
        Integer time_wordH = entity.getTime_wordH();
        if (time_wordH != null) {
            stmt.bindLong(71, time_wordH);
        }
 
        Integer time_numW = entity.getTime_numW();
        if (time_numW != null) {
            stmt.bindLong(72, time_numW);
        }
 
        Integer time_numH = entity.getTime_numH();
        if (time_numH != null) {
            stmt.bindLong(73, time_numH);
        }
 
        // Time_year_en at 74 opens the four-field groups in this overload as well, and
        // Time_second_c at 101 closes them. The groups start at parameters 74, 78, 82, 86, 90, 94
        // and 98 in turn.
        Integer time_year_en = entity.getTime_year_en();
        if (time_year_en != null) {
            stmt.bindLong(74, time_year_en);
        }
 
        Integer time_year_x = entity.getTime_year_x();
        if (time_year_x != null) {
            stmt.bindLong(75, time_year_x);
        }
 
        Integer time_year_y = entity.getTime_year_y();
        if (time_year_y != null) {
            stmt.bindLong(76, time_year_y);
        }
 
        Integer time_year_c = entity.getTime_year_c();
        if (time_year_c != null) {
            stmt.bindLong(77, time_year_c);
        }
 
        Integer time_month_en = entity.getTime_month_en();
        if (time_month_en != null) {
            stmt.bindLong(78, time_month_en);
        }
 
        Integer time_month_x = entity.getTime_month_x();
        if (time_month_x != null) {
            stmt.bindLong(79, time_month_x);
        }
 
        Integer time_month_y = entity.getTime_month_y();
        if (time_month_y != null) {
            stmt.bindLong(80, time_month_y);
        }
 
        Integer time_month_c = entity.getTime_month_c();
        if (time_month_c != null) {
            stmt.bindLong(81, time_month_c);
        }
 
        Integer time_day_en = entity.getTime_day_en();
        if (time_day_en != null) {
            stmt.bindLong(82, time_day_en);
        }
 
        Integer time_day_x = entity.getTime_day_x();
        if (time_day_x != null) {
            stmt.bindLong(83, time_day_x);
        }
 
        Integer time_day_y = entity.getTime_day_y();
        if (time_day_y != null) {
            stmt.bindLong(84, time_day_y);
        }
 
        Integer time_day_c = entity.getTime_day_c();
        if (time_day_c != null) {
            stmt.bindLong(85, time_day_c);
        }
 
        Integer time_week_en = entity.getTime_week_en();
        if (time_week_en != null) {
            stmt.bindLong(86, time_week_en);
        }
 
        Integer time_week_x = entity.getTime_week_x();
        if (time_week_x != null) {
            stmt.bindLong(87, time_week_x);
        }
 
        Integer time_week_y = entity.getTime_week_y();
        if (time_week_y != null) {
            stmt.bindLong(88, time_week_y);
        }
 
        Integer time_week_c = entity.getTime_week_c();
        if (time_week_c != null) {
            stmt.bindLong(89, time_week_c);
        }
 
        Integer time_hour_en = entity.getTime_hour_en();
        if (time_hour_en != null) {
            stmt.bindLong(90, time_hour_en);
        }
 
        Integer time_hour_x = entity.getTime_hour_x();
        if (time_hour_x != null) {
            stmt.bindLong(91, time_hour_x);
        }
 
        Integer time_hour_y = entity.getTime_hour_y();
        if (time_hour_y != null) {
            stmt.bindLong(92, time_hour_y);
        }
 
        Integer time_hour_c = entity.getTime_hour_c();
        if (time_hour_c != null) {
            stmt.bindLong(93, time_hour_c);
        }
 
        Integer time_mi_en = entity.getTime_mi_en();
        if (time_mi_en != null) {
            stmt.bindLong(94, time_mi_en);
        }
 
        Integer time_mi_x = entity.getTime_mi_x();
        if (time_mi_x != null) {
            stmt.bindLong(95, time_mi_x);
        }
 
        Integer time_mi_y = entity.getTime_mi_y();
        if (time_mi_y != null) {
            stmt.bindLong(96, time_mi_y);
        }
 
        Integer time_mi_c = entity.getTime_mi_c();
        if (time_mi_c != null) {
            stmt.bindLong(97, time_mi_c);
        }
 
        Integer time_second_en = entity.getTime_second_en();
        if (time_second_en != null) {
            stmt.bindLong(98, time_second_en);
        }
 
        Integer time_second_x = entity.getTime_second_x();
        if (time_second_x != null) {
            stmt.bindLong(99, time_second_x);
        }
 
        Integer time_second_y = entity.getTime_second_y();
        if (time_second_y != null) {
            stmt.bindLong(100, time_second_y);
        }
 
        Integer time_second_c = entity.getTime_second_c();
        if (time_second_c != null) {
            stmt.bindLong(101, time_second_c);
        }
 
        Integer time_fontSize = entity.getTime_fontSize();
        if (time_fontSize != null) {
            stmt.bindLong(102, time_fontSize);
        }
 
        Integer time_digitalSize = entity.getTime_digitalSize();
        if (time_digitalSize != null) {
            stmt.bindLong(103, time_digitalSize);
        }
 
        Integer time_showStyle = entity.getTime_showStyle();
        if (time_showStyle != null) {
            stmt.bindLong(104, time_showStyle);
        }
 
        Integer time_showState = entity.getTime_showState();
        if (time_showState != null) {
            stmt.bindLong(105, time_showState);
        }
 
        Integer time_textTimeColour = entity.getTime_textTimeColour();
        if (time_textTimeColour != null) {
            stmt.bindLong(106, time_textTimeColour);
        }
 
        Integer time_numberTimeColour = entity.getTime_numberTimeColour();
        if (time_numberTimeColour != null) {
            stmt.bindLong(107, time_numberTimeColour);
        }
 
        // Parameter 108 is Time_FONTSIZE, distinct from Time_fontSize at 102. The two getters must
        // be kept at the same parameters as in the DatabaseStatement overload.
        Integer time_FONTSIZE = entity.getTime_FONTSIZE();
        if (time_FONTSIZE != null) {
            stmt.bindLong(108, time_FONTSIZE);
        }
 
        Integer time_timeDate = entity.getTime_timeDate();
        if (time_timeDate != null) {
            stmt.bindLong(109, time_timeDate);
        }
 
        Integer time_hundredyear = entity.getTime_hundredyear();
        if (time_hundredyear != null) {
            stmt.bindLong(110, time_hundredyear);
        }
 
        Integer time_year = entity.getTime_year();
        if (time_year != null) {
            stmt.bindLong(111, time_year);
        }
 
        Integer time_month = entity.getTime_month();
        if (time_month != null) {
            stmt.bindLong(112, time_month);
        }
 
        Integer time_date = entity.getTime_date();
        if (time_date != null) {
            stmt.bindLong(113, time_date);
        }
 
        Integer time_hour = entity.getTime_hour();
        if (time_hour != null) {
            stmt.bindLong(114, time_hour);
        }
 
        Integer time_minute = entity.getTime_minute();
        if (time_minute != null) {
            stmt.bindLong(115, time_minute);
        }
 
        Integer time_second = entity.getTime_second();
        if (time_second != null) {
            stmt.bindLong(116, time_second);
        }
 
        Integer time_week = entity.getTime_week();
        if (time_week != null) {
            stmt.bindLong(117, time_week);
        }
 
        // Modle_Ge binds at 118. Time_Reset and Time_Reset_Xing follow at 119 and 120, before the
        // Boolean Time_open at 121.
        Integer Modle_Ge = entity.getModle_Ge();
        if (Modle_Ge != null) {
            stmt.bindLong(118, Modle_Ge);
        }
 
        Integer time_Reset = entity.getTime_Reset();
        if (time_Reset != null) {
            stmt.bindLong(119, time_Reset);
        }
 
        Integer time_Reset_Xing = entity.getTime_Reset_Xing();
        if (time_Reset_Xing != null) {
            stmt.bindLong(120, time_Reset_Xing);
        }
 
        Boolean time_open = entity.getTime_open();
        if (time_open != null) {
            stmt.bindLong(121, time_open ? 1L: 0L);
        }
 
        // Clock_zone_no binds at 122. As in the other overload, each Clock_ field up to
        // Clock_week_c at 147 takes its Time_ twin's parameter plus 58; for example, Time_day_x is
        // at 83 and Clock_day_x at 141.
        Integer clock_zone_no = entity.getClock_zone_no();
        if (clock_zone_no != null) {
            stmt.bindLong(122, clock_zone_no);
        }
 
        Integer clock_zone_x = entity.getClock_zone_x();
        if (clock_zone_x != null) {
            stmt.bindLong(123, clock_zone_x);
        }
 
        Integer clock_zone_y = entity.getClock_zone_y();
        if (clock_zone_y != null) {
            stmt.bindLong(124, clock_zone_y);
        }
 
        Integer clock_width = entity.getClock_width();
        if (clock_width != null) {
            stmt.bindLong(125, clock_width);
        }
 
        Integer clock_height = entity.getClock_height();
        if (clock_height != null) {
            stmt.bindLong(126, clock_height);
        }
 
        Integer clock_diffTime = entity.getClock_diffTime();
        if (clock_diffTime != null) {
            stmt.bindLong(127, clock_diffTime);
        }
 
        Integer clock_wordW = entity.getClock_wordW();
        if (clock_wordW != null) {
            stmt.bindLong(128, clock_wordW);
        }
 
        Integer clock_wordH = entity.getClock_wordH();
        if (clock_wordH != null) {
            stmt.bindLong(129, clock_wordH);
        }
 
        Integer clock_numW = entity.getClock_numW();
        if (clock_numW != null) {
            stmt.bindLong(130, clock_numW);
        }
 
        Integer clock_numH = entity.getClock_numH();
        if (clock_numH != null) {
            stmt.bindLong(131, clock_numH);
        }
 
        Integer clock_year_en = entity.getClock_year_en();
        if (clock_year_en != null) {
            stmt.bindLong(132, clock_year_en);
        }
 
        Integer clock_year_x = entity.getClock_year_x();
        if (clock_year_x != null) {
            stmt.bindLong(133, clock_year_x);
        }
 
        Integer clock_year_y = entity.getClock_year_y();
        if (clock_year_y != null) {
            stmt.bindLong(134, clock_year_y);
        }
 
        Integer clock_year_c = entity.getClock_year_c();
        if (clock_year_c != null) {
            stmt.bindLong(135, clock_year_c);
        }
 
        Integer clock_month_en = entity.getClock_month_en();
        if (clock_month_en != null) {
            stmt.bindLong(136, clock_month_en);
        }
 
        Integer clock_month_x = entity.getClock_month_x();
        if (clock_month_x != null) {
            stmt.bindLong(137, clock_month_x);
        }
 
        Integer clock_month_y = entity.getClock_month_y();
        if (clock_month_y != null) {
            stmt.bindLong(138, clock_month_y);
        }
 
        Integer clock_month_c = entity.getClock_month_c();
        if (clock_month_c != null) {
            stmt.bindLong(139, clock_month_c);
        }
 
        Integer clock_day_en = entity.getClock_day_en();
        if (clock_day_en != null) {
            stmt.bindLong(140, clock_day_en);
        }
 
        Integer clock_day_x = entity.getClock_day_x();
        if (clock_day_x != null) {
            stmt.bindLong(141, clock_day_x);
        }
 
        Integer clock_day_y = entity.getClock_day_y();
        if (clock_day_y != null) {
            stmt.bindLong(142, clock_day_y);
        }
 
        Integer clock_day_c = entity.getClock_day_c();
        if (clock_day_c != null) {
            stmt.bindLong(143, clock_day_c);
        }
 
        Integer clock_week_en = entity.getClock_week_en();
        if (clock_week_en != null) {
            stmt.bindLong(144, clock_week_en);
        }
 
        Integer clock_week_x = entity.getClock_week_x();
        if (clock_week_x != null) {
            stmt.bindLong(145, clock_week_x);
        }
 
        Integer clock_week_y = entity.getClock_week_y();
        if (clock_week_y != null) {
            stmt.bindLong(146, clock_week_y);
        }
 
        Integer clock_week_c = entity.getClock_week_c();
        if (clock_week_c != null) {
            stmt.bindLong(147, clock_week_c);
        }
 
        Integer clock_hour_w = entity.getClock_hour_w();
        if (clock_hour_w != null) {
            stmt.bindLong(148, clock_hour_w);
        }
 
        Integer clock_minute_w = entity.getClock_minute_w();
        if (clock_minute_w != null) {
            stmt.bindLong(149, clock_minute_w);
        }
 
        Integer clock_second_w = entity.getClock_second_w();
        if (clock_second_w != null) {
            stmt.bindLong(150, clock_second_w);
        }
 
        Integer clock_hour_l = entity.getClock_hour_l();
        if (clock_hour_l != null) {
            stmt.bindLong(151, clock_hour_l);
        }
 
        Integer clock_minute_l = entity.getClock_minute_l();
        if (clock_minute_l != null) {
            stmt.bindLong(152, clock_minute_l);
        }
 
        Integer clock_second_l = entity.getClock_second_l();
        if (clock_second_l != null) {
            stmt.bindLong(153, clock_second_l);
        }
 
        Integer clock_hourTick_c = entity.getClock_hourTick_c();
        if (clock_hourTick_c != null) {
            stmt.bindLong(154, clock_hourTick_c);
        }
 
        Integer clock_minuteTick_c = entity.getClock_minuteTick_c();
        if (clock_minuteTick_c != null) {
            stmt.bindLong(155, clock_minuteTick_c);
        }
 
        Integer clock_secondTick_c = entity.getClock_secondTick_c();
        if (clock_secondTick_c != null) {
            stmt.bindLong(156, clock_secondTick_c);
        }
 
        Integer clock_fontSize = entity.getClock_fontSize();
        if (clock_fontSize != null) {
            stmt.bindLong(157, clock_fontSize);
        }
 
        Integer clock_digitalSize = entity.getClock_digitalSize();
        if (clock_digitalSize != null) {
            stmt.bindLong(158, clock_digitalSize);
        }
 
        Integer clock_year = entity.getClock_year();
        if (clock_year != null) {
            stmt.bindLong(159, clock_year);
        }
 
        Integer clock_month = entity.getClock_month();
        if (clock_month != null) {
            stmt.bindLong(160, clock_month);
        }
 
        Integer clock_date = entity.getClock_date();
        if (clock_date != null) {
            stmt.bindLong(161, clock_date);
        }
 
        Integer clock_hour = entity.getClock_hour();
        if (clock_hour != null) {
            stmt.bindLong(162, clock_hour);
        }
 
        Integer clock_minute = entity.getClock_minute();
        if (clock_minute != null) {
            stmt.bindLong(163, clock_minute);
        }
 
        Integer clock_second = entity.getClock_second();
        if (clock_second != null) {
            stmt.bindLong(164, clock_second);
        }
 
        Integer clock_week = entity.getClock_week();
        if (clock_week != null) {
            stmt.bindLong(165, clock_week);
        }
 
        // Clock_ClockColor, Clock_FONTSIZE and Clock_Color bind at 166 to 168, the same as in the
        // DatabaseStatement overload.
        Integer clock_ClockColor = entity.getClock_ClockColor();
        if (clock_ClockColor != null) {
            stmt.bindLong(166, clock_ClockColor);
        }
 
        Integer clock_FONTSIZE = entity.getClock_FONTSIZE();
        if (clock_FONTSIZE != null) {
            stmt.bindLong(167, clock_FONTSIZE);
        }
 
        Integer clock_Color = entity.getClock_Color();
        if (clock_Color != null) {
            stmt.bindLong(168, clock_Color);
        }
 
        Boolean clock_open = entity.getClock_open();
        if (clock_open != null) {
            stmt.bindLong(169, clock_open ? 1L: 0L);
        }
 
        // The Rim_ parameters 170 to 184 mirror the other overload exactly, including the string
        // at 183 and the Boolean at 184.
        Integer rim_zone_no = entity.getRim_zone_no();
        if (rim_zone_no != null) {
            stmt.bindLong(170, rim_zone_no);
        }
 
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(171, rim_zone_x);
        }
 
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(172, rim_zone_y);
        }
 
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(173, rim_width);
        }
 
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(174, rim_height);
        }
 
        Integer rim_w = entity.getRim_w();
        if (rim_w != null) {
            stmt.bindLong(175, rim_w);
        }
 
        Integer rim_h = entity.getRim_h();
        if (rim_h != null) {
            stmt.bindLong(176, rim_h);
        }
 
        Integer rim_count = entity.getRim_count();
        if (rim_count != null) {
            stmt.bindLong(177, rim_count);
        }
 
        Integer rim_no = entity.getRim_no();
        if (rim_no != null) {
            stmt.bindLong(178, rim_no);
        }
 
        Integer rim_mode = entity.getRim_mode();
        if (rim_mode != null) {
            stmt.bindLong(179, rim_mode);
        }
 
        Integer rim_speed = entity.getRim_speed();
        if (rim_speed != null) {
            stmt.bindLong(180, rim_speed);
        }
 
        Integer rim_step = entity.getRim_step();
        if (rim_step != null) {
            stmt.bindLong(181, rim_step);
        }
 
        Integer rim_type = entity.getRim_type();
        if (rim_type != null) {
            stmt.bindLong(182, rim_type);
        }
 
        String rim_bmp_path = entity.getRim_bmp_path();
        if (rim_bmp_path != null) {
            stmt.bindString(183, rim_bmp_path);
        }
 
        Boolean rim_open = entity.getRim_open();
        if (rim_open != null) {
            stmt.bindLong(184, rim_open ? 1L: 0L);
        }
 
        Integer back_zone_no = entity.getBack_zone_no();
        if (back_zone_no != null) {
            stmt.bindLong(185, back_zone_no);
        }
 
        Integer back_zone_x = entity.getBack_zone_x();
        if (back_zone_x != null) {
            stmt.bindLong(186, back_zone_x);
        }
 
        Integer back_zone_y = entity.getBack_zone_y();
        if (back_zone_y != null) {
            stmt.bindLong(187, back_zone_y);
        }
 
        Integer back_width = entity.getBack_width();
        if (back_width != null) {
            stmt.bindLong(188, back_width);
        }
 
        Integer back_height = entity.getBack_height();
        if (back_height != null) {
            stmt.bindLong(189, back_height);
        }
 
        Integer back_m_count = entity.getBack_m_count();
        if (back_m_count != null) {
            stmt.bindLong(190, back_m_count);
        }
 
        // Back_Img_style_count at 191 pairs with Sub_Img_style_count at 40. The difference, 151,
        // holds through Back_Img_style_ImgLen at 199.
        Integer back_Img_style_count = entity.getBack_Img_style_count();
        if (back_Img_style_count != null) {
            stmt.bindLong(191, back_Img_style_count);
        }
 
        Integer back_Img_Style_effect = entity.getBack_Img_Style_effect();
        if (back_Img_Style_effect != null) {
            stmt.bindLong(192, back_Img_Style_effect);
        }
 
        Integer back_Img_style_speed = entity.getBack_Img_style_speed();
        if (back_Img_style_speed != null) {
            stmt.bindLong(193, back_Img_style_speed);
        }
 
        Integer back_Img_style_stop = entity.getBack_Img_style_stop();
        if (back_Img_style_stop != null) {
            stmt.bindLong(194, back_Img_style_stop);
        }
 
        Integer back_Img_style_exit = entity.getBack_Img_style_exit();
        if (back_Img_style_exit != null) {
            stmt.bindLong(195, back_Img_style_exit);
        }
 
        Integer back_Img_style_exitSpeed = entity.getBack_Img_style_exitSpeed();
        if (back_Img_style_exitSpeed != null) {
            stmt.bindLong(196, back_Img_style_exitSpeed);
        }
 
        Integer back_Img_style_times = entity.getBack_Img_style_times();
        if (back_Img_style_times != null) {
            stmt.bindLong(197, back_Img_style_times);
        }
 
        Integer back_Img_style_ImgSize = entity.getBack_Img_style_ImgSize();
        if (back_Img_style_ImgSize != null) {
            stmt.bindLong(198, back_Img_style_ImgSize);
        }
 
        Integer back_Img_style_ImgLen = entity.getBack_Img_style_ImgLen();
        if (back_Img_style_ImgLen != null) {
            stmt.bindLong(199, back_Img_style_ImgLen);
        }
 
        Integer back_Img_style_stay = entity.getBack_Img_style_stay();
        if (back_Img_style_stay != null) {
            stmt.bindLong(200, back_Img_style_stay);
        }
 
        Boolean back_open = entity.getBack_open();
        if (back_open != null) {
            stmt.bindLong(201, back_open ? 1L: 0L);
        }
 
        // Part_style at 202 ends this overload too. Both methods must end on the same parameter,
        // because in either case AbstractDao binds the update key at 203 afterwards.
        Integer part_style = entity.getPart_style();
        if (part_style != null) {
            stmt.bindLong(202, part_style);
        }
    }

    /**
     * Gives AbstractDao the key of a cursor row without building the entity. It reads the same
     * column that readEntity reads for id, offset + 0, and returns null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong is used rather than getInt because the key is a Long, and SQLite row ids are
        // 64-bit values that can exceed the int range.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row by passing all 202 values to the subEntity
     * constructor in ordinal order. offset is where this table's first column sits in the row: 0
     * when the row holds only this table's columns, and larger when other columns come first. The
     * constructor's parameter order must match the ordinals exactly. Because most parameters share
     * the type Integer, a swapped pair would still compile and put values in the wrong fields.
     */
    @Override
    public subEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, because getInt and getLong cannot return null;
        // without the test a NULL column would arrive as a number. The conditional boxes the
        // number, so a null passes through without unboxing. Every INTEGER column apart from _id
        // is read with getInt, and the values this DAO writes came from Integer fields, so they
        // fit.
        subEntity entity = new subEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // jm_play_m
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // jm_play_m_week
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // jm_play_m_time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // jm_play_m_data
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // jm_play_c
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // jm_end
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // start_y
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // start_m
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // start_d
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // start_h
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // start_mi
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // start_s
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // end_y
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // end_m
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // end_d
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // End_h
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // end_mi
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // End_s
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // disenab_w
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // disenab_w_yi
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // disenab_w_er
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // disenab_w_san
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // disenab_w_si
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // disenab_w_wu
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // disenab_w_liu
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // disenab_w_qi
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // isWuXianXunHuan
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isCiShuBoFang
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // isAnZhaoDataBoFang
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // isAnZhaoTimeBoFang
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // isAnZhaoWeekBoFang
            cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0, // switx
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // sub_zone_no
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // sub_zone_x
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // sub_zone_y
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // sub_width
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // sub_height
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // sub_m_count
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // sub_Img_style_count
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // sub_Img_Style_effect
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // sub_Img_style_speed
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // sub_Img_style_stop
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // sub_Img_style_exit
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // sub_Img_style_exitSpeed
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // sub_Img_style_times
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // sub_Img_style_ImgSize
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // sub_Img_style_ImgLen
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // sub_song
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // sub_Img_style_adjustTop
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // sub_fontIndex
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // sub_fontSizeIndex
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // sub_effectIndex
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // sub_speedIndex
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // sub_stopTime
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // sub_exitStyleIndex
            cursor.isNull(offset + 56) ? null : cursor.getShort(offset + 56) != 0, // sub_bold
            cursor.isNull(offset + 57) ? null : cursor.getShort(offset + 57) != 0, // sub_atWord
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58), // sub_colorIndex
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // sub_content
            cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60), // fontSpace
            cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61), // hangSpace
            cursor.isNull(offset + 62) ? null : cursor.getShort(offset + 62) != 0, // sub_open
            cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63), // time_zone_no
            cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64), // time_zone_x
            cursor.isNull(offset + 65) ? null : cursor.getInt(offset + 65), // time_zone_y
            cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66), // time_width
            cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67), // time_height
            cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68), // time_diffTime
            cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69), // time_wordW
            cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70), // time_wordH
            cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71), // time_numW
            cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72), // time_numH
            cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73), // time_year_en
            cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74), // time_year_x
            cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75), // time_year_y
            cursor.isNull(offset + 76) ? null : cursor.getInt(offset + 76), // time_year_c
            cursor.isNull(offset + 77) ? null : cursor.getInt(offset + 77), // time_month_en
            cursor.isNull(offset + 78) ? null : cursor.getInt(offset + 78), // time_month_x
            cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79), // time_month_y
            cursor.isNull(offset + 80) ? null : cursor.getInt(offset + 80), // time_month_c
            cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81), // time_day_en
            cursor.isNull(offset + 82) ? null : cursor.getInt(offset + 82), // time_day_x
            cursor.isNull(offset + 83) ? null : cursor.getInt(offset + 83), // time_day_y
            cursor.isNull(offset + 84) ? null : cursor.getInt(offset + 84), // time_day_c
            cursor.isNull(offset + 85) ? null : cursor.getInt(offset + 85), // time_week_en
            cursor.isNull(offset + 86) ? null : cursor.getInt(offset + 86), // time_week_x
            cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87), // time_week_y
            cursor.isNull(offset + 88) ? null : cursor.getInt(offset + 88), // time_week_c
            cursor.isNull(offset + 89) ? null : cursor.getInt(offset + 89), // time_hour_en
            cursor.isNull(offset + 90) ? null : cursor.getInt(offset + 90), // time_hour_x
            cursor.isNull(offset + 91) ? null : cursor.getInt(offset + 91), // time_hour_y
            cursor.isNull(offset + 92) ? null : cursor.getInt(offset + 92), // time_hour_c
            cursor.isNull(offset + 93) ? null : cursor.getInt(offset + 93), // time_mi_en
            cursor.isNull(offset + 94) ? null : cursor.getInt(offset + 94), // time_mi_x
            cursor.isNull(offset + 95) ? null : cursor.getInt(offset + 95), // time_mi_y
            cursor.isNull(offset + 96) ? null : cursor.getInt(offset + 96), // time_mi_c
            cursor.isNull(offset + 97) ? null : cursor.getInt(offset + 97), // time_second_en
            cursor.isNull(offset + 98) ? null : cursor.getInt(offset + 98), // time_second_x
            cursor.isNull(offset + 99) ? null : cursor.getInt(offset + 99), // time_second_y
            cursor.isNull(offset + 100) ? null : cursor.getInt(offset + 100), // time_second_c
            cursor.isNull(offset + 101) ? null : cursor.getInt(offset + 101), // time_fontSize
            cursor.isNull(offset + 102) ? null : cursor.getInt(offset + 102), // time_digitalSize
            cursor.isNull(offset + 103) ? null : cursor.getInt(offset + 103), // time_showStyle
            cursor.isNull(offset + 104) ? null : cursor.getInt(offset + 104), // time_showState
            cursor.isNull(offset + 105) ? null : cursor.getInt(offset + 105), // time_textTimeColour
            cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106), // time_numberTimeColour
            cursor.isNull(offset + 107) ? null : cursor.getInt(offset + 107), // time_FONTSIZE
            cursor.isNull(offset + 108) ? null : cursor.getInt(offset + 108), // time_timeDate
            cursor.isNull(offset + 109) ? null : cursor.getInt(offset + 109), // time_hundredyear
            cursor.isNull(offset + 110) ? null : cursor.getInt(offset + 110), // time_year
            cursor.isNull(offset + 111) ? null : cursor.getInt(offset + 111), // time_month
            cursor.isNull(offset + 112) ? null : cursor.getInt(offset + 112), // time_date
            cursor.isNull(offset + 113) ? null : cursor.getInt(offset + 113), // time_hour
            cursor.isNull(offset + 114) ? null : cursor.getInt(offset + 114), // time_minute
            cursor.isNull(offset + 115) ? null : cursor.getInt(offset + 115), // time_second
            cursor.isNull(offset + 116) ? null : cursor.getInt(offset + 116), // time_week
            cursor.isNull(offset + 117) ? null : cursor.getInt(offset + 117), // Modle_Ge
            cursor.isNull(offset + 118) ? null : cursor.getInt(offset + 118), // time_Reset
            cursor.isNull(offset + 119) ? null : cursor.getInt(offset + 119), // time_Reset_Xing
            cursor.isNull(offset + 120) ? null : cursor.getShort(offset + 120) != 0, // time_open
            cursor.isNull(offset + 121) ? null : cursor.getInt(offset + 121), // clock_zone_no
            cursor.isNull(offset + 122) ? null : cursor.getInt(offset + 122), // clock_zone_x
            cursor.isNull(offset + 123) ? null : cursor.getInt(offset + 123), // clock_zone_y
            cursor.isNull(offset + 124) ? null : cursor.getInt(offset + 124), // clock_width
            cursor.isNull(offset + 125) ? null : cursor.getInt(offset + 125), // clock_height
            cursor.isNull(offset + 126) ? null : cursor.getInt(offset + 126), // clock_diffTime
            cursor.isNull(offset + 127) ? null : cursor.getInt(offset + 127), // clock_wordW
            cursor.isNull(offset + 128) ? null : cursor.getInt(offset + 128), // clock_wordH
            cursor.isNull(offset + 129) ? null : cursor.getInt(offset + 129), // clock_numW
            cursor.isNull(offset + 130) ? null : cursor.getInt(offset + 130), // clock_numH
            cursor.isNull(offset + 131) ? null : cursor.getInt(offset + 131), // clock_year_en
            cursor.isNull(offset + 132) ? null : cursor.getInt(offset + 132), // clock_year_x
            cursor.isNull(offset + 133) ? null : cursor.getInt(offset + 133), // clock_year_y
            cursor.isNull(offset + 134) ? null : cursor.getInt(offset + 134), // clock_year_c
            cursor.isNull(offset + 135) ? null : cursor.getInt(offset + 135), // clock_month_en
            cursor.isNull(offset + 136) ? null : cursor.getInt(offset + 136), // clock_month_x
            cursor.isNull(offset + 137) ? null : cursor.getInt(offset + 137), // clock_month_y
            cursor.isNull(offset + 138) ? null : cursor.getInt(offset + 138), // clock_month_c
            cursor.isNull(offset + 139) ? null : cursor.getInt(offset + 139), // clock_day_en
            cursor.isNull(offset + 140) ? null : cursor.getInt(offset + 140), // clock_day_x
            cursor.isNull(offset + 141) ? null : cursor.getInt(offset + 141), // clock_day_y
            cursor.isNull(offset + 142) ? null : cursor.getInt(offset + 142), // clock_day_c
            cursor.isNull(offset + 143) ? null : cursor.getInt(offset + 143), // clock_week_en
            cursor.isNull(offset + 144) ? null : cursor.getInt(offset + 144), // clock_week_x
            cursor.isNull(offset + 145) ? null : cursor.getInt(offset + 145), // clock_week_y
            cursor.isNull(offset + 146) ? null : cursor.getInt(offset + 146), // clock_week_c
            cursor.isNull(offset + 147) ? null : cursor.getInt(offset + 147), // clock_hour_w
            cursor.isNull(offset + 148) ? null : cursor.getInt(offset + 148), // clock_minute_w
            cursor.isNull(offset + 149) ? null : cursor.getInt(offset + 149), // clock_second_w
            cursor.isNull(offset + 150) ? null : cursor.getInt(offset + 150), // clock_hour_l
            cursor.isNull(offset + 151) ? null : cursor.getInt(offset + 151), // clock_minute_l
            cursor.isNull(offset + 152) ? null : cursor.getInt(offset + 152), // clock_second_l
            cursor.isNull(offset + 153) ? null : cursor.getInt(offset + 153), // clock_hourTick_c
            cursor.isNull(offset + 154) ? null : cursor.getInt(offset + 154), // clock_minuteTick_c
            cursor.isNull(offset + 155) ? null : cursor.getInt(offset + 155), // clock_secondTick_c
            cursor.isNull(offset + 156) ? null : cursor.getInt(offset + 156), // clock_fontSize
            cursor.isNull(offset + 157) ? null : cursor.getInt(offset + 157), // clock_digitalSize
            cursor.isNull(offset + 158) ? null : cursor.getInt(offset + 158), // clock_year
            cursor.isNull(offset + 159) ? null : cursor.getInt(offset + 159), // clock_month
            cursor.isNull(offset + 160) ? null : cursor.getInt(offset + 160), // clock_date
            cursor.isNull(offset + 161) ? null : cursor.getInt(offset + 161), // clock_hour
            cursor.isNull(offset + 162) ? null : cursor.getInt(offset + 162), // clock_minute
            cursor.isNull(offset + 163) ? null : cursor.getInt(offset + 163), // clock_second
            cursor.isNull(offset + 164) ? null : cursor.getInt(offset + 164), // clock_week
            cursor.isNull(offset + 165) ? null : cursor.getInt(offset + 165), // clock_ClockColor
            cursor.isNull(offset + 166) ? null : cursor.getInt(offset + 166), // clock_FONTSIZE
            cursor.isNull(offset + 167) ? null : cursor.getInt(offset + 167), // clock_Color
            cursor.isNull(offset + 168) ? null : cursor.getShort(offset + 168) != 0, // clock_open
            cursor.isNull(offset + 169) ? null : cursor.getInt(offset + 169), // rim_zone_no
            cursor.isNull(offset + 170) ? null : cursor.getInt(offset + 170), // rim_zone_x
            cursor.isNull(offset + 171) ? null : cursor.getInt(offset + 171), // rim_zone_y
            cursor.isNull(offset + 172) ? null : cursor.getInt(offset + 172), // rim_width
            cursor.isNull(offset + 173) ? null : cursor.getInt(offset + 173), // rim_height
            cursor.isNull(offset + 174) ? null : cursor.getInt(offset + 174), // rim_w
            cursor.isNull(offset + 175) ? null : cursor.getInt(offset + 175), // rim_h
            cursor.isNull(offset + 176) ? null : cursor.getInt(offset + 176), // rim_count
            cursor.isNull(offset + 177) ? null : cursor.getInt(offset + 177), // rim_no
            cursor.isNull(offset + 178) ? null : cursor.getInt(offset + 178), // rim_mode
            cursor.isNull(offset + 179) ? null : cursor.getInt(offset + 179), // rim_speed
            cursor.isNull(offset + 180) ? null : cursor.getInt(offset + 180), // rim_step
            cursor.isNull(offset + 181) ? null : cursor.getInt(offset + 181), // rim_type
            cursor.isNull(offset + 182) ? null : cursor.getString(offset + 182), // rim_bmp_path
            cursor.isNull(offset + 183) ? null : cursor.getShort(offset + 183) != 0, // rim_open
            cursor.isNull(offset + 184) ? null : cursor.getInt(offset + 184), // back_zone_no
            cursor.isNull(offset + 185) ? null : cursor.getInt(offset + 185), // back_zone_x
            cursor.isNull(offset + 186) ? null : cursor.getInt(offset + 186), // back_zone_y
            cursor.isNull(offset + 187) ? null : cursor.getInt(offset + 187), // back_width
            cursor.isNull(offset + 188) ? null : cursor.getInt(offset + 188), // back_height
            cursor.isNull(offset + 189) ? null : cursor.getInt(offset + 189), // back_m_count
            cursor.isNull(offset + 190) ? null : cursor.getInt(offset + 190), // back_Img_style_count
            cursor.isNull(offset + 191) ? null : cursor.getInt(offset + 191), // back_Img_Style_effect
            cursor.isNull(offset + 192) ? null : cursor.getInt(offset + 192), // back_Img_style_speed
            cursor.isNull(offset + 193) ? null : cursor.getInt(offset + 193), // back_Img_style_stop
            cursor.isNull(offset + 194) ? null : cursor.getInt(offset + 194), // back_Img_style_exit
            cursor.isNull(offset + 195) ? null : cursor.getInt(offset + 195), // back_Img_style_exitSpeed
            cursor.isNull(offset + 196) ? null : cursor.getInt(offset + 196), // back_Img_style_times
            cursor.isNull(offset + 197) ? null : cursor.getInt(offset + 197), // back_Img_style_ImgSize
            cursor.isNull(offset + 198) ? null : cursor.getInt(offset + 198), // back_Img_style_ImgLen
            cursor.isNull(offset + 199) ? null : cursor.getInt(offset + 199), // back_Img_style_stay
            cursor.isNull(offset + 200) ? null : cursor.getShort(offset + 200) != 0, // back_open
            cursor.isNull(offset + 201) ? null : cursor.getInt(offset + 201) // part_style
        );
        // The entity is returned exactly as built. Putting it into the identity scope and
        // attaching it to the session is left to AbstractDao, which calls this method.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same 202 columns
     * at the same offsets as the constructor path, so an instance can be refreshed without being
     * replaced. A NULL column sets its field to null rather than leaving the old value in place.
     */
    @Override
    public void readEntity(Cursor cursor, subEntity entity, int offset) {
        // Setting the id from the row as well means the instance takes on that row's key, even if
        // it held a different one before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJm_play_m(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setJm_play_m_week(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setJm_play_m_time(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setJm_play_m_data(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setJm_play_c(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setJm_end(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setStart_y(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStart_m(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStart_d(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStart_h(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStart_mi(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setStart_s(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setEnd_y(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setEnd_m(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setEnd_d(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setEnd_h(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setEnd_mi(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setEnd_s(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setDisenab_w(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setDisenab_w_yi(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDisenab_w_er(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setDisenab_w_san(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setDisenab_w_si(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setDisenab_w_wu(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setDisenab_w_liu(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setDisenab_w_qi(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // Boolean columns are read with getShort and compared with 0: 1 gives true, 0 gives false,
        // and any other non-zero number also gives true. A value such as 2 written outside this
        // DAO is therefore read as true.
        entity.setIsWuXianXunHuan(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setIsCiShuBoFang(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIsAnZhaoDataBoFang(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setIsAnZhaoTimeBoFang(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setIsAnZhaoWeekBoFang(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setSwitx(cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0);
        // Sub_zone_no is read from offset + 33, matching its bind at parameter 34. The later
        // five-field runs are read from offsets 63, 121, 169 and 184.
        entity.setSub_zone_no(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setSub_zone_x(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setSub_zone_y(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setSub_width(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setSub_height(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setSub_m_count(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setSub_Img_style_count(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setSub_Img_Style_effect(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setSub_Img_style_speed(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setSub_Img_style_stop(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setSub_Img_style_exit(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setSub_Img_style_exitSpeed(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setSub_Img_style_times(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setSub_Img_style_ImgSize(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setSub_Img_style_ImgLen(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        // getString returns the stored TEXT for Sub_song. This read, Sub_content's and
        // Rim_bmp_path's are the only string reads in this method.
        entity.setSub_song(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSub_Img_style_adjustTop(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setSub_fontIndex(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        entity.setSub_fontSizeIndex(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setSub_effectIndex(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setSub_speedIndex(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setSub_stopTime(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setSub_exitStyleIndex(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setSub_bold(cursor.isNull(offset + 56) ? null : cursor.getShort(offset + 56) != 0);
        entity.setSub_atWord(cursor.isNull(offset + 57) ? null : cursor.getShort(offset + 57) != 0);
        entity.setSub_colorIndex(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
        entity.setSub_content(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setFontSpace(cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60));
        entity.setHangSpace(cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61));
        // Sub_open is read from offset + 62, matching its bind at 63. The constructor path reads
        // the same column.
        entity.setSub_open(cursor.isNull(offset + 62) ? null : cursor.getShort(offset + 62) != 0);
        entity.setTime_zone_no(cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63));
        entity.setTime_zone_x(cursor.isNull(offset + 64) ? null : cursor.getInt(offset + 64));
        entity.setTime_zone_y(cursor.isNull(offset + 65) ? null : cursor.getInt(offset + 65));
        entity.setTime_width(cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66));
        entity.setTime_height(cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67));
        entity.setTime_diffTime(cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68));
        entity.setTime_wordW(cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69));
        entity.setTime_wordH(cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70));
        entity.setTime_numW(cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71));
        entity.setTime_numH(cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72));
        entity.setTime_year_en(cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73));
        entity.setTime_year_x(cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74));
        entity.setTime_year_y(cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75));
        entity.setTime_year_c(cursor.isNull(offset + 76) ? null : cursor.getInt(offset + 76));
        entity.setTime_month_en(cursor.isNull(offset + 77) ? null : cursor.getInt(offset + 77));
        entity.setTime_month_x(cursor.isNull(offset + 78) ? null : cursor.getInt(offset + 78));
        entity.setTime_month_y(cursor.isNull(offset + 79) ? null : cursor.getInt(offset + 79));
        entity.setTime_month_c(cursor.isNull(offset + 80) ? null : cursor.getInt(offset + 80));
        entity.setTime_day_en(cursor.isNull(offset + 81) ? null : cursor.getInt(offset + 81));
        entity.setTime_day_x(cursor.isNull(offset + 82) ? null : cursor.getInt(offset + 82));
        entity.setTime_day_y(cursor.isNull(offset + 83) ? null : cursor.getInt(offset + 83));
        entity.setTime_day_c(cursor.isNull(offset + 84) ? null : cursor.getInt(offset + 84));
        entity.setTime_week_en(cursor.isNull(offset + 85) ? null : cursor.getInt(offset + 85));
        entity.setTime_week_x(cursor.isNull(offset + 86) ? null : cursor.getInt(offset + 86));
        entity.setTime_week_y(cursor.isNull(offset + 87) ? null : cursor.getInt(offset + 87));
        entity.setTime_week_c(cursor.isNull(offset + 88) ? null : cursor.getInt(offset + 88));
        entity.setTime_hour_en(cursor.isNull(offset + 89) ? null : cursor.getInt(offset + 89));
        entity.setTime_hour_x(cursor.isNull(offset + 90) ? null : cursor.getInt(offset + 90));
        entity.setTime_hour_y(cursor.isNull(offset + 91) ? null : cursor.getInt(offset + 91));
        entity.setTime_hour_c(cursor.isNull(offset + 92) ? null : cursor.getInt(offset + 92));
        entity.setTime_mi_en(cursor.isNull(offset + 93) ? null : cursor.getInt(offset + 93));
        entity.setTime_mi_x(cursor.isNull(offset + 94) ? null : cursor.getInt(offset + 94));
        entity.setTime_mi_y(cursor.isNull(offset + 95) ? null : cursor.getInt(offset + 95));
        entity.setTime_mi_c(cursor.isNull(offset + 96) ? null : cursor.getInt(offset + 96));
        entity.setTime_second_en(cursor.isNull(offset + 97) ? null : cursor.getInt(offset + 97));
        entity.setTime_second_x(cursor.isNull(offset + 98) ? null : cursor.getInt(offset + 98));
        entity.setTime_second_y(cursor.isNull(offset + 99) ? null : cursor.getInt(offset + 99));
        entity.setTime_second_c(cursor.isNull(offset + 100) ? null : cursor.getInt(offset + 100));
        entity.setTime_fontSize(cursor.isNull(offset + 101) ? null : cursor.getInt(offset + 101));
        entity.setTime_digitalSize(cursor.isNull(offset + 102) ? null : cursor.getInt(offset + 102));
        entity.setTime_showStyle(cursor.isNull(offset + 103) ? null : cursor.getInt(offset + 103));
        entity.setTime_showState(cursor.isNull(offset + 104) ? null : cursor.getInt(offset + 104));
        entity.setTime_textTimeColour(cursor.isNull(offset + 105) ? null : cursor.getInt(offset + 105));
        entity.setTime_numberTimeColour(cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106));
        // Time_FONTSIZE comes from offset + 107 and Time_fontSize from offset + 101, and each goes
        // to its own setter. Mixing the two up would swap the values without any error.
        entity.setTime_FONTSIZE(cursor.isNull(offset + 107) ? null : cursor.getInt(offset + 107));
        entity.setTime_timeDate(cursor.isNull(offset + 108) ? null : cursor.getInt(offset + 108));
        entity.setTime_hundredyear(cursor.isNull(offset + 109) ? null : cursor.getInt(offset + 109));
        entity.setTime_year(cursor.isNull(offset + 110) ? null : cursor.getInt(offset + 110));
        entity.setTime_month(cursor.isNull(offset + 111) ? null : cursor.getInt(offset + 111));
        entity.setTime_date(cursor.isNull(offset + 112) ? null : cursor.getInt(offset + 112));
        entity.setTime_hour(cursor.isNull(offset + 113) ? null : cursor.getInt(offset + 113));
        entity.setTime_minute(cursor.isNull(offset + 114) ? null : cursor.getInt(offset + 114));
        entity.setTime_second(cursor.isNull(offset + 115) ? null : cursor.getInt(offset + 115));
        entity.setTime_week(cursor.isNull(offset + 116) ? null : cursor.getInt(offset + 116));
        entity.setModle_Ge(cursor.isNull(offset + 117) ? null : cursor.getInt(offset + 117));
        entity.setTime_Reset(cursor.isNull(offset + 118) ? null : cursor.getInt(offset + 118));
        entity.setTime_Reset_Xing(cursor.isNull(offset + 119) ? null : cursor.getInt(offset + 119));
        // Time_open is read from offset + 120, the column that received parameter 121 in
        // bindValues.
        entity.setTime_open(cursor.isNull(offset + 120) ? null : cursor.getShort(offset + 120) != 0);
        entity.setClock_zone_no(cursor.isNull(offset + 121) ? null : cursor.getInt(offset + 121));
        entity.setClock_zone_x(cursor.isNull(offset + 122) ? null : cursor.getInt(offset + 122));
        entity.setClock_zone_y(cursor.isNull(offset + 123) ? null : cursor.getInt(offset + 123));
        entity.setClock_width(cursor.isNull(offset + 124) ? null : cursor.getInt(offset + 124));
        entity.setClock_height(cursor.isNull(offset + 125) ? null : cursor.getInt(offset + 125));
        entity.setClock_diffTime(cursor.isNull(offset + 126) ? null : cursor.getInt(offset + 126));
        entity.setClock_wordW(cursor.isNull(offset + 127) ? null : cursor.getInt(offset + 127));
        entity.setClock_wordH(cursor.isNull(offset + 128) ? null : cursor.getInt(offset + 128));
        entity.setClock_numW(cursor.isNull(offset + 129) ? null : cursor.getInt(offset + 129));
        entity.setClock_numH(cursor.isNull(offset + 130) ? null : cursor.getInt(offset + 130));
        entity.setClock_year_en(cursor.isNull(offset + 131) ? null : cursor.getInt(offset + 131));
        entity.setClock_year_x(cursor.isNull(offset + 132) ? null : cursor.getInt(offset + 132));
        entity.setClock_year_y(cursor.isNull(offset + 133) ? null : cursor.getInt(offset + 133));
        entity.setClock_year_c(cursor.isNull(offset + 134) ? null : cursor.getInt(offset + 134));
        entity.setClock_month_en(cursor.isNull(offset + 135) ? null : cursor.getInt(offset + 135));
        entity.setClock_month_x(cursor.isNull(offset + 136) ? null : cursor.getInt(offset + 136));
        entity.setClock_month_y(cursor.isNull(offset + 137) ? null : cursor.getInt(offset + 137));
        entity.setClock_month_c(cursor.isNull(offset + 138) ? null : cursor.getInt(offset + 138));
        entity.setClock_day_en(cursor.isNull(offset + 139) ? null : cursor.getInt(offset + 139));
        entity.setClock_day_x(cursor.isNull(offset + 140) ? null : cursor.getInt(offset + 140));
        entity.setClock_day_y(cursor.isNull(offset + 141) ? null : cursor.getInt(offset + 141));
        entity.setClock_day_c(cursor.isNull(offset + 142) ? null : cursor.getInt(offset + 142));
        entity.setClock_week_en(cursor.isNull(offset + 143) ? null : cursor.getInt(offset + 143));
        entity.setClock_week_x(cursor.isNull(offset + 144) ? null : cursor.getInt(offset + 144));
        entity.setClock_week_y(cursor.isNull(offset + 145) ? null : cursor.getInt(offset + 145));
        entity.setClock_week_c(cursor.isNull(offset + 146) ? null : cursor.getInt(offset + 146));
        entity.setClock_hour_w(cursor.isNull(offset + 147) ? null : cursor.getInt(offset + 147));
        entity.setClock_minute_w(cursor.isNull(offset + 148) ? null : cursor.getInt(offset + 148));
        entity.setClock_second_w(cursor.isNull(offset + 149) ? null : cursor.getInt(offset + 149));
        entity.setClock_hour_l(cursor.isNull(offset + 150) ? null : cursor.getInt(offset + 150));
        entity.setClock_minute_l(cursor.isNull(offset + 151) ? null : cursor.getInt(offset + 151));
        entity.setClock_second_l(cursor.isNull(offset + 152) ? null : cursor.getInt(offset + 152));
        entity.setClock_hourTick_c(cursor.isNull(offset + 153) ? null : cursor.getInt(offset + 153));
        entity.setClock_minuteTick_c(cursor.isNull(offset + 154) ? null : cursor.getInt(offset + 154));
        entity.setClock_secondTick_c(cursor.isNull(offset + 155) ? null : cursor.getInt(offset + 155));
        entity.setClock_fontSize(cursor.isNull(offset + 156) ? null : cursor.getInt(offset + 156));
        entity.setClock_digitalSize(cursor.isNull(offset + 157) ? null : cursor.getInt(offset + 157));
        entity.setClock_year(cursor.isNull(offset + 158) ? null : cursor.getInt(offset + 158));
        entity.setClock_month(cursor.isNull(offset + 159) ? null : cursor.getInt(offset + 159));
        entity.setClock_date(cursor.isNull(offset + 160) ? null : cursor.getInt(offset + 160));
        entity.setClock_hour(cursor.isNull(offset + 161) ? null : cursor.getInt(offset + 161));
        entity.setClock_minute(cursor.isNull(offset + 162) ? null : cursor.getInt(offset + 162));
        entity.setClock_second(cursor.isNull(offset + 163) ? null : cursor.getInt(offset + 163));
        entity.setClock_week(cursor.isNull(offset + 164) ? null : cursor.getInt(offset + 164));
        entity.setClock_ClockColor(cursor.isNull(offset + 165) ? null : cursor.getInt(offset + 165));
        entity.setClock_FONTSIZE(cursor.isNull(offset + 166) ? null : cursor.getInt(offset + 166));
        entity.setClock_Color(cursor.isNull(offset + 167) ? null : cursor.getInt(offset + 167));
        // Clock_open is read from offset + 168, matching parameter 169 in both bindValues
        // overloads.
        entity.setClock_open(cursor.isNull(offset + 168) ? null : cursor.getShort(offset + 168) != 0);
        entity.setRim_zone_no(cursor.isNull(offset + 169) ? null : cursor.getInt(offset + 169));
        entity.setRim_zone_x(cursor.isNull(offset + 170) ? null : cursor.getInt(offset + 170));
        entity.setRim_zone_y(cursor.isNull(offset + 171) ? null : cursor.getInt(offset + 171));
        entity.setRim_width(cursor.isNull(offset + 172) ? null : cursor.getInt(offset + 172));
        entity.setRim_height(cursor.isNull(offset + 173) ? null : cursor.getInt(offset + 173));
        entity.setRim_w(cursor.isNull(offset + 174) ? null : cursor.getInt(offset + 174));
        entity.setRim_h(cursor.isNull(offset + 175) ? null : cursor.getInt(offset + 175));
        entity.setRim_count(cursor.isNull(offset + 176) ? null : cursor.getInt(offset + 176));
        entity.setRim_no(cursor.isNull(offset + 177) ? null : cursor.getInt(offset + 177));
        entity.setRim_mode(cursor.isNull(offset + 178) ? null : cursor.getInt(offset + 178));
        entity.setRim_speed(cursor.isNull(offset + 179) ? null : cursor.getInt(offset + 179));
        entity.setRim_step(cursor.isNull(offset + 180) ? null : cursor.getInt(offset + 180));
        entity.setRim_type(cursor.isNull(offset + 181) ? null : cursor.getInt(offset + 181));
        // Rim_bmp_path is read as text from offset + 182, matching its bindString at 183.
        entity.setRim_bmp_path(cursor.isNull(offset + 182) ? null : cursor.getString(offset + 182));
        entity.setRim_open(cursor.isNull(offset + 183) ? null : cursor.getShort(offset + 183) != 0);
        entity.setBack_zone_no(cursor.isNull(offset + 184) ? null : cursor.getInt(offset + 184));
        entity.setBack_zone_x(cursor.isNull(offset + 185) ? null : cursor.getInt(offset + 185));
        entity.setBack_zone_y(cursor.isNull(offset + 186) ? null : cursor.getInt(offset + 186));
        entity.setBack_width(cursor.isNull(offset + 187) ? null : cursor.getInt(offset + 187));
        entity.setBack_height(cursor.isNull(offset + 188) ? null : cursor.getInt(offset + 188));
        entity.setBack_m_count(cursor.isNull(offset + 189) ? null : cursor.getInt(offset + 189));
        entity.setBack_Img_style_count(cursor.isNull(offset + 190) ? null : cursor.getInt(offset + 190));
        entity.setBack_Img_Style_effect(cursor.isNull(offset + 191) ? null : cursor.getInt(offset + 191));
        entity.setBack_Img_style_speed(cursor.isNull(offset + 192) ? null : cursor.getInt(offset + 192));
        entity.setBack_Img_style_stop(cursor.isNull(offset + 193) ? null : cursor.getInt(offset + 193));
        entity.setBack_Img_style_exit(cursor.isNull(offset + 194) ? null : cursor.getInt(offset + 194));
        entity.setBack_Img_style_exitSpeed(cursor.isNull(offset + 195) ? null : cursor.getInt(offset + 195));
        entity.setBack_Img_style_times(cursor.isNull(offset + 196) ? null : cursor.getInt(offset + 196));
        entity.setBack_Img_style_ImgSize(cursor.isNull(offset + 197) ? null : cursor.getInt(offset + 197));
        entity.setBack_Img_style_ImgLen(cursor.isNull(offset + 198) ? null : cursor.getInt(offset + 198));
        entity.setBack_Img_style_stay(cursor.isNull(offset + 199) ? null : cursor.getInt(offset + 199));
        entity.setBack_open(cursor.isNull(offset + 200) ? null : cursor.getShort(offset + 200) != 0);
        // offset + 201 is the last column. A property added after Part_style would also need a
        // setter call here at offset + 202, as well as the matching constructor argument in the
        // other readEntity.
        entity.setPart_style(cursor.isNull(offset + 201) ? null : cursor.getInt(offset + 201));
     }
    
    /**
     * Called after a successful insert, with the row id that SQLite returned. Because _id is an
     * INTEGER PRIMARY KEY, that row id is the _id value itself. For example, an entity inserted
     * with a null id that SQLite numbers 42 gets setId(42), and 42 is returned as the key that
     * AbstractDao uses, for instance in the identity scope.
     */
    @Override
    protected final Long updateKeyAfterInsert(subEntity entity, long rowId) {
        entity.setId(rowId);
        // The long row id is boxed into the Long key type that this DAO declares.
        return rowId;
    }
    
    /**
     * Accepts null: a null entity gives null, and so does an entity that has not yet been inserted
     * and still has a null id.
     */
    @Override
    public Long getKey(subEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true once an id is set, either by the caller or by updateKeyAfterInsert;
     * AbstractDao's save uses this to choose update over insert. Unlike getKey, it calls getId
     * without a null check, so the entity passed in must not be null.
     */
    @Override
    public boolean hasKey(subEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that subEntity instances can be changed after they are built. That matches
     * this class: updateKeyAfterInsert writes the id back, and the in-place readEntity overwrites
     * every field through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
