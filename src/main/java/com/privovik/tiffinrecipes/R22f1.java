/*
 * Displays a fixed ingredient list in a scrollable TextView, with a floating menu for sharing that
 * list or changing its size. onCreateView inflates fragment_r22f1, finds the views, loads show and
 * hide animations and wires four listeners that share the same captured locals. The main button
 * toggles the share and size panels as a pair. The share and size buttons both collapse the panels
 * first, then send the text or toggle the seek bar. Moving the seek bar resizes t1 directly.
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

public class R22f1 extends Fragment {

    /**
     * A field rather than a local so the anonymous listeners can use it. It is assigned in
     * onCreateView.
     */
    TextView t1;
    /**
     * Its progress sets the text size, and the size button flips its visibility.
     */
    SeekBar seekBar;

    /**
     * The system instantiates fragments through this no-argument constructor when it restores
     * them, so it must stay public and empty.
     */
    public R22f1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false leaves attaching to the fragment manager. The view is returned, not added to
        // container here.
        View v=inflater.inflate(R.layout.fragment_r22f1, container,false);

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Animation
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        // Four animations shared by every listener in this method. One hide instance runs on both
        // panels together.
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        // Layout
        final LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        // Declared final so the click listeners can capture both panel layouts.
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);
        // FloatingActionButton
        FloatingActionButton shareButton=(FloatingActionButton)v.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)v.findViewById(R.id.sizebtn);
        // Also final because its own listener and the panel listeners replay its show or hide
        // animation.
        final FloatingActionButton mfab=(FloatingActionButton)v.findViewById(R.id.fab);

        // On Floating Action Button Click Listener
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both panels must be visible to take the close path. A state with only one
                // visible falls into the else branch, which shows both and realigns them.
                if(sharelayout.getVisibility()==view.VISIBLE&& txtlayout.getVisibility()==view.VISIBLE) {
                    sharelayout.setVisibility(view.GONE);
                    txtlayout.setVisibility(view.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // Only the main button's animation changes. Its visibility is left as it is.
                    mfab.startAnimation(mhidebtn);
                }
                else {
                    sharelayout.setVisibility(view.VISIBLE);
                    txtlayout.setVisibility(view.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }

        });
        // Share Button Click Listener
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                // Hides the panels before sharing, the same steps as a manual close from the main
                // button.
                sharelayout.setVisibility(v.GONE);
                txtlayout.setVisibility(v.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Captured on each click, so the chooser gets the ingredient text assigned below.
                String text =  t1.getText().toString();

                Intent i = new Intent(Intent.ACTION_SEND);
                // Marks the payload as plain text, which decides which apps the chooser lists.
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                i.putExtra(Intent.EXTRA_TEXT, text);

                // Wrapping in createChooser shows the app picker each time rather than a saved
                // default.
                startActivity(Intent.createChooser(i, "share text via"));
            }


        }); //Share COmpleted

        // Text Size Button Click Listener
        sizeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(v.GONE);
                txtlayout.setVisibility(v.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Flips between VISIBLE and INVISIBLE. INVISIBLE keeps the bar's slot in the
                // layout, while the panels use GONE and give theirs up.
                if (seekBar.getVisibility()==v.VISIBLE){
                    seekBar.setVisibility(v.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(v.VISIBLE);
                }

            }
        });




        // Text Size Seek Bar Listener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override   // How to change the size of text at runtime using Seek Bar
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Offsets the progress by one so that a bar at 0 still yields size 1. For example,
                // progress 14 becomes 15 scaled pixels.
                t1.setTextSize(progress+ 1);



            }

            // The touch start and stop callbacks are left empty because only the progress value is
            // used.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Set once after the listeners are attached. The share action reads it lazily, so this
        // ordering is fine.
        t1.setText("¼ cup maida / plain flour / all purpose flour\n\n¼ cup corn flour\n\n¼ tsp turmeric / haldi\n\n1 tsp kashmiri red chilli powder / lal mirch powder\n\n½ tsp garam masala\n\n¼ tsp pepper, crushed\n\nfew curry leaves, crushed\n\n½ tsp ginger garlic paste\n\n¼ tsp salt\n\n2 tsp oil\n\n½ cup water\n\noil for deep frying\n");
        // Without a movement method, text that is longer than the view would not scroll inside it.
        t1.setMovementMethod(new ScrollingMovementMethod());


        // The inflated root is returned for the fragment to display, and all the listeners
        // reference views inside it.
        return v;
    }
}
