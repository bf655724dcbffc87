/*
 * Holds the settings of one display area as a single mutable bean, split into groups: play
 * scheduling (the jm_, start_, end_ and disenab_ fields with five Boolean play flags and switx), a
 * text group (sub_ with fontSpace and hangSpace), then time, clock, rim and back groups, and
 * finally part_style. Objects come from one of three constructors: the no-arg one leaves every
 * field null, the Long one gives every field a fixed default, and the full one copies each
 * argument into the field of the same name in declaration order. After construction, state is read
 * and changed only through paired getters and setters, which pass references through without
 * checks, conversions or updates to other fields. No call order is required, but code that unboxes
 * an Integer or Boolean from an object built by the no-arg constructor must set that field first
 * or it gets a NullPointerException.
 */
package com.pelrerio.sql.db;

/**
 * 这个文件有个表中几个分区对应的属性
 */

public class subEntity {
    /**
     * Key of the object; the Long constructor stores whatever it receives here, null included,
     * while every other field of that object still gets its default value.
     */
    private Long id;
    /**
     * Starts at 0 in the Long constructor, as do the other five jm_ fields; nothing in this class
     * ties these numbers to the five Boolean play flags declared below, so changing one side
     * leaves the other exactly as it was.
     */
    private Integer jm_play_m;
    private Integer jm_play_m_week;
    private Integer jm_play_m_time;
    private Integer jm_play_m_data;
    private Integer jm_play_c;
    /**
     * Starts at 0 and is stored apart from the six end_ fields; the class never compares it with
     * them or derives one from the other.
     */
    private Integer jm_end;
    /**
     * The six start_ fields and the six end_ fields each hold one date or time part as its own
     * Integer rather than as one combined timestamp, so no calendar check is ever made: all twelve
     * start at 0 in the Long constructor, and a value such as 99 put into start_m is stored
     * exactly as given.
     */
    private Integer start_y;
    private Integer start_m;
    private Integer start_d;
    private Integer start_h;
    private Integer start_mi;
    private Integer start_s;
    private Integer end_y;
    private Integer end_m;
    private Integer end_d;
    /**
     * Capitalised unlike its neighbours, yet reached through getEnd_h and setEnd_h; code that
     * works through accessors sees the lower-case name end_h, while code that reads declared field
     * names sees End_h, so a rename has to keep both spellings in step.
     */
    private Integer End_h;
    private Integer end_mi;
    /**
     * Same capitalisation split as End_h: the field is End_s but its accessors are getEnd_s and
     * setEnd_s, so accessor-based and field-based views of the object use different names for this
     * value.
     */
    private Integer End_s;
    /**
     * One plain Integer followed by seven suffixed ones, all set to 0 by the Long constructor;
     * they are eight separate fields, not bits packed into disenab_w, and the class never computes
     * any of them from the others.
     */
    private Integer disenab_w;
    private Integer disenab_w_yi;
    private Integer disenab_w_er;
    private Integer disenab_w_san;
    private Integer disenab_w_si;
    private Integer disenab_w_wu;
    private Integer disenab_w_liu;
    private Integer disenab_w_qi;
    //当前分区是否为无限循环
    private Boolean isWuXianXunHuan;
    /**
     * Together with isWuXianXunHuan these five Boolean flags begin with only isWuXianXunHuan true
     * in the Long constructor; their setters never clear the other flags, so several can end up
     * true at once, or all false, unless callers manage them as a set.
     */
    private Boolean isCiShuBoFang;
    private Boolean isAnZhaoDataBoFang;
    private Boolean isAnZhaoTimeBoFang;
    private Boolean isAnZhaoWeekBoFang;
    //是否为老分区
    private Boolean switx;
    //单行文本属性
    private Integer sub_zone_no;
    /**
     * sub_zone_x and sub_zone_y start at 0 and sub_width and sub_height at 64 and 32 in the Long
     * constructor, so a default text area spans 64 by 32 from origin (0, 0); no code here checks
     * that position plus size stays inside any bounds.
     */
    private Integer sub_zone_x;
    private Integer sub_zone_y;
    private Integer sub_width;
    private Integer sub_height;
    /**
     * Starts at 1, as does sub_Img_style_count on the next line, while the effect value below
     * starts at 255; all three are plain Integers that are never range-checked in this class.
     */
    private Integer sub_m_count;
    private Integer sub_Img_style_count;
    /**
     * Spelled with a capital S in Style, unlike the surrounding sub_Img_style_ fields; its
     * accessors keep that spelling as getSub_Img_Style_effect and setSub_Img_Style_effect, so a
     * search for the lower-case form misses this field.
     */
    private Integer sub_Img_Style_effect;
    private Integer sub_Img_style_speed;
    private Integer sub_Img_style_stop;
    private Integer sub_Img_style_exit;
    private Integer sub_Img_style_exitSpeed;
    //播放次数
    private Integer sub_Img_style_times;
    private Integer sub_Img_style_ImgSize;//图片大小
    /**
     * ImgSize and ImgLen both start at 0 in the Long constructor; the class keeps them as two
     * unrelated numbers and never computes one from the other or from any image data.
     */
    private Integer sub_Img_style_ImgLen;
    /**
     * Given the string SANS by the Long constructor but left null by the no-arg constructor, so
     * calling a String method on the getter result of a no-arg object throws a
     * NullPointerException.
     */
    private String sub_song;
    private Integer sub_Img_style_adjustTop;
    /**
     * This field, sub_fontSizeIndex, sub_effectIndex and sub_exitStyleIndex are stored as bare
     * numbers; the Long constructor gives them 0, 16, 1 and 0, and nothing here checks them
     * against a range before storing.
     */
    private Integer sub_fontIndex;
    private Integer sub_fontSizeIndex;
    private Integer sub_effectIndex;
    private Integer sub_speedIndex;
    /**
     * Starts at 40 in the Long constructor, separate from sub_Img_style_stop which starts at 2;
     * the two are independent fields, and changing one leaves the other unchanged.
     */
    private Integer sub_stopTime;
    private Integer sub_exitStyleIndex;
    /**
     * sub_bold and sub_atWord both start false in the Long constructor; as Boolean wrappers they
     * can also be null, and an if test on a null getter result unboxes it and throws a
     * NullPointerException.
     */
    private Boolean sub_bold;
    private Boolean sub_atWord;
    private Integer sub_colorIndex;
    /**
     * The Long constructor sets a fixed non-empty text here; any later value, including an empty
     * string or null, is stored as is, with no length limit applied.
     */
    private String sub_content;
    /**
     * fontSpace and hangSpace lack the sub_ prefix yet belong to the text group: both start at 1
     * and sit between sub_content and sub_open in every constructor and accessor list.
     */
    private Integer fontSpace;
    private Integer hangSpace;
    /**
     * The only group open flag that the Long constructor sets true; time_open, clock_open,
     * rim_open and back_open all start false, so a fresh object has just its text group open.
     */
    private Boolean sub_open;
    //老时间分区
    private Integer time_zone_no;
    /**
     * The time area starts at (0, 0) with size 128 by 32 in the Long constructor, twice the
     * default text width of 64 and the same height of 32.
     */
    private Integer time_zone_x;
    private Integer time_zone_y;
    private Integer time_width;
    private Integer time_height;
    /**
     * A plain Integer starting at 0; nothing in this class adds it to, or otherwise applies it to,
     * any of the other time_ values.
     */
    private Integer time_diffTime;
    private Integer time_wordW;
    private Integer time_wordH;
    private Integer time_numW;
    private Integer time_numH;
    /**
     * Each of seven parts (year, month, day, week, hour, mi, second) has an _en, _x, _y and _c
     * field, 28 in all, every one set to 0 by the Long constructor; they are separate fields
     * rather than an array, so adding a part means four fields, four accessor pairs and matching
     * slots in both filling constructors.
     */
    private Integer time_year_en;
    private Integer time_year_x;
    private Integer time_year_y;
    private Integer time_year_c;
    private Integer time_month_en;
    private Integer time_month_x;
    private Integer time_month_y;
    private Integer time_month_c;
    private Integer time_day_en;
    private Integer time_day_x;
    private Integer time_day_y;
    private Integer time_day_c;
    private Integer time_week_en;
    private Integer time_week_x;
    private Integer time_week_y;
    private Integer time_week_c;
    private Integer time_hour_en;
    private Integer time_hour_x;
    private Integer time_hour_y;
    private Integer time_hour_c;
    private Integer time_mi_en;
    private Integer time_mi_x;
    private Integer time_mi_y;
    private Integer time_mi_c;
    private Integer time_second_en;
    private Integer time_second_x;
    private Integer time_second_y;
    private Integer time_second_c;
    /**
     * A separate field from time_FONTSIZE, declared further down, despite the matching name; the
     * Long constructor sets this one to 0 and that one to 12, and each has its own accessor pair,
     * so setting one never changes the other.
     */
    private Integer time_fontSize;
    /**
     * Starts at 8 in the Long constructor, the only non-zero size among the time group's size
     * fields apart from time_FONTSIZE.
     */
    private Integer time_digitalSize;
    private Integer time_showStyle;
    private Integer time_showState;
    /**
     * Given 0xFFFF0000 by the Long constructor; as a Java int literal with the top bit set that is
     * -65536, so code that prints or compares it as a signed number sees a negative value, while
     * time_numberTimeColour on the next line starts at 0.
     */
    private Integer time_textTimeColour;
    private Integer time_numberTimeColour;
    private Integer time_FONTSIZE;
    private Integer time_timeDate;
    /**
     * The eight values from time_hundredyear through time_week, plus Modle_Ge, time_Reset and
     * time_Reset_Xing, all start at 0; the class never fills them from a clock, so they hold only
     * what a caller sets.
     */
    private Integer time_hundredyear;
    private Integer time_year;
    private Integer time_month;
    private Integer time_date;
    private Integer time_hour;
    private Integer time_minute;
    private Integer time_second;
    private Integer time_week;
    /**
     * Has no time_ prefix and starts with a capital letter, yet is set alongside the time group in
     * both filling constructors; the capital letter appears in both accessor names, getModle_Ge
     * and setModle_Ge.
     */
    private Integer Modle_Ge;
    private Integer time_Reset;
    private Integer time_Reset_Xing;
    /**
     * Starts false, so a fresh object from the Long constructor has its time group closed even
     * though its size fields already hold 128 by 32.
     */
    private Boolean time_open;
    //老时钟分区属性
    private Integer clock_zone_no;
    /**
     * The clock area starts at (0, 0) with size 32 by 32 in the Long constructor; the group then
     * repeats the time group's diffTime, word-size and number-size fields but carries _en, _x, _y
     * and _c quadruples only for year, month, day and week, 16 fields, with none for hour, mi or
     * second.
     */
    private Integer clock_zone_x;
    private Integer clock_zone_y;
    private Integer clock_width;
    private Integer clock_height;
    private Integer clock_diffTime;
    private Integer clock_wordW;
    private Integer clock_wordH;
    private Integer clock_numW;
    private Integer clock_numH;
    private Integer clock_year_en;
    private Integer clock_year_x;
    private Integer clock_year_y;
    private Integer clock_year_c;
    private Integer clock_month_en;
    private Integer clock_month_x;
    private Integer clock_month_y;
    private Integer clock_month_c;
    private Integer clock_day_en;
    private Integer clock_day_x;
    private Integer clock_day_y;
    private Integer clock_day_c;
    private Integer clock_week_en;
    private Integer clock_week_x;
    private Integer clock_week_y;
    private Integer clock_week_c;
    /**
     * Start at 3, 2 and 1 for hour, minute and second in the Long constructor, the only non-zero
     * _w values; the three matching _l fields below start at 0.
     */
    private Integer clock_hour_w;
    private Integer clock_minute_w;
    private Integer clock_second_w;
    private Integer clock_hour_l;
    private Integer clock_minute_l;
    private Integer clock_second_l;
    private Integer clock_hourTick_c;
    private Integer clock_minuteTick_c;
    private Integer clock_secondTick_c;
    /**
     * As in the time group, clock_fontSize and clock_FONTSIZE are two distinct fields; here they
     * start at 0 and 12, and clock_digitalSize starts at 0 rather than the 8 used by
     * time_digitalSize.
     */
    private Integer clock_fontSize;
    private Integer clock_digitalSize;
    private Integer clock_year;
    private Integer clock_month;
    private Integer clock_date;
    private Integer clock_hour;
    private Integer clock_minute;
    private Integer clock_second;
    private Integer clock_week;
    /**
     * clock_ClockColor and clock_Color both start at 0xFFFF0000, the same literal as
     * time_textTimeColour, which reads as -65536 when treated as a signed int; they are kept as
     * two fields with no link between them.
     */
    private Integer clock_ClockColor;
    private Integer clock_FONTSIZE;
    private Integer clock_Color;
    /**
     * Starts false in the Long constructor, like every group open flag except sub_open.
     */
    private Boolean clock_open;
    //老边框分区
    private Integer rim_zone_no;
    /**
     * The rim area defaults to (0, 0) and 256 by 64, the largest default size of any group; rim_w
     * and rim_h, declared next after the size, start at 32 and 1 and are separate from rim_width
     * and rim_height.
     */
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;
    private Integer rim_w;
    private Integer rim_h;
    /**
     * Starts at 1, as does rim_speed, while rim_no, rim_mode, rim_step and rim_type start at 0;
     * none of them is bounded or validated in this class.
     */
    private Integer rim_count;
    private Integer rim_no;
    private Integer rim_mode;
    private Integer rim_speed;
    private Integer rim_step;
    private Integer rim_type;
    /**
     * The Long constructor sets a bmp resource path here; the class keeps only the string and
     * never opens the file, so a wrong path is not noticed here, and nothing keeps this path in
     * step with rim_no.
     */
    private String rim_bmp_path;
    private Boolean rim_open;
    //老背景分区
    private Integer back_zone_no;
    /**
     * The back group starts with a position of (0, 0), a size of 0 by 0 and zero counts in the
     * Long constructor; only back_Img_style_stay differs, at 1, and back_open is false.
     */
    private Integer back_zone_x;
    private Integer back_zone_y;
    private Integer back_width;
    private Integer back_height;
    private Integer back_m_count;
    private Integer back_Img_style_count;
    private Integer back_Img_Style_effect;
    private Integer back_Img_style_speed;
    private Integer back_Img_style_stop;
    private Integer back_Img_style_exit;
    private Integer back_Img_style_exitSpeed;
    private Integer back_Img_style_times;
    private Integer back_Img_style_ImgSize;//图片大小
    private Integer back_Img_style_ImgLen;
    /**
     * Exists only in the back group; the text group has no matching stay field, so code that
     * copies sub_Img_style_ values into back_ fields has no source for this one.
     */
    private Integer back_Img_style_stay;
    private Boolean back_open;
    //区域分为 --- 分区，老时钟，老时间，静态，老边框，老背景
    private Integer part_style;

