/*
 * Drives the app step by step: each name from the property is resolved through the app's resources
 * to a view id on the current screen and clicked. Every activity that the click starts is then
 * built in turn and becomes the current screen, and the visible texts of that screen are printed.
 * menu and starten are package-level so that SwissQuizTest starts its screens the same way:
 * starten loads the activity class named in the intent's component and runs it through
 * Robolectric's lifecycle.
 */
package normelix.swissquiz;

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
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Example start of the app, with Robolectric as the device: starts MainActivity as the launcher
 * would, taps the views whose id names the property "tippen" gives, follows each screen a tap
 * starts, and prints the screen after each tap. Not part of the default test run:
 * mvn -B test -Dtest=Spielstart -Dtippen="imgButton1 antwort1"
 */
@RunWith(RobolectricTestRunner.class)
public class Spielstart {

    @Test
    public void start() throws Exception {
        // The device's sound: every source plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity screen = menu();
        zeigen("start", screen);
        // An empty or blank property splits into a single empty string, which the next line skips,
        // so only the start screen is printed.
        for (String name : System.getProperty("tippen", "").trim().split("\\s+")) {
            if (name.isEmpty()) continue;
            // The name must match an id resource of the app that exists in the current screen's
            // layout.
            screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()))
                    .performClick();
            // shadowOf takes the reassigned screen on each pass, so a chain of screens is
            // followed: if the newly started screen starts another one during setup, that one is
            // taken as well.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                screen = starten(next);
            }
            zeigen(name, screen);
        }
    }

    /** Starts the app as the launcher does, from the launch intent that the manifest declares. */
    static Activity menu() throws ClassNotFoundException {
        // Uses the activity that the manifest marks as the launcher entry for this package.
        return starten(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("normelix.swissquiz"));
    }

    static Activity starten(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, and asSubclass rejects any class that is not
        // an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs the lifecycle up to resumed and visible, so the views are laid out and can
        // take clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void zeigen(String tap, Activity screen) {
        StringBuilder out = new StringBuilder("after " + tap + ": " + screen.getClass().getSimpleName());
        texte(screen.findViewById(android.R.id.content), out);
        System.out.println(out);
    }

    /**
     * Walks the view tree depth-first. Buttons are TextViews, so they print their label and
     * whether they are disabled, while views that are neither TextViews nor ViewGroups print
     * nothing.
     */
    private static void texte(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append("\n  ").append(((TextView) view).getText()).append(view.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texte(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
