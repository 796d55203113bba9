// Stand-in for the ads SDK (play-services-ads is not served here). There is no ad server, so an
// interstitial never loads: isLoaded() answers false and the app goes on without an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * This does nothing here; the real show() displays a loaded ad full screen.
     */
    public void show() {
    }
}