    /**
     * Assigns nothing, so every field stays null, including id and all Booleans; getters then
     * return null, and unboxing any of them to int or boolean throws a NullPointerException. Tools
     * that create objects through a public no-argument constructor and fill them with setters can
     * use this one.
     */
    public subEntity() {
    }

    /**
     * Fills every field with a fixed default so that a new object can be read without null checks,
     * apart from id when null is passed in. Defaults are mostly 0, the text group is the one
     * opened, and the assignments follow the field declarations group by group.
     */
    public subEntity(Long id) {
        this.id = id;
        jm_play_m = 0;
        jm_play_m_week = 0;
        jm_play_m_time = 0;
        jm_play_m_data = 0;
        jm_play_c = 0;
        jm_end = 0;
        start_y = 0;
        start_m = 0;
        start_d = 0;
        start_h = 0;
        start_mi = 0;
        start_s = 0;
        end_y = 0;
        end_m = 0;
        end_d = 0;
        End_h = 0;
        end_mi = 0;
        End_s = 0;
        disenab_w = 0;
        disenab_w_yi = 0;
        disenab_w_er = 0;
        disenab_w_san = 0;
        disenab_w_si = 0;
        disenab_w_wu = 0;
        disenab_w_liu = 0;
        disenab_w_qi = 0;
        // Only this play flag starts true; the four flags after it start false, so a new object
        // has exactly one true flag among the five.
        isWuXianXunHuan = true;
        isCiShuBoFang = false;
        isAnZhaoDataBoFang = false;
        isAnZhaoTimeBoFang = false;
        isAnZhaoWeekBoFang = false;
        switx = false;
        sub_zone_no = 0;
        sub_zone_x = 0;
        sub_zone_y = 0;
        sub_width = 64;
        sub_height = 32;
        sub_m_count = 1;
        sub_Img_style_count = 1;
        // 255 is stored as given; sub_effectIndex, set to 1 a few lines below, is a separate field
        // and does not follow this value.
        sub_Img_Style_effect = 255;
        sub_Img_style_speed = 1;
        sub_Img_style_stop = 2;
        sub_Img_style_exit = 0;
        sub_Img_style_exitSpeed = 0;
        sub_Img_style_times = 0;
        sub_Img_style_ImgSize = 0;//图片大小
        sub_Img_style_ImgLen = 0;
        // One of only three String defaults in this constructor, with sub_content and
        // rim_bmp_path; all three are non-null here but null after the no-arg constructor.
        sub_song = "SANS";
        sub_Img_style_adjustTop = 0;
        sub_fontIndex = 0;
        sub_fontSizeIndex = 16;
        sub_effectIndex = 1;
        sub_speedIndex = 0;
        sub_stopTime = 40;
        sub_exitStyleIndex = 0;
        sub_bold = false;
        sub_atWord = false;
        sub_colorIndex = 0;
        sub_content = "欢迎使用LED屏";
        fontSpace = 1;
        hangSpace = 1;
        sub_open = true;
        time_zone_no = 0;
        time_zone_x = 0;
        time_zone_y = 0;
        time_width = 128;
        time_height = 32;
        time_diffTime = 0;
        time_wordW = 0;
        time_wordH = 0;
        time_numW = 0;
        time_numH = 0;
        time_year_en = 0;
        time_year_x = 0;
        time_year_y = 0;
        time_year_c = 0;
        time_month_en = 0;
        time_month_x = 0;
        time_month_y = 0;
        time_month_c = 0;
        time_day_en = 0;
        time_day_x = 0;
        time_day_y = 0;
        time_day_c = 0;
        time_week_en = 0;
        time_week_x = 0;
        time_week_y = 0;
        time_week_c = 0;
        time_hour_en = 0;
        time_hour_x = 0;
        time_hour_y = 0;
        time_hour_c = 0;
        time_mi_en = 0;
        time_mi_x = 0;
        time_mi_y = 0;
        time_mi_c = 0;
        time_second_en = 0;
        time_second_x = 0;
        time_second_y = 0;
        time_second_c = 0;
        time_fontSize = 0;
        time_digitalSize = 8;
        time_showStyle = 0;
        time_showState = 0;
        // The hex literal fits an Integer only because Java reads it as the int -65536, and it is
        // autoboxed as that negative value.
        time_textTimeColour = 0xFFFF0000;
        time_numberTimeColour = 0;
        time_FONTSIZE = 12;
        time_timeDate = 0;
        time_hundredyear = 0;
        time_year = 0;
        time_month = 0;
        time_date = 0;
        time_hour = 0;
        time_minute = 0;
        time_second = 0;
        time_week = 0;
        Modle_Ge = 0;
        time_Reset = 0;
        time_Reset_Xing = 0;
        // Kept false even though the time size fields above are non-zero, so the default time area
        // is sized but closed.
        time_open = false;
        clock_zone_no = 0;
        clock_zone_x = 0;
        clock_zone_y = 0;
        clock_width = 32;
        clock_height = 32;
        clock_diffTime = 0;
        clock_wordW = 0;
        clock_wordH = 0;
        clock_numW = 0;
        clock_numH = 0;
        clock_year_en = 0;
        clock_year_x = 0;
        clock_year_y = 0;
        clock_year_c = 0;
        clock_month_en = 0;
        clock_month_x = 0;
        clock_month_y = 0;
        clock_month_c = 0;
        clock_day_en = 0;
        clock_day_x = 0;
        clock_day_y = 0;
        clock_day_c = 0;
        clock_week_en = 0;
        clock_week_x = 0;
        clock_week_y = 0;
        clock_week_c = 0;
        clock_hour_w = 3;
        clock_minute_w = 2;
        clock_second_w = 1;
        clock_hour_l = 0;
        clock_minute_l = 0;
        clock_second_l = 0;
        clock_hourTick_c = 0;
        clock_minuteTick_c = 0;
        clock_secondTick_c = 0;
        clock_fontSize = 0;
        clock_digitalSize = 0;
        clock_year = 0;
        clock_month = 0;
        clock_date = 0;
        clock_hour = 0;
        clock_minute = 0;
        clock_second = 0;
        clock_week = 0;
        clock_ClockColor = 0xFFFF0000;
        clock_FONTSIZE = 12;
        // Same literal as clock_ClockColor two lines up, so both colour fields start at -65536 as
        // signed ints.
        clock_Color = 0xFFFF0000;
        clock_open = false;
        rim_zone_no = 0;
        rim_zone_x = 0;
        rim_zone_y = 0;
        rim_width = 256;
        rim_height = 64;
        rim_w = 32;
        rim_h = 1;
        rim_count = 1;
        rim_no = 0;
        rim_mode = 0;
        rim_speed = 1;
        rim_step = 0;
        rim_type = 0;
        rim_bmp_path = "/assets/rim/0.bmp";
        rim_open = false;
        back_zone_no = 0;
        back_zone_x = 0;
        back_zone_y = 0;
        back_width = 0;
        back_height = 0;
        back_m_count = 0;
        back_Img_style_count = 0;
        back_Img_Style_effect = 0;
        back_Img_style_speed = 0;
        back_Img_style_stop = 0;
        back_Img_style_exit = 0;
        back_Img_style_exitSpeed = 0;
        back_Img_style_times = 0;
        back_Img_style_ImgSize = 0;
        back_Img_style_ImgLen = 0;
        // The only non-zero default in the back group; every other back_ number above it starts at
        // 0.
        back_Img_style_stay = 1;
        back_open = false;
        // Last assignment; part_style starts at 0 whichever group is open, and nothing in this
        // class changes it when an open flag is set.
        part_style = 0;
    }

