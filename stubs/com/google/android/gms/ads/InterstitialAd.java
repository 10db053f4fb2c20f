// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): only the members that the
// app calls, under the names it calls them. There is no ad network: a load ends on the main thread
// after the call, failing while the device is offline, and a shown ad counts as closed right after.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String adUnitId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null) {
                    Log.e("Ads", "interstitial failed to load: no ad unit id");
                    listener.onAdFailedToLoad(1);
                    return;
                }
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    Log.e("Ads", "interstitial failed to load: offline");
                    listener.onAdFailedToLoad(2);
                    return;
                }
                loaded = true;
                Log.i("Ads", "interstitial loaded: " + adUnitId);
                listener.onAdLoaded();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial shown: " + adUnitId);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "interstitial closed: " + adUnitId);
                listener.onAdClosed();
            }
        });
    }
}
