package backend;

import static backend.Backend.data;
import static backend.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's routing and timetable data (part of the backend stand-in, {@link Backend}): a made-up
 * transit network laid over any place asked for. Stations sit on a grid of about 450 m (their id holds their
 * position, "st:LAT:LON"), each named from its position and served by lines computed from it; departures follow
 * from the current time, a line's route runs its stops along its way, a location search matches the names of the
 * stations around the asked place, and a route search builds a walk, ride and walk between the two ends (kept in
 * memory for v3/routes/{id}; its offers at its offers_ref, v3/routes/{id}/offers; prices in cents).
 */
final class Transit {
    static final double GRID = 0.004;
    static final double DEFAULT_LAT = 48.2082, DEFAULT_LON = 16.3738;
    private static final String[] STEMS = {"Linden", "Markt", "Bahnhof", "Kirchen", "Rosen", "Mühl", "Garten", "Brunnen",
        "Schloss", "Wiesen", "Berg", "Hafen", "Park", "Ahorn", "Stern", "Post"};
    private static final String[] ENDS = {"platz", "gasse", "straße", "hof", "brücke", "allee", "ring", "weg"};
    private static final String[][] MODES = {{"bus", ""}, {"tram", ""}, {"metro", "U"}, {"train", "S"}};

    final Map<String, JsonObject> routes = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> offers = new ConcurrentHashMap<>();