    /**
     * Copies each argument straight into the field of the same name with no defaults or checks, so
     * a null argument leaves a null field. Parameters follow field declaration order and nearly
     * all are Integer, so two values passed in swapped positions compile without error; adding a
     * field means adding a parameter in the matching place and an assignment in this body.
     */
    public subEntity(Long id,Integer jm_play_m,Integer jm_play_m_week,Integer jm_play_m_time,Integer jm_play_m_data,Integer jm_play_c,Integer jm_end,Integer start_y,Integer start_m,Integer start_d,Integer start_h,Integer start_mi,Integer start_s,Integer end_y,Integer end_m,Integer end_d,Integer End_h,Integer end_mi,Integer End_s,Integer disenab_w,Integer disenab_w_yi,Integer disenab_w_er,Integer disenab_w_san,Integer disenab_w_si,Integer disenab_w_wu,Integer disenab_w_liu,Integer disenab_w_qi,Boolean isWuXianXunHuan,Boolean isCiShuBoFang,Boolean isAnZhaoDataBoFang,Boolean isAnZhaoTimeBoFang,Boolean isAnZhaoWeekBoFang,Boolean switx,Integer sub_zone_no,Integer sub_zone_x,Integer sub_zone_y,Integer sub_width,Integer sub_height,Integer sub_m_count,Integer sub_Img_style_count,Integer sub_Img_Style_effect,Integer sub_Img_style_speed,Integer sub_Img_style_stop,Integer sub_Img_style_exit,Integer sub_Img_style_exitSpeed,Integer sub_Img_style_times,Integer sub_Img_style_ImgSize,Integer sub_Img_style_ImgLen,String sub_song,Integer sub_Img_style_adjustTop,Integer sub_fontIndex,Integer sub_fontSizeIndex,Integer sub_effectIndex,Integer sub_speedIndex,Integer sub_stopTime,Integer sub_exitStyleIndex,Boolean sub_bold,Boolean sub_atWord,Integer sub_colorIndex,String sub_content,Integer fontSpace,Integer hangSpace,Boolean sub_open,Integer time_zone_no,Integer time_zone_x,Integer time_zone_y,Integer time_width,Integer time_height,Integer time_diffTime,Integer time_wordW,Integer time_wordH,Integer time_numW,Integer time_numH,Integer time_year_en,Integer time_year_x,Integer time_year_y,Integer time_year_c,Integer time_month_en,Integer time_month_x,Integer time_month_y,Integer time_month_c,Integer time_day_en,Integer time_day_x,Integer time_day_y,Integer time_day_c,Integer time_week_en,Integer time_week_x,Integer time_week_y,Integer time_week_c,Integer time_hour_en,Integer time_hour_x,Integer time_hour_y,Integer time_hour_c,Integer time_mi_en,Integer time_mi_x,Integer time_mi_y,Integer time_mi_c,Integer time_second_en,Integer time_second_x,Integer time_second_y,Integer time_second_c,Integer time_fontSize,Integer time_digitalSize,Integer time_showStyle,Integer time_showState,Integer time_textTimeColour,Integer time_numberTimeColour,Integer time_FONTSIZE,Integer time_timeDate,Integer time_hundredyear,Integer time_year,Integer time_month,Integer time_date,Integer time_hour,Integer time_minute,Integer time_second,Integer time_week,Integer Modle_Ge,Integer time_Reset,Integer time_Reset_Xing,Boolean time_open,Integer clock_zone_no,Integer clock_zone_x,Integer clock_zone_y,Integer clock_width,Integer clock_height,Integer clock_diffTime,Integer clock_wordW,Integer clock_wordH,Integer clock_numW,Integer clock_numH,Integer clock_year_en,Integer clock_year_x,Integer clock_year_y,Integer clock_year_c,Integer clock_month_en,Integer clock_month_x,Integer clock_month_y,Integer clock_month_c,Integer clock_day_en,Integer clock_day_x,Integer clock_day_y,Integer clock_day_c,Integer clock_week_en,Integer clock_week_x,Integer clock_week_y,Integer clock_week_c,Integer clock_hour_w,Integer clock_minute_w,Integer clock_second_w,Integer clock_hour_l,Integer clock_minute_l,Integer clock_second_l,Integer clock_hourTick_c,Integer clock_minuteTick_c,Integer clock_secondTick_c,Integer clock_fontSize,Integer clock_digitalSize,Integer clock_year,Integer clock_month,Integer clock_date,Integer clock_hour,Integer clock_minute,Integer clock_second,Integer clock_week,Integer clock_ClockColor,Integer clock_FONTSIZE,Integer clock_Color,Boolean clock_open,Integer rim_zone_no,Integer rim_zone_x,Integer rim_zone_y,Integer rim_width,Integer rim_height,Integer rim_w,Integer rim_h,Integer rim_count,Integer rim_no,Integer rim_mode,Integer rim_speed,Integer rim_step,Integer rim_type,String rim_bmp_path,Boolean rim_open,Integer back_zone_no,Integer back_zone_x,Integer back_zone_y,Integer back_width,Integer back_height,Integer back_m_count,Integer back_Img_style_count,Integer back_Img_Style_effect,Integer back_Img_style_speed,Integer back_Img_style_stop,Integer back_Img_style_exit,Integer back_Img_style_exitSpeed,Integer back_Img_style_times,Integer back_Img_style_ImgSize,Integer back_Img_style_ImgLen,Integer back_Img_style_stay,Boolean back_open,Integer part_style) {
        this.id = id;
        this.jm_play_m = jm_play_m;
        this.jm_play_m_week = jm_play_m_week;
        this.jm_play_m_time = jm_play_m_time;
        this.jm_play_m_data = jm_play_m_data;
        this.jm_play_c = jm_play_c;
        this.jm_end = jm_end;
        this.start_y = start_y;
        this.start_m = start_m;
        this.start_d = start_d;
        this.start_h = start_h;
        this.start_mi = start_mi;
        this.start_s = start_s;
        this.end_y = end_y;
        this.end_m = end_m;
        this.end_d = end_d;
        // Parameter and field both use the capital E, so this assignment matches the field End_h
        // rather than anything named end_h.
        this.End_h = End_h;
        this.end_mi = end_mi;
        this.End_s = End_s;
        this.disenab_w = disenab_w;
        this.disenab_w_yi = disenab_w_yi;
        this.disenab_w_er = disenab_w_er;
        this.disenab_w_san = disenab_w_san;
        this.disenab_w_si = disenab_w_si;
        this.disenab_w_wu = disenab_w_wu;
        this.disenab_w_liu = disenab_w_liu;
        this.disenab_w_qi = disenab_w_qi;
        this.isWuXianXunHuan = isWuXianXunHuan;
        this.isCiShuBoFang = isCiShuBoFang;
        this.isAnZhaoDataBoFang = isAnZhaoDataBoFang;
        this.isAnZhaoTimeBoFang = isAnZhaoTimeBoFang;
        this.isAnZhaoWeekBoFang = isAnZhaoWeekBoFang;
        this.switx = switx;
        this.sub_zone_no = sub_zone_no;
        this.sub_zone_x = sub_zone_x;
        this.sub_zone_y = sub_zone_y;
        this.sub_width = sub_width;
        this.sub_height = sub_height;
        this.sub_m_count = sub_m_count;
        this.sub_Img_style_count = sub_Img_style_count;
        this.sub_Img_Style_effect = sub_Img_Style_effect;
        this.sub_Img_style_speed = sub_Img_style_speed;
        this.sub_Img_style_stop = sub_Img_style_stop;
        this.sub_Img_style_exit = sub_Img_style_exit;
        this.sub_Img_style_exitSpeed = sub_Img_style_exitSpeed;
        this.sub_Img_style_times = sub_Img_style_times;
        this.sub_Img_style_ImgSize = sub_Img_style_ImgSize;
        this.sub_Img_style_ImgLen = sub_Img_style_ImgLen;
        this.sub_song = sub_song;
        this.sub_Img_style_adjustTop = sub_Img_style_adjustTop;
        this.sub_fontIndex = sub_fontIndex;
        this.sub_fontSizeIndex = sub_fontSizeIndex;
        this.sub_effectIndex = sub_effectIndex;
        this.sub_speedIndex = sub_speedIndex;
        this.sub_stopTime = sub_stopTime;
        this.sub_exitStyleIndex = sub_exitStyleIndex;
        this.sub_bold = sub_bold;
        this.sub_atWord = sub_atWord;
        this.sub_colorIndex = sub_colorIndex;
        this.sub_content = sub_content;
        this.fontSpace = fontSpace;
        this.hangSpace = hangSpace;
        this.sub_open = sub_open;
        this.time_zone_no = time_zone_no;
        this.time_zone_x = time_zone_x;
        this.time_zone_y = time_zone_y;
        this.time_width = time_width;
        this.time_height = time_height;
        this.time_diffTime = time_diffTime;
        this.time_wordW = time_wordW;
        this.time_wordH = time_wordH;
        this.time_numW = time_numW;
        this.time_numH = time_numH;
        this.time_year_en = time_year_en;
        this.time_year_x = time_year_x;
        this.time_year_y = time_year_y;
        this.time_year_c = time_year_c;
        this.time_month_en = time_month_en;
        this.time_month_x = time_month_x;
        this.time_month_y = time_month_y;
        this.time_month_c = time_month_c;
        this.time_day_en = time_day_en;
        this.time_day_x = time_day_x;
        this.time_day_y = time_day_y;
        this.time_day_c = time_day_c;
        this.time_week_en = time_week_en;
        this.time_week_x = time_week_x;
        this.time_week_y = time_week_y;
        this.time_week_c = time_week_c;
        this.time_hour_en = time_hour_en;
        this.time_hour_x = time_hour_x;
        this.time_hour_y = time_hour_y;
        this.time_hour_c = time_hour_c;
        this.time_mi_en = time_mi_en;
        this.time_mi_x = time_mi_x;
        this.time_mi_y = time_mi_y;
        this.time_mi_c = time_mi_c;
        this.time_second_en = time_second_en;
        this.time_second_x = time_second_x;
        this.time_second_y = time_second_y;
        this.time_second_c = time_second_c;
        this.time_fontSize = time_fontSize;
        this.time_digitalSize = time_digitalSize;
        this.time_showStyle = time_showStyle;
        this.time_showState = time_showState;
        this.time_textTimeColour = time_textTimeColour;
        this.time_numberTimeColour = time_numberTimeColour;
        this.time_FONTSIZE = time_FONTSIZE;
        this.time_timeDate = time_timeDate;
        this.time_hundredyear = time_hundredyear;
        this.time_year = time_year;
        this.time_month = time_month;
        this.time_date = time_date;
        this.time_hour = time_hour;
        this.time_minute = time_minute;
        this.time_second = time_second;
        this.time_week = time_week;
        this.Modle_Ge = Modle_Ge;
        this.time_Reset = time_Reset;
        this.time_Reset_Xing = time_Reset_Xing;
        this.time_open = time_open;
        this.clock_zone_no = clock_zone_no;
        this.clock_zone_x = clock_zone_x;
        this.clock_zone_y = clock_zone_y;
        this.clock_width = clock_width;
        this.clock_height = clock_height;
        this.clock_diffTime = clock_diffTime;
        this.clock_wordW = clock_wordW;
        this.clock_wordH = clock_wordH;
        this.clock_numW = clock_numW;
        this.clock_numH = clock_numH;
        this.clock_year_en = clock_year_en;
        this.clock_year_x = clock_year_x;
        this.clock_year_y = clock_year_y;
        this.clock_year_c = clock_year_c;
        this.clock_month_en = clock_month_en;
        this.clock_month_x = clock_month_x;
        this.clock_month_y = clock_month_y;
        this.clock_month_c = clock_month_c;
        this.clock_day_en = clock_day_en;
        this.clock_day_x = clock_day_x;
        this.clock_day_y = clock_day_y;
        this.clock_day_c = clock_day_c;
        this.clock_week_en = clock_week_en;
        this.clock_week_x = clock_week_x;
        this.clock_week_y = clock_week_y;
        this.clock_week_c = clock_week_c;
        this.clock_hour_w = clock_hour_w;
        this.clock_minute_w = clock_minute_w;
        this.clock_second_w = clock_second_w;
        this.clock_hour_l = clock_hour_l;
        this.clock_minute_l = clock_minute_l;
        this.clock_second_l = clock_second_l;
        this.clock_hourTick_c = clock_hourTick_c;
        this.clock_minuteTick_c = clock_minuteTick_c;
        this.clock_secondTick_c = clock_secondTick_c;
        this.clock_fontSize = clock_fontSize;
        this.clock_digitalSize = clock_digitalSize;
        this.clock_year = clock_year;
        this.clock_month = clock_month;
        this.clock_date = clock_date;
        this.clock_hour = clock_hour;
        this.clock_minute = clock_minute;
        this.clock_second = clock_second;
        this.clock_week = clock_week;
        this.clock_ClockColor = clock_ClockColor;
        this.clock_FONTSIZE = clock_FONTSIZE;
        this.clock_Color = clock_Color;
        this.clock_open = clock_open;
        this.rim_zone_no = rim_zone_no;
        this.rim_zone_x = rim_zone_x;
        this.rim_zone_y = rim_zone_y;
        this.rim_width = rim_width;
        this.rim_height = rim_height;
        this.rim_w = rim_w;
        this.rim_h = rim_h;
        this.rim_count = rim_count;
        this.rim_no = rim_no;
        this.rim_mode = rim_mode;
        this.rim_speed = rim_speed;
        this.rim_step = rim_step;
        this.rim_type = rim_type;
        this.rim_bmp_path = rim_bmp_path;
        this.rim_open = rim_open;
        this.back_zone_no = back_zone_no;
        this.back_zone_x = back_zone_x;
        this.back_zone_y = back_zone_y;
        this.back_width = back_width;
        this.back_height = back_height;
        this.back_m_count = back_m_count;
        this.back_Img_style_count = back_Img_style_count;
        this.back_Img_Style_effect = back_Img_Style_effect;
        this.back_Img_style_speed = back_Img_style_speed;
        this.back_Img_style_stop = back_Img_style_stop;
        this.back_Img_style_exit = back_Img_style_exit;
        this.back_Img_style_exitSpeed = back_Img_style_exitSpeed;
        this.back_Img_style_times = back_Img_style_times;
        this.back_Img_style_ImgSize = back_Img_style_ImgSize;
        this.back_Img_style_ImgLen = back_Img_style_ImgLen;
        this.back_Img_style_stay = back_Img_style_stay;
        this.back_open = back_open;
        this.part_style = part_style;
    }

