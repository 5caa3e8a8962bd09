/*
 * Builds an OkHttpClient whose only interceptor is a RateLimitInterceptor with a counter as its
 * listener. It then sends two calls to a loopback MockWebServer, which answers 429 and then 500.
 * The counter must read 1 after the 429 and still 1 after the 500.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A 429 from the server tells the rate-limit listener and reaches the caller unchanged; other answers do not. */
@RunWith(RobolectricTestRunner.class)
public class RateLimitInterceptorTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void tooManyRequestsRefreshesListenerOnce() throws Exception {
        // Using incrementAndGet as the listener turns each listener call into one count.
        AtomicInteger refreshes = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RateLimitInterceptor(refreshes::incrementAndGet))
                .build();
        server.enqueue(new MockResponse().setResponseCode(429).setBody("slow down"));
        server.enqueue(new MockResponse().setResponseCode(500));

        try (Response limited = client.newCall(new Request.Builder().url(server.url("/a")).build()).execute()) {
            assertEquals(429, limited.code());
            // Reading the body shows that the original 429 body reaches the caller, neither
            // consumed nor replaced.
            assertEquals("slow down", limited.body().string());
        }
        assertEquals(1, refreshes.get());

        try (Response failed = client.newCall(new Request.Builder().url(server.url("/b")).build()).execute()) {
            assertEquals(500, failed.code());
        }
        assertEquals(1, refreshes.get());
    }
}
