/*
 * Sends two requests through an OkHttp client that carries a RateLimitInterceptor wired to the
 * listener NetworkModule provides for the Robolectric application. The requests go to a local
 * MockWebServer. After each call the main looper is idled so that any posted toast shows, and then
 * the latest toast text is read: none after a 500, and the rate-limit message after a 429.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.auth2.RateLimitInterceptor;

import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A 429 answer reaches the application, the rate-limit listener the network module hands out, which shows the message. */
@RunWith(RobolectricTestRunner.class)
public class RateLimitListenerTest {
    @Test
    public void tooManyRequestsShowsTheRateLimitMessageAndOtherAnswersDoNot() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RateLimitInterceptor(new NetworkModule().provideRateLimitListener(RuntimeEnvironment.getApplication())))
                    .build();
            // A 500 comes first, so an error other than 429 must leave no toast.
            server.enqueue(new MockResponse().setResponseCode(500));
            client.newCall(new Request.Builder().url(server.url("/a")).build()).execute().close();
            // Runs whatever the listener posted to the main thread before the toast is checked.
            ShadowLooper.idleMainLooper();
            assertNull(ShadowToast.getTextOfLatestToast());

            server.enqueue(new MockResponse().setResponseCode(429));
            client.newCall(new Request.Builder().url(server.url("/b")).build()).execute().close();
            ShadowLooper.idleMainLooper();
            assertEquals("Rate limit message", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops the server in finally, so it also stops when an assertion fails.
            server.shutdown();
        }
    }
}
