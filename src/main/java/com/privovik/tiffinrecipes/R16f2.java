/*
 * Shows fixed baking instructions in a scrollable text view, with a floating-button menu to share
 * the text or resize it. onCreateView inflates the layout, finds every widget and loads four view
 * animations once. It then wires click and seek listeners that share those final locals and the
 * two fields. The main button opens or closes the two option rows. Each option first closes the
 * rows, then either sends the text through a share chooser or toggles the size slider, whose moves
 * rescale the text as they happen.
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

public class R16f2 extends Fragment {

    /**
     * Kept as a field, not a final local, so the anonymous listeners read whatever view it points
     * to when they fire. It is looked up a second time just before its text is set.
     */
    TextView t1;
    /**
     * A field for the same reason as t1. The size option toggles it between visible and invisible,
     * and its progress sets the text size.
     */
    SeekBar seekBar;

    public R16f2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // With attachToRoot false, the container only supplies layout params; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_r16f2, container, false);
        t1=(TextView) view.findViewById(R.id.t1);
        // All four animations are loaded once per view creation and shared by every listener
        // below, so repeated clicks restart the same Animation objects.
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
                // The menu counts as open only when both rows are visible. If just one is showing,
                // the else branch runs and shows both, which brings the pair back into step.
                if(((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)))
                {
                    // Visibility is set directly. The view animations only change how the rows are
                    // drawn, not their final visibility.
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
        // Closes the menu exactly as the main button does, then hands the text off. Sharing does
        // not depend on whether the menu was open.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The text is read at click time, so the share carries whatever the view shows at
                // that moment.
                String shareBody = t1.getText().toString();

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

                sharingIntent.setType("text/plain");

                // A fixed placeholder subject; the receiving app decides whether to use it.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,

                        "Write Your Subject");

                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // createChooser makes the system ask which app to use on every share, instead of
                // going to a saved default.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // Also collapses the menu before flipping the slider, so at most the slider stays on
        // screen.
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
                    // INVISIBLE rather than GONE keeps the slider's space reserved in the layout
                    // while it is hidden.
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
                // setTextSize(float) takes scaled pixels. The +1 keeps the size above zero:
                // progress 0 gives 1 sp and progress 19 gives 20 sp. Because fromUser is not
                // checked, changes to the progress made in code also resize the text.
                t1.setTextSize(progress + 1);
            }

            // The interface requires this callback, but starting or ending a drag does nothing
            // here; only progress changes matter.
            @Override
            public void onStartTrackingTouch(SeekBar seekBarResult) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBarResult) {
            }

        });

        // Repeats the lookup at the top, so t1 keeps pointing at the same view.
        t1=(TextView) view.findViewById(R.id.t1);
        // The content is fixed and set on every view creation. Each "\n" + "\n" pair leaves an
        // empty line between steps.
        t1.setText("Preheat oven to 375 degrees F (190 degrees C). Spray 8 muffin cups with cooking spray.\n" +
                "\n" +
                "Mix Cheddar cheese and ham together in a bowl; fold in biscuit dough pieces. Add pizza sauce and lightly mix. Spoon mixture into the prepared muffin cups.\n" +
                "\n" +
                "Bake in the preheated oven until biscuits are puffed and browned, about 20 minutes. Cool for 10 minutes before removing from muffin cups.\n");
        // ScrollingMovementMethod lets the text view scroll its own content once larger slider
        // sizes push the text past its height.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
