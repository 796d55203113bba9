/*
 * Runs one fixed sequence of checks against a recipe page whose view already exists, naming the
 * page class in failures where a message is given. The steps build on each other: the menu toggles
 * end with the menu open, the share click must close it and start a chooser, and the slider checks
 * assume the slider starts invisible.
 */
package com.privovik.tiffinrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/** The behaviour that every recipe page shares: its menu, share, size slider and font. */
final class PageCheck {

    private PageCheck() {
    }

    static void check(Fragment fragment, boolean hindi) {
        String name = fragment.getClass().getSimpleName();
        View page = fragment.getView();
        View share = page.findViewById(R.id.share);
        View size = page.findViewById(R.id.size);
        View fab = page.findViewById(R.id.fab);
        SeekBar seek = (SeekBar) page.findViewById(R.id.seek);
        TextView t1 = (TextView) page.findViewById(R.id.t1);
        String text = t1.getText().toString();
        // Every page must show some non-blank text, and that text is what the share intent must
        // carry.
        assertFalse(name, text.trim().isEmpty());

        fab.performClick();
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals(View.VISIBLE, size.getVisibility());
        fab.performClick();
        assertEquals(View.GONE, share.getVisibility());
        assertEquals(View.GONE, size.getVisibility());
        // Only the share row is made visible, so the main button sees a mixed state and must open
        // both rows rather than close them.
        share.setVisibility(View.VISIBLE);
        fab.performClick();
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals(View.VISIBLE, share.getVisibility());

        page.findViewById(R.id.sharebtn).performClick();
        assertEquals(View.GONE, share.getVisibility());
        assertEquals(View.GONE, size.getVisibility());
        // The started intent is the chooser, which holds the real send intent under EXTRA_INTENT.
        Intent chooser = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(View.INVISIBLE, seek.getVisibility());
        page.findViewById(R.id.sizebtn).performClick();
        assertEquals(View.VISIBLE, seek.getVisibility());
        page.findViewById(R.id.sizebtn).performClick();
        assertEquals(View.INVISIBLE, seek.getVisibility());

        // Progress 9 plus the page's offset of one should give 10 sp, compared in pixels through
        // the page's display metrics to within 0.01.
        seek.setProgress(9);
        float tenSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                fragment.getResources().getDisplayMetrics());
        assertEquals(name, tenSp, t1.getTextSize(), 0.01f);

        if (hindi) {
            assertNotNull(name, t1.getTypeface());
            // Robolectric's shadow records the asset path a typeface was made from as its family
            // name, so this checks that the font came from mangal.ttf.
            ShadowTypeface font = Shadow.extract(t1.getTypeface());
            assertEquals(name, "mangal.ttf", font.getFontDescription().getFamilyName());
        }
    }
}
