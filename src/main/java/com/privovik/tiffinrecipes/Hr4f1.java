/*
 * Displays a fixed block of text as a scrollable Fragment page in a font loaded from the app's
 * assets, with a floating menu button that animates two option layouts in and out. All wiring
 * happens in onCreateView. Views are looked up from the inflated layout, and four animations are
 * loaded once and shared by every click listener. The text is set last. The share option hands the
 * current text to a system chooser, and the size option shows or hides a seek bar whose progress
 * sets the text size.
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

public class Hr4f1 extends Fragment {

    /**
     * Kept as fields, not locals, so the seek bar listener and the share handler can reach them
     * after onCreateView returns; each new view overwrites them.
     */
    SeekBar seekBar;
    TextView t1;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The typeface is read from assets every time onCreateView runs, so a recreated view loads
        // it again.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hr4f1, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);

        // Loaded once per view and reused by all the listeners below, so one Animation object can
        // be running on both option layouts at the same time.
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
                // Only when both layouts are visible does a tap close them. If either one is
                // hidden, the else branch shows both, so a mixed state always resolves to open.
                if (sharelayout.getVisibility() == android.view.View.VISIBLE && txtlayout.getVisibility() == android.view.View.VISIBLE) {
                    // GONE, unlike INVISIBLE, also frees the space the layouts took in the parent.
                    sharelayout.setVisibility(android.view.View.GONE);
                    txtlayout.setVisibility(android.view.View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                } else {
                    // Mirrors the hide branch, using the show animations for both layouts and the
                    // button.
                    sharelayout.setVisibility(android.view.View.VISIBLE);
                    txtlayout.setVisibility(android.view.View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };

        //sharebtn clicked
        // The menu button toggles the option layouts, while the share and size buttons always
        // close them.
        mfab.setOnClickListener(fabClickListener);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(android.view.View.GONE);
                txtlayout.setVisibility(android.view.View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The body is read when the button is tapped, so it is whatever t1 holds at that
                // moment, including any later setText.
                String sharebody = t1.getText().toString();
                // ACTION_SEND with type text/plain is offered to any app that accepts plain text.
                // createChooser makes the system show a picker on each tap instead of going
                // straight to a default app.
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

                sharelayout.setVisibility(android.view.View.GONE);
                txtlayout.setVisibility(android.view.View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The seek bar alternates between VISIBLE and INVISIBLE, so the text keeps its
                // place when the bar hides. Any state other than VISIBLE, including GONE, becomes
                // VISIBLE.
                if (seekBar.getVisibility() == android.view.View.VISIBLE)
                    seekBar.setVisibility(android.view.View.INVISIBLE);
                else seekBar.setVisibility(android.view.View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize(float) uses scaled pixels. The +1 keeps the size from ever reaching
                // 0, so progress 0 gives 1sp and progress 19 gives 20sp. The change applies
                // whether the user or code moved the bar.
                t1.setTextSize(progress + 1);
            }

            // Required by the interface but left empty; only progress changes affect the text.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The literal is concatenated line by line, and an extra "\n" between bullet entries
        // leaves a blank line after each one.
        t1.setText("•\tपनीर_Paneer – 300 ग्राम,\n" +
                "\n" +
                "•\tआलू_Potato – 04 उबले हुए,\n" +
                "\n" +
                "•\tदही_Curd – 1 1/2 कप,\n" +
                "\n" +
                "•\tमेथी पत्ती_Fenugreek leaves – 1/2 कप सुखाई हुई,\n" +
                "\n" +
                "•\tघी_Ghee – 01 ब\u0921\u093cा चम्मच,\n" +
                "\n" +
                "•\tप्याज_Onion – 02 नग कटी हुई,\n" +
                "\n" +
                "•\tअदरक_Ginger – 1 1/2 इंच टुक\u0921\u093cा,\n" +
                "\n" +
                "•\tहरी मिर्च_Green chilli – 03 नग बारीक कटी हुई,\n" +
                "\n" +
                "•\tटमाटर_Tomato – 04 बारीक कटे हुए,\n" +
                "\n" +
                "•\tलहसुन पेस्ट_Garlic pest 02 छोटे चम्मच,\n");
        t1.setTypeface(font);
        // Lets the TextView scroll its own content, which matters once the text outgrows the view,
        // for example after the seek bar enlarges it.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
