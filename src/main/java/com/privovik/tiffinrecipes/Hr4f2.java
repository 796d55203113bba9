/*
 * Displays a fixed multi-paragraph text on a scrollable Fragment page in an asset font, with a
 * floating button that opens and closes two option layouts using shared animations. onCreateView
 * inflates the layout, looks up the views, loads the animations and attaches every listener before
 * setting the text. Sharing sends whatever the text view holds through an ACTION_SEND chooser.
 * Resizing toggles a seek bar whose progress drives the text size.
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

public class Hr4f2 extends Fragment {

    /**
     * Fields rather than locals so the anonymous listeners can use them after onCreateView has
     * returned.
     */
    SeekBar seekBar;
    TextView t1;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded from assets again on each onCreateView, not cached across views.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        // The container is passed only for layout parameters; the fragment manager attaches the
        // view itself.
        View view = inflater.inflate(R.layout.fragment_hr4f2, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);

        // One instance of each animation serves every listener, so show and hide calls on
        // different views share the same Animation object.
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

        // fab on click
        final View.OnClickListener fabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both layouts must be visible for the tap to close them. Any other combination
                // falls to the else branch and opens both.
                if (sharelayout.getVisibility() == android.view.View.VISIBLE && txtlayout.getVisibility() == android.view.View.VISIBLE) {
                    // Setting GONE before starting the animation means the layouts stop taking
                    // space right away.
                    sharelayout.setVisibility(android.view.View.GONE);
                    txtlayout.setVisibility(android.view.View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                } else {
                    // The open path matches the close path, with show animations in place of hide
                    // ones.
                    sharelayout.setVisibility(android.view.View.VISIBLE);
                    txtlayout.setVisibility(android.view.View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };

        //sharebtn clicked
        // The menu button toggles the option layouts, while share and size always close them.
        mfab.setOnClickListener(fabClickListener);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(android.view.View.GONE);
                txtlayout.setVisibility(android.view.View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Read at tap time, so the shared body follows the current contents of t1 rather
                // than a copy saved earlier.
                String sharebody = t1.getText().toString();
                // The chooser title and subject are fixed literals; only EXTRA_TEXT carries the
                // page's content.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        //sizebtn clicked
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the size button always collapses the menu first, even if the seek bar is
                // being hidden.
                sharelayout.setVisibility(android.view.View.GONE);
                txtlayout.setVisibility(android.view.View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Flips between VISIBLE and INVISIBLE; INVISIBLE keeps the bar's space, so the
                // text below does not jump. A GONE bar would also become VISIBLE here.
                if (seekBar.getVisibility() == android.view.View.VISIBLE)
                    seekBar.setVisibility(android.view.View.INVISIBLE);
                else seekBar.setVisibility(android.view.View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Text size in sp is progress plus one. For example, progress 0 gives 1sp and 14
                // gives 15sp, so the size never drops to 0.
                t1.setTextSize(progress + 1);
            }

            // Empty callbacks the SeekBar interface requires; size follows progress alone.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Paragraphs are separated by a blank line made of an extra "\n".
        t1.setText("आलू पनीर रेसिपी इन हिंदी Aloo Paneer Recipe in Hindi के लिये सबसे पहले उबले हुए आलुओं को काट लें। इसके बाद पनीर को भी मनचाहे साइ\u091c\u093c में काट लें।\n" +
                "\n" +
                "अब एक ब\u0921\u093cे बाउल में दही, सूखी मेथी, लाल मिर्च पाउडर, धनिया पाउडर, कटे हुए आलू और पनीर डालें और मिक्स कर लें।\n" +
                "\n" +
                "एक फ्राई पैन में घी डाल कर गर्म करें। घी गर्म होने पर उसमें प्याज डालें और भून लें।\n" +
                "\n" +
                "प्याज भुन जाने पर पैन में कटी हुई हरी मिर्च, अदरक लहसुन पेस्ट डालें और थो\u0921\u093cा सा भून लें। फिर उसमें कटे हुए टमाटर और नमक डालें और उसे चला कर 2 मिनट के लिये \u0922\u093cक दें।\n");
        t1.setTypeface(font);
        // Without this movement method, text taller than the view could not be scrolled inside the
        // TextView.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
