/*
 * Shows a fixed, bulleted Hindi ingredient list in a scrollable text view, with a font loaded from
 * the app's assets and a floating-button menu on top. The main floating button shows or hides two
 * small option rows together, with animations. One option closes the rows and sends the displayed
 * text to the system share chooser. The other closes them and shows or hides a seek bar whose
 * position sets the text size. All wiring happens in onCreateView, and the listeners capture the
 * views and animations of that one inflated layout.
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

public class Hr13f1 extends Fragment {
    /**
     * Loaded again each time the view is created, then applied to recipeText after the text is
     * set.
     */
    private Typeface font;
    TextView recipeText;
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // getContext() is non-null while the fragment is creating its view.
        // Typeface.createFromAsset throws if the named asset is absent.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_hr13f1, container, false);
        recipeText = (TextView) rootView.findViewById(R.id.t1);

        // Each animation is loaded once here and shared by all three click listeners, so the same
        // instance restarts on every startAnimation call.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout) rootView.findViewById(R.id.size);

        FloatingActionButton button = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        FloatingActionButton button1 = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);

        final FloatingActionButton mfab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        // Toggles the share and text size menus
        final View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The rows hide only when both are visible. Any other mix falls to the else
                // branch, so rows that start out differing become shown together.
                if(sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    // Visibility is changed first so each view ends in its target state, and the
                    // animation then plays over that state.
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
        };
        // Add click listener to main fab
        mfab.setOnClickListener(toggleListener);

        // Set a click listener to small first fab component
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the menu as the toggle's hide branch does, without checking whether it
                // was open.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Shares whatever the text view holds at click time, which is the ingredient list
                // set later in onCreateView unless something has replaced it.
                String str=recipeText.getText().toString();
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT,"Write Your Subject");
                share.putExtra(Intent.EXTRA_TEXT,str);
                // Wrapping in createChooser shows the app picker every time, even if the user has
                // a default app for ACTION_SEND.
                startActivity(Intent.createChooser(share,"share text via"));
            }
        });
        // Set a click listener to small second fab component
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // INVISIBLE rather than GONE keeps the seek bar's space in the layout while it is
                // hidden.
                if(seekBar.getVisibility() == View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);

            }

        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                // The +1 keeps the size above zero at progress 0. For example, progress 17 gives
                // setTextSize(18), which TextView reads as 18 sp.
                recipeText.setTextSize(p + 1);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        // Each entry starts with a bullet and a tab, and most entries are followed by two blank
        // lines for spacing.
        recipeText.setText("•\tआलू- 250 से 300 ग्राम (4 मीडियम आकार के)\n" +
                "\n" +
                "\n" +
                "•\tशिमला मिर्च - 1 (बारीक कटा हुआ)\n" +
                "\n" +
                "\n" +
                "•\tफूलगोभी - 1/2 कप (बारीक कटा हुआ)\n" +
                "\n" +
                "\n" +
                "•\tबंदगोभी - 1/2 कप (बारीक कटा हुआ)\n" +
                "\n" +
                "\n" +
                "•\tगाजर - 1/2 कप (कद्दूकस किया हुआ)\n" +
                "\n" +
                "\n" +
                "•\tमैदा - 2 टेबल स्पून\n" +
                "\n" +
                " \n" +
                "•\tकाली मिर्च पाउडर - ¼ छोटी चम्मच से कम\n" +
                "\n" +
                "\n" +
                "•\tअमचूर पाउडर - ¼ छोटी चम्मच\n" +
                "\n" +
                "\n" +
                "•\tधनिया पाउडर - 1 छोटी चम्मच\n" +
                "\n" +
                "\n" +
                "•\tअदरक - 1 इंच टुकड़ा (कद्दूकस किया हुआ) या 1 छोटी चम्मच पेस्ट\n" +
                "\n" +
                "\n" +
                "•\tहरी मिर्च - 1-2 (बारीक कटी हुई)\n" +
                "\n" +
                "\n" +
                "•\tनमक - 1 छोटी चम्मच या स्वादानुसार\n" +
                "\n" +
                "\n" +
                "•\tलाल मिर्च पाउडर - ¼ छोटी चम्मच से कम\n" +
                "•\tहरा धनिया - 2 टेबल स्पून (बारीक कटा हुआ)\n" +
                "\n" +
                "\n" +
                "•\tब्रेड स्लाइस – 6\n" +
                "\n" +
                "\n" +
                "•\tतेल - कटलेट्स तलने के लिए\n"
        );
        recipeText.setTypeface(font);
        // Lets the TextView scroll its own long content by touch, without an enclosing ScrollView.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        return rootView;
    }
}
