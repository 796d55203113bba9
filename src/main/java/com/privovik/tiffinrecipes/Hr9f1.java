/*
 * A fragment that displays a short fixed Hindi list in a bundled font in a scrollable TextView,
 * plus a fab that opens two option panels. The fab handler shows or hides both panels at once with
 * animations. Choosing share hides the panels and hands the text to a plain-text chooser. Choosing
 * size hides the panels and toggles a seek bar whose progress becomes the text size. All wiring
 * happens in onCreateView and is rebuilt with each new view.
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

public class Hr9f1 extends Fragment
{
    /**
     * Held as a field because the share and seek bar callbacks use it after onCreateView has
     * returned.
     */
    TextView t1;
    private Typeface font;
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created from the asset file each time the view is built.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view;
        view = inflater.inflate(R.layout.fragment_hr9f1, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);
        // Loaded per view; the same layout animation instance is started on both panels at once.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout) view.findViewById(R.id.size);
        FloatingActionButton share = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton size = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        final View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both panels need to be visible to hide them; if either is hidden, both are
                // shown.
                if (sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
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
        };
        fab.setOnClickListener(mListener);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the chooser opens so it is not left open on return.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // The text is read at tap time and sent as the share body.
                String sharebody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Subject is a fixed string; the body is the TextView text.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // Shows the system chooser so the user picks the target app on each share.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // INVISIBLE rather than GONE keeps the seek bar's space reserved, so the layout
                // stays put as it toggles.
                if (seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress plus one keeps the size above zero: progress 0 → 1 sp, progress 11 → 12
                // sp. Programmatic changes also resize the text since fromUser is not checked.
                t1.setTextSize(progress+1);
            }
            // Empty; only onProgressChanged does work.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each item starts with a bullet and a tab and is followed by "\n" plus "\n\n", three
        // breaks, leaving two blank lines between items; the last item ends with "\n" plus "\n".
        t1.setText("•	4 कच्चे अंडे\n"+"\n\n"+
                "•	½ चम्मच काली मिर्च कुटी हुई\n"+"\n\n"+
                "•	2 चम्मच butter\n"+"\n\n"+
                "•	¾ कप cheese कद्दूकस किया हुवा\n"+"\n\n"+
                "•	नमक स्वादानुसार\n"+"\n");
        // Applied to all of the text set above.
        t1.setTypeface(font);
        // Makes the TextView scroll internally when the list is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
