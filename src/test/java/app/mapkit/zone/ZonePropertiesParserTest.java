/*
 * Feeds a one-feature zone collection through ZonePropertiesParser with the shared JsonUtil
 * instance. It checks both the decoded properties and the feature's point-in-polygon answer, and
 * runs under Robolectric.
 */
package app.mapkit.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.area.MapFeature;
import app.area.ZoneType;
import app.model.Coordinate;
import app.ticketing.JsonUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZonePropertiesParserTest {

    /** A zone of the zones GeoJSON: its flags arrive as text and decode to booleans, its shape still answers hits. */
    @Test
    public void parsesAZoneFeatureWithItsTextFlagsAndShape() {
        // The square spans longitude 16.0 to 16.2 and latitude 48.0 to 48.2, written in GeoJSON's
        // longitude-first order. The flags are the strings "true" and "false", not JSON booleans,
        // and banner is an explicit null.
        String geoJson = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\","
                + "\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[16.0,48.0],[16.2,48.0],[16.2,48.2],[16.0,48.2],[16.0,48.0]]]},"
                + "\"properties\":{\"name\":\"Centre\",\"banner\":null,\"can_end_ride\":\"true\",\"show_in_legend\":\"false\","
                + "\"type\":\"parking_optional\",\"provider\":\"bikes\"}}]}";

        List<MapFeature> features = new ZonePropertiesParser(JsonUtil.instance).parseFeatures(geoJson);

        assertEquals(1, features.size());
        // The properties are cast to ZoneProperties, the concrete type expected for a zone
        // feature.
        ZoneProperties zone = (ZoneProperties) features.get(0).getProperties();
        assertEquals("Centre", zone.getName());
        assertTrue(zone.getCanEndRide());
        assertFalse(zone.getShowInLegend());
        assertEquals(ZoneType.PARKING_OPTIONAL, zone.getType());
        // Coordinate takes latitude first, so (48.1, 16.1) is the square's centre and (48.3, 16.1)
        // lies just north of it.
        assertTrue(features.get(0).containsCoordinate(new Coordinate(48.1, 16.1)));
        assertFalse(features.get(0).containsCoordinate(new Coordinate(48.3, 16.1)));
    }
}
