package backend;

import static backend.Backend.data;
import static backend.Backend.obj;
import static backend.Accounts.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

/**
 * Stand-in for the backend's per-user data and start-up catalogues (part of the backend stand-in,
 * {@link Backend}): the remote config, branding zones, consents (a catalogue of consentables, each user's
 * choices), transport filters, and the signed-in user's favourites, quick links, trips, stashed flows, tickets,
 * payment options and push token, each list answered in its empty form until the user adds to it.
 */
final class UserData {
    /** The consentables the server asks about: id, title, type, mutable, explicit/register required, default. */
    private static final Object[][] CONSENTABLES = {
        {"account_push_notifications", "Push notifications", true, false, false, "DENIED"},
        {"analytics", "Analytics", true, false, false, "DENIED"},
        // The policies a new install accepts at its welcome, and a consent given once (no later change), with its description
        {"privacy_policy", "Privacy policy", false, true, false, "DENIED"},
        {"terms_and_conditions", "Terms and conditions", false, true, false, "DENIED"},
        {"partner_data_sharing", "Ride data for partner operators", false, false, false, "GRANTED",
            "We now share ride data with the partner operators so they can plan their services."},
        // a second consent given once, whose bar follows the first one's
        {"passenger_rights", "Passenger rights", false, false, false, "GRANTED",
            "New passenger rights apply to your tickets from March."},
    };

    /** The map's mode filters: id, title, the intro of a first pick (none for public transport and taxis). */
    private static final String[][] FILTERS = {
        {"nearby", "Public transport", null}, {"bike_sharing", "Bikes", "bikes"}, {"escooters", "E-scooters", "escooters"},
        {"taxi", "Taxis", null},
        // The home teasers' public transport and car rental
        {"public", "Public transport", null}, {"car_rental", "Car rental", null},
    };

    /**
     * The branding zones: id, west, south, east, north (the zone's box), its headlines (nearby, routing) and its
     * banner (label, text colour, background colour).
     */
    private static final Object[][] ZONES = {
        {"vienna", 16.18, 48.12, 16.58, 48.33, "Vienna", "Where to in Vienna?", "Vienna by day pass", "#FFFFFF", "#C8102E"},
    };

