/*
 * Each handler starts its target screen with an explicit intent and then finishes the menu, so the
 * menu is not left underneath the screen it opened. Returning here relies on the other screens
 * starting MenuActivity again.
 */
package com.norvara.dubstepdrumpads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu screen: the hub that the drum pads' menu button, the points screen's back button and a
 * finished video open. One button leads to the drum pads, the other to the Dubstep Points screen.
 */
public class MenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
    }

    public void drumPads(View view) {
        Intent nextScreenIntent = new Intent(MenuActivity.this, MainActivity.class);
        startActivity(nextScreenIntent);
        MenuActivity.this.finish();
    }

    public void dubstepPoints(View view) {
        Intent nextScreenIntent = new Intent(MenuActivity.this, DubstepPointsActivity.class);
        startActivity(nextScreenIntent);
        MenuActivity.this.finish();
    }
}