    /**
     * Returns the Long as stored: null for an object from the no-arg constructor, and whatever was
     * passed in for one from the Long constructor.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Replaces only the key; no other field is reset or checked, so all the settings stay as they
     * were.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns 0 on a fresh object from the Long constructor and null on one from the no-arg
     * constructor; the value is passed back without conversion.
     */
    public Integer getJm_play_m() {
        return this.jm_play_m;
    }

    public void setJm_play_m(Integer jm_play_m) {
        this.jm_play_m = jm_play_m;
    }

    public Integer getJm_play_m_week() {
        return this.jm_play_m_week;
    }

    public void setJm_play_m_week(Integer jm_play_m_week) {
        this.jm_play_m_week = jm_play_m_week;
    }

    public Integer getJm_play_m_time() {
        return this.jm_play_m_time;
    }

    public void setJm_play_m_time(Integer jm_play_m_time) {
        this.jm_play_m_time = jm_play_m_time;
    }

    public Integer getJm_play_m_data() {
        return this.jm_play_m_data;
    }

    public void setJm_play_m_data(Integer jm_play_m_data) {
        this.jm_play_m_data = jm_play_m_data;
    }

    public Integer getJm_play_c() {
        return this.jm_play_c;
    }

    public void setJm_play_c(Integer jm_play_c) {
        this.jm_play_c = jm_play_c;
    }

    /**
     * Returns jm_end as stored; it is not compared with the end_ date and time values that follow.
     */
    public Integer getJm_end() {
        return this.jm_end;
    }

    public void setJm_end(Integer jm_end) {
        this.jm_end = jm_end;
    }

    /**
     * Returns only the start year part as stored; combining the six start_ parts into a date is
     * left to callers.
     */
    public Integer getStart_y() {
        return this.start_y;
    }

    public void setStart_y(Integer start_y) {
        this.start_y = start_y;
    }

    public Integer getStart_m() {
        return this.start_m;
    }

    public void setStart_m(Integer start_m) {
        this.start_m = start_m;
    }

    public Integer getStart_d() {
        return this.start_d;
    }

    public void setStart_d(Integer start_d) {
        this.start_d = start_d;
    }

