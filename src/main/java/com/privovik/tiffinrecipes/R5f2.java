/*
 * Shows a fixed set of cooking steps for paneer-potato cutlets in a scrollable text view, with a
 * floating button that opens and closes a two-item menu. onCreateView does all the work: it
 * inflates the layout, finds the views, loads four animations, attaches the click and seek
 * listeners, and then fills in the text. The share item sends the text currently shown to another
 * app, and the size item shows or hides a seek bar that sets the text size.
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

public class R5f2 extends Fragment {

    /**
     * Read by the size button's listener on every click to decide whether to show or hide the bar.
     */
    SeekBar seekBar;
    /**
     * The share listener reads this view's current text, and the seek listener changes its size.
     */
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_r5f2, container, false);
        t1 = (TextView) rootView.findViewById(R.id.t1);

        // Each animation is loaded once per created view, and the same instance is started on both
        // layouts at once.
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
                // The menu counts as open only when both layouts are visible. If just one is
                // showing, the else branch opens both, so one tap brings them back in line.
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
                // Both actions close the menu first, playing the same hide animations as the main
                // button.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The text is read at click time, so whatever t1 shows then is what gets shared.
                // The subject is a fixed string.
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
                // Hiding uses INVISIBLE rather than GONE, so the bar keeps its space in the
                // layout. Any other state, including GONE, counts as hidden, and the bar is then
                // shown.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }});

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to text size in scaled pixels, offset by one: progress 0 gives 1sp
                // and progress 20 gives 21sp. The top size follows the bar's maximum from the
                // layout. fromUser is ignored, so progress changes made in code also resize the
                // text.
                t1.setTextSize(progress+1);


            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        t1 = (TextView) rootView.findViewById(R.id.t1);
        t1.setText("Mix paneer and potatoes and mash them until there are no lumps.\n\n\n" +
                "Saute the onion. Add spices and saute for 2-3 minutes. Add in the ginger garlic paste and keep sauteing until the raw smell leaves.\n\n\n" +
                "Add in the potato-paneer mix . Mix everything well before switching off the flame. Add in garam masala and shredded coriander leaves if you like. Allow the mixture to cool down.\n\n\n" +
                "Once cool, roll small balls of the mix. Flatten them to any shape you like. You can also use a cookie cutter to cut out shapes.\n\n\n" +
                "Drizzle oil in a flat bottom pan. Heat the oil well and place the cutlets in the pan. Keep the flame on medium heat. Flip cutlets over after 2-3 minutes. Repeat the process until the cutlets look crisp and golden brown on both sides.\n\n\n" +
                "Serve cutlets with tomato sauce or mayonnaise.\n\n");
        // Lets the long text scroll inside the TextView itself once it is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return rootView;
    }
}
