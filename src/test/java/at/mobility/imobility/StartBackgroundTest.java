/*
 * Starts the app from the launcher intent against the local backend from Start.prepare() and
 * checks its background work. The install ping is sent once, even across two starts, and the files
 * clean-up is enqueued as unique work. Raising the start count brings up the NPS survey, which
 * stores the rating given. Building the survey's view model subscribes to the rating host once. A
 * short link is resolved only by ShortLinkHandlerActivity, which sends a recognize request. The
 * await helper polls the main looper, and asserts after it report a timeout.
 */
package at.mobility.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.rating.RatingFlowHost;
import app.ratings.nps.AssistedViewModelFragment;
import app.ratings.nps.NPSViewModel;

import at.mobility.imobility.ui.screens.MainActivity;

import backend.Backend;

import host.DeviceLocation;
import host.PlayServicesPresent;
import host.Start;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import player.PlayerControls;

/**
 * The start's background parts, run from the launcher intent against the backend stand-in: the install ping with the
 * first known position (once), the daily clean-up of the ticket files, the NPS survey once the start count makes it
 * due, and a short link from outside.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesPresent.class, DeviceLocation.class})
public class StartBackgroundTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearPosition() {
        // The position setting is cleared after each test so that it does not carry over to later
        // tests in the same JVM.
        System.clearProperty("start.location");
    }

    // Polls for up to 20 s, idling the main looper and then sleeping 20 ms between checks. It
    // returns quietly on timeout; the assertion that follows is what fails.
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    // Each call builds a new MainActivity and runs it through create, start and resume, which
    // counts as a fresh start.
    private ActivityController<MainActivity> launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    @Test
    public void theStartSendsTheInstallPingOnceAndSchedulesTheFilesCleanUp() throws Exception {
        // Sets the position that Start reads, given as two numbers, before the first start so that
        // the install ping has a known position.
        System.setProperty("start.location", "48.2,16.37");
        try (Backend backend = Start.prepare()) {
            launch();
            await(() -> backend.requests().contains("POST /v1/install"));
            await(() -> !cleanUp().isEmpty());
            assertFalse(cleanUp().isEmpty());
            launch();
            // Waiting for the second tickets request shows that the second start has made its
            // requests, so a second install ping would have been sent by now.
            await(() -> Collections.frequency(backend.requests(), "GET /v1/tickets") >= 2);
            assertEquals(backend.requests().toString(), 1, Collections.frequency(backend.requests(), "POST /v1/install"));
        }
    }

    private List<WorkInfo> cleanUp() {
        try {
            // get() blocks until WorkManager answers, and any failure is rethrown as an
            // AssertionError so that the test fails.
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork("files_cleanup_regular_work_id").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theStartCountsTowardsTheNpsSurveyWhichShowsOnceDueAndTakesARating() throws Exception {
        IMobilityApp app = (IMobilityApp) context;
        // The application's start counted this one
        assertEquals(1, app.npsPreferences.getStartCount());
        // The survey's rule (the build's start threshold) is met after further starts
        app.npsPreferences.setStartCount(10);
        try (Backend backend = Start.prepare()) {
            MainActivity main = launch().get();
            // A fresh install accepts the welcome's policies first; the survey follows
            LinkStart.INSTANCE.acceptWelcome(main);
            // A one-element array lets the lambda below store the fragment it finds.
            AssistedViewModelFragment[] nps = new AssistedViewModelFragment[1];
            await(() -> (nps[0] = find(main.getSupportFragmentManager())) != null && nps[0].isResumed());
            assertTrue(nps[0] != null && nps[0].isResumed());
            NPSViewModel survey = nps[0].getViewModel();
            survey.setSelection(9);
            // Submitting the selection of 9 writes it to the NPS preferences.
            NPSViewModel.onRatingSubmitted(survey);
            assertEquals(9, app.npsPreferences.getRatedValue());
        }
    }

    @Test
    public void theSurveyRecordsItsShowingOnce() {
        int[] shown = {0};
        RatingFlowHost ratings = (RatingFlowHost) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RatingFlowHost.class},
                (proxy, method, args) -> Single.fromCallable(() -> ++shown[0]));
        PlayerControls tracker = (PlayerControls) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PlayerControls.class},
                (proxy, method, args) -> null);
        new NPSViewModel(tracker, ((IMobilityApp) context).npsPreferences, ratings, null);
        // Building the view model alone subscribes to the rating host exactly once.
        assertEquals(1, shown[0]);
    }

    // Searches depth-first through each fragment's child fragment manager and returns the first
    // AssistedViewModelFragment found, or null if there is none.
    private static AssistedViewModelFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof AssistedViewModelFragment) return (AssistedViewModelFragment) fragment;
            AssistedViewModelFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void aShortLinkFromOutsideOpensTheAppAndIsResolved() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlinks.example/Xy12"));
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(link, 0);
        // The manifest must route this short link to exactly one activity,
        // ShortLinkHandlerActivity.
        assertEquals(1, handlers.size());
        assertEquals(ShortLinkHandlerActivity.class.getName(), handlers.get(0).activityInfo.name);
        try (Backend backend = Start.prepare()) {
            // MainActivity is paused while the handler runs, as it would be when a link arrives
            // from outside, and is then resumed.
            ActivityController<MainActivity> main = launch().pause();
            Robolectric.buildActivity(ShortLinkHandlerActivity.class, link).setup();
            main.resume();
            await(() -> backend.requests().contains("POST /v2/recognize"));
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /v2/recognize"));
        }
    }
}
