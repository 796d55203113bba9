/*
 * Builds a recipe screen that shows a fixed block of Hindi preparation steps in a scrollable text
 * view, and lets the reader share that text or resize it. A floating button opens or closes a
 * small menu made of two layouts. Choosing either menu button closes the menu again before it
 * acts. The share button sends the current text through a system chooser, and the size button
 * shows or hides a seek bar whose progress sets the text size. All wiring happens inside
 * onCreateView, and each listener captures the views found there.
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

public class Hr15f2 extends Fragment {

    /**
     * Set in onCreateView; the share listener reads its text and the seek-bar listener changes its
     * size.
     */
    TextView t1;
    SeekBar seekBar;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The typeface is loaded from an asset file each time the view is created, and it is
        // applied to the text view after the text has been set below.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        final View view = inflater.inflate(R.layout.fragment_hr15f2, container, false);
        t1 = (TextView)view.findViewById(R.id.t1);
        // Four animations are loaded once per view and reused: the show pair plays when the menu
        // opens, and the hide pair plays whenever it closes.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar = (SeekBar)view.findViewById(R.id.seek);

        // These two layouts form the pop-up menu, and every listener below shows or hides them
        // together.
        final LinearLayout sharelayout = (LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)view.findViewById(R.id.size);

        FloatingActionButton button_share = (FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton button_txtsize = (FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab=(FloatingActionButton)view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The menu counts as open only when both layouts are visible; if either one is
                // hidden, the else branch shows both, so a half-open state is resolved by opening.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    // Visibility changes first so the state flips at once, then the hide
                    // animations play on both layouts and on the main button.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                }
                else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        });

        // Sharing closes the menu the same way the main button does, then hands the text off.
        button_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // The text is read at click time, so whatever t1 currently shows is what gets
                // shared.
                String shareBody = t1.getText().toString();
                // ACTION_SEND with a plain-text type lets any app that accepts shared text receive
                // it, and the chooser makes the user pick one each time; the subject extra is a
                // fixed string.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        button_txtsize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Toggles between VISIBLE and INVISIBLE rather than GONE, so the seek bar keeps
                // the space it takes in the layout while hidden.
                if(seekBar.getVisibility()==View.VISIBLE) {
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
                // One is added so that progress 0 still gives a size of 1 rather than 0; for
                // example, progress 17 sets 18, read as scaled pixels by the single-argument
                // setTextSize.
                t1.setTextSize(progress + 1);
            }

            // The tracking callbacks are required by the interface and left empty, since only
            // progress changes matter here.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The recipe content is hard-coded here as six numbered steps separated by runs of blank
        // lines.
        t1.setText("1.	पनीर कटलेट बनाने के लिए सबसे पहले मैदा को ले और छलनी की मदद से छान ले। अब एक बर्तन में मैदा ले और उसमे थोड़ा सा पानी मिलाकर अच्छी तरह से घोल ले। उसको फेटकर एक चिकना घोल तैयार कर ले। इस घोल में काली मिर्च, लाल मिर्च, धनिया, अदरक का पेस्ट, अमचूर, गरम मसाला और नमक डालकर अच्छी तरह से मिक्स कर ले।\n" +
                "\n" +
                "\n" +
                "\n" +
                "2.	अब ब्रेड के पीस ले और उन्हें तोड़कर उनका चूरा कर ले। एक बाउल ले उसमे उबले हुए आलू को डालकर अच्छे से मसल से साथ ही पनीर को ले और आलू में कदूकस कर ले सारे मिश्रण को मिक्स करे।\n" +
                "\n" +
                "\n" +
                "\n" +
                "3.	इस मिश्रण में ब्रेड का चूरा भी डाले और सारे मिश्रण को अच्छी तरह से मिक्स कर ले। आपकी कटलेट की पिट्ठी तैयार है।\n" +
                "\n" +
                "\n" +
                "\n" +
                "4.	अब इस मिश्रण को हाथ में ले और हथेली की मदद से एक आकार देकर कटलेट बना ले। आप अपनी मर्ज़ी के अनुसार कटलेट को आकार दे सकते है। इस पीस को मैदा के घोल में डुबाए और प्लेट में रख दे। इसे तरह सारे कटलेट बनाकर एक प्लेट में रख दे।\n" +
                "\n" +
                "\n" +
                "\n" +
                "5.	अब एक कढ़ाई में तेल डालकर गरम करने के लिए गैस पर रख दे। 2-3 कटलेट एक बार में लेकर कढ़ाई में डाले और दोनों तरफ से पलट के अच्छी तरह से तले। जब यह तल जाए तो उन्हें एक प्लेट में नैपकीन बिछाकर निकाल ले।\n" +
                "\n" +
                "\n" +
                "6.	सारे कटलेट को इसे तरह तल ले। आपके स्वादिष्ट और लाजवाब पनीर कटलेट तैयार है इन्हे टोमेटो सॉस या चटनी के साथ सर्वे करे।\n");
        t1.setTypeface(font);
        // A scrolling movement method lets the text view itself scroll through text that is longer
        // than its height.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }


}
