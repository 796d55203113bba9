/*
 * Shows one fixed recipe text in a scrollable view with a floating-button menu for sharing it or
 * changing its size. onCreateView builds everything: it loads a font from assets and four
 * animations, then wires the views together through listeners that share the same local
 * references. The main button opens or closes two option layouts. The share button closes them and
 * sends the current text to a system chooser. The size button closes them and shows or hides a
 * seek bar whose position sets the text size.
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

public class HR23f2 extends Fragment {
    /**
     * Loaded from an asset on every view creation and applied to the recipe text once the text is
     * set.
     */
    private Typeface font;
    TextView recipeText;
    SeekBar seekBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
font=Typeface.createFromAsset(getContext().getAssets(),"mangal.ttf");
        View view= inflater.inflate(R.layout.fragment_hr23f2, container, false);
        // Kept as a field because the share handler reads its text and the seek bar listener
        // resizes it.
        recipeText=(TextView)view.findViewById(R.id.t1);
        // The four animations are loaded once here, and the same objects are started by all three
        // button handlers.
        final Animation mshowbtn= AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn=AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout=AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout=AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
seekBar=(SeekBar)view.findViewById(R.id.seek);
        final LinearLayout sharelayout=(LinearLayout)view.findViewById(R.id.share);
        final LinearLayout txtlayout=(LinearLayout)view.findViewById(R.id.size);
        final FloatingActionButton shareButton=(FloatingActionButton)view.findViewById(R.id.sharebtn);
        final FloatingActionButton sizeButton=(FloatingActionButton)view.findViewById(R.id.sizebtn);
        final FloatingActionButton button3=(FloatingActionButton)view.findViewById(R.id.fab);
        // Opens or closes the two option layouts together and animates the main button to match.
        View.OnClickListener toggleListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The menu counts as open only when both layouts are visible; any other mix, such
                // as only one visible, falls to the else branch and shows both.
                if (sharelayout.getVisibility()==View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE){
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
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu the same way the toggle does, so the layouts are hidden before
                // the chooser appears.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);
                // The shared body is whatever the text view holds at tap time, which is the recipe
                // text set further down.
                String shareBody=recipeText.getText().toString();
                Intent shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String sharesub="Write Your Subject";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,sharesub);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                // Wrapping the intent in a chooser lets the user pick the receiving app each time
                // instead of using a saved default.
                startActivity(Intent.createChooser(shareIntent,"share text via"));

            }
        });

sizeButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Choosing a size option also closes the menu first.
        sharelayout.setVisibility(View.GONE);
        txtlayout.setVisibility(View.GONE);
        sharelayout.startAnimation(mhidelayout);
        txtlayout.startAnimation(mhidelayout);
        button3.startAnimation(mhidebtn);
        // INVISIBLE rather than GONE keeps the seek bar's layout space reserved, so the
        // surrounding views do not shift when it toggles.
        if (seekBar.getVisibility()==View.VISIBLE){
            seekBar.setVisibility(View.INVISIBLE);
        }
        else{
            seekBar.setVisibility(View.VISIBLE);
        }
    }
});
// Only progress changes matter; the touch start and stop callbacks are left empty.
seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // The single-argument setTextSize takes scaled pixels, and the +1 keeps the size above
        // zero: progress 0 gives 1sp, progress 20 gives 21sp.
        recipeText.setTextSize(progress+1);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
});

        // The blank strings between steps put two empty lines after each paragraph.
        recipeText.setText("एक बड़े प्याले में बेसन और सूजी को डाल दीजिए इसमें दही डालकर गुठलियां समाप्त होने तक अच्छे से घोल लीजिए. अब इसमें थोडा़ थोडा़ पानी डालते हुए गाढा़ बैटर तैयार कर लीजिए. बैटर को 10 -15 मिनिट के लिए ढक कर रख दीजिए.\n" +
                "\n\n" +
                "टमाटर, शिमला मिर्च और हरी मिर्च को बारीक काट कर तैयार कर लीजिए.\n" +
                "\n\n" +
                "बेसन-सूजी के घोल में यह बारीक कटी हुई सब्जियां डाल दीजिए और अच्छे से मिक्स करते हुए मिला लीजिए. अब इसमें नमक, अदरक का पेस्ट, हरा धनिया डालकर मिला लीजिए. घोल अगर ज्यादा गाढा़ लग रहा हो तो इसमें थोडा़ सा पानी मिला कर इसे पतला कर सकते हैं.\n" +
                "\n\n" +
                "अब सबसे आखिर में ईनो फ्रूट साल्ट कर इसे बैटर में मिक्स कर लीजिए. बैटर को ईनो डालकर ज्यादा देर तक को फैंटना नहीं है बस मिक्स होने तक मिलाना है.\n" +
                "\n\n" +
                "नॉनस्टिक तवा आग पर रख कर गरम कीजिये, तवे पर थोडा़ सा तेल डाल कर कलछी से चारों ओर फैलाइये.\n" +
                "\n\n" +
                "1 चम्मच बैटर को गरम तवे पर डालिये और चमचे से एक जैसा थोड़ा मोटा उत्तपम फैलाइये.( हम छोटे साइज के उत्तपम बना रहे हैं तो तवे पर एक बार में 2 या 3 उत्तपम का बैटर डाल कर बना सकते हैं) . उत्तपम के चारों ओर थोडा़ सा तेल डाल दीजिए और इसके ऊपर भी थोडा़ स तेल डाल दीजिए.\n" +
                "\n\n" +
                "उत्तपम को ढककर 2 मिनिट के लिए मीडियम और धीमी आग पर सिकने दीजिए इसके बाद इसे पलट दीजिए\n" +
                "\n\n" +
                "उत्तपम नीचे से सिक चुका है इसे पलट लीजिए और दूसरी ओर से भी इसे ब्राउन चित्ती आने तक ढककर सिकने दीजिए.\n" +
                "\n\n" +
                "उत्तपम दोनों ओर से अच्छे सिक कर तैयार हैं, इन्हें प्लेट में निकाल लीजिए और इसी तरह से सारे उत्तपम बना कर तैयार कर लीजिए. इतने बैटर में लगभग 12 उत्तपम बनकर के तैयार हो जाते हैं.\n" +
                "\n\n" +
                "गरमा गरम उत्तपम को हरे धनिये की चटनी, टमैटो सॉस या अपनी पसंद की चटनी के साथ परोसिये और खाईये.\n" +
                "\n\n" +
                "सुझाव\n" +
                "\n\n" +
                "•\tउत्तपम का बैटर न बहुत ज्यादा पतला हो और न बहुत ज्यादा गाढा़ होना चाहिए.\n" +
                "\n\n" +
                "•\tउत्तपम सेकते समय आग धीमी और मीडियम ही रखें.\n" +
                "\n\n" +
                "•\tआप अपनी पसंद अनुसार फूल गोभी, मटर, पालक या जो सब्जी आपको पसंद हो काट कर डाली जा सकती है.\n" +
                "\n\n" +
                "•\tईनो फ्रूट साल्ट के बदले आप 1/3 छोटी चम्मच बेकिंग सोडा भी डाल सकते हैं.\n");

recipeText.setTypeface(font);
// Lets the TextView scroll its own content, so the long recipe is readable without a surrounding
// ScrollView.
recipeText.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }

}
