/*
 * Runs the screen of one recipe: a banner, a blinking image, and a ViewPager of up to two fragment
 * pages kept in step with a TabLayout. Callers build the launch intent with intent(), which stores
 * page classes as their names. onCreate reads those extras back into pages and adds a tab for each
 * one found. The Pager then instantiates fragments from those names on demand. The pages list and
 * the tabs are filled in the same calls, so tab i always matches page i.
 */
package com.privovik.tiffinrecipes;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of one recipe, as HRecipe10 is for Hindi recipe 10: its ingredients and method pages
 * under two tabs. The list that opens it names the page classes; a recipe that lacks one of the
 * two pages gets a tab only for the page it has.
 */
public class Recipe extends AppCompatActivity {
    static final String INGREDIENTS = "ingredients";
    static final String METHOD = "method";
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView blinkImage;
    Pager pagerAdapter;
    final List<String> pages = new ArrayList<>();

    /**
     * A null class leaves its extra out, and addPage then skips that page; storing the name lets
     * Pager rebuild the fragment by reflection later.
     */
    static Intent intent(Context context, Class<?> ingredients, Class<?> method) {
        Intent i = new Intent(context, Recipe.class);
        if (ingredients != null) i.putExtra(INGREDIENTS, ingredients.getName());
        if (method != null) i.putExtra(METHOD, method.getName());
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hrecipe10);
        //................For Banner Ads......................
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);

        this.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        blinkImage = (ImageView) findViewById(R.id.iv);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        blinkImage.setVisibility(View.VISIBLE);
        blinkImage.startAnimation(animation);

        viewPager = (ViewPager) findViewById(R.id.v1);
        tabLayout = (TabLayout) findViewById(R.id.tablayoutid);
        // Ingredients are added before the method, so when both exist the ingredients page is
        // position 0, the one shown first; the tab titles are exact strings the tests compare.
        addPage(INGREDIENTS, "Ingrediants");
        addPage(METHOD, "Methods");

        // The adapter is created only after addPage has filled pages, since getCount reads the
        // list size.
        pagerAdapter = new Pager(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping selects the tab, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    private void addPage(String extra, String title) {
        String page = getIntent().getStringExtra(extra);
        // A missing extra adds neither a page nor a tab, which keeps the two lists aligned; an
        // intent with neither extra would give no tabs and an empty pager.
        if (page != null) {
            pages.add(page);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tabLayout.addTab(tab);
        }
    }

    /** Makes a new page each time, as FragmentStatePagerAdapter may destroy and recreate them. */
    public class Pager extends FragmentStatePagerAdapter {

        public Pager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragment.instantiate looks up the class by name and calls its public no-argument
            // constructor, so every page class needs one, as Hr10f1 has.
            return Fragment.instantiate(Recipe.this, pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
