/*
 * Turns incoming link URIs into navigation results for the app by registering path patterns on
 * nested CompositeUriParser instances. Four static parsers each run one build method. Each pattern
 * maps a path either to a fixed Screen or destination, or to a handler that reads captured path
 * segments and query values from a Map and returns a DeeplinkResult. The root parser, returned by
 * getRootRoutes, nests those four and adds its own patterns. Handlers throw
 * IllegalArgumentException when a required value is absent, and checked exceptions from date
 * parsing or URL conversion pass out through sneakyThrow without being wrapped.
 */
package app.deeplink;

import analytics.AnalyticsEvents;
import analytics.EventLogger;

import app.geo.GeoUriParser;

import app.model.Coordinate;
import app.model.RouteSearchParameters;
import app.model.SearchPoint;

import app.serialization.DateSerializer;

import java.net.URI;
import java.net.URL;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Abstract and made only of static members, so no instance is created directly and every route
 * table and handler belongs to the class itself.
 */
public abstract class DeepLinkRoutesKt {

    /**
     * Each parser field takes a lambda that receives the parser under construction, casts it back
     * to CompositeUriParser and hands it to one build method, so the patterns land on that same
     * instance.
     */
    public static final UriParser mapRoutes =
            new CompositeUriParser(parser -> buildMapRoutes((CompositeUriParser) parser));
    /**
     * The settings table maps unprefixed paths such as /settings or /profile; buildNearbyRoutes
     * registers the same screens again under a /settings/ prefix.
     */
    public static final UriParser settingsRoutes =
            new CompositeUriParser(parser -> buildSettingsRoutes((CompositeUriParser) parser));
    /**
     * Nests a GeoUriParser and adds journey, shop and debug patterns; see buildMainRoutes.
     */
    public static final UriParser mainRoutes =
            new CompositeUriParser(parser -> buildMainRoutes((CompositeUriParser) parser));
    /**
     * Besides the nearby paths, this table also holds the /settings/ copies, the journey search
     * paths and the validation and card patterns registered in buildNearbyRoutes.
     */
    public static final UriParser nearbyRoutes =
            new CompositeUriParser(parser -> buildNearbyRoutes((CompositeUriParser) parser));

