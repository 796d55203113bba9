/*
 * Builds a recipe ingredients screen as a fragment, with the same floating button menu as Hr9f2.
 * The main button opens or closes the share and size rows. Share sends the text view's current
 * content through a system chooser, and size toggles a seek bar that sets the text size. Every
 * listener captures views looked up in onCreateView. The text is a fixed ingredient list, made
 * scrollable and shown without a custom font.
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

public class R10f1 extends Fragment {
    /**
     * Read by the share listener and resized by the seek bar listener, so it must be assigned
     * before either listener can fire.
     */
    TextView t1;
    /**
     * Shown or hidden by the size button; its progress sets t1's text size.
     */
    SeekBar seekBar;

    public R10f1() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_r10f1, container, false);
        t1=(TextView)view.findViewById(R.id.t1);
        // Loaded once per view and shared by all three click listeners: a show and hide pair for
        // the main button, and a show and hide pair for the rows.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size);
        final FloatingActionButton share=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton size=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab=(FloatingActionButton)view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes only when both rows are visible; if only one row is showing, the
                // else branch opens both.
                if(sharelayout.getVisibility()== View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE)
                {
                    // Visibility changes at once; the animations started after it only move the
                    // drawing and leave the visibility property as set.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);

                }
                else
                {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        });
        // Closes the menu in the same way as the main button, then shares t1's text as plain text.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Read at click time, so the shared text matches what the view shows when the
                // button is pressed.
                String text=t1.getText().toString();
                Intent shareintent=new Intent(android.content.Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                shareintent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                // The chooser asks on each share which app should receive the text.
                startActivity(Intent.createChooser(shareintent, "share text via"));



            }
        });
        // Closes the menu first, then flips the seek bar between shown and hidden.
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);


                // INVISIBLE keeps the seek bar's space in the layout, unlike GONE.
                if(seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress plus one becomes the size in sp: progress 0 gives 1 sp and progress 9
                // gives 10 sp, so the size never drops to 0.
                t1.setTextSize(i+1);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Looks up the same view that t1 already holds, so the listeners and the text below all
        // act on one view.
        t1=(TextView)view.findViewById(R.id.t1);
        // A fixed list with one ingredient per entry, each followed by blank lines; no typeface is
        // set here, so the layout's own font applies.
        t1.setText("Chickpea flour - 1 cup (100 grams)\n" +
                "\n" +
                "\n" +
                "Semolina - 1/2 cup (100 grams)\n" +
                "\n" +
                "\n" +
                "Curd - 1 cup (whisked)\n" +
                "\n" +
                "\n" +
                "Capsicum – 1\n" +
                "\n" +
                "\n" +
                "Tomato -1\n" +
                "\n" +
                "\n" +
                "Green chilly – 1\n" +
                "\n" +
                "\n" +
                "Oil - 2 to 3 tbsp\n" +
                "\n" +
                "\n" +
                "Green coriander - 2 to 3 tbsp (finely chopped)\n" +
                "\n" +
                "\n" +
                "Ginger paste - 1/2 tsp\n" +
                "\n" +
                "\n" +
                "Salt - 3/4 tsp or to taste\n" +
                "\n" +
                "\n" +
                "Eno fruit salt - 3/4 tsp\n");
        // Lets the view scroll its own content, since the list can be taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
