/*
 * Displays an ingredient list for a rice and vegetable dish as scrollable text, with a floating
 * action button that toggles a small menu of share and text-size actions. Everything is set up in
 * onCreateView: inflate, look up views, load the show and hide animations, attach the listeners,
 * and then set the text. Sharing sends the text as it currently stands through the system chooser.
 * The size action toggles a seek bar whose progress drives the text size.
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

public class R6f1 extends Fragment {

    /**
     * Kept so the size listener can check and flip the bar's visibility whenever the button is
     * pressed.
     */
    SeekBar seekBar;
    /**
     * Shared by two listeners: share reads its text, and the seek bar resizes it.
     */
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_r6f1, container, false);
        t1 = (TextView) rootView.findViewById(R.id.t1);

        // A single instance of each animation serves both layouts. The show pair plays when the
        // menu opens and the hide pair when it closes.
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
                // The hide branch runs only if both layouts are visible. A mixed state, such as
                // share shown and size hidden, falls to the else branch and shows both.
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
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Captures the displayed text when the button is tapped and puts it in EXTRA_TEXT
                // of a plain-text send intent.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the user pick a target app on each share.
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
                // Toggles between VISIBLE and INVISIBLE, so the bar's space stays reserved while
                // it is hidden. A bar that starts in any non-visible state is made visible on the
                // first tap.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }});

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds one to the progress before using it as a size in scaled pixels. For
                // example, progress 0 gives 1sp and progress 14 gives 15sp. Every progress change
                // resizes the text, whether or not the user caused it.
                t1.setTextSize(progress+1);


            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });



        t1 = (TextView) rootView.findViewById(R.id.t1);
        t1.setText(
                "Rice-1 cup\n\n\n" +
                "Vegetables-1 cup\n\n\n" +
                "Onion-1 (Sliced)\n\n\n" +
                "Mint Leaves-7\n\n\n" +
                "Coriander Leaves-Handful\n\n\n" +
                "Garam masala Powder-1 Tsp\n\n\n" +
                "Green Chilly-1\n\n\n" +
                "Water-2 cups\n\n\n" +
                "Cinnamon-A small piece\n\n\n" +
                "Cardamom-2\n\n\n" +
                "Clove-1\n\n\n" +
                "Bay Leaf-1 small\n\n\n" +
                "Ghee -To Cook\n\n\n" +
                "Salt-To taste\n\n\n" +
                "You can use carrot, peas,potato,baby corn.corn,tomato,cauliflower.\n");
        // ScrollingMovementMethod lets the long list scroll within the TextView's own bounds.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return rootView;
    }
}
