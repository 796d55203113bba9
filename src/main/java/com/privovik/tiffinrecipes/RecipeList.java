package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A list of recipes by name; tapping one opens that recipe's screen. Row n of pages holds the
 * ingredients and the method page of the recipe named at n, null where the recipe lacks one.
 */
public abstract class RecipeList extends AppCompatActivity {
    final int names;
    final Class<?>[][] pages;

    /**
     * names is a string-array resource id. pages needs at least as many rows as that array has
     * entries, or tapping a later entry throws.
     */
    RecipeList(int names, Class<?>[][] pages) {
        this.names = names;
        this.pages = pages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list);

        ListView list = (ListView) findViewById(R.id.list);
        // The order of the names sets the positions that open() indexes into pages.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(names)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(open(position));
            }
        });
    }

    /**
     * Subclasses override this for rows that open another screen. A null row throws here.
     */
    Intent open(int position) {
        return Recipe.intent(this, pages[position][0], pages[position][1]);
    }
}
