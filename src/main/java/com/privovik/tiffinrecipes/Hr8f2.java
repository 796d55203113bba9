/*
 * A fragment showing a fixed multi-step Hindi text in a bundled font, with a fab-driven menu of
 * two options. Tapping the fab shows or hides two panels together with animations. The share
 * option hides them and sends the TextView's text through a plain-text chooser. The size option
 * hides them and toggles a seek bar that drives the text size. All views and listeners are created
 * in onCreateView.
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

public class Hr8f2 extends Fragment
{

    /**
     * A field rather than a local so the share handler and seek bar listener can reach it later.
     */
    TextView t1;
    private Typeface font;
    /**
     * Also a field; the size handler toggles it and its change listener resizes t1.
     */
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The font asset is loaded on every view creation.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view;
        view = inflater.inflate(R.layout.fragment_hr8f2, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);
        // Each animation object is shared by both panels, so both panels run one animation
        // together.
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
                // Both panels must be VISIBLE for a hide; any other mix, such as one shown and one
                // gone, results in both being shown.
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
        // Only the fab uses mListener; the share and size handlers repeat its hide branch inline.
        fab.setOnClickListener(mListener);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Taken when the button is tapped, so it reflects the current TextView content.
                String sharebody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // A fixed subject accompanies the shared body.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // Wrapping in a chooser makes the system list matching apps rather than opening
                // one directly.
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
                // Toggles between VISIBLE and INVISIBLE; INVISIBLE keeps the bar's layout space so
                // the text does not move.
                if (seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 1 so the smallest progress still gives a visible size: progress 0 → 1 sp,
                // progress 23 → 24 sp. Fires for user and programmatic changes alike.
                t1.setTextSize(progress+1);
            }
            // Unused tracking callbacks, present only because the interface declares them.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Every step is followed by "\n" plus "\n\n", i.e. three line breaks, giving two blank
        // lines between steps; the final step ends with one break.
        t1.setText("- उबले अंडे, मेयनेज़, रेड चिली फ्लेक्स, स्वादानुसार नमक, हरी मिर्च (अगर आपको तीखा पसंद है) और स्वादानुसार काली मिर्च पाउडर को एक बोल में डालकर मिक्स कर लें।\n"+"\n\n"+
                "-इस मसाले को 2 ब्रेड स्लाइसेस पर फैलाएं\n"+"\n\n"+
                "-स्टफिंग के ऊपर टमाटर, प्याज और हरे प्याज की स्लाइस लगाएं।\n"+"\n\n"+
                "-अब दूसरी स्लाइस से स्टफिंग को कवर कर लें।\n"+"\n\n"+
                "-मंद आंच पर तवा गर्म करिए\n"+"\n\n"+
                "-सैनविच को तवे पर रखिए और किनारों पर हल्का सा घी लगाएं।\n"+"\n\n"+
                "-30 सेकंड के लिए कुक करें और फिर प्लेट में रख लें।\n");
        // The font applies to the whole text, regardless of setting it after the text.
        t1.setTypeface(font);
        // Needed for the TextView to scroll long text within its own bounds.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
