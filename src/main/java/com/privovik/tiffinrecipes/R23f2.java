/*
 * Shows one fixed recipe text in a scrollable TextView and surrounds it with a small floating
 * menu. The main floating button opens or closes two option panels together. The share and size
 * buttons each close those panels first, then either send the recipe text to another app or toggle
 * a SeekBar. Moving the SeekBar resizes the text. Every view lookup and listener is set up inside
 * onCreateView, so the two fields are usable only after it has run.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class R23f2 extends Fragment {
    /**
     * Read later by the share and SeekBar listeners; it stays null until onCreateView assigns it.
     */
    TextView recipeText;
    /**
     * Its progress drives the recipe text size, and the size button flips its visibility.
     */
    SeekBar seekBar;
    /**
     * The framework re-creates fragments through this no-argument constructor, so no state can be
     * passed in through constructor parameters.
     */
    public R23f2() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout, wires the three buttons and the SeekBar, fills in the recipe text and
     * returns the inflated root for the fragment to display.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_r23f2, container, false);
        recipeText = (TextView) view.findViewById(R.id.t1);

        // Each animation is loaded once and reused by every later click; one hide or show instance
        // is started on both panels at the same time.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);
        // Panels are hidden only when both are VISIBLE. If either is hidden or gone, the else
        // branch shows both, so a mixed state always resolves to open.
        View.OnClickListener fabClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Show and hide layout for share and text size
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(fabClickListener);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close layout before opening share application
                sharelayout.setVisibility(View.GONE);
                // Both panels are closed whether or not they were open, so the menu is never left
                // showing behind the share sheet.
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                //Share method
                String message = recipeText.getText().toString();
                // Builds a plain-text SEND intent whose body is the whole displayed recipe, blank
                // lines included.
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "Write Your Subject");
                sendIntent.putExtra("android.intent.extra.TEXT", message);
                // createChooser makes the system show an app picker on every share instead of
                // going straight to a remembered default app.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close layout before toggling the text size bar
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                //SeekBar method
                if (seekBar.getVisibility() == View.VISIBLE){
                    // INVISIBLE keeps the bar's space reserved, so the surrounding layout does not
                    // shift when it is toggled. Any other state, including GONE, falls to the else
                    // branch and shows the bar.
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is offset by one so the lowest position still gives a nonzero size.
                // setTextSize(float) takes scaled pixels, so progress 0 gives 1sp and progress 13
                // gives 14sp. The seekBar parameter here shadows the field.
                recipeText.setTextSize(i+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        recipeText = (TextView) view.findViewById(R.id.t1);
        // Each paragraph after the title starts with "\n" joined to a preceding "\n", which puts
        // one empty line between steps.
        String txt = "How to make Palak Paneer Bhurji Recipe -Spiced Cottage Cheese Scramble With Spinach Recipe" +
                "\n" +
                "\nTo begin making the Palak Paneer Bhurji recipe, first prep all the ingredients and make the homemade paneer by following the link." +
                "\n" +
                "\nHeat oil in a heavy bottomed pan on medium heat. Add the cumin seeds and allow it to crackle." +
                "\n" +
                "\nOnce the cumin seeds have crackled add the ginger , garlic , green chili and onion fry till it turns light brown. And add tomatoes, saute till they have softened and the most of the moisture is evaporated." +
                "\n" +
                "\nNow add the spinach and saute until the spinach is cooked." +
                "\n" +
                "\nOnce the spinach is cooked add the spice powders and the crumbled paneer." +
                "\n" +
                "\nAdd a dollop of butter and saute the ingredients until well combined and simmer for about 3 to 4 minutes for the flavors to seep into the Paneer Bhurji." +
                "\n" +
                "\nOnce done, turn off the heat and serve the Spinach Paneer Bhurji along with Homemade Whole Wheat Bread toast and Muskmelon (Kharbuj) Juice for breakfast." + "\n";
        recipeText.setText(txt);
        // Lets the TextView scroll its own content when the text is taller than the view.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
