/*
 * Shows one recipe's preparation paragraphs and adds a floating menu to share or resize them.
 * onCreateView inflates fragment_r4f2, loads the button and row animations, and wires four
 * listeners before filling t1. The main button toggles two option rows. The share row sends t1's
 * text to an app chooser. The size row toggles a seek bar whose progress sets t1's size. The t1
 * and seekBar fields let the listeners reach the views of the current inflation.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class R4f2 extends Fragment {
    /**
     * The preparation text view; the share handler copies its text and the slider resizes it.
     */
    TextView t1;
    /**
     * Hidden or shown by the size button; its progress value becomes t1's text size.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot, because the fragment manager attaches the view after
        // onCreateView returns.
        View v=inflater.inflate(R.layout.fragment_r4f2,container,false);
        t1=(TextView)v.findViewById(R.id.t1);
        // Loaded once for this view and shared by all handlers; a single mhidelayout runs on both
        // rows together.
        Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) v.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) v.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) v.findViewById(R.id.fab);
        // Opens or closes the option menu, animating both rows and the main button.
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows visible means the menu is open, so it closes. Otherwise it opens
                // fully, even if only one row was showing.
                if(sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        });

        // Share starts by closing the menu, the same way the size button does.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Copies the displayed paragraphs at the moment of the click, blank lines and all.
                String recipeT= t1.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The subject is the same constant for every recipe; only EXTRA_TEXT differs
                // between recipe screens.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Write Your Subject");
                sendIntent.putExtra(Intent.EXTRA_TEXT, recipeT);
                // Wrapping the intent in createChooser forces the app picker with this title every
                // time.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // Size: closes the menu, then shows or hides the slider.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Only VISIBLE counts as shown; GONE or INVISIBLE both lead to the else branch,
                // which shows it.
                if(seekBar.getVisibility()== View.VISIBLE){
                    // Uses INVISIBLE so the slider keeps its layout space while hidden.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only onProgressChanged does any work; the touch start and stop callbacks are empty.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean b) {
                // Sets size in sp as progress + 1: progress 0 gives 1sp and progress 23 gives
                // 24sp. It applies whether or not the user moved the slider, since b is not
                // checked.
                t1.setTextSize(progress+1);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seeBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1=(TextView)v.findViewById(R.id.t1);
        // Three preparation paragraphs separated by blank lines. The text starts without a leading
        // newline, unlike the other recipe screens.
        t1.setText("In a bowl add paneer cubes, grated paneer, salt, pepper powder, mix herbs, chili flakes, chopped garlic, tomato puree, tomato ketchup, mix this well.\n" +
                "\n" +
                "\nIn another bowl add all-purpose flour, salt, cooking soda, butter milk, mix it like a soft dough, knead it for 3 minutes and cover it and let it rest for 15 minutes.\n" +
                "\n" +
                "\nRoll them a thin sheet and cut them into a rectangular shape and fill with the mixture of paneer, Fold them into pockets, make a slurry (all purpose flour with water) and dip them into the slurry and coat them with bread crumb and deep fry the paneer pizza pockets.\n");
            // Enables drag scrolling within t1 so long paragraphs can be read without an outer
            // scroll view.
            t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