    public Integer getStart_h() {
        return this.start_h;
    }

    public void setStart_h(Integer start_h) {
        this.start_h = start_h;
    }

    public Integer getStart_mi() {
        return this.start_mi;
    }

    public void setStart_mi(Integer start_mi) {
        this.start_mi = start_mi;
    }

    public Integer getStart_s() {
        return this.start_s;
    }

    public void setStart_s(Integer start_s) {
        this.start_s = start_s;
    }

    public Integer getEnd_y() {
        return this.end_y;
    }

    public void setEnd_y(Integer end_y) {
        this.end_y = end_y;
    }

    public Integer getEnd_m() {
        return this.end_m;
    }

    public void setEnd_m(Integer end_m) {
        this.end_m = end_m;
    }

    public Integer getEnd_d() {
        return this.end_d;
    }

    public void setEnd_d(Integer end_d) {
        this.end_d = end_d;
    }

    /**
     * Reads End_h, the capitalised field; the accessor name uses a lower-case e like getEnd_y and
     * getEnd_m, so callers see one pattern for all six end_ parts.
     */
    public Integer getEnd_h() {
        return this.End_h;
    }

    public void setEnd_h(Integer End_h) {
        this.End_h = End_h;
    }

    public Integer getEnd_mi() {
        return this.end_mi;
    }

    public void setEnd_mi(Integer end_mi) {
        this.end_mi = end_mi;
    }

    /**
     * Reads End_s, the second capitalised end_ field, under the lower-case accessor name getEnd_s.
     */
    public Integer getEnd_s() {
        return this.End_s;
    }

    public void setEnd_s(Integer End_s) {
        this.End_s = End_s;
    }

    /**
     * Returns disenab_w alone; the seven suffixed disenab_w_ fields are not consulted or combined
     * into this value.
     */
    public Integer getDisenab_w() {
        return this.disenab_w;
    }

    public void setDisenab_w(Integer disenab_w) {
        this.disenab_w = disenab_w;
    }

    public Integer getDisenab_w_yi() {
        return this.disenab_w_yi;
    }

    public void setDisenab_w_yi(Integer disenab_w_yi) {
        this.disenab_w_yi = disenab_w_yi;
    }

    public Integer getDisenab_w_er() {
        return this.disenab_w_er;
    }

    public void setDisenab_w_er(Integer disenab_w_er) {
        this.disenab_w_er = disenab_w_er;
    }

    public Integer getDisenab_w_san() {
        return this.disenab_w_san;
    }

    public void setDisenab_w_san(Integer disenab_w_san) {
        this.disenab_w_san = disenab_w_san;
    }

    public Integer getDisenab_w_si() {
        return this.disenab_w_si;
    }

    public void setDisenab_w_si(Integer disenab_w_si) {
        this.disenab_w_si = disenab_w_si;
    }

    public Integer getDisenab_w_wu() {
        return this.disenab_w_wu;
    }

    public void setDisenab_w_wu(Integer disenab_w_wu) {
        this.disenab_w_wu = disenab_w_wu;
    }

    public Integer getDisenab_w_liu() {
        return this.disenab_w_liu;
    }

    public void setDisenab_w_liu(Integer disenab_w_liu) {
        this.disenab_w_liu = disenab_w_liu;
    }

    public Integer getDisenab_w_qi() {
        return this.disenab_w_qi;
    }

    public void setDisenab_w_qi(Integer disenab_w_qi) {
        this.disenab_w_qi = disenab_w_qi;
    }

    /**
     * Named getIs rather than is because the field is a Boolean wrapper; under JavaBeans rules an
     * is-prefixed getter is recognised only for primitive boolean, so this pair exposes a property
     * named isWuXianXunHuan.
     */
    public Boolean getIsWuXianXunHuan() {
        return this.isWuXianXunHuan;
    }

    /**
     * Sets only this flag; setting it true does not clear isCiShuBoFang or the other three, so
     * callers switching between flags must set each one themselves.
     */
    public void setIsWuXianXunHuan(Boolean isWuXianXunHuan) {
        this.isWuXianXunHuan = isWuXianXunHuan;
    }

    public Boolean getIsCiShuBoFang() {
        return this.isCiShuBoFang;
    }

    public void setIsCiShuBoFang(Boolean isCiShuBoFang) {
        this.isCiShuBoFang = isCiShuBoFang;
    }

    public Boolean getIsAnZhaoDataBoFang() {
        return this.isAnZhaoDataBoFang;
    }

    public void setIsAnZhaoDataBoFang(Boolean isAnZhaoDataBoFang) {
        this.isAnZhaoDataBoFang = isAnZhaoDataBoFang;
    }

    public Boolean getIsAnZhaoTimeBoFang() {
        return this.isAnZhaoTimeBoFang;
    }

    public void setIsAnZhaoTimeBoFang(Boolean isAnZhaoTimeBoFang) {
        this.isAnZhaoTimeBoFang = isAnZhaoTimeBoFang;
    }

    public Boolean getIsAnZhaoWeekBoFang() {
        return this.isAnZhaoWeekBoFang;
    }

    public void setIsAnZhaoWeekBoFang(Boolean isAnZhaoWeekBoFang) {
        this.isAnZhaoWeekBoFang = isAnZhaoWeekBoFang;
    }

    /**
     * Returns null on a no-arg object and false on a Long-constructed one; using it directly in an
     * if condition unboxes it and throws on null.
     */
    public Boolean getSwitx() {
        return this.switx;
    }

    public void setSwitx(Boolean switx) {
        this.switx = switx;
    }

    public Integer getSub_zone_no() {
        return this.sub_zone_no;
    }

    public void setSub_zone_no(Integer sub_zone_no) {
        this.sub_zone_no = sub_zone_no;
    }

    public Integer getSub_zone_x() {
        return this.sub_zone_x;
    }

    public void setSub_zone_x(Integer sub_zone_x) {
        this.sub_zone_x = sub_zone_x;
    }

    public Integer getSub_zone_y() {
        return this.sub_zone_y;
    }

    public void setSub_zone_y(Integer sub_zone_y) {
        this.sub_zone_y = sub_zone_y;
    }

    public Integer getSub_width() {
        return this.sub_width;
    }

    /**
     * Stores any Integer, including 0, negative numbers or null; sub_zone_x plus sub_width is
     * never compared with anything here, so no bounds are enforced.
     */
    public void setSub_width(Integer sub_width) {
        this.sub_width = sub_width;
    }

    public Integer getSub_height() {
        return this.sub_height;
    }

    public void setSub_height(Integer sub_height) {
        this.sub_height = sub_height;
    }

    public Integer getSub_m_count() {
        return this.sub_m_count;
    }

    public void setSub_m_count(Integer sub_m_count) {
        this.sub_m_count = sub_m_count;
    }

    public Integer getSub_Img_style_count() {
        return this.sub_Img_style_count;
    }

    public void setSub_Img_style_count(Integer sub_Img_style_count) {
        this.sub_Img_style_count = sub_Img_style_count;
    }

    /**
     * Keeps the capital S of its field, so property-based code sees this value under the name with
     * Style capitalised, not style.
     */
    public Integer getSub_Img_Style_effect() {
        return this.sub_Img_Style_effect;
    }

    public void setSub_Img_Style_effect(Integer sub_Img_Style_effect) {
        this.sub_Img_Style_effect = sub_Img_Style_effect;
    }

    public Integer getSub_Img_style_speed() {
        return this.sub_Img_style_speed;
    }

    public void setSub_Img_style_speed(Integer sub_Img_style_speed) {
        this.sub_Img_style_speed = sub_Img_style_speed;
    }

    public Integer getSub_Img_style_stop() {
        return this.sub_Img_style_stop;
    }

    public void setSub_Img_style_stop(Integer sub_Img_style_stop) {
        this.sub_Img_style_stop = sub_Img_style_stop;
    }

    public Integer getSub_Img_style_exit() {
        return this.sub_Img_style_exit;
    }

    public void setSub_Img_style_exit(Integer sub_Img_style_exit) {
        this.sub_Img_style_exit = sub_Img_style_exit;
    }

    public Integer getSub_Img_style_exitSpeed() {
        return this.sub_Img_style_exitSpeed;
    }

    public void setSub_Img_style_exitSpeed(Integer sub_Img_style_exitSpeed) {
        this.sub_Img_style_exitSpeed = sub_Img_style_exitSpeed;
    }

    public Integer getSub_Img_style_times() {
        return this.sub_Img_style_times;
    }

    public void setSub_Img_style_times(Integer sub_Img_style_times) {
        this.sub_Img_style_times = sub_Img_style_times;
    }

    public Integer getSub_Img_style_ImgSize() {
        return this.sub_Img_style_ImgSize;
    }

    public void setSub_Img_style_ImgSize(Integer sub_Img_style_ImgSize) {
        this.sub_Img_style_ImgSize = sub_Img_style_ImgSize;
    }

    public Integer getSub_Img_style_ImgLen() {
        return this.sub_Img_style_ImgLen;
    }

    public void setSub_Img_style_ImgLen(Integer sub_Img_style_ImgLen) {
        this.sub_Img_style_ImgLen = sub_Img_style_ImgLen;
    }

    /**
     * Returns SANS for a Long-constructed object and null for a no-arg one; no font lookup is done
     * here.
     */
    public String getSub_song() {
        return this.sub_song;
    }

    public void setSub_song(String sub_song) {
        this.sub_song = sub_song;
    }

    public Integer getSub_Img_style_adjustTop() {
        return this.sub_Img_style_adjustTop;
    }

    public void setSub_Img_style_adjustTop(Integer sub_Img_style_adjustTop) {
        this.sub_Img_style_adjustTop = sub_Img_style_adjustTop;
    }

    public Integer getSub_fontIndex() {
        return this.sub_fontIndex;
    }

