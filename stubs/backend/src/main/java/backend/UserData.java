package backend;

import static backend.Backend.data;
import static backend.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

/**
 * Stand-in for the backend's per-user data and start-up catalogues (part of the backend stand-in,
 * {@link Backend}): the remote config, branding zones, consents (a catalogue of consentables, each user's
 * choices), transport filters, and the signed-in user's favourites, quick links, trips, stashed flows, tickets and
 * payment options, each list answered in its empty form until the user adds to it.
 */
final class UserData {
    /** The consentables the server asks about: id, title, type, mutable, explicit/register required, default. */
    private static final Object[][] CONSENTABLES = {
        {"account_push_notifications", "Push notifications", true, false, false, "DENIED"},
        {"analytics", "Analytics", true, false, false, "DENIED"},
    };

    static void register(Backend b) {
        b.route("GET", "v1/config", c -> {
            JsonObject links = new JsonObject();
            for (String page : new String[] {"faq", "privacy", "terms", "impressum", "reset_password", "licenses"})
                links.addProperty(page, c.base() + "pages/" + page);
            return obj("modified_at", Instant.ofEpochMilli(b.startedAt).toString(),
                    "zoom_levels", new JsonObject(), "links", links);
        });
        b.route("GET", "v1/branding_zones", c -> obj("type", "FeatureCollection", "features", new JsonArray()));
        b.route("GET", "v2/filters", c -> new JsonArray());
        b.route("GET", "v1/consent", c -> {
            Accounts.User user = c.userOrNull();
            JsonArray list = new JsonArray();
            for (Object[] k : CONSENTABLES) {
                JsonObject given = user == null ? null : user.consents.get((String) k[0]);
                list.add(obj("id", k[0], "revision", given != null ? given.get("revision_id") : 1, "title", k[1],
                        "type", "boolean", "mutable", k[2], "explicit_required", k[3], "register_required", k[4],
                        "default_value", k[5], "value", given != null ? given.get("value") : null));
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
        b.route("GET", "user/api/v1/me/quicklinks", c -> data(c.user().quickLinks));
        b.route("GET", "compose/api/v3/me/trips", c -> obj("data", obj("days", c.user().trips), "list", new JsonObject()));
        b.route("GET", "v1/flow/stashed", c -> c.user().stash);
        b.route("PUT", "v1/flow/stashed", c -> c.user().stash = c.object());
        b.route("GET", "v1/tickets", c -> obj("payment_options", new JsonArray(), "tickets", c.user().tickets));
        b.route("GET", "v2/payment_options", c -> c.user().paymentOptions);
    }
}
