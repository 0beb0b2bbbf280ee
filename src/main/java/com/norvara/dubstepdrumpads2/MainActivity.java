/*
 * Runs a 15-pad sound board. onCreate loads one SoundPool sample per pad, and each pad's touch
 * listener plays its sample, swaps the pad's background while it is held, and calls addone. addone
 * bumps a tap score kept in the "gameData" preferences and redraws it in t1. On a first run,
 * flagged in "localPreferences", onCreate also opens ToSActivity and finishes. The menu button
 * either shows a loaded interstitial, whose close callback then opens MenuActivity, or opens
 * MenuActivity directly; onBackPressed keeps a back-press count in "exitrateData" that picks
 * between a plain exit confirmation and a rate dialog.
 */
package com.norvara.dubstepdrumpads2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    /**
     * Created in onCreate, used by every pad listener, and released in onDestroy, so it lives
     * exactly as long as the activity.
     */
    SoundPool mySound;
    /**
     * Sound IDs returned by SoundPool.load in onCreate, one per pad; each pad's touch listener
     * passes its own ID to play.
     */
    int m1Id;
    int m2Id;
    int m3Id;
    int m4Id;
    int m5Id;
    int m6Id;
    int m7Id;
    int m8Id;
    int m9Id;
    int m10Id;
    int m11Id;
    int m12Id;
    int m13Id;
    int m14Id;
    int m15Id;
    int m16Id;
    int m17Id;
    int m18Id;
    int m19Id;
    int m20Id;
    int m21Id;
    int m22Id;
    int m23Id;
    int m24Id;
    int m25Id;

    int m1LongId;
    int m2LongId;
    int m3LongId;
    int m4LongId;
    int m5LongId;
    int m6LongId;
    int m7LongId;
    int m8LongId;
    int m9LongId;
    int m10LongId;
    int m11LongId;
    int m12LongId;
    int m13LongId;
    int m14LongId;
    int m15LongId;
    int m16LongId;
    int m17LongId;
    int m18LongId;
    int m19LongId;
    int m20LongId;
    int m21LongId;
    int m22LongId;
    int m23LongId;
    int m24LongId;
    int m25LongId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubstepb);

        // The "isFirstRun" flag lives in its own file, apart from the
        // score and the exit count.
        SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);
        // The default of true makes a missing key count as a first run, so a fresh install always
        // sees ToSActivity once. finish() does not return early, so the rest of onCreate still
        // runs after this block.
        if(settings.getBoolean("isFirstRun", true)) {
            Intent nextScreenIntent = new Intent(MainActivity.this, ToSActivity.class);
            MainActivity.this.startActivity(nextScreenIntent);
            MainActivity.this.finish();

            // commit writes synchronously, so the flag is on disk before onCreate goes on; the
            // next launch skips this block.
            settings.edit().putBoolean("isFirstRun", false).commit();
        }

        // Routes the hardware volume keys to the music stream, which is the stream the SoundPool
        // below plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID has to be set before the first loadAd call on this interstitial.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        final TextView t1 = findViewById(R.id.t1);

        final SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        // Falls back to 0 when no score has been saved yet, so the label reads the points text
        // followed by 0.
        int score = prefs.getInt("key", 0);
        t1.setText(getString(R.string.dubsteppoints)+score);

        final Button m1 = findViewById(R.id.m1);
        final Button m2 = findViewById(R.id.m2);
        final Button m3 = findViewById(R.id.m3);
        final Button m4 = findViewById(R.id.m4);
        final Button m5 = findViewById(R.id.m5);
        final Button m6 = findViewById(R.id.m6);
        final Button m7 = findViewById(R.id.m7);
        final Button m8 = findViewById(R.id.m8);
        final Button m9 = findViewById(R.id.m9);
        final Button m10 = findViewById(R.id.m10);
        final Button m11 = findViewById(R.id.m11);
        final Button m12 = findViewById(R.id.m12);
        final Button m13 = findViewById(R.id.m13);
        final Button m14 = findViewById(R.id.m14);
        final Button m15 = findViewById(R.id.m15);

        // Every pad starts with the idle drawable; the touch listeners switch to indexas49 on
        // press and back to this one on release.
        m1.setBackgroundResource(R.drawable.indexas1);
        m2.setBackgroundResource(R.drawable.indexas1);
        m3.setBackgroundResource(R.drawable.indexas1);
        m4.setBackgroundResource(R.drawable.indexas1);
        m5.setBackgroundResource(R.drawable.indexas1);
        m6.setBackgroundResource(R.drawable.indexas1);
        m7.setBackgroundResource(R.drawable.indexas1);
        m8.setBackgroundResource(R.drawable.indexas1);
        m9.setBackgroundResource(R.drawable.indexas1);
        m10.setBackgroundResource(R.drawable.indexas1);
        m11.setBackgroundResource(R.drawable.indexas1);
        m12.setBackgroundResource(R.drawable.indexas1);
        m13.setBackgroundResource(R.drawable.indexas1);
        m14.setBackgroundResource(R.drawable.indexas1);
        m15.setBackgroundResource(R.drawable.indexas1);

        // Pads start unlabeled; onButton fills in "a1" to "a15" and offButton clears them again.
        m1.setText("");
        m2.setText("");
        m3.setText("");
        m4.setText("");
        m5.setText("");
        m6.setText("");
        m7.setText("");
        m8.setText("");
        m9.setText("");
        m10.setText("");
        m11.setText("");
        m12.setText("");
        m13.setText("");
        m14.setText("");
        m15.setText("");

        final Button menuButton = findViewById(R.id.menuButton);
        // Allows at most 10 streams at once, so rapid taps on many pads beyond that cut off older
        // sounds. The last argument is the sample-rate-converter quality, which is 0 here.
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // load is asynchronous and returns the sound ID at once; a tap before decoding finishes
        // plays nothing for that pad.
        m1Id = mySound.load(this, R.raw.a1, 1);
        m2Id = mySound.load(this, R.raw.a2, 1);
        m3Id = mySound.load(this, R.raw.a3, 1);
        m4Id = mySound.load(this, R.raw.a4, 1);
        m5Id = mySound.load(this, R.raw.a5, 1);
        m6Id = mySound.load(this, R.raw.a6, 1);
        m7Id = mySound.load(this, R.raw.a7, 1);
        m8Id = mySound.load(this, R.raw.a8, 1);
        m9Id = mySound.load(this, R.raw.a9, 1);
        m10Id = mySound.load(this, R.raw.a10, 1);
        m11Id = mySound.load(this, R.raw.a11, 1);
        m12Id = mySound.load(this, R.raw.a12, 1);
        m13Id = mySound.load(this, R.raw.a13, 1);
        m14Id = mySound.load(this, R.raw.a14, 1);
        m15Id = mySound.load(this, R.raw.a15, 1);

        // Each pad's listener follows this pattern. On ACTION_DOWN it plays its sample at full
        // left and right volume, priority 1, no loop (0) and normal rate (1), shows the pressed
        // drawable, and adds a point. On ACTION_UP it restores the idle drawable. Other actions,
        // such as moves, leave the background alone.
        m1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m1Id, 1, 1, 1, 0, 1);
                        m1.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m1.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                // Returning false leaves the event unconsumed, so the Button's own touch handling
                // still runs after the sound and score update.
                return false;
            }


        });

        m2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m2Id, 1, 1, 1, 0, 1);
                        m2.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m2.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m3Id, 1, 1, 1, 0, 1);
                        m3.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m3.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m4Id, 1, 1, 1, 0, 1);
                        m4.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m4.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m5Id, 1, 1, 1, 0, 1);
                        m5.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m5.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m6Id, 1, 1, 1, 0, 1);
                        m6.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m6.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m7Id, 1, 1, 1, 0, 1);
                        m7.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m7.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m8Id, 1, 1, 1, 0, 1);
                        m8.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m8.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m9Id, 1, 1, 1, 0, 1);
                        m9.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m9.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m10.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m10Id, 1, 1, 1, 0, 1);
                        m10.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m10.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m11.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m11Id, 1, 1, 1, 0, 1);
                        m11.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m11.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m12.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m12Id, 1, 1, 1, 0, 1);
                        m12.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m12.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
                return false;
            }


        });

        m13.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m13Id, 1, 1, 1, 0, 1);
                        m13.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m13.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
		return false;
            }


        });

        m14.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m14Id, 1, 1, 1, 0, 1);
                        m14.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m14.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
		return false;
            }


        });

        m15.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mySound.play(m15Id, 1, 1, 1, 0, 1);
                        m15.setBackgroundResource(R.drawable.indexas49);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m15.setBackgroundResource(R.drawable.indexas1);
                        break;
                }
		return false;
            }


        });


        //Banner ad
        AdView mAdView = findViewById(R.id.adView);
        // The request sits in a one-element array because the anonymous click listener can only
        // capture effectively final locals. Replacing the element later, at the rebuild after the
        // ad listener, changes what the listener sees at click time.
        final AdRequest[] adRequest = {new AdRequest.Builder()
                .build()
                };
        mAdView.loadAd(adRequest[0]);

        final Intent nextScreenIntent = new Intent(this, MenuActivity.class);

        // The banner and interstitial loads use whatever adRequest[0] holds when the tap happens,
        // which is the rebuilt request from the end of onCreate.
        menuButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final AdView mAdView = findViewById(R.id.adView);
                mAdView.loadAd(adRequest[0]);
                mInterstitialAd.loadAd(adRequest[0]);

                // isLoaded reflects the earlier load started at the end of onCreate; the loadAd
                // just above only begins a new request. If nothing is ready yet, the user goes
                // straight to the menu.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    startActivity(nextScreenIntent);
                    finish();
                }

            }
        });

        // Closing a shown interstitial is the only path from the ad branch to MenuActivity, so
        // both branches of the menu click end in the same navigation and finish.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(nextScreenIntent);
                finish();
            }
        });

        // Rebuilds the shared request after the listeners are wired; the banner above already
        // loaded with the first request.
        adRequest[0] = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID")
                .build();


        // Starts the interstitial load at creation time, so a menu tap some seconds later can
        // usually find it ready.
        mInterstitialAd.loadAd(adRequest[0]);

    }

    @Override
    protected void onDestroy() {
        // Frees the pool's native audio resources. No pad listener can fire after the activity is
        // destroyed, so releasing here does not race with play.
        mySound.release();
        super.onDestroy();
    }

    /**
     * Reads the stored score, adds one, shows it and saves it. apply updates the in-memory
     * preferences at once and writes to disk in the background, so quick successive taps each read
     * the latest value. Because the score is an int, it would wrap to a negative value after
     * Integer.MAX_VALUE taps.
     */
    private void addone(){
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        final TextView t1 = findViewById(R.id.t1);
        score = score + 1;
        t1.setText(getString(R.string.dubsteppoints)+score);
        prefs.edit().putInt("key", score).apply();

    }

    @Override
    public void onBackPressed()
    {
        // Single-element arrays let the rate dialog's anonymous listeners read and change the
        // count and the preferences reference after this method returns.
        final SharedPreferences[] exitrateprefs1 = {getSharedPreferences("exitrateData", MODE_PRIVATE)};
        final int[] exitratescore = {exitrateprefs1[0].getInt("exitratekey", 0)};
        // Each back press adds one to the stored count. The rate dialog's buttons below lower it.
        exitratescore[0] = exitratescore[0] + 1;

        exitrateprefs1[0] = getSharedPreferences("exitrateData", MODE_PRIVATE);
        SharedPreferences.Editor edit = exitrateprefs1[0].edit();
        edit.putInt("exitratekey", exitratescore[0]);
        edit.apply();





        // The count is already incremented. Presses 1 through 10 get the confirmation dialog; the
        // 11th press (count 11) gets the rate dialog instead, as do later presses until a button
        // lowers the count.
        if (exitratescore[0] <= 10) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MainActivity.this.finish();
                        }
                    });
            // Cancelling only closes the dialog; this press has already been counted.
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        } else {
            // The rate layout is inflated with a null parent because the dialog supplies its own
            // window. The transparent window background lets the layout's own drawables show
            // without the default dialog frame.
            View exitDialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_rate_me, null);
            final AlertDialog dialogExit = new AlertDialog.Builder(MainActivity.this).create();
            dialogExit.setView(exitDialogView);
            dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialogView.findViewById(R.id.ratenow).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog closes before the store page opens, and the activity is not
                    // finished, so returning from the store lands back on the pads.
                    dialogExit.dismiss();

                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norvara.dubstepdrumpads2"));
                    startActivity(in);

                    // The value is based on the count read at this press, so 11 becomes -988; it
                    // then takes 999 more back presses to reach 11 and show this dialog again.
                    exitratescore[0] = exitratescore[0] - 999;

                    exitrateprefs1[0] = getApplicationContext().getSharedPreferences("exitrateData", MODE_PRIVATE);
                    SharedPreferences.Editor edit = exitrateprefs1[0].edit();
                    edit.putInt("exitratekey", exitratescore[0]);
                    edit.apply();

                }
            });

            exitDialogView.findViewById(R.id.ratelater).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogExit.dismiss();

                    // This drops the count by exactly the threshold. For example, 11 becomes 1, so
                    // the next ten presses bring back the plain confirmation and the eleventh
                    // after that shows this dialog again. The activity then finishes.
                    exitratescore[0] = exitratescore[0] - 10;

                    exitrateprefs1[0] = getApplicationContext().getSharedPreferences("exitrateData", MODE_PRIVATE);
                    SharedPreferences.Editor edit = exitrateprefs1[0].edit();
                    edit.putInt("exitratekey", exitratescore[0]);
                    edit.apply();
                    MainActivity.this.finish();
                }
            });

            exitDialogView.findViewById(R.id.neverrate).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogExit.dismiss();

                    // This drops the count by 9999, so 11 becomes -9988. The dialog stays away for
                    // 9999 more presses, and the activity stays open.
                    exitratescore[0] = exitratescore[0] - 9999;

                    exitrateprefs1[0] = getApplicationContext().getSharedPreferences("exitrateData", MODE_PRIVATE);
                    SharedPreferences.Editor edit = exitrateprefs1[0].edit();
                    edit.putInt("exitratekey", exitratescore[0]);
                    edit.apply();

                }
            });

            // The count is left as stored, so after the user exits at 11 the next back press makes
            // it 12 and shows this rate dialog again.
            exitDialogView.findViewById(R.id.exitbutton).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogExit.dismiss();
                    MainActivity.this.finish();
                }
            });

            dialogExit.show();

        }
    }

    /**
     * Labels each pad with the name of the raw resource its sample was loaded from in onCreate, a1
     * through a15.
     */
    public void onButton(View view) {
        final Button m1 = findViewById(R.id.m1);
        final Button m2 = findViewById(R.id.m2);
        final Button m3 = findViewById(R.id.m3);
        final Button m4 = findViewById(R.id.m4);
        final Button m5 = findViewById(R.id.m5);
        final Button m6 = findViewById(R.id.m6);
        final Button m7 = findViewById(R.id.m7);
        final Button m8 = findViewById(R.id.m8);
        final Button m9 = findViewById(R.id.m9);
        final Button m10 = findViewById(R.id.m10);
        final Button m11 = findViewById(R.id.m11);
        final Button m12 = findViewById(R.id.m12);
        final Button m13 = findViewById(R.id.m13);
        final Button m14 = findViewById(R.id.m14);
        final Button m15 = findViewById(R.id.m15);

	m1.setText("a1");
	m2.setText("a2");
	m3.setText("a3");
	m4.setText("a4");
	m5.setText("a5");
	m6.setText("a6");
	m7.setText("a7");
	m8.setText("a8");
	m9.setText("a9");
	m10.setText("a10");
	m11.setText("a11");
	m12.setText("a12");
	m13.setText("a13");
	m14.setText("a14");
	m15.setText("a15");
    }

    /**
     * Restores the empty labels that onCreate gives the pads.
     */
    public void offButton(View view) {
        final Button m1 = findViewById(R.id.m1);
        final Button m2 = findViewById(R.id.m2);
        final Button m3 = findViewById(R.id.m3);
        final Button m4 = findViewById(R.id.m4);
        final Button m5 = findViewById(R.id.m5);
        final Button m6 = findViewById(R.id.m6);
        final Button m7 = findViewById(R.id.m7);
        final Button m8 = findViewById(R.id.m8);
        final Button m9 = findViewById(R.id.m9);
        final Button m10 = findViewById(R.id.m10);
        final Button m11 = findViewById(R.id.m11);
        final Button m12 = findViewById(R.id.m12);
        final Button m13 = findViewById(R.id.m13);
        final Button m14 = findViewById(R.id.m14);
        final Button m15 = findViewById(R.id.m15);

	m1.setText("");
	m2.setText("");
	m3.setText("");
	m4.setText("");
	m5.setText("");
	m6.setText("");
	m7.setText("");
	m8.setText("");
	m9.setText("");
	m10.setText("");
	m11.setText("");
	m12.setText("");
	m13.setText("");
	m14.setText("");
	m15.setText("");
    }
}
