/*
 * Presents a fixed list of numbered cooking steps in a scrollable text view, with a floating main
 * button that animates a share row and a size row in and out together. Choosing share closes the
 * rows and hands the displayed text to any app that accepts plain text, picked through the system
 * chooser. Choosing size closes the rows and shows or hides a seek bar; moving that bar resizes
 * the steps text. The two fields give the listeners access to the text view and the seek bar for
 * as long as the fragment's view exists.
 */
package com.privovik.tiffinrecipes;

import android.content.Intent;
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
 * Each call to onCreateView looks up its views again and attaches new listeners to them, so
 * nothing carries over from an earlier view.
 */
public class R15f2 extends Fragment {
    TextView t1;
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_r15f2, container, false);
        // The text view is looked up before any listener is built; the listeners only read it when
        // they fire, not while it is being set.
        t1 = view.findViewById(R.id.t1);
        // All four animations come from one context and are started again on each click; starting
        // one on a view restarts it.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn); // for the btns
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout); // for the linear layouts
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        // The bar needs no initial setup here; its starting visibility and range come from the
        // inflated layout.
        seekBar = view.findViewById(R.id.seek);
        final LinearLayout sharelayout = view.findViewById(R.id.share);
        final LinearLayout txtlayout = view.findViewById(R.id.size);
        final FloatingActionButton shareButton = view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = view.findViewById(R.id.fab);

        // This one listener handles both directions: it reads the rows' current visibility and
        // moves them to the opposite state.
        View.OnClickListener toggleListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Only the case where both rows are visible counts as open; any other state opens
                // both, so a stray single row becomes consistent after one click.
                if(sharelayout.getVisibility()== View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE); // If share button is already visible then hide it and vice versa
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }
                else{
                    // Rows are made visible first so the show animation runs on views that are
                    // part of the layout.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);  // If share button is already visible then hide it and vice versa
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        // The toggle is attached only to the main button; the share and size buttons close the
        // rows unconditionally.
        mfab.setOnClickListener(toggleListener);

        // Share first closes the menu, with the same hide animations as the toggle, and then
        // starts the chooser.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                String shareBody;
                // The body is read at click time, so any later change to t1's text would be what
                // gets shared.
                shareBody = t1.getText().toString();
                // The implicit send intent lets any installed app that handles plain text receive
                // the steps.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // Size also closes the menu first, so the menu never stays open behind the seek bar.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // A second click hides the bar again; INVISIBLE keeps its space, so the steps do
                // not shift upward.
                if (seekBar.getVisibility()==View.VISIBLE){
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
                // The value passed is progress plus one, in scaled pixels: progress 0 gives 1 sp
                // and progress 15 gives 16 sp.
                t1.setTextSize(progress+1);  // for changing the text size
            }

            // Only progress changes drive the size, so the drag start and end hooks stay empty.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = view.findViewById(R.id.t1);
        // Twelve numbered steps, each followed by one blank line; the trailing empty literal adds
        // nothing to the text.
        t1.setText("1. Put 1 cup soaked moong dal, 2 roughly chopped green chilies and 1-inch roughly chopped ginger in a grinding jar.\n" +
                "\n" +
                "2. Gradually add water and make a smooth paste.\n" +
                "\n" +
                "3. Transfer the ground mixture to a mixing bowl.\n" +
                "\n" +
                "4. Add a handful of chopped coriander leaves, ½ tsp red chili flakes, salt to taste and ¼ tsp turmeric powder.\n" +
                "\n" +
                "5. Next goes in 2 tbsp gram flour and 1 tbsp rice flour.\n" +
                "\n" +
                "6. Add water to set the consistency.\n" +
                "\n" +
                "7. The batter should be flowing. Thick batter won’t make porous cheela.\n" +
                "\n" +
                "8. Heat a pan and drizzle few drops of oil.\n" +
                "\n" +
                "9. Pour batter on the pan.\n" +
                "\n" +
                "10. Spread well.\n" +
                "\n" +
                "11. Once it is cooked from one side, flip and cook from the other side too.\n" +
                "\n" +
                "12. Serve hot. Bon appétit!\n" +
                "\n" +
                "");
        // Needed for the steps list to scroll by touch when it is taller than the text view.
        t1.setMovementMethod(new ScrollingMovementMethod());  //Enable scrolling
        return view;
    }
}
