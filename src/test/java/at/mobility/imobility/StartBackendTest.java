/*
 * Launches MainActivity from the launcher intent while the local backend from Start.prepare() is
 * running. It then checks that the start makes seven specific requests (registration, the user's
 * profile, config, favorites, quicklinks and tickets) exactly once each.
 */
package at.mobility.imobility;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import at.mobility.imobility.ui.screens.MainActivity;

import backend.Backend;

import host.DeviceLocation;
import host.PlayServicesPresent;
import host.Start;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The start reaches the backend stand-in through the app's own graph and its custom base URL, each request once. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesPresent.class, DeviceLocation.class})
public class StartBackendTest {
    @Test
    public void theStartRegistersAndLoadsTheUsersDataFromTheBackend() throws Exception {
        // try-with-resources closes the backend when the test ends, including when an assertion
        // fails.
        try (Backend backend = Start.prepare()) {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Robolectric.buildActivity(MainActivity.class, launch).setup();
            List<String> expected = List.of("POST /v1/register_client", "POST /v2/register", "GET /user/api/v1/me",
                    "GET /v1/config", "GET /user/api/v3/me/favorites", "GET /user/api/v1/me/quicklinks", "GET /v1/tickets");
            // The requests are made from background threads that post back to the main looper. The
            // loop therefore idles the looper, with 20 ms pauses, until every expected request has
            // been seen or 20 s have passed.
            long deadline = System.currentTimeMillis() + 20_000;
            while (!backend.requests().containsAll(expected) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            List<String> asked = backend.requests();
            // The frequency must be exactly 1: a request that never arrived and a request sent
            // twice both fail here. The message shows the whole request log.
            for (String request : expected) assertEquals(asked.toString(), 1, Collections.frequency(asked, request));
        }
    }
}
