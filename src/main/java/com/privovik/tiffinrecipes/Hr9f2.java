/*
 * Builds a recipe screen as a fragment. It inflates a layout, fills a scrollable text view with
 * fixed step-by-step recipe text in a font loaded from the app's assets, and wires a floating
 * button menu. The main button opens or closes two option rows. The share row closes the menu and
 * hands the text currently shown to a system share chooser. The size row closes the menu and shows
 * or hides a seek bar whose position sets the text size. Every listener captures views and
 * animations looked up in onCreateView, so each one acts only on the layout inflated there.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
import android.graphics.Typeface;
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

public class Hr9f2 extends Fragment {
    /**
     * Holds the recipe text view; the share listener reads its text and the seek bar listener
     * resizes it, so it must be assigned before any of those listeners can fire.
     */
    TextView t1;
    private Typeface font;
    /**
     * Shown or hidden by the size button; its progress drives the size of t1's text.
     */
    SeekBar seekBar;
    public Hr9f2() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Created again each time the view is built and applied to t1 once the recipe text is set
        // near the end of this method.
        font =Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        View view1=inflater.inflate(R.layout.fragment_hr9f2, container, false);
        t1=(TextView)view1.findViewById(R.id.t1);
        // The four animations are loaded once per view and reused by every click: a show and hide
        // pair for the main button, and a show and hide pair for the two option rows.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)view1.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view1.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)view1.findViewById(R.id.size);
        final FloatingActionButton share=(FloatingActionButton)view1.findViewById(R.id.sharebtn);
        final FloatingActionButton size=(FloatingActionButton)view1.findViewById(R.id.sizebtn);
        final FloatingActionButton fab=(FloatingActionButton)view1.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes only when both rows are visible; if either row is hidden, the
                // else branch shows both, so a mixed state always resolves to open.
                if(sharelayout.getVisibility()== View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE)
                {
                    // Visibility changes take effect at once; the tween animations started after
                    // them only move the drawing and never change the visibility property
                    // themselves.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);

                }
                else
                {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        });
        // Closes the menu exactly as the main button does, then shares the text view's content as
        // plain text.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Read at click time, so the shared text is whatever t1 shows at that moment
                // rather than a copy taken when the view was built.
                String text=t1.getText().toString();
                Intent shareintent=new Intent(android.content.Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                shareintent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                // The chooser makes the system ask which app should receive the text on each share
                // instead of reusing a default app.
                startActivity(Intent.createChooser(shareintent, "share text via"));



            }
        });
        // Closes the menu first, then flips the seek bar between shown and hidden.
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);


                // INVISIBLE, unlike GONE, keeps the seek bar's space in the layout while it is
                // hidden.
                if(seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress maps to a size in sp plus one, so progress 0 gives 1 sp and progress 17
                // gives 18 sp; the text size never reaches 0.
                t1.setTextSize(i+1);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A fixed literal of four numbered steps, each followed by blank lines; the share button
        // sends this same text.
        t1.setText("Step 1\n" +
                "एक bowl में अंडे फो\u095cकर डाले और उसमे काली मिर्च और नमक मिलाये. अब इसे खूब अच्छे से फेंट ले जिससे सारा mixture आपस में अच्छे से मिल जाए.\n" +
                "\n" +
                "\n" +
                "Step 2\n" +
                "अब एक पैन को मध्यम आंच पर गर्म करे और गर्म होने पर इसमें butter डाले. जैसे ही butter पिघलने लगे butter को किसी चम्मच के सहारे पैन के चारो तरफ हर कोने तक फैला दे. अब आधे फेंटे हुए अंडे के mixture को इसके ऊपर डाले और चारो तरफ अच्छे से फैला दे जिससे पैन पूरी तरह ढँक जाए.\n" +
                "\n" +
                "\n" +
                "Step 3\n" +
                "अब आधे कद्दूकस किये हुए cheese को omelette के उपरी सतह पर चारो तरफ अच्छे से फैला दे और इसे तब तक पकाए जब तक की किनारे पूरी तरह पक ना जाए. इसके लिए आप चम्मच से किनारों को हर तरफ से एक बार उठा सकते है.\n" +
                "\n" +
                "\n" +
                "Step 4\n" +
                "अब इसे पलट कर अंडे के आधे हिस्से को इसमें डाले और ऊपर से आधे बचे cheese को चारो तरफ से फैला दे. किनारों को वैसे ही चारो तरफ से चम्मच के सहारे उठाये. इसे किनारों को पकने तक इन्तेजार करे. अब इसे fold करके half moon का shape दे फिर इसे पकने के बाद पलटे और triangle का shape दे और दोनों तरफ इसे पलट कर पकाए.\n");
        t1.setTypeface(font);
        // Lets the text view scroll its own content, because the recipe can be taller than the
        // view.
        t1.setMovementMethod(new ScrollingMovementMethod());





        return view1;

    }

}