    public void setSub_fontIndex(Integer sub_fontIndex) {
        this.sub_fontIndex = sub_fontIndex;
    }

    public Integer getSub_fontSizeIndex() {
        return this.sub_fontSizeIndex;
    }

    public void setSub_fontSizeIndex(Integer sub_fontSizeIndex) {
        this.sub_fontSizeIndex = sub_fontSizeIndex;
    }

    public Integer getSub_effectIndex() {
        return this.sub_effectIndex;
    }

    public void setSub_effectIndex(Integer sub_effectIndex) {
        this.sub_effectIndex = sub_effectIndex;
    }

    public Integer getSub_speedIndex() {
        return this.sub_speedIndex;
    }

    public void setSub_speedIndex(Integer sub_speedIndex) {
        this.sub_speedIndex = sub_speedIndex;
    }

    public Integer getSub_stopTime() {
        return this.sub_stopTime;
    }

    public void setSub_stopTime(Integer sub_stopTime) {
        this.sub_stopTime = sub_stopTime;
    }

    public Integer getSub_exitStyleIndex() {
        return this.sub_exitStyleIndex;
    }

    public void setSub_exitStyleIndex(Integer sub_exitStyleIndex) {
        this.sub_exitStyleIndex = sub_exitStyleIndex;
    }

    public Boolean getSub_bold() {
        return this.sub_bold;
    }

    public void setSub_bold(Boolean sub_bold) {
        this.sub_bold = sub_bold;
    }

    public Boolean getSub_atWord() {
        return this.sub_atWord;
    }

    public void setSub_atWord(Boolean sub_atWord) {
        this.sub_atWord = sub_atWord;
    }

    public Integer getSub_colorIndex() {
        return this.sub_colorIndex;
    }

    public void setSub_colorIndex(Integer sub_colorIndex) {
        this.sub_colorIndex = sub_colorIndex;
    }

    public String getSub_content() {
        return this.sub_content;
    }

    /**
     * Keeps the given reference; null and empty strings are accepted, and nothing here limits the
     * length.
     */
    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public Integer getFontSpace() {
        return this.fontSpace;
    }

    public void setFontSpace(Integer fontSpace) {
        this.fontSpace = fontSpace;
    }

    public Integer getHangSpace() {
        return this.hangSpace;
    }

    public void setHangSpace(Integer hangSpace) {
        this.hangSpace = hangSpace;
    }

    /**
     * Returns true on a fresh Long-constructed object, the only open flag that does so; the value
     * does not depend on part_style.
     */
    public Boolean getSub_open() {
        return this.sub_open;
    }

    public void setSub_open(Boolean sub_open) {
        this.sub_open = sub_open;
    }

    public Integer getTime_zone_no() {
        return this.time_zone_no;
    }

    public void setTime_zone_no(Integer time_zone_no) {
        this.time_zone_no = time_zone_no;
    }

    public Integer getTime_zone_x() {
        return this.time_zone_x;
    }

    public void setTime_zone_x(Integer time_zone_x) {
        this.time_zone_x = time_zone_x;
    }

    public Integer getTime_zone_y() {
        return this.time_zone_y;
    }

    public void setTime_zone_y(Integer time_zone_y) {
        this.time_zone_y = time_zone_y;
    }

    public Integer getTime_width() {
        return this.time_width;
    }

    public void setTime_width(Integer time_width) {
        this.time_width = time_width;
    }

    public Integer getTime_height() {
        return this.time_height;
    }

    public void setTime_height(Integer time_height) {
        this.time_height = time_height;
    }

    public Integer getTime_diffTime() {
        return this.time_diffTime;
    }

    public void setTime_diffTime(Integer time_diffTime) {
        this.time_diffTime = time_diffTime;
    }

    public Integer getTime_wordW() {
        return this.time_wordW;
    }

    public void setTime_wordW(Integer time_wordW) {
        this.time_wordW = time_wordW;
    }

    public Integer getTime_wordH() {
        return this.time_wordH;
    }

    public void setTime_wordH(Integer time_wordH) {
        this.time_wordH = time_wordH;
    }

    public Integer getTime_numW() {
        return this.time_numW;
    }

    public void setTime_numW(Integer time_numW) {
        this.time_numW = time_numW;
    }

    public Integer getTime_numH() {
        return this.time_numH;
    }

    public void setTime_numH(Integer time_numH) {
        this.time_numH = time_numH;
    }

    public Integer getTime_year_en() {
        return this.time_year_en;
    }

    public void setTime_year_en(Integer time_year_en) {
        this.time_year_en = time_year_en;
    }

    public Integer getTime_year_x() {
        return this.time_year_x;
    }

    public void setTime_year_x(Integer time_year_x) {
        this.time_year_x = time_year_x;
    }

    public Integer getTime_year_y() {
        return this.time_year_y;
    }

    public void setTime_year_y(Integer time_year_y) {
        this.time_year_y = time_year_y;
    }

    public Integer getTime_year_c() {
        return this.time_year_c;
    }

    public void setTime_year_c(Integer time_year_c) {
        this.time_year_c = time_year_c;
    }

    public Integer getTime_month_en() {
        return this.time_month_en;
    }

    public void setTime_month_en(Integer time_month_en) {
        this.time_month_en = time_month_en;
    }

    public Integer getTime_month_x() {
        return this.time_month_x;
    }

    public void setTime_month_x(Integer time_month_x) {
        this.time_month_x = time_month_x;
    }

    public Integer getTime_month_y() {
        return this.time_month_y;
    }

    public void setTime_month_y(Integer time_month_y) {
        this.time_month_y = time_month_y;
    }

    public Integer getTime_month_c() {
        return this.time_month_c;
    }

    public void setTime_month_c(Integer time_month_c) {
        this.time_month_c = time_month_c;
    }

    public Integer getTime_day_en() {
        return this.time_day_en;
    }

    public void setTime_day_en(Integer time_day_en) {
        this.time_day_en = time_day_en;
    }

    public Integer getTime_day_x() {
        return this.time_day_x;
    }

    public void setTime_day_x(Integer time_day_x) {
        this.time_day_x = time_day_x;
    }

    public Integer getTime_day_y() {
        return this.time_day_y;
    }

    public void setTime_day_y(Integer time_day_y) {
        this.time_day_y = time_day_y;
    }

    public Integer getTime_day_c() {
        return this.time_day_c;
    }

    public void setTime_day_c(Integer time_day_c) {
        this.time_day_c = time_day_c;
    }

    public Integer getTime_week_en() {
        return this.time_week_en;
    }

    public void setTime_week_en(Integer time_week_en) {
        this.time_week_en = time_week_en;
    }

    public Integer getTime_week_x() {
        return this.time_week_x;
    }

    public void setTime_week_x(Integer time_week_x) {
        this.time_week_x = time_week_x;
    }

    public Integer getTime_week_y() {
        return this.time_week_y;
    }

    public void setTime_week_y(Integer time_week_y) {
        this.time_week_y = time_week_y;
    }

    public Integer getTime_week_c() {
        return this.time_week_c;
    }

    public void setTime_week_c(Integer time_week_c) {
        this.time_week_c = time_week_c;
    }

    public Integer getTime_hour_en() {
        return this.time_hour_en;
    }

    public void setTime_hour_en(Integer time_hour_en) {
        this.time_hour_en = time_hour_en;
    }

    public Integer getTime_hour_x() {
        return this.time_hour_x;
    }

    public void setTime_hour_x(Integer time_hour_x) {
        this.time_hour_x = time_hour_x;
    }

    public Integer getTime_hour_y() {
        return this.time_hour_y;
    }

    public void setTime_hour_y(Integer time_hour_y) {
        this.time_hour_y = time_hour_y;
    }

    public Integer getTime_hour_c() {
        return this.time_hour_c;
    }

    public void setTime_hour_c(Integer time_hour_c) {
        this.time_hour_c = time_hour_c;
    }

    public Integer getTime_mi_en() {
        return this.time_mi_en;
    }

    public void setTime_mi_en(Integer time_mi_en) {
        this.time_mi_en = time_mi_en;
    }

    public Integer getTime_mi_x() {
        return this.time_mi_x;
    }

    public void setTime_mi_x(Integer time_mi_x) {
        this.time_mi_x = time_mi_x;
    }

    public Integer getTime_mi_y() {
        return this.time_mi_y;
    }

    public void setTime_mi_y(Integer time_mi_y) {
        this.time_mi_y = time_mi_y;
    }

    public Integer getTime_mi_c() {
        return this.time_mi_c;
    }

    public void setTime_mi_c(Integer time_mi_c) {
        this.time_mi_c = time_mi_c;
    }

    public Integer getTime_second_en() {
        return this.time_second_en;
    }

    public void setTime_second_en(Integer time_second_en) {
        this.time_second_en = time_second_en;
    }

    public Integer getTime_second_x() {
        return this.time_second_x;
    }

    public void setTime_second_x(Integer time_second_x) {
        this.time_second_x = time_second_x;
    }

    public Integer getTime_second_y() {
        return this.time_second_y;
    }

    public void setTime_second_y(Integer time_second_y) {
        this.time_second_y = time_second_y;
    }

    public Integer getTime_second_c() {
        return this.time_second_c;
    }

    public void setTime_second_c(Integer time_second_c) {
        this.time_second_c = time_second_c;
    }

    /**
     * Returns time_fontSize, 0 by default, not time_FONTSIZE; the two getters differ only in
     * letter case, so a mistyped call silently reads the other field.
     */
    public Integer getTime_fontSize() {
        return this.time_fontSize;
    }

    public void setTime_fontSize(Integer time_fontSize) {
        this.time_fontSize = time_fontSize;
    }

    public Integer getTime_digitalSize() {
        return this.time_digitalSize;
    }

    public void setTime_digitalSize(Integer time_digitalSize) {
        this.time_digitalSize = time_digitalSize;
    }

