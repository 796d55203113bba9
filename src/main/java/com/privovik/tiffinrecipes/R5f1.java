/*
 * Shows one recipe's ingredient quantities in a text view and adds a floating menu to share or
 * resize that text. onCreateView inflates fragment_r5f1 and binds the views. It attaches listeners
 * for the main button, the share and size rows, and the seek bar, then sets the text and makes it
 * scrollable. Opening the menu shows both rows. Either row action closes them again: share sends
 * t1's text to a chooser, and size toggles the slider that scales t1.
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

public class R5f1 extends Fragment {
    /**
     * Ingredient text view used by both the share intent and the size slider.
     */
    TextView t1;
    /**
     * Slider that resizes t1; only the size button changes its visibility.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager inserts the returned view into container.
        View v=inflater.inflate(R.layout.fragment_r5f1,container,false);
        t1=(TextView)v.findViewById(R.id.t1);
        // Each animation is created once here and reused by every click; one mhidelayout object
        // animates both rows.
        Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) v.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) v.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) v.findViewById(R.id.fab);
        // Main button: toggles both option rows, with the button running its own show or hide
        // animation.
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses only when both rows are VISIBLE; one GONE row is enough to take the
                // branch that shows both.
                if(sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        });

        // Closes the menu with the hide animations, then builds the share intent.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Read when the button is clicked, so the current contents of t1 are sent.
                String recipeT= t1.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Fixed placeholder subject; EXTRA_TEXT holds the recipe text.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Write Your Subject");
                sendIntent.putExtra(Intent.EXTRA_TEXT, recipeT);
                // A chooser is shown on every click, with "share text via" as its title.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // Closes the menu, then flips the slider between VISIBLE and INVISIBLE.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Starting from GONE or INVISIBLE, the first click shows the slider, because only
                // VISIBLE is tested.
                if(seekBar.getVisibility()== View.VISIBLE){
                    // INVISIBLE keeps the slider's space, so the layout does not shift.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Live resizing on every progress change; touch start and stop do nothing.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean b) {
                // Text size in sp is progress + 1, so the minimum is 1sp: progress 0 gives 1sp and
                // progress 15 gives 16sp.
                t1.setTextSize(progress+1);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seeBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1=(TextView)v.findViewById(R.id.t1);
        // Ingredient lines with quantities, mostly separated by blank lines; the onion and
        // seasoning lines are adjacent.
        t1.setText("200 g paneer, crushed\n" + "\n" +
                "1 cup boiled potatoes, mashed\n" + "\n" +
                "1 medium onion, chopped\n" +
                "Salt/chilli/turmeric powder, as per your taste\n" +
                "\n" +
                "1 tsp ginger and garlic paste\n" +
                "\n" +
                "1/2 tsp garam masala\n" +
                "\n" +
                "Oil for frying\n");
            // Lets t1 scroll its own text by touch when the list is taller than the view.
            t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
