/*
 * Shows a fixed set of nine numbered Hindi baking steps, followed by a key-ingredients line, in a
 * scrollable TextView whose text size the user can change. A main floating button shows or hides a
 * pair of panels holding a share button and a size button. Share hides the panels and offers the
 * text to other apps through the system chooser. Size hides them and shows or hides a SeekBar, and
 * each progress change resizes the text. Every listener is created in onCreateView and captures
 * the local views found there, while t1 and seekBar are kept as fields.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Hr7f2 extends Fragment {
    /**
     * Created from assets again each time the view is built and applied after the text is set.
     */
    private Typeface font;
    /**
     * Assigned in onCreateView; the share and SeekBar listeners read it later, so it must not be
     * used before the view exists.
     */
    TextView t1;
    /**
     * Toggled between visible and invisible by the size button; its progress sets the text size of
     * t1.
     */
    SeekBar seekBar;
    public Hr7f2() {
        // Required empty public constructor
    }

    /**
     * Builds and wires the whole screen in one pass: find the views, attach the listeners, then
     * set the text, font and scrolling.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // createFromAsset throws when the asset cannot be opened, so the font file has to be
        // packaged with the app.
        font = Typeface.createFromAsset(getContext().getAssets(),  "mangal.ttf");
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_hr7f2, container, false);
        t1= (TextView) view.findViewById(R.id.t1);
        // Each animation is loaded once per view and shared by several listeners; final allows the
        // anonymous classes below to capture it.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn= AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar=(SeekBar)view.findViewById(R.id.seek);
        // These two panels hold the share and size buttons and are always changed together.
        LinearLayout sharelayout= (LinearLayout)view.findViewById(R.id.share);
        LinearLayout txtlayout= (LinearLayout)view.findViewById(R.id.size);
        FloatingActionButton shareButton=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        FloatingActionButton fabButton=(FloatingActionButton)view.findViewById(R.id.fab);
        View.OnClickListener toggleListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hide branch needs both panels to be visible; if only one is, the else branch
                // shows both and brings them back into the same state.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    // Visibility is set first so the end state does not depend on the animation;
                    // the animation then plays on top of it.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // The main button plays an animation only and is never hidden.
                    fabButton.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fabButton.startAnimation(mshowbtn);
                }
            }
        };
        fabButton.setOnClickListener(toggleListener);
        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides both panels before sharing, so they are closed when the user
                        // returns from the target app.
                        sharelayout.setVisibility(View.GONE);
                        txtlayout.setVisibility(View.GONE);
                        sharelayout.startAnimation(mhidelayout);
                        txtlayout.startAnimation(mhidelayout);
                        fabButton.startAnimation(mhidebtn);
                        // The text sent is exactly what t1 shows, including the blank spacing
                        // lines and the key-ingredients line.
                        String shareBody = t1.getText().toString();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        // Wrapping the intent in createChooser asks the user for a target app each
                        // time.
                        startActivity(Intent.createChooser(sharingIntent, "share text via"));
                    }
                }
        );
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same hide sequence as the toggle's first branch, so tapping size always
                // closes the panels.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fabButton.startAnimation(mhidebtn);
                // INVISIBLE keeps the bar's space in the layout so the text does not move; any
                // state other than VISIBLE, GONE included, turns into VISIBLE.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The new size is progress plus 1, read as scaled pixels; progress 0 gives 1 and
                // progress 29 gives 30. The listener runs for both user and programmatic progress
                // changes.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Required by the interface; nothing is needed here because each progress step already
            // resized the text.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The escaped quote inside step 6 is part of the displayed text, and the blank lines
        // between steps only add spacing.
        t1.setText("\t1.आटा, चीनी और इलाइची पाउडर को एक बाउल में मिला लें।\n" +
                "\n" +
                "\n" +
                "\t2.अपनी उंगलियों से मक्खन को आटे में मिलाएं।\n" +
                "\n" +
                "\n" +
                "\t3.इस मिश्रण में ब्रेड क्रम्बस मिलाकर एक नरम डो तैयार कर लें।\n" +
                "\n" +
                "\n" +
                "\t4.डो नरम होना चाहिए।\n" +
                "\n" +
                "\n" +
                "\t5.एक पेपर में डो को लपेटकर 30 मिनट के लिए फ्रिज में रख दें।\n" +
                "\n" +
                "\n" +
                "\t6.इसके बाद इसे 1/8\" मोटाई में बेल लें।\n" +
                "\n" +
                "\n" +
                "\t7.काटकर इन्हें बेकिंग ट्रे में लगाएं।\n" +
                "\n" +
                "\n" +
                "\t8.10 मिनट के लिए ठंडा करें।\n" +
                "\n" +
                "\n" +
                "\t9.170 डिग्री पर प्रीहीट ओवन में गोल्डन ब्राउन होने तक बेक करें।\n" +
                "\n" +
                "\n" +
                "Key Ingredients: आटा, चीनी या गुड़ , बटर, इलाइची पाउडर");
        t1.setTypeface(font);
        // Lets t1 scroll its own content by touch when the nine steps are taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
