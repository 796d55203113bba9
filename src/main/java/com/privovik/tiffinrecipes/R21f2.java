/*
 * Shows a fixed block of cooking steps in a scrollable TextView, with a small floating menu for
 * sharing that text or resizing it. All the work happens in onCreateView. It inflates
 * fragment_r21f2, looks up the views, loads four animations and attaches listeners that capture
 * them as final locals. The main button opens or closes the share and size panels together, and
 * each panel button closes them again before it acts. The seek bar rescales the text, and the
 * share action reads whatever t1 holds when it is tapped.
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

public class R21f2 extends Fragment {

    /**
     * Kept as a field so the share and seek bar listeners can reach it. It is null until
     * onCreateView runs and is replaced whenever the view is rebuilt.
     */
    TextView t1;
    /**
     * Shown or hidden by the size button. Its progress drives the text size of t1.
     */
    SeekBar seekBar;

    /**
     * The framework recreates fragments through this public no-argument constructor, so all setup
     * has to live in onCreateView.
     */
    public R21f2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself. Passing true would give the view a parent twice.
        View v=inflater.inflate(R.layout.fragment_r21f2, container,false);

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Animation
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        // The animations are loaded once per view creation and reused. The same show or hide
        // instance is started on both panels at the same moment.
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        // Layout
        final LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        // Both panel containers must be final locals because the anonymous listeners below capture
        // them.
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);
        // FloatingActionButton
        FloatingActionButton shareButton=(FloatingActionButton)v.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)v.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton)v.findViewById(R.id.fab);

        // On Floating Action Button Click Listener
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The menu closes only when both panels are visible. If either one is not, the
                // else branch opens both, so every click leaves the two panels in the same state.
                if(sharelayout.getVisibility()==view.VISIBLE&& txtlayout.getVisibility()==view.VISIBLE) {
                    sharelayout.setVisibility(view.GONE);
                    txtlayout.setVisibility(view.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // The main button is only animated. Its own visibility is never changed here.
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
                // Closes the panels exactly like the main button's close branch before the share
                // sheet opens.
                sharelayout.setVisibility(v.GONE);
                txtlayout.setVisibility(v.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The text is read at click time, so it includes the string assigned near the end
                // of onCreateView rather than what t1 held when this listener was attached.
                String text =  t1.getText().toString();

                Intent i = new Intent(Intent.ACTION_SEND);
                // The text/plain type lets every app that accepts plain text offer itself in the
                // picker.
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                i.putExtra(Intent.EXTRA_TEXT, text);

                // createChooser makes the picker appear on every share instead of reusing a
                // remembered default app.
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

                // Toggles the bar. INVISIBLE still reserves the bar's space in the layout, unlike
                // the GONE used for the panels.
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
                // The +1 keeps the size above zero: progress 0 gives 1 and progress 20 gives 21.
                // setTextSize(float) takes the value in scaled pixels.
                t1.setTextSize(progress+ 1);



            }

            // Only progress changes matter here, so the touch start and stop callbacks do nothing.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Assigned after the listeners are attached. The order is harmless because the share
        // listener reads the text only when it is clicked.
        t1.setText("Whisk the eggs one by one in a bowl and stir in chopped onion, tomato, green chillies, milk, salt, pepper and coriander.\n\nBeat very well until eggs are foamed.\n\nHeat a griddle or frying pan and spread some oil.\n\nDip each bread slice in the prepared mixture and stir fry over low flame.\n\nFry from both sides until done.\n\nRepeat the same with other bread slices as well.\n\nServe egg toast hot with tomato ketchup.\n");
        // Lets the TextView scroll its own content when the text is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());


        // The returned view becomes the fragment's root, and every listener above holds references
        // to views inside it.
        return v;
    }



}
