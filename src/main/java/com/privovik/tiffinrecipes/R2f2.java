/*
 * Displays one recipe's preparation steps in a scrollable text view and provides a floating-button
 * menu that shares the text or shows a seek bar for resizing it. onCreateView builds the whole
 * screen: it inflates the layout, looks up the views, loads the four animations and registers the
 * listeners. The main button toggles the share and size rows, and each of those buttons collapses
 * the rows before doing its job. The share and seek bar listeners reach the text view through the
 * t1 field, which is bound near the end of the method.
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

public class R2f2 extends Fragment {

    /**
     * Shared between onCreateView and the listeners it registers, which read it whenever they run.
     */
    TextView t1;
    /**
     * Hidden or shown by the size button; moving it changes the size of t1's text.
     */
    SeekBar seekBar;
    /**
     * The framework needs this public no-argument constructor to recreate the fragment.
     */
    public R2f2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View v = inflater.inflate(R.layout.fragment_r2f2, container, false);

        Animation mshowbtn;
        final Animation mhidebtn;
        Animation mshowlayout;
        final Animation mhidelayout;
        // The layout animations are single instances started on both rows together, so both rows
        // slide in or out in step.
        mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar = (SeekBar) v.findViewById(R.id.seek);



        final LinearLayout sharelayout = (LinearLayout) v.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) v.findViewById(R.id.size);
        final FloatingActionButton share = (FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton textsize = (FloatingActionButton) v.findViewById(R.id.sizebtn);


        final FloatingActionButton fab = (FloatingActionButton) v.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing requires both rows to be visible; when only one is, the else branch
                // makes both visible.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);

                }else{
                    // Opens the menu by making both rows visible and playing the show animations
                    // on them and on the main button.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);

                }

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is collapsed before the share intent is launched, so it does not stay
                // open behind the chooser.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);



                // The current text is read at tap time rather than captured when the listener was
                // created.
                String shareBody = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system list every app that accepts plain-text
                // ACTION_SEND, with the text as EXTRA_TEXT and a fixed subject line.
                startActivity(Intent.createChooser(intent, "share text via"));
            }
        });

        textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);

                // INVISIBLE keeps the seek bar's layout space, so the text view does not shift
                // when it is toggled.
                if (seekBar.getVisibility() == View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }else{
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress plus 1 in scaled pixels: progress 0 gives 1sp and progress 15 gives
                // 16sp. This also runs for progress changes made from code, since fromUser is not
                // checked.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Bound here, after the listeners were registered; they read t1 only when they fire, so
        // they see this view.
        t1 = (TextView) v.findViewById(R.id.t1);
        t1.setText("Step 1: Heat oil in a pan and add cumin seeds and chopped chili. Add grated garlic and fry for a while. " +
                "\n\n\nStep 2: Before the garlic get brown add the chopped onion and fry till onions are light brown. Add chopped methi leaves," +
                " coriander powder, turmeric powder, amchur powder and salt and fry for 10 minutes.\n" +
                "\n" +
                "\n" +
                "Step 3: Now let the methi mixture cool . Now take maida in a bowl and add salt & vegetable oil and mix it.Add the " +
                "methi mixture and mix with maida and make a soft dough and keep it for 15 minutes. After 15 minutes make 5 equal balls " +
                "from the dough and roll one by one .\n" +
                "\n" +
                "\n" +
                "Step 4: Heat a tawa or frying pan and fry paranthas one by one with some oil and serve hot with achar and dahi.\n");

        // Allows the long step text to be scrolled inside the text view by touch.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return v;
    }

}
