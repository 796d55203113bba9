/*
 * Shows one fixed block of cooking steps in a scrollable text view, with three floating buttons
 * around it. The main button shows or hides two option rows together, each with an animation. The
 * share button closes those rows and sends the displayed text through the system chooser. The size
 * button closes the rows and shows or hides a seek bar, and the bar's position sets the text size.
 * The text view and the seek bar are fields so the anonymous listeners can reach them after
 * onCreateView returns.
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

public class R14f2 extends Fragment {
    /**
     * Filled with the steps below, read when sharing and resized by the seek bar listener.
     */
    TextView t1;
    SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_r14f2, container, false);
        t1 = view.findViewById(R.id.t1);
        // Each animation is loaded once here, and the same instance is started on both rows, so
        // the rows move in step.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn); // for the btns
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout); // for the linear layouts
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar = view.findViewById(R.id.seek);
        // These locals are final because the anonymous listeners below capture them.
        final LinearLayout sharelayout = view.findViewById(R.id.share);
        final LinearLayout txtlayout = view.findViewById(R.id.size);
        final FloatingActionButton shareButton = view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton = view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab = view.findViewById(R.id.fab);

        View.OnClickListener toggleListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The rows are always switched together, so "both visible" picks the hide branch;
                // any other mix, including one row hidden, falls to the show branch and shows
                // both.
                if(sharelayout.getVisibility()== View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);  // If share button is already visible then hide it and vice versa
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);  // If share button is already visible then hide it and vice versa

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                String shareBody;
                // Takes the text as it is displayed now, so the shared body is whatever setText
                // last put into t1.
                shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in createChooser makes the system list the matching apps on
                // every share, instead of going straight to a default app.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        // The rows are closed first, then only the seek bar is flipped, so the bar does not depend
        // on the rows' state.
        sizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);
                // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the
                // text; any state that is not VISIBLE, including GONE, turns it visible.
                if (seekBar.getVisibility()==View.VISIBLE){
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
                // Progress is offset by one so the lowest position still gives a nonzero size:
                // progress 0 gives 1 sp and progress 17 gives 18 sp, because the one-argument
                // setTextSize uses scaled pixels.
                t1.setTextSize(progress+1);  // for changing the text size
            }

            // Only continuous progress changes matter, so the touch start and stop callbacks are
            // left empty.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1 = view.findViewById(R.id.t1);
        // Each numbered step ends with a line break and then two more, so two blank lines separate
        // the steps.
        t1.setText("1. Take lobiya/black eyed peas in a bowl. Add 3 cups of water. Soak for 3-4 hours. . I generally prepare this recipe for breakfast, so I leave it overnight. 3-4 hours is the minimum time. You can leave the lentil to soak overnight.\n" +
                "\n" +
                "\n" +
                "2. While the idlis are cooking or cooling, as it suits you, you can prepare the lentil batter. For that, drain off the water in which we had soaked the lentils.\n" +
                "\n" +
                "\n" +
                "3. Grind the lentil to a nice paste. It shouldn’t be coarse. Add 4-5 tbsp water to get a pasty consistency which coats easily on our idlis.\n" +
                "\n" +
                "\n" +
                "4. After grinding, add salt to taste, 1 tsp red chilli powder, 1.5 tsp coriander powder, 1.5 tsp fennel powder and 2-3 tbsp chopped coriander leaves. Mix everything well. Check the seasoning.\n");
        // Lets the user drag through text that runs past the view's height, instead of it being
        // cut off at the edge.
        t1.setMovementMethod(new ScrollingMovementMethod());  //Enable scrolling
        return view;
    }
}
