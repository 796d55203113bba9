/*
 * Shows fixed cooking steps in a scrollable text view and lets the user share or resize them
 * through a floating menu. The R.id.fab button opens or closes a pair of panels with show and hide
 * animations. The share button closes the panels and sends the text with ACTION_SEND through a
 * chooser. The size button closes the panels and shows or hides a SeekBar that maps its progress
 * to the text size. Everything is wired once in onCreateView; the listeners keep references to the
 * views found there.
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

public class R11f2 extends Fragment {
    /**
     * The listeners read this field, so it must be set before any click or seek event;
     * onCreateView sets it before returning.
     */
    TextView recipeText;
    SeekBar seekBar;
    /**
     * Kept public with no arguments, which the fragment framework needs in order to create the
     * fragment again later.
     */
    public R11f2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false for attachToRoot: the fragment manager, not this call, attaches the returned view
        // to the container.
        View rootView = inflater.inflate(R.layout.fragment_r11f2, container, false);
        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // The animations are loaded once and shared by the three click listeners; both panels get
        // the same instance at once.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)rootView.findViewById(R.id.seek);

        // The share and size panels are always shown or hidden together; neither is ever changed
        // on its own here.
        final LinearLayout sharelayout = (LinearLayout)rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)rootView.findViewById(R.id.size);


        final FloatingActionButton button =(FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton button1 =(FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton button3 = (FloatingActionButton) rootView.findViewById(R.id.fab);
        // Both panels visible means the menu is open, and the click closes it. Every other case,
        // even a half-visible pair, opens both, which also resyncs them.
        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check happens before any change, and visibility is set before the animation,
                // so the next click reads the state just set.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    button3.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    button3.startAnimation(mshowbtn);
                }
            }
        };
        button3.setOnClickListener(toggleListener);

        // The share action first closes the menu like the toggle's hide branch, then builds the
        // send intent.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);


                // The text is read when clicked, so the share carries the full step text; font
                // size does not affect it.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                // Wrapping the intent in createChooser shows an app picker each time; calling
                // startActivity from the fragment needs it attached to an activity.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // The size action closes the menu and toggles the seek bar between VISIBLE and INVISIBLE;
        // INVISIBLE keeps the bar's space, so the text stays in place.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);

                if(seekBar.getVisibility() == View.VISIBLE){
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
                // The +1 keeps the size above zero in setTextSize's scaled-pixel units: progress 0
                // gives 1sp, progress 15 gives 16sp. Progress set in code resizes too, since
                // fromUser is not checked.
                recipeText.setTextSize(progress+1);
            }

            // The interface requires these; all resizing is done in onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // The steps are joined with blank-line separators so each paragraph stands apart when
        // shown.
        recipeText.setText(  "Heat Pudina and Coriander Nutralite in a non-stick pan. Add cumin seeds and sauté lightly. Add carrot, green peas, ginger, green chillies, red chilli powder, turmeric powder, garam masala powder, salt and sauté on medium heat for two minutes. Transfer onto a plate and cool.\n\n" +
                "Add mashed potatoes, coriander leaves and amchur powder and mix well. Adjust seasoning.\n\n" +
                "Divide this mixture into eight portions and and shape into four-inch long cylinders and shallow fry in melted Pudina and Coriander Nutralite till light golden. Drain on absorbent paper and set aside." +"\n\n"+
                "To prepare the frankie, place a roti on a flat working surface, spread a teaspoon of green chutney all over the roti. Place a potato roll on one side. Sprinkle some sliced onions, drizzle one fourth teaspoon of vinegar, sprinkle chaat masala over it and roll the roti.\n\n" +
                "Similarly prepare the rest of the frankies, wrap in aluminum foil and serve immediately for a healthy breakfast.\n");

        // The ScrollingMovementMethod lets the long step text scroll inside the TextView; without
        // it, text past the view's height is cut off.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
