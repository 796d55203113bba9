/*
 * Lists the ingredients for a corn, potato and paneer dish as text that scrolls, under a floating
 * button that opens or closes a menu with share and resize choices. onCreateView inflates the
 * layout, binds the views, loads the animations, attaches the listeners, and sets the text. Share
 * sends the visible text through a chooser. Resize flips a seek bar whose value sets the text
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

public class R7f1 extends Fragment {

    /**
     * Each tap on the size button checks this bar's visibility and flips it.
     */
    SeekBar seekBar;
    /**
     * Read by the share action for its text and written by the seek listener for its size.
     */
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_r7f1, container, false);
        t1 = (TextView) rootView.findViewById(R.id.t1);

        // Four animations are loaded once here. The layout animations each drive both menu layouts
        // at the same time.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        final FloatingActionButton mfab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        final FloatingActionButton shareBtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeBtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);


        mfab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The close path needs both layouts visible. With only one visible, the tap opens
                // the menu fully instead.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }});

        shareBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The share tap first hides the menu with the same animations the main button
                // uses.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The current contents of t1 become EXTRA_TEXT, and the subject line is constant.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }});

        sizeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The bar alternates between VISIBLE and INVISIBLE, so its slot in the layout
                // stays reserved. Any state other than VISIBLE makes this tap show it.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }});

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sets the size in scaled pixels to progress plus one, so progress 0 gives 1sp and
                // progress 24 gives 25sp. The fromUser flag is not checked.
                t1.setTextSize(progress+1);


            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        t1 = (TextView) rootView.findViewById(R.id.t1);
        t1.setText("1 1/2 cups sweet corn kernels, shelled and boiled\n\n\n" +
                "2 boiled potatoes\n\n\n" +
                "1/2 cup paneer, cut into small pieces\n\n\n" +
                "1 small onion, chopped\n\n\n" +
                "1 small tomato, chopped\n\n\n" +
                "1 tsp lemon juice\n\n\n" +
                "2 tsp chat masala\n" +
                "1 tbsp chopped coriander\n\n\n" +
                "Salt to taste\n");
        // Allows the ingredient list to scroll inside the TextView when it overflows.
        t1.setMovementMethod(new ScrollingMovementMethod());


        return rootView;
    }
}
