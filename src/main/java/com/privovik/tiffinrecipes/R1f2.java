/*
 * Shows a paneer sandwich recipe's cooking steps in a scrollable TextView, with a floating button
 * that opens two rows, share and size. onCreateView inflates the layout, finds the views, loads
 * four animations once and wires every listener before filling in the text. The main button
 * toggles both rows together. The share and size buttons first close the rows, then either send
 * the current text through an app chooser or toggle the seek bar whose progress sets the text
 * size.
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

public class R1f2 extends Fragment {
    /**
     * Kept as fields, not locals, so the anonymous listeners built in onCreateView can reach them;
     * both are looked up again each time the view is created.
     */
    SeekBar seekBar;
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_r1f2, container, false);

        t1=(TextView)view.findViewById(R.id.t1);

        // Each animation is loaded once per view creation, and every listener below starts these
        // same instances, sometimes on two views at once.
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

        // Hides only when both rows are VISIBLE; if either is in any other state, the else branch
        // shows both, so a mixed state resolves to open.
        View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    // Visibility is set before the animation starts; the fab itself is only
                    // animated, never hidden.
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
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
                // Closes the rows unconditionally, matching the toggle's hide branch, even if they
                // were already closed.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The text is read at click time, so the share body is whatever t1 shows then,
                // here the steps set near the end of this method.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The subject is a fixed string; only EXTRA_TEXT carries the recipe.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // INVISIBLE keeps the seek bar's space in the layout, so the text does not shift;
                // any non-VISIBLE state, including GONE, becomes VISIBLE on the next tap.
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
                // setTextSize(float) takes scaled pixels; the +1 keeps progress 0 from giving size
                // 0, so progress 0 gives 1sp and 17 gives 18sp. fromUser is ignored, so progress
                // changes made in code also resize the text.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1.setText("Knead the paneer,add all the ingredients and mix it well.\n" +
                "\n" +
                "\n" +
                "Spread paneer mix over 2 slice of bread and cover with other slice of bread.\n" +
                "\n" +
                "\n" +
                "Spread the butter lightly on top side of the sandwich, other side we will put the butter after putting the sandwich in sandwich maker.\n" +
                "I am using stove top sandwich maker you can use electric, or make it over skillet. \n" +
                "\n" +
                "\n" +
                "Cook over medium heat from both sides until golden brown this should take about 1-1/2 minutes, each side.\n" +
                "\n");
        // Lets t1 scroll its own text when it is taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
