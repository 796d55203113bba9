/*
 * Shows the cooking steps and tips for the same dish in Hindi, with the same controls as the
 * ingredient screen. onCreateView inflates its own layout but looks up the same view IDs and loads
 * the same four animations, so both screens behave alike. A floating button opens or closes a
 * two-panel menu; one panel shares the text as plain text through a chooser, the other toggles a
 * seek bar that sets the text size. The listeners read the fields t1 and seekBar and the views
 * captured at inflation, so they depend on onCreateView having finished.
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

public class Hr17f2 extends Fragment {

    /**
     * Holds the steps text; the share listener reads it when clicked and the seek bar listener
     * changes its size.
     */
    TextView t1;
    private Typeface font;
    SeekBar seekBar;

    /**
     * Required empty public constructor: the framework uses it to recreate the fragment, for
     * example after a configuration change.
     */
    public Hr17f2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The font is read from the assets folder each time the view is built; a missing file
        // makes createFromAsset throw.
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");

        View view =  inflater.inflate(R.layout.fragment_hr17f2, container, false);

        // Assigned before any listener is attached, because both the share and the seek bar
        // handlers use t1.
        t1 = (TextView) view.findViewById(R.id.t1);

        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);

        // Treats the menu as open only when both panels are visible; any other combination is
        // shown in full, so one click always yields a consistent pair.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE ) {

                    // Setting visibility first means the panels end up hidden even if the
                    // animation is cut short.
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
        mfab.setOnClickListener(listener);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the menu before starting the share, so it is already closed when the
                // user returns.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Takes the current text, so any content shown in t1 at click time is what gets
                // shared.
                String stTextToSend = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject is a fixed placeholder string; only the body carries the recipe
                // text.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, stTextToSend);
                startActivity(Intent.createChooser(intent, "share text via"));

            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu first, matching the share button, then toggles the seek bar.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Switches between VISIBLE and INVISIBLE; INVISIBLE keeps the seek bar's space so
                // the text does not jump.
                if (seekBar.getVisibility() == View.VISIBLE) {

                    seekBar.setVisibility(View.INVISIBLE);
                } else {

                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // Progress plus one keeps the size above zero: progress 0 gives 1, progress 24
                // gives 25 scaled pixels.
                t1.setTextSize(progresValue + 1);
            }
        });

        // The method steps and a tips section, with paragraphs split by blank lines and tips
        // marked with bullets.
        t1.setText("स्वीट कॉर्न सलाद बनाने के लिए सबसे पहले पनीर को छोटे-छोटे टुकड़ों में काट कर तैयार कर लीजिए.\n" +
                "\n" +
                "\n" +
                "पनीर काटने के बाद, पैन में तेल डालकर गरम कीजिए. गरम तेल में जीरा डाल दीजिये. जीरा चटखने पर इसमें स्वीट कॉर्न के दाने डाल दीजिए और 1 से 1.5 मिनिट लगातार चलाते हुए भून लीजिए.\n" +
                "\n" +
                "\n" +
                "फिर, पैन में काट कर रखा पनीर, चाट मसाला, नमक, हरा धनिया और काली मिर्च डाल दीजिए. सभी सामग्रियों को अच्छे से मिक्स कर लीजिए. सारी चीजों को लगातार चलाते हुए 1 मिनिट के लिए भून लीजिए.\n" +
                "\n" +
                "\n" +
                "स्वीट कॉर्न पनीर सलाद बनकर तैयार है, इसे प्याले में निकाल लीजिए. स्वाद से भरपूर स्वीट कॉर्न पनीर सलाद को खाने के साथ सर्व कीजिए या हल्की फुल्की भूख के समय ऎसे ही खाइए.\n" +
                "सुझाव\n" +
                "•\tसाबुत जीरे के बदले जीरा पाउडर भी उपयोग कर सकते हैं. मक्खन का इस्तेमाल कर रहे हैं, तो जीरा पाउडर ही लें.\n" +
                "\n" +
                "\n" +
                "•\tचाट मसाले की जगह नींबू का रस इस्तेमाल कर सकते हैं. अगर आप नींबू का रस डाल रहे हैं, तो काली मिर्च और नमक की मात्रा हल्की सी बढ़ा दें.\n");

        t1.setTypeface(font);
        // Makes the text scroll inside its own view when it is longer than the space it has.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
