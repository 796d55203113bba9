/*
 * Displays a fixed ingredient list in a scrollable TextView, with a floating-button menu layered
 * on top. The main button opens or closes two option rows as a pair, with animations. One option
 * hands the visible text to the system share chooser. The other shows or hides a SeekBar that
 * rescales the text. Everything is wired inside onCreateView against the single inflated layout,
 * and the list text is assigned after all listeners exist.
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

public class R19f1 extends Fragment {

    /**
     * Shared by the share and slider listeners; both read this field rather than a local copy.
     */
    TextView t1;
    /**
     * Assigned before the size button or slider listener can use it.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, since the returned view is added to the container by the
        // fragment manager.
        View v = inflater.inflate(R.layout.fragment_r19f1, container, false);
        t1=(TextView)v.findViewById(R.id.t1);

        // Each animation is loaded once and started again on every click, for both the rows and
        // the menu button.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation  mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);

        final FloatingActionButton b2=(FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton b3=(FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton  mfab=(FloatingActionButton) v.findViewById(R.id.fab);

        // The rows close only when both report VISIBLE. Any mixed or hidden state reopens both,
        // which keeps them in step.
        final View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharelayout.getVisibility()==View.VISIBLE&&txtlayout.getVisibility()==View.VISIBLE)
                {
                    // mfab itself stays on screen; only the rows leave the layout, and the button
                    // just animates.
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

        // Share closes the menu first, so it is not left open when the user returns from the
        // chooser.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Sends the list exactly as currently shown in t1.
                String str = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, str);
                // A chooser is used so the user picks the receiving app each time.
                startActivity(Intent.createChooser(intent, "share text via"));

            }
        });

        // The menu is closed first, then the slider toggles between VISIBLE and INVISIBLE, so it
        // keeps its place in the layout while hidden.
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
                // The text size is the progress plus one sp, so the smallest is 1sp at progress 0,
                // and a progress of 11 gives 12sp.
                t1.setTextSize(i+1);
            }

            // This and the next callback must exist for the interface but do nothing; resizing
            // already happens on each progress change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = (TextView) v.findViewById(R.id.t1);
        // Each ingredient is followed by a blank line. The size stays the one from the layout
        // until the slider moves.
        t1.setText("8 Bread slices\n" +
                "\n" +
                "2 teaspoon unsalted butter\n" +
                "\n" +
                "1 small onion\n" +
                "\n" +
                "1 tomato\n" +
                "\n" +
                "1 capsicum (bell pepper)\n" +
                "\n" +
                "1/2 cup pizza sauce\n" +
                "\n" +
                "1/2 cup cheese, grated\n" +
                "\n" +
                "Salt to taste\n");
        // Scrolling lets a list longer than the view be read by dragging.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
