package com.pelrerio.activity.programconfigure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A year/month/day dialog built in code: three NumberPickers side by side.
 */
public class ChooseDateUtil {
    private static final int MIN_YEAR = 2000;
    private static final int MAX_YEAR = 2099;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public ChooseDateUtil() {
    }

    /**
     * Opens at ymd (year, month 1-12, day, as text); a part that is not a number opens at today's.
     * Values out of range open at the nearest one. OK calls sure with {year, month 1-12, day}.
     */
    public void createDialog(Activity activity, String[] ymd, final ChooseDateInterface chooseDateInterface) {
        Calendar today = Calendar.getInstance();
        int year = parse(ymd, 0, today.get(Calendar.YEAR));
        int month = parse(ymd, 1, today.get(Calendar.MONTH) + 1);
        int day = parse(ymd, 2, today.get(Calendar.DAY_OF_MONTH));

        yearPicker = newPicker(activity, MIN_YEAR, MAX_YEAR, year);
        monthPicker = newPicker(activity, 1, 12, month);
        dayPicker = newPicker(activity, 1, TimeDateUtil.getNumberOfDays(yearPicker.getValue(), monthPicker.getValue()), day);

        // The number of days follows the year and month chosen.
        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(TimeDateUtil.getNumberOfDays(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(daysFollow);
        monthPicker.setOnValueChangedListener(daysFollow);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(yearPicker, params);
        layout.addView(monthPicker, params);
        layout.addView(dayPicker, params);

        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseDateInterface.sure(new int[]{yearPicker.getValue(),
                                monthPicker.getValue(), dayPicker.getValue()});
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private NumberPicker newPicker(Activity activity, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // setValue would wrap a value out of range round to the other end.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private int parse(String[] ymd, int index, int otherwise) {
        if (ymd == null || ymd.length <= index) {
            return otherwise;
        }
        try {
            return Integer.parseInt(ymd[index].trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
