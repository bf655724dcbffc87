/*
 * Static Chinese UI text: an about message, two help-step notes, and string arrays that back
 * spinners for effects, clearing, exit modes, colours, date formats and display modes. The literal
 * arrays come filled. Spinner15, Spinner02, SpinnerSpace, Spinner05 and the two stop arrays are
 * only allocated here, with sizes 32, 193, 100, 32, 256 and 255, so their entries stay null until
 * assigned. Every field is public static and not final, so any caller can replace them.
 */
package com.pelrerio.url;

public class ChineseString {
  public static String StrAbout="        欢迎使用示例LED控屏软件，要你所想欢迎使用示例LED控屏软件，要你所想。欢迎使用示例LED控屏软件，要你所想欢迎使用示例LED控屏软件，要你所想欢迎使用示例LED控屏软件，要你所想欢迎使用示例LED控屏软件，要你所想欢迎使用示例LED控屏软件，要你所想欢迎使用示例LED控屏软件，要你所想........";
  
  
  public static String helpNoteStr1="第一步：连接 配置屏参";
  public static String helpNoteStr2="第二步：编辑 节目";
  
  
  public static String [] Spinner14={"   随机","   顺时针流水","   逆时针流水","   顺时逆时交替流水","   顺时追光","   逆时追光","   顺时逆时交替追光","   顺时对角追光","   逆时对角追光",
		  "   顺时闪烁","   逆时闪烁","   顺时追光滚动","   逆时追光滚动"};
   public static String [] Spinner15=new String[32];
   public static String [] Spinner16={"  清除","  不清除"};
   public static String [] Spinner016={"  全移出","  3/4移出","  1/2移出","  1/4移出","  不移出"};//退出时不同特效不同的标志
   
  public static String[] Spinner02=new String[193];
  
  public static String[] SpinnerSpace=new String[100];//显示状态下字间距列表
  
  public static String [] Spinner05=new String[32];//直线滚屏
  
  public static String [] Spinner_subStopTime=new String[256];
  public static String [] Spinner_subStopConfig=new String[255];
  
  //透明度图层区域中
  public static String [] Spinner_rimOpen={"   关","   开"};
  public static String [] Spinner_rimModle={"   静止","   顺时","   逆时"};
  
  
  public static String[] SpinnerSingleColor={"   红色"};
  /**
   * The colour lists grow with the colour count: one, three and seven entries.
   */
  public static String[] SpinnerDoubleColor={"   红色","   绿色","   黄色"};
  public static String[] SpinnerThreeColor={"   红色","   绿色","   黄色","   青色","   蓝色","   紫色","   白色"};
  
  
  //图层选中部分   
  public static String[] SpinnerTimeDate={"   yyyy年MM月dd日","   yyyy-MM-dd","   yyyy/MM/dd"};
  
  //图层选中部分   添加背景动画的播放方式
  public static String [] SpinnerGroundAnimation={" 镂空","透明"};
  
  public static String[] SpinnerSingleModle={"   日期、星期、时间","   日期、星期","   日期、时间","   星期、时间"};
  public static String[] SpinnerSingleHang={"   多行","   单行"};
  
  
}
