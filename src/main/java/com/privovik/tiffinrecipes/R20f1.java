/*
 * Shows the ingredient list for a packaged cheese pasta dish in a scrollable TextView, with a
 * floating button that opens a share row and a size row. onCreateView inflates the layout,
 * collects the views, loads four shared animations and attaches the listeners before setting the
 * text. The main button opens or closes both rows. Share and size each close the rows first, then
 * either hand the current text to an app chooser or show or hide a seek bar that drives the text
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

public class R20f1 extends Fragment {
    /**
     * Fields rather than locals because the click and seek-bar listeners created inside
     * onCreateView read them after it returns.
     */
    SeekBar seekBar;
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_r20f1, container, false);

        t1=(TextView)view.findViewById(R.id.t1);

        // Loaded once per onCreateView call; the listeners below reuse these same Animation
        // objects on every click.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);



        seekBar=(SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share) ;
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size) ;
        final FloatingActionButton button=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton button1=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton)view.findViewById(R.id.fab);


        // Both rows must be VISIBLE for the hide branch; if only one is, or neither, the else
        // branch opens both.
        View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    // The rows are set GONE first and then given the hide animation, while the fab
                    // only plays its own animation and stays visible.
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
            }
        };
        mfab.setOnClickListener(toggleListener);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the rows before sharing, whatever their state, so the menu is not left
                // open behind the chooser.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Read when clicked rather than when wired, so the shared text is the ingredient
                // list set further down.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // The chooser asks the user to pick a target app each time, titled with the given
                // string.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same close sequence as the share button, run before the seek bar is toggled.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Switches between VISIBLE and INVISIBLE; INVISIBLE still reserves the bar's
                // space, and a bar starting GONE is shown on the first tap.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size in scaled pixels is progress plus one, so progress 0 gives 1sp rather than
                // 0 and progress 29 gives 30sp; the fromUser flag is not checked, so changes made
                // in code also resize.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1=(TextView)view.findViewById(R.id.t1);
        // Set after the listeners because they read t1 only when triggered; each quantity is
        // followed by a blank line.
        t1.setText("1 packet (70 g) Sunfeast Pasta Treat (Cheese Flavor)\n" +
                "\n" +
                "1/2 onion, sliced\n" +
                "\n" +
                "1 tablespoon green bell pepper, sliced\n" +
                "\n" +
                "1/2 tablespoon yellow bell pepper, sliced\n" +
                "\n" +
                "1/2 tablespoon red bell pepper, sliced\n" +
                "\n" +
                "1/2 tomato, chopped\n" +
                "\n" +
                "1 green chili, slitted\n" +
                "\n" +
                "1/2 teaspoon cumin seeds\n" +
                "\n" +
                "1/4 teaspoon red chili powder\n" +
                "\n" +
                "1/4 teaspoon black pepper powder\n" +
                "\n" +
                "1 tablespoon fresh coriander leaves, finely chopped\n" +
                "\n" +
                "1/2 teaspoon oil or butter\n" +
                "\n" +
                "1/2 tablespoon grated cheese\n" +
                "\n" +
                "Salt to taste\n" +
                "\n" +
                "2 cups water\n");
        // ScrollingMovementMethod makes the TextView scroll its own text once it outgrows the
        // view's height.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
