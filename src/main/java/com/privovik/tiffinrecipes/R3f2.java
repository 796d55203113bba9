/*
 * Shows the method steps of one recipe in a text view and adds a floating menu to share that text
 * or change its size. onCreateView inflates the layout, loads four animations and attaches
 * listeners to three floating buttons and a seek bar. It then fills t1 with the recipe text. The
 * main button opens or closes two option rows. The share row sends t1's current text to an app
 * chooser. The size row shows or hides the seek bar, and the seek bar's progress sets t1's text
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

public class R3f2 extends Fragment{
    /**
     * Holds the recipe text view from the latest onCreateView, so the share and size listeners act
     * on the view that is on screen.
     */
    TextView t1;
    /**
     * Text-size slider: the size button toggles its visibility, and its progress drives t1's size.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v=inflater.inflate(R.layout.fragment_r3f2,container,false);
        t1=(TextView)v.findViewById(R.id.t1);
        // Each animation object is loaded once per view creation and then reused; for example, one
        // mhidelayout instance is started on both option rows at once.
        Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) v.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) v.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) v.findViewById(R.id.fab);
        // The main button toggles the two option rows together, animating the rows and the button
        // itself.
        mfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses only when both rows are VISIBLE. If either row is GONE, the else
                // branch shows both, so a half-open menu becomes fully open.
                if(sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        });

        // Closes the menu before leaving the screen, so it is already closed when the user comes
        // back.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // The text is read at click time, so the share sends whatever t1 holds at that
                // moment, newlines included.
                String recipeT= t1.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Every recipe sends this same fixed subject string; only EXTRA_TEXT carries the
                // recipe.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Write Your Subject");
                sendIntent.putExtra(Intent.EXTRA_TEXT, recipeT);
                // createChooser makes the system show the app picker on every share instead of
                // reusing a remembered default app.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // The size button closes the menu and then flips the slider between shown and hidden.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Any state other than VISIBLE counts as hidden, including GONE from the layout,
                // so the first click always shows the slider.
                if(seekBar.getVisibility()== View.VISIBLE){
                    // INVISIBLE keeps the slider's space in the layout, so the text around it does
                    // not jump when it is toggled.
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else{
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only progress changes matter here; the touch start and stop callbacks do nothing.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean b) {
                // setTextSize(float) uses sp. Adding 1 keeps the minimum at 1sp instead of 0; for
                // example, progress 0 gives 1sp and progress 17 gives 18sp. The fromUser flag b is
                // ignored, so changes made in code also resize the text.
                t1.setTextSize(progress+1);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seeBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1=(TextView)v.findViewById(R.id.t1);
        // Eleven numbered steps, each padded by "\n" pairs into blank-line gaps; share sends this
        // exact string.
        t1.setText("\n1. Grease a 6  round microwave proof cake dish. Keep a lid ready. \n" +
                "\n" +
                "\n2. Mix besan with salt, sugar, citric acid and 1/2 cup of water to a smooth batter. \n" +
                "\n" +
                "\n3.\tBoil remaining water and stir in the soda. Add it to besan mixture. \n" +
                "\n" +
                "\n4.\tThe batter will become very fluffy at this stage. Pour it quickly in the prepared dish. \n" +
                "\n" +
                "\n5.\tOver with a lid and cook at 50% power for 5-7 minutes. Let it stand for 5 minutes. \n" +
                "\n" +
                "\n6.\tCool slightly and cut into pieces. Arrange the pieces on a serving plate. \n" +
                "\n" +
                "\n7.\tPlace 2 Tbsp of water in a small bowl. Heat the oil for seasoning on fire in a small fry pan. \n" +
                "\n" +
                "\n8.\tAdd mustard and cumin seeds. When they crackle, add green chilies and curry leaves. \n" +
                "\n" +
                "\n9.\tFry for few seconds and add it to the water in the bowl. Do not add water to seasoning. \n" +
                "\n" +
                "\n10.\tUsing a spoon, pour the seasoning uniformly over the dhoklas. \n" +
                "\n" +
                "\n11.\tServe garnished with chopped coriander leaves and grated coconut.\n");
            // Lets t1 scroll its own text by touch, so all the steps stay reachable when they are
            // taller than the view.
            t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
