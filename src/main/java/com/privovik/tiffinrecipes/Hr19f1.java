/*
 * A Fragment that fills a scrollable TextView with a fixed multi-line string in a font loaded from
 * assets, and offers a floating action button that reveals two menu rows. All wiring happens in
 * onCreateView: views are looked up, four animations are loaded once, and anonymous listeners
 * capture them. The fab toggles the rows, the share row hands the TextView's text to a send
 * intent, and the size row shows or hides a seek bar that drives the text size. The share and size
 * rows first collapse the menu with the same three hide steps, so the menu never stays open after
 * a choice.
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
 * Holds no state beyond the font and the two views the listeners need after onCreateView returns.
 */
public class Hr19f1 extends Fragment{
    private Typeface font;
    TextView t1 ;
    SeekBar seekBar;

    /**
     * Required no-argument constructor, used by the framework when it rebuilds the fragment.
     */
    public Hr19f1() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The font is read from assets on every onCreateView rather than cached, and the asset
        // name must match exactly.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");


        //layout view
        View view = inflater.inflate(R.layout.fragment_hr19f1, container, false);
        // t1 is a field so that the share and seek bar listeners can reach it without being final
        // locals.
        t1 = (TextView) view.findViewById(R.id.t1);

        //animation loading
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        // These animations are shared between the listeners: the hide-layout object runs on both
        // rows together and the button animations run on the fab.
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        // seekbar
        seekBar=(SeekBar) view.findViewById(R.id.seek);

        // buttons
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        // share and size rows start in whatever visibility the layout gives them, and the toggle
        // below reads that state.
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        FloatingActionButton button = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton button1 = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        //fab listener
        final View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open means both rows VISIBLE. If only one is visible, the click opens both
                // rather than closing the visible one.
                if ((sharelayout.getVisibility() == View.VISIBLE) && (txtlayout.getVisibility() == View.VISIBLE)) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                } else {
                    // Opening sets both rows VISIBLE first and then plays the show animations on
                    // the rows and the fab.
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
                // Same collapse sequence as the fab's close branch, repeated so that sharing
                // always leaves the menu shut.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // The text is taken from t1 at click time, so it includes any edits made to t1
                // after setup.
                String str = t1.getText().toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The subject line is a fixed placeholder, and the body is the TextView text.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                shareIntent.putExtra(Intent.EXTRA_TEXT, str);
                // Wrapping the intent in a chooser asks the user to pick an app on every share,
                // with the given title.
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

                // Each tap on the size row flips the seek bar: VISIBLE becomes INVISIBLE and
                // anything else, including GONE, becomes VISIBLE.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    // INVISIBLE keeps the seek bar's layout space, so hiding it does not free that
                    // room for other views.
                    seekBar.setVisibility(View.VISIBLE);}
            }
        });

        // Only onProgressChanged acts, and fromUser (arg2) is ignored, so progress set from code
        // also changes the size.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar s) { }
            @Override
            public void onStartTrackingTouch(SeekBar s) { }

            @Override
            public void onProgressChanged(SeekBar s, int arg1, boolean arg2) {
                // Progress is mapped to size in scaled pixels with an offset of one, so progress 0
                // gives 1sp and progress 23 gives 24sp.
                t1.setTextSize(arg1+1);
            }
        });

        // Fixed display text: tab-indented bullet entries with blank lines between them, shown
        // exactly as written.
        t1.setText("\u2022\t\u0917\u0947\u0939\u0942\u0902 \u0915\u093e \u0906\u091f\u093e - 1 \u0915\u092a (150 \u0917\u094d\u0930\u093e\u092e) \n\n\n\u2022\t\u0917\u093e\u091c\u0930 - \u00bd \u0915\u092a (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u0940 \u0939\u0941\u0908)\n\n\n\u2022\t\u0936\u093f\u092e\u0932\u093e \u092e\u093f\u0930\u094d\u091a - \u00bd \u0915\u092a (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u0940 \u0939\u0941\u0908)\n\n\n\u2022\t\u092a\u0928\u0940\u0930 - 50 \u0917\u094d\u0930\u093e\u092e \n\n\n\u2022\t\u091f\u092e\u093e\u091f\u0930 - 1 (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u093e \u0939\u0941\u0906)\n\n\n\u2022\t\u092c\u0947\u092c\u0940 \u0915\u0949\u0930\u094d\u0928 - 2 (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u093e \u0939\u0941\u0906)\n\n \n\u2022\t\u092a\u0924\u094d\u0924\u093e\u0917\u094b\u092d\u0940 - \u00bd \u0915\u092a (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u0940 \u0939\u0941\u0908)\n\n\n\u2022\t\u0939\u0930\u093e \u0927\u0928\u093f\u092f\u093e - 2 - 3 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928 (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u093e \u0939\u0941\u0906)\n\n\n\u2022\t\u0918\u0940 - 2 - 3 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928\n\n\n\u2022\t\u0924\u0947\u0932 - 1 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928 \n\n\n\u2022\t\u091c\u0940\u0930\u093e - \u00bc \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \n\n\n\u2022\t\u0939\u0932\u094d\u0926\u0940 \u092a\u093e\u0909\u0921\u0930 - \u00bc \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \n\n\n\u2022\t\u0927\u0928\u093f\u092f\u093e \u092a\u093e\u0909\u0921\u0930 - \u00bd \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \n\n\n\u2022\t\u0932\u093e\u0932 \u092e\u093f\u0930\u094d\u091a \u092a\u093e\u0909\u0921\u0930 - \u00bc \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \u0938\u0947 \u0915\u092e\n\n \n\u2022\t\u0905\u0926\u0930\u0915 - \u00bd \u0907\u0902\u091a \u091f\u0941\u0915\u0921\u093e\u093c (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u093e \u0939\u0941\u0906)\n\n\n\u2022\t\u0939\u0930\u0940 \u092e\u093f\u0930\u094d\u091a - 1 (\u092c\u093e\u0930\u0940\u0915 \u0915\u091f\u0940 \u0939\u0941\u0908)\n\n\n\u2022\t\u0928\u092e\u0915 - \u00be \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \u092f\u093e \u0938\u094d\u0935\u093e\u0926\u093e\u0928\u0941\u0938\u093e\u0930 \n\n\n\u2022\t\u092a\u093f\u095b\u094d\u095b\u093e \u0938\u0949\u0938 - 1 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928\n");
        t1.setTypeface(font);
        // The movement method makes t1 scroll on its own when the text overflows its height.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }
}
