// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt here): with no ad
// network the ad counts as loaded once loadAd is called, and show() closes it at once and calls
// the listener's onAdClosed(), so that the code after an ad runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes even when no ad is loaded, where the real show() shows nothing and calls no listener.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
