/*
 * A fragment that shows a fixed block of Hindi text in a bundled font inside a scrollable
 * TextView, with a floating action button that opens a small menu. The fab click handler shows or
 * hides two option panels together, animating them and the fab. The share option closes the panels
 * and sends the current TextView text to a chooser as plain text. The size option closes the
 * panels and toggles a seek bar, whose progress sets the text size. Everything is wired inside
 * onCreateView, so it is rebuilt whenever the view is recreated.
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

public class Hr8f1 extends Fragment
{

    /**
     * Kept as a field because the share and seek bar listeners read it after onCreateView returns;
     * reassigned on every view creation.
     */
    TextView t1;
    /**
     * Loaded from the app's assets each time the view is created, then applied to t1.
     */
    private Typeface font;
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view;
        view = inflater.inflate(R.layout.fragment_hr8f1, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);
        // The four animations are loaded once per view; the same instance is started on both
        // panels, so they animate in step.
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
                // Hides only when both panels are visible; if either one is hidden, both are
                // shown, which brings a mismatched pair back into step.
                if (sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                }
                else{
                    // Visibility is changed first and the matching animation is started after it.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        };
        fab.setOnClickListener(mListener);
        // Closes the menu the same way the fab does before leaving for the chooser, so the panels
        // are already hidden on return.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Read at click time, so the whole text set below is what gets shared.
                String sharebody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The subject is a fixed string; only the body comes from the TextView.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // createChooser asks the user to pick the receiving app each time instead of using
                // a default.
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
                // INVISIBLE keeps the seek bar's space in the layout, so the text does not shift
                // when it is toggled; its first state comes from the layout.
                if (seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The offset keeps the size above zero: progress 0 gives 1 and progress 17 gives
                // 18 (scaled pixels, the single-argument setTextSize unit). fromUser is ignored,
                // so programmatic progress changes resize the text too.
                t1.setTextSize(progress+1);
            }
            // Both tracking callbacks are required by the listener interface and do nothing here.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each entry is followed by "\n" plus "\n\n", three line breaks, leaving two blank lines
        // between entries; the last entry ends with a single break.
        t1.setText("ब्रेड स्लाइस-4 (ब्राउन ब्रेड भी ले सकते हैं)\n"+"\n\n"+
                "अच्छी तरह से चॉप किए गए 2 उबले हुए अंडे\n"+"\n\n"+
                "मेयनेज़(Mayonnaise)या बटर- 4 टेबलस्पून\n"+"\n\n"+
                "रेड चिली फ्लेक्स- 1/2 टेबलस्पून\n"+"\n\n"+
                "स्वादानुसार नमक\n"+"\n\n"+
                "स्वादानुसार काली मिर्च पाउडर\n"+"\n\n"+
                "घी\n"+"\n\n"+
                "हरी मिर्च (बारीक कटी हुई)\n"+"\n\n"+
                "सलाद\n"+"\n\n"+
                "टमाटर- 1( पतली स्लाइस)\n"+"\n\n"+
                "हरा प्याज- 1/4 (बारीक कटा हुआ)\n"+"\n\n"+
                "प्याज- 1 (पतली स्लाइस)\n");
        t1.setTypeface(font);
        // Lets the TextView scroll its own content when the text is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
