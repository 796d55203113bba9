/*
 * Shows cutlet preparation steps in a scrolling text view under a floating action button that
 * opens and closes two layouts together. From the layouts the user can pass the shown text to
 * another app through an ACTION_SEND chooser, or toggle a seek bar that rescales the text.
 * onCreateView finds every view, attaches all listeners and then sets the text. The listeners
 * therefore act on views that already exist when any click arrives.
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

public class R13f2 extends Fragment{

    /**
     * A field, so the size listener can test and change its visibility after onCreateView returns.
     */
    SeekBar seekBar;
    /**
     * Assigned twice in onCreateView by the same lookup; the listeners read whatever value it
     * holds when they fire.
     */
    TextView t1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container gives layout parameters only; attachToRoot false leaves attaching to the
        // fragment framework.
        View view=inflater.inflate(R.layout.fragment_r13f2, container, false);

        t1 = (TextView) view.findViewById(R.id.t1);


        // The show and hide animations are single instances reused by all three click listeners.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        seekBar = (SeekBar) view.findViewById(R.id.seek);

        final LinearLayout sharelayout=(LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout) view.findViewById(R.id.size);

        FloatingActionButton share= (FloatingActionButton) view.findViewById(R.id.sharebtn);
        FloatingActionButton size=(FloatingActionButton) view.findViewById(R.id.sizebtn);

        final FloatingActionButton fab=(FloatingActionButton) view.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides only when both layouts are visible; a click with either one hidden makes
                // both visible.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fab.startAnimation(mshowbtn);
                }
            }
        });

        // Sharing closes the menu first, then builds the send intent from the text currently in
        // t1.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The text/plain type means the chooser offers apps that accept plain text sends.
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // Closes the menu the same way the share listener does, then flips the seek bar.
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);
                if(seekBar.getVisibility()==View.VISIBLE){
                    // INVISIBLE keeps the seek bar's layout space, so the text does not move when
                    // the bar toggles.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb,int progress, boolean fromUser) {
                // Every progress change, whether from the user or from code, sets the size to
                // progress + 1 sp; fromUser is ignored.
                t1.setTextSize(progress+1);
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }

        });

        t1 = (TextView) view.findViewById(R.id.t1);
        // The steps are joined with + across source lines, and doubled newlines put a blank line
        // between steps.
        t1.setText("firstly, mash the cooked vegetables completely.\nadd ¼ cup breadcrumbs. you can alternatively use bread dipped in water.\n\n" +
                "additionally, add ½ tsp chilli powder, ¼ tsp cumin powder, ¼ tsp garam masala, ½ tsp aamchur, 1 tsp ginger garlic paste, 2 " +
                "tbsp coriander and ¼ tsp salt.\n\ncombine well forming a dough.\n\n" +
                "now prepare corn flour batter by mixing 3 tbsp corn flour, 2 tbsp maida, ¼ tsp pepper and ¼ tsp salt.\n\n" +
                "add ¼ cup water and prepare a smooth lump free batter.\n\n" +
                "now take a ball sized vegetable mixture and roll to cylindrical shape greasing hands with oil.\n\n" +
                "dip in corn flour batter.\n\n" +
                "now coat with crushed corn flakes/breadcrumbs.\n\n" +
                "deep fry in hot oil/bake in preheated oven at 180-degree celcius for 15-20 minutes.\n\n" +
                "stir occasionally, and fry to golden and crisp on medium flame.\n\n" +
                "finally, serve veg cutlet with tomato sauce.\n");
        // Lets the long step list scroll inside the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

}
