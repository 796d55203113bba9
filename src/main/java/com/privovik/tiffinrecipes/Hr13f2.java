/*
 * Shows a fixed, scrollable block of Devanagari recipe text in a custom typeface, and lets the
 * user share it or resize it. onCreateView inflates the layout, finds its views, and wires four
 * listeners. These listeners share four preloaded animations and the views captured as final
 * locals. The main floating button shows or hides two option layouts together. The share and size
 * buttons each hide those layouts first, then either send the text through a chooser or flip the
 * seek bar's visibility. The seek bar sets the text size, and recipeText and seekBar are fields so
 * that both this method and the listeners reach the same views.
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

public class Hr13f2 extends Fragment {
    /**
     * Loaded from the app's assets on every onCreateView call, so each new view creation reads the
     * font file again.
     */
    private Typeface font;
    SeekBar seekBar;
    TextView recipeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext() is used here, so the fragment must be attached; createFromAsset throws if
        // the named asset does not exist.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        View view = inflater.inflate(R.layout.fragment_hr13f2, container, false);
        recipeText = (TextView) view.findViewById(R.id.t1);

        // Each animation is loaded once per view and reused by every listener below; the same
        // Animation object is started on both layouts at once.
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

        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treats the menu as open only when both layouts are VISIBLE; any other mix, such
                // as one hidden and one shown, falls into the else branch and shows both.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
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
        };

        // Only the main button toggles; the share and size buttons can only close the menu.
        mfab.setOnClickListener(toggleListener);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu with the same steps as the toggle's hide branch before starting
                // the share.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Read at click time, so the shared body is whatever recipeText holds then, not a
                // copy taken when the view was built.
                String shareBody = recipeText.getText().toString();

                // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving
                // app each time; the subject and chooser title are fixed strings.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu first, as the share button does, so picking a size action never
                // leaves the option layouts open.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // INVISIBLE rather than GONE keeps the seek bar's space in the layout when it is
                // hidden.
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
                // Adds 1 so that progress 0 gives size 1 rather than 0; for example, progress 17
                // sets 18. The one-argument setTextSize uses scaled pixels (sp), and the change
                // applies whether or not fromUser is true.
                recipeText.setTextSize(progress + 1);
            }

            // Tracking start and stop need no action, because the size already follows each
            // progress change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The recipe body is a fixed string; the blank lines between steps come from the joined
        // "\n\n" pieces.
        recipeText.setText("आलू छील लीजिये. छिले हुये आलू को हाथ से बारीक तोड़ लीजिये.\n" +
                "\n\n" +
                " ब्रैड को तोड़कर मिक्सर जार में डालकर पीसकर चूरा बना लीजिए. \n" +
                "\n\n" +
                "बारीक तोड़े हुए आलू में गाजर, फूलगोभी, बंदगोभी, शिमला मिर्च, हरी मिर्च, अदरक का पेस्ट, धनिया पाउडर, अमचूर, लाल मिर्च पाउडर डाल दीजिए. साथ ही 1/4 छोटी चम्मच नमक मैदा के घोल में डालने के लिए बचाकर बाकी नमक इसमें डाल दीजिए. 3 ब्रेड का चूरा इस मिश्रण में डालकर सारी चीजों को अच्छे से मिला लीजिए. इसमें हरा धनिया भी डालकर मिक्स कर दीजिए. मिश्रण तैयार है. \n" +
                "\n\n" +
                "मैदा का घोल बनाने के लिए मैदा में थोड़ा-थोड़ा पानी डालकर गुठलियां खत्म होने तक पतला घोल बना लीजिए. इसमें तकरीबन 1/4 कप पानी डल जाएगा.  \n" +
                "\n\n" +
                "घोल में काली मिर्च और बचा हुआ नमक डालकर मिला दीजिये. \n" +
                "\n\n" +
                "पिठ्ठी से उंगलियों की सहायता से थोड़ी सी पिठ्ठी निकालिये, हाथ से दबाकर, गोल या ओवल आकार देकर कटलेट तैयार कीजिये, इस कटलेट को मैदा के घोल में डुबाकर निकालिये और फिर ब्रेड के चूरा में अच्छी तरह लपेटिये. सारे कटलेट इसी तरह बनाकर तैयार करके, प्लेट में रख लीजिये.\n" +
                "\n\n" +
                "कढ़ाही में तेल डालकर गरम कीजिये. तेल गरम हुआ है या नहीं इसे चैक करने के लिए जरा सा कटलेट का टुकड़ा डालकर देखिए, तेल गरम है तो यह जल्दी से ऊपर उठकर आ जाता है.  गरम तेल में  3-4 कटलेट एक एक करके डालिये और तलिये. जब कटलेट दोनों ओर से ब्राउन हो जाय तो, प्लेट में पेपर टावल बिछा कर तले हुये कटलेट कढ़ाही से निकाल कर उस पर रखिये. सारे कटलेट इसी तरह तैयार कर लीजिये.\n" +
                "\n\n" +
                "गरमा गरम कुरकुरे वेज कटलेट तैयार हैं. वेज कटलेट हरे धनिये की चटनी या टमेटो सास के साथ परोसिये और खाइये.\n" +
                "\n\n" +
                "सुझाव\n" +
                "•\tआप चाहे तो आलू को तोड़ने की जगह कद्दूकस भी कर सकते हैं. \n" +
                "\n\n" +
                "•\tआप अपनी पसंद के अनुसार सब्जियां डाल सकते हैं. जो सब्जी पसंद हो, उसे ज्यादा डाल सकते हैं और जो नापसंद हो, तो हटा भी सकते हैं. \n" +
                "\n\n" +
                "•\tआप चाहे तो ब्रेड का चूरा बनाने के बदले ब्रेड को पानी में भिगोकर निचोड़कर भी मिश्रण में मिला सकते हैं. \n" +
                "\n\n" +
                "•\tब्रेड का चूरा मिश्रण को बाइन्ड करने के लिए डाला जाता है. इससे कटलेट्स तलने पर फटते नहीं है. \n" +
                "\n\n" +
                "•\tवेज कटलेट्स को कम गरम तेल में ना डालें, यह फट सकते हैं या फिर ज्यादा तेल सोख सकते हैं. \n" +
                "\n\n" +
                "•\tआप अधिक तेल खाना नहीं चाहते हो तो कटलेट्स को शैलो फ्राय भी कर सकते है. इसके लिए तवे पर थोड़ा सा तेल डालकर कटलेट्स को उस पर लगा दें, तेल को चारों तरफ फैला दें और धीमी आग पर दोनों ओर से ब्राउन होने तक सेक लीजिए.\n");

        // Applies the font loaded at the top of this method to the whole recipe text.
        recipeText.setTypeface(font);
        // ScrollingMovementMethod lets the TextView scroll its own content when the text is taller
        // than the view.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        // The view was inflated with attachToRoot false, so it is returned unattached and the
        // fragment manager adds it to the container.
        return view;
    }
}
