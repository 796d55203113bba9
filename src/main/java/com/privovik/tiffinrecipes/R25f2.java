/*
 * Displays one recipe's cooking steps in a scrollable text view, with a small floating-button menu
 * to share that text or change its size. onCreateView inflates the layout, finds the views, loads
 * four animations and attaches listeners to the main button, the share button, the size button and
 * the seek bar. The main button opens or closes the two menu rows, and the share and size buttons
 * each close the rows before doing their own work. The share and seek bar listeners read the t1
 * field only when they fire.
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

public class R25f2 extends Fragment {

    /**
     * Kept as a field because the share and seek bar listeners read it after onCreateView has
     * returned.
     */
    TextView t1;
    /**
     * Shown or hidden by the size button; its progress drives the text size of t1.
     */
    SeekBar seekBar;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public R25f2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_r25f2, container, false);

        t1 = (TextView) v.findViewById(R.id.t1);

        Animation mshowbtn;
        final Animation mhidebtn;
        Animation mshowlayout;
        final Animation mhidelayout;
        // Each Animation instance is shared by every view it is started on; the layout animations
        // run on both rows at the same time.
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
                // Collapse only when both rows are visible. If either one is hidden, the else
                // branch shows both, so a mixed state always ends up open.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    fab.startAnimation(mhidebtn);

                }else{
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
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fab.startAnimation(mhidebtn);



                // Read at tap time, so the shared text is whatever t1 shows at that moment.
                String shareBody = t1.getText().toString();
                // ACTION_SEND with type text/plain offers the text to any app that accepts plain
                // text, and createChooser makes the system ask the user which app to use.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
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

                // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so toggling
                // it does not move the other views.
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
                // Adding 1 keeps progress 0 from giving a zero size. The one-argument setTextSize
                // uses scaled pixels, so progress 13 gives 14sp. fromUser is not checked, so
                // progress set from code resizes the text as well.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // t1 is looked up again here before its text is set; the listeners above dereference the
        // field only when an event arrives.
        t1 = (TextView) v.findViewById(R.id.t1);
        t1.setText("1.Mix milk, cream, sugar, salt.\n" +
                "\n" +
                "2.Drain rice, keep aside.\n" +
                "\n" +
                "3.Heat ghee in a heavy pan and add cumin seeds, cinnamon, bay leaf, cardamoms, cloves.\n" +
                "\n" +
                "4.When they splutter add rice and fry in ghee for 2 minutes.\n" +
                "\n" +
                "5.Add milk mixture and 1/2 cup water.\n" +
                "\n" +
                "6.Bring to a boil,cover, lower the heat and simmer till cooked.\n" +
                "\n" +
                "7.Mix in dried fruit very gently.\n" +
                "\n" +
                "8.Serve hot, garnished with rose petals.\n"
        );

        // Lets the text scroll by touch when the steps are taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return v;
    }
}
