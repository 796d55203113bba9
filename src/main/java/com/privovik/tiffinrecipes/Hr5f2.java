/*
 * Shows a fixed Hindi recipe text in a fragment, with a small floating menu for sharing the text
 * and changing its size. onCreateView inflates the layout, loads the bundled font and the four
 * show and hide animations, then wires the listeners. The listeners share the two menu rows, the
 * main button and the seek bar through captured locals and fields. The main button opens or closes
 * both rows together, and each row button first closes the menu and then shares the text or
 * toggles the seek bar. Moving the seek bar resizes the recipe text.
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

public class Hr5f2 extends Fragment {

    TextView recipeText;
    SeekBar seekBar;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The font is read from the app's assets each time the view is created, and is applied to
        // the text only at the end, after the text is set.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View rootView = inflater.inflate(R.layout.fragment_hr5f2, container, false);


        recipeText = (TextView) rootView.findViewById(R.id.t1);


        // The four animations are loaded once per view and reused by every click handler; they are
        // final locals so the anonymous listeners can capture them.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);

        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        //find FloatingButton
        FloatingActionButton sharebtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizebtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both rows must be visible to count as open; if only one is visible, the else
                // branch runs and shows both, which brings the two rows back in step.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {

                    //the layout is on screen and visible so we will remove it.
                    sharelayout.setVisibility(View.GONE);
                    // Visibility is changed before the hide animation starts, so the rows are
                    // already GONE and take no layout space while it plays.
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);

                    fab.startAnimation(mhidebtn);


                } else

                {
                    //the layout is not on screen and visible so we will make it visible in this else block
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);

                    fab.startAnimation(mshowbtn);


                }


            }
        });

        // Sharing closes the menu the same way the main button does, then sends the recipe text.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);

                fab.startAnimation(mhidebtn);


                // The body is read at click time, so it is whatever text the view holds at that
                // moment.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");


                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // Wrapping the intent in a chooser makes the system list the matching apps each
                // time rather than going straight to a default.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));


            }
        });

        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The size button also closes the menu first, so the seek bar is never toggled
                // while the menu stays open.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);

                fab.startAnimation(mhidebtn);

                // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so the text
                // does not move when the bar is shown or hidden.
                if (seekBar.getVisibility() == View.VISIBLE) {

                    //the seek bar is on screen and visible so we will hide it.
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    //the seek bar is not visible so we will make it visible in this else block
                    seekBar.setVisibility(View.VISIBLE);

                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress can be 0, so one is added to keep the size above zero: progress 0 gives
                // 1, progress 17 gives 18, in scaled pixels, the default unit of
                // setTextSize(float).
                recipeText.setTextSize(i + 1);


            }

            // Touch start and stop need no handling, because the size follows every progress
            // change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The recipe is fixed in code as one string, with blank lines between its paragraphs.
        recipeText.setText(
                "चावलों को अच्छी तरह धो कर आधा घन्टे के लिये पानी में भिगो दीजिए और बाद में अतिरिक्त पानी निकाल कर हटा दीजिये.\n\n" +
                        "एक बादाम से 6-7 टुकड़े के हिसाब से लम्बाई में काट लीजिए और एक काजू को 3-4 टुकड़ों के हिसाब से काट लीजिए, पिस्ते को लम्बाई में बारीक काट कर तैयार कर लीजिए, किशमिश के डन्ठल तोड़ लें और साफ कपड़े से पोंछ लीजिए.\n\n" +
                        "घी गरम होने पर, जीरा डालिये, भूनिये, जीरा भुनने के बाद, साबुत मसाला, और तेज पत्ता डाल कर हल्का सा भून लीजिए अब इसमें कटा हुआ अदरक और अदरक का पेस्ट, हरी मिर्च और ड्राई फ्रूट डालकर भून लीजिए. सभी चीजों के भुन जाने और अच्छी सी महक उठने पर इसमें सौंफ पाउडर, चावल, नमक और लाल मिर्च पाउडर डाल कर 2 मिनिट अच्छे से मिक्स करते हुए भून लीजिए.\n\n" +
                        "अब चावलों में 2 कप पानी डाल कर मिक्स कर दीजिए और ढककर इन्हें 5 मिनिट के लिए धीमी आंच पर पकने दीजिए और चैक कीजिए और अच्छी तरह चला दीजिये, फिर से 5 मिनिट के लिए पकने दीजिए, और अच्छी तरह चला दीजिये, फिर से ढककर, 3 मिनिट पकने दीजिये और चावल को चैक कीजिये, चावल पक कर तैयार हैं., गैस बन्द कर दीजिये और चावल को 10-15 मिनिट के लिए ढके रहने दीजिये और उसके बाद पुलाव को प्याले या प्लेट में निकाल लीजिये. हरे धनिये और ड्राई फ्रूट से सजाइये और परोसिये.\n\n" +
                        "सुझाव -\n" +
                        "कश्मीरी पुलाव के लिए आप पहले से पके हुए चावल भी ले सकते हैं. इसमें सिर्फ सारे मसाले और ड्राई फ्रूट भून लीजिए और इन्हें पहले से पके हुए चावलों में मिला कर मिक्स कर लीजिए, कश्मीरी पुलाव बनकर तैयार हो जायेगा.\n" +
                        "पुलाव में ड्राई फ्रूट आप अपनी पसंद अनुसार, जो ड्राई फ्रूट ज्यादा पसन्द करते हैं वह ज्यादा ले सकते हैं और जो कम पसन्द करते हैं उन्हैं कम ले सकते हैं और अगर कोई ड्राई फ्रूट आपको पसन्द न हो उसे हटा सकते हैं.\n"
        );

        recipeText.setTypeface(font);
        // The scrolling movement method lets the text view scroll its own content when the text is
        // taller than the view.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
