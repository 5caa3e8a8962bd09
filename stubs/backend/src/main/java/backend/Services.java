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
 * subscriptions at a place, the taxi services at a place (#31), the discount catalogue and the validation of a discount card's fields, car rental and
 * rental offers at a location (the shared vehicles parked within 2 km, each a choice that unlocks it, and cars), rental
 * bookings (#35: a booked rental car's, {@link Flows#booking}), code recognition (a scanned text or link that names a station, or a shared vehicle's code; else refused),
 * memberships (an invitation token, or a company e-mail confirmed by a code), tariff zones (none known), the
 * install ping, feedback, damage reports with their photo uploads (kept in memory and served back), and the app's
 * log uploads.
 */
final class Services {
    /** The discount catalogue: group type, label, options (id, name, the card fields that validation needs). */
    private static final Object[][] DISCOUNTS = {
        {"age", "Age group", new String[][] {{"adult", "Adult"}, {"child", "Child"}, {"senior", "Senior"}}},
        {"card", "Discount cards", new String[][] {{"annual_pass", "Annual pass"}, {"student_card", "Student card"}}},
    };
    /** #31: the taxi services: id, name, base fare, fare per km, seats. */
    private static final Object[][] TAXIS = {{"city_taxi", "City Taxi", 4.5, 1.6, 4}, {"van_taxi", "Van Taxi", 6.0, 2.1, 8}};
    private static final Pattern LOCATION_ID = Pattern.compile("(st:-?[0-9.]+:-?[0-9.]+)");

    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<Accounts.User, JsonArray> memberships = new ConcurrentHashMap<>();
    /** Membership id → [user, e-mail, code] of a company e-mail waiting for its code. */
    private final Map<String, Object[]> membershipCodes = new ConcurrentHashMap<>();
    private final List<JsonElement> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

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

    /** A rental offer with one choice, whose action opens the flow for [data]. */
    private static JsonObject offer(String title, String price, String action, JsonObject data) {
        JsonArray actions = new JsonArray(), choices = new JsonArray();
        actions.add(obj("flow", obj("title", obj("text", action + " " + title), "data", data)));
        choices.add(obj("enabled", true, "title", title, "features", new JsonArray(), "actions", actions));
        return obj("title", title, "price", price, "image", "", "features", new JsonArray(), "choices", choices);
    }

    /** #48: a taxi service's action: its order page for the pickup (and the end, when one is given). */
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
            // #33: the public transport tickets sold here (the flow stand-in's offers); each opens the ticketing flow
            JsonArray products = new JsonArray();
            for (Object[] offer : Flows.offers("public"))
                products.add(obj("title", offer[1], "subtitle", "Public transport", "logo", c.base() + "assets/public.png",
                        "price", offer[2], "action", obj("flow", obj("title", offer[1], "data", obj("product", obj("type", "public"))))));
            JsonArray promoted = new JsonArray();
            if (at != null) promoted.add(obj("title", "Tickets at " + at.get("name").getAsString(), "products", products));
            return obj("title", at == null ? "Tickets" : "Tickets at " + at.get("name").getAsString(),
                    "promoted", promoted, "groups", new JsonArray(), "messages", new JsonObject());
        });
        b.route("GET", "v2/shop/subscriptions", c -> obj("title", "Subscriptions", "promoted", new JsonArray(),
                "groups", new JsonArray(), "messages", new JsonObject()));
        b.route("GET", "v1/discounts", c -> {
            JsonArray groups = new JsonArray();
            for (Object[] g : DISCOUNTS) {
                JsonArray options = new JsonArray();
                for (String[] o : (String[][]) g[2]) options.add(obj("id", o[0], "name", o[1]));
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
            for (Object[] v : Flows.FLEET)
                if (Math.hypot(((Double) v[3] - lat) * 111, ((Double) v[4] - lon) * 74) < 2)
                    vehicles.add(offer(v[1] + " " + v[0], "1,00 € / 10 min", "Unlock", obj("vehicle", v[0])));
            // #35: the car is rented at this station for the asked times (its booking's pick-up and validity)
            cars.add(offer("Compact car", Flows.price(4900), "Book", obj("product", obj("type", "car", "provider", "rent"),
                    "rental", obj("location", at.get("id"), "from", c.query.get("time_from"), "to", c.query.get("time_to")))));
            if (!vehicles.isEmpty()) groups.add(obj("title", "Sharing", "offers", vehicles));
            groups.add(obj("title", "Cars", "offers", cars));
            return obj("title", "Rentals at " + at.get("name").getAsString(), "hide_additional_groups", false,
                    "messages", new JsonObject(), "others", new JsonArray(), "groups", groups);
        });
        b.route("GET", "v2/rental/bookings/([^/]+)", c -> {
            JsonObject booking = b.flows.booking(c.user(), c.arg(1)); // #35
            if (booking == null) throw new Backend.Refusal(404, "not_found", "No booking " + c.arg(1));
            return obj("booking", booking);
        });
        // #31: the taxi services at a start ("LON,LAT"), each with its fare to the end when one is given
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
            // #37: the pickup place is the address at the start (the picker's pin)
            double lat = Double.parseDouble(start[1]), lon = Double.parseDouble(start[0]);
            return obj("services", services, "location", Transit.address(lat, lon, Transit.addressName(lat, lon)));
        });
        b.route("POST", "v2/recognize", c -> {
            JsonObject body = c.object();
            String text = string(body, "data") != null ? string(body, "data") : String.valueOf(string(body, "pin"));
            Matcher m = LOCATION_ID.matcher(text);
            JsonArray matches = new JsonArray();
            if (m.find() && Transit.location(m.group(1)) != null) {
                JsonObject station = Transit.location(m.group(1));
                matches.add(obj("id", station.get("id"), "name", station.get("name"), "action",
                        obj("link", obj("title", station.get("name"), "target",
                                obj("android", List.of(obj("url", "https://app.example/stations/" + station.get("id").getAsString())))))));
            } else if (Flows.vehicle(text.trim()) != null) {
                Object[] v = Flows.vehicle(text.trim());
                matches.add(obj("id", v[0], "provider", v[2], "name", v[1] + " " + v[0], "action",
                        obj("flow", obj("title", obj("text", "Unlock " + v[1] + " " + v[0]), "data", obj("vehicle", v[0])))));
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
            // #48: the code goes to the company address, as the account's codes go (Backend#onMessage), in the app's link that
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
            String email = (String) waiting[1];
            JsonObject membership = obj("title", "Membership " + email.substring(email.indexOf('@') + 1));
            memberships.computeIfAbsent(c.user(), u -> new JsonArray()).add(membership);
            return membership;
        });
        // tariff zones are known only for providers the server has zones of; the stand-in has none
        b.route("GET", "v1/zones", c -> obj("type", "FeatureCollection", "features", new JsonArray()));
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
            return obj("title", "Report received", "message", "Report " + reports.size() + ": " + string(report, "subject"));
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
