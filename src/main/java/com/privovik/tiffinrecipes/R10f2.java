/*
 * Shows a fixed block of recipe steps in a scrollable text view, with a small floating menu to
 * share the text or change its size. The button at R.id.fab shows or hides two option panels as a
 * pair, with animations. The share button closes the panels and passes the text to an ACTION_SEND
 * chooser. The size button closes them and toggles a SeekBar whose progress sets the text size.
 * Views and animations are found once in onCreateView and captured by anonymous listeners, which
 * all work on that one inflated hierarchy.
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

public class R10f2 extends Fragment{
    /**
     * Assigned in onCreateView and read later by the share listener (for its text) and the SeekBar
     * listener (to resize it).
     */
    TextView recipeText;
    SeekBar seekBar;
    /**
     * Left public and empty because the framework recreates fragments through a public no-argument
     * constructor.
     */
    public R10f2(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView =inflater.inflate(R.layout.fragment_r10f2,container,false);
        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // The four animations are loaded once per view creation and shared by every listener
        // below; one instance is started on both panels at the same time.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)rootView.findViewById(R.id.seek);

        // These two panels are always changed together, so the toggle checks and sets them as a
        // pair.
        final LinearLayout sharelayout = (LinearLayout)rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)rootView.findViewById(R.id.size);


        final FloatingActionButton button =(FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton button1 =(FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton button3 = (FloatingActionButton) rootView.findViewById(R.id.fab);
        // A click hides the panels only when both are visible. Any other state, including just one
        // panel visible, shows both, so a mismatched pair lines up again after one click.
        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Share first collapses the menu exactly like the toggle's hide branch, so the panels are
        // closed when the user comes back from the chooser.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);

                // The text is read at click time, so the whole recipe string is shared whatever
                // font size is showing.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                // createChooser makes the system show an app picker rather than a default handler;
                // the fragment's startActivity goes through its host activity, so the fragment
                // must be attached.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // Size also closes the panels, then flips the seek bar between VISIBLE and INVISIBLE.
        // INVISIBLE keeps its layout space, so the text does not shift when the bar appears.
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
                // setTextSize(float) takes scaled pixels, and the +1 keeps the size above zero:
                // progress 0 gives 1sp, progress 17 gives 18sp. fromUser is ignored, so
                // programmatic progress changes resize the text too.
                recipeText.setTextSize(progress+1);
            }

            // Both touch callbacks are empty because the interface requires them and resizing
            // already happens on each progress change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // The paragraphs are separated by three newlines so each step stands apart in the view.
        recipeText.setText("Take chickpea flour and semolina in a big mixing bowl, add curd into it and whisk until lumps dissolve completely. Now add water in small portions and prepare a thick and dense batter. Cover and keep the batter aside for 10 to 15 minutes to set.\n\n\n" +
                "Finely chopped the tomatoes, capsicum and green chilies. \n\n\n" +
                "Add these finely chopped veggies to the chickpea-semolina batter and stir to mix well. Now add salt, ginger paste, green coriander and mix everything nicely. If the batter appears to be too dense then add little water to it to get the right consistency.\n\n\n" +
                "Now in the end add eno fruit salt to the batter and mix gently. After adding eno fruit salt to the batter make sure you don't whisked it too much. Just stir to mix the eno fruit salt.\n");
        // A plain TextView only scrolls its own overflowing text once a ScrollingMovementMethod is
        // set; without it, long text is clipped.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }

}
