/*
 * Supplies RecipeList with the English name array and a table of page classes, one row per recipe
 * in the array's order.
 */
package com.privovik.tiffinrecipes;

/** The English recipes, R1 to R25. Recipe 9 has no method page. */
public class English extends RecipeList {

    public English() {
        // Row index equals list position, so recipe 9 sits at index 8; its null method entry means
        // Recipe.intent adds no method extra, and that screen shows only the Ingrediants tab.
        super(R.array.english, new Class<?>[][] {
                {R1f1.class, R1f2.class},
                {R2f1.class, R2f2.class},
                {R3f1.class, R3f2.class},
                {R4f1.class, R4f2.class},
                {R5f1.class, R5f2.class},
                {R6f1.class, R6f2.class},
                {R7f1.class, R7f2.class},
                {R8f1.class, R8f2.class},
                {R9f1.class, null},
                {R10f1.class, R10f2.class},
                {R11f1.class, R11f2.class},
                {R12f1.class, R12f2.class},
                {R13f1.class, R13f2.class},
                {R14f1.class, R14f2.class},
                {R15f1.class, R15f2.class},
                {R16f1.class, R16f2.class},
                {R17f1.class, R17f2.class},
                {R18f1.class, R18f2.class},
                {R19f1.class, R19f2.class},
                {R20f1.class, R20f2.class},
                {R21f1.class, R21f2.class},
                {R22f1.class, R22f2.class},
                {R23f1.class, R23f2.class},
                {R24f1.class, R24f2.class},
                {R25f1.class, R25f2.class}
        });
    }
}
