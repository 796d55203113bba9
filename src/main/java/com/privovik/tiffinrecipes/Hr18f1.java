/*
 * A Fragment that shows one fixed block of text in a font loaded from assets, with a floating
 * button that opens and closes a two-row menu. onCreateView inflates the layout, loads four
 * animations and wires three click listeners and a seek bar listener. All of them share those
 * animations and the views found here. The share row sends the TextView's current text through a
 * system chooser, and the size row toggles a seek bar whose position sets the text size. Both rows
 * close the menu before acting.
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

public class Hr18f1 extends Fragment{
    private Typeface font;
    TextView t1 ;
    SeekBar seekBar;

    /**
     * Empty public constructor: the framework recreates fragments through a no-argument
     * constructor, so it has to stay.
     */
    public Hr18f1() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The typeface is loaded again each time the view is created, and the name must match a
        // file in the app's assets folder.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");


        //layout view
        View view = inflater.inflate(R.layout.fragment_hr18f1, container, false);
        // t1 and seekBar are fields, not final locals, so the anonymous listeners below read them
        // through the fragment.
        t1 = (TextView) view.findViewById(R.id.t1);

        //animation loading
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        // Each Animation is created once per view and shared, so one hide-layout object is started
        // on both menu rows at the same moment.
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        // seekbar
        seekBar=(SeekBar) view.findViewById(R.id.seek);

        // buttons
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        // share and size are the two menu rows, and every listener below shows or hides them as a
        // pair.
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        FloatingActionButton button = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton button1 = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        //fab listener
        final View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu counts as open only when both rows are VISIBLE. Any other mix, such as
                // share visible and size gone, falls to the else branch and shows both.
                if ((sharelayout.getVisibility() == View.VISIBLE) && (txtlayout.getVisibility() == View.VISIBLE)) {
                    // Visibility is set before the animation starts, so the rows end up GONE
                    // whether or not the animation finishes.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                } else {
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
                // Collapsing the menu first means it is already closed behind the chooser and when
                // the user comes back.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // The text sent is whatever t1 holds at tap time, which is the block set further
                // down.
                String str = t1.getText().toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The subject is a fixed placeholder, and apps that ignore EXTRA_SUBJECT get only
                // the text.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                shareIntent.putExtra(Intent.EXTRA_TEXT, str);
                // createChooser makes the system show an app picker every time instead of using a
                // remembered default.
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

                // INVISIBLE hides the seek bar but keeps its space in the layout, unlike GONE,
                // which the menu rows use.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);}
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar s) { }
            @Override
            public void onStartTrackingTouch(SeekBar s) { }

            @Override
            public void onProgressChanged(SeekBar s, int arg1, boolean arg2) {
                // setTextSize(float) takes scaled pixels, and the +1 keeps the size above zero:
                // progress 0 gives 1sp, progress 15 gives 16sp.
                t1.setTextSize(arg1+1);
            }
        });

        // The displayed text is one fixed string: bullet-and-tab entries separated by blank lines.
        t1.setText("\u2022\t\u0938\u0947\u092c- 1 (\u092e\u0927\u094d\u092f\u092e\u093e\u0915\u093e\u0930) (200 \u0917\u094d\u0930\u093e\u092e)\n\n\n\u2022\t\u092e\u0948\u0926\u093e- \u00bd \u0915\u092a (125 \u0917\u094d\u0930\u093e\u092e)\n\n\n\u2022\t\u0926\u0939\u0940- \u00bd \u0915\u092a\n\n\n\u2022\t\u092c\u091f\u0930 (\u092e\u0915\u094d\u0916\u0928)- \u00bd \u0915\u092a \u0938\u0947 \u0915\u092e (75 \u0917\u094d\u0930\u093e\u092e)\n\n\n\u2022\t\u091a\u0940\u0928\u0940- \u00bd \u0915\u092a (100 \u0917\u094d\u0930\u093e\u092e)\n\n\n\u2022\t\u092c\u093e\u0926\u093e\u092e- 10 \u0938\u0947 12\n\n\n\u2022\t\u0905\u0916\u0930\u094b\u091f- 2 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928\n\n\n\u2022\t\u092a\u093e\u0909\u0921\u0930 \u091a\u0940\u0928\u0940- 2 \u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928\n\n\n\u2022\t\u092c\u0947\u0915\u093f\u0902\u0917 \u092a\u093e\u0909\u0921\u0930- 1 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a\n\n\n\u2022\t\u092c\u0947\u0915\u093f\u0902\u0917 \u0938\u094b\u0921\u093e- \u00bc \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a\n\n\n\u2022\t\u0907\u0932\u093e\u0907\u091a\u0940- 4\n\n\n\u2022\t\u0935\u0928\u0940\u0932\u093e \u090f\u0938\u0947\u0928\u094d\u0938\n");
        t1.setTypeface(font);
        // ScrollingMovementMethod lets t1 scroll its own content by touch when the text is taller
        // than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }
}
