/*
 * Builds a recipe page that shows a bulleted Hindi ingredient list in a font loaded from the app
 * assets. A floating action button opens two menu rows: one shares the shown text as plain text
 * through the system chooser, and the other shows or hides a seek bar whose progress sets the text
 * size. Each listener is created here and uses the final local views and animations, while t1 and
 * seekBar are fields that are reassigned on every view creation.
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

public class Hr21f1 extends Fragment {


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
        final LinearLayout sharelayout;
        final LinearLayout txtlayout;
        // The typeface is read from the assets on each view creation and is applied to t1 only
        // after the text is set, near the end of this method.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hr21f1, container, false);

        t1 = (TextView) view.findViewById(R.id.t1);

        // These four animations are loaded once per view and reused by every click, and both menu
        // rows share the same show and hide pair.
        mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);


        seekBar = (SeekBar) view.findViewById(R.id.seek);
        sharelayout = (LinearLayout) view.findViewById(R.id.share);
        txtlayout = (LinearLayout) view.findViewById(R.id.size);
        shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        mfab = (FloatingActionButton) view.findViewById(R.id.fab);


        toggleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu counts as open only when both rows are VISIBLE; if only one is showing,
                // the else branch runs and opens both, so a mixed state always resolves to open.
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

                // The menu is collapsed before the chooser opens, so it is already closed when the
                // user comes back.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The text is read at click time, so the share carries whatever t1 holds at that
                // moment.
                String shareBody = t1.getText().toString();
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

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // INVISIBLE rather than GONE keeps the slider's space in the layout, so the text
                // does not shift when the slider appears.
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
                // setTextSize with a single float uses scaled pixels, and adding 1 keeps the size
                // above zero: progress 0 gives 1sp and progress 19 gives 20sp. The fromUser flag
                // is not checked, so changes made from code also resize the text.
                t1.setTextSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        t1.setText("•\tगेहूं का आटा - 2 कप \n\n\n•\tबेसन - 1/2 कप\n\n\n•\tमेथी - 1 कप (250 ग्राम) (बारीक कटी हुई)\n\n\n•\tतेल - आटा गूंथने के लिए और परांठे सेकने के लिये\n\n\n•\tअदरक - 1 इंच लम्बा टुकड़ा (कद्दूकस किया हुआ)\n\n•\tहरी मिर्च - 1 (बारीक कटी हुई)\n\n\n•\tनमक - 1/2 छोटी चम्मच या स्वादानुसार\n\n\n•\tजीरा - 1/2 छोटी चम्मच \n\n\n•\tहींग - 1 पिंच\n");
        t1.setTypeface(font);
        // Lets the TextView scroll its own long text without an enclosing ScrollView.
        t1.setMovementMethod(new ScrollingMovementMethod());



        return view;
    }

}