    public Integer getTime_showStyle() {
        return this.time_showStyle;
    }

    public void setTime_showStyle(Integer time_showStyle) {
        this.time_showStyle = time_showStyle;
    }

    public Integer getTime_showState() {
        return this.time_showState;
    }

    public void setTime_showState(Integer time_showState) {
        this.time_showState = time_showState;
    }

    /**
     * Returns -65536 for a Long-constructed object, since 0xFFFF0000 was boxed as a signed int;
     * reading it as unsigned through Integer.toUnsignedLong gives 4294901760.
     */
    public Integer getTime_textTimeColour() {
        return this.time_textTimeColour;
    }

    public void setTime_textTimeColour(Integer time_textTimeColour) {
        this.time_textTimeColour = time_textTimeColour;
    }

    public Integer getTime_numberTimeColour() {
        return this.time_numberTimeColour;
    }

    public void setTime_numberTimeColour(Integer time_numberTimeColour) {
        this.time_numberTimeColour = time_numberTimeColour;
    }

    /**
     * Returns time_FONTSIZE, 12 by default, which is separate from the value of getTime_fontSize.
     */
    public Integer getTime_FONTSIZE() {
        return this.time_FONTSIZE;
    }

    public void setTime_FONTSIZE(Integer time_FONTSIZE) {
        this.time_FONTSIZE = time_FONTSIZE;
    }

    public Integer getTime_timeDate() {
        return this.time_timeDate;
    }

    public void setTime_timeDate(Integer time_timeDate) {
        this.time_timeDate = time_timeDate;
    }

    public Integer getTime_hundredyear() {
        return this.time_hundredyear;
    }

    public void setTime_hundredyear(Integer time_hundredyear) {
        this.time_hundredyear = time_hundredyear;
    }

    public Integer getTime_year() {
        return this.time_year;
    }

    public void setTime_year(Integer time_year) {
        this.time_year = time_year;
    }

    public Integer getTime_month() {
        return this.time_month;
    }

    public void setTime_month(Integer time_month) {
        this.time_month = time_month;
    }

    public Integer getTime_date() {
        return this.time_date;
    }

    public void setTime_date(Integer time_date) {
        this.time_date = time_date;
    }

    public Integer getTime_hour() {
        return this.time_hour;
    }

    public void setTime_hour(Integer time_hour) {
        this.time_hour = time_hour;
    }

    public Integer getTime_minute() {
        return this.time_minute;
    }

    public void setTime_minute(Integer time_minute) {
        this.time_minute = time_minute;
    }

    public Integer getTime_second() {
        return this.time_second;
    }

    public void setTime_second(Integer time_second) {
        this.time_second = time_second;
    }

    public Integer getTime_week() {
        return this.time_week;
    }

    public void setTime_week(Integer time_week) {
        this.time_week = time_week;
    }

    /**
     * Returns Modle_Ge, 0 by default; it is not derived from any time_ value.
     */
    public Integer getModle_Ge() {
        return this.Modle_Ge;
    }

    public void setModle_Ge(Integer Modle_Ge) {
        this.Modle_Ge = Modle_Ge;
    }

    public Integer getTime_Reset() {
        return this.time_Reset;
    }

    public void setTime_Reset(Integer time_Reset) {
        this.time_Reset = time_Reset;
    }

    public Integer getTime_Reset_Xing() {
        return this.time_Reset_Xing;
    }

    public void setTime_Reset_Xing(Integer time_Reset_Xing) {
        this.time_Reset_Xing = time_Reset_Xing;
    }

    /**
     * Changes only the flag; the time size and position fields keep whatever values they hold.
     */
    public Boolean getTime_open() {
        return this.time_open;
    }

    public void setTime_open(Boolean time_open) {
        this.time_open = time_open;
    }

    public Integer getClock_zone_no() {
        return this.clock_zone_no;
    }

    public void setClock_zone_no(Integer clock_zone_no) {
        this.clock_zone_no = clock_zone_no;
    }

    public Integer getClock_zone_x() {
        return this.clock_zone_x;
    }

    public void setClock_zone_x(Integer clock_zone_x) {
        this.clock_zone_x = clock_zone_x;
    }

    public Integer getClock_zone_y() {
        return this.clock_zone_y;
    }

    public void setClock_zone_y(Integer clock_zone_y) {
        this.clock_zone_y = clock_zone_y;
    }

    public Integer getClock_width() {
        return this.clock_width;
    }

    public void setClock_width(Integer clock_width) {
        this.clock_width = clock_width;
    }

    public Integer getClock_height() {
        return this.clock_height;
    }

    public void setClock_height(Integer clock_height) {
        this.clock_height = clock_height;
    }

    public Integer getClock_diffTime() {
        return this.clock_diffTime;
    }

    public void setClock_diffTime(Integer clock_diffTime) {
        this.clock_diffTime = clock_diffTime;
    }

    public Integer getClock_wordW() {
        return this.clock_wordW;
    }

    public void setClock_wordW(Integer clock_wordW) {
        this.clock_wordW = clock_wordW;
    }

    public Integer getClock_wordH() {
        return this.clock_wordH;
    }

    public void setClock_wordH(Integer clock_wordH) {
        this.clock_wordH = clock_wordH;
    }

    public Integer getClock_numW() {
        return this.clock_numW;
    }

    public void setClock_numW(Integer clock_numW) {
        this.clock_numW = clock_numW;
    }

    public Integer getClock_numH() {
        return this.clock_numH;
    }

    public void setClock_numH(Integer clock_numH) {
        this.clock_numH = clock_numH;
    }

    public Integer getClock_year_en() {
        return this.clock_year_en;
    }

    public void setClock_year_en(Integer clock_year_en) {
        this.clock_year_en = clock_year_en;
    }

    public Integer getClock_year_x() {
        return this.clock_year_x;
    }

    public void setClock_year_x(Integer clock_year_x) {
        this.clock_year_x = clock_year_x;
    }

    public Integer getClock_year_y() {
        return this.clock_year_y;
    }

    public void setClock_year_y(Integer clock_year_y) {
        this.clock_year_y = clock_year_y;
    }

    public Integer getClock_year_c() {
        return this.clock_year_c;
    }

    public void setClock_year_c(Integer clock_year_c) {
        this.clock_year_c = clock_year_c;
    }

    public Integer getClock_month_en() {
        return this.clock_month_en;
    }

    public void setClock_month_en(Integer clock_month_en) {
        this.clock_month_en = clock_month_en;
    }

    public Integer getClock_month_x() {
        return this.clock_month_x;
    }

    public void setClock_month_x(Integer clock_month_x) {
        this.clock_month_x = clock_month_x;
    }

    public Integer getClock_month_y() {
        return this.clock_month_y;
    }

    public void setClock_month_y(Integer clock_month_y) {
        this.clock_month_y = clock_month_y;
    }

    public Integer getClock_month_c() {
        return this.clock_month_c;
    }

    public void setClock_month_c(Integer clock_month_c) {
        this.clock_month_c = clock_month_c;
    }

    public Integer getClock_day_en() {
        return this.clock_day_en;
    }

    public void setClock_day_en(Integer clock_day_en) {
        this.clock_day_en = clock_day_en;
    }

    public Integer getClock_day_x() {
        return this.clock_day_x;
    }

    public void setClock_day_x(Integer clock_day_x) {
        this.clock_day_x = clock_day_x;
    }

    public Integer getClock_day_y() {
        return this.clock_day_y;
    }

    public void setClock_day_y(Integer clock_day_y) {
        this.clock_day_y = clock_day_y;
    }

    public Integer getClock_day_c() {
        return this.clock_day_c;
    }

    public void setClock_day_c(Integer clock_day_c) {
        this.clock_day_c = clock_day_c;
    }

    public Integer getClock_week_en() {
        return this.clock_week_en;
    }

    public void setClock_week_en(Integer clock_week_en) {
        this.clock_week_en = clock_week_en;
    }

    public Integer getClock_week_x() {
        return this.clock_week_x;
    }

    public void setClock_week_x(Integer clock_week_x) {
        this.clock_week_x = clock_week_x;
    }

    public Integer getClock_week_y() {
        return this.clock_week_y;
    }

    public void setClock_week_y(Integer clock_week_y) {
        this.clock_week_y = clock_week_y;
    }

    public Integer getClock_week_c() {
        return this.clock_week_c;
    }

    public void setClock_week_c(Integer clock_week_c) {
        this.clock_week_c = clock_week_c;
    }

    public Integer getClock_hour_w() {
        return this.clock_hour_w;
    }

    public void setClock_hour_w(Integer clock_hour_w) {
        this.clock_hour_w = clock_hour_w;
    }

    public Integer getClock_minute_w() {
        return this.clock_minute_w;
    }

    public void setClock_minute_w(Integer clock_minute_w) {
        this.clock_minute_w = clock_minute_w;
    }

    public Integer getClock_second_w() {
        return this.clock_second_w;
    }

    public void setClock_second_w(Integer clock_second_w) {
        this.clock_second_w = clock_second_w;
    }

    public Integer getClock_hour_l() {
        return this.clock_hour_l;
    }

    public void setClock_hour_l(Integer clock_hour_l) {
        this.clock_hour_l = clock_hour_l;
    }

    public Integer getClock_minute_l() {
        return this.clock_minute_l;
    }

    public void setClock_minute_l(Integer clock_minute_l) {
        this.clock_minute_l = clock_minute_l;
    }

    public Integer getClock_second_l() {
        return this.clock_second_l;
    }

    public void setClock_second_l(Integer clock_second_l) {
        this.clock_second_l = clock_second_l;
    }

    public Integer getClock_hourTick_c() {
        return this.clock_hourTick_c;
    }

    public void setClock_hourTick_c(Integer clock_hourTick_c) {
        this.clock_hourTick_c = clock_hourTick_c;
    }

    public Integer getClock_minuteTick_c() {
        return this.clock_minuteTick_c;
    }

