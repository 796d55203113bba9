/*
 * Displays one recipe's ingredient list in a scrollable text view, with a floating-button menu for
 * sharing the list or resizing its text. onCreateView inflates the layout, loads show and hide
 * animations for the button and for the two menu rows, and wires four listeners. The main button
 * toggles the rows, and the share and size buttons close them before they act. t1 is bound only
 * after the listeners are registered; this works because they read the field when an event
 * arrives, not when they are created.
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

public class R2f1 extends Fragment {

    /**
     * Read by the share and seek bar listeners when they fire, so it has to be a field rather than
     * a local.
     */
    TextView t1;
    /**
     * Its visibility is toggled by the size button, and its progress sets the text size.
     */
    SeekBar seekBar;
    /**
     * Fragments are recreated by the framework through this public no-argument constructor.
     */
    public R2f1() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_r2f1, container, false);

        Animation mshowbtn;
        final Animation mhidebtn;
        Animation mshowlayout;
        final Animation mhidelayout;
        // Loaded once per view creation; the same layout animation object is started on both menu
        // rows together.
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
                // Both rows have to be visible for the tap to close the menu; any other
                // combination falls through and opens both.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);

                }else{
                    // Visibility is set before the show animations start, so the rows take their
                    // new state at once.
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
                // Closing the menu first means it is already collapsed when the user returns from
                // the share chooser.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);



                // Uses the text view's contents at the moment of the tap.
                String shareBody = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick among apps that handle plain-text ACTION_SEND
                // rather than going straight to a default.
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

                // Switching between INVISIBLE and VISIBLE keeps the seek bar's slot in the layout
                // either way.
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
                // The +1 offset means progress 0 gives 1sp instead of 0, and progress 19 gives
                // 20sp, since the single-argument setTextSize works in scaled pixels.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // First binding of t1 in this method. The listeners above only dereference it when an
        // event arrives, and nothing in the shown code triggers one before this line.
        t1 = (TextView) v.findViewById(R.id.t1);
        // Each ingredient line ends with three newlines to space the entries apart.
        t1.setText("1. add fenugreek leaves " +
                "1 bunch (or methi leaves, finely chopped)\n\n\n" +
                "2. 2 cups " +
                "maida (or all purpose flour)\t\n\n\n" +
                "3. 4. add " +
                "Onion (1 large chopped)\n\n\n" +
                "5. 1 teaspoon " +
                "Garlic (Minced)\n\n\n" +
                "7. add " +
                "green chili (2 chopped)\n\n\n" +
                "8. ½ teaspoon " +
                "turmeric powder\n\n\n" +
                "9. 1 teaspoon " +
                "Amchur Powder\n\n\n" +
                "10. ½ teaspoon " +
                "Black Pepper Powder\n\n\n" +
                "11. 1 tablespoon " +
                "Coriander Powder\n\n\n" +
                "12. ½ teaspoon " +
                "Cumin Seed\n\n\n" +
                "13. add " +
                "Salt As (per taste)\n\n\n" +
                "14. 4 tablespoons " +
                "Vegetable Oil\n\n\n" +
                "15. add " +
                "water (to make a dough)\n");

        // Makes the text view scroll by touch when the list is longer than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return v;
    }

}
