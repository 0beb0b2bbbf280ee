/*
 * Shows a saved points total and offers two ways to raise it: a free button that adds 1000 points
 * and starts a countdown in BroadcastService3, and a rewarded Unity video that adds 850. Both
 * write the total to the "gameData" preferences under "key". The receiver br gets countdown
 * broadcasts from the service, keeps the button locked and, through updateGUI, shows the seconds
 * left until the button unlocks near the end. br is registered in onResume and unregistered in
 * onDestroy, and the click handler re-registers it around restarting the service.
 */
package com.norvara.dubstepdrumpads2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class DubstepPointsActivity extends Activity {

    SoundPool mySound;
    int m25Id,freetimeindex,m25LongId;

    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubsteppoints);
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        m25Id = mySound.load(this, R.raw.d1, 1);
                // Single-element arrays let the anonymous click listener change prefs and score,
                // because locals it captures must be effectively final.
                SharedPreferences[] prefs = {getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE)};
                int[] score = {prefs[0].getInt("key", 0)};

       TextView t3 = findViewById(R.id.t3);
               t3.setText(getString(R.string.dubsteppoints) + score[0]);
                 TextView tView = findViewById(R.id.tv);
     final Button freebtnStart = findViewById(R.id.freeButton);
        final Button unityadsbutton = findViewById(R.id.unityadsbutton);

        // A null transformation method keeps the button label in the case it was written, instead
        // of the default all-caps.
        unityadsbutton.setTransformationMethod(null);
        UnityAds.initialize(this, "1270575", unityAdsListener);
          freebtnStart.setEnabled(true);
          freebtnStart.setText("CLICK HERE");
            freebtnStart.setBackgroundResource(R.drawable.index4);
          tView.setText("1000 Free Dubstep Points Every Hour!");
           freebtnStart.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Unregistering, stopping, re-registering and then starting replaces any running
                 // countdown with a fresh one. Registering before startService lets br catch the
                 // first broadcast. This relies on onResume having already registered br.
                 unregisterReceiver(br);
                 stopService(new Intent(getApplicationContext(), BroadcastService3.class));
                 registerReceiver(br, new IntentFilter("com.norvara.dubstepdrumpads2.countdown_br"));
                 startService(new Intent(getApplicationContext(), BroadcastService3.class));
                  freebtnStart.setEnabled(false);
                  mySound.play(m25Id, 1,1,1,0,1);
                  freebtnStart.setBackgroundResource(R.drawable.index42);
                  freebtnStart.setText("Please wait..");
                       // For example, a stored 2000 becomes 3000 here, and apply writes it in the
                       // background.
                       score[0] += 1000;
                       t3.setText(getString(R.string.dubsteppoints) + score[0]);
                       prefs[0] = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
                       SharedPreferences.Editor editor2 = prefs[0].edit();
                       editor2.putInt("key", score[0]);
                       editor2.apply();
              }

          });
    }
    @Override
    public void onResume() {
        super.onResume();
        // This is the registration that the click handler and onDestroy later unregister.
        registerReceiver(br, new IntentFilter("com.norvara.dubstepdrumpads2.countdown_br"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(br);
        mySound.release();
        super.onDestroy();
    }


    /**
     * Every tick forces the locked look, so the button stays disabled while the service counts
     * down, even after the screen has been rebuilt.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                final Button freebtnStart = findViewById(R.id.freeButton);
                 freebtnStart.setEnabled(false);
                 freebtnStart.setBackgroundResource(R.drawable.index42);
                freebtnStart.setText("Please wait..");
                updateGUI(intent);

            }
    };

    private void updateGUI(Intent intent) {
        if (intent.getExtras() != null) {

            // The value is in milliseconds and defaults to 0 when missing. Integer division
            // truncates, so 45500 shows "45 seconds left".
            long millisUntilFinished = intent.getLongExtra("countdown", 0);
            final TextView tView = findViewById(R.id.tv);
            tView.setText(millisUntilFinished/1000 + " seconds left");
                  final Button freebtnStart = findViewById(R.id.freeButton);
               // The button unlocks at 3000 ms or less, not at zero, so 2999 already shows "CLICK
               // HERE" again.
               if(millisUntilFinished <= 3000){
                freebtnStart.setEnabled(true);
                freebtnStart.setBackgroundResource(R.drawable.index4);
                tView.setText("1000 Dubstep Points Every Hour!");
                freebtnStart.setText("CLICK HERE");
            }
        }
    }

    /**
     * Shows the video only when the SDK reports it is ready. Otherwise it calls initialize again
     * and asks the user to retry, and no points are given.
     */
    public void UnityVideoAds (View view) {
        if(UnityAds.isReady()) {
            UnityAds.show(DubstepPointsActivity.this);
        }
        else {
            UnityAds.initialize(this, "1270575", unityAdsListener);
            Toast.makeText(getApplicationContext(), "Video is not ready, please wait and try again" +
                    " in a few seconds.", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back explicitly opens MenuActivity and then finishes this screen.
        Intent nextScreenIntent = new Intent(DubstepPointsActivity.this, MenuActivity.class);
        startActivity(nextScreenIntent);
        DubstepPointsActivity.this.finish();
    }

    private class UnityAdsListener implements IUnityAdsListener {

         @Override
         public void onUnityAdsReady(final String placementId) {
         }

         @Override
         public void onUnityAdsStart(final String placementId) {
         }

         @Override
         public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState result) {
             // Any finish state other than SKIPPED, ERROR included, awards the points.
             if (result != UnityAds.FinishState.SKIPPED) {
                 addPoints();
             }
         }
            private void addPoints(){

                // The total is read again from preferences rather than from the click handler's
                // array, so it includes the free-button awards. For example, 3000 becomes 3850.
                int score=getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).getInt("key", 0);
                final TextView t3 = findViewById(R.id.t3);
                score+=850;
                t3.setText(getString(R.string.dubsteppoints)+ score);
                SharedPreferences.Editor editor2 = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
                editor2.putInt("key", score);
                editor2.apply();
                Intent nextScreenIntent = new Intent(getApplicationContext(), MenuActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the task, so the menu becomes its only
                // activity.
                nextScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextScreenIntent);
                DubstepPointsActivity.this.finish();
            }
         @Override
         public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {

         }

     }

}
