/*
 * Shows a fixed ingredient list in a scrollable TextView with a floating menu over it. The main
 * floating button opens or closes a share panel and a text-size panel together. Choosing share
 * closes the panels and hands the list to another app through a system chooser. Choosing size
 * closes the panels and shows or hides a SeekBar whose position sets the text size. All lookups
 * and listeners are created in onCreateView, and the listeners read the two fields set there.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class R24f1 extends Fragment {
    /**
     * Assigned in onCreateView and read by the share listener and the SeekBar listener after the
     * view exists.
     */
    TextView recipeText;
    /**
     * Hidden or shown by the size button; only its progress changes are acted on.
     */
    SeekBar seekBar;
    /**
     * Fragments must keep a public no-argument constructor because the framework re-instantiates
     * them reflectively, for example after a configuration change.
     */
    public R24f1() {
        // Required empty public constructor
    }


    /**
     * Runs once per view creation. Every listener registered here captures the local views and
     * animations by closure, so a new view gets fresh listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root is not attached here; the fragment manager places it in container.
        View view = inflater.inflate(R.layout.fragment_r24f1, container, false);
        recipeText = (TextView) view.findViewById(R.id.t1);

        // The four animations are shared: each click starts the same instance on both panels, so
        // the two panels move in step.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = (SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout = (LinearLayout) view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) view.findViewById(R.id.size);
        final FloatingActionButton shareButton = (FloatingActionButton) view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = (FloatingActionButton) view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = (FloatingActionButton) view.findViewById(R.id.fab);
        // Opening needs only one panel to be non-VISIBLE. Closing happens only when both panels
        // are VISIBLE, and it sets them GONE so they also release their layout space.
        View.OnClickListener fabClickListener =  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Show and hide layout for share and text size
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                }else {
                    // Reached from any state other than both-open, including the first click if
                    // the layout starts with the panels hidden.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(fabClickListener);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close layout before opening share application
                sharelayout.setVisibility(View.GONE);
                // The panels are closed unconditionally; if they were already gone, the hide
                // animation still plays.
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                //Share method
                String message = recipeText.getText().toString();
                // The action and extra keys are the standard ACTION_SEND, EXTRA_SUBJECT and
                // EXTRA_TEXT strings, and the MIME type is text/plain, so any app accepting shared
                // text can receive it.
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                // The subject is a fixed string; only the body carries the recipe.
                sendIntent.putExtra("android.intent.extra.SUBJECT", "Write Your Subject");
                sendIntent.putExtra("android.intent.extra.TEXT", message);
                // The chooser forces an app picker each time rather than reusing a default app.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // Shares the panel-closing steps with the share button, then flips the SeekBar between
        // VISIBLE and INVISIBLE.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Close layout before toggling the text size bar
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                //SeekBar method
                if (seekBar.getVisibility() == View.VISIBLE){
                    // INVISIBLE rather than GONE, so the bar's space stays reserved and the text
                    // position does not jump.
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Size is progress plus one in scaled pixels: progress 0 gives 1sp and progress 19
                // gives 20sp, so the text never reaches size zero.
                recipeText.setTextSize(i+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        recipeText = (TextView) view.findViewById(R.id.t1);
        // Headings and entries are mostly separated by a blank line. The first heading is followed
        // directly by its first entry, and the turmeric and red chili lines sit next to each other
        // with no gap.
        String txt = "To saute aloo and paneer:\n" +
                "2 teaspoons Oil" +
                "\n" +
                "\n100 grams Paneer cut into cubes" +
                "\n" +
                "\n2 small or 1 cup Potatoes boiled, peeled and cubed" +
                "\n" +
                "\nSalt to taste" +
                "\n" +
                "\nFor aloo paneer curry recipe:" +
                "\n" +
                "\n1 ½ tablespoons Oil" +
                "\n" +
                "\n2 Cloves" +
                "\n" +
                "\n2 Green cardamoms" +
                "\n" +
                "\n½ teaspoon Cumin seeds" +
                "\n" +
                "\n1 small or ½ cup Onion roughly chopped and ground into puree" +
                "\n" +
                "\n1 teaspoon Ginger paste or freshly grated or crushed" +
                "\n" +
                "\n1 teaspoon Garlic paste or freshly grated" +
                "\n" +
                "\n1 Green chili slit" +
                "\n" +
                "\nSalt to taste" +
                "\n" +
                "\n¼ teaspoon Turmeric powder" +
                "\n1 ½ teaspoons Red chili powder" +
                "\n" +
                "\n1 ½ teaspoon Coriander powder" +
                "\n" +
                "\n½ teaspoon Garam masala" +
                "\n" +
                "\n1 tablespoons Kasoori methi (Dried fenugreek leaves)" +
                "\n" +
                "\n3 medium or 1 ½ cups Tomato pureed" +
                "\n" +
                "\n½ to ¾ cup Water" +
                "\n" +
                "\n2 tablespoons Heavy whipping cream or fresh cream or malai" + "\n";
        // The share listener reads this same text back through getText(), so what is shared is
        // exactly what is displayed.
        recipeText.setText(txt);
        // ScrollingMovementMethod makes the TextView scroll its own text when the list is longer
        // than the view's height.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
