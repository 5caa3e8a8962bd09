/*
 * Runs a client with a 10-second read timeout and TimeoutInterceptor against a server whose
 * answers wait 600 ms before sending headers. A READ_TIMEOUT of 100 must time the call out, and
 * the recorded request shows that the header was still sent. A blank value keeps the 10-second
 * default, so the next slow answer is read in full. A CONNECT_TIMEOUT of "soon" makes the call
 * throw NumberFormatException.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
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

/** A READ_TIMEOUT header (milliseconds) replaces the client's read timeout for that call only, and stays on the request. */
@RunWith(RobolectricTestRunner.class)
public class TimeoutInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(TimeoutInterceptor.INSTANCE)
            .build();

    @Before
    public void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private MockResponse slowAnswer() {
        // The 600 ms delay lies between the 100 ms header value and the 10 s default, so the
        // outcome shows which timeout applied.
        return new MockResponse().setBody("late").setHeadersDelay(600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void headerShortensReadTimeoutOfItsCallOnly() throws Exception {
        server.enqueue(slowAnswer());
        server.enqueue(slowAnswer());
        Request shortRead = new Request.Builder().url(server.url("/short")).header("READ_TIMEOUT", "100").build();
        try {
            client.newCall(shortRead).execute().close();
            fail("a 100 ms read timeout must expire on a 600 ms answer");
        } catch (SocketTimeoutException expected) {
            // takeRequest shows that the header reached the server unchanged.
            assertEquals("100", server.takeRequest().getHeader("READ_TIMEOUT"));
        }

        // A blank value does not replace the timeout, so the call keeps the client's 10 s and the
        // 600 ms answer arrives.
        Request blankHeader = new Request.Builder().url(server.url("/default")).header("READ_TIMEOUT", " ").build();
        try (Response response = client.newCall(blankHeader).execute()) {
            assertEquals("late", response.body().string());
        }
    }

    @Test(expected = NumberFormatException.class)
    public void headerThatIsNoNumberFailsTheCall() throws Exception {
        server.enqueue(new MockResponse());
        // A timeout header other than READ_TIMEOUT is parsed as well, and the parse failure leaves
        // execute as a NumberFormatException.
        client.newCall(new Request.Builder().url(server.url("/x")).header("CONNECT_TIMEOUT", "soon").build()).execute();
    }
}