    private static final java.text.SimpleDateFormat STAMP = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);

    /** A quick link from the request (label, location_id, icon), its location resolved. */
    private static JsonObject quickLink(JsonObject request, String id, String created) {
        JsonObject location = Transit.location(String.valueOf(string(request, "location_id")));
        if (location == null) throw new Backend.Refusal(404, "not_found", "No location " + string(request, "location_id"));
        String now;
        synchronized (STAMP) { now = STAMP.format(new java.util.Date()); }
        return obj("updated", now, "created", created != null ? created : now, "label", request.get("label"),
                "location", location, "id", id, "icon", request.get("icon"));
    }

    private static JsonObject add(JsonArray list, JsonObject item, String key) {
        if (find(list, key, item.get(key).getAsString()) != null)
            throw new Backend.Refusal(409, "favorite_exists", "It is a favourite already");
        list.add(item);
        return item;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }

    static JsonObject remove(JsonArray list, String key, String value) {
        JsonObject item = find(list, key, value);
        if (item != null) list.remove(item);
        return item;
    }

    static void register(Backend b) {
        b.route("GET", "v1/config", c -> {
            JsonObject links = new JsonObject();
            for (String page : new String[] {"faq", "privacy", "terms", "impressum", "reset_password", "licenses"})
                links.addProperty(page, c.base() + "pages/" + page);
            return obj("modified_at", Instant.ofEpochMilli(b.startedAt).toString(),
                    "zoom_levels", new JsonObject(), "links", links);
        });
        // Each zone a GeoJSON feature over its box, with its artwork at this server and its banner
        b.route("GET", "v1/branding_zones", c -> {
            JsonArray features = new JsonArray();
            for (Object[] z : ZONES) {
                JsonArray ring = new JsonArray();
                for (int[] corner : new int[][] {{1, 2}, {3, 2}, {3, 4}, {1, 4}, {1, 2}}) {
                    JsonArray point = new JsonArray();
                    point.add((Double) z[corner[0]]);
                    point.add((Double) z[corner[1]]);
                    ring.add(point);
                }
                JsonArray rings = new JsonArray();
                rings.add(ring);
                features.add(obj("type", "Feature", "geometry", obj("type", "Polygon", "coordinates", rings),
                        "properties", obj("id", z[0], "background_url", c.base() + "artwork/" + z[0] + ".png",
                                "nearby_headline", z[5], "routing_headline", z[6],
                                "banner", obj("label", z[7], "color", z[8], "background", z[9]))));
            }
            return obj("type", "FeatureCollection", "features", features);
        });
        // The map's mode filters (id, title, the intro shown on a first pick), each with its text for no results
        b.route("GET", "v2/filters", c -> {
            JsonArray filters = new JsonArray();
            for (String[] f : FILTERS) {
                JsonObject filter = obj("id", f[0], "title", f[1], "empty", "No " + f[1].toLowerCase() + " near you",
                        "icon_url", c.base() + "icons/" + f[0] + ".png", "image_url", null);
                if (f[2] != null) filter.add("intro", obj("id", f[2], "times", 3));
                // Public transport's scan (the home's scan card): the codes of the fleet's partners, sent to the recognize service
                if (f[0].equals("nearby")) filter.add("qr_scan", obj("headline", "Scan a vehicle or a stop", "supported_providers",
                        java.util.Arrays.stream(Flows.FLEET).map(v -> (String) v[2]).distinct().toList(), "url", c.base() + "v2/recognize"));
                filters.add(filter);
            }
            return filters;
        });
        b.route("GET", "v1/consent", c -> {
            Accounts.User user = c.userOrNull();
            JsonArray list = new JsonArray();
            for (Object[] k : CONSENTABLES) {
                JsonObject given = user == null ? null : user.consents.get((String) k[0]);
                list.add(obj("id", k[0], "revision", given != null ? given.get("revision_id") : 1, "title", k[1],
                        "type", "boolean", "mutable", k[2], "explicit_required", k[3], "register_required", k[4],
                        "default_value", k[5], "value", given != null ? given.get("value") : null));
                if (k.length > 6) list.get(list.size() - 1).getAsJsonObject().addProperty("description", (String) k[6]);
            }
            return list;
        });
        b.route("POST", "v1/consent", c -> {
            Accounts.User user = c.user();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject consent = e.getAsJsonObject();
                user.consents.put(consent.get("consentable_id").getAsString(), consent);
            }
            return new JsonArray();
        });
        b.route("PUT", "v1/consent/([^/]+)/([^/]+)", c -> {
            JsonObject consent = c.object();
            consent.addProperty("consentable_id", c.arg(1));
            consent.addProperty("revision_id", Integer.parseInt(c.arg(2)));
            c.user().consents.put(c.arg(1), consent);
            return null;
        });
        b.route("GET", "user/api/v3/me/favorites", c -> {
            Accounts.User user = c.user();
            return data(obj("stations", user.stations, "lines", user.lines, "connections", user.connections));
        });
        b.route("POST", "user/api/v3/me/favorites/stations", c -> {
            JsonObject station = Transit.location(string(c.object(), "station"));
            if (station == null || !"station".equals(station.get("type").getAsString()))
                throw new Backend.Refusal(404, "not_found", "No station " + string(c.object(), "station"));
            station.addProperty("favorite_id", Backend.newId("fav"));
            return data(obj("station", add(c.user().stations, station, "id")));
        });
        b.route("POST", "user/api/v1/me/favorites/lines", c -> {
            JsonObject line = obj("id", string(c.object(), "line"), "favorite_id", Backend.newId("fav"));
            add(c.user().lines, line, "id");
            return data(obj("id", line.get("favorite_id"), "line", line.get("id")));
        });
        b.route("POST", "user/api/v3/me/favorites/connections", c -> {
            JsonObject wanted = c.object().getAsJsonObject("connection");
            JsonObject from = Transit.location(string(wanted, "from")), to = Transit.location(string(wanted, "to"));
            if (from == null || to == null) throw new Backend.Refusal(404, "not_found", "Unknown location");
            JsonObject connection = obj("from", from, "to", to, "favorite_id", Backend.newId("fav"));
            for (JsonElement e : c.user().connections)
                if (e.getAsJsonObject().get("from").equals(from) && e.getAsJsonObject().get("to").equals(to))
                    throw new Backend.Refusal(409, "favorite_exists", "The connection is a favourite already");
            c.user().connections.add(connection);
            return data(obj("connection", connection));
        });
        b.route("DELETE", "user/api/v3/me/favorites/([^/]+)", c -> {
            Accounts.User user = c.user();
            for (JsonArray list : new JsonArray[] {user.stations, user.lines, user.connections})
                if (remove(list, "favorite_id", c.arg(1)) != null) return null;
            throw new Backend.Refusal(404, "not_found", "No favourite " + c.arg(1));
        });
        b.route("GET", "user/api/v1/me/quicklinks", c -> data(c.user().quickLinks));
        b.route("POST", "user/api/v1/me/quicklinks", c -> {
            JsonObject link = quickLink(c.object(), Backend.newId("ql"), null);
            c.user().quickLinks.add(link);
            return data(link);
        });
        b.route("PUT", "user/api/v1/me/quicklinks/([^/]+)", c -> {
            JsonObject old = find(c.user().quickLinks, "id", c.arg(1));
            if (old == null) throw new Backend.Refusal(404, "not_found", "No quick link " + c.arg(1));
            JsonObject link = quickLink(c.object(), c.arg(1), old.get("created").getAsString());
            old.entrySet().clear();
            link.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            return data(old);
        });
        b.route("DELETE", "user/api/v1/me/quicklinks/([^/]+)", c -> {
            if (remove(c.user().quickLinks, "id", c.arg(1)) == null) throw new Backend.Refusal(404, "not_found", "No quick link " + c.arg(1));
            return null;
        });
        b.route("POST", "user/api/v1/me/quicklinks/reorder", c -> {
            JsonArray links = c.user().quickLinks, ordered = new JsonArray();
            for (JsonElement id : c.json().getAsJsonArray()) {
                JsonObject link = find(links, "id", id.getAsString());
                if (link == null) throw new Backend.Refusal(404, "not_found", "No quick link " + id.getAsString());
                ordered.add(link);
            }
            for (JsonElement e : links) if (!ordered.contains(e)) ordered.add(e);
            while (links.size() > 0) links.remove(0);
            links.addAll(ordered);
            return null;
        });
        b.route("GET", "compose/api/v3/me/trips", c -> {
            java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonElement e : c.user().trips) {
                JsonObject trip = e.getAsJsonObject();
                // a trip whose arrival has passed is stale
                String arrival = trip.getAsJsonObject("route").getAsJsonObject("destination").get("datetime").getAsString();
                trip.addProperty("status", java.time.OffsetDateTime.parse(arrival).isBefore(java.time.OffsetDateTime.now()) ? "stale" : "active");
                String day = trip.getAsJsonObject("route").getAsJsonObject("start").get("datetime").getAsString().substring(0, 10);
                days.computeIfAbsent(day, d -> new JsonArray()).add(obj("type", "trip", "data", trip));
            }
            JsonArray list = new JsonArray();
            days.forEach((day, items) -> list.add(obj("date", day, "items", items)));
            return obj("data", obj("days", list), "list", new JsonObject());
        });
        b.route("POST", "routing/api/v1/me/trips", c -> {
            Accounts.User user = c.user();
            String journey = string(c.object(), "journey_id");
            JsonObject route = journey == null ? null : b.transit.routes.get(journey);
            if (route == null) throw new Backend.Refusal(404, "not_found", "No journey " + journey);
            JsonArray sections = route.getAsJsonArray("sections");
            JsonObject first = sections.get(0).getAsJsonObject().getAsJsonArray("stops").get(0).getAsJsonObject();
            JsonArray lastStops = sections.get(sections.size() - 1).getAsJsonObject().getAsJsonArray("stops");
            JsonObject last = lastStops.get(lastStops.size() - 1).getAsJsonObject();
            JsonObject trip = obj("id", Backend.newId("trip"), "journey_id", journey, "owner_id", user.id, "travel_type", "public",
                    "duration", route.get("duration"), "status", "active", "route", obj("label", route.get("title"),
                            "start", obj("datetime", first.getAsJsonObject("departure").get("planned"), "name", first.getAsJsonObject("location").get("name")),
                            "destination", obj("datetime", last.getAsJsonObject("arrival").get("planned"), "name", last.getAsJsonObject("location").get("name"))));
            user.trips.add(trip);
            return data(trip);
        });
        b.route("DELETE", "routing/api/v1/me/trips/([^/]+)", c -> {
            if (remove(c.user().trips, "id", c.arg(1)) == null) throw new Backend.Refusal(404, "not_found", "No trip " + c.arg(1));
            return obj("status", "ok");
        });
        b.route("GET", "v1/flow/stashed", c -> c.user().stash);
        b.route("PUT", "v1/flow/stashed", c -> c.user().stash = c.object());
        b.route("GET", "v1/tickets", c -> obj("payment_options", Flows.paymentOptions(c.user()), "tickets", c.user().tickets));
        b.route("GET", "v2/payment_options", c -> c.user().paymentOptions);
        // The device's new push token ({"old":{"type","token"},"new":{"type","token"}}) replaces the one it sent before
        b.route("PUT", "v1/push_token", c -> {
            c.user().pushToken = string(c.object().getAsJsonObject("new"), "token");
            return null;
        });
    }
}
