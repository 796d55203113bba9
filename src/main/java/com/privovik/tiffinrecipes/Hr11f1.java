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

public class Hr11f1 extends Fragment {

    /**
     * This is a field rather than a local because the share and seek bar listeners read it long
     * after onCreateView has returned.
     */
    TextView t1;
    SeekBar seekBar;
    private Typeface font;
    public Hr11f1() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The typeface is created again each time the view is built, and it is applied to the text
        // view only after the list is set near the end of this method.
        font= Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        View view = inflater.inflate(R.layout.fragment_hr11f1, container, false);
        t1=(TextView)view.findViewById(R.id.t1);

        ////////////////////////////////////fab and all the animation part  start here

        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        // Each animation is loaded once per view and then reused by all the listeners, so a show
        // or hide always plays the same animation object.
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar=(SeekBar)view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size);

        final FloatingActionButton shareButton=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton=(FloatingActionButton)view.findViewById(R.id.sizebtn);

        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The rows close only when both are visible. If just one is visible, the else
                // branch shows both, so one tap always brings the two rows back in step.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    // The view is set GONE before its hide animation starts. The animation only
                    // plays over the change, so the row stays hidden after it finishes.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }

                else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }

            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed first, so the text view is uncovered when the user comes back
                // from the chooser.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The shared text is read from the text view at click time. After onCreateView
                // this is the ingredient list set below.
                String shareBody =t1.getText().toString();
                Intent shareIntent =new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // The chooser asks the user to pick a target app on every share instead of sending
                // straight to a default one.
                startActivity(Intent.createChooser(shareIntent,"share text via"));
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
                // INVISIBLE keeps the seek bar's space in the layout, unlike GONE, so the text
                // around it does not jump when the bar is toggled.
                if(seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // One is added so the size can never reach zero. Progress 0 gives 1 sp and
                // progress 23 gives 24 sp, because single-argument setTextSize takes scaled
                // pixels.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        ////////////////////fab and all the animation part ends here



        final String s="•\tपास्ता - 1 कप (100 ग्राम)\n" +
                "\n" +
                "\n" +
                "•\tदूध - 1 कप\n" +
                "\n" +
                "\n" +
                "•\tशिमला मिर्च - 1\n" +
                "\n" +
                "\n" +
                "\n" +
                "•\tमोजरेला चीज़ - ¼ कप (40 ग्राम) (कद्दूकस किया हुआ)\n" +
                "\n" +
                "\n" +
                "•\tमक्खन - 2 टेबल स्पून\n" +
                "\n" +
                "\n" +
                "•\tमैदा - 1 टेबल स्पून\n" +
                "\n" +
                "\n" +
                "•\tतेल - 2 छोटी चम्मच\n" +
                "\n" +
                "\n" +
                "•\tकाली मिर्च - 5-6 (दरदरी कुटी हुई)\n" +
                "\n" +
                "\n" +
                "•\tओरेगेनो - ¼ छोटी चम्मच\n" +
                "\n" +
                "\n" +
                "•\tनमक - 3/4 छोटी चम्मच या स्वादानुसार\n";
        // Each ingredient starts with a bullet and a tab and is followed by blank lines. The list
        // can therefore be taller than the view, which is why the scrolling movement method is
        // added below.
        t1.setText(s);
        t1.setTypeface(font);
        // Without a movement method, a plain TextView would cut off text beyond its height instead
        // of letting the user scroll it.
        t1.setMovementMethod(new ScrollingMovementMethod());


        return view;
    }
}
