/*
 * Resolves the launcher activity through the package manager and builds it. The test then advances
 * the paused main looper's clock to check that the splash starts MainAdil exactly 4000 ms after
 * creation and finishes itself. Finally it builds MainAdil from that intent and checks that it
 * shows three rows.
 */
package com.DalsaRix.EdSheeran;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdilTest {

    /** The README's start command: the manifest's launcher, followed to the song list. */
    @Test
    public void launcherOpensTheSongListAfterFourSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.DalsaRix.EdSheeran");
        // Read before setup, so the delay is measured from before onCreate posts its delayed
        // start.
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent()
                .getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Subtracts time setup already used, leaving the clock 1 ms short of 4000: if setup took 0
        // ms this idles 3999 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 3999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One more millisecond reaches 4000, so the delayed post runs now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAdil.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ListView list = Robolectric.buildActivity(MainAdil.class, next).setup().get().findViewById(R.id.www);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Song list: " + ((TextView) list.getChildAt(i)).getText());
        }
        // Checked without idling the main looper first, so the rows exist straight after setup.
        assertEquals(3, list.getChildCount());
    }
}
