/*
 * Checks the Dubstep Points screen. The free-points button adds 1000 points, plays a sound and
 * locks itself while BroadcastService3's hour runs. The video button adds 850 points and opens the
 * menu, or shows a toast when no video is ready. Destroying the screen unregisters the countdown
 * receiver and releases the SoundPool. Scores are seeded and read through the gameData preference.
 * Time moves only when a test idles the main looper, so countdown ticks happen only then.
 */
package com.norvara.dubstepdrumpads2;

import static com.norvara.dubstepdrumpads2.Screens.click;
import static com.norvara.dubstepdrumpads2.Screens.launch;
import static com.norvara.dubstepdrumpads2.Screens.prefs;
import static com.norvara.dubstepdrumpads2.Screens.score;
import static com.norvara.dubstepdrumpads2.Screens.started;
import static com.norvara.dubstepdrumpads2.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioPlaybackConfiguration;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DubstepPointsActivityTest {

    /**
     * Moves the main looper's clock ahead by the given seconds and runs the messages that fall
     * due, such as CountDownTimer ticks.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void freePointsLockTheButtonUntilTheCountdownEnds() {
        prefs("gameData").edit().putInt("key", 5).commit();
        DubstepPointsActivity activity = launch(DubstepPointsActivity.class);
        assertEquals("Dubstep Points: 5", text(activity, R.id.t3));
        Button free = activity.findViewById(R.id.freeButton);
        assertEquals("CLICK HERE", free.getText().toString());

        // From 5 stored, the click gives 5 + 1000 = 1005.
        click(activity, R.id.freeButton);
        assertEquals(1005, score());
        assertEquals("Dubstep Points: 1005", text(activity, R.id.t3));
        assertTrue(shadowOf(activity.mySound).wasResourcePlayed(R.raw.d1));
        assertFalse(free.isEnabled());
        assertEquals("Please wait..", free.getText().toString());
        assertEquals(R.drawable.index42, shadowOf(free.getBackground()).getCreatedFromResId());
        // Robolectric only records startService, so the test checks the recorded intent here and
        // creates the service itself below.
        assertEquals(BroadcastService3.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // This instance exists only to be destroyed. After one second the screen shows 3599. It
        // must still show 3599 a minute after destroy, which proves that onDestroy's cancel stops
        // the broadcasts.
        ServiceController<BroadcastService3> stopped = Robolectric.buildService(BroadcastService3.class).create();
        idleFor(1);
        assertEquals("3599 seconds left", text(activity, R.id.tv));
        stopped.destroy();
        idleFor(60);
        assertEquals("3599 seconds left", text(activity, R.id.tv));

        // A fresh hour. 3596 seconds after creation, 4000 ms remain and the button is still
        // locked. One second later, with 3000 ms left, it must be unlocked, with its label and
        // background restored.
        Robolectric.buildService(BroadcastService3.class).create();
        idleFor(3596);
        assertEquals("4 seconds left", text(activity, R.id.tv));
        assertFalse(free.isEnabled());
        idleFor(1);
        assertTrue(free.isEnabled());
        assertEquals("CLICK HERE", free.getText().toString());
        assertEquals(R.drawable.index4, shadowOf(free.getBackground()).getCreatedFromResId());
    }

    @Test
    public void readyVideoGivesPointsAndOpensTheMenuElseItRetries() {
        prefs("gameData").edit().putInt("key", 5).commit();
        DubstepPointsActivity activity = launch(DubstepPointsActivity.class);
        // The UnityAds stub plays a ready video at once as COMPLETED, so one click adds 850 points
        // (5 to 855) and opens the menu.
        click(activity, R.id.unityadsbutton);
        assertEquals(855, score());
        assertEquals(MenuActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // After a show, the stub has no video ready, so this click gives only the toast. The retry
        // that follows must add another 850 points, from 855 to 1705.
        click(activity, R.id.unityadsbutton);
        assertEquals(855, score());
        assertEquals("Video is not ready, please wait and try again in a few seconds.",
                ShadowToast.getTextOfLatestToast());
        click(activity, R.id.unityadsbutton);
        assertEquals(1705, score());
    }

    @Test
    public void destroyDropsTheCountdownReceiverAndReleasesTheSound() {
        // Built through a controller so that pause, stop and destroy can be stepped one at a time.
        // The receiver is still registered after stop, which ties its removal to destroy.
        ActivityController<DubstepPointsActivity> screen = Robolectric.buildActivity(DubstepPointsActivity.class).setup();
        screen.pause().stop();
        assertEquals(1, countdownReceivers());
        screen.destroy();
        assertEquals(0, countdownReceivers());
        // mState is a hidden field that SoundPool inherits; release() sets it to
        // PLAYER_STATE_RELEASED, so the test reads it by reflection.
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
                (int) ReflectionHelpers.getField(screen.get().mySound, "mState"));
    }

    /**
     * Counts the receivers registered on the application for the action that BroadcastService3
     * broadcasts.
     */
    private static int countdownReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("com.norvara.dubstepdrumpads2.countdown_br")).size();
    }

    @Test
    public void backOpensTheMenu() {
        DubstepPointsActivity activity = launch(DubstepPointsActivity.class);
        activity.onBackPressed();
        assertEquals(MenuActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
