/*
 * Shows the terms layout. accept() starts MainActivity and then finishes this screen, so the terms
 * are not left underneath the drum pads.
 */
package com.norvara.dubstepdrumpads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Terms screen that a first launch shows. Accepting opens the drum pads.
 */
public class ToSActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tos);
    }

    public void accept(View view) {
        Intent nextScreenIntent = new Intent(ToSActivity.this, MainActivity.class);
        startActivity(nextScreenIntent);
        ToSActivity.this.finish();
    }
}
