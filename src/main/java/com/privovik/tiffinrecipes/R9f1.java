/*
 * Shows an ingredient list in a scrollable text view, with a floating button that opens a two-item
 * menu. One item shares the text through a send chooser. The other toggles a seek bar that resizes
 * the text. onCreateView does all the setup: it inflates the layout, finds the views, loads the
 * open and close animations, and attaches listeners that capture them. Both menu layouts always
 * change visibility together, and each menu action closes the menu first. The seekBar and
 * recipeText fields pass views from setup to the handlers.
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

public class R9f1 extends Fragment {

    /**
     * Filled during onCreateView; the size handler toggles this bar and its listener resizes
     * recipeText.
     */
    SeekBar seekBar;
    TextView recipeText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_r9f1, container, false);
        recipeText = (TextView) rootView.findViewById(R.id.t1);
        // Animations are loaded from the fragment's context, so getContext must be non-null here.
        Animation showbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        Animation hidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        Animation showlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        Animation hidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        FloatingActionButton shareBtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeBtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu only if both layouts are VISIBLE; any other state opens both,
                // which keeps the pair consistent.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(hidelayout);
                    txtlayout.startAnimation(hidelayout);
                    fab.startAnimation(hidebtn);
                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(showlayout);
                    txtlayout.startAnimation(showlayout);
                    fab.startAnimation(showbtn);
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Menu closing comes before building the intent, so the menu is hidden whether or
                // not the user completes the share.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // The displayed text is read now, so the shared body is the ingredient list with
                // its blank-line spacing.
                String sharedata = recipeText.getText().toString();

                Intent sharingintent = new Intent(Intent.ACTION_SEND);
                sharingintent.setType("text/plain");
                sharingintent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingintent.putExtra(Intent.EXTRA_TEXT, sharedata);
                // A chooser lists the apps that accept text/plain; the subject line is a fixed
                // placeholder.
                startActivity(Intent.createChooser(sharingintent, "share text via"));
            }
        });

        sizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // Flips the bar between VISIBLE and INVISIBLE; INVISIBLE reserves its space, so
                // the ingredient text keeps its position on each toggle.
                if(seekBar.getVisibility() == View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // progress+1 sets a size in sp that is never 0: progress 0 gives 1, progress 17
                // gives 18. The same mapping applies whether the change came from the user or from
                // code.
                recipeText.setTextSize(progress+1);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        recipeText = (TextView) rootView.findViewById(R.id.t1);
        // Entries are separated by a trailing double newline plus a leading newline, and the list
        // ends with a double newline, so the shared text ends in a blank line.
        recipeText.setText("4 cups ground roasted peanuts\n\n" +
                "\n1 cup powdered sugar, icing sugar\n\n" +
                "\n1 cup peanut oil\n\n" +
                "\n2 cups all-purpose flour\n\n" +
                "\n2 tablespoons shortening\n\n" +
                "\n1 egg yolk, beaten slightly for egg wash\n\n");

        // The text scrolls inside its own view when the list is taller than the space the layout
        // gives it.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        return rootView;

    }
}
