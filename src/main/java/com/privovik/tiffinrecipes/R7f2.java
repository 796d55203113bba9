/*
 * Shows one recipe step in a scrollable text view, with a floating button that opens a two-item
 * menu: share the text through a send chooser, or toggle a seek bar that sets the text size. All
 * wiring happens in onCreateView, where the views and four animations are looked up and anonymous
 * listeners capture them. The two menu layouts are always shown or hidden together. The recipeText
 * and seekBar fields are set there and read later by the handlers, so the handlers work only after
 * the view exists.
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

public class R7f2 extends Fragment {

    /**
     * Assigned in onCreateView and read by the size button's handler; it is null before the view
     * is created.
     */
    SeekBar seekBar;
    TextView recipeText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_r7f2, container, false);

        recipeText = (TextView) rootView.findViewById(R.id.t1);
        // Loaded each time the view is created; each Animation instance is shared by both layouts
        // rather than created per view.
        Animation showbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        Animation hidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        Animation showlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        Animation hidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);

        // Declared final so the anonymous listeners below can capture them; together they form the
        // menu that fab opens and closes.
        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        FloatingActionButton shareBtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeBtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only when both layouts are visible; any other mix, such as just one
                // visible, falls through to showing both, which brings them back in step.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(hidelayout);
                    txtlayout.startAnimation(hidelayout);
                    fab.startAnimation(hidebtn);
                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(showlayout);
                    txtlayout.startAnimation(showlayout);
                    fab.startAnimation(showbtn);
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // Read at click time, so the share sends whatever the view shows now, including
                // the leading and trailing newlines.
                String sharedata = recipeText.getText().toString();

                Intent sharingintent = new Intent(Intent.ACTION_SEND);
                sharingintent.setType("text/plain");
                sharingintent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingintent.putExtra(Intent.EXTRA_TEXT, sharedata);
                // A chooser is wrapped around the send intent, so the user picks a receiving app
                // on every share; the subject is a fixed placeholder string.
                startActivity(Intent.createChooser(sharingintent, "share text via"));
            }
        });

        sizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(hidelayout);
                txtlayout.startAnimation(hidelayout);
                fab.startAnimation(hidebtn);

                // INVISIBLE keeps the seek bar's space in the layout, unlike GONE, so the text
                // does not shift; a bar that starts in any non-visible state becomes visible on
                // the first click.
                if(seekBar.getVisibility() == View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The size is in scaled pixels, and adding 1 keeps it above zero: progress 0 gives
                // 1, progress 15 gives 16. fromUser is ignored, so a change made in code also
                // resizes.
                recipeText.setTextSize(progress+1);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        recipeText = (TextView) rootView.findViewById(R.id.t1);
        recipeText.setText("\n Mix all the ingredients well. Refrigerate and keep ready. Serve chilled to a famished army of kids after playtime and see their energies soar to create a ruckus again!\n");


        // Lets the text view scroll its own content when the text is taller than the view.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        return rootView;

    }
}
