/*
 * Shows a short ingredient list in a text view that can scroll and be resized, under a floating
 * button menu. The main button shows or hides two layouts as a pair. The share button forwards the
 * text to an app the user picks, and the size button toggles a seek bar whose position sets the
 * text size. Views and listeners are all set up in onCreateView, which then returns the inflated
 * view.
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

public class R14f1 extends Fragment{

    /**
     * Toggled by the size listener; its change listener drives the size of t1.
     */
    SeekBar seekBar;
    /**
     * A field read by the share and seek bar listeners when they fire.
     */
    TextView t1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_r14f1, container, false);

        t1 = (TextView) view.findViewById(R.id.t1);


        // Loaded on each onCreateView call, so a recreated view gets its own set.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) view.findViewById(R.id.seek);

        final LinearLayout sharelayout=(LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout) view.findViewById(R.id.size);

        FloatingActionButton share= (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton size=(FloatingActionButton) view.findViewById(R.id.sizebtn);

        final FloatingActionButton fab=(FloatingActionButton) view.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both layouts visible is the only case that hides them; every other state leads
                // to showing both.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    // GONE takes the layouts out of the layout pass, unlike the seek bar, which is
                    // only made INVISIBLE further down.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // The text is read when share is tapped, not when the view is built.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // The chooser title string appears above the list of target apps.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same close sequence as in the share listener.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Visible becomes INVISIBLE, and any other state, INVISIBLE or GONE, becomes
                // VISIBLE.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb,int progress, boolean fromUser) {
                // Progress maps to size with an offset of one: progress 9 gives 10sp, progress 0
                // gives 1sp.
                t1.setTextSize(progress+1);
            }

            // Empty because the size is applied on each progress change.
            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }

        });

        t1 = (TextView) view.findViewById(R.id.t1);
        // Entries are split by doubled newlines and joined with + across source lines.
        t1.setText("1½ cup chawla dal/lobia dal/ black- eyed peas soaked in 3 cups of water over night.\n\nSalt to taste\n\n1tsp red chilli powder\n\n" +
                "1½ tsp coriander seeds\n\n1½tsp fennel seeds\n\n2-3 tbsp chopped coriander leaves\n\n4-5 tbsp water\n");
        // Set after the text, this lets text that overflows the view scroll within it.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
