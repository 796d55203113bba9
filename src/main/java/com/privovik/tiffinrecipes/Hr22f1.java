/*
 * Builds a scrolling screen that shows a fixed Hindi ingredient list in the Mangal font loaded
 * from the app assets. A floating button toggles a two-row menu: one row shares the displayed text
 * through the system chooser, the other shows or hides a seek bar whose position sets the text
 * size. All views are looked up and all listeners attached inside onCreateView. The anonymous
 * listeners reach the text view and seek bar through the fields, so those lookups must finish
 * before any click or drag can arrive.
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

public class Hr22f1 extends Fragment {

    /**
     * Holds the ingredient list; the share listener reads it and the seek bar listener resizes it,
     * so it must outlive onCreateView.
     */
    TextView t1;
    private Typeface font;
    SeekBar seekBar;

    /**
     * The framework recreates fragments through this no-argument constructor, so setup that needs
     * a context belongs in onCreateView instead.
     */
    public Hr22f1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // framework, which adds it to the container itself.
        View view = inflater.inflate(R.layout.fragment_hr22f1, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);

        final FloatingActionButton mfab;
        final Animation mshowbtn, mhidebtn, mshowlayout, mhidelayout;

        mfab = (FloatingActionButton) view.findViewById(R.id.fab);
        // The four animations are loaded once here and reused by the listeners below; the show
        // pair plays when the menu opens, the hide pair when it closes.
        mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton sharebtn = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizebt = (FloatingActionButton) view.findViewById(R.id.sizebtn);

        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu counts as open only when both rows are visible; if just one were
                // showing, the else branch makes both visible, so the rows come back in step.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    // GONE removes the rows from the layout entirely rather than leaving blank
                    // space behind.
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
        });

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is collapsed before the chooser opens, so it is closed when the user
                // returns.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Shares whatever the view holds at click time, which is the list set further
                // down.
                String txt = t1.getText().toString();
                Intent sharing = new Intent(Intent.ACTION_SEND);
                sharing.setType("text/plain");
                sharing.putExtra(Intent.EXTRA_SUBJECT,
                        "Write Your Subject");
                sharing.putExtra(Intent.EXTRA_TEXT, txt);
                // The chooser asks the user for the receiving app each time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sharing, "share text via"));
            }
        });


        sizebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The bar switches between VISIBLE and INVISIBLE, never GONE, so its space stays
                // reserved in the layout while hidden.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize takes scaled pixels; adding one keeps the lowest position from
                // giving size zero, so progress 0 gives 1sp and progress 17 gives 18sp.
                t1.setTextSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Each bullet entry is followed by three line breaks, leaving two blank lines between
        // entries.
        t1.setText("•	ब्राउन ब्रेड- 4\n\n\n•	पनीर- 100 ग्राम\n\n\n•	पत्तागोभी- 1 कप (कद्दूकस की हुई)\n\n\n•	गाजर- ½ कप (कद्दूकस की हुई)\n\n\n•	मक्खन- 1 टेबल स्पून\n\n\n•	हरा धनिया- 2 से 3 टेबल स्पून\n\n\n•	हरी मिर्च का पेस्ट- ¼ छोटी चम्मच\n\n\n•	काली मिर्च पाउडर- ¼ छोटी चम्मच से कम\n\n\n•	नमक- ½ छोटी चम्मच\n");

        t1.setTypeface(font);
        // Lets the text view scroll its own content by dragging, since the list can be taller than
        // the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }
}
