/*
 * Splash screen. It starts loading an interstitial with a listener that shows the ad once it
 * loads. A background thread then fills the progress bar over about five seconds, opens Start and
 * finishes this activity. The ad therefore appears whenever loading completes, independent of the
 * progress steps.
 */
package com.galnetra.crazydisco2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class Splash extends AppCompatActivity {

    private ProgressBar progressBar;
    AdManager adManager;
    private void animateProgress() {

        // Ten steps of 500 ms: progress 10, 20, ..., 100, about 5 s in all.
        for (int i = 10; i <= 100; i += 10) {

            try {
                Thread.sleep(500);

                progressBar.setProgress(i);   // this will set value to progress bar

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

    }
    void openStart(){
        Intent intent = new Intent(this,Start.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adManager = new AdManager(this);
        adManager.loadInterstitial();
        // Must follow loadInterstitial, which creates the ad this listener is attached to.
        adManager.setAdListener();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The sleeps run off the main thread. openStart and finish follow only after the last
        // progress step.
        new Thread(new Runnable() {
            @Override
            public void run() {
                animateProgress();
                openStart();
                finish();
            }
        }).start();
        progressBar = (ProgressBar) findViewById(R.id.mprogres);
    }


}
