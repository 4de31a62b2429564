/*
 * Robolectric tests that follow one song from the list to its lyric and on to a search page. Each
 * test takes the intent that one activity started and builds the next activity from it. Tapping
 * the list's second row starts LyricAdil with the title in the "lagu" extra. LyricAdil shows that
 * song's asset text and logs one banner load. Its search button starts WebAdil, whose WebView
 * loads a search URL built from the title with JavaScript on.
 */
package com.DalsaRix.EdSheeran;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class LyricAdilTest {

    @Test
    public void tappedRowOpensThatSongsLyric() throws Exception {
        MainAdil main = Robolectric.buildActivity(MainAdil.class).setup().get();
        // Runs work posted to the main looper before any row is touched, such as InterstitialAd's
        // deferred load callback.
        shadowOf(getMainLooper()).idle();
        ((ListView) main.findViewById(R.id.www)).getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LyricAdil.class.getName(), opened.getComponent().getClassName());
        assertEquals("Morning Train", opened.getStringExtra("lagu"));

        // Clearing the log drops the banner entry MainAdil wrote, so the count of 1 below comes
        // from LyricAdil alone.
        ShadowLog.clear();
        LyricAdil lyric = Robolectric.buildActivity(LyricAdil.class, opened).setup().get();
        // The path is relative to the working directory, so this holds only when the test runs
        // from the module root.
        assertEquals(Files.readString(Paths.get("src/main/assets/morning_train.txt")),
                ((TextView) lyric.findViewById(R.id.qq)).getText().toString());
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void searchButtonOpensWebAdilOnTheSongsSearchPage() {
        Intent song = new Intent(RuntimeEnvironment.getApplication(), LyricAdil.class)
                .putExtra("lagu", "Salt and Cedar").putExtra("asset", "salt_and_cedar.txt");
        LyricAdil lyric = Robolectric.buildActivity(LyricAdil.class, song).setup().get();
        lyric.findViewById(R.id.qqqqq).performClick();
        Intent opened = shadowOf(lyric).getNextStartedActivity();
        assertEquals(WebAdil.class.getName(), opened.getComponent().getClassName());
        assertEquals("Salt and Cedar", opened.getStringExtra("lagu"));

        WebView page = Robolectric.buildActivity(WebAdil.class, opened).setup().get().findViewById(R.id.zzz);
        // The query is "Lyric Notebook - " plus the title, with each space as %20, e.g. "Salt and
        // Cedar" becomes Salt%20and%20Cedar.
        assertEquals("https://soundcloud.com/search?q=Lyric%20Notebook%20-%20Salt%20and%20Cedar",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(page).getWebViewClient());
    }
}
