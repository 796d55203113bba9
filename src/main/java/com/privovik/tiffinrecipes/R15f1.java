/*
 * Shows a fixed ingredient list in a scrollable text view and wraps it in the same three-button
 * control. The main floating button animates two option rows in or out together. The share button
 * closes the rows and sends the current text as plain text through a chooser. The size button
 * closes the rows and shows or hides a seek bar that sets the font size. All wiring happens in
 * onCreateView, and the listeners it creates keep using the views it looked up.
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

public class R15f1 extends Fragment {
    /**
     * Kept as a field because both the share listener and the seek bar listener read it long after
     * onCreateView ends.
     */
    TextView t1;
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_r15f1, container, false);
        // Both assignments of t1 look up the same id in the same inflated view, so they return the
        // same widget.
        t1 = view.findViewById(R.id.t1);
        // The button animations play on the main button only, and the layout animations play on
        // the two rows.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn); // for the btns
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout); // for the linear layouts
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        // The seek bar is a field, so the size listener can flip its visibility on later clicks.
        seekBar = view.findViewById(R.id.seek);
        final LinearLayout sharelayout = view.findViewById(R.id.share);
        final LinearLayout txtlayout = view.findViewById(R.id.size);
        final FloatingActionButton shareButton = view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = view.findViewById(R.id.fab);

        // Built as a named local before being set on the main button; every visibility decision is
        // made from the rows' state at the moment of the click.
        View.OnClickListener toggleListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The rows only ever change together, so requiring both to be visible decides the
                // direction; a half-shown state is resolved by showing both.
                if(sharelayout.getVisibility()== View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);  // If share button is already visible then hide it and vice versa
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }
                else{
                    // Visibility is set before the animation starts, so each row is laid out at
                    // full size while it animates in.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);  // If share button is already visible then hide it and vice versa

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        // Closing the rows before the chooser opens means they are already collapsed when the user
        // comes back to this screen.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                String shareBody;
                // The ingredient list is sent exactly as displayed, bullets and blank lines
                // included.
                shareBody = t1.getText().toString();
                // ACTION_SEND with type text/plain matches apps that accept plain text; the body
                // goes in EXTRA_TEXT.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // Closes the rows and then toggles the seek bar, so one click on the size button both
        // tidies the menu and opens or closes the size control.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The bar alternates between VISIBLE and INVISIBLE; INVISIBLE keeps its space, so
                // the text below does not jump.
                if (seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size follows the bar directly, one scaled pixel per step plus one: position
                // 0 gives 1 sp and position 11 gives 12 sp.
                t1.setTextSize(progress+1);  // for changing the text size
            }

            // Nothing needs to happen when a drag starts or ends, because every move already
            // updates the size.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = view.findViewById(R.id.t1);
        // Each bullet item is followed by two line breaks, which leaves one blank line between
        // items.
        t1.setText("• 1 cup yellow moong dal (soaked for 4-6 hours)" +
                "\n\n" +
                "• 2 green chilies, roughly chopped" +
                "\n\n" +
                "• 1-inch ginger, roughly chopped" +
                "\n\n" +
                "• Salt to taste" +
                "\n\n" +
                "• ¼ tsp turmeric powder" +
                "\n\n" +
                "• ½ tsp red chili flakes" +
                "\n\n" +
                "• 2 tbsp gram flour (besan)" +
                "\n\n" +
                "• 1 tbsp rice flour (chawal ka aata)" +
                "\n\n" +
                "• A handful of chopped coriander leaves" +
                "\n\n" +
                "• Water as required" +
                "\n\n" +
                "• Oil for frying" +
                "\n");
        // With this movement method, a list longer than the view can be scrolled by touch inside
        // the view.
        t1.setMovementMethod(new ScrollingMovementMethod());  //Enable scrolling
        return view;
    }
}
