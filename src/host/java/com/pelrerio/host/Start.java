/*
 * Runs the app once in Robolectric from a plain main method and leaves a snapshot of what it
 * shows. main stores the output folder in a static field and hands the class to JUnit, whose
 * Robolectric runner then calls start. start restores the kept data folder, launches the activity,
 * prints the visible texts through print, draws the window to screen.png, and copies the data
 * folder back with copy, so the next run starts from what this one left.
 */
package com.pelrerio.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: the launcher activity that the manifest names is started, the
 * main looper runs, the texts the screen shows are printed and the window is written as a PNG.
 * The app's data folder (database, preferences, files) is kept in a folder between starts, as a phone keeps it.
 * Usage: Start [output folder] (default target/start): writes screen.png there and keeps the data in data/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {

    /**
     * Static because JUnit creates its own instance of the class; main must set it before
     * runClasses for start to see it.
     */
    static File out = new File("target/start");

    public static void main(String[] args) {
        if (args.length > 0) {
            out = new File(args[0]);
        }
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        File kept = new File(out, "data");
        // The kept files are copied in before getApplication is first called, which with lazy
        // loading is when the application is created, so the app finds them on its first read.
        Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(
                "com.pelrerio-dataDir");
        copy(kept.toPath(), dataDir);
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("data folder " + app.getDataDir() + " (kept in " + kept + ")");

        // If the manifest names no launcher activity this is null and the next line throws,
        // failing the run.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher " + launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Activity activity = controller.get();
        // Ten rounds of idling with 100 ms pauses, about one second in all, let work that other
        // threads post back to the main looper land before the screen is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View window = activity.getWindow().getDecorView();
        print(window, "");
        out.mkdirs();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        File png = new File(out, "screen.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("window " + window.getWidth() + "x" + window.getHeight() + " written to " + png);

        // Pausing, stopping and destroying runs the activity's own teardown code; the idle after
        // it runs anything posted during teardown, before the data folder is copied back.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        copy(new File(app.getDataDir().getPath()).toPath(), kept.toPath());
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE is skipped with all its children.
     * indent is passed on unchanged, so every line gets the same prefix.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() <= 0 ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * Files of the same name are overwritten; files present only in to are left in place.
     */
    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        // Files.walk lists a folder before its contents, so each folder exists before its files
        // are copied.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
