/*
 * Displays one recipe's ingredient list in a scrollable text view with a floating-button menu for
 * sharing the list or changing its text size. onCreateView inflates the layout, binds the views,
 * loads the show and hide animations and attaches listeners to the main button, the share button,
 * the size button and the seek bar. The main button toggles the two menu rows, and the share and
 * size buttons close them before acting. The t1 field is what the share and seek bar listeners use
 * when they run.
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

public class R3f1 extends Fragment {

    /**
     * A field so that the share and seek bar listeners can reach the text view after onCreateView
     * returns.
     */
    TextView t1;
    /**
     * Made visible or invisible by the size button; its progress sets t1's text size.
     */
    SeekBar seekBar;

    /**
     * A public no-argument constructor is what the framework calls when it recreates the fragment.
     */
    public R3f1() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        View v=inflater.inflate(R.layout.fragment_r3f1, container, false);

        // t1 is bound before any listener is registered, and bound again just before its text is
        // set.
        t1= (TextView) v.findViewById(R.id.t1);
        t1= (TextView) v.findViewById(R.id.t1);
        Animation mshowbtn;
        final Animation mhidebtn;
        Animation mshowlayout;
        final Animation mhidelayout;
        // Each animation is one shared instance; the layout ones are started on both rows
        // together.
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
                // Only a fully open menu, with both rows visible, is closed; otherwise both rows
                // are shown.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);

                }else{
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
                // Share closes the menu before starting the intent, with the same hide animations
                // as the main button.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);



                // Taken from the text view at tap time, so any change made after setup is what
                // gets shared.
                String shareBody = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lists apps that accept plain-text ACTION_SEND, passing the text as
                // EXTRA_TEXT and a fixed subject.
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

                // Toggling between INVISIBLE and VISIBLE keeps the seek bar's space reserved, so
                // nothing else moves.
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
                // Progress maps to progress + 1 scaled pixels, for example 0 to 1sp and 11 to
                // 12sp, so the size never reaches zero. Progress set from code also triggers it,
                // since fromUser is ignored.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        t1 = (TextView) v.findViewById(R.id.t1);
        // The list starts with a newline and separates entries with blank lines.
        t1.setText("\n1 cup  besan (chick peas flour)\n\n\n" +
                "\u00bd teaspoon  salt\n\n\n" +
                "1 teaspoon  Sugar\n\n\n" +
                "1 teaspoon  citric acid crystals\n\n\n" +
                "1 cup  water\n\n\n" +
                "1 teaspoon  soda (cooking)\n\n\n" +
                "2 tablespoons  water\n\n\n" +
                "2 tablespoons  oil\n\n\n" +
                "1 teaspoon  Mustard Seeds\n\n\n" +
                "1 teaspoon  cumin seeds\n\n\n" +
                "2  green chilies (slit)\n\n\n" +
                "few  curry leaves\n\n\n" +
                "add  coriander leaves (and grated Coconut for garnish)\n");
        // Lets the ingredient list scroll by touch when it is longer than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return  v;
    }


}
