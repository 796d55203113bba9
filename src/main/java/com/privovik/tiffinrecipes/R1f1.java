/*
 * Displays a numbered ingredient list in a TextView that scrolls, plus a floating action menu.
 * Pressing the main button animates two option rows in or out as a pair. From those rows the user
 * can share the displayed text through a system chooser, or reveal a SeekBar that changes the text
 * size. onCreateView builds all of this from one inflated layout; the listeners share the t1 and
 * seekBar fields, and the list is written into t1 after the wiring.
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
 * Its only state is the two view fields, set afresh whenever a view is created.
 */
public class R1f1 extends Fragment {

    /**
     * Looked up once here and then used by the share handler, the slider handler and the text
     * setup.
     */
    TextView t1;
    /**
     * Hidden or revealed by the size button, and its progress sets the size of t1.
     */
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached here; the fragment manager places the returned view into container.
        View v = inflater.inflate(R.layout.fragment_r1f1, container, false);
        t1=(TextView) v.findViewById(R.id.t1);

        // These four animations are loaded per view and reused on every click for the menu button
        // and the two rows.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation  mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)v.findViewById(R.id.seek);

        LinearLayout sharelayout=(LinearLayout)v.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)v.findViewById(R.id.size);

        final FloatingActionButton b2=(FloatingActionButton) v.findViewById(R.id.sharebtn);
        final FloatingActionButton b3=(FloatingActionButton) v.findViewById(R.id.sizebtn);
        final FloatingActionButton  mfab=(FloatingActionButton) v.findViewById(R.id.fab);

        // Closes the rows only if both are VISIBLE; if either is not, both are shown, so the pair
        // never stays split after a click.
        final View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharelayout.getVisibility()==View.VISIBLE&&txtlayout.getVisibility()==View.VISIBLE)
                {
                    // Only the rows change visibility; mfab remains visible and just plays the
                    // matching animation.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }
                else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        // The menu rows are collapsed before the share sheet opens.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // Whatever t1 currently shows is shared, which is the numbered list assigned at
                // the end of onCreateView.
                String str = t1.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, str);
                // The chooser lets the user pick any app registered for text/plain.
                startActivity(Intent.createChooser(intent, "share text via"));

            }
        });

        // After collapsing the rows, flips the slider between VISIBLE and INVISIBLE; INVISIBLE
        // keeps it in the layout, so its space stays reserved.
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                if (seekBar.getVisibility() == View.VISIBLE) {
                    //If seekbar is currently visible, make it invisible
                    seekBar.setVisibility(View.INVISIBLE);

                }
                else
                    //If the seekbar is currently not visible change the visibility to visible
                    seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress plus one becomes the size in sp: progress 0 yields 1sp, and progress 15
                // yields 16sp, so the text never gets a zero size.
                t1.setTextSize(i+1);
            }

            // No work on touch start or stop; these empty methods exist only because the interface
            // requires them.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The numbered entries are each separated by two blank lines. The initial size is the
        // layout's until the slider is moved.
        t1.setText("1. 4 slice white firm bread \n" +
                "\n" +
                "\n" +
                "2. 1/2 cup paneer crumble (I used 3 cups of milk) \n" +
                "\n" +
                "\n" +
                "3. 1/2 cup bell peppers (finely chopped, I am using green and red just to give color) \n" +
                "\n" +
                "\n" +
                "4. 1/2 tsp salt \n" +
                "\n" +
                "\n" +
                "5. 1/8 tsp black pepper \n" +
                "\n" +
                "\n" +
                "6. 1/2 tsp ginger paste \n" +
                "\n" +
                "\n" +
                "7. 1 tsp green chili (finely chopped) \n" +
                "\n" +
                "\n" +
                "8. 2 Tbsp cilantro (finely chopped, hara dhania) \n" +
                "\n" +
                "\n" +
                "9. 2 Tbsp soft butter\n");
        // Lets the list scroll by dragging when it is longer than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return v;
    }
}
