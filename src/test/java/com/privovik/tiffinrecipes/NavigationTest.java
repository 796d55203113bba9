/*
 * Drives the app's navigation under Robolectric: the splash hands off to Firstpage after 1500 ms
 * and finishes, its moving strip stops once it is destroyed, and the Firstpage and Language
 * buttons each start the expected screen. Started activities are not launched; each check reads
 * the next intent the shadow recorded.
 */
package com.privovik.tiffinrecipes;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensFirstpageAfter1500msAndFinishes() {
        // Frames only as the clock moves, or the splash's 2000 s animation runs in one idle.
        ShadowChoreographer.setPaused(true);
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        // 1499 ms is one short of the handoff, so nothing may have started yet and the splash must
        // not be finishing; one more millisecond reaches 1500.
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(Firstpage.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStripStopsOnceTheSplashIsDestroyed() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View strip = controller.get().findViewById(R.id.iv);
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        // The strip's position is read after destroy, and a further 1000 ms of clock must leave
        // translationX exactly unchanged, with a tolerance of zero.
        controller.pause().stop().destroy();
        float stopped = strip.getTranslationX();
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(stopped, strip.getTranslationX(), 0f);
    }

    @Test
    public void firstpageOpensLanguageWhichOpensEitherList() {
        Firstpage first = Robolectric.setupActivity(Firstpage.class);
        first.findViewById(R.id.b1).performClick();
        assertEquals(Language.class.getName(), started(first));

        // Both clicks go to the same Language instance, and each started intent is read in turn.
        Language language = Robolectric.setupActivity(Language.class);
        language.findViewById(R.id.b1).performClick();
        assertEquals(Hindi2.class.getName(), started(language));
        language.findViewById(R.id.b2).performClick();
        assertEquals(English.class.getName(), started(language));
    }
}
