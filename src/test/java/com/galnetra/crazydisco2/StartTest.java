/*
 * Checks the Start menu under Robolectric: the start button, the banner, a three-column grid of
 * seven app tiles and where each tile leads. setUp builds a visible activity and waits until every
 * tile's icon has arrived, so each test sees a fully loaded grid. Tapping a tile opens a market:
 * link, or the https store page when only a browser can handle a link.
 */
package com.galnetra.crazydisco2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Start start;
    private RecyclerView grid;

    @Before
    public void setUp() throws InterruptedException {
        // visible() attaches the window, so the RecyclerView gets laid out and has child views to
        // inspect.
        start = Robolectric.buildActivity(Start.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        grid = start.findViewById(R.id.recyclerView);
        // Glide loads the icons on its own threads and hands them over on the main looper. Every
        // test waits for them, so that no load is left half done for the next test.
        long deadline = System.currentTimeMillis() + 10000;
        // Stops once every tile has a drawable or after 10 s; with no children the list is empty
        // and it does not wait at all.
        while (icons().contains(null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Gives one entry per laid-out tile in child order, null where the icon is not set yet.
     */
    private List<Drawable> icons() {
        List<Drawable> icons = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            icons.add(((ImageView) grid.getChildAt(i).findViewById(R.id.img_apps)).getDrawable());
        }
        return icons;
    }

    @Test
    public void startButtonOpensThePlayer() {
        start.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannerIsLoaded() {
        // The banner's text only becomes "Ad" through loadAd, so this proves the banner was asked
        // to load.
        assertEquals("Ad", ((TextView) start.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void gridShowsTheSevenAppsInOrderWithIcons() {
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // getChildCount counts only laid-out tiles, so all seven must fit on screen.
        assertEquals(7, grid.getChildCount());
        for (int i = 0; i < 7; i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.txt_appsname);
            assertEquals(AppData.appNames[i], label.getText().toString());
        }
        assertFalse(icons().contains(null));
    }

    @Test
    public void tappingTilesOpensTheirStorePages() {
        // getNextStartedActivity removes the intent it returns, so the second call sees the second
        // tap's intent.
        grid.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://details?id=com.galnetra.bestpoliceradio"),
                shadowOf(start).getNextStartedActivity().getData());
        grid.getChildAt(6).performClick();
        assertEquals(Uri.parse("market://details?id=com.galnetra.lute"),
                shadowOf(start).getNextStartedActivity().getData());
    }

    @Test
    public void withoutAStoreAppTheTileOpensTheWebPage() {
        // Registers a browser that only handles https views; checkActivities(true) makes starting
        // an intent no activity resolves throw, so the market: link fails and the tile has to fall
        // back to the web page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(start.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, web);
        shadowOf(start.getApplication()).checkActivities(true);

        grid.getChildAt(2).performClick();

        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.galnetra.clarion"),
                shadowOf(start).getNextStartedActivity().getData());
    }

    @Test
    public void backClosesTheMenu() {
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
