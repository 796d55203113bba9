/*
 * Shows a fixed block of numbered Hindi preparation steps in a scrollable TextView and sets up
 * three floating action buttons around it. The main button shows or hides two button panels
 * together, with animations. The share button closes the panels and passes the text to the system
 * share chooser. The size button closes them and shows or hides a SeekBar whose progress sets the
 * text size. Every listener is created inside onCreateView and works on the views found there,
 * along with the t1 and seekBar fields.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Hr6f2 extends Fragment {
    /**
     * Loaded from assets on every onCreateView call and applied to t1 after its text is set.
     */
    private Typeface font;
    /**
     * Assigned in onCreateView and read later by the share and SeekBar listeners, so it is usable
     * only once the view has been created.
     */
    TextView t1;
    /**
     * Shown or hidden by the size button; its progress sets the text size of t1.
     */
    SeekBar seekBar;
    public Hr6f2() {
        // Required empty public constructor
    }

    /**
     * Builds the view, wires every listener and fills in the text; nothing is restored from
     * savedInstanceState.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Typeface.createFromAsset throws if the asset is missing, so mangal.ttf must be packaged
        // in the app's assets folder.
        font = Typeface.createFromAsset(getContext().getAssets(),  "mangal.ttf");
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_hr6f2, container, false);
        t1= (TextView) view.findViewById(R.id.t1);
        // The four animations are loaded once per view and shared by all the listeners below; they
        // are final so the anonymous classes can capture them.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn= AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout= AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout= AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        seekBar=(SeekBar)view.findViewById(R.id.seek);
        // The two panels are handled as a pair: each listener shows or hides both of them
        // together.
        LinearLayout sharelayout= (LinearLayout)view.findViewById(R.id.share);
        LinearLayout txtlayout= (LinearLayout)view.findViewById(R.id.size);
        FloatingActionButton shareButton=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton sizeButton=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        FloatingActionButton fabButton=(FloatingActionButton)view.findViewById(R.id.fab);
        View.OnClickListener toggleListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panels only when both are visible; if either one is not visible, the
                // else branch shows both, so they end up in the same state.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    // Visibility is set before the animation starts, so the panel's final state is
                    // decided here rather than by the animation.
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    // The main button only plays a hide or show animation; its own visibility is
                    // never changed.
                    fabButton.startAnimation(mhidebtn);
                }
                else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    fabButton.startAnimation(mshowbtn);
                }
            }
        };
        fabButton.setOnClickListener(toggleListener);
        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The panels are closed before the chooser opens, so they are already
                        // hidden when the user comes back to this screen.
                        sharelayout.setVisibility(View.GONE);
                        txtlayout.setVisibility(View.GONE);
                        sharelayout.startAnimation(mhidelayout);
                        txtlayout.startAnimation(mhidelayout);
                        fabButton.startAnimation(mhidebtn);
                        // Shares whatever t1 currently holds, which is the text set at the end of
                        // onCreateView.
                        String shareBody = t1.getText().toString();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        // createChooser shows the system app picker each time instead of going
                        // straight to a default sharing app.
                        startActivity(Intent.createChooser(sharingIntent, "share text via"));
                    }
                }
        );
        sizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                fabButton.startAnimation(mhidebtn);
                // INVISIBLE keeps the SeekBar's space in the layout, so toggling it does not shift
                // nearby views; any state other than VISIBLE, including GONE, becomes VISIBLE.
                if(seekBar.getVisibility()==View.VISIBLE){
                    seekBar.setVisibility(View.INVISIBLE);
                }else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Adds 1 so a progress of 0 gives size 1 rather than 0; for example, progress 17
                // gives 18. The one-argument setTextSize reads the value as scaled pixels, and
                // this runs for programmatic changes as well as user drags.
                t1.setTextSize(progress+1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The tracking callbacks are required by the interface but do nothing here, because
            // the size is updated continuously in onProgressChanged.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The extra blank lines between the numbered steps only add vertical spacing.
        t1.setText("1.रातभर मूंग दाल को भीगोकर रख दें। सुबह नमक डालकर पतले मिश्रण में पीस लें।\n\n" +
                "\n" +
                "2.अब तवा गर्म करके उस पर मिश्रण को गोलाई में फैलाएं और ऊपर से काजू और सब्जियां डाल दें।\n\n" +
                "\n" +
                "3.ऊपर थोड़ा-सा घी डालकर पलट दें और दूसरे तरफ से हल्का सिकने दें।\n\n" +
                "\n" +
                "4.अब इन्हें मीठी और पुदीने की चटनी के साथ सर्व करें।\n");
        t1.setTypeface(font);
        // Lets t1 scroll its own text vertically by touch when the steps are taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
