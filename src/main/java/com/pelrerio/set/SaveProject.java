/*
 * Shows a read-only summary of the screen configuration and of each program's enabled zones, all
 * built once in onCreate. Width, height, color, polarity and OE level come from the shared
 * MyApp.screenUrl object. Module, scan frequency and blank time come from the private "main"
 * preferences. initProgramData walks MyApp.JmUrlList, asks zoneSummary for each program's text and
 * joins the non-empty results into a single TextView. The title back button is the only
 * interactive element, and it simply finishes the activity.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerio.R;
import com.pelrerio.configure.ScreenParameters;
import com.pelrerio.util.MyApp;

import java.util.ArrayList;
import java.util.List;

public class SaveProject extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;

    private TextView tv_width;
    private TextView tv_height;
    private TextView tv_color;
    private TextView tv_modle;
    private TextView tv_oe;
    private TextView tv_shuju;
    private TextView tv_scaner;
    private TextView tv_time;
    private TextView tv_back;
    private TextView tv_sub_one;
    /**
     * Opened in onCreate before any init method runs; initConfigureData reads it, so calling that
     * method first would throw NullPointerException.
     */
    private SharedPreferences sp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before setContentView, because the platform rejects window feature
            // requests once content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.content_save_project);
        sp = getSharedPreferences("main", MODE_PRIVATE);
        // initView has to run first, since both data methods write into the TextViews it looks up.
        initView();
        initConfigureData();
        initProgramData();
    }

    private void initView() {
        tv_width = (TextView)findViewById(R.id.save_screen_width);
        tv_back = (TextView)findViewById(R.id.tv_title_back);
        tv_height = (TextView)findViewById(R.id.save_screen_height);
        tv_color = (TextView)findViewById(R.id.save_screen_color);
        tv_modle = (TextView)findViewById(R.id.save_screen_modle);
        tv_oe = (TextView)findViewById(R.id.save_screen_oe);
        tv_shuju = (TextView)findViewById(R.id.save_screen_shuju);
        tv_scaner = (TextView)findViewById(R.id.save_screen_scaner);
        tv_time = (TextView)findViewById(R.id.save_screen_time);
        tv_sub_one = (TextView)findViewById(R.id.save_sub_one);
        // The title label reuses the Analysis string resource rather than a screen-specific one.
        tv_back.setText(getString(R.string.Analysis));
        ll_back = (LinearLayout)findViewById(R.id.btn_title_back);
        ll_back.setOnClickListener(this);
    }

    private void initConfigureData() {

        // The "" prefix turns the number into a String; the setText(int) overload would instead
        // treat it as a string resource id.
        tv_width.setText(""+MyApp.screenUrl.screenWidth);
        tv_height.setText(""+MyApp.screenUrl.screenHeight);
        // A stored module position past the end of the list shows the first module, as the screen setup does.
        ArrayList<Integer> modules = sp.getInt("colorPosition", 0) == 2 ? ScreenParameters.getGeneralTripleModuleNameId()
                : ScreenParameters.getGeneralSingleOrDoubleModuleNameId();
        int modelPosition = sp.getInt("modelPosition", 0);
        // The lists hold string resource ids, so the chosen entry is resolved through getString.
        // For example, modelPosition 5 against a three-entry list shows entry 0.
        tv_modle.setText(getString(modules.get(modelPosition < modules.size() ? modelPosition : 0)));
        // The module list is chosen from the colorPosition preference, but this label uses
        // screenColor. 0 and 1 pick monochrome and double color; every other value, 2 included,
        // falls through to the full-color label.
        if (MyApp.screenUrl.screenColor == 0)
            tv_color.setText(getString(R.string.monochrome));
        else if (MyApp.screenUrl.screenColor == 1)
            tv_color.setText(getString(R.string.doublecolor));
        else
            tv_color.setText(getString(R.string.colour));
        // Only 0 shows positive; any nonzero pola shows Negative.
        if (MyApp.screenUrl.pola == 0)
            tv_shuju.setText(getString(R.string.positive));
        else
            tv_shuju.setText(getString(R.string.Negative));
        // Only 0 shows the low OE label; any nonzero value shows the high one.
        if (MyApp.screenUrl.OE == 0)
            tv_oe.setText(getString(R.string.OELow));
        else
            tv_oe.setText(getString(R.string.OEHeight));

        // Stored as ints in the "main" preferences and shown as plain numbers, "0" when never
        // saved.
        tv_scaner.setText(""+  sp.getInt("frequency",0));
        tv_time.setText(""+  sp.getInt("blankTime",0));
    }

    private void initProgramData() {
        // One block is added per program with at least one open zone, so a null or all-closed list
        // leaves the view blank.
        String s="";
        if (MyApp.JmUrlList != null) {
            for (int i=0;i<MyApp.JmUrlList.size();i++){
                // zoneSummary is called twice for each kept program, once for the test and once to
                // append its text.
                if (zoneSummary(i) !="")
                    s=s+"节目"+i+"\n\n"+zoneSummary(i)+"\n\n";
            }
        }
        tv_sub_one.setText(s);
    }

    /**
     * Builds one program's text by checking the rim, sub, time and clock flags in that fixed
     * order. Each open zone adds one entry with x, y, width and height, each followed by two
     * spaces. Entries are joined with a trailing blank line, and the result stays the empty
     * literal when no flag is set. masterNo must be a valid index; the only caller loops below the
     * list size. Example: masterNo 0 with only sub open yields one sub entry numbered 1, ending in
     * two newlines.
     */
    private String zoneSummary(int masterNo) {
        List<String> zoneEntries = new ArrayList<String>();
        String text = "";
        if (MyApp.JmUrlList.get(masterNo).getRim_open()) {
            String x = getString(R.string.Xcoordinate) + MyApp.JmUrlList.get(masterNo).getRim_zone_x() + "  ";
            String y = getString(R.string.Ycoordinate) + MyApp.JmUrlList.get(masterNo).getRim_zone_y() + "  ";
            String W = getString(R.string.XW) + MyApp.JmUrlList.get(masterNo).getRim_width() + "  ";
            String H = getString(R.string.YH) + MyApp.JmUrlList.get(masterNo).getRim_height()+ "  ";
            // The label number is masterNo + 1, so the zones of index 0 read as 1.
            zoneEntries.add("边框" + (masterNo + 1) + "分区："+ x + y + W + H);
        }
        if (MyApp.JmUrlList.get(masterNo).getSub_open()) {
            String x = getString(R.string.Xcoordinate) + MyApp.JmUrlList.get(masterNo).getSub_zone_x() + "  ";
            String y = getString(R.string.Ycoordinate) + MyApp.JmUrlList.get(masterNo).getSub_zone_y() + "  ";
            String W = getString(R.string.XW) + MyApp.JmUrlList.get(masterNo).getSub_width() + "  ";
            String H = getString(R.string.YH) + MyApp.JmUrlList.get(masterNo).getSub_height() + "  ";
            zoneEntries.add("字幕" + (masterNo + 1) + "分区："+x + y + W + H);
        }
        if (MyApp.JmUrlList.get(masterNo).getTime_open()) {
            String x = getString(R.string.Xcoordinate) + MyApp.JmUrlList.get(masterNo).getTime_zone_x() + "  ";
            String y = getString(R.string.Ycoordinate) + MyApp.JmUrlList.get(masterNo).getTime_zone_y() + "  ";
            String W = getString(R.string.XW) + MyApp.JmUrlList.get(masterNo).getTime_width() + "  ";
            String H = getString(R.string.YH) + MyApp.JmUrlList.get(masterNo).getTime_height() + "  ";
            zoneEntries.add("时间" + (masterNo + 1) + "分区："+x + y + W + H);
        }
        if (MyApp.JmUrlList.get(masterNo).getClock_open()) {
            String x = getString(R.string.Xcoordinate) + MyApp.JmUrlList.get(masterNo).getClock_zone_x() + "  ";
            String y = getString(R.string.Ycoordinate) + MyApp.JmUrlList.get(masterNo).getClock_zone_y() + "  ";
            String W = getString(R.string.XW) + MyApp.JmUrlList.get(masterNo).getClock_width() + "  ";
            String H = getString(R.string.YH) + MyApp.JmUrlList.get(masterNo).getClock_height() + "  ";
            zoneEntries.add("时钟"+ (masterNo + 1) + "分区："+ x + y + W + H);
        }

        // Each entry gets its own trailing blank line, so the caller's extra "\n\n" after the
        // block leaves a wider gap between programs.
        for (int k = 0; k < zoneEntries.size(); k++) {
            text += zoneEntries.get(k)+"\n\n";
        }
        return text;
    }

    @Override
    public void onClick(View view) {
        // Only ll_back is registered with this listener, so no other id reaches the switch.
        switch (view.getId()){
            case R.id.btn_title_back:
                finish();
                break;
        }
    }
}
