/*
 * Builds a screen that shows one fixed block of text in a font loaded from the app's assets, with
 * a floating button that opens two menus together: one shares the text and one reveals a slider
 * that sets the text size. All setup happens in onCreateView, which loads the font and four
 * animations, finds the views, attaches the listeners and finally fills in the text. The two menu
 * layouts are always shown or hidden as a pair, and every menu action closes both before doing its
 * own work. The text view is the shared state: the share handler sends whatever it holds, and the
 * slider changes its size.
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
 * Fragment whose layout holds the text view, the slider, the two menu layouts and three floating
 * buttons.
 */
public class Hr11f2 extends Fragment {
    /**
     * Kept as a field so the size button's listener and the slider's own listener can reach it; it
     * is reassigned each time the view is created.
     */
    SeekBar seekBar;

    /**
     * Read by the share handler and resized by the slider, so the text sent is always the text
     * currently shown.
     */
    TextView t1;
    /**
     * Loaded fresh on every onCreateView call and applied to the text view at the end of setup.
     */
    private Typeface font;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // If the asset can't be loaded, this call throws and the view is never built.
        font = Typeface.createFromAsset(getContext().getAssets(), "mangal.ttf");

        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_hr11f2, container, false);

        t1 = view.findViewById(R.id.t1);

        // Two animations for the main button and two for the menu layouts; each hide animation is
        // reused by all three handlers below that close the menus.
        final Animation mshowbtn = AnimationUtils.loadAnimation(getContext(), R.anim.show_btn);
        final Animation mhidebtn = AnimationUtils.loadAnimation(getContext(), R.anim.hidebtn);
        final Animation mshowlayout = AnimationUtils.loadAnimation(getContext(), R.anim.showlayout);
        final Animation mhidelayout = AnimationUtils.loadAnimation(getContext(), R.anim.hidelayout);
        // The slider's visibility is toggled only by the size button, never by the main button.
        seekBar = view.findViewById(R.id.seek);
        // These two layouts are the menu pair; every handler changes their visibility together, so
        // they never differ from each other after any tap.
        final LinearLayout sharelayout = view.findViewById(R.id.share);
        final LinearLayout txtlayout = view.findViewById(R.id.size);
        FloatingActionButton sharebtn = view.findViewById(R.id.sharebtn);
        FloatingActionButton sizebtn = view.findViewById(R.id.sizebtn);
        // Only this button is animated when the menus open or close; its own visibility is never
        // changed.
        final FloatingActionButton mfab = view.findViewById(R.id.fab);

        // Toggles the share and text-size menus
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menus count as open only when both layouts are visible; any other state
                // falls to the branch that opens them. Visibility is set before the animation
                // starts, so a second tap during the animation already sees the new state and
                // reverses it.
                if (sharelayout.getVisibility() == View.VISIBLE && txtlayout.getVisibility()==View.VISIBLE) {
                    sharelayout.setVisibility(View.GONE);
                    txtlayout.setVisibility(View.GONE);
                    // Both layouts share one animation instance, so they play the same hide motion
                    // at the same time.
                    sharelayout.startAnimation(mhidelayout);
                    txtlayout.startAnimation(mhidelayout);
                    mfab.startAnimation(mhidebtn);
                }
                else {
                    // Opening mirrors the closing branch, using the show animations.
                    sharelayout.setVisibility(View.VISIBLE);
                    txtlayout.setVisibility(View.VISIBLE);
                    sharelayout.startAnimation(mshowlayout);
                    txtlayout.startAnimation(mshowlayout);
                    mfab.startAnimation(mshowbtn);
                }
            }
        };


        // Only the main floating button toggles the menus; the two menu buttons only close them.
        mfab.setOnClickListener(listener);

        // Closes the menus first, then hands the current text to another app.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same closing steps as the toggle listener's hide branch, repeated here so the
                // menus are closed before the chooser appears.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Taken at tap time, so the shared text is whatever the text view shows at that
                // moment.
                String sharebody=t1.getText().toString();
                // A plain-text send intent lets any app that accepts text/plain receive the body.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject is a fixed string and does not come from the text view.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Write Your Subject");
                intent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // Wrapping the intent in a chooser makes the system show its app picker on every
                // tap instead of reusing a remembered default.
                startActivity(Intent.createChooser(intent, "share text via"));
            }
        });

        // Closes the menus and then shows or hides the slider.
        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same closing steps as the share handler, so opening the slider never leaves the
                // menus on screen.
                sharelayout.setVisibility(View.GONE);
                txtlayout.setVisibility(View.GONE);
                sharelayout.startAnimation(mhidelayout);
                txtlayout.startAnimation(mhidelayout);
                mfab.startAnimation(mhidebtn);

                // Switches between VISIBLE and INVISIBLE rather than GONE, so the slider keeps its
                // space in the layout while hidden and the views around it do not shift.
                if (seekBar.getVisibility()==View.VISIBLE)
                    seekBar.setVisibility(View.INVISIBLE);
                else
                    seekBar.setVisibility(View.VISIBLE);
            }
        });

        // Only progress changes matter here; the touch start and stop callbacks are left empty.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adding 1 keeps the size above zero: progress 0 gives 1 and progress 17 gives 18
                // in scaled-pixel units. The fromUser flag is not checked, so a progress change
                // set from code also resizes the text.
                t1.setTextSize(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The body is one fixed string made of several paragraphs separated by blank lines; it is
        // set once each time the view is built, and it is the text the share handler sends unless
        // something else replaces it.
        t1.setText("\u092a\u093e\u0938\u094d\u0924\u093e \u0909\u092c\u093e\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0915\u093f\u0938\u0940 \u092c\u0930\u094d\u0924\u0928 \u092e\u0947\u0902 3 \u0915\u092a \u092a\u093e\u0928\u0940 \u0921\u093e\u0932\u0915\u0930 \u0917\u0930\u092e \u0915\u0930\u0928\u0947 \u0930\u0916 \u0926\u0940\u091c\u093f\u090f (\u092a\u093e\u0928\u0940 \u0907\u0924\u0928\u093e \u091c\u093f\u0938\u092e\u0947\u0902 \u092a\u093e\u0938\u094d\u0924\u093e \u0906\u0938\u093e\u0928\u0940 \u0938\u0947 \u0921\u0942\u092c \u0938\u0915\u0947), \u092a\u093e\u0928\u0940 \u092e\u0947\u0902 \u0906\u0927\u093e \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \u0928\u092e\u0915 \u0921\u093e\u0932\u0915\u0930 \u092c\u0930\u094d\u0924\u0928 \u0915\u094b \u0922\u0915 \u0926\u0940\u091c\u093f\u090f \u091c\u093f\u0938\u0938\u0947 \u092a\u093e\u0928\u0940 \u092e\u0947\u0902 \u091c\u0932\u094d\u0926 \u0938\u0947 \u0909\u092c\u093e\u0932 \u0906 \u091c\u093e\u090f.\n" +
                "\n" +
                "\n" +
                "\u092a\u093e\u0928\u0940 \u092e\u0947\u0902 \u0909\u092c\u093e\u0932 \u0906\u0928\u0947 \u092a\u0930 \u0907\u0938\u092e\u0947\u0902 \u092a\u093e\u0938\u094d\u0924\u093e \u0921\u093e\u0932 \u0926\u0940\u091c\u093f\u090f \u0914\u0930 2 \u091b\u094b\u091f\u0947 \u091a\u092e\u094d\u092e\u091a \u0924\u0947\u0932 \u0921\u093e\u0932\u0915\u0930 \u092e\u093f\u0932\u093e \u0926\u0940\u091c\u093f\u092f\u0947. \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u092e\u0940\u0921\u093f\u092f\u092e \u092b\u094d\u0932\u0947\u092e \u092a\u0930 \u0928\u0930\u092e \u0939\u094b\u0928\u0947 \u0924\u0915 \u092a\u0915\u0928\u0947 \u0926\u0940\u091c\u093f\u092f\u0947. \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u0939\u0930 2 \u092e\u093f\u0928\u093f\u091f \u092e\u0947\u0902 \u092c\u0940\u091a \u092c\u0940\u091a \u092e\u0947\u0902 \u091a\u0932\u093e\u0924\u0947 \u0930\u0939\u0947\u0902.\n" +
                "\n" +
                "\n" +
                "\u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u0926\u092c\u093e \u0915\u0930 \u0926\u0947\u0916 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u0915\u093f \u0935\u094b \u0928\u0930\u092e \u0939\u0941\u0906 \u0939\u0948 \u092f\u093e \u0928\u0939\u0940\u0902, \u092a\u093e\u0938\u094d\u0924\u093e \u0928\u0930\u092e \u0939\u094b\u0915\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u0948 (\u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u092a\u0915\u0928\u0947 \u092e\u0947\u0902 \u0932\u0917\u092d\u0917 8 -10 \u092e\u093f\u0928\u093f\u091f \u0915\u093e \u0938\u092e\u092f \u0932\u0917 \u091c\u093e\u0924\u093e \u0939\u0948). \u0917\u0948\u0938 \u092c\u0902\u0926 \u0915\u0930 \u0926\u0940\u091c\u093f\u090f. \u0909\u092c\u093e\u0932\u0947 \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u091b\u0932\u0928\u0940 \u092e\u0947\u0902 \u0921\u093e\u0932\u0947 \u0914\u0930 \u092a\u093e\u0928\u0940 \u0939\u091f\u093e \u0926\u0940\u091c\u093f\u092f\u0947, \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u0925\u094b\u0921\u093e\u093c \u0920\u0902\u0921\u093e \u0939\u094b\u0928\u0947 \u0926\u0940\u091c\u093f\u090f.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\u0915\u0948\u092a\u094d\u0938\u0915\u092e \u0915\u094b \u0927\u094b\u0907\u092f\u0947 \u0914\u0930 \u092c\u0940\u091c \u0939\u091f\u093e \u0915\u0930 \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u0947 \u091c\u0948\u0938\u0947 \u0925\u094b\u0921\u093c\u0947 \u0932\u092e\u094d\u092c\u0947- \u0924\u093f\u0930\u091b\u0947 \u091f\u0941\u0915\u0921\u093c\u0947 \u0915\u0930\u0924\u0947 \u0939\u0941\u090f \u0915\u093e\u091f \u0915\u0930 \u0924\u0948\u092f\u093e\u0930 \u0915\u0930 \u0932\u0940\u091c\u093f\u092f\u0947.\n" +
                "\n" +
                "\u092a\u0948\u0928 \u092e\u0947\u0902 1\u091f\u0947\u092c\u0932 \u0938\u094d\u092a\u0942\u0928 \u092e\u0915\u094d\u0916\u0928 \u0921\u093e\u0932 \u0915\u0930 \u092e\u0947\u0932\u094d\u091f \u0939\u094b\u0928\u0947 \u0926\u0940\u091c\u093f\u090f. \u092e\u0915\u094d\u0916\u0928 \u0915\u0947 \u092e\u0947\u0932\u094d\u091f \u0939\u094b\u0928\u0947 \u092a\u0930 \u0907\u0938\u092e\u0947\u0902 \u0915\u093e\u091f \u0915\u0930 \u0930\u0916\u0940 \u0939\u0941\u0908 \u0936\u093f\u092e\u0932\u093e \u092e\u093f\u0930\u094d\u091a \u0921\u093e\u0932 \u0915\u0930 \u0924\u0947\u091c \u0906\u0902\u091a \u092a\u0930 \u0932\u0917\u093e\u0924\u093e\u0930 \u091a\u0932\u093e\u0924\u0947 \u0939\u0941\u090f 1\u0938\u0947 \u0922\u0947\u0922 \u092e\u093f\u0928\u093f\u091f \u0915\u094d\u0930\u093f\u0938\u094d\u092a\u0940 \u0939\u094b\u0928\u0947 \u0924\u0915 \u092d\u0942\u0928 \u0932\u0940\u091c\u093f\u090f, \u0914\u0930 \u092a\u094d\u0932\u0947\u091f \u092e\u0947\u0902 \u0928\u093f\u0915\u093e\u0932 \u0932\u0940\u091c\u093f\u090f.\n" +
                "\n" +
                "\n" +
                "\u092c\u091a\u093e \u0939\u0941\u0906 \u092e\u0915\u094d\u0916\u0928 \u092a\u0948\u0928 \u092e\u0947\u0902 \u0921\u093e\u0932 \u0926\u0940\u091c\u093f\u090f, \u092e\u0915\u094d\u0916\u0928 \u0915\u094b \u092e\u0947\u0932\u094d\u091f \u0939\u094b\u0928\u0947 \u0926\u0940\u091c\u093f\u090f, \u092e\u0915\u094d\u0916\u0928 \u0915\u0947 \u092e\u0947\u0932\u094d\u091f \u0939\u094b\u0928\u0947 \u092a\u0930 \u0907\u0938\u092e\u0947\u0902 \u092e\u0948\u0926\u093e \u0921\u093e\u0932 \u0926\u0940\u091c\u093f\u090f \u0914\u0930 \u092e\u0948\u0926\u093e \u0915\u094b \u0927\u0940\u092e\u0940 \u0906\u0902\u091a \u092a\u0930 \u0932\u0917\u093e\u0924\u0930 \u091a\u0932\u093e\u0924\u0947 \u0939\u0941\u090f \u0939\u0932\u094d\u0915\u093e \u0938\u093e 1 \u092e\u093f\u0928\u093f\u091f \u092f\u093e \u092e\u0948\u0926\u093e \u0915\u093e \u0939\u0932\u094d\u0915\u093e \u0938\u093e \u0915\u0932\u0930 \u091a\u0947\u0928\u094d\u091c \u0939\u094b\u0928\u0947 \u0924\u0915 \u092d\u0942\u0928 \u0932\u0940\u091c\u093f\u090f.\n" +
                "\n" +
                "\n" +
                "\u0907\u0938\u092e\u0947\u0902 \u0926\u0942\u0927 \u0921\u093e\u0932 \u0915\u0930 \u092e\u093f\u0932\u093e \u0926\u0940\u091c\u093f\u090f. \u0926\u0942\u0927 \u0915\u094b \u092e\u0948\u0926\u093e \u092e\u0947\u0902 \u0932\u0917\u093e\u0924\u093e\u0930 \u091a\u0932\u093e\u0924\u0947 \u0939\u0941\u090f \u092a\u0915\u093e\u090f\u0902 \u091c\u093f\u0938\u0938\u0947 \u0915\u0940 \u0907\u0938\u092e\u0947\u0902 \u0917\u0941\u0920\u0932\u093f\u092f\u093e\u0902 \u0928 \u092c\u0928\u0928\u0947 \u092a\u093e\u090f\u0902. \u0932\u0917\u093e\u0924\u0930 \u091a\u0932\u093e\u0924\u0947 \u0939\u0941\u090f \u0926\u0942\u0927 \u092e\u0947\u0902 \u0909\u092c\u093e\u0932 \u0906\u0928\u0947 \u0924\u0915 \u0907\u0938\u0947 \u092a\u0915\u093e \u0932\u0940\u091c\u093f\u090f.\n" +
                "\n" +
                "\n" +
                "\u0935\u094d\u0939\u093e\u0907\u091f \u0938\u0949\u0938 \u092c\u0928\u0915\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u0948 \u092f\u0939 \u0905\u091a\u094d\u091b\u093e \u0917\u093e\u0922\u093e\u093c \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0948 \u0905\u092c \u0907\u0938\u092e\u0947\u0902 \u091a\u0940\u091c \u0921\u093e\u0932 \u0915\u0930 \u092e\u093f\u0932\u093e \u0926\u0940\u091c\u093f\u090f, \u0938\u093e\u0925 \u092e\u0947\u0902 1/4 \u091b\u094b\u091f\u0940 \u091a\u092e\u094d\u092e\u091a \u0928\u092e\u0915 \u0914\u0930 \u0926\u0930\u0926\u0930\u0940 \u0915\u0942\u091f\u0940 \u0915\u093e\u0932\u0940 \u092e\u093f\u0930\u094d\u091a \u0921\u093e\u0932 \u0915\u0930 \u092e\u093f\u0915\u094d\u0938 \u0915\u0940\u091c\u093f\u090f. \u0909\u092c\u093e\u0932 \u0915\u0930 \u0930\u0916\u093e \u0939\u0941\u0906 \u092a\u093e\u0938\u094d\u0924\u093e \u0914\u0930 \u092d\u0942\u0928\u0940 \u0939\u0941\u0908 \u0936\u093f\u092e\u0932\u093e \u092e\u093f\u0930\u094d\u091a \u0921\u093e\u0932 \u0926\u0940\u091c\u093f\u090f \u0914\u0930 \u0938\u092d\u0940 \u091a\u0940\u091c\u094b\u0902 \u0915\u094b \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u092e\u093f\u0932\u0928\u0947 \u0924\u0915 \u092e\u093f\u0932\u093e \u0932\u0940\u091c\u093f\u090f. \u092a\u093e\u0938\u094d\u0924\u093e \u092e\u0947\u0902 \u0925\u094b\u0921\u093e\u093c \u0938\u093e \u0913\u0930\u0947\u0917\u0947\u0928\u094b \u0921\u093e\u0932 \u0915\u0930 \u092e\u093f\u0932\u093e \u0926\u0940\u091c\u093f\u090f.\n" +
                "\n" +
                "\n" +
                "\u091a\u0940\u091c\u093c \u092a\u093e\u0938\u094d\u0924\u093e \u092c\u0928\u0915\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u0948 , \u0917\u0948\u0938 \u092c\u0902\u0926 \u0915\u0930 \u0926\u0940\u091c\u093f\u090f \u0914\u0930 \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u092a\u094d\u092f\u093e\u0932\u0947 \u092e\u0947\u0902 \u0928\u093f\u0915\u093e\u0932 \u0932\u0940\u091c\u093f\u090f. \u0917\u0930\u092e\u093e \u0917\u0930\u092e \u091a\u0940\u091c\u093c \u092a\u093e\u0938\u094d\u0924\u093e \u0915\u094b \u0913\u0930\u0947\u0917\u0947\u0928\u094b \u0938\u0947 \u0917\u093e\u0930\u094d\u0928\u093f\u0936 \u0915\u0940\u091c\u093f\u090f, \u092a\u0930\u094b\u0938\u093f\u092f\u0947 \u0914\u0930 \u0916\u093e\u0907\u092f\u0947.\n");

        // Applies the asset font loaded at the start of setup, so the text is drawn in that face
        // rather than the default one.
        t1.setTypeface(font);
        // Lets the text view scroll its own content by touch when the text is taller than the
        // space it is given.
        t1.setMovementMethod(new ScrollingMovementMethod());
        // The fully wired view goes back to the framework, which attaches it to the container.
        return view;
    }
}
