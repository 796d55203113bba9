/*
 * Shows a fixed block of Devanagari ingredient text in a scrollable text view, drawn with a
 * typeface loaded from the app's assets, and surrounds it with a small floating-button menu. The
 * main button toggles two option rows in and out with animations. The share button closes the rows
 * and sends the text view's current contents through a system chooser. The size button closes the
 * rows and toggles a seek bar whose progress sets the text size. All wiring happens in
 * onCreateView, so every listener captures views from that single inflated layout.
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

public class Hr3f1 extends Fragment {
    /**
     * Reloaded on every onCreateView call and applied to t1 only after the text has been set.
     */
    private Typeface font;
    /**
     * Kept as fields rather than locals because the size-button and seek-bar listeners read them
     * after onCreateView returns; both are reassigned each time the view is inflated.
     */
    SeekBar seekBar;
    TextView t1;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment on its
     * own.
     */
    public Hr3f1(){
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // createFromAsset looks the file up at the root of the assets folder, and getContext()
        // refers to the host the fragment is attached to while its view is being created.
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");

        View view = inflater.inflate(R.layout.fragment_hr3f1, container, false);
        t1 =(TextView)view.findViewById(R.id.t1);

        // The four animations are loaded once per inflated view and shared by all three button
        // listeners; each hide animation starts after its view has already been set to GONE.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);


        seekBar=(SeekBar)view.findViewById(R.id.seek);

        // These rows are final so the anonymous click listeners below can capture them.
        final LinearLayout sharelayout = (LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)view.findViewById(R.id.size);

        FloatingActionButton Sharebtn = (FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton Sizebtn = (FloatingActionButton)view.findViewById(R.id.sizebtn);

        final FloatingActionButton Addbtn = (FloatingActionButton)view.findViewById(R.id.fab);

        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The menu counts as open only when both rows are visible; if just one is, the
                // else branch shows both, so the pair re-syncs on that tap.
                if(sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    Addbtn.startAnimation(mhidebtn);
                }else{
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    Addbtn.startAnimation(mshowbtn);
                }
            }
        };

        Addbtn.setOnClickListener(listener);

        Sharebtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Choosing share closes the menu first, then sends whatever t1 displays at that
                // moment, which is the full list set further down.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                Addbtn.startAnimation(mhidebtn);

                String string = t1.getText().toString();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                share.putExtra(Intent.EXTRA_TEXT,string);
                // createChooser makes the system show an app picker on every share instead of
                // reusing a remembered default app.
                startActivity(Intent.createChooser(share, "share text via"));
            }
        });

        Sizebtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                Addbtn.startAnimation(mhidebtn);

                // The bar switches between VISIBLE and INVISIBLE, never GONE, so it keeps its
                // layout space while hidden.
                if(seekBar.getVisibility()==View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                } else{
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
                // setTextSize(float) uses scaled pixels; the 1+ offset keeps the smallest size at
                // 1 sp when progress is 0, and progress 20 gives 21 sp.
                t1.setTextSize(1+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar){

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar){

            }
        });

        // Each entry is a bullet and a tab followed by a blank line; the text is assigned after
        // the listeners are attached, which is fine because sharing reads it only at click time.
        t1.setText("•	पालक - 1 कि.ग्राम (एक बड़ा गुच्छा)\n\n•	पनीर - 200 ग्राम (कद्दूकस किया हुआ)\n\n•	टमाटर - 4\n\n•	हरी मिर्च - 1\n\n•	अदरक - 1/2 इंच का लम्बा टुकड़ा\n\n•	काजू - 10 - 12 (कटे हुए)\n\n•	जीरा - 1/4 छोटी चम्मच\n\n•	हींग - 1 पिंच\n\n•	हल्दी पाउडर - 1/4 छोटी चम्मच\n\n•	लाल मिर्च पाउडर - 1/4 छोटी चम्मच से कम(यदि आप चाहें)\n\n•	नमक - स्वादानुसार (3/4 छोटी चम्मच)\n\n•	हरा धनिया - 1 टेबल स्पून (बारीक कटा हुआ)\n\n•	तेल - सब्जी बनाने के लिए\n\n•	गरम मसाला - 1/4 छोटी चम्मच से कम\n");
        t1.setTypeface(font);
        // ScrollingMovementMethod lets the text view scroll its own content when the list is
        // taller than the view.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }
}
