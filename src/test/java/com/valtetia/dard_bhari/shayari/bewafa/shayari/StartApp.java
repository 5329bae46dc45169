/*
 * Robolectric helpers that launch the app from its manifest launcher intent and build any activity
 * named by an intent's component. The start test renders the first screen with native graphics,
 * writes it to target/screen.png and prints the text of every visible TextView, depth first.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does: Robolectric makes the manifest's application, and the launcher
 * activity comes from the manifest too. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Robolectric creates no manifest ContentProvider: this is the host's part that it skips. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // Runs before the activity is built, so the process lifecycle that MyApplication observes
        // is already running when the first activity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Context app = RuntimeEnvironment.getApplication();
        return buildActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static ActivityController<? extends Activity> buildActivity(Intent intent) throws ClassNotFoundException {
        // Loads the class by name so that any activity can be built; a null intent or one without
        // a component throws here, and a class that is not an Activity fails asSubclass.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        // Runs posted work, such as the stub SDK's answers, before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // isShown also skips text whose ancestors are hidden.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
