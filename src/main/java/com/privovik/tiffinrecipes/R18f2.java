/*
 * Displays a fixed block of cooking steps in a scrollable TextView and runs a small
 * floating-button menu over it. The main button shows or hides two option rows together, with
 * animations. The share option sends the displayed text through a system chooser. The size option
 * toggles a SeekBar whose progress sets the text size. All listeners are attached in onCreateView
 * and act on views from that one inflated layout, sharing the t1 and seekBar fields, and the text
 * is filled in only after every listener is in place.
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

/**
 * Holds no state beyond its two view fields, which onCreateView assigns again each time the
 * fragment builds a view.
 */
public class R18f2 extends Fragment {

    /**
     * Read by the share listener and resized by the slider listener, so it must point at the
     * inflated view before either can fire.
     */
    TextView t1;
    /**
     * Its visibility is flipped by the size button, and its progress drives the size of t1.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_r18f2, container, false);
        t1=(TextView)v.findViewById(R.id.t1);

        // Loads two show/hide animation pairs once per view, one pair for the menu button and one
        // for the option rows, and every listener below reuses them.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);

        final FloatingActionButton b2=(FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton b3=(FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton) v.findViewById(R.id.fab);

        // Treats the two rows as one unit. They close only when both are visible; if either one is
        // not visible, both are opened, so the rows always end up in the same state.
        final View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharelayout.getVisibility()==View.VISIBLE&&txtlayout.getVisibility()==View.VISIBLE)
                {
                    // GONE takes the rows out of the layout. mfab is never hidden and only plays
                    // its hide animation.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }
                else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        // Closes the menu the same way as the toggle does, then shares the text.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Takes whatever t1 holds at click time, which is the step text set at the end of
                // onCreateView.
                String str = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, str);
                // The chooser lists every app that accepts text/plain, rather than sending
                // straight to a default app.
                startActivity(Intent.createChooser(intent, "share text via"));

            }
        });

        // Closes the menu, then flips the slider between VISIBLE and INVISIBLE. INVISIBLE keeps
        // the slider's space in the layout, unlike the GONE used for the rows.
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                if (seekBar.getVisibility() == View.VISIBLE) {
                    //If seekbar is currently visible, make it invisible
                    seekBar.setVisibility(View.INVISIBLE);

                }
                else
                    //If the seekbar is currently not visible change the visibility to visible
                    seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The size in sp is the progress plus one, so progress 0 gives 1sp rather than a
                // zero size, and progress 17 gives 18sp.
                t1.setTextSize(i+1);
            }

            // This and the next method are empty but required by the interface; the size is
            // applied live in onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = (TextView) v.findViewById(R.id.t1);
        // Steps are separated by blank lines inside one string. The starting text size comes from
        // the layout until the slider first moves.
        t1.setText("Whisk the eggs in a bowl and add black pepper powder and salt to taste. Mix it very well and add finely chopped coriander leaves.\n" +
                "\n" +
                "Keep the egg mixture aside for few minutes.\n" +
                "\n" +
                "Heat a non-stick pan on high flame and add oil.\n" +
                "\n" +
                "Check that oil must be hot enough before pouring egg mixture in it.\n" +
                "\n" +
                "Spread half of the prepared egg mixture evenly in hot oil and leave to cook it for a couple of minutes uncovered. (We are going to make 2 omelettes from this mixture).\n" +
                "\n" +
                "After that cover the pan and leave to cook for 2-3 minutes on low flame till the omelette is done from down side.\n" +
                "\n" +
                "Uncover and check whether down side is done or not. If it is done then now you can spread half of mozzarella cheese all over on it.\n" +
                "\n" +
                "Grate cubes of processed cheese and sprinkle that too.\n" +
                "\n" +
                "Fold the omelette and leave for a few seconds till cheese starts little melting.\n" +
                "\n" +
                "Yummy cheese omelette is ready to serve.\n" +
                "\n" +
                "Make one more omelette from the leftover egg mixture and cheese.\n");
        // Lets the user drag through text that is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
