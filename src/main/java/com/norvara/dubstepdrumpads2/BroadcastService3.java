/*
 * The countdown lasts from the service's creation to its destruction. onCreate builds and starts a
 * CountDownTimer. Each tick sends the countdown_br broadcast with the remaining milliseconds in
 * the countdown extra. onDestroy cancels the timer, so no tick follows a stop.
 */
package com.norvara.dubstepdrumpads2;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * The hour between free points: counts one hour down in one-second ticks and broadcasts the
 * milliseconds left on each tick to DubstepPointsActivity. Stopping the service cancels it.
 */
public class BroadcastService3 extends Service {

    CountDownTimer cdt;

    @Override
    public void onCreate() {
        super.onCreate();
        cdt = new CountDownTimer(3600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent bi = new Intent("com.norvara.dubstepdrumpads2.countdown_br");
                bi.putExtra("countdown", millisUntilFinished);
                sendBroadcast(bi);
            }

            // Sends nothing, so the last broadcast a receiver gets always comes from a tick.
            @Override
            public void onFinish() {
            }
        };
        cdt.start();
    }

    @Override
    public void onDestroy() {
        cdt.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients can only start and stop the service, not bind to it.
        return null;
    }
}
