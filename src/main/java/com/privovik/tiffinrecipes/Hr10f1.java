/*
 * Inflates the ingredients page for one Hindi recipe, fills its TextView with a bulleted list set
 * in the mangal.ttf asset font, and wires a floating button menu. The main button shows or hides
 * the two option rows together. The share option closes them and sends the page text through a
 * chooser. The size option closes them and toggles a slider whose value sets the text size. All
 * listeners share the views and animations captured in onCreateView, so each newly created view
 * gets its own set.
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

/**
 * Ingredients of Hindi recipe 10 (bread pizza), with the same floating button menu as its method
 * page for sharing the text and resizing it.
 */
public class Hr10f1 extends Fragment {


    TextView t1;
    SeekBar seekBar;
    private Typeface font;
    public Hr10f1() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // PageCheck expects this exact asset name as the text's font family on every Hindi page.
        font= Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        View view = inflater.inflate(R.layout.fragment_hr10f1, container, false);

        t1=(TextView)view.findViewById(R.id.t1);

        ////////////////////////////////////fab and all the animation part  start here

        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar=(SeekBar)view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size);

        final FloatingActionButton shareButton=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton=(FloatingActionButton)view.findViewById(R.id.sizebtn);

        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The menu counts as open only when both rows are visible; any other mix, such as
                // only the share row showing, falls to the else branch and shows both, which
                // PageCheck relies on.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }

                else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }

            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing first closes the menu the same way the main button does, then sends
                // whatever t1 currently holds, so text-size changes do not affect the shared body.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                String shareBody =t1.getText().toString();
                // ACTION_SEND with text/plain lets any app that accepts text take the body;
                // createChooser wraps it in an ACTION_CHOOSER intent that carries it as
                // EXTRA_INTENT.
                Intent shareIntent =new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(shareIntent,"share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The slider toggles between VISIBLE and INVISIBLE, not GONE, so it keeps its
                // space in the layout while hidden.
                if(seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress is offset by one so the lowest position still gives 1 sp rather than
                // zero; progress 9 gives 10 sp. setTextSize(float) reads the value as scaled
                // pixels.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        ////////////////////fab and all the animation part ends here


        String s="\u2022\t1 टेबलस्पून मक्खन\n\n\n" +
                "\u2022\tककड़ी\n\n\n" +
                "\u2022\tआलू\n\n\n" +
                "\u2022\tगाजर\n\n\n" +
                "\u2022\tचीनी\n\n\n" +
                "\u2022\tनमक\n\n\n" +
                "\u2022\tकाली मिर्च पाउडर\n\n\n" +
                "\u2022\tब्रेड स्लाइस\n\n\n" +
                "\u2022\tपिज्जा स्वास\n\n\n" +
                "\u2022\tचीज\n\n\n" +
                "\u2022\tधनिया की पत्तियां\n";

        // ScrollingMovementMethod lets the TextView scroll its own content when the list is taller
        // than the view.
        t1.setText(s);
        t1.setTypeface(font);
        t1.setMovementMethod(new ScrollingMovementMethod());



        return view;
    }

}
