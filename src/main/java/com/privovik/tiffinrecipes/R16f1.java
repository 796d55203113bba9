/*
 * Shows a short fixed ingredient list in a scrollable text view, along with a small floating menu.
 * The main button animates a share row and a size row open or closed together. Share closes them
 * and sends the displayed text through the system chooser. Size closes them and toggles a seek bar
 * that drives the text size. The view lookups, animation loading and listener wiring all happen in
 * onCreateView, and the listeners rely on the views found there.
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

public class R16f1 extends Fragment {
    /**
     * Read by the size button to decide whether to show or hide the bar, and the source of the
     * progress values for text size.
     */
    TextView t1;
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_r16f1, container, false);
        // Looked up again further down from the same view and id; both lookups yield the same
        // widget.
        t1 = view.findViewById(R.id.t1);
        // Loaded per view creation from the fragment's context; the same instances serve both rows
        // and every click.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn); // for the btns
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout); // for the linear layouts
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = view.findViewById(R.id.seek);
        // These two rows are always shown and hidden as a pair by every listener below.
        final LinearLayout sharelayout = view.findViewById(R.id.share);
        final LinearLayout txtlayout = view.findViewById(R.id.size);
        final FloatingActionButton shareButton = view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = view.findViewById(R.id.fab);

        // Click behaviour depends only on the rows' current visibility; no separate open or closed
        // flag is stored.
        View.OnClickListener toggleListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Both rows visible means the menu is open, so it closes; anything else opens it.
                if(sharelayout.getVisibility()== View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE); // If share button is already visible then hide it and vice versa
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }
                else{
                    // The show path mirrors the hide path, with the show animations in place of
                    // the hide ones.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);  // If share button is already visible then hide it and vice versa
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        // The menu is closed before the chooser opens, so it does not stay open behind the other
        // app.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                String shareBody;
                // The displayed ingredient list becomes the body of the shared message.
                shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // Each click closes the menu and flips the seek bar between visible and invisible.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Anything other than VISIBLE, including a GONE set in the layout, leads to the
                // bar being shown.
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
                // One is added so that position 0 still gives a readable 1 sp; position 9 gives 10
                // sp.
                t1.setTextSize(progress+1);  // for changing the text size
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The bar acts on every progress change, so the end of a drag needs no extra step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = view.findViewById(R.id.t1);
        // A fixed ingredient list, with a blank line after each entry except the last.
        t1.setText("cooking spray\n" +
                "\n" +
                "1 cup shredded Cheddar cheese\n" +
                "\n" +
                "1/2 cup chopped ham1 (10 ounce) can refrigerated buttermilk biscuit dough, each cut into small pieces\n" +
                "\n" +
                "2 tablespoons pizza sauce\n");
        // Touch scrolling keeps the whole list reachable if the text is larger than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());  //Enable scrolling
        return view;
    }
}
