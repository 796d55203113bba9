/*
 * Shows a fixed ingredient list in a scrollable text view, with a floating-button menu to share or
 * resize that text. onCreateView inflates this fragment's layout, then loads the show and hide
 * animations once and captures them with the widgets in anonymous listeners. The main button
 * toggles two option rows. The share option collapses the rows and sends the current text to an
 * app picked from a chooser. The size option collapses the rows and shows or hides a slider whose
 * progress sets the text size live.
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

public class R17f1 extends Fragment {
    /**
     * A field so the listeners can reach it without it being final. It is assigned twice in
     * onCreateView, both times to the same view.
     */
    TextView t1;
    /**
     * Read by the size option's visibility toggle and given the progress listener that resizes t1.
     */
    SeekBar seekBar;

    public R17f1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // attachToRoot is false because a fragment's view is attached by the fragment manager; the
        // container is used only for layout params.
        View view = inflater.inflate(R.layout.fragment_r17f1, container, false);
        t1=(TextView) view.findViewById(R.id.t1);
        // Loaded here rather than inside each click, so one set of Animation objects serves every
        // listener for the life of this view.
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
                // Both rows must be visible for this to count as open. A mixed state falls through
                // to the else branch, which shows both rows.
                if(((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)))
                {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }
                else{
                    // Visibility changes first. The show animation only affects drawing, so the
                    // rows are fully visible even before it finishes.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);

                }
            }
        });
        // The menu closes before the intent is built, so it is already collapsed when the user
        // returns from the chooser.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Taken from the view when clicked, so the share reflects the view's current text,
                // including any size change, which does not alter the string.
                String shareBody = t1.getText().toString();

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

                // text/plain limits the chooser to apps that accept plain text for ACTION_SEND.
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,

                        "Write Your Subject");

                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // The chooser title is fixed, and the chooser appears on each share even if an app
                // was chosen before.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // Hides the option rows first, so the slider appears or disappears on its own.
        textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Only VISIBLE counts as shown; a hidden slider becomes visible on the next click,
                // and vice versa.
                if(seekBar.getVisibility()== View.VISIBLE)
                {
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
                // The size is progress + 1 scaled pixels, so progress 0 gives 1 sp and progress 13
                // gives 14 sp. Every progress change applies at once, whether it came from a drag
                // or from code.
                t1.setTextSize(progress + 1);
            }

            // Left empty because only the live progress value is used; the two tracking callbacks
            // exist to satisfy the interface.
            @Override
            public void onStartTrackingTouch(SeekBar seekBarResult) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBarResult) {
            }

        });

        // Finds the same view again; listeners set up above read the field at event time and are
        // unaffected.
        t1=(TextView) view.findViewById(R.id.t1);
        // Each line is a quantity, a tab, then an ingredient, with blank lines between most
        // entries. The last line gives the yield.
        t1.setText("1 Tbsp.\tlemon juice\n" +
                "\n" +
                "1/4 cup\tmayonnaise\n" +
                "\n" +
                "1 Tbsp.\tyellow mustard\n" +
                "\n" +
                "1/4 tsp.\tsalt\n" +
                "1/4 tsp.\tpepper\n" +
                "\n" +
                "1/2 cup\tfinely chopped celery\n" +
                "\n" +

                "1/4 cup\tthinly sliced green onions\n" +
                "\n" +
                "8 slices\trustic wheat bread\n" +
                "\n" +
                "4lettuce leaves\n" +
                "\n" +
                "Yields: 4 servings\n");
        // Makes the text view scroll its own content when the list is taller than the view, which
        // larger slider sizes make likely.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
