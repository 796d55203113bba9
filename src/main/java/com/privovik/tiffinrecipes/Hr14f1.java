/*
 * Shows a fixed recipe ingredient list in a scrollable TextView, drawn with a font loaded from the
 * app's assets, and builds a small floating-button menu around it. The main button opens or closes
 * two option rows together. The share row sends the current text to a system chooser. The size row
 * shows or hides a seek bar whose progress sets the text size. All wiring happens once in
 * onCreateView, and the listeners reach the views through captured locals and the t1 and seekBar
 * fields assigned there.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.graphics.Typeface;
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

public class Hr14f1 extends Fragment {

    /**
     * Loaded from assets on every onCreateView and applied to t1 after its text is set.
     */
    private Typeface font;
    /**
     * Assigned in onCreateView before any listener is attached, because the share and seek bar
     * listeners read this field when they fire.
     */
    TextView t1;
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View rootview = inflater.inflate(R.layout.fragment_hr14f1, container, false);
        t1=(TextView)rootview.findViewById(R.id.t1);
        // need 4 type anim
        //1 code for showing button
        Animation showfab= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        //code for hiding button
        Animation hidefab=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        //code for showing layout
        Animation showlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        //code for hidelayout
        Animation hidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        //code for the seekbar
        seekBar=(SeekBar) rootview.findViewById(R.id.seek);
        //initialise layout
        final LinearLayout share=(LinearLayout) rootview.findViewById(R.id.share);
        final LinearLayout size=(LinearLayout)rootview.findViewById(R.id.size);
        //initialise the buttons
        final FloatingActionButton sharebtn=(android.support.design.widget.FloatingActionButton)rootview.findViewById(R.id.sharebtn);
        final FloatingActionButton sizebtn=(android.support.design.widget.FloatingActionButton)rootview.findViewById(R.id.sizebtn);
        final FloatingActionButton fab=(android.support.design.widget.FloatingActionButton)rootview.findViewById(R.id.fab);
        // Shared toggle for the main button, treating the two option rows as one menu that is
        // either open or closed.
        final View.OnClickListener mtoggle;
        mtoggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu counts as open only if both rows are VISIBLE. A mixed state, such as
                // share visible and size GONE, falls to the else branch, which opens both.
                if(share.getVisibility() == View.VISIBLE && size.getVisibility()==View.VISIBLE){
                    // GONE rather than INVISIBLE, so the closed rows take no layout space.
                    share.setVisibility(View.GONE);
                    size.setVisibility(View.GONE);
                    share.startAnimation(hidelayout);
                    size.startAnimation(hidelayout);
                    fab.startAnimation(hidefab);
                }else{
                    share.setVisibility(View.VISIBLE);
                    size.setVisibility(View.VISIBLE);
                    share.startAnimation(showlayout);
                    size.startAnimation(showlayout);
                    fab.startAnimation(showfab);

                }
            }
        };
        fab.setOnClickListener(mtoggle);
        //code for share the text

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu before leaving for the chooser, so it is already closed when the
                // user returns.
                share.setVisibility(View.GONE);
                size.setVisibility(View.GONE);
                share.startAnimation(hidelayout);
                size.startAnimation(hidelayout);
                fab.startAnimation(hidefab);
                //code for share the text

                String text=t1.getText().toString();
                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                intent.putExtra(android.content.Intent.EXTRA_TEXT,text);
                // createChooser makes the system show the app picker on every share instead of
                // using a default handler.
                startActivity(Intent.createChooser(intent,"share text via"));

            }
        });
        //code for setting the size
        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //code for the seekbar
                share.setVisibility(View.GONE);
                size.setVisibility(View.GONE);
                share.startAnimation(hidelayout);
                size.startAnimation(hidelayout);
                fab.startAnimation(hidefab);

                // Only VISIBLE counts as shown, so a bar that starts INVISIBLE or GONE in the
                // layout becomes VISIBLE on the first click.
                if(seekBar.getVisibility()==View.VISIBLE){
                    // INVISIBLE keeps the bar's space in the layout, unlike the GONE used for the
                    // option rows.
                    seekBar.setVisibility(View.INVISIBLE);
                }else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        //code for changing the text size with the seekbar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adding 1 keeps the size above zero: progress 0 gives 1 sp, and progress 19 gives
                // 20 sp. The float overload takes scaled pixels, and this runs on every progress
                // change, whether or not fromUser is set.
                t1.setTextSize(progress + 1);
            }

            // Drag start and end need no handling, because the size already follows the progress
            // live.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Thirteen numbered ingredient lines, each set off by two or three newlines in turn.
        t1.setText("\n1.\t5 इडली"+"\n\n2.\t1 कप बेसन"+"\n\n\n3.\t1 उबला आलू"+"\n\n4.\t1 टेबलस्पून पनीर"+"\n\n\n5.\t1/2 चम्मच नमक"+"\n\n6.\t1/2 चम्मच धनिया पाउडर"+"\n\n\n7.\t1/2 चम्मच गर्म मसाला"+"\n\n8.\t1/2 चम्मच चाट मसाला"+"\n\n\n9.\t1/2 छोटा चम्मच लाल मिर्च पाउडर"+"\n\n10.\t1 हरी मिर्च"+"\n\n\n11.\tआवश्यकतानुसार हरा धनिया"+"\n\n12.\tआवश्यकतानुसार तेल"+"\n\n\n13.\tआवश्यकतानुसार हरी चटनी\n");
        t1.setTypeface(font);
        // Lets t1 scroll its own content when the text grows taller than the view, for example at
        // large sizes.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return rootview;

    }
}
