/*
 * Checks the app's launch screen and its ad loader under Robolectric. The first test starts
 * whichever activity the launcher intent names, pumps the main looper until that screen finishes,
 * and then expects a full progress bar, Start as the next activity and a loaded-ad log line. The
 * second test cuts the network and expects a load-failure log line.
 */
package com.galnetra.crazydisco2;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Android starts the app through the manifest's launcher intent: so does this test. */
    @Test
    public void launcherShowsTheInterstitialFillsTheBarAndOpensStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the class from the intent keeps the test tied to the manifest rather than to
        // one class name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0);
        ProgressBar bar = splash.findViewById(R.id.mprogres);
        assertEquals(100, bar.getMax());

        // Idling and sleeping in turns lets real time pass and posted work run; the 15 s deadline
        // stops the loop if the screen never finishes.
        long deadline = System.currentTimeMillis() + 15000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs whatever was posted during the last pass before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertEquals(100, bar.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(logged("reklam", "onAdLoaded: showgecis tamam"));
    }

    @Test
    public void anInterstitialThatFailsToLoadIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, InterstitialAd.loadAd takes its offline branch and reports error
        // code 2.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AdManager adManager = new AdManager(app);
        adManager.loadInterstitial();
        // The load result is posted to the main looper and reads its listener only when it runs,
        // so it can still reach a listener set after the load call.
        adManager.setAdListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("reklam", "onAdLoaded: showgecis yüklenmedi 2"));
    }

    /**
     * Looks for an exact match among all entries under the tag.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
