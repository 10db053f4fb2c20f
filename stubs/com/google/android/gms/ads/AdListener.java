// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): only the members that the
// app calls, under the names it calls them.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad has loaded. */
    public void a() {
    }

    /** The ad was closed. */
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
