package com.pelrerio.set;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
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
import java.util.Locale;

/**
 * Chooses the language of the app's texts among those its strings ship in: the default values/
 * (English) and values-zh/ (Chinese). The choice is saved as main "language" and applied to the
 * resources at once; applyLanguage applies the saved one at start.
 */
public class LanguageActivity extends Activity implements View.OnClickListener {

    /**
     * Language codes, index-aligned with the rows: the resource qualifiers the strings ship in.
     */
    private static final String[] LANGUAGE_CODES = {"en", "zh"};

    private LinearLayout ll_back;
    private TextView tv_back;
    private ListView lv_language;
    private ArrayList<String> languageArray;
    private int languageIndex;
    private SharedPreferences main;

    /**
     * Applies the language saved in main "language" to the context's and the application's
     * resources. Does nothing while no language has been chosen, so the system's stays.
     */
    public static void applyLanguage(Context context) {
        String language = context.getSharedPreferences("main", Context.MODE_PRIVATE).getString("language", null);
        if (language == null) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        updateLocale(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            updateLocale(context.getApplicationContext().getResources(), locale);
        }
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_language);
        main = getSharedPreferences("main", MODE_PRIVATE);
        initView();
        initData();
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_language = (ListView) findViewById(R.id.lv_language);
        tv_back.setText(getString(R.string.language_title));
        ll_back.setOnClickListener(this);
    }

    private void initData() {
        languageArray = new ArrayList<String>();
        languageArray.add(getString(R.string.language_english));
        languageArray.add(getString(R.string.language_chinese));
        // The saved choice, or else the language the resources are showing now.
        String language = main.getString("language",
                getResources().getConfiguration().locale.getLanguage());
        languageIndex = 0;
        for (int i = 0; i < LANGUAGE_CODES.length; i++) {
            if (LANGUAGE_CODES[i].equals(language)) {
                languageIndex = i;
            }
        }
        lv_language.setAdapter(new MyAdapter());
        lv_language.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                main.edit().putString("language", LANGUAGE_CODES[position]).commit();
                applyLanguage(LanguageActivity.this);
                // Rebuilt so this screen shows its texts in the new language at once.
                recreate();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
        }
    }

    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return languageArray.size();
        }

        @Override
        public Object getItem(int position) {
            return languageArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(LanguageActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(languageArray.get(position));
            if (position == languageIndex) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
