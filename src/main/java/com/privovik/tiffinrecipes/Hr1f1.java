/*
 * A Fragment that shows a fixed, scrollable block of text in a font from assets, with a fab that
 * slides a share row and a size row in and out. onCreateView builds everything: it inflates the
 * layout, loads four animations shared by the listeners, and attaches click handlers plus a seek
 * bar listener. Sharing sends the TextView's current text through an app chooser, and the size row
 * shows or hides a seek bar that sets the text size. Both rows close the menu before doing their
 * own work.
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

import com.google.android.gms.ads.InterstitialAd;

public class Hr1f1 extends Fragment {
    private Typeface font;
    TextView t1 ;
    SeekBar seekBar;
    private InterstitialAd interstitial;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public Hr1f1() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The font comes from the app's assets and is loaded anew on each onCreateView.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");


        //layout view
        View view = inflater.inflate(R.layout.fragment_hr1f1, container, false);

        
        
        // t1 is stored in a field so that later listener calls can read and resize it.
        t1 = (TextView) view.findViewById(R.id.t1);
        //animation loading
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        // One instance of each animation serves every listener; the hide animations are reused by
        // the fab, share and size handlers.
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        // seekbar
        seekBar=(SeekBar) view.findViewById(R.id.seek);

        // buttons
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        // share and size are toggled together, so the code treats them as one menu.
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        FloatingActionButton button = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton button1 = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        //fab listener
        final View.OnClickListener toggleListener = new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Both rows must be VISIBLE for a click to close the menu; otherwise it opens
                 // both rows.
                 if ((sharelayout.getVisibility() == View.VISIBLE) && (txtlayout.getVisibility() == View.VISIBLE)) {
                     sharelayout.setVisibility(View.GONE);
                     txtlayout.setVisibility(View.GONE);
                     sharelayout.startAnimation(mhidelayout);
                     txtlayout.startAnimation(mhidelayout);
                     fab.startAnimation(mhidebtn);
                 } else {
                     // Opening sets VISIBLE first so the rows are on screen while the show
                     // animation plays.
                     sharelayout.setVisibility(View.VISIBLE);
                     txtlayout.setVisibility(View.VISIBLE);
                     sharelayout.startAnimation(mshowlayout);
                     txtlayout.startAnimation(mshowlayout);
                     fab.startAnimation(mshowbtn);
                 }
             }
         };
        fab.setOnClickListener(toggleListener);

        button.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         // Share first closes the menu with the same steps as the
                                         // fab's close branch.
                                         sharelayout.setVisibility(View.GONE);
                                         txtlayout.setVisibility(View.GONE);
                                         sharelayout.startAnimation(mhidelayout);
                                         txtlayout.startAnimation(mhidelayout);
                                         fab.startAnimation(mhidebtn);

                                        // The shared body is t1's text at tap time.
                                        String str = t1.getText().toString();
                                         Intent shareIntent = new Intent();
                                         shareIntent.setAction(Intent.ACTION_SEND);
                                         shareIntent.setType("text/plain");
                                         // Subject is a fixed placeholder string, and the text
                                         // goes in EXTRA_TEXT as plain text.
                                         shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                                         shareIntent.putExtra(Intent.EXTRA_TEXT, str);
                                         // The chooser forces an app picker instead of a default
                                         // handler.
                                         startActivity(Intent.createChooser(shareIntent, "share text via"));
                                     }
                                 });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // Flips the seek bar between VISIBLE and INVISIBLE. INVISIBLE keeps its space in
                // the layout.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                seekBar.setVisibility(View.VISIBLE);}
            }
        });

    // Only progress changes matter here; the start and stop touch callbacks are left empty.
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar s) { }
        @Override
        public void onStartTrackingTouch(SeekBar s) { }

        @Override
        public void onProgressChanged(SeekBar s, int arg1, boolean arg2) {
            // Size in scaled pixels is progress plus one, so 0 maps to 1sp and 11 maps to 12sp,
            // and it never reaches zero.
            t1.setTextSize(arg1+1);
        }
    });

        // The text is hard-coded as a single string of bullet entries separated by blank lines.
        t1.setText("\u2022\t4 \u0905\u0902\u0921\u0947\n\n\n\u2022\t8 \u092c\u094d\u0930\u0947\u0921\n\n\n\u2022\t1 \u092a\u094d\u092f\u093e\u095b\n\n\n\u2022\t1 \u091f\u092e\u093e\u091f\u0930\n\n\u2022\t1 \u0915\u092a \u0926\u0942\u0927\n\n\n\u2022\t1/2 \u091f\u0940 \u0938\u094d\u092a\u0942\u0928 \u0915\u093e\u0932\u0940 \u092e\u093f\u0930\u094d\u091a\n\n\n\u2022\t1/2 \u091f\u0940 \u0938\u094d\u092a\u0942\u0928 \u0932\u093e\u0932 \u092e\u093f\u0930\u094d\u091a\n\n\n\u2022\t1/2 \u091f\u0940 \u0938\u094d\u092a\u0942\u0928 \u0939\u0932\u094d\u0926\u0940\n\n\n\u2022\t1 \u091f\u0940 \u0938\u094d\u092a\u0942\u0928 \u0927\u0928\u093f\u092f\u093e \u092a\u0924\u094d\u0924\u093e\n\n\n\u2022\t2 \u091f\u0940 \u0938\u094d\u092a\u0942\u0928 \u0924\u0947\u0932\n\n\n\u2022\t\u0928\u092e\u0915 \u0938\u094d\u0935\u093e\u0926\u093e\u0928\u0941\u0938\u093e\u0930\n");
        
        t1.setTypeface(font);
        // Lets t1 scroll its own text by touch when it is longer than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());


        return view;
    }
}
