/*
 * Shows a fixed ingredient list in a scrollable text view, with a floating menu for sharing the
 * list or resizing it. Clicking R.id.fab shows or hides two option panels together, with
 * animations loaded once per view creation. The share and size buttons each close the panels
 * first. Share then sends the current text through a system chooser; size shows or hides a SeekBar
 * whose progress sets the font size in scaled pixels. All state lives in the views looked up in
 * onCreateView and captured by the listeners.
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

public class R11f1 extends Fragment {
    /**
     * Held as a field so the share and seek bar listeners can reach the text view after
     * onCreateView returns.
     */
    TextView recipeText;
    SeekBar seekBar;
    /**
     * The framework needs this public no-argument constructor to recreate the fragment, for
     * example after a configuration change.
     */
    public R11f1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment manager, which puts the
        // returned view into the container.
        View rootView = inflater.inflate(R.layout.fragment_r11f1, container, false);
        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // One Animation object per kind is reused on every click, and the same instance is started
        // on both panels at once.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(),R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(),R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(),R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(),R.anim.hidelayout);
        seekBar=(SeekBar)rootView.findViewById(R.id.seek);

        // The share and size panels act as one menu; every listener below changes both of them in
        // the same call.
        final LinearLayout sharelayout = (LinearLayout)rootView.findViewById(R.id.share);
        final LinearLayout txtlayout = (LinearLayout)rootView.findViewById(R.id.size);


        final FloatingActionButton button =(FloatingActionButton) rootView.findViewById(R.id.sharebtn);
        final FloatingActionButton button1 =(FloatingActionButton) rootView.findViewById(R.id.sizebtn);
        final FloatingActionButton button3 = (FloatingActionButton) rootView.findViewById(R.id.fab);
        // Hiding happens only when both panels are visible; if only one is shown, the else branch
        // shows both, so the pair is back in step after one click.
        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is set before each animation starts, so getVisibility on the next
                // click sees the new state at once.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility() == View.VISIBLE){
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

        // The menu is collapsed before leaving the screen, the same steps as the toggle's hide
        // branch.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);

                // Uses the text view's current content, so the shared body is the full ingredient
                // string, unaffected by the font size.
                String shareBody = recipeText.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                // The chooser lets the user pick the target app each time; the subject and body go
                // in the standard EXTRA_SUBJECT and EXTRA_TEXT extras.
                startActivity(Intent.createChooser(sharingIntent, "share text via"));

            }
        });
        // After closing the menu, each click flips the seek bar between shown and INVISIBLE.
        // INVISIBLE, unlike GONE, keeps the bar's space, so the layout does not move.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);

                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                button3.startAnimation(mhidebtn);

                if(seekBar.getVisibility() == View.VISIBLE){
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
                // setTextSize(float) works in scaled pixels; adding 1 means progress 0 still gives
                // a readable 1sp and progress 11 gives 12sp. Programmatic changes also trigger
                // this, because fromUser is not checked.
                recipeText.setTextSize(progress+1);
            }

            // These callbacks exist only because the listener interface requires them.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        recipeText = (TextView)rootView.findViewById(R.id.t1);
        // Each ingredient sits on its own line with blank lines in between, built from
        // concatenated literals mixing "\n\n" and " \n" separators.
        recipeText.setText(" 4 refined flour (maida) rotis " +"\n\n 1 medium carrot, grated"+"\n\n" +" ¼ cup green peas Parboiled crushed "+"\n\n"+" 1 tablespoon Pudina\n" +
                " \n" +
                " Coriander Nutralite + for shallow-frying\n" +
                " \n" +
                " ½ teaspoon cumin seeds (jeera)\n\n" +
                " ½ inch piece ginger\n" +
                " \n" +
                " finely chopped 1 green chilli\n\n" +
                " ¼ teaspoon red chilli powder\n" +
                "  \n" +
                " A pinch of turmeric powder\n\n" +
                " ¼ teaspoon garam masala powder\n" +
                "  \n" +
                "Salt to taste\n" +
                "  \n"+
                "2 large potatoes  boiled  mashed\n" +
                " \n" +
                "1 tablespoon chopped fresh coriander leaves\n" +
                "  \n" +
                "½ teaspoon dried mango powder (amchur)  \n\n" +
                "4 teaspoons green chutney\n\n" +
                "1 medium onion sliced \n " +
                "\n1 teaspoon vinegar  \n\n" +
                "Chaat masala to taste\n");
        // Without a ScrollingMovementMethod a plain TextView would clip this long list instead of
        // letting it scroll inside its bounds.
        recipeText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
