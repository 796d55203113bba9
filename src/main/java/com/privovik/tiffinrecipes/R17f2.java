/*
 * Shows fixed preparation steps in a scrollable text view, with a floating-button menu for sharing
 * or resizing the text. onCreateView inflates the layout, finds the text, slider, option rows and
 * buttons, and loads four view animations once. The listeners share those locals and the two
 * fields. The main button toggles both option rows together. Each option collapses the rows, then
 * either opens a share chooser with the current text or toggles the slider that sets the text
 * size.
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

public class R17f2 extends Fragment {

    /**
     * Stays a field so the anonymous listeners can use it even though it is reassigned later in
     * onCreateView.
     */
    TextView t1;
    /**
     * Its visibility is toggled by the size option, and its progress drives t1's text size.
     */
    SeekBar seekBar;

    public R17f2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // With attachToRoot false, the container only provides layout params; the returned view is
        // attached by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_r17f2, container, false);
        t1=(TextView) view.findViewById(R.id.t1);
        // Loaded once per view creation and captured as final locals by all three click listeners.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size);
        FloatingActionButton sharebtn=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton textsize=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton)view.findViewById(R.id.fab);

        mfab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Open means both rows are visible. Any other mix runs the else branch, which
                // shows both, so one click always leaves the rows matched.
                if(((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)))
                {
                    // The rows disappear as soon as visibility is set; the animation started after
                    // it only changes how that is drawn.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);

                }
            }
        });
        // Collapsing first means the menu does not stay open behind the chooser.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Read when clicked, so the shared body is the view's text at that moment.
                String shareBody = t1.getText().toString();

                // ACTION_SEND with EXTRA_TEXT is the standard way to hand plain text to another
                // app.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

                sharingIntent.setType("text/plain");

                // A fixed placeholder subject, sent with every share.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,

                        "Write Your Subject");

                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // Wrapping the intent in a chooser asks the user to pick a target each time.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // Collapses the option rows the same way, then flips the slider.
        textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                if(seekBar.getVisibility()== View.VISIBLE)
                {
                    // INVISIBLE keeps the slider's layout space while it is hidden, so only its
                    // drawing goes away.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else
                {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // setTextSize(float) is in scaled pixels, and +1 avoids a size of zero: progress 0
                // gives 1 sp and progress 29 gives 30 sp. fromUser is ignored, so changes made in
                // code resize the text too.
                t1.setTextSize(progress + 1);
            }

            // Both tracking callbacks are empty; the text follows the progress value alone.
            @Override
            public void onStartTrackingTouch(SeekBar seekBarResult) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBarResult) {
            }

        });

        // The same lookup as at the top, so t1 still refers to the same view.
        t1=(TextView) view.findViewById(R.id.t1);
        // Each step is a verb followed by its action, with an empty line between steps. The text
        // is set again on every view creation.
        t1.setText("CHOP eggs.\n" +
                "\n" +
                "MIX mayonnaise, lemon juice, mustard, salt and pepper in medium bowl.\n" +
                "\n" +
                "ADD chopped eggs, celery and green onions; mix well.\n" +
                "\n" +
                "REFRIGERATE, covered to blend flavors.\n" +
                "\n" +
                "SERVE on wheat bread with lettuce leaves.\n" +
                "\n");
        // ScrollingMovementMethod lets the text view scroll when the steps, especially at a large
        // size, are taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
