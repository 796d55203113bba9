/*
 * Shows a fixed ingredient list in a scrollable TextView with floating controls. The main floating
 * button shows or hides the share and text-size panels together. Each panel button first collapses
 * the panels. Share then sends the list through a chooser, and size toggles a SeekBar that sets
 * the text size from its progress. Everything is bound once in onCreateView, and later clicks act
 * through captured locals and the two fields.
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
public class R25f1 extends Fragment {
    /**
     * Set in onCreateView; the share and SeekBar listeners read it on each event.
     */
    TextView recipeText;
    /**
     * Toggled by the size button and read through the field, not through a fresh lookup.
     */
    SeekBar seekBar;
    /**
     * The framework needs this public no-argument constructor to recreate the fragment, so it
     * takes no inputs.
     */
    public R25f1() {
        // Required empty public constructor
    }

    /**
     * Builds the screen for one view lifetime. Each call looks up views again and registers new
     * listeners on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager inserts the returned view into
        // container.
        View view = inflater.inflate(R.layout.fragment_r25f1, container, false);
        recipeText = (TextView) view.findViewById(R.id.t1);

        // The same instances serve both panels and every click, which keeps the two panels
        // animating in step.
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
        // Both panels must be VISIBLE for the hide branch to run. Any other combination shows
        // both, which also sets them open after a share or size click has closed them.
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
                // Closing runs even if the panels are already gone, so the hide animations can
                // replay on a closed menu.
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                //Share method
                String message = recipeText.getText().toString();
                // The SEND intent carries the whole displayed list as EXTRA_TEXT, with a fixed
                // subject and the text/plain type.
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "Write Your Subject");
                sendIntent.putExtra("android.intent.extra.TEXT", message);
                // The chooser makes the system list matching apps on every share instead of using
                // a default.
                startActivity(Intent.createChooser(sendIntent, "share text via"));
            }
        });

        // Same collapse steps as share, followed by a visibility flip of the SeekBar.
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
                    // INVISIBLE rather than GONE, so the reserved space keeps the layout from
                    // shifting.
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Text size equals progress plus one, in scaled pixels: progress 0 gives 1sp and
                // progress 11 gives 12sp. Inside this listener, the seekBar parameter hides the
                // field of the same name.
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
        // Most entries are separated by a blank line. The cloves line follows the cumin line
        // directly, and the cinnamon and cardamom lines carry their own "\n\n" inline.
        String txt = "2 cups basmati rice - washed and soaked" +
                "\n" +
                "\n1/2 tsp cumin seeds" +
                "\n3 cloves" +
                "\n\n1 stick cinnamon" +
                "\n\n3 cardamom" +
                "\n" +
                "\n1 bay leaf"+
                "\n" +
                "\n2 cups milk"+
                "\n" +
                "\n1/2 cup fresh cream-beaten"+
                "\n" +
                "\n1 tsp sugar" +
                "\n" +
                "\nSalt to taste" +
                "\n" +
                "\n2 Tbsp ghee" +
                "\n" +
                "\n1/2 cup dried fruits (cahew nuts, almonds, raisins)" +
                "\n" +
                "\n2-3 edible rose petals" + "\n";
        recipeText.setText(txt);
        // Makes the TextView scroll internally when the list is taller than the view.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
