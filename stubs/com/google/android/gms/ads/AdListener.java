// Stand-in for the Google Mobile Ads SDK: the ad events' listener; no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
