/*
 * Shows a splash layout and, after a fixed delay, opens MainAdil and finishes itself. onDestroy
 * drops the pending task, so a splash closed early starts nothing.
 */
package com.DalsaRix.EdSheeran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashAdil extends Activity {

    /**
     * The delay is in milliseconds, so 4000 gives four seconds.
     */
    private static int SPLASH_TIME_OUT = 4000;
    /**
     * Created during activity construction, so the handler posts to the main thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adil_splash);


       handler.postDelayed(new Runnable() {

            @Override

            public void run() {
                Intent i= new Intent(SplashAdil.this, MainAdil.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so Back from MainAdil does not
                // return to it.
                SplashAdil.this.finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends must not open MainAdil.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
