/*
 * Shows a fixed Hindi ingredient list in a fragment, with the same floating share and text-size
 * menu as Hr5f2. onCreateView inflates this fragment's own layout but looks up the same view ids.
 * It loads the font and animations and attaches the listeners before filling the text. The main
 * button opens or closes the share and size rows. The row buttons close the menu and then either
 * share the list or toggle the seek bar, and the seek bar drives the text size.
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

public class Hr6f1 extends Fragment {

    TextView recipeText;
    SeekBar seekBar;
    private Typeface font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The font is loaded from assets on every view creation and is set on the text view only
        // after the list is in place.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");
        View rootView = inflater.inflate(R.layout.fragment_hr6f1, container, false);


        recipeText = (TextView) rootView.findViewById(R.id.t1);


        // These animations are created per view and captured by the click handlers below, so they
        // must stay final.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);

        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);

        seekBar = (SeekBar) rootView.findViewById(R.id.seek);

        final LinearLayout sharelayout = (LinearLayout) rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout) rootView.findViewById(R.id.size);

        //find FloatingButton
        FloatingActionButton sharebtn = (FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton sizebtn = (FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu counts as open only when both rows are visible; any other mix falls to
                // the else branch, which shows both rows again.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE) {

                    //the layout is on screen and visible so we will remove it.
                    sharelayout.setVisibility(View.GONE);
                    // The rows become GONE before their hide animation runs, so the layout closes
                    // up at once.
                    txtlayout.setVisibility(View.GONE);

                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);

                    fab.startAnimation(mhidebtn);


                } else

                {
                    //the layout is not on screen and visible so we will make it visible in this else block
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);

                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);

                    fab.startAnimation(mshowbtn);


                }


            }
        });

        // Share hides the menu with the same steps as the main button, then builds a plain-text
        // send intent.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);

                fab.startAnimation(mhidebtn);


                // The text is read from the view at click time rather than kept in a separate
                // copy.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Write Your Subject");


                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // The chooser lets the user pick a target app for each share.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));


            }
        });

        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Closing the menu first keeps the menu and the seek bar from being open together
                // after this click.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);

                fab.startAnimation(mhidebtn);

                // Hiding uses INVISIBLE, so the bar keeps its place in the layout and the text
                // around it does not move.
                if (seekBar.getVisibility() == View.VISIBLE) {

                    //the seek bar is on screen and visible so we will hide it.
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    //the seek bar is not visible so we will make it visible in this else block
                    seekBar.setVisibility(View.VISIBLE);

                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Adding one keeps the smallest size at 1 rather than 0: progress 0 gives 1 and
                // progress 24 gives 25, in scaled pixels.
                recipeText.setTextSize(i + 1);


            }

            // Only progress changes matter, so the touch callbacks are left empty.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Each bullet line is followed by two blank lines to space out the list entries.
        recipeText.setText(
                "•\t200 ग्राम मूंग दाल\n" +
                        "\n" +
                        "\n" +
                        "•\t4-5 टुकड़े पनीर , टुकड़ों में कटा हुआ\n" +
                        "\n" +
                        "\n" +
                        "•\t1 टी स्पून पनीर (क्रश किया, चाट मसाला डला हुआ)\n" +
                        "\n" +
                        "\n" +
                        "•\t1 टी स्पून शिमला मिर्च, टुकड़ों में कटा हुआ\n" +
                        "\n" +
                        "\n" +
                        "•\t1/2 टी स्पून प्याज़, टुकड़ों में कटा हुआ\n" +
                        "\n" +
                        "\n" +
                        "•\t1 टी स्पून काजू\n" +
                        "\n" +
                        "\n" +
                        "•\tस्वादानुसार नमक\n" +
                        "\n" +
                        "\n" +
                        "•\tघीः तलने के लिए\n"
        );

        recipeText.setTypeface(font);
        // With a scrolling movement method, a list longer than the view can be scrolled inside the
        // text view.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
