package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.model.RouteSearchParameters;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkRouterTest {
    private final List<DeeplinkResult> parsed = new ArrayList<>();
    private final List<Map> tracked = new ArrayList<>();
    private final DeeplinkRouter router = new DeeplinkRouter(DeepLinkRoutesKt.getRootRoutes(), new DeeplinkRouter.Callback() {
        @Override
        public void onDeeplinkParsed(DeeplinkResult result) {
            parsed.add(result);
        }

        @Override
        public void trackAccess(String source, Map properties, String label) {
            tracked.add(properties);
        }
    });

    @Test
    public void routeLinkParsesToARouteSearchAndTracksOnlyCampaignParameters() {
        assertTrue(router.handleUri("https://app.example/routing/route/from/123/to/456/at/arrival/2026-05-04T10:15:00Z?utm_source=mail&zoom=3"));
        RouteDestination.RouteSearchDestination route = (RouteDestination.RouteSearchDestination) parsed.get(0);
        RouteSearchParameters parameters = route.getParameters();
        assertEquals("123", parameters.getStart().getLocationId());
        assertEquals("456", parameters.getDestination().getLocationId());
        assertEquals(RouteSearchParameters.TimeMode.ARRIVAL, parameters.getTimeMode());
        assertEquals(ZonedDateTime.parse("2026-05-04T10:15:00Z"), parameters.getDateTime());
        assertTrue(route.isExpanded());
        assertEquals(Map.of("utm_source", "mail"), tracked.get(0));
    }

    @Test
    public void stationAndSettingsLinksParseToTheirDestinations() {
        assertTrue(router.handleUri("https://app.example/nearby/public/stations/at:49:100"));
        assertEquals("at:49:100", ((DeeplinkDestination.StationDestination) parsed.get(0)).getId());
        assertTrue(router.handleUri("https://app.example/settings/about"));
        assertSame(Screen.About.INSTANCE, parsed.get(1));
    }

    @Test
    public void geoLinkSearchesARouteToItsPlaceWhateverTheLongitudesDigits() {
        assertTrue(router.handleUri("geo:35.6812,139.7671"));
        RouteSearchParameters parameters = ((RouteDestination.RouteSearchDestination) parsed.get(0)).getParameters();
        assertEquals(35.6812, parameters.getDestination().getCoordinate().getLatitude(), 1e-9);
        assertEquals(139.7671, parameters.getDestination().getCoordinate().getLongitude(), 1e-9);
    }

    @Test
    public void unknownOrBrokenLinksAreRejected() {
        assertFalse(router.handleUri("https://app.example/no/such/page"));
        // A route link whose time is no date fails in its builder and counts as no match.
        assertFalse(router.handleUri("https://app.example/route/from/1/to/2/at/departure/soon"));
        assertFalse(router.handleUri("not a uri"));
        assertTrue(parsed.isEmpty());
        assertNull(DeepLinkRoutesKt.getRootRoutes().parse(java.net.URI.create("https://app.example/stations")));
    }

    @Test
    public void intentWithoutDynamicLinkFallsBackToItsData() {
        router.dispatchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/tickets/T-1")));
        ShadowLooper.idleMainLooper();
        assertEquals("T-1", ((DeeplinkResult.TicketResult) parsed.get(0)).getTicketId());
    }
}
