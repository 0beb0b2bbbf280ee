/*
 * Follows the app's start-up chain under Robolectric. It asks the package manager for the launch
 * intent, builds and sets up that activity, and then repeats with the next activity that the last
 * one started. It stops when an activity starts nothing. Then it prints the last screen's class
 * name and every non-empty text, found by walking its view tree depth-first. Each test gets a
 * fresh Robolectric environment, so the chain runs as on a new install.
 */
package com.norvara.dubstepdrumpads2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, kept out of the default test run: launches the manifest's launcher
 * activity as on a fresh install, follows each activity that it starts, and prints the screen that
 * then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // getNextStartedActivity returns null when the activity started nothing, which ends
            // the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons extend TextView, so labelled buttons print too; empty labels are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
