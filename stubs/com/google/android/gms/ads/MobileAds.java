// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): only the members that the
// app calls, under the names it calls them.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    static String applicationId;

    /** Initialises the stand-in; it keeps the application id. */
    public static void a(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
        Log.i("Ads", "initialised for " + applicationId);
    }
}
