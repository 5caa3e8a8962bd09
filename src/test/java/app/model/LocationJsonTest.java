/*
 * Decodes a station location with a coordinate and two actions through the Location2 serializer
 * and Json.Default. It checks the coordinate and each action's concrete type and fields, then
 * encodes and decodes again. The round trip compares objects rather than text, so the written JSON
 * may differ in field order or formatting.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import action.EmailAction;
import action.ExtendRentalAction;

import java.time.OffsetDateTime;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A location from the API, with its coordinate and a list of actions that each name their type,
 * decodes from JSON and survives a round trip.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJsonTest {

    /**
     * Each action is an object with a single key naming its type, whose value holds that action's
     * fields. The extend action's times carry a +01:00 offset.
     */
    private static final String JSON = "{\"type\":\"station\",\"coordinate\":{\"latitude\":48.2,\"longitude\":16.37},"
            + "\"actions\":[{\"extend_rental\":{\"title\":{\"text\":\"Extend\"},\"current\":\"2024-03-01T10:00:00+01:00\","
            + "\"maximum\":\"2024-03-01T12:00:00+01:00\",\"url\":\"https://rent.example/extend\"}},"
            + "{\"email\":{\"title\":{\"text\":\"Mail us\"},\"address\":\"help@example.org\",\"subject\":\"Ride\",\"body\":\"Hello\"}}]}";

    @Test
    @SuppressWarnings("unchecked")
    public void locationWithDatedAndPlainActionsDecodesAndRoundTrips() {
        KSerializer<Location2> serializer = Location2.Companion.serializer();
        Location2 location = Json.Default.decodeFromString(serializer, JSON);

        assertEquals(new Coordinate(48.2, 16.37), location.getCoordinate());
        // A raw List, since the element type is not named here. The checks below cast each
        // element.
        List actions = location.getActions().getActions();
        assertEquals(2, actions.size());
        assertTrue(actions.get(0) instanceof ExtendRentalAction);
        ExtendRentalAction extend = (ExtendRentalAction) actions.get(0);
        // The maximum time is compared as an OffsetDateTime, so the offset from the JSON must
        // survive decoding.
        assertEquals(OffsetDateTime.parse("2024-03-01T12:00:00+01:00"), extend.getMaximumDateTime());
        assertEquals("help@example.org", ((EmailAction) actions.get(1)).getAddress());

        String written = Json.Default.encodeToString(serializer, location);
        // Compares the re-decoded object for equality, not the strings.
        assertEquals(location, Json.Default.decodeFromString(serializer, written));
    }
}
