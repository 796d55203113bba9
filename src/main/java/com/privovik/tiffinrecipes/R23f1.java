/*
 * Shows a fixed ingredient list, built from concatenated lines with tab characters, in a
 * scrollable TextView. It also provides a floating menu to share or resize that list. onCreateView
 * inflates fragment_r23f1, looks up the views, loads four animations and registers listeners that
 * close over the same final locals. The main button opens or closes the share and size panels
 * together, and each panel button closes them before sharing the text or toggling the seek bar.
 * Seek bar progress sets the text size of t1.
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

public class R23f1 extends Fragment {

    /**
     * Used by the share and seek bar listeners, hence a field. It is null before onCreateView.
     */
    TextView t1;
    /**
     * Visibility is flipped by the size button, and its progress is turned into t1's text size.
     */
    SeekBar seekBar;

    /**
     * Kept public and argument-free because the framework rebuilds fragments through it, for
     * example after a configuration change.
     */
    public R23f1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false means inflate does not attach the view. Attaching is left to the fragment after
        // this method returns it.
        View v=inflater.inflate(R.layout.fragment_r23f1, container,false);

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Animation
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        // The animations are loaded once here and shared. The same layout animation object is
        // started on both panels together.
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        // Layout
        final LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        // Must be final because the click listeners capture this panel and the share panel.
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);
        // FloatingActionButton
        FloatingActionButton shareButton=(FloatingActionButton)v.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)v.findViewById(R.id.sizebtn);
        // Captured as final so that every click listener can replay its show or hide animation.
        final FloatingActionButton mfab=(FloatingActionButton)v.findViewById(R.id.fab);

        // On Floating Action Button Click Listener
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing requires both panels visible. If only one is showing, the else branch
                // opens both, so a click always leaves the two in the same state.
                if(sharelayout.getVisibility()==view.VISIBLE&& txtlayout.getVisibility()==view.VISIBLE) {
                    sharelayout.setVisibility(view.GONE);
                    txtlayout.setVisibility(view.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // Only the main button's animation runs. Its visibility stays unchanged.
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
                // The panels close the same way as through the main button before the share sheet
                // appears.
                sharelayout.setVisibility(v.GONE);
                txtlayout.setVisibility(v.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Taken on each click, so the shared text is the ingredient list assigned below,
                // including its tabs and blank lines.
                String text =  t1.getText().toString();

                Intent i = new Intent(Intent.ACTION_SEND);
                // Declares the content as plain text, which determines the apps the chooser
                // offers.
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                i.putExtra(Intent.EXTRA_TEXT, text);

                // createChooser makes the app picker appear every time rather than using a
                // remembered default.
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

                // Alternates between VISIBLE and INVISIBLE. INVISIBLE keeps the bar's layout
                // space, unlike the GONE used for the panels.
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
                // progress + 1 avoids a zero size: progress 0 gives 1 and progress 17 gives 18
                // scaled pixels.
                t1.setTextSize(progress+ 1);



            }

            // Empty because only the progress callback is needed to resize.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Tabs and blank lines are part of the displayed and shared text. The last two lines have
        // no blank line between them, unlike every earlier pair.
        t1.setText("200 grams Paneer (Homemade Cottage Cheese)\t, crumbled\n" +
                "\n" +
                "50 grams Spinach Leaves (Palak)\t, finely chopped\n" +
                "\n" +
                "2 Green Chillies\t, finely chopped\n" +
                "\n" +
                "1 Onion\t, finely chopped\n" +
                "\n" +
                "1 Tomato, finely chopped\n" +
                "\n" +
                "2 cloves Garlic, finely chopped\n" +
                "\n" +
                "1/2 teaspoon Cumin seeds (Jeera)\n" +
                "\n" +
                "2 teaspoon Red chilli powder\n" +
                "\n" +
                "2 teaspoon Garam masala powder\n" +
                "\n" +
                "2 teaspoon Amchur (Dry Mango Powder)\n" +
                "\n" +
                "1 tablespoon Butter\n" +
                "\n" +
                "Salt to taste\n" +
                "Cooking oil for cooking\n");
        // Allows the TextView to scroll its own content when the list exceeds its height.
        t1.setMovementMethod(new ScrollingMovementMethod());


        // This root becomes the fragment's view, and all the listeners reference views inside it.
        return v;
    }

}
