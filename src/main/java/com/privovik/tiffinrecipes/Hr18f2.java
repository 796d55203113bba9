/*
 * Builds a screen that shows one fixed block of text in a bundled font, scrollable inside its
 * TextView, with a floating-button menu. The main button opens or closes two option rows together.
 * Each option button first closes both rows, then either sends the shown text through the system
 * share chooser or shows or hides a SeekBar. The SeekBar sets the text size, so the size follows
 * the bar's progress. All views and animations are looked up once in onCreateView and captured by
 * the anonymous listeners, so the listeners depend on that setup having run first.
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

public class Hr18f2 extends Fragment {

    /**
     * Read by the share listener and resized by the SeekBar listener, so it is assigned before
     * either listener is attached.
     */
    TextView t1;
    /**
     * Loaded from the app's assets each time the view is created, and applied to t1 after its text
     * is set.
     */
    private Typeface font;
    /**
     * Kept as a field because the size button's listener reads it to toggle the bar's visibility.
     */
    SeekBar seekBar;

    /**
     * Returns the inflated root with attachToRoot false, because the fragment's host attaches the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Set the font
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        //Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_hr18f2, container, false);

        //Initialize the TextView
        t1 = (TextView) v.findViewById(R.id.t1);

        //Define the animations
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        // Each animation is loaded once and reused on every click. The same layout animation
        // object is started on both rows at once.
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        //Initialize the SeekBar
        seekBar = (SeekBar) v.findViewById(R.id.seek);

        //Initialize the layouts
        final LinearLayout sharelayout = (LinearLayout) v.findViewById(R.id.share);
        // The two rows are always shown and hidden as a pair. The toggle below checks both of
        // them.
        final LinearLayout txtlayout = (LinearLayout) v.findViewById(R.id.size);

        //Initialize the FABs
        final FloatingActionButton shareButton = (FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) v.findViewById(R.id.sizebtn);
        // This button only plays the show and hide animations. Its own visibility is never
        // changed.
        final FloatingActionButton mfab = (FloatingActionButton) v.findViewById(R.id.fab);

        final View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu counts as open only when both rows are VISIBLE. If just one is visible,
                // or either is GONE or INVISIBLE, the else branch shows both, so a mixed state
                // always resolves to open.
                if (sharelayout.getVisibility()==View.VISIBLE&&txtlayout.getVisibility()==View.VISIBLE) {
                    // Visibility is changed first and the animations are started after it, for
                    // both rows and then the main button.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }
                else {
                    // Opening mirrors the closing branch, using the show animations in the same
                    // order.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };


        // Only the main button toggles. The share and size buttons always close the menu.
        mfab.setOnClickListener(toggleListener);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before sharing, so it is already collapsed when the chooser
                // returns.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                //Share the recipe
                String shareBody = t1.getText().toString();
                // ACTION_SEND with type text/plain. The body is whatever t1 displays at click
                // time, which still matches the text set below.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The subject is a fixed string, and the text goes in EXTRA_TEXT.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system list share targets on every click instead of
                // using a remembered default app.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same collapse sequence as the share button, so picking either option
                // leaves the menu closed.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                //Toggle the VISIBILITY of the SeekBar
                if (seekBar.getVisibility()==View.VISIBLE) {
                    // INVISIBLE keeps the bar's space in the layout. Showing and hiding it
                    // therefore does not move the views around it.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        //Set the listener for the SeekBar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The size is progress plus one, so progress 0 gives size 1 rather than 0. For
                // example, progress 17 gives 18. setTextSize with a single float is in scaled
                // pixels. The fromUser flag is ignored, so programmatic progress changes resize
                // the text too.
                t1.setTextSize(i+1);
            }

            // Left empty because only the progress callback drives the size.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Left empty as well, so releasing the thumb does nothing beyond the last progress
            // update.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //Set the recipe
        t1.setText("एप्पल नट्स मफिन्स बनाने के लिए पहले सेब का डंठल हटाकर छील लीजिए. फिर, इसे कद्दूकस कर लीजिए. \n" +
                "\n" +
                "\n" +
                "इलाइची को छीलकर दानों को पीस लीजिए और इसमें पाउडर चीनी मिला लीजिए. पाउडर चीनी-इलाइची का मिश्रण तैयार है.\n" +
                "\n" +
                "\n" +
                "सेब की सॉस तैयार कीजिए\n" +
                "\n" +
                "\n" +
                "गैस जलाकर पैन को गरम कर लीजिए. गरम पैन में कद्दूकस किया हुआ सेब और चीनी डाल दीजिए. इसको चीनी के अच्छी तरह से घुलने तक और सॉस जैसा होने तक पका लीजिए. गैस को धीमी ही रखिए.\n" +
                "\n" +
                "\n" +
                "जब तक सेब की सॉस तैयार हो, तब तक मेवे काटकर तैयार कर लीजिए. बादाम को 6 से 7 टुक\u0921\u093cों और अखरोट को छोटे-छोटे टुक\u0921\u093cों में काट लीजिए. पैन में बन रही सॉस को बीच-बीच में चलाते रहिए. सेब के एकदम पारदर्शी होते और चीनी के चाशनी बनकर सेब में अच्छे से घुल जाते ही एप्पल सॉस बनकर तैयार है, गैस बंद कर दीजिए.\n" +
                "बैटर बनाइए\n" +
                "\n" +
                "\n" +
                "एक ब\u0921\u093cे प्याले में बटर (मक्खन) और तैयार एप्पल सॉस डाल लीजिए. दोनों सामग्री को अच्छे से मिक्स होने तक मिला लीजिए. एक अलग ब\u0921\u093cे प्याले में मैदा लीजिए और इसमें बेकिंग सोडा और बेकिंग पाउडर डाल दीजिए. सारी चीजों को अच्छी तरीके से मिक्स कर लीजिए.\n" +
                "\n" +
                "\n" +
                "इसके बाद, मैदा-बेकिंग सोडा-बेकिंग पाउडर मिक्सचर को सॉस-मक्खन के मिश्रण में डाल दीजिए. इसमें थो\u0921\u093cा-थो\u0921\u093cा दही डालते हुए सभी सामग्रियों को सही से मिला लीजिए. फिर, इसमें नट्स (मेवे) डाल दीजिए और अच्छे से मिलने तक मिक्स कर लीजिए. नट्स को मिलाने के बाद, मिश्रण में ½ छोटी चम्मच वनीला एसेन्स डालकर मिक्स कर लीजिए. मफिन्स के लिए बैटर बनकर तैयार है.मफिन्स बेक कीजिए\n" +
                "\n" +
                "\n" +
                "इसके लिए, सबसे पहले माइक्रोवेव को कन्वेक्शन मोड पर 180 डिग्री सेन्टीग्रेड पर प्रीहीट कर लीजिए. मफिन्स मेकर (ट्रे) के सांचों को थो\u0921\u093cे से घी या मक्खन से चिकना कर लीजिए. फिर, इन सांचों में थो\u0921\u093cा सा सूखा मैदा भी डाल दीजिए और इसे हिलाकर चारों ओर मैदा की पतली सी परत बिछा लीजिए. इससे मफिन्स को आसानी से सांचों से बाहर निकाला जा सकता है. फिर, ट्रे को उल्टा करके अतिरिक्त मैदा को प्याले में झा\u0921\u093c दीजिए.\n" +
                "\n" +
                "\n" +
                "इसके बाद, ट्रे के प्रत्येक सांचे को बैटर से ¾ हिस्सा भर दीजिए, थो\u0921\u093cा-थो\u0921\u093cा सांचे को खाली रहने दीजिए. बैटर को चम्मच से दबाकर एक जैसा कर दीजिए. अब, ट्रे को माइक्रोवेव में रख दीजिए और कन्वेक्शन मोड पर 180 डिग्री सेन्टीग्रेड तापमान पर 20 मिनिट के लिए बेक कीजिए.\n" +
                "\n" +
                "\n" +
                "20 मिनिट बाद मफिन्स को चैक कीजिए. मफिन्स ऊपर से हल्के ब्राउन हुए है. मफिंस के अंदर चाकू ग\u0922ा\u093cकर भी चैक कर लीजिए. यदि चाकू मिश्रण से बाहर साफ निकलता है, तो मफिन्स बेक हो चुके होंगे है और यदि चाकू के ऊपर बैटर लगकर आ रहा है तो अभी मफिंस अन्दर से कच्चा रह गया है. मफिन्स हल्के से कच्चे है, इसलिए इन्हें 4 मिनिट के लिए और बेक कर लीजिए. फिर, चैक कीजिए, मफिन्स गोल्डन ब्राउन होकर तैयार हैं. मफिन्स को पूरा बेक होने में 24 मिनिट लग गए हैं.\n" +
                "\n" +
                "\n" +
                "मफिन्स के थो\u0921ा\u093c ठंडा होने के बाद, पाउडर चीनी - इलाइची के मिश्रण को छलनी का उपयोग करते हुए मफिन्स के ऊपर छि\u0921\u093cक कर गार्निश कीजिए. एप्पल नट्स मफिन्स तैयार हैं, इन्हें आप फ्रिज में रखकर 3 से 4 दिनों तक म\u095bे से खा सकते हैं.\n" +
                "सुझाव\n" +
                "•\tइन मफिन्स में आप काजू या अन्य मेवे भी डाल सकते हैं.\n" +
                "\n" +
                "\n" +
                "•\tमफिन्स के लिए दही की जगह दूध का भी इस्तेमाल कर सकते हैं.\n" +
                "\n" +
                "\n" +
                "•\tविभिन्न ओवन/ माइक्रोवेव के बेकिंग समय में थो\u0921\u093cा सा अंतर होता है. इसलिए मफिन्स को पहले 15 या 20 मिनिट बेक कर लीजिए, फिर इन्हें चैक कीजिए और मफिन्स को अच्छे गोल्डन ब्राउन होने तक समय ब\u0922\u093cाते हुए बेक कीजिए.\n" +
                "");

        // Applied after setText, and it lasts through later size changes because setTextSize does
        // not reset the typeface.
        t1.setTypeface(font);
        // Lets the TextView scroll its long text within its own bounds when it is larger than the
        // view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        // Returns the inflated root that holds the text, buttons, rows and SeekBar set up above.
        return v;
    }
}
