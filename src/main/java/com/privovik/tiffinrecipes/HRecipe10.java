/*
 * Full-screen portrait screen for a single recipe. It loads a banner ad, blinks an image, and sets
 * up two tabs backed by a ViewPager. The inner pager adapter builds one fragment per tab position.
 * Listeners in both directions keep the tab strip and the swiped page in sync.
 */
package com.privovik.tiffinrecipes;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HRecipe10 extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView blinkImage;
    TabLayout.Tab Tab1;
    TabLayout.Tab Tab2;
    HPager10 pagerAdapter;
    /**
     * Delay in milliseconds before the posted runnable runs.
     */
    int sleep=1500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is created without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hrecipe10);
        //................For Banner Ads......................
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The ad request is built and loaded as soon as the layout exists.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);

        this.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        blinkImage = (ImageView) findViewById(R.id.iv);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        blinkImage.setVisibility(View.VISIBLE);
        blinkImage.startAnimation(animation);
        // The runnable runs on the main thread 1500 ms after onCreate and only sets the activity
        // transition animations.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                overridePendingTransition(R.anim.fadin, R.anim.fadout);
            }
        }, sleep);
        viewPager=(ViewPager) findViewById(R.id.v1);
        tabLayout=(TabLayout) findViewById(R.id.tablayoutid);
        Tab1=tabLayout.newTab();
        Tab1.setText("Ingrediants");
        tabLayout.addTab(Tab1);

        Tab2=tabLayout.newTab();
        Tab2.setText("Methods");
        tabLayout.addTab(Tab2);

        // Both tabs have been added by this point, so getTabCount passes 2 and the adapter reports
        // two pages.
        pagerAdapter=new HPager10(getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swiping pages moves the tab indicator; the tab listener below does the reverse, so each
        // side follows the other.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position matches the page index, 0 for the first tab and 1 for the
                // second.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }
    /**
     * FragmentStatePagerAdapter can destroy off-screen fragments and recreate them through
     * getItem, so getItem returns a new instance on each call.
     */
    public class HPager10 extends FragmentStatePagerAdapter {

        int tabCount;

        public HPager10 (FragmentManager fm, int tabCount) {
            super(fm);
            //Initializing tab count
            this.tabCount= tabCount;
        }

        @Override
        public Fragment getItem(int position) {

            //Returning the current tabs
            switch (position) {
                case 0:
                    // Position 0 shows Hr10f1 and position 1 shows Hr10f2, in the same order as
                    // the tabs.
                    return new Hr10f1();
                case 1:
                    return new Hr10f2();

                default:
                    // With getCount returning 2, the pager asks only for positions 0 and 1, so
                    // this branch is not reached.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }

    }
}
