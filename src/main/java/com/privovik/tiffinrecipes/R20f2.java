/*
 * Shows the cooking steps for a packaged cheese pasta dish in a scrollable TextView, together with
 * a floating button menu of share and size rows. onCreateView inflates the layout, finds each
 * view, loads four animations reused by every handler, installs the listeners and only then sets
 * the text. Tapping the main button toggles both rows. The share button closes them and sends t1's
 * current text through an app chooser. The size button closes them and toggles a seek bar whose
 * progress sets the text size.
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

public class R20f2 extends Fragment {
    /**
     * Held at class level so the listeners, which outlive onCreateView, can read them; reassigned
     * whenever the view is recreated.
     */
    SeekBar seekBar;
    TextView t1;

 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_r20f2, container, false);

        t1=(TextView)view.findViewById(R.id.t1);

        // One instance of each animation per created view; the same instance may run on both rows
        // at once in the handlers below.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);



        seekBar=(SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share) ;
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size) ;
        final FloatingActionButton button=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton button1=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton)view.findViewById(R.id.fab);



        // Opens and closes both rows as a pair: the hide branch needs both VISIBLE, and every
        // other combination falls to the show branch.
        View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // The fab keeps its visibility; only the hide animation plays on it while the
                    // rows are set GONE.
                    mfab.startAnimation(mhidebtn);

                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows are closed without checking whether they are open, then the share runs.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Taken from t1 at the moment of the click, so later changes to the text, such as
                // the steps set below, are what get shared.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // A fixed subject; the recipe steps travel only in EXTRA_TEXT.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // Wrapping the intent in a chooser makes the system list matching apps under the
                // given title instead of using a default.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu first, exactly as the share button does.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Alternates between VISIBLE and INVISIBLE, so hiding keeps the bar's slot in the
                // layout; a bar in any non-VISIBLE state is shown.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Text size in scaled pixels equals progress + 1: progress 0 gives 1sp, never 0,
                // and 11 gives 12sp. Because fromUser is ignored, programmatic progress changes
                // resize the text too.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1=(TextView)view.findViewById(R.id.t1);
        // The steps are set after all listeners exist; the share handler still picks them up
        // because it reads t1 when tapped.
        t1.setText("Slice the onion, bell pepper, tomato and green chilies and keep aside.\n" +
                "\n" +
                "Heat oil in a skillet and add 1/2 teaspoon cumin seeds. Allow the seeds to splutter.\n" +
                "\n" +
                "Add 1/2 sliced onion, 1 tablespoon sliced green bell pepper, 1/2 tablespoon sliced yellow bell pepper, 1/2 tablespoon sliced red bell pepper and 1 slitted green chili.\n" +
                "\n" +
                "Cook for 1 minutes on low flame and then add 1/2 chopped tomato and salt to taste. Mix it well and then add about 2 cups of water. Mix in 1/2 teaspoon red chili powder and 1/4 teaspoon black pepper powder. Bring it on few boils over medium high flame.\n" +
                "\n" +
                "Empty one packet of cheese flavored pasta and allow it to cook uncovered for a couple of minutes.\n" +
                "\n" +
                "When the pasta is little dried up, add about 1 tablespoon finely chopped fresh coriander leaves and cover the pan.\n" +
                "\n" +
                "Leave to cook for about 3 more minutes and your pasta is ready to serve.\n" +
                "\n" +
                "Spread about 1/2 tablespoon of grated cheese over all on pasta, just before serving.\n");
        // Gives t1 built-in scrolling so the long step list stays reachable within the view's
        // bounds.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
