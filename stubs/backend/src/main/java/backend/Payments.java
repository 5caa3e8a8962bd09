/*
 * Registers payment routes on a Backend. Creating an option stores an uninitialized entry on the
 * user and maps a fresh api key to that user and option id. The cc call looks up that key, checks
 * the card (expiry read as two year digits then two month digits), and removes the key only on
 * success. Its answer gives the last four digits, which the app then PATCHes into the option,
 * marking it initialized. Setting any option default first clears every other one, and deleting
 * the default makes the first remaining option default. Validating or redeeming a promotion
 * refuses a code already in the user's redeemed set, and only redeeming adds it there.
 */
package backend;

import static backend.Accounts.string;
import static backend.Backend.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's payment part and the card tokeniser (part of the backend stand-in, {@link Backend}):
 * each user's payment options (create, read, patch, default, delete; a card patched in by the app is verified), the
 * tokeniser's {@code cc} call that checks a card (Luhn number, expiry not past, CVC) and answers it without the
 * number, keyed by the api key that creating an option handed out, and promotion codes (a known code is redeemed once
 * per user).
 */
final class Payments {
    /** The promotion codes the server knows, with the message a redeemed one shows. */
    private static final Map<String, String> PROMOTIONS = Map.of(
            "WELCOME10", "10 % off your next ticket",
            "FREERIDE", "One free ride in your city");

    /** Api key → [user, option id] of an option waiting for its card. */
    private final Map<String, Object[]> pending = new ConcurrentHashMap<>();
    private final Map<Accounts.User, Set<String>> redeemed = new ConcurrentHashMap<>();

    void register(Backend b) {
        b.route("GET", "v2/payment_options/([^/]+)", c -> option(c.user(), c.arg(1)));
        b.route("POST", "v2/payment_options", c -> {
            Accounts.User user = c.user();
            JsonObject body = c.object();
            String id = Backend.newId("po"), apiKey = Backend.newId("key");
            JsonObject option = obj("id", id, "name", "Credit card", "description", "", "default",
                    Boolean.TRUE.equals(bool(body, "set_default")) || user.paymentOptions.size() == 0,
                    "credit_card", obj("brand", "", "identifier", "", "expiry", ""), "initialized", false);
            if (option.get("default").getAsBoolean()) clearDefault(user);
            user.paymentOptions.add(option);
            pending.put(apiKey, new Object[] {user, id});
            return new Backend.Reply(201, obj("credit_card", obj("api_key", apiKey)),
                    Map.of("Location", c.base() + "v2/payment_options/" + id));
        });
        b.route("PATCH", "v2/payment_options/([^/]+)", c -> {
            Accounts.User user = c.user();
            JsonObject option = option(user, c.arg(1));
            for (Map.Entry<String, JsonElement> e : c.object().entrySet()) {
                switch (e.getKey()) {
                    case "default" -> {
                        if (e.getValue().getAsBoolean()) clearDefault(user);
                        option.add("default", e.getValue());
                    }
                    case "credit_card" -> {
                        option.add("credit_card", e.getValue());
                        option.addProperty("initialized", true);
                        option.addProperty("verification_failed", false);
                        option.addProperty("description", e.getValue().getAsJsonObject().get("identifier").getAsString());
                    }
                    case "name" -> option.add("name", e.getValue());
                    default -> { }
                }
            }
            return option;
        });
        b.route("DELETE", "v2/payment_options/([^/]+)", c -> {
            Accounts.User user = c.user();
            JsonObject option = option(user, c.arg(1));
            user.paymentOptions.remove(option);
            if (option.get("default").getAsBoolean() && user.paymentOptions.size() > 0)
                user.paymentOptions.get(0).getAsJsonObject().addProperty("default", true);
            return null;
        });
        b.route("POST", "cc", c -> {
            Object[] waiting = pending.get(String.valueOf(c.header("Api-Key")));
            if (waiting == null) throw new Backend.Refusal(401, "invalid_api_key", "Unknown api key");
            JsonObject card = c.object();
            String number = String.valueOf(string(card, "identifier")).replaceAll("\\s", "");
            String expiry = String.valueOf(string(card, "expiry")), cvc = String.valueOf(string(card, "cvc"));
            boolean numberOk = number.matches("\\d{12,19}") && luhn(number);
            boolean expiryOk = expiry.matches("\\d{4}") && Integer.parseInt(expiry.substring(2)) >= 1 && Integer.parseInt(expiry.substring(2)) <= 12
                    && !YearMonth.of(2000 + Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2))).isBefore(YearMonth.now());
            boolean cvcOk = cvc.matches("\\d{3,4}");
            if (!numberOk || !expiryOk || !cvcOk) {
                // The refused fields, in the card's own form (the app reads the error body as a card)
                return new Backend.Reply(400, obj("brand", string(card, "brand"), "identifier", numberOk ? "" : "invalid",
                        "expiry", expiryOk ? "" : "invalid", "cvc", cvcOk ? "" : "invalid"));
            }
            pending.remove(c.header("Api-Key"));
            return obj("brand", brand(number, string(card, "brand")), "identifier", "•••• " + number.substring(number.length() - 4),
                    "expiry", expiry);
        });
        b.route("POST", "v1/promotions/validate", c -> promotion(c, false));
        b.route("POST", "v1/promotions", c -> promotion(c, true));
    }

    private Object promotion(Backend.Call c, boolean redeem) {
        Accounts.User user = c.user();
        String code = String.valueOf(string(c.object(), "code")).trim().toUpperCase();
        String message = PROMOTIONS.get(code);
        if (message == null) return new Backend.Reply(400, obj("error", obj("code", "invalid_promotion", "title", "Code not valid",
                "message", "The code " + code + " is not known")));
        Set<String> used = redeemed.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet());
        if (used.contains(code)) return new Backend.Reply(400, obj("error", obj("code", "promotion_used", "title", "Code already used",
                "message", "You have redeemed " + code + " already")));
        if (redeem) used.add(code);
        if (redeem) user.redeemed = code;
        if (!redeem) // the voucher's page, checked but not redeemed, goes on with its button
            return obj("title", "Code valid", "message", message, "actions",
                    List.of(obj("intent", obj("id", "close", "title", obj("text", "Continue"), "style", "primary"))));
        return obj("title", redeem ? "Code redeemed" : "Code valid", "message", message);
    }

    private static JsonObject option(Accounts.User user, String id) {
        JsonObject option = UserData.find(user.paymentOptions, "id", id);
        if (option == null) throw new Backend.Refusal(404, "not_found", "No payment option " + id);
        return option;
    }

    private static void clearDefault(Accounts.User user) {
        for (JsonElement e : user.paymentOptions) e.getAsJsonObject().addProperty("default", false);
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The brand the app named, else the one the number shows. */
    private static String brand(String number, String asked) {
        if (asked != null && !asked.isBlank()) return asked;
        if (number.startsWith("4")) return "visa";
        if (number.matches("5[1-5].*|2[2-7].*")) return "mastercard";
        if (number.matches("3[47].*")) return "amex";
        return "other";
    }
}
