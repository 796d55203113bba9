/*
 * Gives RecipeList the Hindi name array and page table, and overrides open so that one row sends
 * the user to a separate screen instead of the shared Recipe screen.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;

/**
 * The Hindi recipes, 1 to 23. Recipe 19 has no method page and recipe 23 no ingredients page;
 * recipe 10 opens HRecipe10, its own screen.
 */
public class Hindi2 extends RecipeList {

    public Hindi2() {
        // Index 9 is recipe 10; the last row lacks the ingredients class, so its Recipe screen
        // shows only the Methods tab.
        super(R.array.hindi, new Class<?>[][] {
                {Hr1f1.class, Hr1f2.class},
                {Hr2f1.class, Hr2f2.class},
                {Hr3f1.class, Hr3f2.class},
                {Hr4f1.class, Hr4f2.class},
                {Hr5f1.class, Hr5f2.class},
                {Hr6f1.class, Hr6f2.class},
                {Hr7f1.class, Hr7f2.class},
                {Hr8f1.class, Hr8f2.class},
                {Hr9f1.class, Hr9f2.class},
                null, // recipe 10 has a screen of its own
                {Hr11f1.class, Hr11f2.class},
                {Hr12f1.class, Hr12f2.class},
                {Hr13f1.class, Hr13f2.class},
                {Hr14f1.class, Hr14f2.class},
                {Hr15f1.class, Hr15f2.class},
                {Hr16f1.class, Hr16f2.class},
                {Hr17f1.class, Hr17f2.class},
                {Hr18f1.class, Hr18f2.class},
                {Hr19f1.class, null},
                {Hr20f1.class, Hr20f2.class},
                {Hr21f1.class, Hr21f2.class},
                {Hr22f1.class, Hr22f2.class},
                {null, HR23f2.class}
        });
    }

    @Override
    Intent open(int position) {
        // A whole-row null marks the separate-screen case, and it must be tested before
        // super.open, which would index into the null row and throw a NullPointerException.
        if (pages[position] == null) return new Intent(this, HRecipe10.class);
        return super.open(position);
    }
}
