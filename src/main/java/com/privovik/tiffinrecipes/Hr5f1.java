/*
 * Displays a fixed bulleted list as a scrollable Fragment page in a font loaded from assets. A
 * floating menu button shows or hides two option layouts with animations. The same four Animation
 * objects are shared by the menu, share and size listeners, all attached in onCreateView before
 * the text is set. The share option sends the text view's current contents through a system
 * chooser. The size option toggles a seek bar, and moving it resizes the text.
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

public class Hr5f1 extends Fragment {

    /**
     * Held as fields so the seek bar callback and the share handler, both of which run after
     * onCreateView returns, can still reach them; each new view replaces them.
     */
    SeekBar seekBar;
    TextView t1;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The asset font is created on every onCreateView, so each recreated view builds a fresh
        // Typeface.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        // Inflated with attachToRoot false; the fragment manager places the returned view into the
        // container.
        View view = inflater.inflate(R.layout.fragment_hr5f1, container, false);
        t1 = (TextView) view.findViewById(R.id.t1);

        // Created once per inflated view and reused everywhere below, so the same object may be
        // started on the button and on both layouts.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        seekBar = (SeekBar) view.findViewById(R.id.seek);
        // These two layouts are always switched together, and each listener captures them as final
        // locals.
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);

        // fab on click
        final View.OnClickListener fabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close path needs both layouts visible. If only one is showing, the tap opens
                // both instead of closing it.
                if (sharelayout.getVisibility() == android.view.View.VISIBLE && txtlayout.getVisibility() == android.view.View.VISIBLE) {
                    // GONE removes the layouts from layout space rather than only hiding them.
                    sharelayout.setVisibility(android.view.View.GONE);
                    txtlayout.setVisibility(android.view.View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                } else {
                    // Opens both layouts and plays the show animations, the reverse of the branch
                    // above.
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
                // Taken from t1 at tap time, so the text shared is what the view shows then, not a
                // value captured when the listener was created.
                String sharebody = t1.getText().toString();
                // A plain-text ACTION_SEND reaches any app registered for text/plain. Wrapping it
                // in createChooser makes the system ask every time which app to use.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The subject is a fixed literal; the page text travels only in EXTRA_TEXT.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharebody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        //sizebtn clicked
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The size button closes the menu before anything else, in the same way the share
                // button does.
                sharelayout.setVisibility(android.view.View.GONE);
                txtlayout.setVisibility(android.view.View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Alternates between VISIBLE and INVISIBLE rather than GONE, so the space stays
                // reserved and the text does not move. Any non-VISIBLE state turns into VISIBLE.
                if (seekBar.getVisibility() == android.view.View.VISIBLE)
                    seekBar.setVisibility(android.view.View.INVISIBLE);
                else seekBar.setVisibility(android.view.View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size in sp is progress + 1, so the smallest possible size is 1sp. For
                // example, progress 0 gives 1sp and 23 gives 24sp. Changes made in code are
                // applied just like the user's.
                t1.setTextSize(progress + 1);
            }

            // Touch start and stop need no handling; only onProgressChanged affects the text.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each bullet line ends with "\n" and is followed by a lone "\n", so one blank line
        // separates every entry.
        t1.setText("•\tबासमती चावल - 1 कप ( 200 ग्राम)\n" +
                "\n" +
                "•\tघी - 2-3 ब\u0921\u0947\u093c चम्मच\n" +
                "\n" +
                "•\tहरा धनिया - 2-3 ब\u0921\u0947\u093c चम्मच (बारीक कटा हुआ)\n" +
                "\n" +
                "•\tहरी मिर्च - 2 लम्बाई में कटी हुई\n" +
                "\n" +
                "•\tअदरक - 1 इंच, लम्बे पतले टुक\u0921\u093cों में कटा हुआ\n" +
                "\n" +
                "•\tअदरक पेस्ट - 1 छोटा चम्मच\n" +
                "\n" +
                "•\tकिशमिश - 3 ब\u0921\u0947\u093c चम्मच\n" +
                "\n" +
                "•\tकाजू - 3 ब\u0921\u0947\u093c चम्मच\n" +
                "\n" +
                "•\tबादाम - 3 ब\u0921\u0947\u093c चम्मच\n" +
                "\n" +
                "•\tपिस्ते - 10-12\n" +
                "\n" +
                "•\tसौंफ पाउडर - 1 छोटी चम्मच\n" +
                "\n" +
                "•\tनमक - 1 छोटी चम्मच से थो\u0921\u093e\u093c ज्यादा या स्वादानुसार\n" +
                "\n" +
                "•\tकश्मीरी लाल मिर्च पाउडर - ¼ छोटी चम्मच\n" +
                "\n" +
                "•\tजीरा - ½ छोटी चम्मच\n" +
                "\n" +
                "•\tब\u0921\u0940\u093c इलायची - 2\n" +
                "\n" +
                "•\tदालचीनी - 1 इंच\n" +
                "\n" +
                "•\tलौंग - 4\n" +
                "\n" +
                "•\tकाली मिर्च - 8-10\n" +
                "\n" +
                "•\tतेज पत्ता – 2\n");
        // Applies the asset font loaded at the start of onCreateView.
        t1.setTypeface(font);
        // Makes the long list scrollable within the TextView itself, which matters more as the
        // seek bar raises the text size.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
