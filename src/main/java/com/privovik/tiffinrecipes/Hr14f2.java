/*
 * Displays the fixed preparation steps of a recipe in a scrollable TextView, using a font loaded
 * from assets. It adds a floating menu whose main button opens and closes two option rows. One row
 * shares the current text through a send chooser, and the other toggles a seek bar that resizes
 * the text. onCreateView inflates the layout, loads the four animations, attaches every listener
 * and fills the text, all in one pass; the listeners then run against the views it found.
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

public class Hr14f2 extends Fragment {

    /**
     * Rebuilt from the asset file each time the view is created, not cached across instances.
     */
    private Typeface font;
    /**
     * Filled in onCreateView, and later read by the share handler and the seek bar listener.
     */
    TextView t1;
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        // The container is passed only for layout parameters; the fragment manager attaches the
        // returned root itself.
        View rootview = inflater.inflate(R.layout.fragment_hr14f2, container, false);
        t1=(TextView)rootview.findViewById(R.id.t1);
        // need 4 type anim
        //1 code for showing button
        Animation showfab= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        //code for hiding button
        Animation hidefab=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        //code for showing layout
        Animation showlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        //code for hidelayout
        Animation hidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);

        //code for the seekbar
        seekBar=(SeekBar) rootview.findViewById(R.id.seek);
        //initialise layout
        final LinearLayout share=(LinearLayout) rootview.findViewById(R.id.share);
        final LinearLayout size=(LinearLayout)rootview.findViewById(R.id.size);
        //initialise the buttons
        final FloatingActionButton sharebtn=(android.support.design.widget.FloatingActionButton)rootview.findViewById(R.id.sharebtn);
        final FloatingActionButton sizebtn=(android.support.design.widget.FloatingActionButton)rootview.findViewById(R.id.sizebtn);
        final FloatingActionButton fab=(android.support.design.widget.FloatingActionButton)rootview.findViewById(R.id.fab);
        // One listener for the main button that flips both option rows together.
        final View.OnClickListener mtoggle;
        mtoggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows must be VISIBLE for the menu to close. Any other combination opens
                // both rows, so a half-open menu ends up fully open.
                if(share.getVisibility() == View.VISIBLE && size.getVisibility()==View.VISIBLE){
                    // GONE removes the rows from layout, so the closed menu takes no space.
                    share.setVisibility(View.GONE);
                    size.setVisibility(View.GONE);
                    share.startAnimation(hidelayout);
                    size.startAnimation(hidelayout);
                    fab.startAnimation(hidefab);
                }else{
                    share.setVisibility(View.VISIBLE);
                    size.setVisibility(View.VISIBLE);
                    share.startAnimation(showlayout);
                    size.startAnimation(showlayout);
                    fab.startAnimation(showfab);

                }
            }
        };
        fab.setOnClickListener(mtoggle);
        //code for share the text

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the chooser opens, leaving the screen tidy on return.
                share.setVisibility(View.GONE);
                size.setVisibility(View.GONE);
                share.startAnimation(hidelayout);
                size.startAnimation(hidelayout);
                fab.startAnimation(hidefab);
                //code for share the text

                String text=t1.getText().toString();
                Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The same fixed subject is sent with every share.
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Write Your Subject");
                intent.putExtra(android.content.Intent.EXTRA_TEXT,text);
                // Wrapping the intent in a chooser shows the app picker each time instead of a
                // remembered default.
                startActivity(Intent.createChooser(intent,"share text via"));

            }
        });
        //code for setting the size
        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //code for the seekbar
                share.setVisibility(View.GONE);
                // Closes the menu first, just as sharing does.
                size.setVisibility(View.GONE);
                share.startAnimation(hidelayout);
                size.startAnimation(hidelayout);
                fab.startAnimation(hidefab);

                // Any state other than VISIBLE, including GONE from the layout, turns the bar on,
                // so the first tap always shows it.
                if(seekBar.getVisibility()==View.VISIBLE){
                    // Hidden as INVISIBLE, so the bar keeps its place in the layout.
                    seekBar.setVisibility(View.INVISIBLE);
                }else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        //code for changing the text size with the seekbar
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size in scaled pixels is progress plus one, so 0 gives 1 sp and 29 gives 30 sp.
                // It fires for every change, whether from the user or from code.
                t1.setTextSize(progress + 1);
            }

            // Nothing to do when a drag starts or stops, because the size is applied on each
            // change.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Three numbered steps, each ending in a newline followed by two blank lines.
        t1.setText("1.\tइडली को बीच मे से आधा काटे और चटनी लगाये आलू और पनीर मे मसाले डालकर अच्छे से मिक्स करे औल इडली के बीच मे भरे\n" +
                "\n\n"+
                "2.\tबेसन मे मसाले डालकर पानी डालकर घोल बना ले\n" +
                "\n\n"+
                "3.\tतेल को गर्म करे.अब इडली को बेसन घोल मे डारकर गर्म तेल मे सिम गैस पर तले और गरमागरम दे\n");
        t1.setTypeface(font);
        // Gives t1 its own scrolling, needed once a larger text size pushes the steps past the
        // view's height.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return rootview;

    }
}
