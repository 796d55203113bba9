/*
 * Shows a second fixed block of text with the same floating menu wiring as Hr1f2. onCreateView
 * inflates fragment_hr20f1, finds the views, loads four shared animations and attaches listeners.
 * The main button opens or closes two menu rows as a pair. The share button closes them and sends
 * the current text through a chooser, while the size button closes them and toggles a seek bar
 * whose progress drives the text size. The seekBar and t1 fields are set in onCreateView before
 * any listener can run.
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
public class Hr20f1 extends Fragment {
    /**
     * Read by the size listener when toggling; set in onCreateView.
     */
    SeekBar seekBar;
    /**
     * Typeface from the mangal.ttf asset, recreated each time the view is built.
     */
    private Typeface font;
    /**
     * Source of the shared text and target of the size changes.
     */
    TextView t1;
    /**
     * Kept without parameters because the framework instantiates fragments reflectively when
     * restoring them.
     */
    public Hr20f1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        // Inflated without attaching; returning the view lets the fragment manager place it in
        // container.
        View view = inflater.inflate(R.layout.fragment_hr20f1,container,false);
        t1 = (TextView) view.findViewById(R.id.t1);
        // Loaded per view creation; each instance is reused across clicks and started on both rows
        // at the same time.
        final Animation showbtnanim = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation hidebtnanim = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation showlayoutanim = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation hidelayoutanim = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        // The share row and size row share one visibility state in every listener.
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        fab.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Hiding requires both rows visible; any other combination falls to the else
                // branch and shows both.
                if(sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(hidelayoutanim);
                    txtlayout.startAnimation(hidelayoutanim);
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

        // After closing the menu, sends t1's text as text/plain with a fixed subject extra.
        shareButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(hidelayoutanim);
                txtlayout.startAnimation(hidelayoutanim);
                fab.startAnimation(hidebtnanim);
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser shows the app picker on each share.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // Closes the menu, then shows the seek bar if it is hidden or hides it if shown.
        sizeButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(hidelayoutanim);
                txtlayout.startAnimation(hidelayoutanim);
                fab.startAnimation(hidebtnanim);
                if(seekBar.getVisibility() == View.VISIBLE){
                    // INVISIBLE keeps the bar's layout space reserved while it is hidden.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Offset by one: progress 0 maps to 1 sp and progress 19 to 20 sp, so the text
                // never gets size 0.
                t1.setTextSize(i+1);
            }

            // Touch start and stop need no handling; size follows each progress change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        // Fixed text written as Unicode escapes; entries start with an escaped mark and a tab, and
        // most are joined by a trailing "\n\n" plus a leading "\n", giving three newlines between
        // them.
        t1.setText("\u2022\t\u092e\u093f\u0936\u094d\u0930\u0923 \u092c\u0928\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947\n\n\n\u2022\t\u092c\u0947\u0938\u0928 - 200 \u0917\u094d\u0930\u093e\u092e (2 \u0915\u092a)\n\n\n\u2022\t\u0939\u0932\u094d\u0926\u0940 - 1/6 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a (\u092f\u0926\u093f \u0906\u092a \u091a\u093e\u0939\u0948\u0902 )\n\n" +
                "\n\u2022\t\u0928\u092e\u0915 - \u0938\u094d\u0935\u093e\u0926\u093e\u0928\u0941\u0938\u093e\u0930 ( 1 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \u0938\u0947 \u0915\u092e)\n\n" +
                "\n\u2022\t\u0939\u0930\u0940 \u092e\u093f\u0930\u094d\u091a \u0915\u093e \u092a\u0947\u0938\u094d\u091f - 1 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a (\u092f\u0926\u093f \u0906\u092a \u091a\u093e\u0939\u0947\u0902)\n\n" +
                "\n\u2022\t\u0905\u0926\u0930\u0915 \u0915\u093e \u092a\u0947\u0938\u094d\u091f - 1 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a\n\n" +
                "\n\u2022\t\u0928\u0940\u092c\u0942 \u0915\u093e \u0930\u0938 - 2 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928 (2 \u092e\u0940\u0921\u093f\u092f\u092e \u0906\u0915\u093e\u0930 \u0915\u0947 \u0928\u0940\u092c\u0942)\n\n" +
                "\n\u2022\t\u0908\u0928\u094b \u0938\u093e\u0932\u094d\u091f - 3/4 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \u0938\u0947 \u0925\u094b\u0921\u093c\u093e \u0915\u092e\n\n" +
                "\n\u0924\u0921\u093c\u0915\u093e \u0932\u0917\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947\n\n" +
                "\n\u2022\t\u0924\u0947\u0932 - 1 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928\n\n" +
                "\n\u2022\t\u0930\u093e\u0908 -  \u0906\u0927\u093e \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a\n\n" +
                "\n\u2022\t\u0939\u0930\u0940 \u092e\u093f\u0930\u094d\u091a - 2 - 3 (2 \u091f\u0941\u0915\u0921\u093c\u0947 \u0915\u0930\u0924\u0947 \u0939\u0941\u092f\u0947 \u0932\u092e\u094d\u092c\u093e\u0908 \u092e\u0947\u0902 \u0915\u093e\u091f \u0932\u0940\u091c\u093f\u092f\u0947)\n\n" +
                "\n\u2022\t\u0928\u092e\u0915 - 1/4 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a(\u0938\u094d\u0935\u093e\u0926\u093e\u0928\u0941\u0938\u093e\u0930)\n\n" +
                "\n\u2022\t\u091a\u0940\u0928\u0940 - 1 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a\n\n" +
                "\n\u2022\t\u0928\u0940\u092c\u0942 \u0915\u093e \u0930\u0938 - 1 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a (\u092f\u0926\u093f \u0906\u092a \u091a\u093e\u0939\u0947\u0902)\n\n" +
                "\n\u2022\t\u0939\u0930\u093e \u0927\u0928\u093f\u092f\u093e\u0902 - 1 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928 (\u092c\u093e\u0930\u0940\u0915 \u0915\u0924\u0930\u093e \u0939\u0941\u0906)\n" );

        t1.setTypeface(font);
        // Enables drag scrolling inside t1 for text longer than the visible area.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
