/*
 * Shows a fixed, bulleted Hindi ingredient list in a scrollable TextView, with the same
 * three-button control as the other recipe screens. The main floating button shows or hides a
 * share panel and a size panel together. The share button hides them and sends the list as plain
 * text through the system chooser. The size button hides them and shows or hides a SeekBar that
 * sets the text size. All wiring takes place in onCreateView, and the listeners share the t1 and
 * seekBar fields assigned there.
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
public class Hr7f1 extends Fragment {
    /**
     * Recreated from the asset file on every onCreateView call and applied once the list has been
     * set.
     */
    private Typeface font;
    /**
     * Filled in onCreateView; the share listener reads its text and the SeekBar listener resizes
     * it.
     */
    TextView t1;
    /**
     * Its visibility is toggled by the size button, and its progress drives the size of t1.
     */
    SeekBar seekBar;
    /**
     * A Fragment needs a public no-argument constructor because the framework creates it again by
     * reflection, for example after a configuration change.
     */
    public Hr7f1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // createFromAsset fails with an exception if mangal.ttf is not in the assets folder.
        font = Typeface.createFromAsset(getContext().getAssets(),  "mangal.ttf");
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_hr7f1, container, false);
        t1= (TextView) view.findViewById(R.id.t1);
        // Loaded once per created view and reused by every listener; final so the anonymous
        // classes can refer to them.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn= AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar=(SeekBar)view.findViewById(R.id.seek);
        // The share panel and the size panel are always shown or hidden together.
        LinearLayout sharelayout= (LinearLayout)view.findViewById(R.id.share);
        LinearLayout txtlayout= (LinearLayout)view.findViewById(R.id.size);
        FloatingActionButton shareButton=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        FloatingActionButton fabButton=(FloatingActionButton)view.findViewById(R.id.fab);
        View.OnClickListener toggleListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both panels must be visible for this branch to hide them; any mixed state falls
                // through to the else branch, which shows both.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // Only the main button's animation is played; its visibility stays as it is.
                    fabButton.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fabButton.startAnimation(mshowbtn);
                }
            }
        };
        fabButton.setOnClickListener(toggleListener);
        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the panels first so they are not left open behind the share
                        // chooser.
                        sharelayout.setVisibility(View.GONE);
                        txtlayout.setVisibility(View.GONE);
                        sharelayout.startAnimation(mhidelayout);
                        txtlayout.startAnimation(mhidelayout);
                        fabButton.startAnimation(mhidebtn);
                        // Shares the text currently in t1, so any change to the setText call below
                        // also changes what is shared.
                        String shareBody = t1.getText().toString();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        // The chooser lets the user pick a target app every time instead of using
                        // a stored default.
                        startActivity(Intent.createChooser(sharingIntent, "share text via"));
                    }
                }
        );
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action button closes both panels before doing its own work, which matches
                // the hide branch of the toggle.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fabButton.startAnimation(mhidebtn);
                // Uses INVISIBLE rather than GONE so the space stays reserved and the layout does
                // not jump; a GONE or INVISIBLE bar is made VISIBLE.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The size is progress plus 1 in scaled pixels, so the smallest progress of 0
                // still gives size 1; for example, progress 23 gives 24.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // No work is needed when a drag ends, because every progress change has already been
            // applied.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each bullet line is followed by blank lines that only add spacing.
        t1.setText("•\t250 ग्राम आटा\n" +
                "\n" +
                "\n" +
                "•\t125 ग्राम (पाउडर) चीनी या गुड़\n" +
                "\n" +
                "\n" +
                "•\t150 ग्राम बटर\n" +
                "\n" +
                "\n" +
                "•\t1 टी स्पून इलाइची पाउडर\n");
        t1.setTypeface(font);
        // Makes the list scrollable inside t1 itself when it does not fit the view's height.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
