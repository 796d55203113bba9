/*
 * Displays fixed cooking steps in a scrollable TextView and attaches a floating menu of two panels
 * to it. A main floating button toggles both panels at once. One panel button closes the panels
 * and sends the displayed text to another app through a chooser. The other closes the panels and
 * toggles a SeekBar, whose progress sets the text size. Views, animations and listeners are all
 * bound in onCreateView, and the listeners keep references to them for as long as that view lives.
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
public class R24f2 extends Fragment {

    /**
     * Target of both the size listener and the share listener; valid only after onCreateView.
     */
    TextView recipeText;
    /**
     * Kept as a field because the size button's listener toggles its visibility.
     */
    SeekBar seekBar;
    /**
     * Must stay public and argument-free so the framework can rebuild the fragment on its own.
     */
    public R24f2() {
        // Required empty public constructor
    }
    /**
     * Creates and wires the whole screen. The recipe text is set last, after the listeners are
     * attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_r24f2, container, false);
        recipeText = (TextView) view.findViewById(R.id.t1);

        // Loaded once per view and reused by every click; one instance can drive both panels in
        // the same click.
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
        // Closes only when both panels are VISIBLE; otherwise both are forced open. This means a
        // state with one panel open and one closed is fixed on the next click by opening the
        // closed one.
        View.OnClickListener fabClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Show and hide layout for share and text size
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    // GONE removes the panels from layout as well as hiding them.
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
        // Share path: first collapse the menu, then send the current text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close layout before opening share application
                sharelayout.setVisibility(View.GONE);
                // The main button also plays its hide animation, matching the closed state of the
                // panels.
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                //Share method
                String message = recipeText.getText().toString();
                // Standard SEND action with a text/plain type, so only apps that accept shared
                // text are offered.
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "Write Your Subject");
                // The body is the full displayed recipe; the subject stays a fixed string.
                sendIntent.putExtra("android.intent.extra.TEXT", message);
                // Wrapping the intent in createChooser shows the picker on every share instead of
                // reusing a remembered app.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // Collapses the menu, then flips the SeekBar. Pressing it twice hides the bar again.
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
                    // INVISIBLE keeps the bar's space, so other views keep their positions while
                    // it is hidden.
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    // Reached from INVISIBLE or GONE; either one makes the bar visible.
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Size in scaled pixels equals progress plus one. For example, progress 0 gives
                // 1sp and progress 15 gives 16sp, so the lowest position never reaches zero.
                recipeText.setTextSize(i+1);
            }

            // Only onProgressChanged acts; the touch start and stop callbacks are intentionally
            // empty.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        recipeText = (TextView) view.findViewById(R.id.t1);
        // Two headed sections of steps. Each step is preceded by an empty line formed by a
        // trailing "\n" followed by a leading "\n".
        String txt = "Cooking potatoes and paneer:"+
                "\n" +
                "\nHeat the 2 teaspoons of oil in a pan on medium heat. Once hot, add cubed paneer and fry till they are slightly golden brown. Once done remove it to a plate."+
                "\n" +
                "\nIn the remaining oil, add cubed, boiled potatoes, sprinkle little salt and toss them around."+
                "\n" +
                "\nFry till they are golden brown and slightly crispy. Remove it to the same plate and keep it aside."+
                "\n" +
                "\nMaking Aloo Paneer Recipe:" +
                "\n" +
                "\nHeat the remaining oil in a pan on medium heat. Once hot add cloves and green cardamoms. Saute for a minute or till you get the nice aroma of the spices."+
                "\n" +
                "\nThen add cumin seeds and let the sizzle."+
                "\n" +
                "\nThen add onion paste, ginger paste, garlic paste and slit green chili. Mix well and cook till the mixture becomes thick and raw smell of onion goes away." +
                "\n" +
                "\nNow add salt and all the spices (turmeric powder, red chili powder, coriander powder, garam masala and kasoori methi). Mix and cook for a minute." +
                "\n" +
                "\nNow mix in tomato puree and cook till all the moisture evaporates and it becomes like a thick paste. During the cooking, if the mixture splutters a lot then you can cover it partially."+
                "\n" +
                "\nNow add water as per your liking gravy consistency and simmer for 4-5 minutes."+
                "\n" +
                "\nMix in fried paneer and potatoes, cook for 2 minutes."+
                "\n" +
                "\nLastly mix in cream and cook for a minute. Then turn off the stove."+"\n";
        // The share listener later reads this text back, so sharing sends exactly what is on
        // screen.
        recipeText.setText(txt);
        // Without a movement method, a plain TextView would not scroll when the text exceeds its
        // height.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
