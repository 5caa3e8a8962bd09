/*
 * Checks under Robolectric that time texts built from string resources carry the numbers passed
 * in, so a resource whose text lacks its placeholders fails here.
 */
package app.resources2;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.device.util.TimeFormatKt;
import app.device.util.TimeFormats;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A string that the code formats with values must show them: its resource needs their placeholders. */
@RunWith(RobolectricTestRunner.class)
public class StringFormatsTest {
    @Test
    public void formattedTimesShowTheirNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed instant in UTC keeps the departure offset the same on every machine.
        OffsetDateTime now = OffsetDateTime.of(2026, 5, 4, 10, 0, 0, 0, ZoneOffset.UTC);
        String departure = TimeFormatKt.departureStatus(now.plusMinutes(7), now).toCharSequence(context).toString();
        // The formatted text is the failure message, so a failing run shows what the resource
        // produced.
        assertTrue(departure, departure.contains("7"));
        String duration = TimeFormats.durationText(95, 100).toCharSequence(context).toString();
        // The expected digits follow 95 = 1 × 60 + 35, an hour part and a minute part.
        assertTrue(duration, duration.contains("1") && duration.contains("35"));
    }
}
