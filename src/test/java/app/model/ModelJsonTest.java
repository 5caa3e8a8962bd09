/*
 * Decodes FavoriteInfo and BoundingBox with Json.Default and requires encoding to give back the
 * exact input string. Field names, order and the date format must therefore all match. Dates are
 * compared with what DateSerializer.formatter parses from the same text.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import app.serialization.DateSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API's models read their dates and coordinates from JSON and write the same JSON back. */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    @Test
    @SuppressWarnings("unchecked")
    public void favoriteInfoReadsItsDatesAndWritesThemBack() throws Exception {
        // The dates carry no offset. The snake_case keys map to getFavoriteId, getLastUsed and
        // getCreatedAt.
        String text = "{\"favorite_id\":\"f1\",\"last_used_at\":\"2024-03-01T10:15:00\",\"created_at\":\"2023-12-24T08:00:00\"}";
        KSerializer<FavoriteInfo> serializer = FavoriteInfo.Companion.serializer();
        FavoriteInfo info = Json.Default.decodeFromString(serializer, text);
        assertEquals("f1", info.getFavoriteId());
        // Parsing the expected value with the same formatter makes both sides use the same time
        // zone, whichever one the test runs in.
        assertEquals(DateSerializer.formatter.parse("2024-03-01T10:15:00"), info.getLastUsed());
        assertEquals(DateSerializer.formatter.parse("2023-12-24T08:00:00"), info.getCreatedAt());
        assertEquals(text, Json.Default.encodeToString(serializer, info));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boundingBoxReadsItsCornersAndWritesThemBack() {
        // Top-left has a higher latitude and a lower longitude than bottom-right.
        String text = "{\"top_left\":{\"latitude\":48.3,\"longitude\":16.2},\"bottom_right\":{\"latitude\":48.1,\"longitude\":16.5}}";
        KSerializer<BoundingBox> serializer = BoundingBox.Companion.serializer();
        BoundingBox box = Json.Default.decodeFromString(serializer, text);
        assertEquals(new Coordinate(48.3, 16.2), box.getTopLeft());
        assertEquals(new Coordinate(48.1, 16.5), box.getBottomRight());
        // Exact text equality: a reordered key or a reformatted number would fail.
        assertEquals(text, Json.Default.encodeToString(serializer, box));
    }
}
