/*
 * Shows a fixed list of ingredients in a scrollable text view, with a floating-button menu to
 * share the list or change its size. onCreateView inflates the fragment's layout and looks up the
 * widgets. It loads the four view animations once and hands them to anonymous listeners along with
 * the widgets. The main button opens or closes two option rows. Both options collapse those rows
 * first; one then shares the text through a chooser, the other shows or hides a slider whose
 * progress resizes the text immediately.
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

public class R18f1 extends Fragment {
    /**
     * A field, so listeners can use it without it being final; it is assigned twice, both times to
     * the same view.
     */
    TextView t1;
    /**
     * Shared by the size option, which toggles its visibility, and by its own listener that sets
     * the text size.
     */
    SeekBar seekBar;

    public R18f1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // attachToRoot false leaves attaching to the fragment manager; the container only supplies
        // layout params.
        View view = inflater.inflate(R.layout.fragment_r18f1, container, false);
        t1=(TextView) view.findViewById(R.id.t1);
        // One set of Animation objects, loaded here, is reused by every click for the life of this
        // view.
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
                // The rows count as open only when both are visible. If only one is, the else
                // branch shows both.
                if(((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)))
                {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }
                else{
                    // Both rows are made visible immediately; the show animations only affect how
                    // they appear on screen.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);

                }
            }
        });
        // Closes the menu before sharing, so it is collapsed when the chooser returns.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Read at click time, so whatever the text view shows is what gets sent.
                String shareBody = t1.getText().toString();

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

                sharingIntent.setType("text/plain");

                // A fixed placeholder subject; the target app may ignore it.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,

                        "Write Your Subject");

                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // createChooser shows an app picker on every share rather than using a remembered
                // default.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // Closes the option rows, then switches the slider between shown and hidden.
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
                    // INVISIBLE rather than GONE keeps the slider's space in the layout while it
                    // is hidden.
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

                // The size is progress + 1 in scaled pixels, so progress 0 gives 1 sp and progress
                // 15 gives 16 sp. fromUser is not checked, so every progress change resizes the
                // text.
                t1.setTextSize(progress + 1);

            }

            // Required by the interface and left empty; drag start and end need no handling.
            @Override
            public void onStartTrackingTouch(SeekBar seekBarResult) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBarResult) {
            }

        });

        // The same view as the first lookup; the listeners read the field when they run.
        t1=(TextView) view.findViewById(R.id.t1);
        // Each ingredient is on its own line, with an empty line between entries.
        t1.setText("4 eggs\n" +
                "\n" +
                "2 tbsp mozzarella cheese\n" +
                "\n" +
                "2 cubes of processed cheese\n" +
                "\n" +
                "1 tsp black pepper powder\n" +
                "\n" +
                "2 tsp fresh coriander leaves, finely chopped\n" +
                "\n" +
                "2 tsp oil/ butter\n");
        // Lets the text view scroll its content when the list outgrows its height, for example at
        // larger slider sizes.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
