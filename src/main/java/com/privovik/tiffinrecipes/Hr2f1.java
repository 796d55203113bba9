/*
 * Shows a fixed Hindi ingredient list in a scrollable text view, with a floating menu offering two
 * actions: share the text with another app, or change its size. onCreateView looks up the views
 * and loads four animations once. The click listeners capture them and always hide or show the two
 * menu rows together. The size action reveals a seek bar, and each progress change sets the text
 * size directly.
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

public class Hr2f1 extends Fragment
{
    TextView t1;
    SeekBar seekBar;
    private Typeface font;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The font is read from the app's assets on every view creation. It is applied to t1 only
        // after the text is set further down.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View view = inflater.inflate(R.layout.fragment_hr2f1, container, false);
        t1=(TextView)view.findViewById(R.id.t1);

        // The four animations are loaded once per view and shared by every listener. The same
        // layout animation instance is started on both menu rows at once.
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
        // The menu counts as open only when both rows are visible. If just one is visible, the
        // else branch shows both, so the rows get back in step. Visibility changes before each
        // animation starts.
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
                // Closes the menu first, then shares whatever t1 holds at click time, which is the
                // ingredient text set below unless something else changed it.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                String s=t1.getText().toString();
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                share.putExtra(Intent.EXTRA_TEXT, s);

                // The chooser makes the user pick the receiving app each time instead of using a
                // stored default.
                startActivity(Intent.createChooser(share, "share text via"));
            }
        });

        sizeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so showing
                // or hiding it does not shift the surrounding views.
                if(seekBar.getVisibility()==View.VISIBLE)
                seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress starts at 0, so adding 1 keeps the size above zero: progress 0 gives 1
                // and progress 19 gives 20. The single-argument setTextSize treats the value as
                // scaled pixels.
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

        // Ingredients in Hindi, one bullet and tab per item, with a blank line between items.
        String ings="•\tबेबी कार्न - 200 ग्राम  (25 - 30)\n" +
                "\n•\tमैदा - आधा कप (60 ग्राम)\n" +
                "\n•\tअरारोट या कार्न फ्लोर - 1/4 कप\n" +
                "\n•\tअदरक - एक इंच लम्बा टुकड़ा (कद्दूकस किया हुआ) या 1 छोटी चम्मच पेस्ट\n" +
                "\n•\tदही - 1/2 कप\n" +
                "\n•\tनमक - 1/2 छोटी चम्मच या स्वादानुसार\n" +
                "\n•\tहरी मिर्च - 1 (बारीक कटी हुई) या 1/2 छोटी चम्मच पेस्ट\n" +
                "\n•\tबेकिंग सोडा - 1 पिंच\n" +
                "\n•\tकाली मिर्च पाउडर - 1/4 छोटी चम्मच से कम\n" +
                "\n•\tतेल - बेबी कार्न कुरकुरे तलने के लिये\n";
        t1.setText(ings);
        t1.setTypeface(font);
        // Lets the text scroll inside t1 when it is longer than the view can show.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
