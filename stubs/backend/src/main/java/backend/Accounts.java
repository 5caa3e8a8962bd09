package backend;

import static backend.Backend.data;
import static backend.Backend.newId;
import static backend.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's accounts (part of the backend stand-in, {@link Backend}): OAuth clients
 * (v1/register_client), anonymous and e-mail users with their password, sessions (access and refresh tokens,
 * v2/token, v2/login, v1/revoke) and the profile (user/api/v1/me: read, patch, password, delete and revoke, e-mail
 * and phone confirmation with codes, which it sends as messages, {@link Backend#onMessage}).
 */
final class Accounts {
    /** A user and the data the app keeps on the server for them. */
    static final class User {
        final String id = newId("user");
        String password;
        final JsonObject profile = new JsonObject();
        final Map<String, JsonObject> consents = new ConcurrentHashMap<>();
        final JsonArray quickLinks = new JsonArray(), stations = new JsonArray(), lines = new JsonArray(),
                connections = new JsonArray(), trips = new JsonArray(), tickets = new JsonArray(),
                paymentOptions = new JsonArray();
        JsonObject stash = obj("active", null, "stashed", new JsonArray());
        String emailCode, phoneCode;
        /** The promotion code the user redeemed last (a voucher pass's summary asks for one redeemed). */
        String redeemed;
        /** Whether the user confirmed their e-mail address with its code (the summary's e-mail verification). */
        boolean emailConfirmed;
        /** The addresses the user confirmed with their mailed codes (a campus pass's secondary e-mail is one). */
        final java.util.Set<String> confirmedEmails = ConcurrentHashMap.newKeySet();
        /** The push token that the user's device sent last (v1/push_token), or null. */
        String pushToken;

        User() {
            profile.addProperty("id", id);
            profile.add("mobility_profile", new JsonObject());
            profile.add("travel_preferences", obj("flexible", false, "reservation", false));
            profile.add("driving_license", obj("status", "none"));
            profile.addProperty("profile_message", "");
            profile.addProperty("account_type", "anonymous");
        }

        String email() { return profile.has("email") && !profile.get("email").isJsonNull() ? profile.get("email").getAsString() : null; }
    }

    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> accessTokens = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    /** Refresh token → the access token handed out with it. */
    private final Map<String, String> pairs = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private Backend backend;

    User byAccessToken(String token) { return accessTokens.get(token); }

    /** The push token each user's device sent last. */
    java.util.List<String> pushTokens() {
        return users.values().stream().map(u -> u.pushToken).filter(java.util.Objects::nonNull).toList();
    }

    /** The transport groups (the app's catalogue, definitions.json) and their modes; the car modes need a driving licence. */
    private static final String[][] MOBILITY_GROUPS = {
        {"public_transport", "bus", "tram", "train", "metro"}, {"sharing", "bikesharing", "escooter", "carsharing"}, {"own", "bike", "car"},
    };

    /**
     * A user who has saved no mobility profile yet travels with every group and mode, the car modes only with a
     * verified driving licence; the profile is then the user's, which a PATCH of mobility_profile replaces.
     */
    private static User mobilityProfile(User user) {
        if (user.profile.getAsJsonObject("mobility_profile").size() > 0) return user;
        boolean licensed = "verified".equals(string(user.profile.getAsJsonObject("driving_license"), "status"));
        JsonObject groups = new JsonObject();
        for (String[] g : MOBILITY_GROUPS) {
            JsonObject types = new JsonObject();
            for (int i = 1; i < g.length; i++) types.add(g[i], obj("state", licensed || !g[i].contains("car")));
            groups.add(g[0], obj("state", true, "types", types));
        }
        user.profile.add("mobility_profile", groups);
        return user;
    }

    void register(Backend b) {
        backend = b;
        b.route("POST", "v1/register_client", c -> {
            String id = newId("client"), secret = newId("secret");
            clients.put(id, secret);
            return obj("client_id", id, "client_secret", secret);
        });
        b.route("POST", "v2/register", c -> {
            JsonObject body = c.object();
            checkClient(string(body, "client_id"), string(body, "client_secret"));
            String email = string(body, "email");
            if (email == null) return session(new User());
            if (byEmail(email) != null) throw new Backend.Refusal(409, "email_in_use", "The e-mail address " + email + " is already in use");
            checkPassword(string(body, "password"));
            // An anonymous session that signs up keeps its data under the new account
            User user = c.userOrNull() != null && c.userOrNull().email() == null ? c.userOrNull() : new User();
            user.profile.addProperty("email", email);
            user.profile.addProperty("account_type", "registered");
            user.password = string(body, "password");
            return session(user);
        });
        b.route("POST", "v2/login", c -> {
            JsonObject body = c.object();
            checkClient(string(body, "client_id"), string(body, "client_secret"));
            // wrong credentials: 400 invalid_grant, as at the token endpoint (OAuth 2); a 401/403 would make the app refresh its token and ask again
            return session(logIn(string(body, "email"), string(body, "password"), 400));
        });
        b.route("POST", "v2/token", c -> {
            Map<String, String> form = c.form();
            checkClient(form.get("client_id"), form.get("client_secret"));
            if ("refresh_token".equals(form.get("grant_type"))) {
                String refresh = String.valueOf(form.get("refresh_token"));
                User user = refreshTokens.remove(refresh);
                if (user == null) throw new Backend.Refusal(400, "invalid_grant", "The refresh token is not valid");
                accessTokens.remove(String.valueOf(pairs.remove(refresh)));
                return session(user);
            }
            return session(logIn(form.get("username"), form.get("password"), 400));
        });
        b.route("POST", "v1/revoke", c -> {
            // either token of a session ends the whole session
            String token = String.valueOf(c.form().get("token"));
            pairs.entrySet().removeIf(e -> {
                if (!e.getKey().equals(token) && !e.getValue().equals(token)) return false;
                refreshTokens.remove(e.getKey());
                accessTokens.remove(e.getValue());
                return true;
            });
            return null;
        });
        b.route("GET", "user/api/v1/me", c -> data(mobilityProfile(c.user()).profile));
        b.route("PATCH", "user/api/v1/me", c -> {
            User user = c.user();
            for (Map.Entry<String, JsonElement> e : c.object().entrySet()) {
                if (e.getKey().equals("id") || e.getKey().equals("email")) continue;
                user.profile.add(e.getKey(), e.getValue());
                if (e.getKey().equals("phone")) user.profile.addProperty("phone_confirmed", false);
            }
            return data(user.profile);
        });
        b.route("POST", "user/api/v1/me/password", c -> {
            User user = c.user();
            JsonObject body = c.object();
            if (user.password == null || !user.password.equals(string(body, "old_password")))
                throw new Backend.Refusal(403, "wrong_password", "The current password is wrong");
            checkPassword(string(body, "new_password"));
            user.password = string(body, "new_password");
            return null;
        });
        b.route("POST", "user/api/v1/me/delete", c -> {
            User user = c.user();
            user.profile.addProperty("status", "pending_deletion");
            return data(user.profile);
        });
        b.route("POST", "user/api/v1/me/revoke-deletion", c -> {
            User user = c.user();
            user.profile.remove("status");
            return data(user.profile);
        });
        b.route("POST", "user/api/v1/me/request-confirmation", c -> {
            User user = c.user();
            String email = string(c.object(), "email");
            if (email != null) user.profile.addProperty("email_pending_validation", email);
            user.emailCode = code(email != null ? email : user.email());
            return null;
        });
        b.route("POST", "user/api/v1/me/validate-confirmation", c -> {
            User user = c.user();
            if (user.emailCode == null || !user.emailCode.equals(codeIn(c.object())))
                throw new Backend.Refusal(422, "invalid_code", "The confirmation code is wrong");
            user.emailCode = null;
            user.emailConfirmed = true;
            JsonElement pending = user.profile.remove("email_pending_validation");
            if (pending != null && !pending.isJsonNull()) user.profile.add("email", pending);
            if (user.email() != null) user.confirmedEmails.add(user.email().toLowerCase());
            return null;
        });
        b.route("POST", "user/api/v1/me/request-phone-confirmation", c -> {
            User user = c.user();
            if (!user.profile.has("phone")) throw new Backend.Refusal(422, "no_phone", "The profile has no phone number");
            user.phoneCode = code(user.profile.get("phone").getAsString());
            return null;
        });
        b.route("POST", "user/api/v1/me/validate-phone", c -> {
            User user = c.user();
            if (user.phoneCode == null || !user.phoneCode.equals(codeIn(c.object())))
                throw new Backend.Refusal(422, "invalid_code", "The confirmation code is wrong");
            user.phoneCode = null;
            user.profile.addProperty("phone_confirmed", true);
            return null;
        });
    }

    private JsonObject session(User user) {
        users.put(user.id, user);
        String access = newId("access"), refresh = newId("refresh");
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        pairs.put(refresh, access);
        return obj("token_type", "Bearer", "access_token", access, "refresh_token", refresh, "expires_in", 3600);
    }

    private User logIn(String email, String password, int refusal) {
        User user = email == null ? null : byEmail(email);
        if (user == null || user.password == null || !user.password.equals(password))
            throw new Backend.Refusal(refusal, "invalid_credentials", "E-mail address or password is wrong");
        return user;
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email())).findFirst().orElse(null);
    }

    private void checkClient(String id, String secret) {
        if (id == null || !String.valueOf(clients.get(id)).equals(secret))
            throw new Backend.Refusal(401, "invalid_client", "Unknown client");
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8)
            throw new Backend.Refusal(422, "weak_password", "The password needs at least 8 characters");
    }

    /** A new confirmation code, sent to {@code to} (an e-mail address or a phone number). */
    private String code(String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        backend.send(to, "Your confirmation code: " + code);
        return code;
    }

    private static String codeIn(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (e.getKey().contains("code") && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        return null;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
