/*
 * Drives MainActivity through Robolectric and checks its looping track, its background animation
 * and its interstitial ads. Each test starts from a freshly set-up activity whose first track is
 * already playing, clicks radio buttons in order, and inspects players through their shadows. Ad
 * loads and closes only finish when the main looper is idled, so where each test idles decides
 * whether an ad is ready when one is asked for.
 */
package com.galnetra.crazydisco2;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity player;

    @Before
    public void setUp() {
        // Every source reports a 1000 ms duration and no preparation delay, so any track the
        // activity sets can be prepared and played at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity through creation, start and resume before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        player = controller.get();
    }

    private void choose(int... buttonIds) {
        for (int buttonId : buttonIds) {
            ((RadioButton) player.findViewById(buttonId)).performClick();
        }
    }

    private static void assertPlaying(MediaPlayer mediaPlayer, int track) {
        assertEquals(track, shadowOf(mediaPlayer).getSourceResId());
        assertTrue(mediaPlayer.isPlaying());
        assertTrue(mediaPlayer.isLooping());
    }

    /**
     * A shadow player only reaches END through release(), so this proves the activity let go of
     * it.
     */
    private static void assertReleased(MediaPlayer mediaPlayer) {
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    /**
     * InterstitialAd.show logs "interstitial shown" only when an ad was loaded and returns
     * silently otherwise, so each log entry is one real show.
     */
    private static int adsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith("interstitial shown")) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void firstTrackLoopsOverTheAnimatedBackground() {
        assertTrue((player.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0);
        assertTrue(((RadioButton) player.findViewById(R.id.radioButton2)).isChecked());
        assertPlaying(player.player, R.raw.dm1);
        assertSame(player.frameAnimation, player.backgroundView.getBackground());
        assertEquals(6, player.frameAnimation.getNumberOfFrames());
        // Index 5 is the last of the six frames.
        assertEquals(50, player.frameAnimation.getDuration(5));
        assertFalse(player.frameAnimation.isOneShot());
        assertTrue(player.frameAnimation.isRunning());
    }

    @Test
    public void rotatingReleasesTheOldTrackBeforeTheNewScreenPlays() {
        MediaPlayer old = player.player;
        // recreate() destroys this activity and builds a new one, as a rotation does.
        controller.recreate();
        assertReleased(old);
        assertPlaying(controller.get().player, R.raw.dm1);
    }

    @Test
    public void eachButtonReleasesTheTrackAndLoopsItsOwn() {
        MediaPlayer first = player.player;
        choose(R.id.radioButton3);
        MediaPlayer second = player.player;
        assertReleased(first);
        assertPlaying(second, R.raw.dm3);
        choose(R.id.radioButton6);
        assertReleased(second);
        assertPlaying(player.player, R.raw.dm5);
    }

    @Test
    public void everyFourthChangeShowsTheInterstitialAndAFreshOneIsLoaded() {
        // Runs the load posted at creation, so an ad is ready by the fourth change.
        shadowOf(Looper.getMainLooper()).idle();
        choose(R.id.radioButton3, R.id.radioButton4, R.id.radioButton5);
        assertEquals(0, adsShown());
        choose(R.id.radioButton6);
        assertEquals(1, adsShown());

        // Runs the close that show() posted and the reload after it; counting then restarts, so
        // changes five to seven show nothing and the eighth shows the second ad.
        shadowOf(Looper.getMainLooper()).idle();
        choose(R.id.radioButton2, R.id.radioButton3, R.id.radioButton4);
        assertEquals(1, adsShown());
        choose(R.id.radioButton5);
        assertEquals(2, adsShown());
    }

    @Test
    public void backShowsTheLoadedAdReleasesThePlayerAndCloses() {
        // Loads the ad first so that back has one to show.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer playing = player.player;
        player.onBackPressed();
        assertEquals(1, adsShown());
        assertReleased(playing);
        assertTrue(player.isFinishing());
    }

    @Test
    public void whileNoAdIsLoadedAFourthChangeAndBackShowNothing() {
        choose(R.id.radioButton3, R.id.radioButton4, R.id.radioButton5, R.id.radioButton6);
        // The first ad still appears on the fourth change, but nothing idles the looper after it.
        assertEquals(1, adsShown());
        // The fresh ad is only asked for once the shown one closes, which has not happened yet.
        choose(R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.radioButton5);
        MediaPlayer playing = player.player;
        // No ad is loaded, so the count stays at 1, yet the player is still released and the
        // activity still finishes.
        player.onBackPressed();
        assertEquals(1, adsShown());
        assertReleased(playing);
        assertTrue(player.isFinishing());
    }
}
