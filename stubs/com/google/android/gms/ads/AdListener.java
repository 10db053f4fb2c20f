// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): only the members that the
// app calls, under the names it calls them.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
