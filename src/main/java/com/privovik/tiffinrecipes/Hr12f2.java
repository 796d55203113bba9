/*
 * Shows one fixed four-step recipe, written in Hindi, in a scrollable TextView with a Devanagari
 * font loaded from assets. A main floating button shows or hides two panels, one holding a share
 * button and one holding a text-size button, and plays show or hide animations on both panels and
 * on itself. Share sends the TextView's current text through the system chooser. The size button
 * shows or hides a SeekBar that sets the text size. Every listener is created inside onCreateView
 * and works on the same views and animations found there.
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

/**
 * The fragment keeps no arguments or saved state, so the view and its text are rebuilt from
 * scratch each time onCreateView runs.
 */
public class Hr12f2 extends Fragment {

    /**
     * Set in onCreateView before the text is assigned, and applied to recipeText once the text is
     * in place.
     */
    private Typeface font;
    /**
     * Starts hidden or shown according to the layout, and only the size button changes its
     * visibility.
     */
    SeekBar seekBar;
    /**
     * Read by the share action and resized by the SeekBar, so both must run after onCreateView has
     * assigned it.
     */
    TextView recipeText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");


        // Passing false lets the fragment manager attach the returned view to its container, so it
        // is not added twice.
        View view = inflater.inflate(R.layout.fragment_hr12f2, container, false);

        recipeText=(TextView)view.findViewById(R.id.t1);

        // Each animation is final because the anonymous listeners below capture it, and each one
        // is loaded once here and reused on every click.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);




// SHARE LAYOUT
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        // LAYOUT FOR TEXT SIZE
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);

        // SHARE BUTTON
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        //TEXT SIZE BUTTON
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);

        //MAIN BUTTON (ADD)
        final FloatingActionButton fab=(FloatingActionButton)view.findViewById(R.id.fab);

        // TEXT SIZE KE LIYE EK SEEK BAR
        seekBar=(SeekBar)view.findViewById(R.id.seek);

        // Both panels are treated as one unit, and they are always shown or hidden together.
        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides only when both panels are visible; if either one is hidden, both are
                // shown, so a mixed state always ends with both visible.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE )
                {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    // ANIMATION
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);


                }
                else
                {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);


                    // ANIMATION
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);

                }


            }
        };
        // Only the main button uses the toggle, while share and size always hide the panels.
        fab.setOnClickListener(toggleListener);


        // JAB SHARE BUTTON PER CLICK KR DENGE TO YAHAN VO MOVE KAREGA
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes both panels before acting, so the menu never stays open after a choice.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                // ANIMATION
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // SHARE KR DEGA YAHAN SE FRANKIE KI SARI RECIPE KO
                String text = recipeText.getText().toString();
                // ACTION_SEND with text/plain lets any app that accepts plain text offer to
                // receive it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                // Sends the text as currently shown, which is the fixed recipe set below.
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser asks every time instead of reusing a default app.
                startActivity(Intent.createChooser(intent, "share text via"));
            }
        });

        //TEXT SIZE WALA BUTTON JAB PRESS KR DENGE TO YAHAN SEEKBAR MOVE KAREGA SCREEN PER
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the menu in the same way as share before showing or hiding the SeekBar.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                // animation
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // yaha se seekbar move hoga increase ya dicrease hone ke liye
                if (seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(view.INVISIBLE);
                else
                    seekBar.setVisibility(view.VISIBLE);
            }
        });


// IT WILL CHANGE THE TEXT SIZE
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The +1 keeps the size at least 1 when the SeekBar is at progress 0; for example,
                // progress 15 gives 16. setTextSize(float) reads the value as scaled pixels.
                recipeText.setTextSize(i+1);
            }

            // Only the progress value matters, so the touch start and stop callbacks do nothing.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        // The text is assigned after the listeners are set, but nothing reads it until the user
        // presses share.
        recipeText.setText("Step 1\n" +
                "रोल्स बनाने की विधि एक bowl में आटा, नमक और तेल को डालकर mix करे और इसमें थो\u095cे थो\u095cे करके पानी मिलाते जाए और आटे को गूंथते जाए. इसे सामान्य रोटी बनाने की ही तरह आटे को गुंथे और एकदम soft बना ले. अब इसे किसी गीले कपडे से ढँक कर किनारे रख दे.\n" +
                "\n" +
                "\n" +
                "Step 2\n" +
                "stuffing तैयार करने की विधि एक pan में बटर डालकर गर्म करे और लहुसन और अदरक को मध्यम आंच पर 1 मिनट तक भुन ले. अब इसमें प्याज डाले और golden color में आने तक इसे भुने फिर सारे mixed veg को इसमें mix करे. आंच को तेज करके बीच बीच में चलते हुए सब्जियों को पकाए. अब इसमें vinegar, सोया सॉस, काली मिर्च और नमक मिलाये और बिलकुल आखिर में प्याजा साग डाले. इसे खूब अच्छे से mix करे और आंच बंद कर के इसे किनारे ठंडा होने के लिए रख दे.\n" +
                "\n" +
                "\n" +
                "Step 3\n" +
                "फ्रैंकी के रोल्स बनाने की विधि गुंथे हुए आटे को ले और इसे एक बार फिर से थो\u095cे देर गूँथ ले जिससे यह और भी soft हो जाए और इसे 8 बराबर बराबर टुक\u095cो में बाँट ले. निचे थो\u095cे से आटे बिछा ले और इसे पतले रोटी बनाने तक बेलन की मदद से बेल ले. ध्यान रहे की ज्यादा आटा इसमें न चिपकने पाए. ऐसे ही बाकी रोटियाँ भी तैयार कर ले. अब pan को आंच पर च\u095dाए और और इसके गर्म हो जाने पर मध्यम आंच पर रोटी को डाले और बुलबुले निकलने पर पलट दे जिससे दोनों तरफ से रोटियाँ अच्छे से सींक जाए. ऐसे ही दोनों तरह बटर लगाकर सेंक ले. इसे बहुत ज्यादा नही सेंकना है. ऐसे ही बाकी रोटियाँ भी तैयार कर ले.\n" +
                "\n" +
                "\n" +
                "Step 4\n" +
                "फ्रैंकी बनाने की विधि रोटी को एक प्लेट पर रखे और इसके ऊपर tomato सॉस की पतली परत बिछा दे. आप इसके साथ हरी चटनी, चिल्ली सॉस और अपने पसंद की कोई भी चटनी बिछा सकते है. अब तैयार किये गये stuffing के mixture को सिर्फ आधे side के ऊपर बिछाए. अब इसे आधे परत जिसपर हमने stuffing mixture नही बिछाया है उसके तरफ से पलट ले और इसे अच्छे से रोल बना ले. आप चाहे तो बटर पेपर से इसके दोनों किनारों को ढँक दे जिससे stuffing mixture बाहर न निकलने पाए. तैयार है गर्मागर्म फ्रैंकी रेसिपी. बच्चों के लिए यह एक शानदार टि\u095eिन रेसिपी है.\n");
        // Applied after the text is set, using the font loaded at the start of onCreateView.
        recipeText.setTypeface(font);
        // Lets the TextView scroll its own long text, which matters most after the SeekBar makes
        // the text larger.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
