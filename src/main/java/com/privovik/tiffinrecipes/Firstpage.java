/*
 * Shows a fullscreen page whose button starts the Language screen; this page never finishes, so it
 * stays on the back stack beneath it.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

/** The page the splash hands off to: its one button opens the language choice. */
public class Firstpage extends AppCompatActivity {
    Button b1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the layout is inflated, as the app's list and recipe
        // screens also do.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_firstpage);

        b1=(Button)findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent naming the Language class, which is the class name
                // NavigationTest reads back after this click.
                Intent i=new Intent(Firstpage.this,Language.class);
                startActivity(i);
            }
        });
    }
}
