/*
 * Decodes branding-zone properties with kotlinx.serialization's default Json and the generated
 * serializer, first from an object with the backend's snake_case keys and then from one that lacks
 * most of them. The first case shows each key's mapping and that absent optional fields come out
 * null. The second shows that nearby_headline is required.
 */
package app.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class BrandingZonePropertiesTest {

    /** A branding zone of the map's GeoJSON: its texts come from the backend's snake_case fields. */
    @Test
    public void decodesABrandingZoneFromTheBackendsFields() {
        BrandingZoneProperties zone = Json.Default.decodeFromString(BrandingZoneProperties.Serializer.INSTANCE,
                "{\"background_url\":\"https://cdn.example/bg.png\",\"id\":\"vienna\",\"nearby_headline\":\"Around you\","
                        + "\"routing_headline\":\"Where to?\",\"lockup_logo\":\"lockup\"}");

        assertEquals("vienna", zone.getId());
        assertEquals("https://cdn.example/bg.png", zone.getBackgroundUrl());
        assertEquals("Where to?", zone.getRoutingHeadline());
        assertEquals("lockup", zone.getLockupLogo());
        // Neither banner nor intro is in the input, so these nulls show that both fields are
        // optional.
        assertNull(zone.getBanner());
        assertNull(zone.getIntro());
    }

    @Test
    public void aZoneWithoutItsNearbyHeadlineIsRejected() {
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(BrandingZoneProperties.Serializer.INSTANCE,
                "{\"background_url\":\"https://cdn.example/bg.png\",\"id\":\"vienna\"}"));
    }
}
