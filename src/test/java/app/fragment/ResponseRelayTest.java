/*
 * Checks the relay's ordering rules. An exchange sent before any handler is subscribed returns
 * null at once and is replayed to the handler when it subscribes. A response the handler gives
 * synchronously, inside its own call, completes the single returned by getResponseSingle.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseRelayTest {
    @Test
    public void requestBeforeAnyHandlerIsReplayedAndASyncResponseIsReturned() {
        ResponseRelay relay = new ResponseRelay();
        assertNull(relay.exchange("early"));
        List<Object> handled = new ArrayList<>();
        relay.subscribeWithHandler(input -> {
            handled.add(input);
            relay.onResponse("re:" + input);
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("early"), handled);
        assertEquals("re:next", relay.getResponseSingle("next").blockingGet());
    }
}
