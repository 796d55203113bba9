/*
 * Opens every entry of the English and Hindi lists as a real screen and checks three things: each
 * screen's pages are the page classes named for that recipe, the tabs match them as Ingrediants or
 * Methods, and each page passes PageCheck. Hindi recipe 10 must arrive on HRecipe10 instead of
 * Recipe. Expected pages come from class names found by reflection, not from the lists' own
 * tables, so the two are checked against each other.
 */
package com.privovik.tiffinrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeListTest {

    /** Opens each entry of the list and returns the screens, in the list's order. */
    private static List<Activity> screens(Class<? extends RecipeList> listClass) throws Exception {
        RecipeList recipes = Robolectric.setupActivity(listClass);
        ListView list = (ListView) recipes.findViewById(R.id.list);
        List<Activity> screens = new ArrayList<>();
        for (int position = 0; position < list.getCount(); position++) {
            // Clicking a row makes the list call open(position); the started intent is then
            // launched so the screen and its pager really exist.
            list.performItemClick(null, position, position);
            screens.add(StartApp.start(shadowOf(recipes).getNextStartedActivity()));
        }
        return screens;
    }

    private static List<Fragment> pages(Activity screen) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.v1);
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pages.add((Fragment) pager.getAdapter().instantiateItem(pager, i));
        }
        return pages;
    }

    /** The page class names of recipe n, by the app's naming: R1f1, Hr1f2, HR23f2 and so on. */
    private static List<String> ownPages(String prefix, int n) {
        List<String> names = new ArrayList<>();
        for (String page : new String[] {"f1", "f2"}) {
            // The upper-case prefix covers names like HR23f2: for Hr and 23 it tries Hr23f2 and
            // then HR23f2, keeping the first that loads; for R both spellings are the same.
            for (String name : new String[] {prefix + n + page, prefix.toUpperCase() + n + page}) {
                try {
                    names.add(Class.forName("com.privovik.tiffinrecipes." + name).getSimpleName());
                    // Stopping at the first hit keeps one name per page; if neither spelling
                    // loads, that page is left out and the recipe is expected to show fewer tabs.
                    break;
                } catch (ClassNotFoundException e) {
                    // try the other spelling; a recipe may lack the page
                }
            }
        }
        return names;
    }

    private static void checkEachEntryOpensItsOwnPages(List<Activity> screens, String prefix, int count) {
        assertEquals(count, screens.size());
        for (int n = 1; n <= count; n++) {
            List<String> expected = ownPages(prefix, n);
            List<String> shown = new ArrayList<>();
            // Screens are in list order, so recipe n is at index n minus one.
            for (Fragment page : pages(screens.get(n - 1))) shown.add(page.getClass().getSimpleName());
            assertEquals(prefix + " recipe " + n, expected, shown);

            TabLayout tabs = (TabLayout) screens.get(n - 1).findViewById(R.id.tablayoutid);
            assertEquals(expected.size(), tabs.getTabCount());
            for (int i = 0; i < expected.size(); i++) {
                // Titles follow the class suffix: f1 means ingredients, and anything else means
                // the method.
                String title = expected.get(i).endsWith("f1") ? "Ingrediants" : "Methods";
                assertEquals(prefix + " recipe " + n, title, tabs.getTabAt(i).getText());
            }
        }
    }

    @Test
    public void everyEnglishEntryOpensItsOwnPages() throws Exception {
        checkEachEntryOpensItsOwnPages(screens(English.class), "R", 25);
    }

    @Test
    public void everyHindiEntryOpensItsOwnPagesAndRecipe10ItsOwnScreen() throws Exception {
        List<Activity> screens = screens(Hindi2.class);
        checkEachEntryOpensItsOwnPages(screens, "Hr", 23);
        assertEquals(HRecipe10.class, screens.get(9).getClass());
    }

    @Test
    public void everyPageSharesResizesAndHindiPagesUseMangal() throws Exception {
        for (Activity screen : screens(English.class)) {
            for (Fragment page : pages(screen)) PageCheck.check(page, false);
        }
        for (Activity screen : screens(Hindi2.class)) {
            for (Fragment page : pages(screen)) PageCheck.check(page, true);
        }
    }
}
