/*
 * Shows paratha cooking steps in a scrollable text view under a floating action button that shows
 * or hides two layouts. The share button sends the displayed text through the system share
 * chooser. The size button toggles a seek bar that rescales the text. All listeners are attached
 * inside onCreateView and capture the views found there. The seek bar and text view are also kept
 * in fields so the listeners can reach them after creation.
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

public class R12f2 extends Fragment{

    /**
     * Read by the size button listener, which toggles its visibility, and given its change
     * listener further down.
     */
    SeekBar seekBar;
    /**
     * Filled with the step text at the end of onCreateView; the share listener reads its text and
     * the seek bar listener resizes it.
     */
    TextView t1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // returns the view for the framework to attach.
        View view=inflater.inflate(R.layout.fragment_r12f2, container, false);

        t1 = (TextView) view.findViewById(R.id.t1);


        // Each animation is loaded once here and reused on every click: the button pair plays on
        // the main button, the layout pair on both layouts.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) view.findViewById(R.id.seek);

        final LinearLayout sharelayout=(LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout) view.findViewById(R.id.size);

        FloatingActionButton share= (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton size=(FloatingActionButton) view.findViewById(R.id.sizebtn);

        final FloatingActionButton fab=(FloatingActionButton) view.findViewById(R.id.fab);

        // Only a click with both layouts visible hides them; any other mix, such as one gone and
        // one visible, shows both, so the pair comes back in step after one click.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    // Visibility is changed first so the layout state is already final, then the
                    // hide animations play on the views.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        });

        // Sharing also collapses the layouts first, so returning from the chooser leaves the menu
        // closed.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // The text is read at click time, so the shared body is whatever t1 holds at that
                // moment.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // createChooser wraps the send intent so the user picks the receiving app each
                // time.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // The size button closes the layouts the same way the share button does, then flips the
        // seek bar.
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                if(seekBar.getVisibility()==View.VISIBLE){
                    // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so
                    // showing it again does not shift the text.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb,int progress, boolean fromUser) {
                // setTextSize(float) takes scaled pixels, and the +1 keeps the size above zero:
                // progress 0 gives 1sp and progress 17 gives 18sp.
                t1.setTextSize(progress+1);
            }

            // Start and stop of tracking need no handling, since the size follows each progress
            // change.
            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }

        });

        // This is the same lookup as at the top of the method; the text is set on the view found
        // here.
        t1 = (TextView) view.findViewById(R.id.t1);
        t1.setText("In a bowl mix the flour, salt, yeast, and oil, add the water as needed to make soft and pliable dough. Cover the dough and set aside for about one hour.\n\nSqueeze the chopped bell peppers to remove the extra water.\n\nIn a bowl mix all the ingredients for filling, bell pepper, mushrooms tomato paste, salt, chili flakes, basil, oregano, jalapeno, and cheese, mix it well.\n\nKnead the dough and divide in two equal parts. Roll each part of the dough in smooth ball.\n\nRoll one part of the dough into about six-inch diameter, use dry flour as needed to roll.\n\nPlace half a cup of filling in the center. Pull the edges of the dough to wrap it around the filling, making sure it is covered from all around.\n\nMeanwhile heat the skillet on medium low heat, skillet should not be very hot, otherwise paratha will not cook through. Heavy skillet works best.\n\nLightly sprinkle the dry flour on the surface you will roll the paratha. Press the filled patty lightly from both sides, with your fingers. Now using a rolling pin, roll the paratha about eight-inch in diameter. If the dough sticks to the rolling pin or rolling surface, lightly dust the parathas with dry flour.\n\nOil the skillet generously, and place the paratha on the skillet. Cook the paratha for 2-3 minutes and flip the paratha. Paratha should be golden brown. It is important to cook paratha on low heat.\n\nAgain brush the paratha with oil all around and flip it again in about 2 minutes. Paratha should be golden brown both sides for crispness. Paratha should take about five minutes to cook nicely.\n\nTake out the pizza paratha over wire rack to keep them from getting soggy.\nSuggestions\nYou can make these pizza parathas in any combinations of filling. When I make for my grand kids I don’t add any peppers.\n");
        // Lets the text scroll inside the view when it is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
