/*
 * Shows one recipe's ingredient list as bullet lines and adds a floating menu that can share the
 * list or resize it. onCreateView inflates fragment_r4f1 and looks up the text view, seek bar, two
 * option rows and three floating buttons. It wires their listeners and only then sets the text.
 * The main button opens and closes the rows. Either row button closes them again before it acts:
 * share sends t1's text through a chooser, and size toggles the seek bar that scales t1.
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

public class R4f1 extends Fragment {
    /**
     * Ingredient text view; the share handler reads it and the seek bar listener resizes it.
     */
    TextView t1;
    /**
     * Slider whose progress sets t1's text size; the size button shows and hides it.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, since the fragment manager places the returned view into container.
        View v=inflater.inflate(R.layout.fragment_r4f1,container,false);
        t1=(TextView)v.findViewById(R.id.t1);
        // Show and hide animations for the main button, then for the option rows; the click
        // handlers reuse these same instances.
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
        // Expands or collapses the two option rows as one unit.
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows must be VISIBLE to collapse. Any mixed state falls to the else branch
                // and opens both.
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

        // Share: closes the menu with the hide animations, then builds a plain-text send intent.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Taken from t1 when the click happens, so a later change to the list is reflected
                // in the shared text.
                String recipeT= t1.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The text/plain type lets any app that accepts plain text appear in the chooser.
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Write Your Subject");
                sendIntent.putExtra(Intent.EXTRA_TEXT, recipeT);
                // The chooser title is fixed; the chooser appears even if the user picked a
                // default app before.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // Size: closes the menu, then toggles the slider.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // A slider that starts GONE or INVISIBLE fails this test, so one click makes it
                // VISIBLE.
                if(seekBar.getVisibility()== View.VISIBLE){
                    // INVISIBLE rather than GONE, so hiding the slider leaves its space and does
                    // not reflow the layout.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Resizes live while the slider moves; the touch start and stop hooks are intentionally
        // empty.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean b) {
                // The size is progress plus one, in sp: progress 0 gives 1sp and progress 11 gives
                // 12sp, so the text never reaches size zero.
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
        // Each ingredient line begins with a bullet and ends in three newlines, which leaves two
        // blank lines between items.
        t1.setText("\n\u2022 Tomato ketchup - 2 tablespoons.\n\n\n" +
                "\u2022 Tomato puree - 2 tablespoons.\n\n\n" +
                "\u2022 Garlic(chopped) - 4 cloves.\n\n\n" +
                "\u2022 Chilly flakes - 1 tea spoon.\n\n\n" +
                "\u2022 Mix herbs - 1/2 tea spoon.\n\n\n" +
                "\u2022 Pepper powder - 1 tea spoon.\n\n\n" +
                "\u2022 Salt - to taste.\n\n\n" +
                "\u2022 Paneer grated - 50 grams.\n\n\n" +
                "\u2022 Paneer cubes - 200 grams.\n\n\n" +
                "\u2022 Cooking soda - 1/2 tea spoon.\n\n\n" +
                "\u2022 Butter milk - 1 cup.\n\n\n" +
                "\u2022 Bread crumb - 1/2 cup.\n\n\n" +
                "\u2022 Oil - to fry.\n");
            // Touch scrolling inside t1 keeps the thirteen items reachable when the list is longer
            // than the view.
            t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