    /**
     * Registers the four map-related patterns and returns Unit.INSTANCE as the lambda's result. In
     * each addBuilderPatterns$default call the trailing 2 is a Kotlin default-argument mask whose
     * bit 1 marks the second argument as omitted, so the false before the handler is only a
     * placeholder and the method's own default applies.
     */
    public static final Unit buildMapRoutes(CompositeUriParser parser) {
        // Map
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/map/{id}"}, false,
                params -> handleMapId((Map) params), 2, null);
        // The addPatterns form passes the handler both the URI and the params; mask 2 leaves the
        // second argument, the null here, at its default. This path has no leading slash, unlike
        // its neighbours.
        CompositeUriParser.addPatterns$default(parser, new String[]{"map/{filter}/{subfilter}"}, null,
                (uri, params) -> handleMapFilter((URI) uri, (Map) params), 2, null);
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/locations/{id}"}, false,
                params -> handleLocation((Map) params), 2, null);
        // The path has no variables, so the handler sees only query values.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/rental_location_picker"}, false,
                params -> handleRentalLocationDates((Map) params), 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Builds a search destination from the {id} segment plus optional zoom and coordinate query
     * values.
     */
    public static final DeeplinkResult handleMapId(Map params) {
        Object id = params.get("id");
        // A missing id fails the link with IllegalArgumentException instead of opening a search
        // with no id.
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String zoom = (String) params.get("zoom");
        // toIntOrNull turns "14" into 14 but "14.5", "" or "abc" into null, so a bad zoom is
        // dropped rather than failing the link.
        Integer zoomLevel = zoom != null ? StringsKt.toIntOrNull(zoom) : null;
        Coordinate coordinate = Coordinate.Companion.parse((String) params.get("coordinate"));
        // Mask 120 = 8+16+32+64 flags arguments 3 to 6 (the false and the three nulls) as omitted,
        // so only id, zoom and coordinate are supplied and the constructor's defaults fill the
        // rest.
        return new DeeplinkDestination.SearchDestination((String) id, zoomLevel, coordinate, false, null, null, null,
                120, null);
    }

    /**
     * Both filter and station are required, while subfilter is optional. For map/a/b?station=s the
     * result carries filter "a", subfilter "b" and station "s".
     */
    public static final DeeplinkResult handleMapFilter(URI uri, Map params) {
        Object filter = params.get("filter");
        if (filter == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String subfilter = (String) params.get("subfilter");
        Object station = params.get("station");
        if (station == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The full link text, query included, becomes the destination's path argument.
        String path = uri.toString();
        // Mask 14 = 2+4+8 flags zoom, coordinate and the boolean as omitted, so the null, null,
        // false here are placeholders; filter, subfilter, station and path are supplied.
        return new DeeplinkDestination.SearchDestination((String) filter, null, null, false, subfilter,
                (String) station, path, 14, null);
    }

    public static final DeeplinkResult handleLocation(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkDestination.StationDestination((String) id);
    }

    /**
     * Both dates are optional: an absent start_time or end_time gives null, while present text
     * that the shared formatter cannot read throws ParseException. The query value is passed on
     * unparsed.
     */
    public static final DeeplinkResult handleRentalLocationDates(Map params) {
        try {
            String startTime = (String) params.get("start_time");
            Date startDate = startTime != null ? parseDate(startTime) : null;
            String endTime = (String) params.get("end_time");
            Date endDate = endTime != null ? parseDate(endTime) : null;
            String queryPosition = (String) params.get("query");
            return new DeeplinkDestination.DateRangeDestination(startDate, endDate, queryPosition);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Most entries map a path to a fixed Screen through addPattern$default, where mask 4 flags the
     * third argument as omitted, so the false is a placeholder. /notification_settings,
     * /system_settings and /permissions all open ConsentSettings.
     */
    public static final Unit buildSettingsRoutes(CompositeUriParser parser) {
        // Core
        CompositeUriParser.addPattern$default(parser, "/settings", Screen.Root.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/discounts", Screen.Discounts.INSTANCE, false, 4, null);
        // Mask 1 flags the first Category argument as omitted, so its default is used; the
        // instance is created once, at registration.
        CompositeUriParser.addPattern$default(parser, "/tickets", new Screen.Category(null, 1, null), false, 4,
                null);
        // Plain /tickets opens the category screen; with an id segment the link goes to
        // handleTicketId instead.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/tickets/{id}"}, false,
                params -> handleTicketId((Map) params), 2, null);

        // Payment Options
        CompositeUriParser.addBuilderPatterns$default(parser,
                new String[]{"/payment_options", "/payment_options/expiration_intro"}, false,
                params -> handlePaymentOptions((Map) params), 2, null);
        // The two fixed paths above share one handler; an id segment here reaches
        // handlePaymentOptionsId, which requires it.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/payment_options/{id}"}, false,
                params -> handlePaymentOptionsId((Map) params), 2, null);

        // Redeem Code
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/redeem_code"}, false,
                params -> handleRedeemCode((Map) params), 2, null);

        // Settings
        CompositeUriParser.addPattern$default(parser, "/about", Screen.About.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/profile", Screen.Profile.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/travel_preferences", Screen.TravelPreferences.INSTANCE,
                false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/transport_filters", Screen.TransportFilters.INSTANCE,
                false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/quicklinks", Screen.Quicklinks.INSTANCE, false, 4,
                null);
        CompositeUriParser.addPattern$default(parser, "/login", Screen.Login.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/whats_new", Screen.WhatsNew.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/feedback", Screen.Feedback.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/notification_settings",
                Screen.ConsentSettings.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/system_settings", Screen.ConsentSettings.INSTANCE,
                false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/permissions", Screen.ConsentSettings.INSTANCE, false,
                4, null);
        CompositeUriParser.addPattern$default(parser, "/language", Screen.Language.INSTANCE, false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/app_preferences", Screen.AppPreferences.INSTANCE,
                false, 4, null);
        CompositeUriParser.addPattern$default(parser, "/dev_settings", Screen.DevSettings.INSTANCE, false, 4,
                null);
        return Unit.INSTANCE;
    }

    /**
     * Requires the {id} segment and wraps it in a TicketResult.
     */
    public static final DeeplinkResult handleTicketId(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.TicketResult((String) id);
    }

    public static final DeeplinkResult handleRedeemCode(Map params) {
        // getOrDefault yields "" when code is absent, so /redeem_code without a query still gives
        // an Article rather than failing.
        return new Screen.Article((String) params.getOrDefault("code", ""));
    }

    public static final DeeplinkResult handlePaymentOptions(Map params) {
        // Returns the Splash singleton whatever the query holds.
        return Screen.Splash.INSTANCE;
    }

    public static final DeeplinkResult handlePaymentOptionsId(Map params) {
        // Requires the {id} segment and opens the Payment screen for it.
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new Screen.Payment((String) id);
    }

    /**
     * Unlike the other build methods, most calls here go straight to addPattern and
     * addBuilderPatterns with true, so the flag value is actually passed. Only
     * nearby/car_rental_location_picker uses the defaulted form. The table also repeats the
     * settings screens under /settings/ and adds journey search, validation and card paths.
     */
    public static final Unit buildNearbyRoutes(CompositeUriParser parser) {
        // Map
        parser.addPattern("/nearby", DeeplinkDestination.EmptyDestination.INSTANCE, true);
        // Mask 126 flags arguments 1 to 6 as omitted, so "individual" is the only value supplied.
        parser.addPattern("/nearby/individual",
                new DeeplinkDestination.SearchDestination("individual", null, null, false, null, null, null, 126,
                        null), true);
        parser.addBuilderPatterns(new String[]{"/nearby/public"}, true, params -> handleNearbyPublic((Map) params));
        parser.addBuilderPatterns(new String[]{"/nearby/nearby"}, true, params -> handleNearbyNearby((Map) params));
        // Both path shapes capture {id} and share one handler.
        parser.addBuilderPatterns(new String[]{"/stations/{id}", "/nearby/public/stations/{id}"}, true,
                params -> handleStation((Map) params));
        // The singular and plural spellings of filter lead to the same handler.
        parser.addBuilderPatterns(new String[]{"/nearby/filter/{id}", "/nearby/filters/{id}"}, true,
                params -> handleNearbyFilter((Map) params));
        // Reads the same query values as the map table's rental picker and builds the same
        // date-range destination.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"nearby/car_rental_location_picker"},
                false, params -> handleNearbySearchDates((Map) params), 2, null);

        // Settings
        parser.addBuilderPatterns(new String[]{"/settings/redeem_code"}, true,
                params -> handleSettingsRedeemCode((Map) params));
        parser.addPattern("/settings/tickets", new Screen.Category(null, 1, null), true);
        parser.addPattern("/settings/discounts", Screen.Discounts.INSTANCE, true);
        parser.addBuilderPatterns(new String[]{"/settings/tickets/{id}"}, true,
                params -> handleSettingsTicketId((Map) params));

        // Settings
        parser.addPattern("/settings/about", Screen.About.INSTANCE, true);
        parser.addPattern("/settings/profile", Screen.Profile.INSTANCE, true);
        parser.addPattern("/settings/travel_preferences", Screen.TravelPreferences.INSTANCE, true);
        parser.addPattern("/settings/transport_filters", Screen.TransportFilters.INSTANCE, true);
        parser.addPattern("/settings/quicklinks", Screen.Quicklinks.INSTANCE, true);
        parser.addPattern("/settings/login", Screen.Login.INSTANCE, true);
        parser.addPattern("/settings/whats_new", Screen.WhatsNew.INSTANCE, true);
        parser.addPattern("/settings/feedback", Screen.Feedback.INSTANCE, true);
        parser.addPattern("/settings/notification_settings", Screen.ConsentSettings.INSTANCE, true);
        parser.addPattern("/settings/system_settings", Screen.ConsentSettings.INSTANCE, true);
        parser.addPattern("/settings/permissions", Screen.ConsentSettings.INSTANCE, true);
        parser.addPattern("/settings/language", Screen.Language.INSTANCE, true);
        parser.addPattern("/settings/app_preferences", Screen.AppPreferences.INSTANCE, true);
        parser.addPattern("/settings/dev_settings", Screen.DevSettings.INSTANCE, true);

        // Payment Options
        parser.addBuilderPatterns(new String[]{"/settings/payment_options", "/settings/payment_options/expiration_intro"},
                true, params -> handleSettingsPaymentOptions((Map) params));
        parser.addBuilderPatterns(new String[]{"/settings/payment_options/{id}"}, true,
                params -> handleSettingsPaymentOptionsId((Map) params));

        // Journey Search
        parser.addPattern("/routing", RouteDestination.EmptyDestination.INSTANCE, true);
        parser.addBuilderPatterns(new String[]{
                "/journeys",
                "/routing/journeys",
                "/routing/route"
        }, true, params -> handleJourneySearch((Map) params));
        parser.addBuilderPatterns(new String[]{
                "/journeys/{journey_id}",
                "/routing/journeys/{journey_id}",
                "/routing/route/{journey_id}"
        }, true, params -> handleJourneyId((Map) params));
        // Four captured segments feed handleRouteFromTo, which requires time_mode and time and
        // rejects the link only when both location ids are absent.
        parser.addBuilderPatterns(new String[]{
                "route/from/{from_id}/to/{to_id}/at/{time_mode}/{time}",
                "routing/route/from/{from_id}/to/{to_id}/at/{time_mode}/{time}"
        }, true, params -> handleRouteFromTo((Map) params));

        // Both spellings go to handleCodeNotEditable, which always yields a non-editable code
        // result.
        parser.addBuilderPatterns(new String[]{"settings/validate-confirmation", "validate-confirmation"}, true,
                params -> handleCodeNotEditable((Map) params));
        parser.addBuilderPatterns(new String[]{"/validate-b2b-confirmation"}, true,
                params -> handlePaymentCode((Map) params));
        // The captured card id becomes a PaymentOptionResult.
        parser.addBuilderPatterns(new String[]{"/payment/add/creditcard/{id}"}, true,
                params -> handleSettingsId((Map) params));
        return Unit.INSTANCE;
    }

    /**
     * Mask 112 = 16+32+64 defaults only the last three arguments, so the true here is supplied,
     * unlike handleMapId's 120, which also defaults the boolean.
     */
    public static final DeeplinkResult handleNearbyPublic(Map params) {
        String zoom = (String) params.get("zoom");
        return new DeeplinkDestination.SearchDestination("public", zoom != null ? StringsKt.toIntOrNull(zoom) : null,
                Coordinate.Companion.parse((String) params.get("coordinate")), true, null, null, null, 112,
                null);
    }

    /**
     * Same as handleNearbyPublic except for the search id "nearby".
     */
    public static final DeeplinkResult handleNearbyNearby(Map params) {
        String zoom = (String) params.get("zoom");
        return new DeeplinkDestination.SearchDestination("nearby", zoom != null ? StringsKt.toIntOrNull(zoom) : null,
                Coordinate.Companion.parse((String) params.get("coordinate")), true, null, null, null, 112,
                null);
    }

    /**
     * Requires {id}; both station path shapes end here.
     */
    public static final DeeplinkResult handleStation(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkDestination.StationDestination((String) id);
    }

    public static final DeeplinkResult handleNearbyFilter(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Mask 126 leaves everything but the captured id at its default.
        return new DeeplinkDestination.SearchDestination((String) id, null, null, false, null, null, null, 126, null);
    }

    public static final DeeplinkResult handleSettingsRedeemCode(Map params) {
        // Same behaviour as handleRedeemCode, for the /settings/ prefixed path.
        return new Screen.Article((String) params.getOrDefault("code", ""));
    }

    /**
     * Mirror of handleTicketId for the /settings/ prefixed path.
     */
    public static final DeeplinkResult handleSettingsTicketId(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.TicketResult((String) id);
    }

    /**
     * Mirror of handlePaymentOptions; the result does not depend on params.
     */
    public static final DeeplinkResult handleSettingsPaymentOptions(Map params) {
        return Screen.Splash.INSTANCE;
    }

    /**
     * Mirror of handlePaymentOptionsId for the /settings/ prefixed path.
     */
    public static final DeeplinkResult handleSettingsPaymentOptionsId(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new Screen.Payment((String) id);
    }

    /**
     * Nests the four static tables, then adds account validation, invite, booking, flow,
     * scanned-link, card and short-link patterns on the root parser itself. It reads the four
     * static fields, so it relies on their having been assigned first.
     */
    public static final Unit buildRootRoutes(CompositeUriParser parser) {

        // Mapping routes
        parser.addParser(mapRoutes);

        // Settings routes
        parser.addParser(settingsRoutes);

        // Routes
        parser.addParser(mainRoutes);

        // Nearby routes
        parser.addParser(nearbyRoutes);

        // Reads payment_option_id and code; both are required.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/b2b/validate_email"}, false,
                params -> handlePaymentOptionId((Map) params), 2, null);
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/validate-membership-confirmation"}, false,
                params -> handleValidateMembership((Map) params), 2, null);
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/b2b/invite"}, false,
                params -> handleB2bInvite((Map) params), 2, null);
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/membership/invite"}, false,
                params -> handleMembershipInvite((Map) params), 2, null);
        // No leading slash; here editable comes from the query, unlike the validate-confirmation
        // paths.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"validate_email"}, false,
                params -> handleValidateEmail((Map) params), 2, null);
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"bookings/{booking_id}"}, false,
                params -> handleBooking((Map) params), 2, null);
        // flow/product captures no flow_id, so handleFlow builds a JSON payload for it;
        // flow/{flow_id} gives an id result.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"flow/product", "flow/{flow_id}"}, false,
                params -> handleFlow((Map) params), 2, null);
        // The handler receives the whole URI and converts it to a URL, with scanned_id taken from
        // the query.
        CompositeUriParser.addPatterns$default(parser, new String[]{"deeplink"}, null,
                (uri, params) -> handleScannedLink((URI) uri, (Map) params), 2, null);
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/payment_options/add/credit_card/{id}"},
                false, params -> handleCardId((Map) params), 2, null);
        // This call passes a string as the second argument where the other addPatterns calls leave
        // it defaulted with mask 2. The handler ignores the captured {shortLinkPath} and returns
        // the whole link as a URL.
        parser.addPatterns(new String[]{"/{shortLinkPath}"}, "shortlinks.example",
                (uri, params) -> handleWebLink((URI) uri, (Map) params));
        return Unit.INSTANCE;
    }

    /**
     * Nests a GeoUriParser first, then adds the journey, shop and debug patterns.
     */
    public static final Unit buildMainRoutes(CompositeUriParser parser) {
        parser.addParser(new GeoUriParser());

        // Journey
        CompositeUriParser.addPatterns$default(parser, new String[]{"/routes"}, null,
                (uri, params) -> handleSimpleJourney((URI) uri, (Map) params), 2, null);
        // /routes with a query goes to handleSimpleJourney; with an id segment it opens that route
        // by id.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/routes/{id}"}, false,
                params -> handleJourneyById((Map) params), 2, null);

        // Directly open the shops
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/shop"}, false,
                params -> handleStationCoordinate((Map) params), 2, null);
        // /shop reads station and coordinate values, while /shop/subscriptions reads only partner.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/shop/subscriptions"}, false,
                params -> handleShopPartner((Map) params), 2, null);

        // Debug screen routes
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/debug/update_field"}, false,
                params -> handleSetField((Map) params), 2, null);
        // Both debug handlers prefer key_android and value_android over key and value.
        CompositeUriParser.addBuilderPatterns$default(parser, new String[]{"/debug/update_flag"}, false,
                params -> handleSetFlag((Map) params), 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Logs any legacy location keys before building the parameters with fromArrivalQueryParams,
     * where handleJourneySearch uses fromQueryParams. The entry point key read here is
     * "entrypoint", while handleJourneySearch and handleRouteFromTo read "entry_point".
     */
    public static final DeeplinkResult handleSimpleJourney(URI uri, Map params) {
        // Log use of legacy location parameters
        String link = uri.toString();
        logUnknownParams(link, params);

        // Parse params
        RouteSearchParameters routeParams = RouteSearchParameters.Companion.fromArrivalQueryParams(params);
        String performSearchValue = (String) params.get("perform_search");
        // An absent perform_search counts as "true". parseBoolean accepts only "true" in any case,
        // so "TRUE" gives true while "1" or "yes" give false.
        String performSearch = performSearchValue != null ? performSearchValue.toLowerCase(Locale.ROOT) : "true";
        boolean performSearchBoolean = Boolean.parseBoolean(performSearch);
        String entrypointValue = (String) params.get("entrypoint");
        String entrypoint = entrypointValue == null ? "deeplink" : entrypointValue;
        return new RouteDestination.RouteSearchDestination(routeParams, performSearchBoolean, entrypoint);
    }

    /**
     * Checks only eight fixed legacy location keys, so other unrecognised keys are never logged.
     * For a query with arrival, start_latitude and zoom, the intersection holds arrival and
     * start_latitude and zoom is ignored. Nothing is logged when no legacy key is present.
     */
    public static final void logUnknownParams(String link, Map params) {
        Set<String> legacyKeys = SetsKt.setOf(new String[]{"start_longitude", "start_latitude", "start_address",
                "destination_longitude", "destination_latitude", "destination_address", "arrival", "departure"});
        // Kotlin's intersect keeps the iteration order of the first collection, so logged keys
        // follow params' key order.
        Set usedLegacyKeys = CollectionsKt.intersect(params.keySet(), legacyKeys);
        if (!usedLegacyKeys.isEmpty()) {
            // joinToString gets ", " as separator, empty prefix and postfix, and limit -1, which
            // means no limit, so the "..." truncation text never appears.
            EventLogger.log$default(EventLogger.Companion.getInstance(), AnalyticsEvents.INSTANCE.getDeepLinkEvent(), null, link,
                    CollectionsKt.joinToString(usedLegacyKeys, ", ", "", "", -1, "...", null), 1, null);
        }
    }

    /**
     * Requires the {id} segment; the false is passed explicitly to the route-by-id destination.
     */
    public static final DeeplinkResult handleJourneyById(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new RouteDestination.RouteByIdDestination((String) id, false);
    }

    /**
     * Same defaults as handleSimpleJourney for perform_search and entry point, but with no
     * legacy-key logging.
     */
    public static final DeeplinkResult handleJourneySearch(Map params) {
        // Parse params
        RouteSearchParameters routeParams = RouteSearchParameters.Companion.fromQueryParams(params);
        String performSearchValue = (String) params.get("perform_search");
        String performSearch = performSearchValue != null ? performSearchValue.toLowerCase(Locale.ROOT) : "true";
        boolean performSearchBoolean = Boolean.parseBoolean(performSearch);
        String entrypointValue = (String) params.get("entry_point");
        String entrypoint = entrypointValue == null ? "deeplink" : entrypointValue;
        return new RouteDestination.RouteSearchDestination(routeParams, performSearchBoolean, entrypoint);
    }

    /**
     * Reads journey_id, the variable name used by all three journey id patterns.
     */
    public static final DeeplinkResult handleJourneyId(Map params) {
        Object journeyId = params.get("journey_id");
        if (journeyId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new RouteDestination.RouteByIdDestination((String) journeyId, false);
    }

    /**
     * Checks run in order: time_mode, then time, then the locations, so a link missing time fails
     * on that check first. Either location id alone may be null and is passed to fromLocationId as
     * null.
     */
    public static final DeeplinkResult handleRouteFromTo(Map params) {
        String from = (String) params.get("from_id");
        String to = (String) params.get("to_id");
        Object timeModeValue = params.get("time_mode");
        if (timeModeValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String timeMode = (String) timeModeValue;
        Object timeValue = params.get("time");
        if (timeValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String time = (String) timeValue;
        // Only the case where both ids are absent is rejected.
        if (from == null && to == null) {
            throw new IllegalArgumentException("At least one Location must not be Current Location");
        }
        // "now" is matched exactly: "NOW" goes to ZonedDateTime.parse, which throws
        // DateTimeParseException unless the text is an ISO zoned date-time.
        RouteSearchParameters routeParams = new RouteSearchParameters(
                SearchPoint.Companion.fromLocationId(from),
                SearchPoint.Companion.fromLocationId(to),
                RouteSearchParameters.TimeMode.Companion.fromValue(timeMode),
                "now".equals(time) ? ZonedDateTime.now() : ZonedDateTime.parse(time));
        String entrypoint = (String) params.get("entry_point");
        // Links of this form always request the search to run; only the entry point can vary.
        return new RouteDestination.RouteSearchDestination(routeParams, true,
                entrypoint == null ? "deeplink" : entrypoint);
    }

    /**
     * All three values are optional, and absent ones are passed on as null.
     */
    public static final DeeplinkResult handleStationCoordinate(Map params) {
        return new RouteDestination.RouteStopDestination(
                Coordinate.Companion.parse((String) params.get("coordinate")),
                (String) params.get("station"),
                (String) params.get("id"));
    }

    public static final DeeplinkResult handleShopPartner(Map params) {
        // A missing partner gives a link destination with a null partner.
        return new RouteDestination.RouteLinkDestination((String) params.get("partner"));
    }

    /**
     * The Android-specific keys win: key_android=a&key=b gives key "a". restart is true only for
     * the exact lowercase text "true"; "True" gives false.
     */
    public static final DeeplinkResult handleSetField(Map params) {
        String key = (String) params.get("key_android");
        if (key == null) {
            key = (String) params.get("key");
        }
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String value = (String) params.get("value_android");
        if (value == null) {
            value = (String) params.get("value");
        }
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean restart = Objects.equals(params.get("restart"), "true");
        return new DeeplinkResult.KeyValueResult(key, value, restart);
    }

    public static final DeeplinkResult handleSetFlag(Map params) {
        String key = (String) params.get("key_android");
        if (key == null) {
            key = (String) params.get("key");
        }
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String value = (String) params.get("value_android");
        if (value == null) {
            value = (String) params.get("value");
        }
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // toBooleanStrict accepts only exact "true" or "false"; "TRUE" or "1" throws
        // IllegalArgumentException and fails the link.
        boolean flag = StringsKt.toBooleanStrict(value);
        boolean restart = Objects.equals(params.get("restart"), "true");
        return new DeeplinkResult.FlagResult(key, flag, restart);
    }

    /**
     * Builds the same result type, from the same two required keys, as handlePaymentCode.
     */
    public static final DeeplinkResult handlePaymentOptionId(Map params) {
        Object paymentOptionId = params.get("payment_option_id");
        if (paymentOptionId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Object code = params.get("code");
        if (code == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.PaymentResult((String) paymentOptionId, (String) code);
    }

    public static final DeeplinkResult handleValidateMembership(Map params) {
        // The membership id is read from the payment_option_id key.
        Object membershipId = params.get("payment_option_id");
        if (membershipId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Object code = params.get("code");
        if (code == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.MembershipCodeResult((String) membershipId, (String) code);
    }

    /**
     * Reads the same token key as handleMembershipInvite; the two differ only in result type.
     */
    public static final DeeplinkResult handleB2bInvite(Map params) {
        Object token = params.get("token");
        if (token == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.TokenResult((String) token);
    }

    public static final DeeplinkResult handleMembershipInvite(Map params) {
        Object accessToken = params.get("token");
        if (accessToken == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.AccessTokenResult((String) accessToken);
    }

    public static final DeeplinkResult handleValidateEmail(Map params) {
        Object code = params.get("code");
        if (code == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // parseBoolean(null) is false, so an absent editable value yields a non-editable code.
        boolean editable = Boolean.parseBoolean((String) params.get("editable"));
        return new DeeplinkResult.CodeResult((String) code, editable);
    }

    public static final DeeplinkResult handleBooking(Map params) {
        Object bookingId = params.get("booking_id");
        if (bookingId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.BookingResult((String) bookingId);
    }

    /**
     * Without flow_id the payload has the form {"product":{"type":…,"provider":…}}; for
     * flow/product?type=a&provider=b that is {"product":{"type":"a","provider":"b"}}. With flow_id
     * only the id is returned.
     */
    public static final DeeplinkResult handleFlow(Map params) {
        String flowId = (String) params.get("flow_id");
        DeeplinkResult result;
        if (flowId == null) {
            JsonObjectBuilder payloadBuilder = new JsonObjectBuilder();
            JsonObjectBuilder productBuilder = new JsonObjectBuilder();
            // With kotlinx put, a null string is stored as JSON null, so a missing type or
            // provider still appears as a key.
            JsonElementBuildersKt.put(productBuilder, "type", (String) params.get("type"));
            JsonElementBuildersKt.put(productBuilder, "provider", (String) params.get("provider"));
            payloadBuilder.put("product", productBuilder.build());
            JsonObject payload = payloadBuilder.build();
            result = new DeeplinkResult.PayloadResult(payload);
        } else {
            result = new DeeplinkResult.IdResult(flowId);
        }
        return result;
    }

    public static final DeeplinkResult handleScannedLink(URI link, Map params) {
        try {
            // toURL needs an absolute URI with a known protocol; otherwise it throws
            // IllegalArgumentException or MalformedURLException, which sneakyThrow passes on
            // unchanged.
            URL url = link.toURL();
            String scannedId = (String) params.get("scanned_id");
            return new DeeplinkResult.LinkResult(url, scannedId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final DeeplinkResult handleCardId(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Builds the same result type as handleSettingsId, from the {id} segment.
        return new DeeplinkResult.PaymentOptionResult((String) id);
    }

    public static final DeeplinkResult handleWebLink(URI link, Map params) {
        try {
            // The whole short link, not just the captured segment, becomes the result URL.
            URL url = link.toURL();
            return new DeeplinkResult.UrlResult(url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same date and query handling as handleRentalLocationDates, for the nearby picker path.
     */
    public static final DeeplinkResult handleNearbySearchDates(Map params) {
        try {
            String startTime = (String) params.get("start_time");
            Date startDate = startTime != null ? parseDate(startTime) : null;
            String endTime = (String) params.get("end_time");
            Date endDate = endTime != null ? parseDate(endTime) : null;
            String queryPosition = (String) params.get("query");
            return new DeeplinkDestination.DateRangeDestination(startDate, endDate, queryPosition);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final DeeplinkResult handleCodeNotEditable(Map params) {
        Object code = params.get("code");
        if (code == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Mask 2 marks the editable argument as omitted, so the false is a placeholder and the
        // result's default applies whatever the query holds.
        return new DeeplinkResult.CodeResult((String) code, false, 2, null);
    }

    /**
     * Builds the same result type, from the same two required keys, as handlePaymentOptionId.
     */
    public static final DeeplinkResult handlePaymentCode(Map params) {
        Object paymentOptionId = params.get("payment_option_id");
        if (paymentOptionId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Object code = params.get("code");
        if (code == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new DeeplinkResult.PaymentResult((String) paymentOptionId, (String) code);
    }

    public static final DeeplinkResult handleSettingsId(Map params) {
        Object id = params.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Builds the same result type as handleCardId, for the credit card path in the nearby
        // table.
        return new DeeplinkResult.PaymentOptionResult((String) id);
    }

    /**
     * Declared after the four table fields, so by Java's textual static-initialisation order those
     * fields are already assigned when this constructor runs; moved above them, addParser could
     * receive null if the builder runs during construction.
     */
    public static final UriParser rootRoutes =
            new CompositeUriParser(parser -> buildRootRoutes((CompositeUriParser) parser));

    public static final UriParser getRootRoutes() {
        // Returns the one shared root instance on every call.
        return rootRoutes;
    }

    // The date serializer shares its formatter across threads, so a parse holds the formatter's lock as it does.
    private static Date parseDate(String text) throws java.text.ParseException {
        synchronized (DateSerializer.INSTANCE.getFormatter()) {
            // Text that the formatter cannot read throws ParseException, which the date handlers
            // pass on through sneakyThrow.
            return DateSerializer.INSTANCE.getFormatter().parse(text);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable is thrown. Callers infer T as RuntimeException, so they need no throws clause,
        // and writing throw sneakyThrow(...) makes the catch block end in a throw; the method
        // never actually returns.
        throw (T) thrown;
    }
}
