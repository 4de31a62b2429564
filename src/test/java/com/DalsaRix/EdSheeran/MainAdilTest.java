/*
 * Robolectric tests of the song list activity: row titles and their order, ad logging, the loading
 * ProgressDialog, and options menu routing. Two tests swap the AsyncTask executor for a list, so
 * the task's background body runs only when the test calls it. The test then idles the main
 * looper, which delivers the result step that closes the dialog. Menu tests check that the video
 * item starts MoreVideo on a fixed YouTube URL and that other items start nothing.
 */
package com.DalsaRix.EdSheeran;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainAdilTest {

    @Test
    public void listShowsEveryTitleInOrderAndLoadsBothAds() {
        MainAdil main = Robolectric.buildActivity(MainAdil.class).setup().get();
        // Without this idle the posted onAdLoaded never runs, and the InterstitialAd log count
        // below would be 0.
        shadowOf(getMainLooper()).idle();

        ListView list = main.findViewById(R.id.www);
        String[] titles = {"Paper Lanterns", "Morning Train", "Salt and Cedar"};
        // getChildCount counts only laid-out rows, so this holds while all three rows fit on
        // screen.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.aaa)).getText());
        }
        // One entry from the banner's loadAd during setup.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        // Logged by show(), which only MainAdil's own listener calls.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void loadingDialogShowsUntilTheDelayEnds() {
        List<Runnable> background = new ArrayList<>();
        // background::add queues the task's runnable instead of running it, so the dialog stays
        // open until the test runs it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        Robolectric.buildActivity(MainAdil.class).setup();
        shadowOf(getMainLooper()).idle();

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage());
        // An interrupt ends RecentSong's 7 s sleep at once, so the run does not wait for it.
        Thread.currentThread().interrupt();
        // Runs the background body on the test thread. The idle after it delivers the post-execute
        // step to the main looper, and that step closes the dialog.
        background.get(0).run();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingDuringTheDelayClosesTheLoadingDialog() {
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // Destroyed before the queued body runs, so the dialog must already be closed by teardown.
        Robolectric.buildActivity(MainAdil.class).setup().destroy();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.currentThread().interrupt();
        // Running the body and idling after destroy makes any exception from the late result step
        // fail the test.
        background.get(0).run();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void videoMenuItemInTheActionBarOpensMoreVideo() {
        MainAdil main = Robolectric.buildActivity(MainAdil.class).setup().get();
        shadowOf(getMainLooper()).idle();

        Toolbar actionBar = main.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // performIdentifierAction returns true only when the selection is handled.
        assertTrue(actionBar.getMenu().performIdentifierAction(R.id.videokua, 0));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The URL is fixed and does not depend on any song in the list.
        WebView page = Robolectric.buildActivity(MoreVideo.class, opened).setup().get().findViewById(R.id.morevideo);
        assertEquals("https://www.youtube.com/watch?v=JGwWNGJdvx8&list=RDEM_Ktu-TilkxtLvmc9wX1MLQ",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void otherMenuItemGoesToTheSuperclassAndStartsNothing() {
        MainAdil main = Robolectric.buildActivity(MainAdil.class).setup().get();

        // A home item is not handled here, so false comes back and no intent is queued.
        assertFalse(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
