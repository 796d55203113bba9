/*
 * Shows an ingredient list in a scrollable text view, with a floating button that opens a menu to
 * share the text or to show and hide a text-size seek bar. onCreateView inflates the layout, finds
 * the views, loads four animations and attaches listeners that capture them. The two menu layouts
 * are always shown or hidden as a pair. The share and size actions each close the menu before
 * doing their work. The recipeText and seekBar fields hold views from this inflation and are read
 * later by the handlers.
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

public class R8f1 extends Fragment {

    /**
     * Package-private fields filled in onCreateView; the size and seek handlers reach these views
     * through them.
     */
    SeekBar seekBar;
    TextView recipeText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_r8f1, container, false);
        recipeText = (TextView) rootView.findViewById(R.id.t1);
        // Show animations run when the menu opens and hide animations when it closes; the layout
        // animations each drive both layouts at once.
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
                // Both layouts must be VISIBLE for a click to close the menu; if either is not,
                // the click opens both, so a mismatched pair is reset to open.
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

        // Closes the menu first, so the menu is already hidden when the chooser appears.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // The text is taken from the view rather than from the literal set below, so the
                // share always matches what is displayed.
                String sharedata = recipeText.getText().toString();

                Intent sharingintent = new Intent(Intent.ACTION_SEND);
                sharingintent.setType("text/plain");
                sharingintent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingintent.putExtra(Intent.EXTRA_TEXT, sharedata);
                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // it; the subject extra is a fixed string that those apps may show or ignore.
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

                // Alternates between VISIBLE and INVISIBLE; INVISIBLE keeps the bar's layout
                // space, so the text does not jump when it toggles.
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

                // Adds 1 so that progress 0 still gives a 1 sp font instead of 0; for example,
                // progress 11 sets 12 sp. This also runs for changes made in code, since fromUser
                // is not checked.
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
        // Each entry ends in two newlines and the next starts with one, so three line breaks (two
        // blank lines) separate entries; the last entry ends with a single newline.
        recipeText.setText("2 cups white sugar\n\n" +
                "\n1 1/4 cup vegetable oil\n\n" +
                "\n2 large eggs\n\n" +
                "\n2 teaspoons vanilla extract\n\n" +
                "\n1 teaspoon cinnamon\n\n" +
                "\n1 teaspoon baking powder\n\n" +
                "\n1 teaspoon baking soda\n\n" +
                "\n1/2 teaspoon salt\n\n" +
                "\n3 cups flour\n\n" +
                "\n3 cups apples, peeled and chopped (approximately 4 medium apples)\n\n" +
                "\n1 cup walnuts, chopped\n");

        // Scrolling lives inside the text view, so a long list can be read without a scrolling
        // parent.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        return rootView;

    }
}
