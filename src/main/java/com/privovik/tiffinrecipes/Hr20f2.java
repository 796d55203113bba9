/*
 * Shows one fixed recipe text in a fragment and lets the reader share it or resize it. The main
 * floating button opens and closes a small menu made of two layouts. The share and size buttons in
 * that menu close the menu first, then either send the shown text through a chooser or show or
 * hide a seek bar. Moving the seek bar sets the text size. All listeners are set up in
 * onCreateView and share the views and animations loaded there.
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
 * Builds its whole screen in onCreateView and keeps no state beyond the views and font it looks up
 * there.
 */
public class Hr20f2 extends Fragment {

    /**
     * Read by the share handler and resized by the seek bar listener, so it must be assigned
     * before any of those callbacks can fire.
     */
    TextView recipeText;
    SeekBar seekBar;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The font is loaded from the app assets each time the view is created and is applied to
        // the text only after the text is set, at the end of this method.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view = inflater.inflate(R.layout.fragment_hr20f2, container, false);
        recipeText = (TextView) view.findViewById(R.id.t1);
        // The four animations are loaded once and shared by every listener below, which is why
        // they are final locals.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        // The two layouts act as one menu: every handler changes the visibility of both together.
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);


        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu counts as open only when both layouts are VISIBLE; in any other state
                // the else branch shows both, so one click always brings them back in step.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    // Visibility is changed before each animation starts, so a layout is already
                    // GONE while its hide animation runs.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        });

        // Closes the menu with the same steps as the main button, then shares the text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Shares whatever the text view holds at that moment, which is the recipe set at
                // the end of onCreateView.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the receiving app, with the given title shown.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });

        // Closes the menu, then flips the seek bar between VISIBLE and INVISIBLE. INVISIBLE keeps
        // the bar's space in the layout, unlike the GONE used for the menu.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // The one is added so progress 0 still gives size 1 rather than 0. For example,
                // progress 15 gives size 16. The single-argument setTextSize reads the value as
                // scaled pixels. Until the bar moves, the size comes from the layout.
                recipeText.setTextSize(progress + 1);
            }

            // Left empty; the listener interface requires these callbacks, but only progress
            // changes matter here.
            @Override
            public void onStartTrackingTouch(SeekBar seek) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {

            }
        });

        // The recipe is written in code as one concatenated string. Runs of newlines separate its
        // steps, and tab-indented bullet lines list the closing notes.
        recipeText.setText("बेसन को छान कर किसी बर्तन में निकाल लीजिये. थोड़ा थोड़ा पानी डालते हुये, चमचे से चलाते हुये गाड़ा घोलिये, घोल में गुठलियां नहीं रहनी चाहिये, घोल में ह्ल्दी पाउडर डाल कर मिला दीजिये.\n\n" +
                "बेसन के घोल को 20 मिनिट के लिये ढककर रख दीजिये ताकि बेसन के कड़ फूल सके.\n\n\n" +
                "बर्तन जिसमें आप ढोकला बनाना चाहते हैं, 2 छोटे गिलास पानी (500 ग्राम पानी) डालिये और गैस फ्लेम पर गरम होने के लिये रख दीजिये, एक स्टैन्ड भी इसी बर्तन में रखिये जिसके ऊपर हम बेसन का घोल भर कर थाली रखेंगे. थाली को तेल लगाकर चिकना कर लीजिये.\n\n\n" +
                "बेसन के घोल में नीबू का रस, नमक, हरी मिर्च पेस्ट, अदरक पेस्ट डाल कर अच्छी तरह मिलाइये, . अब इस मिश्रण में ईनो साल्ट डालिये और चमचे से मिश्रण को चलाइये जैसे ही मिश्रण में एअर बबल आ जाय तुरन्त मिश्रण को थाली में डालिये और थाली को बर्तन के अन्दर स्टैन्ड पर रखिये. बर्तन में डाला गया पानी भी गरम हो गया है, उसमें भाप आ रही है.  इस बर्तन को ढककर ढोकला लगभग 20 मिनिट मीडियम गैस फ्लेम पर पकाइये.\n\n\n" +
                "ढोकला पक चुका है,(टैस्ट के लिये पके हुये ढोकला में चाकू की नोक गढ़ा कर देखिये, मिश्रण चाकू की नोक से नहीं चिपकता है). बेसन का ढोकला बन गया है, गैस बन्द कर दीजिये, ढोकला की थाली बर्तन से निकालिये, ठंडा कीजिये और चाकू को किनारे पर चला कर किनारे से ढोकला अलग कीजिये.  ढोकला की थाली को  किसी दूसरी थाली या प्लेट में पलट कर बेसन का ढोकला निकालिये.  चाकू से अपने मन पसन्द आकार में ढोकला काट लीजिये.\n\n\n" +
                "तड़का लगायें:\n\n\n" +
                "छोटी कढ़ाई में तेल डालिये, तेल गरम होने के बाद, राई डालिये, राई तड़कने के बाद हरी मिर्च डाल कर हल्का सा तलिये, अब इस मसाले में आधा कप पानी (100 ग्राम पानी) डाल दीजिये, नमक और चीनी भी डाल दीजिये.  उबाल आने पर गैस बन्द कर दीजिये, और नीबू का रस मिला दीजिये. इस तड़के को चम्मच से ढोकले के ऊपर सभी जगह डालिये.  हरा धनियां या कद्दूकस किये हुये नारियल को ऊपर से डाल कर सजाइये. गरमा गरम, ताजा ताजा बेसन का ढोकला परोसिये और खाइये.\n\n\n" +
                "बाजार में इसी तरह का ढोकला मिलता है, लेकिन उसे बनाने में नीबू की जगह टार्टरिक एसिड प्रयोग किया जाता है, यदि आप चाहें तो आप भी टार्टरिक एसिड का प्रयोग कर सकते है.  टार्टरिक एसिड पारदर्शी सफेद सोलिड होता है, इतना ढोकला बनाने के लिये, 2 सफेद(कावली चने) के दाने के बराबर टुकड़ा लीजिये और पानी में घोल कर ढोकला के घोल में मिलाइये. उपरोक्त तरीके से ढोकला बना लीजिये.\n\n\n" +
                "सावधानियां\n" +
                "•\t1. अगर बेसन का घोल अधिक पतला या अधिक गाढ़ा होगा तो ढोकला स्पंजी नहीं बनेगा.\n\n\n" +
                "•\t2. अगर ईनो साल्ट डालकर आप मिश्रण को ज्यादा देर तक चमचे से चलाते रहेंगे, एअर बबल निकल जाने के कारण ढोकला पर्याप्त नहीं फूलेगा.\n\n\n" +
                "•\t3 यदि इनो साल्ट डालने के बाद, मिश्रण को काफी देर बाद, पकाने रखेंगे तो भी ढोकला पर्याप्त नहीं फूलेगा.\n\n\n" +
                "•\t4. गैस प्लेम कम होने पर भी ढोकला पर्याप्त नहीं फूलेगा.\n" +
                "");
        recipeText.setTypeface(font);
        // The scrolling movement method lets the text view scroll its own long content.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        // The view is not attached to the container here, since inflate was called with false; the
        // fragment host attaches the returned view.
        return view;
    }
}