    void register(Backend b) {
        b.route("GET", "routing/api/v1/locations/([^/]+)", c -> {
            JsonObject location = location(c.arg(1));
            if (location == null) throw new Backend.Refusal(404, "not_found", "No location " + c.arg(1));
            return location;
        });
        b.route("GET", "routing/api/v2/locations", c -> {
            String query = c.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            double lat = c.number("latitude", DEFAULT_LAT), lon = c.number("longitude", DEFAULT_LON);
            JsonArray found = new JsonArray();
            for (JsonObject station : stationsAround(lat, lon, 12))
                if (station.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)) found.add(station);
            // An address is found when the query names a street of the made-up network (within about a kilometre
            // of the asked place, where its name puts it); an unknown name finds nothing
            long at = query.hashCode();
            if (isStreet(query)) found.add(address(lat - 0.01 + Math.floorMod(at, 41) * 0.0005, lon - 0.014 + Math.floorMod(at / 41, 41) * 0.0007,
                    c.query.get("query").trim()));
            return data(found);
        });
        b.route("GET", "routing/api/v1/nearby_address", c -> {
            double lat = c.number("latitude", DEFAULT_LAT), lon = c.number("longitude", DEFAULT_LON);
            return data(address(lat, lon, addressName(lat, lon)));
        });
        b.route("GET", "routing/api/v2/departures", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.query.getOrDefault("stations", "").split(",")) {
                if (location(id) == null) continue;
                list.add(obj("station", id, "departures", departures(c.base(), id)));
            }
            return data(list);
        });
        b.route("GET", "routing/api/v1/lines/([^/]+)/route", c -> lineRoute(c.arg(1), c.query.get("station"), c.query.get("time"), c.query.get("direction")));
        b.route("GET", "v7/radar", c -> {
            // bbox "swLat,swLon,neLat,neLon": every station of the grid inside it, at most 200
            String[] box = c.query.getOrDefault("bbox", "").split(",");
            JsonArray blips = new JsonArray();
            if (box.length == 4) {
                double s = Double.parseDouble(box[0]), w = Double.parseDouble(box[1]), n = Double.parseDouble(box[2]), e = Double.parseDouble(box[3]);
                for (long i = (long) Math.ceil(s / GRID); i * GRID <= n && blips.size() < 200; i++)
                    for (long j = (long) Math.ceil(w / GRID); j * GRID <= e && blips.size() < 200; j++)
                        blips.add(obj("station", station(i * GRID, j * GRID)));
            }
            // Stations answer the public transport filters; the shared vehicles of a cell (a bike or an e-scooter, or
            // none) and their partner's area around the box's middle answer their mode's filter; no filter asks for all.
            // The mode chips (subfilters) are the modes found in the box.
            String filter = c.query.get("filter");
            boolean stations = filter == null || filter.equals("nearby") || filter.equals("public");
            if (!stations) blips = new JsonArray();
            JsonArray bikes = new JsonArray(), scooters = new JsonArray(), areas = new JsonArray();
            if (box.length == 4) {
                double s = Double.parseDouble(box[0]), w = Double.parseDouble(box[1]), n = Double.parseDouble(box[2]), e = Double.parseDouble(box[3]);
                for (long i = (long) Math.floor(s / GRID); (i + 0.5) * GRID <= n && bikes.size() + scooters.size() < 200; i++)
                    for (long j = (long) Math.floor(w / GRID); (j + 0.5) * GRID <= e && bikes.size() + scooters.size() < 200; j++) {
                        JsonObject vehicle = vehicle((i + 0.5) * GRID, (j + 0.5) * GRID);
                        if (vehicle != null && (i + 0.5) * GRID >= s && (j + 0.5) * GRID >= w)
                            (vehicle.get("id").getAsString().startsWith("bike") ? bikes : scooters).add(obj("partner", vehicle));
                    }
                for (JsonArray kind : List.of(bikes, scooters))
                    if (!kind.isEmpty()) areas.add(obj("group", area(kind == bikes ? "bike_sharing" : "escooters", (s + n) / 2, (w + e) / 2)));
            }
            JsonArray groups = new JsonArray(), subfilters = new JsonArray();
            if (stations) groups.add(obj("title", "Stations", "blips", blips));
            for (Object[] mode : new Object[][] {{"bike_sharing", "Bikes", bikes}, {"escooters", "E-scooters", scooters}}) {
                JsonArray found = (JsonArray) mode[2];
                if (filter == null || filter.equals(mode[0])) {
                    if (!found.isEmpty()) groups.add(obj("title", mode[1], "blips", found));
                    for (JsonElement area : areas)
                        if (area.getAsJsonObject().getAsJsonObject("group").get("id").getAsString().startsWith("area:" + mode[0] + ":"))
                            groups.add(obj("title", mode[1] + " zones", "blips", List.of(area)));
                }
            }
            if (box.length == 4) subfilters.add(chip(c, "nearby", "Public transport"));
            if (!bikes.isEmpty()) subfilters.add(chip(c, "bike_sharing", "Bikes"));
            if (!scooters.isEmpty()) subfilters.add(chip(c, "escooters", "E-scooters"));
            return obj("groups", groups, "subfilters", subfilters);
        });
        // The details of a partner's item (a vehicle or an area) that a map link names by its partner and id
        b.route("GET", "v1/partner_details/([^/]+)", c -> {
            JsonObject item = partnerItem(c.query.getOrDefault("id", ""));
            if (item == null || !c.arg(1).equals(item.getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject().get("provider").getAsString()))
                throw new Backend.Refusal(404, "not_found", "No item " + c.query.get("id") + " of " + c.arg(1));
            return item;
        });
        b.route("GET", "v1/walk", c -> {
            // "lat,lon" ends (and "via" points): a straight walk at 5 km/h, as an encoded polyline
            List<double[]> points = new ArrayList<>();
            points.add(point(c.query.get("from")));
            for (String via : c.query.getOrDefault("via", "").split("\\|")) if (!via.isBlank()) points.add(point(via));
            points.add(point(c.query.get("to")));
            double meters = 0;
            for (int i = 1; i < points.size(); i++) meters += meters(points.get(i - 1), points.get(i));
            String line = encode(points);
            return obj("polyline", line, "geometry", line, "duration", (int) Math.ceil(meters / 83.3), "distance", (int) meters);
        });
        b.route("GET", "v3/routes", c -> search(c));
        b.route("GET", "v3/routes/([^/]+)/offers", c -> {
            JsonElement list = offers.get(c.arg(1));
            if (list == null) throw new Backend.Refusal(404, "not_found", "No route " + c.arg(1));
            return list;
        });
        b.route("GET", "v3/routes/([^/]+)", c -> {
            JsonObject route = routes.get(c.arg(1));
            if (route == null) throw new Backend.Refusal(404, "not_found", "No route " + c.arg(1));
            return obj("route", route);
        });
    }

    // --- shared vehicles and their partners' areas

    /** The shared vehicle parked in the cell at (lat, lon), or null: a bike, an e-scooter or none, from the cell's position. */
    static JsonObject vehicle(double lat, double lon) {
        lat = round(lat);
        lon = round(lon);
        long h = Math.floorMod(hash(lat + GRID / 2, lon + GRID / 2), 3);
        if (h == 2) return null;
        Object[] kind = Flows.FLEET[(int) h];
        String id = String.format(Locale.ROOT, "%s:%.4f:%.4f", h == 0 ? "bike" : "scooter", lat, lon);
        return obj("id", id, "provider", kind[2], "coordinate", coordinate(round(lat), round(lon)), "title", kind[1] + " " + name(lat, lon),
                "heading", kind[1], "subtitle", "Near " + name(lat, lon), "address", addressName(lat, lon), "actions", new JsonArray());
    }

    /** A partner's area around (lat, lon) for a mode's filter: its id holds the filter and the area's grid point. */
    static JsonObject area(String filter, double lat, double lon) {
        double aLat = Math.round(lat / GRID) * GRID, aLon = Math.round(lon / GRID) * GRID;
        Object[] kind = Flows.FLEET[filter.equals("bike_sharing") ? 0 : 1];
        String id = String.format(Locale.ROOT, "area:%s:%.4f:%.4f", filter, aLat, aLon);
        return obj("id", id, "provider", kind[2], "coordinate", coordinate(round(aLat), round(aLon)), "title", kind[1] + " zone " + name(aLat, aLon),
                "heading", kind[1] + " zone", "subtitle", "Park within the zone", "actions", List.of(obj("link", obj("title", "Zone details",
                        "target", obj("android", List.of(obj("url", "https://app.example/map/nearby/" + kind[2] + "?station=" + id)))))));
    }

    /** A vehicle or area by its id, as the radar answers it ({"partner": …} or {"group": …}), or null. */
    static JsonObject partnerItem(String id) {
        String[] p = id.split(":");
        try {
            if (p.length == 3 && (p[0].equals("bike") || p[0].equals("scooter"))) {
                JsonObject vehicle = vehicle(Double.parseDouble(p[1]), Double.parseDouble(p[2]));
                return vehicle != null && vehicle.get("id").getAsString().equals(id) ? obj("partner", vehicle) : null;
            }
            if (p.length == 4 && p[0].equals("area") && (p[1].equals("bike_sharing") || p[1].equals("escooters")))
                return obj("group", area(p[1], Double.parseDouble(p[2]), Double.parseDouble(p[3])));
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    private static JsonObject chip(Backend.Call c, String id, String title) {
        return obj("id", id, "title", title, "empty", "No " + title.toLowerCase(Locale.ROOT) + " near you", "icon_url", c.base() + "icons/" + id + ".png",
                "image_url", null);
    }

    // --- places

    static long hash(double lat, double lon) {
        long h = Math.round(lat / GRID) * 73856093L ^ Math.round(lon / GRID) * 19349663L;
        return h ^ (h >>> 17);
    }

    static String stationId(double lat, double lon) {
        return String.format(Locale.ROOT, "st:%.4f:%.4f", Math.round(lat / GRID) * GRID, Math.round(lon / GRID) * GRID);
    }

    static String name(double lat, double lon) {
        long h = Math.abs(hash(lat, lon));
        return STEMS[(int) (h % STEMS.length)] + ENDS[(int) (h / STEMS.length % ENDS.length)];
    }

    /** The lines at a grid point: one to three, each a mode and number computed from the point's row or column. */
    static List<String[]> lines(double lat, double lon) {
        long row = Math.round(lat / GRID), col = Math.round(lon / GRID);
        List<String[]> lines = new ArrayList<>();
        // east-west lines run along every third row, north-south ones along every second column
        if (row % 3 == 0) lines.add(line(Math.floorMod(row, 4), 1 + Math.floorMod(row, 60), "ew"));
        if (col % 2 == 0) lines.add(line(Math.floorMod(col, 3), 1 + Math.floorMod(col, 70), "ns"));
        if (lines.isEmpty()) lines.add(line(0, 100 + Math.floorMod(row + col, 90), "ew"));
        return lines;
    }

    private static String[] line(long mode, long number, String way) {
        String[] m = MODES[(int) mode];
        return new String[] {m[0] + "-" + number + "-" + way, m[1] + number, m[0], way};
    }

    static JsonObject coordinate(double lat, double lon) { return obj("latitude", lat, "longitude", lon); }

    static JsonObject station(double lat, double lon) {
        double sLat = Math.round(lat / GRID) * GRID, sLon = Math.round(lon / GRID) * GRID;
        JsonArray types = new JsonArray();
        for (String[] line : lines(sLat, sLon)) if (!contains(types, line[2])) types.add(line[2]);
        return obj("id", stationId(sLat, sLon), "name", name(sLat, sLon), "type", "station",
                "coordinate", coordinate(round(sLat), round(sLon)), "transport_types", types, "actions", actions(sLat, sLon, types));
    }

    /** A station's partner actions: where a train stops, the railway's tickets at the station (its shop link). */
    private static JsonArray actions(double lat, double lon, JsonArray types) {
        JsonArray actions = new JsonArray();
        if (contains(types, "train")) actions.add(obj("link", obj("title", "Train tickets", "target", obj("android", List.of(obj("url",
                String.format(Locale.ROOT, "https://app.example/shop?coordinate=%.4f,%.4f&station=%s", lon, lat, stationId(lat, lon))))))));
        return actions;
    }

    // A street's name is a stem and an ending, as the stations' names are
    static boolean isStreet(String query) {
        for (String stem : STEMS) for (String end : ENDS)
            if (query.startsWith((stem + end).toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    /** The street and number at a position: the name of its grid point and a number from the position. */
    static String addressName(double lat, double lon) {
        return name(lat, lon) + " " + (1 + Math.floorMod((long) (lat * 1e5) * 31 + (long) (lon * 1e5), 40));
    }

    static JsonObject address(double lat, double lon, String name) {
        return obj("id", String.format(Locale.ROOT, "addr:%.5f:%.5f", lat, lon), "name", name, "type", "address",
                "coordinate", coordinate(lat, lon));
    }

    /** The station or address that an id names, or null. */
    static JsonObject location(String id) {
        String[] p = id.split(":");
        try {
            if (p.length == 3 && p[0].equals("st")) return station(Double.parseDouble(p[1]), Double.parseDouble(p[2]));
            if (p.length == 3 && p[0].equals("addr")) {
                double lat = Double.parseDouble(p[1]), lon = Double.parseDouble(p[2]);
                return address(lat, lon, addressName(lat, lon));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    static List<JsonObject> stationsAround(double lat, double lon, int count) {
        List<double[]> points = new ArrayList<>();
        for (int i = -3; i <= 3; i++)
            for (int j = -3; j <= 3; j++)
                points.add(new double[] {(Math.round(lat / GRID) + i) * GRID, (Math.round(lon / GRID) + j) * GRID});
        points.sort(Comparator.comparingDouble(pt -> Math.hypot(pt[0] - lat, pt[1] - lon)));
        List<JsonObject> stations = new ArrayList<>();
        for (double[] pt : points.subList(0, Math.min(count, points.size()))) stations.add(station(pt[0], pt[1]));
        return stations;
    }

    private static double[] point(String latLon) {
        if (latLon == null || !latLon.contains(",")) throw new Backend.Refusal(422, "missing_point", "A point is missing");
        String[] p = latLon.split(",");
        return new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Google's encoded polyline format (precision 5). */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            for (long v : new long[] {lat - lastLat, lon - lastLon}) {
                long e = v < 0 ? ~(v << 1) : v << 1;
                while (e >= 0x20) {
                    out.append((char) ((0x20 | (e & 0x1f)) + 63));
                    e >>= 5;
                }
                out.append((char) (e + 63));
            }
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    // --- timetable

    static double[] position(String stationId) {
        String[] p = stationId.split(":");
        return new double[] {Double.parseDouble(p[1]), Double.parseDouble(p[2])};
    }

    /** The next departures at a station: each line both ways, every headway minutes from now. */
    JsonArray departures(String base, String stationId) {
        double[] at = position(stationId);
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
        List<JsonObject> list = new ArrayList<>();
        for (String[] line : lines(at[0], at[1])) {
            int headway = line[2].equals("bus") ? 10 : line[2].equals("train") ? 15 : 5;
            for (int dir = -1; dir <= 1; dir += 2) {
                double[] end = terminus(at, line, dir);
                int offset = (int) Math.floorMod(hash(at[0], at[1]) + dir, headway);
                for (int k = 0; k < 3; k++) {
                    OffsetDateTime time = now.plusMinutes(offset + (long) k * headway + 1);
                    list.add(obj("direction", stationId(end[0], end[1]), "direction_name", name(end[0], end[1]),
                            "line", obj("id", line[0], "name", line[1], "short_name", line[1], "type", List.of(line[2])),
                            "departure_time", time.toString(),
                            "route_request_url", base + "routing/api/v1/lines/" + line[0] + "/route?station=" + stationId
                                    + "&direction=" + dir + "&time=" + time.toEpochSecond()));
                }
            }
        }
        list.sort(Comparator.comparing(o -> o.get("departure_time").getAsString()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static double[] terminus(double[] at, String[] line, int dir) {
        return line[3].equals("ew") ? new double[] {at[0], at[1] + dir * 8 * GRID} : new double[] {at[0] + dir * 8 * GRID, at[1]};
    }

    /**
     * A line's stops from one terminus to the other, timed around the asked departure at the asked station (its time, else now),
     * run towards the terminus of the asked direction (-1 or 1, as the departures give it; 1 when none is asked).
     */
    JsonObject lineRoute(String lineId, String stationId, String time, String direction) {
        if (stationId == null || location(stationId) == null) throw new Backend.Refusal(404, "not_found", "No station");
        double[] at = position(stationId);
        String way = lineId.endsWith("-ns") ? "ns" : "ew";
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
        // The asked departure's time (epoch seconds, as its route_request_url gives it) is the time at the station
        if (time != null && time.matches("[0-9]+")) now = OffsetDateTime.ofInstant(java.time.Instant.ofEpochSecond(Long.parseLong(time)), ZoneOffset.UTC);
        int dir = "-1".equals(direction) ? -1 : 1;
        JsonArray stops = new JsonArray();
        for (int i = -8; i <= 8; i++) {
            double lat = way.equals("ns") ? at[0] + dir * i * GRID : at[0], lon = way.equals("ew") ? at[1] + dir * i * GRID : at[1];
            JsonObject station = station(lat, lon);
            stops.add(obj("arrival", now.plusMinutes(2L * i).toString(), "index", i + 8,
                    "station", obj("id", station.get("id"), "name", station.get("name"), "coordinate", station.get("coordinate"))));
        }
        return obj("data", stops, "current_station_index", 8);
    }

    // --- routes

    private JsonObject search(Backend.Call c) {
        JsonObject from = end(c, "start"), to = end(c, "destination");
        ZonedDateTime when = ZonedDateTime.now();
        boolean arrival = c.query.get("arrival") != null;
        String asked = arrival ? c.query.get("arrival") : c.query.get("departure");
        if (asked != null) when = ZonedDateTime.parse(asked);
        JsonArray list = new JsonArray();
        for (int k = 0; k < 3; k++) {
            JsonObject route = route(from, to, when.plusMinutes(arrival ? -10L * k : 10L * k), arrival);
            // A route's offers are fetched through its offers_ref (RouteResult.offersRef), a list (RouteApi.getRouteGroups)
            offers.put(route.get("id").getAsString(), route.remove("offers"));
            route.addProperty("offers_ref", c.base() + "v3/routes/" + route.get("id").getAsString() + "/offers");
            routes.put(route.get("id").getAsString(), route);
            list.add(route);
        }
        JsonObject group = obj("group", "public", "routes_cap", 3, "routes", list);
        // The earlier and later pages: the same search asked half an hour before and after the asked time
        group.addProperty("earlier_url", page(c, arrival ? "arrival" : "departure", when.minusMinutes(30)));
        group.addProperty("later_url", page(c, arrival ? "arrival" : "departure", when.plusMinutes(30)));
        return obj("custom_mobility_profile", false, "start_location", from, "destination_location", to,
                "transportation_groups", List.of(group));
    }

    /** This search's address with its time ([which]: departure or arrival) set to [at]. */
    private static String page(Backend.Call c, String which, ZonedDateTime at) {
        StringBuilder url = new StringBuilder(c.base()).append("v3/routes?");
        java.util.Map<String, String> query = new java.util.LinkedHashMap<>(c.query);
        query.put(which, at.toOffsetDateTime().toString());
        query.forEach((k, v) -> url.append(k).append('=').append(java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8)).append('&'));
        return url.substring(0, url.length() - 1);
    }

    private static JsonObject end(Backend.Call c, String which) {
        String id = c.query.get(which + "_location_id");
        JsonObject location = id == null ? null : location(id);
        if (location != null) return location;
        double lat = c.number(which + "_latitude", Double.NaN), lon = c.number(which + "_longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw new Backend.Refusal(422, "missing_" + which, "The " + which + " is missing");
        return address(lat, lon, addressName(lat, lon));
    }

    /** Walk to the station nearest the start, ride to the one nearest the destination, walk on. */
    private static JsonObject route(JsonObject from, JsonObject to, ZonedDateTime time, boolean arriveBy) {
        double[] a = latLon(from), z = latLon(to);
        JsonObject s1 = station(a[0], a[1]), s2 = station(z[0], z[1]);
        double[] p1 = latLon(s1), p2 = latLon(s2);
        int walk1 = minutes(a, p1, 5), ride = Math.max(2, minutes(p1, p2, 25)), walk2 = minutes(p2, z, 5);
        int total = walk1 + ride + walk2;
        ZonedDateTime start = (arriveBy ? time.minusMinutes(total) : time).truncatedTo(ChronoUnit.MINUTES);
        String[] line = lines(p1[0], p1[1]).get(0);
        JsonArray sections = new JsonArray();
        sections.add(section("walk", walk1, a, p1, from, s1, start, null));
        sections.add(section(line[2], ride, p1, p2, s1, s2, start.plusMinutes(walk1), obj("line", line[1], "direction", s2.get("name"))));
        sections.add(section("walk", walk2, p2, z, s2, to, start.plusMinutes(walk1 + ride), null));
        String id = Backend.newId("route");
        // The map's markers, one at each section's start with its mode and its line (straight, encoded)
        JsonArray markers = new JsonArray();
        double[][] ends = {a, p1, p2, z};
        String[] modes = {"walk", line[2], "walk"};
        for (int i = 0; i < 3; i++)
            markers.add(obj("coordinate", coordinate(ends[i][0], ends[i][1]), "type", List.of(modes[i]), "z-index", i,
                    "polyline", encode(List.of(ends[i], ends[i + 1]))));
        // A route's type and its indicator are transport types (its label and icon are theirs): the line's mode
        return obj("id", id, "distance", (int) meters(a, z), "duration", total, "transfers", 0, "type", List.of(line[2]),
                "indicators", List.of(List.of(line[2])), "title", from.get("name").getAsString() + " – " + to.get("name").getAsString(),
                "subtitle", start.toOffsetDateTime().toString(), "sections", sections, "map_markers", markers, "offers", List.of(obj("route_id", id,
                        "name", "Single ticket", "price", obj("amount", Flows.offers(line[2])[0][2], "estimated", false), "sections", List.of(1), "actions",
                        List.of(obj("flow", obj("title", "Buy ticket", "data", obj("product", obj("type", line[2])))))))); // the ride's ticket (Flows sells it)
    }

    private static JsonObject section(String type, int minutes, double[] a, double[] z, JsonObject from, JsonObject to,
                                      ZonedDateTime start, JsonObject transport) {
        JsonObject section = obj("duration", minutes, "distance", (int) meters(a, z), "type", List.of(type),
                "stops", List.of(obj("location", from, "departure", obj("planned", start.toOffsetDateTime().toString())),
                        obj("location", to, "arrival", obj("planned", start.plusMinutes(minutes).toOffsetDateTime().toString()))));
        if (transport != null) section.add("transport", transport);
        return section;
    }

    private static double[] latLon(JsonObject location) {
        JsonObject c = location.getAsJsonObject("coordinate");
        return new double[] {c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()};
    }

    static double meters(double[] a, double[] z) {
        double dLat = (z[0] - a[0]) * 111_320, dLon = (z[1] - a[1]) * 111_320 * Math.cos(Math.toRadians(a[0]));
        return Math.hypot(dLat, dLon);
    }

    /** Minutes at a speed in km/h, at least one. */
    private static int minutes(double[] a, double[] z, int kmh) {
        return Math.max(1, (int) Math.ceil(meters(a, z) / (kmh * 1000 / 60.0)));
    }

    private static double round(double v) { return Math.round(v * 10_000) / 10_000.0; }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