    public void setClock_minuteTick_c(Integer clock_minuteTick_c) {
        this.clock_minuteTick_c = clock_minuteTick_c;
    }

    public Integer getClock_secondTick_c() {
        return this.clock_secondTick_c;
    }

    public void setClock_secondTick_c(Integer clock_secondTick_c) {
        this.clock_secondTick_c = clock_secondTick_c;
    }

    /**
     * Returns clock_fontSize, 0 by default, not the clock_FONTSIZE value of 12 read by
     * getClock_FONTSIZE.
     */
    public Integer getClock_fontSize() {
        return this.clock_fontSize;
    }

    public void setClock_fontSize(Integer clock_fontSize) {
        this.clock_fontSize = clock_fontSize;
    }

    public Integer getClock_digitalSize() {
        return this.clock_digitalSize;
    }

    public void setClock_digitalSize(Integer clock_digitalSize) {
        this.clock_digitalSize = clock_digitalSize;
    }

    public Integer getClock_year() {
        return this.clock_year;
    }

    public void setClock_year(Integer clock_year) {
        this.clock_year = clock_year;
    }

    public Integer getClock_month() {
        return this.clock_month;
    }

    public void setClock_month(Integer clock_month) {
        this.clock_month = clock_month;
    }

    public Integer getClock_date() {
        return this.clock_date;
    }

    public void setClock_date(Integer clock_date) {
        this.clock_date = clock_date;
    }

    public Integer getClock_hour() {
        return this.clock_hour;
    }

    public void setClock_hour(Integer clock_hour) {
        this.clock_hour = clock_hour;
    }

    public Integer getClock_minute() {
        return this.clock_minute;
    }

    public void setClock_minute(Integer clock_minute) {
        this.clock_minute = clock_minute;
    }

    public Integer getClock_second() {
        return this.clock_second;
    }

    public void setClock_second(Integer clock_second) {
        this.clock_second = clock_second;
    }

    public Integer getClock_week() {
        return this.clock_week;
    }

    public void setClock_week(Integer clock_week) {
        this.clock_week = clock_week;
    }

    /**
     * Returns clock_ClockColor only; clock_Color holds the same default but is a separate field
     * with its own setter.
     */
    public Integer getClock_ClockColor() {
        return this.clock_ClockColor;
    }

    public void setClock_ClockColor(Integer clock_ClockColor) {
        this.clock_ClockColor = clock_ClockColor;
    }

    public Integer getClock_FONTSIZE() {
        return this.clock_FONTSIZE;
    }

    public void setClock_FONTSIZE(Integer clock_FONTSIZE) {
        this.clock_FONTSIZE = clock_FONTSIZE;
    }

    public Integer getClock_Color() {
        return this.clock_Color;
    }

    public void setClock_Color(Integer clock_Color) {
        this.clock_Color = clock_Color;
    }

    public Boolean getClock_open() {
        return this.clock_open;
    }

    public void setClock_open(Boolean clock_open) {
        this.clock_open = clock_open;
    }

    public Integer getRim_zone_no() {
        return this.rim_zone_no;
    }

    public void setRim_zone_no(Integer rim_zone_no) {
        this.rim_zone_no = rim_zone_no;
    }

    public Integer getRim_zone_x() {
        return this.rim_zone_x;
    }

    public void setRim_zone_x(Integer rim_zone_x) {
        this.rim_zone_x = rim_zone_x;
    }

    public Integer getRim_zone_y() {
        return this.rim_zone_y;
    }

    public void setRim_zone_y(Integer rim_zone_y) {
        this.rim_zone_y = rim_zone_y;
    }

    public Integer getRim_width() {
        return this.rim_width;
    }

    public void setRim_width(Integer rim_width) {
        this.rim_width = rim_width;
    }

    public Integer getRim_height() {
        return this.rim_height;
    }

    public void setRim_height(Integer rim_height) {
        this.rim_height = rim_height;
    }

    public Integer getRim_w() {
        return this.rim_w;
    }

    public void setRim_w(Integer rim_w) {
        this.rim_w = rim_w;
    }

    public Integer getRim_h() {
        return this.rim_h;
    }

    public void setRim_h(Integer rim_h) {
        this.rim_h = rim_h;
    }

    public Integer getRim_count() {
        return this.rim_count;
    }

    public void setRim_count(Integer rim_count) {
        this.rim_count = rim_count;
    }

    public Integer getRim_no() {
        return this.rim_no;
    }

    public void setRim_no(Integer rim_no) {
        this.rim_no = rim_no;
    }

    public Integer getRim_mode() {
        return this.rim_mode;
    }

    public void setRim_mode(Integer rim_mode) {
        this.rim_mode = rim_mode;
    }

    public Integer getRim_speed() {
        return this.rim_speed;
    }

    public void setRim_speed(Integer rim_speed) {
        this.rim_speed = rim_speed;
    }

    public Integer getRim_step() {
        return this.rim_step;
    }

    public void setRim_step(Integer rim_step) {
        this.rim_step = rim_step;
    }

    public Integer getRim_type() {
        return this.rim_type;
    }

    public void setRim_type(Integer rim_type) {
        this.rim_type = rim_type;
    }

    /**
     * Returns the stored path string only; whether a file exists there is never checked.
     */
    public String getRim_bmp_path() {
        return this.rim_bmp_path;
    }

    /**
     * Stores the given string without checking it or touching rim_no, so the two can name
     * different things.
     */
    public void setRim_bmp_path(String rim_bmp_path) {
        this.rim_bmp_path = rim_bmp_path;
    }

    public Boolean getRim_open() {
        return this.rim_open;
    }

    public void setRim_open(Boolean rim_open) {
        this.rim_open = rim_open;
    }

    public Integer getBack_zone_no() {
        return this.back_zone_no;
    }

    public void setBack_zone_no(Integer back_zone_no) {
        this.back_zone_no = back_zone_no;
    }

    public Integer getBack_zone_x() {
        return this.back_zone_x;
    }

    public void setBack_zone_x(Integer back_zone_x) {
        this.back_zone_x = back_zone_x;
    }

    public Integer getBack_zone_y() {
        return this.back_zone_y;
    }

    public void setBack_zone_y(Integer back_zone_y) {
        this.back_zone_y = back_zone_y;
    }

    public Integer getBack_width() {
        return this.back_width;
    }

    public void setBack_width(Integer back_width) {
        this.back_width = back_width;
    }

    public Integer getBack_height() {
        return this.back_height;
    }

    public void setBack_height(Integer back_height) {
        this.back_height = back_height;
    }

    public Integer getBack_m_count() {
        return this.back_m_count;
    }

    public void setBack_m_count(Integer back_m_count) {
        this.back_m_count = back_m_count;
    }

    public Integer getBack_Img_style_count() {
        return this.back_Img_style_count;
    }

    public void setBack_Img_style_count(Integer back_Img_style_count) {
        this.back_Img_style_count = back_Img_style_count;
    }

    public Integer getBack_Img_Style_effect() {
        return this.back_Img_Style_effect;
    }

    public void setBack_Img_Style_effect(Integer back_Img_Style_effect) {
        this.back_Img_Style_effect = back_Img_Style_effect;
    }

    public Integer getBack_Img_style_speed() {
        return this.back_Img_style_speed;
    }

    public void setBack_Img_style_speed(Integer back_Img_style_speed) {
        this.back_Img_style_speed = back_Img_style_speed;
    }

    public Integer getBack_Img_style_stop() {
        return this.back_Img_style_stop;
    }

    public void setBack_Img_style_stop(Integer back_Img_style_stop) {
        this.back_Img_style_stop = back_Img_style_stop;
    }

    public Integer getBack_Img_style_exit() {
        return this.back_Img_style_exit;
    }

    public void setBack_Img_style_exit(Integer back_Img_style_exit) {
        this.back_Img_style_exit = back_Img_style_exit;
    }

    public Integer getBack_Img_style_exitSpeed() {
        return this.back_Img_style_exitSpeed;
    }

    public void setBack_Img_style_exitSpeed(Integer back_Img_style_exitSpeed) {
        this.back_Img_style_exitSpeed = back_Img_style_exitSpeed;
    }

    public Integer getBack_Img_style_times() {
        return this.back_Img_style_times;
    }

    public void setBack_Img_style_times(Integer back_Img_style_times) {
        this.back_Img_style_times = back_Img_style_times;
    }

    public Integer getBack_Img_style_ImgSize() {
        return this.back_Img_style_ImgSize;
    }

    public void setBack_Img_style_ImgSize(Integer back_Img_style_ImgSize) {
        this.back_Img_style_ImgSize = back_Img_style_ImgSize;
    }

    public Integer getBack_Img_style_ImgLen() {
        return this.back_Img_style_ImgLen;
    }

    public void setBack_Img_style_ImgLen(Integer back_Img_style_ImgLen) {
        this.back_Img_style_ImgLen = back_Img_style_ImgLen;
    }

    /**
     * Returns 1 for a Long-constructed object, the only non-zero back_ default, and null for a
     * no-arg one.
     */
    public Integer getBack_Img_style_stay() {
        return this.back_Img_style_stay;
    }

    public void setBack_Img_style_stay(Integer back_Img_style_stay) {
        this.back_Img_style_stay = back_Img_style_stay;
    }

    public Boolean getBack_open() {
        return this.back_open;
    }

    /**
     * Changes only back_open; the back size stays 0 by 0 by default unless set separately.
     */
    public void setBack_open(Boolean back_open) {
        this.back_open = back_open;
    }

    /**
     * Returns 0 for a Long-constructed object whatever the group open flags hold.
     */
    public Integer getPart_style() {
        return this.part_style;
    }

    /**
     * Stores any Integer as is; no group open flag is changed by this call.
     */
    public void setPart_style(Integer part_style) {
        this.part_style = part_style;
    }

}
