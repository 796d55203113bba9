/*
 * Shows a hard-coded Hindi ingredient list, one bullet per item, in a scrollable text view, with a
 * floating-button menu for sharing and resizing it. Tapping the main button opens or closes a menu
 * of two layouts, and the share and size buttons in that menu each close it before doing their
 * job. Sharing sends the displayed text through a system chooser, and the size button toggles a
 * seek bar whose progress sets the text size. Everything is set up in onCreateView, with listeners
 * holding the views looked up there.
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

public class Hr16f1 extends Fragment {

    /**
     * Holds the ingredient text; the seek-bar listener resizes it and the share listener reads it.
     */
    TextView t1;
    SeekBar seekBar;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created from an asset each time the view is built, and applied after the text is set.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        // With attachToRoot false, the container attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_hr16f1, container, false);
        t1 = (TextView)view.findViewById(R.id.t1);
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar = (SeekBar)view.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)view.findViewById(R.id.size);

        // Only the main button is final, because the listeners animate it; the two menu buttons
        // are used just to attach listeners.
        FloatingActionButton button_share = (FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton button_txtsize = (FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton fab=(FloatingActionButton)view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Both layouts must be visible for a tap to close the menu; any other mix opens
                // both, which keeps them in step.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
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

        // Closes the menu first with the same hide animations, then starts sharing.
        button_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                // Whatever t1 shows at the moment of the tap becomes the EXTRA_TEXT body; the
                // subject extra is a fixed string.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser asks the user to pick a receiving app every time instead of using a
                // default.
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
                // INVISIBLE rather than GONE keeps the seek bar's layout space, and each tap flips
                // it between shown and hidden.
                if(seekBar.getVisibility()==View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only progress changes matter, so the start and stop tracking callbacks stay empty.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by one so the smallest size is 1, not 0; for example,
                // progress 9 gives 10 scaled pixels.
                t1.setTextSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each ingredient is a bullet line followed by three or four newlines for spacing, and the
        // last one ends with a single newline.
        t1.setText("•	बासमती चावल 2 कप\n\n\n" +
                "•	आलू 1 मोटे टुकड़ों में कटा हुआ\n\n\n" +
                "•	फूल गोभी आधा कप छोटे टुकड़ों में कटा हुआ\n\n\n" +
                "•	हरी मटर आधा कप\n\n\n" +
                "•	गाजर कद्दूकस की हुई एक कप\n\n\n" +
                "•	प्याज एक बारीक कटा हुआ\n\n\n" +
                "•	टमाटर एक बारीक कटा हुआ\n\n\n\n" +
                "•	अदरक एक चम्मच कद्दूकस किया हुआ\n\n\n\n" +
                "•	लहसुन 4 बारीक कटा हुआ\n\n\n\n" +
                "•	हरी मिर्च बारीक कटी हुई स्वादानुसार\n\n\n\n" +
                "•	नींबू का रस एक चौथाई चम्मच\n\n\n\n" +
                "•	पानी जरूरत के अनुसार\n\n\n\n" +
                "•	तेल 3 बड़े चम्मच\n\n\n\n" +
                "•	नमक स्वादानुसार\n\n\n\n" +
                "•	जीरा एक चम्मच\n\n\n\n" +
                "•	काली मिर्च साबुत 4\n\n\n\n" +
                "•	तेजपत्ता 2\n\n\n\n" +
                "•	लौंग 4\n\n\n\n" +
                "•	हरी इलायची 2\n\n\n\n" +
                "•	बड़ी इलायची 2\n\n\n\n" +
                "•	जावित्री 2\n\n\n\n" +
                "•	चकरी फूल एक छोटा\n\n\n\n" +
                "•	दालचीनी एक टुकड़ा\n");
        t1.setTypeface(font);
        // Lets the list scroll inside the text view when it is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }


}
