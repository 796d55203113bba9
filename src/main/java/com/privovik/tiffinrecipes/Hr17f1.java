/*
 * Shows one block of Hindi recipe text that can be scrolled, resized and shared. onCreateView
 * inflates the layout, loads a Devanagari font from assets and four animations, then wires a
 * floating button that opens or closes a menu of two panels. From that menu, the share button
 * sends the shown text through a system chooser and the size button toggles a seek bar whose
 * progress sets the text size. The listeners use the fields t1 and seekBar and views captured when
 * the layout is inflated, so they can only fire after onCreateView has run.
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

public class Hr17f1 extends Fragment {

    /**
     * Holds the recipe text; the share listener reads it and the seek bar listener resizes it, so
     * it must be assigned before either can fire.
     */
    TextView t1;
    SeekBar seekBar;
    private Typeface font;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it is empty.
     */
    public Hr17f1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Loaded from the app's assets; if the asset is missing, createFromAsset throws and the
        // view is never built.
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");

        View view =  inflater.inflate(R.layout.fragment_hr17f1, container, false);

        t1 = (TextView) view.findViewById(R.id.t1);

        // Each of the four animations is loaded once per view creation and reused by every
        // listener below.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);

            // Hides the panels only when both are visible; if either one is hidden, both are
            // shown, so a mixed state resolves to open.
            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE ) {

                            // Visibility changes before the animation starts, so the final state
                            // does not depend on the animation running to its end.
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
                }
            };
            mfab.setOnClickListener(listener);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu the same way as the main button's hide branch before handing off
                // to another app.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Reads the text at click time, so it sends whatever t1 shows then, which is the
                // ingredient list set at the end of onCreateView.
                String stTextToSend = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, stTextToSend);
                // The chooser asks the user to pick a target app each time instead of using a
                // default.
                startActivity(Intent.createChooser(intent, "share text via"));

            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // INVISIBLE rather than GONE keeps the seek bar's space reserved, so the layout
                // does not shift when it is toggled.
                if (seekBar.getVisibility() == View.VISIBLE) {

                    seekBar.setVisibility(View.INVISIBLE);
                } else {

                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // Adds one so the smallest size is 1 instead of 0: progress 0 gives size 1 and
                // progress 17 gives size 18, in scaled pixels, the unit setTextSize(float) uses.
                t1.setTextSize(progresValue + 1);
            }
        });

        // The ingredient list as bullet lines set apart by blank lines, drawn with the font loaded
        // above.
        t1.setText("•\tपनीर - 200 ग्राम \n" +
                "\n" +
                "\n" +
                "•\tस्वीट कॉर्न - 1 कप \n" +
                "\n" +
                "\n" +
                "•\tहरा धनिया - 2-3 टेबल स्पून (बारीक कटा हुआ)\n" +
                "\n" +
                "\n" +
                "•\tतेल या बटर - 2 छोटी चम्मच \n" +
                "\n" +
                "\n" +
                "•\tजीरा - ½ छोटी चम्मच \n" +
                "\n" +
                "\n" +
                "•\tनमक - ¼ छोटी चम्मच से कम या स्वादानुसार \n" +
                "\n" +
                "\n" +
                "\n" +
                "•\tचाट मसाला - ½ छोटी चम्मच \n" +
                "\n" +
                "\n" +
                "\n" +
                "•\tकाली मिर्च - ¼ छोटी चम्मच (मोटी कुटी हुई)\n");

        t1.setTypeface(font);
        // Lets the TextView scroll its own content when the text is taller than its bounds.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
