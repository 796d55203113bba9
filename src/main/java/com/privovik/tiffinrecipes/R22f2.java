/*
 * Presents fixed step-by-step cooking instructions in a scrollable TextView, with a floating menu
 * to share or resize them. The single override, onCreateView, inflates fragment_r22f2, resolves
 * its views, loads four animations and attaches the listeners. The main button toggles the share
 * and size panels as one unit, and both panel buttons close that unit before doing their own job.
 * Sharing sends t1's current text through a chooser, and the seek bar rescales that same text.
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

public class R22f2 extends Fragment {


    /**
     * Reached by the share and seek bar listeners, so it is held as a field. It is only valid
     * after onCreateView.
     */
    TextView t1;
    /**
     * Toggled visible or invisible by the size button. Its progress is mapped onto t1's text size.
     */
    SeekBar seekBar;

    /**
     * Fragment restoration calls this public no-argument constructor, so no state may depend on
     * constructor arguments.
     */
    public R22f2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false avoids attaching the view to container during inflation. The fragment
        // attaches the returned view afterwards.
        View v=inflater.inflate(R.layout.fragment_r22f2, container,false);

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Animation
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        // Each animation object is loaded once and reused by every listener. The layout show and
        // hide instances are started on two views at once.
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        // Layout
        final LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        // Final so that the anonymous click listeners below can capture it along with the share
        // panel.
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);
        // FloatingActionButton
        FloatingActionButton shareButton=(FloatingActionButton)v.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)v.findViewById(R.id.sizebtn);
        // The main button is captured as final because all three click listeners animate it.
        final FloatingActionButton mfab=(FloatingActionButton)v.findViewById(R.id.fab);

        // On Floating Action Button Click Listener
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The close branch needs both panels visible. Any mixed state takes the else path
                // and opens both, so the pair always ends up matching.
                if(sharelayout.getVisibility()==view.VISIBLE&& txtlayout.getVisibility()==view.VISIBLE) {
                    sharelayout.setVisibility(view.GONE);
                    txtlayout.setVisibility(view.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // The button is animated but never hidden, since its visibility is not touched
                    // here.
                    mfab.startAnimation(mhidebtn);
                }
                else {
                    sharelayout.setVisibility(view.VISIBLE);
                    txtlayout.setVisibility(view.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }

        });
        // Share Button Click Listener
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                // Collapses the panels first, mirroring the main button's close path.
                sharelayout.setVisibility(v.GONE);
                txtlayout.setVisibility(v.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Read at click time, so the instructions assigned further down are what gets
                // shared.
                String text =  t1.getText().toString();

                Intent i = new Intent(Intent.ACTION_SEND);
                // With the text/plain type, only apps that accept plain text appear.
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                i.putExtra(Intent.EXTRA_TEXT, text);

                // createChooser forces the picker on every share, with no silent default app.
                startActivity(Intent.createChooser(i, "share text via"));
            }


        }); //Share COmpleted

        // Text Size Button Click Listener
        sizeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(v.GONE);
                txtlayout.setVisibility(v.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // INVISIBLE hides the bar but keeps its space in the layout. The panels, by
                // contrast, are set GONE and give up theirs.
                if (seekBar.getVisibility()==v.VISIBLE){
                    seekBar.setVisibility(v.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(v.VISIBLE);
                }

            }
        });




        // Text Size Seek Bar Listener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override   // How to change the size of text at runtime using Seek Bar
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds one to the progress, so a bar at 0 gives size 1 and a bar at 9 gives 10.
                // The float overload of setTextSize uses scaled pixels.
                t1.setTextSize(progress+ 1);



            }

            // Touch start and stop are not needed, because each progress step already applies the
            // size.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // TextView
        t1=(TextView)v.findViewById(R.id.t1);
        // Assigned after the listener setup. That is safe for sharing because the share listener
        // fetches the text only when clicked.
        t1.setText("firstly, boil 9 baby corn for 2 minutes or till they turn slightly soft.\n\nfurther in a bowl, take ¼ cup maida, ¼ cup corn flour, ¼ tsp turmeric, 1 tsp red chilli powder, ½ tsp garam masala, ¼ tsp pepper, ½ tsp ginger garlic paste, few curry leaves, ¼ tsp salt and 2 tsp oil.\n\nmix well with ½ cup water to form a smooth paste.\n\nnow dip the boiled baby corn into corn - maida paste coating all sides.\n\ndeep fry in hot oil stirring occasionally till the baby corn turns golden and crisp.\n\nfinally, serve baby corn fry with tomato sauce or green chutney.\n");
        // Makes the TextView itself scrollable when the steps run past its height.
        t1.setMovementMethod(new ScrollingMovementMethod());


        // This view becomes the fragment's root, and the listeners keep references to views inside
        // it.
        return v;
    }
}
