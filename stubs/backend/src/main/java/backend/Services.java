package backend;

import static backend.Accounts.string;
import static backend.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the backend's remaining services (part of the backend stand-in, {@link Backend}): the shop and
 * subscriptions at a place, the taxi services at a place, the discount catalogue and the validation of a discount card's fields, car rental and
 * rental offers at a location (the shared vehicles parked within 2 km, each a choice that unlocks it, those of one
 * kind at one station one offer with a choice of each; and cars, priced for the days asked), rental
 * bookings (a booked rental car's, {@link Flows#booking}), code recognition (a scanned text or link that names a station, or a shared vehicle's code; else refused),
 * memberships (an invitation token, or a company e-mail confirmed by a code), tariff zones (none known), the
 * install ping, feedback, damage reports with their photo uploads (kept in memory and served back; a report joins its
 * vehicle's reported damages, and its answer offers Done, which finishes it, and the report of another), and the app's
 * log uploads.
 */
final class Services {
    /** The discount catalogue: group type, label, options (id, name, the card fields that validation needs). */
    private static final Object[][] DISCOUNTS = {
        {"age", "Age group", new String[][] {{"adult", "Adult"}, {"child", "Child"}, {"senior", "Senior"}}},
        {"card", "Discount cards", new String[][] {{"annual_pass", "Annual pass"}, {"student_card", "Student card"}}},
    };
    /** The taxi services: id, name, base fare, fare per km, seats. */
    static final Object[][] TAXIS = {{"city_taxi", "City Taxi", 4.5, 1.6, 4}, {"van_taxi", "Van Taxi", 6.0, 2.1, 8}};
    private static final Pattern LOCATION_ID = Pattern.compile("(st:-?[0-9.]+:-?[0-9.]+)");

    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<Accounts.User, JsonArray> memberships = new ConcurrentHashMap<>();
    /** Membership id → [user, e-mail, code] of a company e-mail waiting for its code. */
    private final Map<String, Object[]> membershipCodes = new ConcurrentHashMap<>();
    private final List<JsonElement> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A fleet vehicle as a recognized match: its unlock flow. */
    private static JsonObject vehicleMatch(Object[] v) {
        return obj("id", v[0], "provider", v[2], "name", v[1] + " " + v[0], "action",
                obj("flow", obj("title", obj("text", "Unlock " + v[1] + " " + v[0]), "data", obj("vehicle", v[0]))));
    }

    /** The place (lat, lon) the app last asked about: a map area's middle, a pickup, a shop's or a search's place; else the default. */
    private static double[] lastPlace(Backend b) {
        List<String> asked = b.requestUris();
        Pattern place = Pattern.compile("[?&](bbox|start|coordinate|location)=(-?[0-9.]+),(-?[0-9.]+)(?:,(-?[0-9.]+),(-?[0-9.]+))?");
        for (int i = asked.size() - 1; i >= 0; i--) {
            Matcher m = place.matcher(asked.get(i));
            if (!m.find()) continue;
            double a = Double.parseDouble(m.group(2)), o = Double.parseDouble(m.group(3));
            if (m.group(1).equals("bbox") && m.group(4) != null) return new double[] {(a + Double.parseDouble(m.group(4))) / 2, (o + Double.parseDouble(m.group(5))) / 2};
            // "start", "coordinate" and "location" are "lon,lat"
            return new double[] {o, a};
        }
        return new double[] {Transit.DEFAULT_LAT, Transit.DEFAULT_LON};
    }

    /** The content of a multipart request's first part (the file), else the whole body. */
    private static byte[] firstPart(Backend.Call c) {
        String type = String.valueOf(c.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return c.raw;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String text = new String(c.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)), end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) throw new Backend.Refusal(400, "bad_upload", "The upload has no file part");
        return java.util.Arrays.copyOfRange(c.raw, start + 4, end);
    }

    /** What a discount card's validation asks for: its number, eight digits. */
    private static JsonObject cardValidation() {
        JsonArray fields = new JsonArray();
        fields.add(obj("id", "number", "label", "Card number", "mask", "xxxxxxxx", "placeholder", "8 digits",
                "text", obj("type", "numeric", "validation_rule", "\\d{8}")));
        return obj("fields", fields, "messages", new JsonObject());
    }

    /** Whether a card number's last digit is the check digit (Luhn) of the digits before it. */
    private static boolean checkDigit(String number) {
        if (!number.matches("\\d{2,}")) return false;
        int sum = 0;
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = number.charAt(i) - '0';
            if (n % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A rental offer with one choice, whose action opens the flow for [data]. */
    private static JsonObject offer(String title, String price, String action, JsonObject data) {
        JsonArray actions = new JsonArray(), choices = new JsonArray();
        actions.add(obj("flow", obj("title", obj("text", action + " " + title), "data", data)));
        choices.add(obj("enabled", true, "title", title, "features", new JsonArray(), "actions", actions));
        return obj("title", title, "price", price, "image", "", "features", new JsonArray(), "choices", choices);
    }

    /** Another choice for [offer] (of [kind]: it is titled by their count, and its choices are to be picked). */
    private static void choice(JsonObject offer, String title, String action, JsonObject data, String kind) {
        JsonArray actions = new JsonArray();
        actions.add(obj("flow", obj("title", obj("text", action + " " + title), "data", data)));
        offer.getAsJsonArray("choices").add(obj("enabled", true, "title", title, "features", new JsonArray(), "actions", actions));
        offer.addProperty("title", offer.getAsJsonArray("choices").size() + " " + kind);
        offer.addProperty("choices_title", "Choose one of the " + kind);
    }

    /** A car's price for the asked times (the app's "yyyy-MM-dd'T'HH:mm:ssZ"): its day's price a started day, one day when none are asked. */
    private static String rentalPrice(int cents, String from, String to) {
        long days = rentalDays(from, to);
        return Flows.price((int) (cents * days)) + " / " + days + (days == 1 ? " day" : " days");
    }

    /** The started days of the asked times (one when none are asked). */
    static long rentalDays(String from, String to) {
        long days = 1;
        if (from != null && to != null) {
            java.time.format.DateTimeFormatter asked = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            java.time.Duration rented = java.time.Duration.between(java.time.OffsetDateTime.parse(from, asked), java.time.OffsetDateTime.parse(to, asked));
            if (rented.isNegative()) throw new Backend.Refusal(422, "invalid_times", "The rental ends before it starts");
            days = Math.max(1, (rented.toMinutes() + 24 * 60 - 1) / (24 * 60));
        }
        return days;
    }

    /** A taxi service's action: its order page for the pickup (and the end, when one is given). */
    private static JsonArray taxiActions(Backend.Call c, Object[] taxi) {
        String url = c.base() + "pages/" + taxi[0] + "?start=" + c.query.get("start") + (c.query.get("end") == null ? "" : "&end=" + c.query.get("end"));
        JsonArray actions = new JsonArray();
        actions.add(obj("link", obj("title", "Order " + taxi[1], "target", obj("android", List.of(obj("url", url))))));
        return actions;
    }

    void register(Backend b) {
        b.route("GET", "v2/shop", c -> {
            JsonObject at = c.query.get("station") != null ? Transit.location(c.query.get("station")) : null;
            String coordinate = c.query.get("coordinate");
            if (at == null && coordinate != null && coordinate.contains(",")) {
                // the app's coordinate form: "LON,LAT"
                String[] p = coordinate.split(",");
                at = Transit.stationsAround(Double.parseDouble(p[1]), Double.parseDouble(p[0]), 1).get(0);
            }
            // The public transport tickets sold here (the flow stand-in's offers); each opens the ticketing flow
            JsonArray products = new JsonArray();
            for (Object[] offer : Flows.offers("public"))
                products.add(obj("title", offer[1], "subtitle", "Public transport", "logo", c.base() + "assets/public.png",
                        "price", offer[2], "action", obj("flow", obj("title", offer[1], "data", obj("product", obj("type", "public"))))));
            JsonArray promoted = new JsonArray();
            if (at != null) promoted.add(obj("title", "Tickets at " + at.get("name").getAsString(), "products", products));
            return obj("title", at == null ? "Tickets" : "Tickets at " + at.get("name").getAsString(),
                    "promoted", promoted, "groups", new JsonArray(), "messages", new JsonObject());
        });
        // The passes the asked partner sells, each opening the ticketing flow for that partner's pass
        b.route("GET", "v2/shop/subscriptions", c -> {
            String partner = c.query.get("partner");
            JsonArray promoted = new JsonArray(), products = new JsonArray();
            if (partner != null && !partner.isBlank()) {
                for (Object[] pass : Flows.PASSES)
                    products.add(obj("title", pass[1], "subtitle", partner.toUpperCase(java.util.Locale.ROOT),
                            "logo", c.base() + "assets/public.png", "price", pass[2],
                            "action", obj("flow", obj("title", pass[1], "data", obj("product", obj("type", "pass", "provider", partner))))));
                promoted.add(obj("title", partner.toUpperCase(java.util.Locale.ROOT) + " subscriptions", "products", products));
            }
            return obj("title", "Subscriptions", "promoted", promoted, "groups", new JsonArray(), "messages", new JsonObject());
        });
        b.route("GET", "v1/discounts", c -> {
            JsonArray groups = new JsonArray();
            for (Object[] g : DISCOUNTS) {
                JsonArray options = new JsonArray();
                for (String[] o : (String[][]) g[2]) options.add(obj("id", o[0], "name", o[1]));
                // A discount card is validated by its number (the fields the validation asks for)
                if ("card".equals(g[0])) for (JsonElement o : options) o.getAsJsonObject().add("validation", cardValidation());
                groups.add(obj("type", g[0], "label", g[1], "options", options));
            }
            return groups;
        });
        b.route("POST", "v1/validation/([^/]+)", c -> {
            boolean known = false;
            for (Object[] g : DISCOUNTS) for (String[] o : (String[][]) g[2]) known |= o[0].equals(c.arg(1));
            if (!known) throw new Backend.Refusal(404, "not_found", "No discount " + c.arg(1));
            for (Map.Entry<String, JsonElement> e : c.object().entrySet())
                if (e.getValue().isJsonNull() || e.getValue().isJsonPrimitive() && e.getValue().getAsString().isBlank())
                    throw new Backend.Refusal(422, "invalid_" + e.getKey(), "The field " + e.getKey() + " is empty");
            // A card's number must carry its check digit; the card validated is valid for a year
            String number = string(c.object(), "number");
            if (number != null && !checkDigit(number))
                throw new Backend.Refusal(422, "invalid_number", "The card number " + number + " is not valid");
            if (number != null) return obj("id", c.arg(1), "validation", obj("state", "valid", "fields", c.object(),
                    "expires", java.time.format.DateTimeFormatter.ISO_INSTANT.format(java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusYears(1).atStartOfDay(java.time.ZoneOffset.UTC))));
            return obj("id", c.arg(1));
        });
        b.route("GET", "v1/carrental", c -> {
            if (c.query.get("location") == null || Transit.location(c.query.get("location")) == null)
                throw new Backend.Refusal(400, "unknown_location", "No rental at this location");
            return new JsonObject();
        });
        b.route("GET", "v2/rental/offers", c -> {
            JsonObject at = c.query.get("location") == null ? null : Transit.location(c.query.get("location"));
            if (at == null) throw new Backend.Refusal(400, "unknown_location", "No rental at this location");
            JsonArray groups = new JsonArray(), vehicles = new JsonArray(), cars = new JsonArray();
            double lat = at.getAsJsonObject("coordinate").get("latitude").getAsDouble(), lon = at.getAsJsonObject("coordinate").get("longitude").getAsDouble();
            // The vehicles of one kind parked at one station are one offer, with a choice of each
            Map<String, JsonObject> parked = new java.util.LinkedHashMap<>();
            for (Object[] v : Flows.fleet())
                if (Math.hypot(((Double) v[3] - lat) * 111, ((Double) v[4] - lon) * 74) < 2) {
                    JsonObject same = parked.get(v[1] + "@" + v[3] + "," + v[4]);
                    if (same != null) choice(same, v[1] + " " + v[0], "Unlock", obj("vehicle", v[0]), v[1] + "s");
                    else vehicles.add(parked.computeIfAbsent(v[1] + "@" + v[3] + "," + v[4], k -> offer(v[1] + " " + v[0], "1,00 € / 10 min", "Unlock", obj("vehicle", v[0]))));
                }
            // The car is rented at this station for the asked times (its booking's pick-up and validity)
            cars.add(offer("Compact car", rentalPrice(4900, c.query.get("time_from"), c.query.get("time_to")), "Book", obj("product", obj("type", "car", "provider", "rent"),
                    "rental", obj("location", at.get("id"), "from", c.query.get("time_from"), "to", c.query.get("time_to")))));
            if (!vehicles.isEmpty()) groups.add(obj("title", "Sharing", "offers", vehicles));
            groups.add(obj("title", "Cars", "offers", cars));
            return obj("title", "Rentals at " + at.get("name").getAsString(), "hide_additional_groups", false,
                    "messages", new JsonObject(), "others", new JsonArray(), "groups", groups);
        });
        b.route("GET", "v2/rental/bookings/([^/]+)", c -> {
            JsonObject booking = b.flows.booking(c.user(), c.arg(1));
            if (booking == null) throw new Backend.Refusal(404, "not_found", "No booking " + c.arg(1));
            return obj("booking", booking);
        });
        // The taxi services at a start ("LON,LAT"), each with its fare to the end when one is given
        b.route("GET", "v2/services", c -> {
            String[] start = String.valueOf(c.query.get("start")).split(","), end = c.query.getOrDefault("end", "").split(",");
            if (start.length != 2) throw new Backend.Refusal(422, "missing_start", "The start is missing");
            double km = end.length != 2 ? 0 : Transit.meters(new double[] {Double.parseDouble(start[1]), Double.parseDouble(start[0])},
                    new double[] {Double.parseDouble(end[1]), Double.parseDouble(end[0])}) / 1000;
            JsonArray services = new JsonArray();
            for (Object[] t : TAXIS) {
                double fare = (double) t[2] + (double) t[3] * km;
                services.add(obj("id", t[0], "name", t[1], "price", String.format(java.util.Locale.ROOT, km == 0 ? "from € %.2f" : "€ %.2f", fare),
                        "features", List.of(obj("text", "Up to " + t[4] + " passengers")), "actions", taxiActions(c, t)));
            }
            // The pickup place is the address at the start (the picker's pin)
            double lat = Double.parseDouble(start[1]), lon = Double.parseDouble(start[0]);
            return obj("services", services, "location", Transit.address(lat, lon, Transit.addressName(lat, lon)));
        });
        b.route("POST", "v2/recognize", c -> {
            JsonObject body = c.object();
            String text = string(body, "data") != null ? string(body, "data") : String.valueOf(string(body, "pin"));
            Matcher m = LOCATION_ID.matcher(text);
            JsonArray matches = new JsonArray();
            // The code of a short link (as the app sends a scanned or opened link) is its last path segment
            String code = text.trim().replaceAll("^[a-z]+://[^/]+/(?:.*/)?([^/?#]+)/?(?:[?#].*)?$", "$1");
            if (m.find() && Transit.location(m.group(1)) != null) {
                JsonObject station = Transit.location(m.group(1));
                matches.add(obj("id", station.get("id"), "name", station.get("name"), "action",
                        obj("link", obj("title", station.get("name"), "target",
                                obj("android", List.of(obj("url", "https://app.example/stations/" + station.get("id").getAsString())))))));
                // A station's code names the fleet's vehicles at home there too
                for (Object[] v : Flows.fleet())
                    if (Transit.stationId((double) v[3], (double) v[4]).equals(station.get("id").getAsString())) matches.add(vehicleMatch(v));
            } else if (Flows.vehicle(code) != null) {
                Object[] v = Flows.vehicle(code);
                matches.add(vehicleMatch(v));
            } else throw new Backend.Refusal(404, "unknown_code", "No vehicle or station has the code " + text.trim());
            return matches;
        });
        b.route("GET", "user/api/v1/me/memberships", c -> memberships.getOrDefault(c.user(), new JsonArray()));
        b.route("POST", "user/api/v1/me/memberships", c -> {
            Accounts.User user = c.user();
            String token = string(c.object(), "token"), email = string(c.object(), "email");
            if (token != null) {
                // an invite token names its company: "<company>-<anything>"
                if (token.length() < 6) throw new Backend.Refusal(422, "invalid_token", "The invitation is not valid");
                JsonObject membership = obj("title", "Membership " + token.split("-")[0]);
                memberships.computeIfAbsent(user, u -> new JsonArray()).add(membership);
                return membership;
            }
            if (email == null || !email.contains("@")) throw new Backend.Refusal(422, "invalid_email", "The e-mail address is not valid");
            String id = Backend.newId("membership"), code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            membershipCodes.put(id, new Object[] {user, email, code});
            // The code goes to the company address, as the account's codes go (Backend#onMessage), in the app's link that
            // confirms the membership; the answer names the membership it confirms
            b.send(email, "Confirm your membership at " + email.substring(email.indexOf('@') + 1) + ": https://app.example/b2b/validate_email?payment_option_id="
                    + id + "&code=" + code);
            return obj("title", "Confirm " + email, "id", id);
        });
        b.route("PUT", "user/api/v1/me/memberships/([^/]+)", c -> {
            Object[] waiting = membershipCodes.get(c.arg(1));
            if (waiting == null || waiting[0] != c.user()) throw new Backend.Refusal(404, "not_found", "No membership " + c.arg(1));
            if (!waiting[2].equals(string(c.object(), "code"))) throw new Backend.Refusal(422, "invalid_code", "The confirmation code is wrong");
            membershipCodes.remove(c.arg(1));
            String email = (String) waiting[1], name = "Membership " + email.substring(email.indexOf('@') + 1);
            // the confirmed membership: its id, name (its title, as an invite's) and its page, which names the confirmed address
            JsonObject membership = obj("id", c.arg(1), "title", name, "name", name,
                    "membership", obj("title", name, "sections", List.of(obj("paragraph", "Confirmed for " + email))));
            memberships.computeIfAbsent(c.user(), u -> new JsonArray()).add(membership);
            return membership;
        });
        // The zones around the place the app last asked about (the map's area, a pickup, a shop or a search place;
        // the request names none), of the asked provider or of all: public transport's tariff zones (a core zone and
        // the outer one around it), the taxis' business area, the bikes' and e-scooters' parking zones
        b.route("GET", "v1/zones", c -> {
            double[] at = lastPlace(b);
            String provider = c.query.get("provider");
            JsonArray features = new JsonArray();
            for (Object[] z : new Object[][] {{"nearby", "Core zone", 0.03, "Feature", "#C8102E"}, {"nearby", "Outer zone", 0.09, "Feature", "#7A0A1C"},
                    {"public", "Core zone", 0.03, "Feature", "#C8102E"}, {"taxi", "Taxi area", 0.06, "business", "#F5B700"},
                    {"bike_sharing", "Bike parking", 0.01, "parking_optional", "#00A3E0"}, {"escooters", "E-scooter parking", 0.01, "parking_optional", "#6CC24A"}}) {
                if (provider != null && !provider.equals(z[0])) continue;
                double r = (double) z[2], lat = Math.round(at[0] * 100) / 100.0, lon = Math.round(at[1] * 100) / 100.0;
                List<List<Double>> ring = List.of(List.of(lon - r * 1.5, lat - r), List.of(lon + r * 1.5, lat - r), List.of(lon + r * 1.5, lat + r),
                        List.of(lon - r * 1.5, lat + r), List.of(lon - r * 1.5, lat - r));
                features.add(obj("type", "Feature", "geometry", obj("type", "Polygon", "coordinates", List.of(ring)), "properties",
                        obj("name", z[1], "banner", z[1] + " (" + z[0] + ")", "provider", z[0], "type", z[3], "color", z[4],
                                "border_color", z[4], "show_in_legend", true)));
            }
            return obj("type", "FeatureCollection", "features", features);
        });
        b.route("POST", "v1/install", c -> null);
        b.route("GET", "pages/([a-z_]+)", c -> new Backend.Reply(200, "<html><body><h1>" + c.arg(1).replace('_', ' ')
                + "</h1><p>The backend stand-in's " + c.arg(1) + " page.</p></body></html>", Map.of("Content-Type", "text/html; charset=utf-8")));
        b.route("POST", "v1/logging", c -> {
            reports.add(c.json());
            return null;
        });
        b.route("POST", "v1/feedback", c -> {
            if (String.valueOf(string(c.object(), "body")).isBlank() && string(c.object(), "email") == null)
                throw new Backend.Refusal(422, "empty_feedback", "The feedback is empty");
            reports.add(c.json());
            return obj("title", "Thank you", "message", "Your feedback has been sent");
        });
        b.route("POST", "v1/report", c -> {
            JsonObject report = c.object();
            if (String.valueOf(string(report, "subject")).isBlank()) throw new Backend.Refusal(422, "missing_subject", "The report needs a subject");
            reports.add(report);
            // the report joins its vehicle's reported damages
            if (string(report, "provider_id") != null && Flows.vehicle(string(report, "provider_id")) != null)
                b.flows.reported(string(report, "provider_id")).add(new String[] {string(report, "subject"), string(report, "body")});
            JsonArray actions = new JsonArray();
            actions.add(obj("intent", obj("id", "report-done", "title", obj("text", "Done"), "style", "primary")));
            actions.add(obj("intent", obj("id", "report-more", "title", obj("text", "Report another"), "style", "secondary")));
            return obj("page_title", "Damage reported", "title", "Report received", "message", "Report " + reports.size() + ": "
                    + string(report, "subject"), "actions", actions);
        });
        b.route("POST", "v1/report/finish", c -> null);
        b.route("POST", "v1/upload", c -> {
            String id = Backend.newId("upload");
            uploads.put(id, firstPart(c));
            return obj("reference", c.base() + "uploads/" + id);
        });
        b.route("GET", "uploads/([^/]+)", c -> {
            byte[] bytes = uploads.get(c.arg(1));
            if (bytes == null) throw new Backend.Refusal(404, "not_found", "No upload " + c.arg(1));
            return new Backend.Reply(200, bytes, Map.of("Content-Type", "application/octet-stream"));
        });
    }
}
