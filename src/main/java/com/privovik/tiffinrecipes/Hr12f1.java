/*
 * Shows a fixed bulleted list in a custom font inside a scrollable TextView, with a floating
 * button that opens and closes a two-item menu. One menu item sends the displayed text to other
 * apps through the system share chooser. The other shows or hides a SeekBar whose progress sets
 * the text size. All views and animations are looked up once in onCreateView and captured by the
 * anonymous listeners, and picking either menu item also closes the menu with the same hide
 * animations the floating button uses.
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

public class Hr12f1 extends Fragment {
    /**
     * Holds the text that is both shared and resized; the share listener reads it and the SeekBar
     * listener writes its size.
     */
    TextView t1;
    /**
     * Kept as a field because the size handler toggles its visibility and its change listener
     * drives the text size.
     */
    SeekBar seekBar;
    private Typeface font;

    public Hr12f1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reloaded from the app's assets on every view creation; createFromAsset throws if the
        // file cannot be found.
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");


        // Inflate the layout for this fragment and initialise the variables to use them
        View view= inflater.inflate(R.layout.fragment_hr12f1, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);
        // Four animations are loaded once here and reused by every click; the show ones play when
        // the menu opens, the hide ones when it closes.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar=(SeekBar)view.findViewById(R.id.seek);

        //Has to be final because it is being used in anonymous inner class
        final LinearLayout sharelayout=(LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton= (FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton= (FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab= (FloatingActionButton) view.findViewById(R.id.fab);
        //Clicking on fab opens the options menu
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These handlers always show and hide both layouts together, so the menu counts as
                // open only when both are visible; any other state falls to the else branch, which
                // opens it.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // The floating button itself plays the hide animation when the menu closes and
                    // the show animation when it opens.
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

        shareButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //Setting visibilities of the lyaouts of settings menu
                sharelayout.setVisibility(View.GONE);
                // Closes the menu the same way the floating button does, so it is not left open
                // after returning from the share target.
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                //Intent to share the text of the textview
                String shareBody=t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The plain-text type lets any app that accepts text appear as a target; the
                // subject is a fixed string and the body is whatever t1 shows at tap time.
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // Wrapping in a chooser makes the picker appear on every share instead of going
                // straight to a remembered default app.
                startActivity(Intent.createChooser(sharingIntent , "share text via"));

            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Setting visibilities of the lyaouts of settings menu
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);



                // INVISIBLE rather than GONE keeps the SeekBar's space in the layout, so the text
                // does not shift when the bar is toggled.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is offset by one so the size is never zero: progress 0 gives 1 and
                // progress 20 gives 21, in scaled pixels, the unit of the single-argument
                // setTextSize.
                t1.setTextSize(i+1);
            }
            // Touch start and stop need no handling; only progress changes affect the text.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        // The list uses bullets, tabs and blank lines between items; the share handler sends
        // exactly this text, since nothing else changes it.
        t1.setText("•\t2 कप या 250 ग्राम आटा\n" +
                "\n\n•\t½ चम्मच नमक\n" +
                "\n\n•\t200 ml पानी या आवश्यकतानुसार\n" +
                "\n\n•\t2 चम्मच बटर\n" +
                "\n\n•\t1 मध्यम आकार का प्याज लम्बे पतले और बारीक आकार में कटे हुए\n" +
                "\n\n•\t2 ½ कप mixed veg कटे हुए (गाजर, गोभी, शिमला मिर्च, बीन्स, प्याजा साग आदि)\n" +
                "\n\n•\t1 चम्मच बारीक कटे हुए लहसुन\n" +
                "\n\n•\t1 चम्मच बारीक कटे हुए अदरक\n" +
                "\n\n•\t½ चम्मच नमक\n" +
                "\n\n•\t½ चम्मच काली मिर्च पाउडर या कुटी हुई काली मिर्च\n" +
                "\n\n•\t1 चम्मच सोया सॉस\n" +
                "\n\n•\t½ चम्मच vinegar\n" +
                "\n\n•\ttomato सॉस\n" +
                "\n\n•\tcheese\n" +
                "\n");
        // Applies the asset font to the list, which mixes Devanagari and Latin text.
        t1.setTypeface(font);
        // Lets the TextView scroll its own content when the list, especially at large sizes, is
        // taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
