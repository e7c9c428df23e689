/*
 * Gives activities a snackbar helper and an interstitial ad that shows itself as soon as it loads.
 */
package com.quasalio.status.saver.wapp.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.quasalio.status.saver.wapp.R;

public class BaseActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    public void showSnackbar(String message) {
        // Anchors the snackbar to android.R.id.content, the activity's content root.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    public void showInterstitialAds() {
        // Each call builds a new ad object and replaces the field. The listener shows the ad from
        // onAdLoaded, so it appears only after a successful load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
