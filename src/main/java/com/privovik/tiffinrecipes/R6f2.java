/*
 * Presents numbered cooking steps for a vegetable rice dish in a text view that scrolls, and adds
 * a floating button that reveals or hides share and size controls. onCreateView builds the whole
 * screen in one pass: it inflates the layout, finds the widgets, loads the animations, wires the
 * listeners, and writes the steps into t1. Tapping share passes the shown text to a plain-text
 * send chooser. Tapping size toggles a seek bar that rescales the text.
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

public class R6f2 extends Fragment {

    /**
     * The size listener consults this field's visibility on each tap.
     */
    SeekBar seekBar;
    /**
     * The listeners use this view after onCreateView returns: one copies its text, the other sets
     * its size.
     */
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_r6f2, container, false);
        t1 = (TextView) rootView.findViewById(R.id.t1);

        // Loaded from resources each time the view is created. Each instance may run on two views
        // together.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        final FloatingActionButton mfab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        final FloatingActionButton shareBtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeBtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);


        mfab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both layouts must be visible for a tap to close the menu. Otherwise, even when
                // one of them is visible, both are shown with the show animations.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }});

        shareBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Closing the menu before launching the share keeps it from staying open when the
                // user returns.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The shared body is the text on screen at the moment of the tap, paired with a
                // fixed subject line.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }});

        sizeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // INVISIBLE hides the bar without removing its layout space. Any state other than
                // VISIBLE is treated as hidden, so the next tap shows the bar.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }});

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The text size in scaled pixels is progress plus one, so the smallest setting is
                // 1sp and progress 9 gives 10sp. The largest size depends on the bar's maximum set
                // in the layout.
                t1.setTextSize(progress+1);


            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        t1 = (TextView) rootView.findViewById(R.id.t1);
        t1.setText("" +
                "1. Measure all the ingredients and keep them ready.\n\n\n" +
                "2.  Rinse and soak the rice for 30 minutes.\n\n\n" +
                "3.  In a pressure cooker, add ghee and the spices.\n\n\n" +
                "4.  Add the sliced onions, green chilly, mint leaves coriander leaves and saute them well.\n\n\n" +
                "5.  When the raw smell vanishes add the vegetables and fry well.\n\n\n" +
                "6.  Finally, add rice and salt. Mix well.\n\n\n" +
                "7.  Add water and pressure cook for two whistles.\n\n\n" +
                "8.  When the pressure is released, slowly fluff with a fork.\n\n\n" +
                "9.  Vegetable Pulao is ready to be served .\n\n");
        // Makes t1 scroll its own content when the steps exceed its height.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return rootView;
    }
}
