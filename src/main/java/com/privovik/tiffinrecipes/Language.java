/*
 * Shows a full-screen language choice screen with two buttons and two ads. An interstitial ad
 * starts loading as soon as the screen is created, and a banner ad is loaded into the layout. The
 * first button opens Hindi2 and then shows the interstitial if its load has finished. The second
 * button opens English and shows no ad.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Language extends AppCompatActivity {
    Button b1;
    Button b2;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_language);

        // Interstitial Ad
        interstitial = new InterstitialAd(Language.this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loading starts at creation so the ad has time to finish before the first button is
        // pressed; displayInterstitialAds checks readiness before showing it.
        interstitial.loadAd(adRequest);

        // Banner Ad
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest2);

        b1=(Button)findViewById(R.id.b1);
        b1.setBackgroundColor(Color.TRANSPARENT);
        // Only the first button's label is set in code; b2 keeps the text from its layout.
        b1.setText("हिंदी");
        b2=(Button)findViewById(R.id.b2);
        b2.setBackgroundColor(Color.TRANSPARENT);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Language.this,Hindi2.class);
                startActivity(i);
                // Runs after startActivity; if the ad has not loaded yet, nothing is shown and the
                // new screen opens without it.
                displayInterstitialAds();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Language.this,English.class);
                startActivity(i);

            }
        });
    }
    public void displayInterstitialAds(){
        // show() is reached only after a finished load; an ad that is not ready is skipped and no
        // retry is made.
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }
}
