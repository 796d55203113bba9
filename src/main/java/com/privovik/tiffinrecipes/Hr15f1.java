/*
 * Presents a fixed ingredient list as bullet lines in a scrollable TextView with a font taken from
 * the app's assets. A floating main button opens and closes a pair of option rows. The share row
 * passes the on-screen text to a system send chooser, and the size row toggles a seek bar that
 * sets the text size. Everything is set up inside onCreateView. The anonymous listeners capture
 * the local views and animations and read the t1 and seekBar fields, so those fields must be
 * assigned before the listeners are attached.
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

public class Hr15f1 extends Fragment {

    /**
     * A custom typeface loaded from assets in onCreateView and applied once the text is in place.
     */
    private Typeface font;
    /**
     * Holds the recipe text; the share handler reads it and the seek bar listener resizes it.
     */
    TextView t1;
    /**
     * Found in the layout, then shown or hidden by the size button; its progress drives t1's size.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        // Inflated without attaching, because the fragment manager places the returned view in the
        // container.
        View rootview = inflater.inflate(R.layout.fragment_hr15f1, container, false);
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
        // Listener for the main button, which opens or closes both option rows at once.
        final View.OnClickListener mtoggle;
        mtoggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing needs both rows VISIBLE. If only one is, the else branch runs and makes
                // both visible, so the rows always end up matching.
                if(share.getVisibility() == View.VISIBLE && size.getVisibility()==View.VISIBLE){
                    // GONE frees the rows' space while the menu is closed.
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
                // Shuts the menu before the chooser takes over the screen.
                share.setVisibility(View.GONE);
                size.setVisibility(View.GONE);
                share.startAnimation(hidelayout);
                size.startAnimation(hidelayout);
                fab.startAnimation(hidefab);
                //code for share the text

                String text=t1.getText().toString();
                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // A constant subject attached to each share.
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                intent.putExtra(android.content.Intent.EXTRA_TEXT,text);
                // Forces the system picker each time, rather than a default app.
                startActivity(Intent.createChooser(intent,"share text via"));

            }
        });
        //code for setting the size
        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //code for the seekbar
                share.setVisibility(View.GONE);
                // The size button closes the menu in the same way as the other options.
                size.setVisibility(View.GONE);
                share.startAnimation(hidelayout);
                size.startAnimation(hidelayout);
                fab.startAnimation(hidefab);

                // The bar toggles between VISIBLE and INVISIBLE. Because the test is for VISIBLE
                // only, a bar that starts GONE or INVISIBLE is shown on the first press.
                if(seekBar.getVisibility()==View.VISIBLE){
                    // INVISIBLE keeps the bar's slot in the layout, so the content below it does
                    // not jump.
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
                // Text size in sp is progress plus one, which never reaches zero: progress 0 gives
                // 1 sp, and progress 14 gives 15 sp. It fires on every change, whether or not
                // fromUser is set.
                t1.setTextSize(progress + 1);
            }

            // Start and stop of a drag are ignored, because resizing already happens on each
            // progress step.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Thirteen bullet ingredient lines, each separated by four newlines, with a single
        // trailing newline after the last.
        t1.setText("•\t1 कप मैदा\n\n" +
                "\n\n"+
                "•\t1 कप पानी\n\n" +
                "\n\n"+
                "•\t1 कप पनीर\n\n" +
                "\n\n"+
                "•\t6 ब्रेड स्लाइस\n\n" +
                "\n\n"+
                "•\t4 आलू उबाले हुये\n\n" +
                "\n\n"+
                "•\t1 टी स्पून अदरक पेस्ट\n\n" +
                "\n\n"+
                "•\t1 टी स्पून धनिया पाउडर\n\n" +
                "\n\n"+
                "•\t1/4 टी स्पून काली मिर्च\n\n" +
                "\n\n"+
                "•\t1/4 टी स्पून लाल मिर्च पाउडर\n\n" +
                "\n\n"+
                "•\t1/4 टी स्पून गरम मसाला\n\n" +
                "\n\n"+
                "•\t1/4 टी स्पून अमचूर पाउडर\n\n" +
                "\n\n"+
                "•\t2 टी स्पून तेल\n\n" +
                "\n\n"+
                "•\tनमक स्वादानुसार\n");
        t1.setTypeface(font);
        // Makes t1 scroll internally, which the tall, widely spaced list needs, more so at large
        // text sizes.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return rootview;

    }
}
