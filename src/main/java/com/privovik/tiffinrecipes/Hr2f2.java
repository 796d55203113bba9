/*
 * Shows fixed Hindi preparation steps for a fried baby corn dish in a scrollable text view, with
 * the same floating share and text size menu as the ingredient screen. All views and four
 * animations are looked up once in onCreateView. Anonymous listeners capture them, so every
 * listener works on the widgets of the current view only. The fab opens or closes both menu rows
 * at once. The share button sends the current text, and the size button toggles a seek bar that
 * drives the text size.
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

public class Hr2f2 extends Fragment
{
    TextView t1;
    SeekBar seekBar;
    private Typeface font;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The font comes from a bundled asset and is applied to t1 only after the steps text has
        // been set.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view = inflater.inflate(R.layout.fragment_hr2f2, container, false);
        t1=(TextView)view.findViewById(R.id.t1);

        // Loaded once per view creation. Each animation object is reused for every click, and the
        // layout animations run on both rows together.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        seekBar=(SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)view.findViewById(R.id.size);
        FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);

        View.OnClickListener toggleListener;
        // Both rows must be visible for the click to close the menu. Any other state, including
        // only one row visible, falls to the else branch and opens both. The fab itself stays
        // visible and only plays its show or hide animation.
        toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        };
        fab.setOnClickListener(toggleListener);

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closes the menu before building the share request so the rows are hidden when
                // the chooser appears.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Takes t1's text at the moment of the click as plain text, so it carries the
                // displayed steps, not a separate copy.
                String s=t1.getText().toString();
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                share.putExtra(Intent.EXTRA_TEXT, s);

                // The chooser asks the user for a target app on every share rather than relying on
                // a default.
                startActivity(Intent.createChooser(share, "share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Like the share action, this also collapses the menu before acting.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // Switches between VISIBLE and INVISIBLE. INVISIBLE keeps the bar's place in the
                // layout, so the text view does not move.
                if(seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The size is progress plus one, so the minimum is 1 rather than 0. For example,
                // progress 13 gives 14 scaled pixels.
                int max=i+1;
                t1.setTextSize(max);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        // Cooking steps in Hindi as paragraphs separated by blank lines, ending with a suggestion
        // section. The dish name also appears in English in brackets.
        String steps="बेबी कार्न के आगे और पीछे के डंठल निकाल दीजिए और इसे लम्बाई में आधा करते हुये 2 भागों में काट लीजिये.  कटे हुये बेबी कार्न में थोड़ा सा नमक छिड़ककर मिलाइये और 10 मिनिट के लिये रख दीजिये.\n" +
                "\n" +
                "पेस्ट बनाने के लिए किसी बर्तन में मैदा, अरारोट और दही डालकर अच्छे से घोल लीजिए. इसमें थोड़ा-थोड़ा पानी डालते हुए गुठलियां खत्म होने तक फैंट लीजिए. पेस्ट इडली के घोल जितना गाढ़ा होना चाहिए. पेस्ट में अदरक, नमक, काली मिर्च पाउडर और बेकिंग सोडा डाल दीजिए. सारी चीजों को अच्छे से मिलाते हुए 1 से 2 मिनिट फैंट लीजिए.\n" +
                " \n" +
                "कढ़ाही में तेल डाल कर गरम कीजिये, एक बेबी कार्न का टुकड़ा उठाइये, घोल में डाल कर लपेटिये और गरम तेल में डालिये. एक-एक करके जितने बेबी कॉर्न कढ़ाही में आ जाएं, उतने डाल दीजिए.  इन बेबी कार्न  (Golden Fried Baby Corn) को पलट पलट कर ब्राउन होने तक तलिये.\n" +
                "\n" +
                "अच्छे से सुनहरे हुए बेबी कॉर्न को कढ़ाही से निकालकर किसी प्लेट पर नैपकिन पेपर बिछा रखिये.  सारे बेबी कार्न कुरकुरे (Golden Fried Baby Corn) इसी तरह तल कर तैयार कर लीजिये.\n" +
                "\n" +
                "कुरकुरे फ्राइड बेबी कार्न  (Golden Fried Baby Corn) को टमैटो सॉस, हरे धनिये की चटनी या टमाटर की चटनी के साथ परोसिये और खाइये.\n" +
                "\n" +
                "सुझाव\n" +
                "\n" +
                "इन बेबी कॉर्न फ्राय को और मसालेदार बनाने के लिए इन पर चाट मसाला भी छिड़क सकते हैं. \n";
        t1.setText(steps);
        t1.setTypeface(font);
        // Without this movement method, text longer than the view would be cut off instead of
        // scrolling inside t1.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
