/*
 * Full-screen disco screen: onCreate starts a looping track and a looping six-frame background
 * animation, and a radio group switches tracks. The single MediaPlayer field is released and
 * replaced on each switch, and released again in onBackPressed and onDestroy. Every fourth track
 * change shows the interstitial that onCreate began loading through AdManager. It also installs a
 * listener that reloads the ad after it closes.
 */
package com.galnetra.crazydisco2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class MainActivity extends Activity {

    /**
     * Display size in pixels, read in onCreate before showBackground uses it to size the animated
     * view.
     */
    int screenWidth, screenHeight;
    RelativeLayout screen;
    ImageView backgroundView;
    AnimationDrawable frameAnimation;
    MediaPlayer player;
    RadioGroup radioGroup;
    RadioButton trackButton2, trackButton3, trackButton4, trackButton5, trackButton6;
    AdManager adManager;
    /**
     * Track changes since the last ad attempt, reset to 0 on the fourth.
     */
    int clickCount;

    @SuppressLint("NewApi")
    void showBackground(AnimationDrawable frameAnimation) {

        // A new ImageView is made on each call, so each call adds another layer to the layout.
        backgroundView = new ImageView(this);   //backgroundView henüz boş

        screen = (RelativeLayout) findViewById(R.id.ekran);

        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams params;   // parent lyout olan relative layout dan parametler geldi
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        backgroundView.setLayoutParams(params);   //backgroundView e layout veriyoruz

        backgroundView.setBackgroundDrawable(frameAnimation);  // arka planı framedrawable animasyon olarak kuruyoz

        // addView with these params replaces the MATCH_PARENT ones set above, so the view is sized
        // screenWidth by screenHeight pixels.
        ActionBar.LayoutParams params2 = new ActionBar.LayoutParams(screenWidth, screenHeight);   // boyutu veriyoruz

        screen.addView(backgroundView, params2);  //backgroundView i ekrana at yani göster diyoruz

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Shows the interstitial on leaving if it has loaded, then frees the track before
        // finishing.
        adManager.showInterstitial();
        if (player != null) {
            player.release();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rotation and the system closing the screen skip back, so the track is released here too.
        if (player != null) {
            player.release();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adManager = new AdManager(this);
        // Starts loading early so the ad may be ready by the fourth track change. No show-on-load
        // listener is set here, so the ad appears only where showInterstitial finds it loaded.
        adManager.loadInterstitial();
        clickCount = 0;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        trackButton2 = (RadioButton) findViewById(R.id.radioButton2);
        trackButton3 = (RadioButton) findViewById(R.id.radioButton3);
        trackButton4 = (RadioButton) findViewById(R.id.radioButton4);
        trackButton5 = (RadioButton) findViewById(R.id.radioButton5);
        trackButton6 = (RadioButton) findViewById(R.id.radioButton6);
        // Checked before the listener is attached, so no callback fires and clickCount stays 0.
        // The matching track dm1 is started at the end of onCreate instead.
        trackButton2.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Counts every checked change, whichever button is picked.
                clickCount++;
                if (checkedId == R.id.radioButton2) {
                    // The old player is released and cleared before the next is created, so its
                    // native resources are freed and the earlier track stops.
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    // Button 2 plays dm1, button 3 dm3, button 4 dm2, button 5 dm4 and button 6
                    // dm5. Each branch starts playback and then sets looping on the running track.
                    player = MediaPlayer.create(MainActivity.this, R.raw.dm1);
                    player.start();
                    player.setLooping(true);

                } else if (checkedId == R.id.radioButton3) {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(MainActivity.this, R.raw.dm3);
                    player.start();
                    player.setLooping(true);
                } else if (checkedId == R.id.radioButton4) {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(MainActivity.this, R.raw.dm2);
                    player.start();
                    player.setLooping(true);
                } else if (checkedId == R.id.radioButton5) {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(MainActivity.this, R.raw.dm4);
                    player.start();
                    player.setLooping(true);
                } else if (checkedId == R.id.radioButton6) {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(MainActivity.this, R.raw.dm5);
                    player.start();
                    player.setLooping(true);
                }
                // Example: changes one to three only count. On the fourth the ad shows if loaded,
                // the reload listener is set and the count restarts, so the next attempt comes at
                // the eighth change overall.
                if (clickCount == 4) {
                    adManager.showInterstitial();
                    // Set after showing, so closing this ad requests a new one for the next fourth
                    // change. Each later call replaces the listener with an identical one.
                    adManager.setReloadListener();
                    clickCount = 0;
                }
            }
        });
        // Created here to match the button checked above, and started only at the end of onCreate.
        player = MediaPlayer.create(MainActivity.this, R.raw.dm1);
        screen = (RelativeLayout) findViewById(R.id.ekran);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // widthPixels and heightPixels come from the default display's metrics and become the
        // background view's size.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        try {
            BitmapDrawable f1 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl1);
            BitmapDrawable f2 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl2);
            BitmapDrawable f3 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl3);
            BitmapDrawable f4 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl4);
            BitmapDrawable f5 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl5);
            BitmapDrawable f6 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl6);


            frameAnimation = new AnimationDrawable();  // frameanimation a animasyonu yüklüyoruz tip olarak

            // Six frames of 50 ms each give one cycle of 300 ms, about 3.3 cycles per second.
            frameAnimation.addFrame(f1, 50);  //framelere drawble koyuyoruz ve milisaniye olarak hızını veriyoruz
            frameAnimation.addFrame(f2, 50);
            frameAnimation.addFrame(f3, 50);
            frameAnimation.addFrame(f4, 50);
            frameAnimation.addFrame(f5, 50);
            frameAnimation.addFrame(f6, 50);

            frameAnimation.setOneShot(false);  //loop false sıfırda animasyon sonsuza kadar akıyor


        } catch (Exception ex) {
        }

        // The drawable is attached to a view in the layout before start is called on it.
        showBackground(frameAnimation);

        frameAnimation.start();

        // Playback begins after the background is set up. setLooping then makes the first track
        // repeat like the ones chosen later.
        player.start();
        player.setLooping(true);


    }
}
