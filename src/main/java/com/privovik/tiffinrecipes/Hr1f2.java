/*
 * Builds a screen that shows one fixed block of text with a floating menu for reading and sharing
 * it. onCreateView inflates the layout, looks up the views, loads four animations and wires three
 * buttons and a seek bar through listeners that close over those local views. The main button
 * opens or closes two menu rows together. The share button closes them and hands the displayed
 * text to a chooser. The size button closes them and toggles the seek bar, whose progress sets the
 * text size. The listeners read the seekBar and t1 fields, which onCreateView assigns before
 * returning, so both are set before any click.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.graphics.Typeface;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Hr1f2 extends Fragment {
    /**
     * Assigned in onCreateView and read by the size button listener to toggle its visibility; null
     * until the view is created.
     */
    SeekBar seekBar;
    /**
     * Text view holding the displayed text; the share listener reads it and the seek bar listener
     * resizes it.
     */
    TextView t1;
    /**
     * Loaded from the mangal.ttf asset on every onCreateView and applied to t1 at the end of it.
     */
    private Typeface font;

    /**
     * The framework recreates fragments through a public no-argument constructor when restoring
     * state, so data for this screen would have to travel through setArguments rather than
     * constructor parameters.
     */
    public Hr1f2() {
        // Required empty public constructor
    }


    /**
     * All wiring happens here each time the view is created, so a recreated view gets fresh
     * listeners and animations.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_hr1f2,container,false);
        t1 = (TextView) view.findViewById(R.id.t1);
        // The four animations are loaded once per view and shared by all listeners, so the same
        // hide or show instance is started on both menu rows at once.
        final Animation showbtnanim = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation hidebtnanim = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation showlayoutanim = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation hidelayoutanim = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        // These two rows are always shown and hidden together by the listeners below.
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        // Toggles the menu: it closes only when both rows are visible, and otherwise opens both,
        // so a state where just one row is visible is resolved by showing both.
        fab.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if(sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(hidelayoutanim);
                    txtlayout.startAnimation(hidelayoutanim);
                    // The button plays the hide animation when the menu closes and the show
                    // animation when it opens, giving feedback on each toggle.
                    fab.startAnimation(hidebtnanim);
                }
                else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(showlayoutanim);
                    txtlayout.startAnimation(showlayoutanim);
                    fab.startAnimation(showbtnanim);
                }
            }

        });

        // Closes the menu first, then shares whatever t1 currently shows as plain text.
        shareButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(hidelayoutanim);
                txtlayout.startAnimation(hidelayoutanim);
                fab.startAnimation(hidebtnanim);
                // Read at click time, so the shared text matches what is displayed, including any
                // later text changes.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // createChooser asks the user to pick a target app on every share instead of using
                // a remembered default.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // Closes the menu and flips the seek bar between shown and hidden.
        sizeButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(hidelayoutanim);
                txtlayout.startAnimation(hidelayoutanim);
                fab.startAnimation(hidebtnanim);
                if(seekBar.getVisibility() == View.VISIBLE){
                    // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so the
                    // text does not shift when it is toggled.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only progress changes matter; the two touch callbacks are required by the interface and
        // left empty.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Adds one so progress 0 still gives size 1 instead of 0, and progress 15 gives
                // 16; the single-argument setTextSize treats the value as scaled pixels.
                t1.setTextSize(i+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Fixed body text written as Unicode escapes, in five entries numbered 1. to 5., each
        // followed by a tab and separated by a blank line.
        t1.setText("1.\t\u0905\u0902\u0921\u093e \u091f\u094b\u0938\u094d\u091f \u092c\u0928\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092c\u0938\u0947 \u092a\u0939\u0932\u0947 \u091f\u092e\u093e\u091f\u0930 \u0914\u0930 \u092a\u094d\u092f\u093e\u095b \u0915\u094b \u0932\u0947 \u0914\u0930 \u092c\u093e\u0930\u0940\u0958 \u0915\u093e\u091f \u0915\u0930 \u0930\u0916 \u0932\u0947\u0964 \u0938\u093e\u0925 \u0939\u0940 \u0939\u0930\u0940 \u092e\u093f\u0930\u094d\u091a \u092d\u0940 \u0915\u093e\u091f \u0915\u0930 \u0930\u0916 \u0932\u0947\u0964\n\n" +
                "2.\t\u0907\u0924\u0928\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u090f\u0915 \u092c\u093e\u0909\u0932 \u0932\u0947 \u0909\u0938\u092e\u0947 \u0938\u092d\u0940 \u0905\u0902\u0921\u094b \u0915\u094b \u092b\u094b\u095c \u0932\u0947 \u0914\u0930 \u0909\u0928\u094d\u0939\u0947\u0902 \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u092b\u0947\u091f \u0932\u0947\u0964 \u0905\u092c \u0907\u0938\u0940 \u092e\u093f\u0936\u094d\u0930\u0923 \u092e\u0947\u0902 \u0926\u0942\u0927, \u0915\u093e\u0932\u0940 \u092e\u093f\u0930\u094d\u091a, \u0939\u0932\u094d\u0926\u0940, \u0932\u093e\u0932 \u092e\u093f\u0930\u094d\u091a, \u092c\u093e\u0930\u0940\u0958 \u0915\u091f\u093e \u091f\u092e\u093e\u091f\u0930 \u092a\u094d\u092f\u093e\u095b, \u0927\u0928\u093f\u092f\u093e \u0914\u0930 \u0928\u092e\u0915 \u0921\u093e\u0932\u0915\u0930 \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u092e\u093f\u0915\u094d\u0938 \u0915\u0930 \u0932\u0947\u0964\n\n" +
                "3.\t\u0905\u092c \u090f\u0915 \u0928\u0949\u0928 \u0938\u094d\u091f\u093f\u0915 \u0915\u093e \u092a\u0948\u0928 \u0932\u0947 \u0909\u0938\u092e\u0947 \u0924\u0947\u0932 \u0921\u093e\u0932\u0915\u0930 \u0917\u0930\u092e \u0915\u0930\u0947\u0964 \u092c\u094d\u0930\u0947\u0921 \u0915\u093e \u0938\u094d\u0932\u093e\u0907\u0938 \u0932\u0947 \u0914\u0930 \u0909\u0938\u0947 \u092c\u093e\u0909\u0932 \u0935\u093e\u0932\u0947 \u092e\u093f\u0936\u094d\u0930\u0923 \u092e\u0947\u0902 \u0926\u094b\u0928\u094b\u0902 \u0924\u0930\u092b \u0938\u0947 \u0921\u093f\u092a \u0915\u0930 \u0932\u0947\u0964\n\n" +
                "4.\t\u0907\u0924\u0928\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u092c\u094d\u0930\u0947\u0921 \u0915\u094b \u0928\u0949\u0928 \u0938\u094d\u091f\u093f\u0915 \u092a\u0948\u0928 \u092e\u0947\u0902 \u0921\u093e\u0932\u0915\u0930 \u0926\u094b\u0928\u094b\u0902 \u0924\u0930\u092b \u0938\u0947 \u0939\u0932\u094d\u0915\u093e \u092c\u094d\u0930\u093e\u0909\u0928 \u0939\u094b\u0928\u0947 \u0924\u0915 \u0938\u0947\u0915 \u0932\u0947\u0964 \u091c\u092c \u092c\u094d\u0930\u0947\u0921 \u0938\u093f\u0915 \u091c\u093e\u090f \u0924\u094b \u0909\u0938\u0947 \u092a\u094d\u0932\u0947\u091f \u092e\u0947\u0902 \u0928\u093f\u0915\u093e\u0932 \u0932\u0947\u0964\n\n" +
                "5.\t\u0938\u092d\u0940 \u092c\u094d\u0930\u0947\u0921 \u0938\u094d\u0932\u093e\u0907\u0938 \u0915\u094b \u0907\u0938\u0940 \u0924\u0930\u0939 \u092c\u0928\u093e\u0915\u0930 \u0930\u0916 \u0932\u0947\u0964 \u0915\u0941\u091b \u0939\u0940 \u0926\u0947\u0930 \u092e\u0947\u0902 \u0906\u092a\u0915\u0947 \u0938\u094d\u0935\u093e\u0926\u093f\u0937\u094d\u091f \u0914\u0930 \u0932\u091c\u0940\u091c \u0905\u0902\u0921\u093e \u091f\u094b\u0938\u094d\u091f \u092c\u0928\u0915\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u0948 \u0907\u0928\u094d\u0939\u0947 \u092a\u094d\u0932\u0947\u091f \u092e\u0947\u0902 \u0928\u093f\u0915\u093e\u0932\u0947 \u0914\u0930 \u0938\u092d\u0940 \u0915\u094b \u0917\u0930\u092e \u0917\u0930\u092e \u091f\u094b\u0938\u094d\u091f \u0938\u0949\u0938 \u0915\u0947 \u0938\u093e\u0925 \u0938\u092d\u0940 \u0915\u094b \u0938\u0930\u094d\u0935\u0947 \u0915\u0930\u0947\u0964\n");

        t1.setTypeface(font);
        // Lets the user drag to scroll the text inside t1 when it is taller than the view's
        // bounds.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
