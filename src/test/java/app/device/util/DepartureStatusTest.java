/*
 * Pins the cutoffs of TimeFormatKt.departureStatus, measured in seconds from a fixed UTC NOW. At
 * 45 s or more in the past it is gone. From 44 s past up to 15 s ahead it is now. From 16 s up to
 * 15 minutes it is a minute count, and beyond that it is plain text.
 */
package app.device.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.resources2.StringResourceIds;
import app.ticketing.Text;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.Test;

public class DepartureStatusTest {
    private static final OffsetDateTime NOW = OffsetDateTime.of(2026, 5, 4, 10, 0, 0, 0, ZoneOffset.UTC);

    private static Text statusIn(long seconds) {
        return TimeFormatKt.departureStatus(NOW.plusSeconds(seconds), NOW);
    }

    @Test
    public void departureStatusFollowsTheGoneNowMinutesClockCutoffs() {
        // The gone and now boundary lies between 45 and 44 seconds in the past.
        assertEquals(StringResourceIds.status_departure_gone, ((Text.ResourceTitle) statusIn(-45)).stringRes);
        assertEquals(StringResourceIds.status_departure_now, ((Text.ResourceTitle) statusIn(-44)).stringRes);
        assertEquals(StringResourceIds.status_departure_now, ((Text.ResourceTitle) statusIn(15)).stringRes);
        Text soon = statusIn(16);
        assertEquals(StringResourceIds.route_results_in_min, ((Text.Formatted) soon).resId);
        // 16 s already shows as 1 minute rather than 0.
        assertArrayEquals(new Object[]{1L}, ((Text.Formatted) soon).args);
        // Exactly 900 s still gives a count, 15.
        assertArrayEquals(new Object[]{15L}, ((Text.Formatted) statusIn(15 * 60)).args);
        // One second past 15 minutes switches to Text.Plain.
        assertEquals(Text.Plain.class, statusIn(15 * 60 + 1).getClass());
    }
}
