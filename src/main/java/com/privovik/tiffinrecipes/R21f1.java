/*
 * Shows the ingredient list for a bread dish in a scrollable TextView, beside a floating button
 * that opens share and size rows. onCreateView inflates the layout, looks up the views, loads four
 * animations shared by all handlers, wires the listeners and sets the text last. The main button
 * opens or closes both rows. Share and size close the rows first; share then passes the current
 * text to an app chooser, and size shows or hides a seek bar whose progress sets the text size.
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

public class R21f1 extends Fragment {
    /**
     * Fields so that the anonymous listeners can use them after onCreateView returns; set afresh
     * on each view creation.
     */
    SeekBar seekBar;
    TextView t1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_r21f1, container, false);

        t1=(TextView)view.findViewById(R.id.t1);

        // These four instances are shared by every listener in this view and may be started on two
        // views in the same click.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);



        seekBar=(SeekBar) view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share) ;
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size) ;
        final FloatingActionButton button=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton button1=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton mfab=(FloatingActionButton)view.findViewById(R.id.fab);

        // Hides the rows only when both are VISIBLE; otherwise it shows both, which also resolves
        // any mixed state.
        View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((sharelayout.getVisibility()==View.VISIBLE) && (txtlayout.getVisibility()==View.VISIBLE)){
                    // GONE removes the rows from layout before the hide animation starts; the fab
                    // is animated but remains visible.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);

                } else {
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };
        mfab.setOnClickListener(toggleListener);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always closes the rows before sharing, even if they were already GONE.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // The body is read from t1 on each click, so it matches the ingredient list set at
                // the end of onCreateView.
                String shareBody = t1.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // The chooser shows the apps that accept plain text, under the given title.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // VISIBLE becomes INVISIBLE, which keeps the bar's space; INVISIBLE or GONE
                // becomes VISIBLE.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress + 1 in scaled pixels keeps the smallest size at 1sp; progress 13 gives
                // 14sp. fromUser is ignored, so code-driven changes apply as well.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        t1=(TextView)view.findViewById(R.id.t1);
        // Set last; any change to this text also changes what the share button sends.
        t1.setText("4 slices of Bread / brown or white\n" +
                "\n" +
                "3 green chillies finely chopped\n" +
                "\n" +
                "1 small onion finely chopped (optional)\n" +
                "\n" +
                "1 tomato finely chopped (optional)\n" +
                "\n" +
                "2 tbsp milk\n" +
                "\n" +
                "Fresh coriander leaves finely chopped\n" +
                "\n" +
                "A pinch of pepper powder\n" +
                "\n" +
                "Salt to taste\n" +
                "\n" +
                "Oil for cooking\n" +
                "\n");
        // Makes t1 scroll its own contents vertically when the list exceeds its height.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
}
