/*
 * Presents the cooking-method text as paragraphs of Devanagari separated by blank lines, inside a
 * scrollable text view drawn with a typeface from the app's assets. It uses the same
 * floating-button menu as Hr3f1. The main button animates the share and size rows open or closed.
 * Share closes them and hands the text view's current contents to a system chooser. Size closes
 * them and toggles a seek bar that rescales the text. Everything is set up in onCreateView, and
 * the anonymous listeners rely on views captured from that one inflated layout, so they act on the
 * current view only.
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

public class Hr3f2 extends Fragment {
    /**
     * Created again on each onCreateView call; only t1 uses it.
     */
    private Typeface font;
    /**
     * Fields rather than locals because the size-button and seek-bar listeners reach them after
     * onCreateView has returned; each new inflation overwrites them.
     */
    SeekBar seekBar;
    TextView t1;

    /**
     * Empty public no-argument constructor that the framework calls when it restores the fragment.
     */
    public Hr3f2(){
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The asset path is relative to the assets root, and a missing file makes createFromAsset
        // throw, so the view would never be built.
        font = Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");

        View view = inflater.inflate(R.layout.fragment_hr3f2, container, false);
        t1 =(TextView)view.findViewById(R.id.t1);

        // Loaded per view and shared: the same hide-layout animation instance runs on both rows at
        // once, and the main button gets its own show or hide animation.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);


        seekBar=(SeekBar)view.findViewById(R.id.seek);

        // Declared final so the anonymous listeners can capture these rows.
        final LinearLayout sharelayout = (LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)view.findViewById(R.id.size);

        FloatingActionButton Sharebtn = (FloatingActionButton)view.findViewById(R.id.sharebtn);
        FloatingActionButton Sizebtn = (FloatingActionButton)view.findViewById(R.id.sizebtn);

        final FloatingActionButton Addbtn = (FloatingActionButton)view.findViewById(R.id.fab);

        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Open means both rows are visible; any other combination, including only one row
                // showing, falls to the else branch and shows both.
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
                // Closing the menu before the chooser opens means the rows are already hidden when
                // the user returns from sharing.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                Addbtn.startAnimation(mhidebtn);

                // Reads the text at click time, so the shared message is the full method text set
                // below, including its blank-line paragraph breaks.
                String string = t1.getText().toString();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                share.putExtra(Intent.EXTRA_TEXT,string);
                // createChooser forces an app picker on every share instead of reusing a default
                // handler.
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

                // Toggles between VISIBLE and INVISIBLE rather than GONE, so showing or hiding the
                // bar leaves the rest of the layout where it is.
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
                // The value is read as scaled pixels; adding 1 keeps progress 0 from giving size
                // 0, so progress 0 gives 1 sp and progress 15 gives 16 sp.
                t1.setTextSize(1+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar){

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar){

            }
        });

        // Paragraphs are separated by blank lines, and one break is tripled, which adds an extra
        // empty line to both the view and any shared copy.
        t1.setText("पालक के पत्तो की डंडियां हटाकर, पानी में डुबा डुबा कर 2-3 बार अच्छी तरह धो लीजिये. धुले पालक को छलनी में या थाली में तिरछा करके रख दीजिये और पालक से पानी निकल जाने दीजिये. पालक को चाकू या चॉपिंग बोर्ड की मदद से बारीक काट लीजिये.\n\nटमाटर को बड़े टुकड़े में काटिये, हरी मिर्च के डंठल हटा दीजिये, अदरक छीलकर धोइये. सारी चीजो को मिक्सर में डालिये और पीस लीजिये.\n\nकढ़ाही में 1 टेबल स्पून तेल डालकर गरम कीजिये. गरम तेल में हींग, जीरा और जीरा तड़कने पर हल्दी पाउडर और टमाटर-अदरक-हरी मिर्च का पेस्ट डालिये. मसाले से तेल अलग होने तक पेस्ट को भून लीजिए. \n\n\nभुने मसाले में कटा हुआ पालक, नमक डालकर अच्छी तरह से 2 से 3 मिनिट तक मसालों को मिलाते हुए पालक भून लीजिए. सब्जी को ढककर 2 से 3 मिनिट तक मीडियम आग पर पकने दीजिये. ढक्कन खोलिये, सब्जी को चलाइये, सब्जी में पालक के पत्तों से कुछ पानी निकल आता है. आग तेज कीजिये और पानी के खतम होने तक पालक को खुला ही पकाइये.\n\nपके हुये पालक में काजू के टुकड़े, गरम मसाला और पनीर डालकर अच्छी तरह मिलाइये. सबसे बाद में हरा धनिया डालकर मिला दीजिए. पालक पनीर की भुजिया बन गई है, आग बन्द कर दीजिये.\n\nपालक पनीर की भुर्जी (Palak Paneer Bhurji) प्याले में निकालिये और गरमागरम चपाती, नान, परांठे या चावल के साथ परोसिये और खाइये या बच्चों के टिफिन में ब्रैड में लगाकर या परांठे के साथ रखिए. \n\n4 से 5 सदस्यों के लिए पर्याप्त\n\nसुझाव\n\nपालक पनीर भुर्जी में मसाले कम ही डाले जाते हैं.\n");
        t1.setTypeface(font);
        // Lets the text view scroll its own content when the method text is longer than the view's
        // height.
        t1.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }
}
