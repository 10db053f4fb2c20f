/*
 * Wraps the AdMob SDK for the app's screens. The constructor initializes MobileAds and builds one
 * AdRequest, marked with two test devices, and every later load reuses it. The interstitial and
 * its unit id sit in static fields, so the newest loadInterstitial call on any instance replaces
 * the ad that all instances show. loadInterstitial must run before setAdListener, showInterstitial
 * or setReloadListener, since those read that static ad.
 */
package com.galnetra.crazydisco2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/*
 *  reklam classı: geçiş (interstitial) ve banner reklamlarını yükler ve gösterir
 */
public class AdManager {

    private Context context;
    private static String interstitialAdUnitId;
    private static InterstitialAd interstitialAd;
    private static String deviceId;
    private AdRequest adRequest; // test cihazları tanımlanmış ortak reklam isteği


    public AdManager(Context context) {
        this.context = context;
        // Runs on every construction, with the application id read from string resources.
        MobileAds.initialize(context, context.getString(R.string.ADMOB_APPLICATION_ID));
        deviceId = context.getResources().getString(R.string.DEVICE_ID);
        adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").addTestDevice(deviceId).build();

    }


    public void loadInterstitial() {
        interstitialAdUnitId = context.getResources().getString(R.string.Gecis_AD_UNIT_ID);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        interstitialAd.loadAd(adRequest);
    }

    public void loadBanner(AdView adView) {
        adView.loadAd(adRequest);
    }

    public void setAdListener() {
        // Shows the ad as soon as it finishes loading. A failed load is only logged with its error
        // code.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                showInterstitial();
                Log.e("reklam", "onAdLoaded: showgecis tamam");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("reklam", "onAdLoaded: showgecis yüklenmedi " + errorCode);
            }
        });
    }

    public void showInterstitial() {
        // Shows nothing when the ad is not loaded yet. A call made too early skips the ad rather
        // than queuing it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Replaces any earlier listener, including the show-on-load one. When the ad closes, a new ad
     * is requested with the same request.
     */
    public void setReloadListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(adRequest);
            }
        });
    }
}
