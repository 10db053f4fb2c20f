// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): only the members that the
// app calls, under the names it calls them. No real ad is served here, so test devices change nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
