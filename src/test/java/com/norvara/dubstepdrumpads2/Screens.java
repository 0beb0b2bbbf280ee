/*
 * Shared helpers for the screen tests. Activities are built through their full lifecycle with
 * setup(), and preferences are seeded and read on the application context. click() idles the main
 * looper so that work posted by the click runs before a test asserts. Score and first-run state
 * live only in SharedPreferences, which is how tests set up and observe the app.
 */
package com.norvara.dubstepdrumpads2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: start screens as the host does, and read what they started and stored. */
final class Screens {

    private Screens() {
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static <T extends Activity> T launch(Class<T> type) {
        // setup() runs create, start, postCreate and resume and makes the window visible, so the
        // activity is on screen when returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The drum pads after the first launch, so that the terms screen is not opened. */
    static MainActivity pads() {
        prefs("localPreferences").edit().putBoolean("isFirstRun", false).commit();
        return launch(MainActivity.class);
    }

    /** The class name of the next activity that the screen started, or null. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call reads a later
        // start or gets null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int score() {
        // Gives 0 when no score has been stored yet.
        return prefs("gameData").getInt("key", 0);
    }
}
