/*
 * Lets the user pick a module entry from one of two name lists and returns the chosen name to the
 * caller with RESULT_MODULE. Which list is shown depends on the "colorPosition" preference: value
 * 2 selects the triple list, anything else the single-or-double list. getResourceString turns the
 * resource ids into strings before the adapter gets them. The selected index is kept under
 * "modelPosition" in the "main" preferences and rewritten on every tap. getView turns that index
 * back into moduleName, which the title back button, onBackPressed and the back key all return.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.R;

import java.util.ArrayList;

public class ModuleType extends Activity {
    private SharedPreferences main;
    private int modelPosition;
    private String moduleName;
    private TextView tv_title;
    private ListView lv_model;
    private LinearLayout btn_model;
    public static ArrayList<String> module1 = null;
    public static ArrayList<String> module2 = null;
    private int colorInt;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        main = getSharedPreferences("main", Context.MODE_PRIVATE);
        // One key serves both lists, so an index saved while one list was shown selects the same
        // position in the other; for example index 3 picks the fourth name of whichever list is
        // current.
        modelPosition = main.getInt("modelPosition", 0);
        // 控件
        initView();
        // 初始化
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
        tv_title = (TextView) findViewById(R.id.tv_title_back);
    }

    /**
     * 将id转为对应名称
     */
    private ArrayList<String> getResourceString(ArrayList<Integer> list) {
        ArrayList<String> strings = new ArrayList<String>();
        for (Integer integer : list) {
            strings.add(getString(integer));
        }
        return strings;
    }

    /**
     * 初始化,赋值
     */
    private void initData() {
        tv_title.setText(getString(R.string.screenmode));
        btn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("module", moduleName);
                setResult(RESULT_MODULE, intent);
                finish();
            }
        });
        // Read once here; colorInt is also checked on each tap to decide whether to show the
        // warning.
        colorInt = main.getInt("colorPosition", 0);
        if (colorInt == 2) {
            adapter = new MyAdapter(getResourceString(ScreenParameters
                    .getGeneralTripleModuleNameId()));
        } else {
            adapter = new MyAdapter(getResourceString(ScreenParameters
                    .getGeneralSingleOrDoubleModuleNameId()));
        }
        lv_model.setAdapter(adapter);
        lv_model.setSelection(modelPosition);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int index, long arg3) {
                modelPosition = index;
                main.edit().putInt("modelPosition", modelPosition).commit();
                adapter.notifyDataSetChanged();
                // The warning appears only for the second entry (index 1) of the triple list; the
                // index is already saved and the list redrawn before the dialog opens, so closing
                // it does not undo the choice.
                if (colorInt == 2 && modelPosition == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ModuleType.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("M10炫彩红是特殊的板子，请慎重选择尺寸！");
                    // Not cancelable, so the user must press the one button, whose handler does
                    // nothing beyond letting the dialog close.
                    builder.setCancelable(false);
                    builder.setPositiveButton("知道了",
                            new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    builder.show();
                }
            }
        });
    }

    public static final int RESULT_MODULE = 0x05;

    /**
     * 重写返回
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("module", moduleName);
        setResult(RESULT_MODULE, intent);
        super.onBackPressed();
    }

    /**
     * 重写响应事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Sets the result before super dispatches the key, so it is already in place when the back
        // press finishes the activity; onBackPressed then sets the same value again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("module", moduleName);
            setResult(RESULT_MODULE, intent);
        }
        return super.dispatchKeyEvent(event);
    }

    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

    public class MyAdapter extends BaseAdapter {
        private ArrayList<String> list = null;

        /**
         * Keeps the given list reference; the adapter reads it on every getCount and getView call.
         */
        public MyAdapter(ArrayList<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(ModuleType.this, R.layout.item_list_new,null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(list.get(position));
            // moduleName is only set when the selected row is bound, so the "module" extra is
            // null until then.
            if (position == modelPosition) {
                moduleName = list.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
