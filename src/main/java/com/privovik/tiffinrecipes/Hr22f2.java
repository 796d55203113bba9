/*
 * Shows Hindi cooking steps and serving tips as scrolling text in the Mangal asset font, with a
 * floating-button menu for sharing and resizing. Pressing the main button toggles two menu rows
 * with matching show or hide animations. The share row sends the text view's current content to an
 * app picked in the system chooser, and the size row toggles a seek bar that drives the text size.
 * Every view lookup and listener registration happens inside onCreateView, and the text view and
 * seek bar are kept in fields because the anonymous listeners read them after that method returns.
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

public class Hr22f2 extends Fragment {

    /**
     * Receives the recipe text and is resized by the seek bar callback, so it must stay reachable
     * after view creation.
     */
    TextView t1;
    private Typeface font;
    /**
     * Starts with whatever visibility the layout gives it; only the size row's listener changes it
     * afterwards.
     */
    SeekBar seekBar;

    /**
     * Left empty because the framework can call it when restoring the fragment; anything needing a
     * context waits for onCreateView.
     */
    public Hr22f2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hr22f2, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);

        final FloatingActionButton mfab;
        final Animation mshowbtn, mhidebtn, mshowlayout, mhidelayout;

        // The main button runs its own show or hide animation together with the menu rows, so it
        // visually tracks the menu state.
        mfab = (FloatingActionButton) view.findViewById(R.id.fab);
        mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        // Looked up before the listeners are attached, since the size row's listener and the
        // change listener both use this field.
        seekBar = (SeekBar) view.findViewById(R.id.seek);

        // The two rows are final locals so the anonymous listeners can capture them; together they
        // form the menu the main button opens.
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton sharebtn = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizebt = (FloatingActionButton) view.findViewById(R.id.sizebtn);

        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows must be visible for the menu to count as open; any mixed state is
                // treated as closed and the else branch shows both.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                } else {
                    // Visibility is set before the animation starts, so the rows are already part
                    // of the layout when the show animation plays.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);

                }
            }
        });

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same close sequence as the main button, so choosing a menu row
                // collapses the menu.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Reads the text at click time, so the share carries the full step list set below.
                String txt = t1.getText().toString();
                Intent sharing = new Intent(Intent.ACTION_SEND);
                sharing.setType("text/plain");
                // The subject is a fixed placeholder string; receiving apps that show a subject
                // get exactly this text.
                sharing.putExtra(Intent.EXTRA_SUBJECT,
                        "Write Your Subject");
                sharing.putExtra(Intent.EXTRA_TEXT, txt);
                // Wrapping in a chooser prompts for the target app each time, titled with the
                // given prompt.
                startActivity(Intent.createChooser(sharing, "share text via"));
            }
        });


        sizebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the menu before toggling the bar, matching the share row.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Toggles between VISIBLE and INVISIBLE, never GONE, so the bar keeps its place in
                // the layout while hidden.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size is progress plus one in scaled pixels, so the lowest position gives 1sp
                // rather than 0 and progress 23 gives 24sp; the upper end depends on the bar's
                // maximum.
                t1.setTextSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Headings, paragraphs and bullets are separated by three newlines, giving two blank lines
        // between blocks, and each bullet mark is followed by a tab.
        t1.setText("स्टफिंग तैयार कीजिए\n\n\nपनीर सेन्डविच बनाने के लिए पनीर को कद्दूकस कर लीजिए. कद्दूकस किए पनीर में पत्तागोभी, गाजर, नमक, काली मिर्च पाउडर और हरी मिर्च का पेस्ट डाल दीजिए. साथ ही साथ इसमें हरा धनिया भी डाल दीजिए और सभी सामग्री को अच्छे से मिक्स कर लीजिए. सेन्डविच में भरने के लिए फिलिंग तैयार है.\n\n\nब्रेड स्लाइस स्टफ कीजिए\n\n\nसेन्डविच मेकर को अॉन करके गरम कर लीजिए. इसी बीच, सेन्डविच में स्टफिंग लगाकर तैयार कर लीजिए. इसके लिए, एक-एक करके ब्रेड स्लाइस लीजिए और इन पर थोड़ा सा मक्खन लगाकर एक समान फैला लीजिए. मक्खन लगाने के बाद, एक ब्रेड पर 2 से 2.5 चम्मच स्टफिंग रखिए और चारों तरफ फैला लीजिए. फिर, इसे दूसरी ब्रेड से ढक दीजिए. इसी तरह दूसरा सेन्डविच भी भरकर तैयार कर लीजिए.\n\n\nसेन्डविच ग्रिल कीजिए\n\n\nइसके लिए, दोनों स्टफ्ड सेन्डविच को सेन्डविच मेकर में रख दीजिए और सेन्डविच मेकर को बंद करके 3 से 4 मिनिट तक ग्रिल कर लीजिए. 4 मिनिट बाद, सेन्डविच चैक कीजिए. एकदम ब्राउन क्रिस्पी सेन्डविच बनकर तैयार हैं, इन्हें सेन्डविच मेकर से निकालकर सर्विंग प्लेट में रख लीजिए और बीच में से तिरछा काट लीजिए.\n\n\nक्रिस्पी, स्वादिष्ट और पौष्टिक पनीर सेन्डविच तैयार हैं. सेन्डविच को टमेटो सॉस या मस्टर्ड सॉस जो भी आपको पसंद हो, उसके साथ परोसिए और चाव से खाइए.\n\n\nसुझाव\n\n\n•	बच्चों के लिए सेन्डविच बना रहे हैं और वे तीखा न पसंद करते हो, तो हरी मिर्च न डालकर 1 चम्मच टमेटो सॉस स्टफिंग में मिला लें. \n\n\n•	ब्रेड पर मक्खन लगाना आपकी इच्छा पर निर्भर करता है. यदि आपको मक्खन नापसंद हो, तो मत लगाइए.\n\n\n•	स्टफिंग में प्याज और टमाटर का भी उपयोग कर सकते हैं. ज्यादा रिच सेन्डविच खाने का मन होने पर आप इसमें 2 टेबल स्पून क्रीम भी मिला सकते हैं.\n");

        t1.setTypeface(font);
        // The movement method lets the text view scroll its long content internally by dragging.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
