/*
 * Inflates fragment_hr21f2 and fills it with Hindi preparation steps followed by a short list of
 * tips, shown in a font loaded from the app assets. The floating button, share row, size row and
 * seek bar behave exactly as in Hr21f1. Opening the menu reveals both rows, and either row's
 * action collapses them again before it shares or toggles the slider. Views are looked up without
 * casts, so the declared types of the locals decide each view's type.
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

public class Hr21f2 extends Fragment {


    TextView t1;
    SeekBar seekBar;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final Animation mshowbtn;
        final Animation mhidebtn;
        final Animation mshowlayout;
        final Animation mhidelayout;
        View.OnClickListener toggleClickListener;
        final FloatingActionButton mfab;
        final FloatingActionButton shareButton;
        final FloatingActionButton sizeButton;
        final LinearLayout txtlayout;
        final LinearLayout sharelayout;
        // The asset font is loaded on every onCreateView call, so each recreated view gets its own
        // Typeface instance.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view = inflater.inflate(R.layout.fragment_hr21f2, container, false);

        t1 = (TextView) view.findViewById(R.id.t1);

        // Show and hide animations are paired: show_btn and showlayout play when the menu opens,
        // and hidebtn and hidelayout play when it closes.
        mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);


        // The generic findViewById takes its return type from the assignment target, so a view id
        // whose view has a different type fails here with a ClassCastException.
        seekBar = view.findViewById(R.id.seek);
        sharelayout = view.findViewById(R.id.share);
        txtlayout = view.findViewById(R.id.size);
        shareButton = view.findViewById(R.id.sharebtn);
        sizeButton = view.findViewById(R.id.sizebtn);
        mfab = view.findViewById(R.id.fab);


        toggleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As a worked case, if the share row is VISIBLE but the size row is GONE, the test
                // is false and both rows are set VISIBLE with the show animations.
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

        mfab.setOnClickListener(toggleClickListener);


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing first hides both rows with their animation, so the menu does not stay
                // open behind the chooser.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The subject line is fixed text, while the body is the full step text, including
                // its blank-line breaks.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the system show the app picker on every
                // share instead of using a saved default app.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });


        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The starting visibility of the slider comes from the layout, so whether the
                // first click shows or hides it depends on that resource.
                if(seekBar.getVisibility() == View.VISIBLE)
                {
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to progress + 1 scaled pixels, so progress 0 gives 1sp and
                // progress 13 gives 14sp, and the text never reaches size zero.
                t1.setTextSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Paragraphs are separated by "\n\n\n" to leave two blank lines between steps, and each
        // tip begins with a bullet and a tab.
        t1.setText("किसी बर्तन में आटा लीजिए. इसमें बेसन, कटी हुई मेथी, अदरक, हरी मिर्च,  नमक, जीरा और हींग डाल दीजिए. साथ ही 2 छोटे चम्मच तेल डाल कर सारी चीजों को अच्छे से मिला लीजिए. थोड़ा थोड़ा पानी डालकर नरम आटा गूथ लीजिये.  गुथे हुये आटे को 20 मिनिट के लिये ढककर रख दीजिये. \n\n\n12आटा सैट होने पर हाथ पर थोड़ा सा तेल लगाकर चिकना करके आटे को मसल लीजिए. \n\n\nतवे को गैस पर रखकर गरम करिये. गुथे हुये आटे से थोड़ा सा आटा निकालिये, गोल करके लोई बनाइये. लोई को सूखे आटे में लपेटिए और इसे 3-4 इंच के व्यास में बेलिये. चमचे से थोड़ा सा तेल लगाकर परांठे को चारों ओर से उठाकर बंद कर लीजिए. लोई को फिर से सूखे आटे में लपेटिए और 6 से 7 इंच के व्यास में गोल पराठा बेल लीजिए. \n\n\nगरम तवे पर थोड़ा सा तेल लगाइए और परांठा डाल दीजिए. परांठे की निचली सतह सिकने पर इसे पलट दीजिए और दूसरी सतह पर ब्राउन होने पर इसकी पहली सतह पर तेल लगाइए और पलटकर इस ओर भी तेल लगाइए. परांठे को दबाव देते हुए दोनों ओर अच्छा ब्राउन होने तक सेकिये. इसे तवे से उतार कर, प्लेट में रखी कटोरी पर रखिये, परांठा पसीजेगा नहीं. परांठा ठंडे होने के बाद कैसरोल में रख लीजिये. सारे परांठे इसी तरह बनाकर रख लीजिये.\n\n\nगरमागरम मेथी के परांठे को आलू टमाटर की सब्जी या अपने मनपसन्द सब्जी, दही और चटनी के साथ परोसिये और खाइये.\n\n\nसुझाव\n•\tआप बेसन के बिना भी इन परांठों को बना सकते हैं लेकिन बेसन से परांठों में अच्छा स्वाद आता है. \n\n\n•\tपराठे को खस्ता बनाना हो, तो इसे मीडियम फ्लेम पर ही सेकें. \n\n\n•\tपरांठे को सेकते समय चमचे से दबाने से इसके ऊपर चित्ती बहुत अच्छी आती है. \n");
        t1.setTypeface(font);
        // Without this movement method the TextView would not scroll, and text beyond its height
        // could not be reached.
        t1.setMovementMethod(new ScrollingMovementMethod());


        return view;
    }




}
