/*
 * Opens a program's schedule screen from the condition button in its list row, sets the date,
 * time, weekday and play-count choices through the real dialogs, and returns to the list. The
 * result is read through ProgramFile from the file that CreateShowData builds. At the program's
 * head, offset 4 is the sum of the enabled conditions, 5 the play count, 7 to 13 the start, 14 to
 * 20 the end, and 21 the weekday bits. The controllers are kept in fields so that openSchedule and
 * leave can move the list and the schedule through their lifecycles in Android's order.
 */
package com.pelrerio.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.pelrerio.R;
import com.pelrerio.activity.programconfigure.ConfigProgActivity;
import com.pelrerio.util.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A program's play schedule, opened from its row in the program list, and the header it gives. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Kept so that the list can be paused, stopped and brought back around the schedule screen.
     */
    private ActivityController<MainActivity> list;
    private MainActivity main;
    private ActivityController<ConfigProgActivity> controller;
    private ConfigProgActivity schedule;

    @Test
    public void scheduleEditsTheTappedProgramAndReachesItsHeader() {
        openList();
        // Creates program 1, so the schedule edited is the second row's, and program 0 is left to
        // show the defaults are untouched.
        main.findViewById(R.id.btn_create_program).performClick();
        // Frequency position 2 is sent below as a play count of 3.
        openSchedule(1);
        ((Spinner) schedule.findViewById(R.id.spinner_frequency)).setSelection(2, false);
        click(R.id.cb_date);
        click(R.id.ll_stard_date);
        pickDate(2025, 3, 1);
        click(R.id.ll_end_date);
        pickDate(2025, 12, 28);
        click(R.id.cb_time);
        click(R.id.ll_stard_time);
        pickTime(8, 30);
        click(R.id.ll_end_time);
        pickTime(18, 15);
        click(R.id.cb_week);
        click(R.id.cb_week_monday);
        click(R.id.cb_week_sunday);
        leave();

        byte[] file = ProgramFile.build();
        int head = ProgramFile.program(file, 1);
        // Date is 2, time 4 and week 8, so all three checked sum to 14.
        assertEquals(2 + 4 + 8, file[head + 4]);
        assertEquals(3, file[head + 5]);
        // Years are 2-byte little-endian, and month, day, hour and minute follow at one byte each.
        assertEquals(2025, ProgramFile.number(file, head + 7, 2));
        assertEquals("start month, day, hour, minute", "3 1 8 30",
                file[head + 9] + " " + file[head + 10] + " " + file[head + 11] + " " + file[head + 12]);
        assertEquals(2025, ProgramFile.number(file, head + 14, 2));
        assertEquals("end month, day, hour, minute", "12 28 18 15",
                file[head + 16] + " " + file[head + 17] + " " + file[head + 18] + " " + file[head + 19]);
        // Monday is 2 and Sunday 128. The & 0xff is needed because 130 does not fit a signed byte,
        // which would read back as -126.
        assertEquals(2 + 128, file[head + 21] & 0xff);
        int other = ProgramFile.program(file, 0);
        // The untouched program has no conditions, a count of 1 and no weekdays.
        assertEquals("program 0 is untouched", "0 1 0", file[other + 4] + " " + file[other + 5] + " " + file[other + 21]);

        list.pause().stop(); // the list saves the programs when it leaves
        RuntimeEnvironment.getApplication().onCreate(); // a new process
        // Starting the editor after the restart reloads the programs, whose stored fields must
        // hold the same sums as the header.
        Robolectric.buildActivity(EditProActivity.class).setup();
        assertEquals(Integer.valueOf(14), MyApp.JmUrlList.get(1).getJm_play_m());
        assertEquals(Integer.valueOf(130), MyApp.JmUrlList.get(1).getDisenab_w());
    }

    @Test
    public void uncheckedChoicesDropOutOfTheSumsAndLoopForeverSendsCountZero() {
        openList();
        openSchedule(0);
        click(R.id.rb_frequency);
        ((Spinner) schedule.findViewById(R.id.spinner_frequency)).setSelection(4, false);
        idle();
        // Loop forever, chosen after a play count, must send a count of 0 whatever the spinner
        // holds.
        click(R.id.rb_infinite);
        click(R.id.cb_date);
        click(R.id.cb_time);
        click(R.id.cb_week);
        click(R.id.cb_week_monday);
        click(R.id.cb_week_wednesday);
        click(R.id.cb_week_saturday);
        // Date and Wednesday are checked and then unchecked again, so neither may count.
        click(R.id.cb_date);
        click(R.id.cb_week_wednesday);
        leave();

        byte[] file = ProgramFile.build();
        int head = ProgramFile.program(file, 0);
        assertEquals("time and week", 4 + 8, file[head + 4]);
        assertEquals("loop forever", 0, file[head + 5]);
        // Monday 2 plus Saturday 64 gives 66, without Wednesday's bit.
        assertEquals("Monday and Saturday", 2 + 64, file[head + 21]);
    }

    private void openList() {
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        editor.findViewById(R.id.btn_title_back).performClick();
        list = Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        main = list.get();
    }

    private void openSchedule(int row) {
        // Idles first, so the list rows are laid out and getChildAt finds the row.
        idle();
        ListView rows = main.findViewById(R.id.lv_program);
        rows.getChildAt(row).findViewById(R.id.btn_condition).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Same order as Android: the list pauses, the schedule is created and shown, and then the
        // list stops.
        list.pause();
        controller = Robolectric.buildActivity(ConfigProgActivity.class, intent).setup();
        schedule = controller.get();
        list.stop();
        idle();
    }

    /** Back to the list, which comes to the front again. */
    private void leave() {
        // The back row finishes the schedule screen, and then the list resumes before the schedule
        // is destroyed.
        click(R.id.ll_progtam_back);
        controller.pause();
        list.restart().start().resume();
        controller.stop().destroy();
        idle();
    }

    private void click(int id) {
        schedule.findViewById(id).performClick();
        idle();
    }

    private static void pickDate(int year, int month, int day) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The date dialog's view holds three number pickers, for year, month and day in that
        // order; setting them and pressing OK hands the values to the schedule.
        LinearLayout pickers = (LinearLayout) shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(year);
        ((NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((NumberPicker) pickers.getChildAt(2)).setValue(day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets both the hour and the minute before OK reports them.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
