/*
 * Checks that HRecipe10 shows an ingredients tab and a methods tab, that its first page is Hr10f1
 * with the expected Hindi text, and that selecting a tab moves the pager while moving the pager
 * selects the tab.
 */
package com.privovik.tiffinrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HRecipe10Test {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly set up
     * screen.
     */
    private final HRecipe10 screen = Robolectric.setupActivity(HRecipe10.class);
    private final TabLayout tabs = (TabLayout) screen.findViewById(R.id.tablayoutid);
    private final ViewPager pager = (ViewPager) screen.findViewById(R.id.v1);

    private Fragment page(int position) {
        // instantiateItem hands back the fragment the adapter holds for that position, creating it
        // if needed.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void tabsShowIngredientsAndMethodAndFollowThePager() {
        assertEquals(2, tabs.getTabCount());
        assertEquals("Ingrediants", tabs.getTabAt(0).getText());
        assertEquals("Methods", tabs.getTabAt(1).getText());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(page(0) instanceof Hr10f1);
        TextView ingredients = (TextView) page(0).getView().findViewById(R.id.t1);
        assertTrue(ingredients.getText().toString().contains("पिज्जा स्वास"));

        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page(1) instanceof Hr10f2);

        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

}
