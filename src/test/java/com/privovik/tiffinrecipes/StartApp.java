/*
 * Launches the app the way a device would, from the package's launch intent, advances the clock
 * past the splash handoff, and prints the view tree of whatever screen the splash started. Its
 * start helper is also used by RecipeListTest to turn a recorded intent into a running activity.
 */
package com.privovik.tiffinrecipes;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command, not a test (surefire runs it only by name): starts the app's
 * launcher in Robolectric, lets the splash hand off, and prints the screen that shows then.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class named in the intent's component is loaded and must be an Activity; the intent
        // is passed on so the screen sees its extras, such as Recipe's page names.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Views without an id print only their class, TextViews add their text in quotes, and
        // children print two spaces deeper.
        if (view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Frames are paused here for the same reason NavigationTest gives.
        ShadowChoreographer.setPaused(true);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(app));
        System.out.println("Started " + splash.getClass().getSimpleName());
        // 1500 ms is the delay NavigationTest checks for the splash handoff.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        Activity shown = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("After the splash, " + shown.getClass().getSimpleName() + " shows:");
        print(shown.findViewById(android.R.id.content), "  ");
    }
}
