/*
 * Shows the method steps for a recipe in a scrollable text view. A floating button opens a menu
 * with a share action and a text-size action. The share action sends the displayed text through a
 * chooser. The size action shows or hides a seek bar whose progress sets the text size.
 * onCreateView builds all of this once per view: it finds the views, loads the animations and
 * registers listeners that close over them. The recipeText and seekBar fields carry views from
 * that call to the handlers, so the handlers assume the view has been created.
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

public class R8f2 extends Fragment {

    /**
     * Set in onCreateView and read by the handlers when they fire.
     */
    SeekBar seekBar;
    TextView recipeText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_r8f2, container, false);
        recipeText = (TextView) rootView.findViewById(R.id.t1);
        // One instance per animation resource, shared by every view it runs on in this fragment's
        // view.
        Animation showbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        Animation hidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        Animation showlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        Animation hidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);

        // The two layouts that make up the menu; every handler sets them to the same visibility,
        // so they stay paired.
        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        FloatingActionButton shareBtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeBtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu counts as open only when both layouts are VISIBLE; otherwise the click
                // opens both, so it closes them only from a fully open state.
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

                // Sharing first closes the menu and plays the hide animations, matching the fab's
                // close branch.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // Uses the current contents of the view, so a change to the text below changes
                // what is shared without touching this handler.
                String sharedata = recipeText.getText().toString();

                Intent sharingintent = new Intent(Intent.ACTION_SEND);
                sharingintent.setType("text/plain");
                sharingintent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingintent.putExtra(Intent.EXTRA_TEXT, sharedata);
                // The chooser title and the subject are fixed strings; the shared body is the full
                // step text, blank lines included.
                startActivity(Intent.createChooser(sharingintent, "share text via"));
            }
        });

        sizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The size button also closes the menu, so the seek bar toggles while the menu is
                // hidden.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // Any state other than VISIBLE, including GONE from the layout, turns the bar
                // visible; a visible bar goes INVISIBLE and keeps its space, so the text below
                // does not move.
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

                // Font size is progress plus 1 in scaled pixels, so the smallest size is 1 and
                // never 0: progress 0 gives 1 and progress 20 gives 21. The upper bound comes from
                // the seek bar's maximum.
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
        // Steps are split by two blank lines, made from a trailing double newline plus a leading
        // newline; two entries use a lone "\n" piece for the same effect, and the text ends with
        // one newline.
        recipeText.setText("Preheat oven to 375 degrees F and line two muffin tins with papers.\n\n" +
                "\nIn a large bowl on low speed, mix together the sugar and vegetable oil. Continuing on low speed, add the eggs, vanilla extract, cinnamon, baking powder, baking soda, and salt, blend well.\n\n" +
                "\nAdd the flour and stir just until it disappears. Then add the chopped apples and walnuts.\n\n" +
                "\nUsing a 3 oz scooper fill the muffin papers quite full. Bake in a preheated 375 degrees F oven for 30 minutes, or until light golden brown and the tops are a little firm.\n\n" +
                "\n" +
                "Cool the muffins in the tins a few minutes, then remove and place on a cooling rack.\n\n" +
                "\nWe recommend Gala, Golden Delicious, or Fuji apples for these muffins.\n\n" +
                "\n" +
                "You'll want to chop the apples smaller than normal, so they bake up soft and tender.\n");

        // Without this the text view would cut off the later steps instead of scrolling through
        // them.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        return rootView;

    }
}
