/*
 * Checks the drum-pad screen. The first launch goes through the terms screen once. Each pad plays
 * its sample, swaps its background and adds one point on touch-down. The label buttons write and
 * clear pad names, and the menu button opens the menu. Back presses drive an exit dialog, and its
 * count in exitrateData brings up a rate dialog on the eleventh press. Screens share state only
 * through SharedPreferences, so each test seeds what it depends on before launching.
 */
package com.norvara.dubstepdrumpads2;

import static com.norvara.dubstepdrumpads2.Screens.click;
import static com.norvara.dubstepdrumpads2.Screens.launch;
import static com.norvara.dubstepdrumpads2.Screens.pads;
import static com.norvara.dubstepdrumpads2.Screens.prefs;
import static com.norvara.dubstepdrumpads2.Screens.score;
import static com.norvara.dubstepdrumpads2.Screens.started;
import static com.norvara.dubstepdrumpads2.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchShowsTermsThenAcceptingOpensThePads() {
        // With no isFirstRun stored, the pads forward to the terms screen and store false, so the
        // later launch stays on the pads.
        MainActivity first = launch(MainActivity.class);
        assertEquals(ToSActivity.class.getName(), started(first));
        assertTrue(first.isFinishing());
        assertFalse(prefs("localPreferences").getBoolean("isFirstRun", true));

        ToSActivity terms = launch(ToSActivity.class);
        click(terms, R.id.acceptButton);
        assertEquals(MainActivity.class.getName(), started(terms));
        assertTrue(terms.isFinishing());

        MainActivity next = launch(MainActivity.class);
        assertNull(started(next));
        assertFalse(next.isFinishing());
    }

    @Test
    public void eachPadPlaysItsSampleAndScoresOnTouchDown() {
        prefs("gameData").edit().putInt("key", 7).commit();
        MainActivity activity = pads();
        assertEquals("Dubstep Points: 7", text(activity, R.id.t1));
        // The score goes from 7 to 8 to 9. The release in between adds nothing, so only touch-down
        // scores.
        touch(activity, R.id.m1, R.raw.a1, 8);
        touch(activity, R.id.m15, R.raw.a15, 9);
    }

    /**
     * Pressing must play the sample, show indexas49 and raise the score; releasing must restore
     * indexas1.
     */
    private static void touch(MainActivity activity, int pad, int sample, int expectedScore) {
        Button button = activity.findViewById(pad);
        // obtain takes down time, event time, action, x, y and meta state; the position plays no
        // part here.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(shadowOf(activity.mySound).wasResourcePlayed(sample));
        assertEquals(R.drawable.indexas49, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(expectedScore, score());
        assertEquals("Dubstep Points: " + expectedScore, text(activity, R.id.t1));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(R.drawable.indexas1, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void recreatingThePadsReleasesTheOldSounds() {
        // Seeds first-run directly rather than through pads(), because recreate() needs the
        // controller.
        prefs("localPreferences").edit().putBoolean("isFirstRun", false).commit();
        ActivityController<MainActivity> pads = Robolectric.buildActivity(MainActivity.class).setup();
        // Kept before recreate, since mySound then belongs to the new instance.
        SoundPool sounds = pads.get().mySound;
        pads.recreate();
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
                (int) ReflectionHelpers.getField(sounds, "mState"));
    }

    @Test
    public void labelsButtonsWriteAndClearThePadNames() {
        MainActivity activity = pads();
        click(activity, R.id.labelsOn);
        assertEquals("a1", text(activity, R.id.m1));
        assertEquals("a15", text(activity, R.id.m15));
        click(activity, R.id.labelsOff);
        assertEquals("", text(activity, R.id.m1));
        assertEquals("", text(activity, R.id.m15));
    }

    @Test
    public void menuButtonShowsTheInterstitialThenOpensTheMenu() {
        MainActivity activity = pads();
        // The InterstitialAd stub closes at once in show() and calls onAdClosed, so the menu is
        // started within this click.
        click(activity, R.id.menuButton);
        assertEquals(MenuActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    private static int exitCount() {
        return prefs("exitrateData").getInt("exitratekey", 0);
    }

    /**
     * Idles the looper so that work posted by the press runs before the latest dialog is read.
     */
    private static AlertDialog back(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backPressesCountAndAskToExitUntilTheEleventh() {
        MainActivity activity = pads();
        // Presses 1 to 10 each add one to exitratekey and show the plain exit dialog, which has no
        // ratenow view; its negative button keeps the screen open.
        for (int press = 1; press <= 10; press++) {
            AlertDialog dialog = back(activity);
            assertEquals(press, exitCount());
            assertNull(dialog.findViewById(R.id.ratenow));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
        }
        AlertDialog rate = back(activity);
        assertEquals(11, exitCount());
        // The eleventh press shows the rate dialog; ratelater lowers the count by 10, from 11 to
        // 1, and exits.
        rate.findViewById(R.id.ratelater).performClick();
        assertEquals(1, exitCount());
        assertTrue(activity.isFinishing());

        // The count survives in preferences into the new screen: its first press makes it 2, and
        // the positive button finishes.
        MainActivity again = pads();
        back(again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, exitCount());
        assertTrue(again.isFinishing());
    }

    @Test
    public void rateDialogChoicesLowerTheCountOrExit() {
        // From 11, ratenow lowers the count by 999 and opens the Play Store page without
        // finishing. neverrate lowers it by 9999, also without finishing. exitbutton leaves it at
        // 11 and finishes.
        Intent store = shadowOf(rateChoice(R.id.ratenow, 11 - 999, false)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.norvara.dubstepdrumpads2"),
                store.getData());
        assertNull(started(rateChoice(R.id.neverrate, 11 - 9999, false)));
        assertNull(started(rateChoice(R.id.exitbutton, 11, true)));
    }

    /**
     * Seeds 10 so that the first back press reaches 11 and shows the rate dialog. Each call builds
     * a new screen, so the seed is written again every time.
     */
    private static MainActivity rateChoice(int choice, int expectedCount, boolean finishes) {
        prefs("exitrateData").edit().putInt("exitratekey", 10).commit();
        MainActivity activity = pads();
        back(activity).findViewById(choice).performClick();
        assertEquals(expectedCount, exitCount());
        assertEquals(finishes, activity.isFinishing());
        return activity;
    }
}
