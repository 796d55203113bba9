/*
 * Shows fixed recipe steps in a scrollable TextView, with a floating menu button that opens two
 * option rows. Those rows lead to sharing the text or to a size slider. The menu button's listener
 * switches both rows together with animations. Either option first closes the rows the same way,
 * then does its own work: building a text/plain send through a chooser, or toggling the SeekBar
 * whose progress sets the font size of t1. The fields t1 and seekBar link onCreateView to these
 * listeners, and the text is set once all wiring is done.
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
 * Keeps only view references, refreshed every time onCreateView runs.
 */
public class R19f2 extends Fragment {

    /**
     * Target of both the size slider and the share action.
     */
    TextView t1;
    /**
     * Toggled by the size button, and it resizes t1 as it moves.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_r19f2, container, false);
        t1=(TextView)v.findViewById(R.id.t1);

        // Built once here and captured by the click listeners below, so each click replays the
        // same objects.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation  mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);

        final FloatingActionButton b2=(FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton b3=(FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton) v.findViewById(R.id.fab);

        // Both rows must be VISIBLE for the click to close them; if only one is, the else branch
        // opens both, so a single click always restores a matching pair.
        final View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharelayout.getVisibility()==View.VISIBLE&&txtlayout.getVisibility()==View.VISIBLE)
                {
                    // The rows are removed from the layout, while mfab stays visible and only runs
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

        // Share: hides the rows and then offers the current text to other apps.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Reads t1 at click time, so the shared text is the step list assigned below.
                String str = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, str);
                // The chooser title is shown above the list of apps that can take plain text.
                startActivity(Intent.createChooser(intent, "share text via"));

            }
        });

        // Size: hides the rows, then shows or hides the slider. INVISIBLE rather than GONE keeps
        // its layout space reserved.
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
                // Adds one to the progress so the size never reaches zero; progress 0 gives 1sp
                // and progress 23 gives 24sp.
                t1.setTextSize(i+1);
            }

            // Empty, but needed to satisfy the listener interface, like the stop callback below.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = (TextView) v.findViewById(R.id.t1);
        // Steps are separated by blank lines in one string; until the slider is touched, the text
        // keeps the size given by the layout.
        t1.setText("Arrange the bread slices on a chopping board, spread a good amount of butter and pizza sauce on all bread slices.\n" +
                "\n" +
                "Slice the vegetables thinly (you can add mushroom or paneer in this). Arrange the vegetables on all bread slices and top with generous amount of grated cheese. (I have used parmesan cheese here but you can go with mozzarella cheese as well).\n" +
                "\n" +
                "Preheat the oven at 250 degrees F and arrange the pizza breads in it. Bake the pizzas for about 15 minutes, till they turns slightly browned and cheese starts melting\n" +
                "\n" +
                "Yummy bread pizzas are ready to serve.\n");
        // Makes the TextView itself scroll when the steps overflow it.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
