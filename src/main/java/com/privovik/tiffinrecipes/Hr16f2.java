/*
 * Shows a fixed four-step Hindi recipe in a scrollable TextView with a font loaded from the app's
 * assets, and lets the user share that text or resize it. The floating button toggles two option
 * panels, one holding the share button and one holding the size button. Tapping either option
 * closes both panels. Share sends the TextView's current text through a system chooser. Size shows
 * or hides a SeekBar whose progress sets the text size.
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

public class Hr16f2 extends Fragment {

    /**
     * Loaded again on every onCreateView call, so each re-creation of the view reads the asset
     * file again.
     */
    private Typeface font;

    /**
     * Both fields are assigned in onCreateView and used by the listeners created there, so they
     * are valid only after the view has been built.
     */
    SeekBar seekBar;
    TextView  t1;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay even though it is empty.
     */
    public Hr16f2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_hr16f2, container, false);

        t1 = (TextView) rootView.findViewById(R.id.t1);

        // Each animation is loaded once per view and shared by every listener below, so one
        // Animation instance may run on two layouts at the same time.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);

        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);

        // The two panels are always shown and hidden together, and their visibility is the only
        // record of whether the options are open.
        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        final FloatingActionButton shareButton = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        View.OnClickListener fabClickListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The options count as open only when both panels are visible. If just one were
                // visible, the else branch would make both visible.
                if ((sharelayout.getVisibility() == View.VISIBLE) && (txtlayout.getVisibility() == View.VISIBLE)) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);

                    // Only the animation changes here. The floating button itself stays visible in
                    // both branches.
                    fab.startAnimation(mhidebtn);
                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);

                    fab.startAnimation(mshowbtn);
                }
            }
        };

        fab.setOnClickListener(fabClickListner);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the panels unconditionally, just like the hide branch of the floating
                // button, before the share starts.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);

                fab.startAnimation(mhidebtn);

                // Whatever t1 shows at this moment is shared, which is the full recipe text set
                // below.
                String sharebody = t1.getText().toString();

                Intent sharintent = new Intent(Intent.ACTION_SEND);
                // The plain-text type limits the chooser to apps that accept text. The subject is
                // a fixed string and does not change with the content.
                sharintent.setType("text/plain");
                sharintent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharintent.putExtra(Intent.EXTRA_TEXT, sharebody);
                startActivity(Intent.createChooser(sharintent,"share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the options first, then toggles the SeekBar independently of the panels'
                // state.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);

                fab.startAnimation(mhidebtn);

                if (seekBar.getVisibility() == View.VISIBLE){
                    // INVISIBLE keeps the SeekBar's layout space, so the text does not shift when
                    // it is hidden or shown.
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress starts at 0, so adding 1 keeps the size at 1 or more, in scaled
                // pixels. For example, progress 0 gives 1 sp and progress 17 gives 18 sp. Changes
                // made in code fire this too, not only drags.
                t1.setTextSize(i+1);
            }

            // The interface requires these methods, but only progress changes matter here.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The recipe is hard-coded. Each step starts with a "Step n" line and is followed by two
        // blank lines.
        t1.setText("Step 1\n" +
                "vegetable पुलाव बनाने के लिए सबसे पहले चावल को अच्छी तरह से दो से तीन पानी से धो कर एक तरफ रख देंगे. अब पुलाव बनाने के लिए सब्जियां तैयार कर लेंगे जिसके लिए एक पैन में तेल डालकर गरम करेंगे. फिर उसके बाद सारे खड़े मसाले जैसे की साबुत काली मिर्च, जीरा, तेजपत्ता, लौंग, हरी इलायची, बड़ी इलायची, जावित्री, चकरी फूल, दालचीनी डालकर भूनेगे. जब मसाले से खुशबू आने लगे तब इसमें बारीक कटा हुआ प्याज डालेंगे और गोल्डेन ब्राउन होने तक fry करेंगे.\n" +
                "\n" +
                "\n" +
                "Step 2\n" +
                "प्याज को धीमी आंच पर फ्राई करेंगे. फिर इसमें कद्दूकस किया हुआ अदरक, बारीक कटा हुआ लहसुन, हरी मिर्च बारीक कटा हुआ डाल कर कुछ सेकंड के लिए भूनेंगे. फिर इसमें बारीक कटा हुआ टमाटर डालकर थोड़ा सा नमक डाल देंगे और धीमी आंच पर प्याज, टमाटर को मुलायम होने तक भूनेंगे. फिर इसमें कटी हुई सब्जियां डालकर तेज आंच पर थोड़ी देर तक भूनेंगे. जब हमारी सब्जियां अच्छे से भून जाएं फिर इसमें चावल डालकर मिला देंगे और चावल को सब्जियों के साथ में अच्छी तरीके से धीमी आंच पर भुनने देंगे.\n" +
                "\n" +
                "\n" +
                "Step 3\n" +
                "जिससे कि चावल सब्जियां और मसाले आपस में अच्छे से मिल जाए. फिर इसमें चावल से दो अंगुल ऊपर तक पानी डालेंगे और इसमें स्वादानुसार नमक डाल देंगे. ध्यान रहे कि हमने पहले ही टमाटर में थोड़ा नमक डाल दिया था उसी हिसाब से नमक डालना होगा. इसमें नींबू का रस डालकर मिला देंगे और इस वेजिटेबल पुलाव को ढककर धीमी आंच पर पकने देंगें. ताकि सारी सब्जियां अच्छे से पक जाये.\n" +
                "\n" +
                "\n" +
                "Step 4\n" +
                "पानी पुलाव में absorb हो जाए और सारे मसालों की खुशबू वेजिटेबल पुलाव में अच्छे से आ जाए और चावल अच्छे से पक जाए. थोड़ी-थोड़ी देर पर ढक्कन खोल कर चलाते रहेंगे ताकी चावल तले में चिपके नहीं, 10 से 15 मिनट में पुलाव बनकर तैयार हो जाएगा. जब चावल पक जाए और पानी सूख जाए तब vegetable पुलाव के ढककर गैस को बंद करके पुलाव को थोड़ी देर के लिए छोड़ देंगे. अब हमारा वेजिटेबल पुलाव बनकर तैयार हो चुका है. जिसे धनिया पत्ती से सजाकर गरमा गरम वेजिटेबल पुलाव को सर्व कर सकते हैं.\n");

        t1.setTypeface(font);
        // Lets the TextView scroll its own content when the text is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
