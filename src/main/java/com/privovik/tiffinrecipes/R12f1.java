/*
 * Shows a fixed ingredient list, grouped under dough, filling and extra headings, in a scrollable
 * text view. A floating button toggles two animated option panels. The share and size buttons both
 * close those panels first. Share then sends the text to another app through a chooser; size
 * toggles a SeekBar whose progress becomes the font size. The listeners created in onCreateView
 * keep references to the views found there, and that is the only state they use.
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

public class R12f1  extends Fragment{
    /**
     * A field rather than a local, so the listeners can read and resize the same text view later.
     */
    TextView recipeText;
    SeekBar seekBar;
    /**
     * The framework rebuilds fragments through a public no-argument constructor, so this one stays
     * empty.
     */
    public R12f1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view to the container
        // after this method returns.
        View rootView = inflater.inflate(R.layout.fragment_r12f1, container, false);
        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // Loaded once per view creation and reused for every click; a single instance is started
        // on both panels at the same time.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)rootView.findViewById(R.id.seek);

        // Treated as one menu: each listener sets both panels to the same visibility.
        final LinearLayout sharelayout = (LinearLayout)rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)rootView.findViewById(R.id.size);


        final FloatingActionButton button =(FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton button1 =(FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton button3 = (FloatingActionButton) rootView.findViewById(R.id.fab);
        // The menu counts as open only when both panels are visible; then a click closes it.
        // Otherwise it opens both, so a pair out of step is fixed by one click.
        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    button3.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    button3.startAnimation(mshowbtn);
                }
            }
        };
        button3.setOnClickListener(toggleListener);

        // Closing the menu before starting the chooser matches the toggle's hide branch, so the
        // menu is closed when the user returns.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);

                // Taken from the view at click time: the whole ingredient string, whatever the
                // current font size.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                // The subject and body go in EXTRA_SUBJECT and EXTRA_TEXT with a text/plain type;
                // the chooser lets the user pick the target app each time.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // After closing the menu, the seek bar switches between VISIBLE and INVISIBLE; INVISIBLE
        // keeps its layout slot, so nothing around it moves.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);

                if(seekBar.getVisibility() == View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size is in scaled pixels, offset by one so progress 0 still gives 1sp;
                // progress 13 gives 14sp. Because fromUser is ignored, progress set in code
                // resizes the text as well.
                recipeText.setTextSize(progress+1);
            }

            // Present only because the interface requires it; the size is set in
            // onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // The headings and quantities are joined into one string, with blank lines separating the
        // entries.
        recipeText.setText("For Paratha Dough" +"\n\n1 cup all-purpose flour (maida or plain flour)"
                +"\n\n1/4 tsp salt" +"\n\n1/4 tsp sugar" +"\n\n1/2 tsp yeast" + "\n\n2 Tbsp oil" +"\n\n1/3 cup lukewarm water (use as needed)  For Filling"+ "\n\n1-1/2 Tbsp tomato paste"
                +"\n\n1/4 tsp salt" +"\n\n1/2 tsp chili flakes (adjust to taste)"
                +"\n\n1/2 tsp dry basil" +"\n\n1/2 tsp dry oregano" +"\n\n1/2 cup bell pepper (finely chopped)"
                +"\n\n1/2 cup mushrooms (finely chopped)" +"\n\n1 jalapeno pepper (finely chopped, adjust to taste)"+"\n\n1-1/4 cup mozzarella cheese (shredded)"+"\nAlso need"+
                "\n\n1/4 cup all-purpose flour (maida or plain flour for rolling the paratha)"+ "\n\n2 Tbsp of oil (to cook parathas)\n");
        // A ScrollingMovementMethod lets this long list scroll inside the TextView instead of
        // being clipped at the view's height.
        recipeText.setMovementMethod(new ScrollingMovementMethod());

        return rootView;
    }
}
