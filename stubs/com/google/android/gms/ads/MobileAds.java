// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): only the members that the
// app calls, under the names it calls them.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    /** Initialises the stand-in: there is nothing to set up, so it only logs the call. */
    public static void initialize(Context context, String applicationId) {
        Log.i("Ads", "initialised for " + applicationId);
    }
}
