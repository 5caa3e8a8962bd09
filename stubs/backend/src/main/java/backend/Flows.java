package backend;

import static backend.Accounts.string;
import static backend.Backend.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's server-driven ticketing flow and tickets (part of the backend stand-in,
 * {@link Backend}): a flow opened for a product (v1/flow with {"product":{"type","provider"}}) answers its summary
 * (the product's offers, the user as traveller, the e-mail); the submitted summary (PUT v1/flow/{id}) books the
 * selected offer when the user has a usable payment option and answers the pending screen, else the error screen;
 * the next read of a pending flow answers the success screen with the new ticket, which the tickets list then
 * holds. Open flows are the user's stashed flows until they end.
 * A shared vehicle ({@link #FLEET}) is unlocked by a flow opened for it (v1/flow with {"vehicle": code}, the action
 * its code's recognition answers): the flow is the active ride (its pause and end actions, its end station, its lock
 * kind), the user's active flow. The ride saved with another state (POST v1/flow/{id}) pauses or resumes it; saved
 * with its terminated ride it ends, at a station where the vehicle asks for one (else refused), into the success
 * screen with the ride's receipt (a ticket; one euro a started ten minutes), which offers the report of a damage of
 * the vehicle. Besides the three vehicles of {@link #FLEET}, the fleet's others are made from their codes ({@link #vehicle}).
 */
final class Flows {
    /** Product type → the offers sold for it: id, name, price in cents. */
    private static final Map<String, Object[][]> PRODUCTS = Map.of(
            "train", new Object[][] {{"standard", "Standard", 2990}, {"flex", "Flex", 4490}},
            "bus", new Object[][] {{"single", "Single", 240}, {"day", "Day pass", 580}},
            "tram", new Object[][] {{"single", "Single", 240}, {"day", "Day pass", 580}},
            "metro", new Object[][] {{"single", "Single", 240}, {"day", "Day pass", 580}},
            "public", new Object[][] {{"single", "Single", 240}, {"day", "Day pass", 580}},
            "coach", new Object[][] {{"standard", "Standard", 1990}},
            "car", new Object[][] {{"compact", "Compact car", 4900}, {"estate", "Estate car", 6900}},
            "ferry", new Object[][] {{"single", "Single", 450}, {"return", "Return", 800}});

    /** The passes (subscriptions) a partner sells: id, name, price in cents. */
    static final Object[][] PASSES = {{"month", "Monthly pass", 4900}, {"year", "Annual pass", 36500}};
    /** The products whose ticket is its document (a PDF the inspector is shown): their ticket's link opens it. */
    private static final java.util.Set<String> DOCUMENT_PRODUCTS = java.util.Set.of("bus", "tram", "metro", "public", "pass");

    /** The shared vehicles: code, kind, provider, home station (lat, lon), lock kind (combination, automatic, bluetooth). */
    static final Object[][] FLEET = {
            {"4711", "Bike", "nextbike", 48.2187, 16.3924, "combination"},
            {"4712", "Scooter", "tier", 48.2187, 16.3924, "automatic"},
            {"4713", "Bike", "moqo", 48.1700, 16.3300, "bluetooth"}};
    /** The damages reported of a vehicle (name, description), which its unlock shows before the ride. */
    private static final Map<String, String[][]> DAMAGES = Map.of(
            "4712", new String[][] {{"Scratched deck", "Left side, near the brake"}, {"Loose bell", "Rattles on the handlebar"}});
    /** The damages reported of each vehicle so far: its fixed ones ({@link #DAMAGES}), then those its sent reports name. */
    private final Map<String, java.util.List<String[]>> reportedDamages = new ConcurrentHashMap<>();

    /** The damages reported of the vehicle with [code] (name, description), to which a sent report adds its own. */
    java.util.List<String[]> reported(String code) {
        return reportedDamages.computeIfAbsent(code, k -> new java.util.concurrent.CopyOnWriteArrayList<>(DAMAGES.getOrDefault(k, new String[0][])));
    }
    /** The Bluetooth locks (a "bluetooth" vehicle's is LOCK-{code}): identifier → its seed and key, made when first asked. */
    private static final Map<String, byte[][]> LOCKS = new ConcurrentHashMap<>();

    static byte[][] lock(String identifier) {
        return LOCKS.computeIfAbsent(identifier, id -> {
            java.security.SecureRandom random = new java.security.SecureRandom();
            byte[] seed = new byte[16], key = new byte[24];
            random.nextBytes(seed);
            random.nextBytes(key);
            return new byte[][] {seed, key};
        });
    }
    // The summary's prerequisites. A car needs its driver's licence, which the licence's capture page (what the
    // app opens in the browser for the licence's photos) verifies; the users whose licence it verified.
    private static final java.util.Set<String> LICENCE_PRODUCTS = java.util.Set.of("car");
    // A train's offers come with a seat reservation (an upgrade whose more options are the seats); it is booked
    // only with a seat chosen.
    private static final java.util.Set<String> SEAT_PRODUCTS = java.util.Set.of("train");
    // A ferry's summary asks for push messages (its departures' changes) until the user's consent to them is granted.
    private static final java.util.Set<String> PUSH_PRODUCTS = java.util.Set.of("ferry");
    private static final String[][] SEATS = {{"window", "Window"}, {"aisle", "Aisle"}, {"table", "Table"}};
    // A coach's offers come with upgrade options (one upgrade, none selected); it is booked only with one chosen,
    // which the summary's options picker asks for.
    private static final java.util.Set<String> OPTION_PRODUCTS = java.util.Set.of("coach");
    private static final Object[][] OPTIONS = {{"legroom", "Extra legroom", 500}, {"table", "Table seat", 300}};
    // A bus's travellers may be changed and bikes and pets taken along (its summary's passenger steps); the
    // flow keeps the passengers its summary is saved with, and books with them.
    private static final java.util.Set<String> PASSENGER_PRODUCTS = java.util.Set.of("bus");
    private final java.util.Set<Accounts.User> licensed = ConcurrentHashMap.newKeySet();
    // A product per summary requirement id that a step of the app meets (the product's type → the requirement):
    // sold as the public transport offers, its summary lists that prerequisite until the user has done what it asks.
    private static final Map<String, String> STEP_PRODUCTS = Map.of(
            "gps-pass", "gps", "member-pass", "registration", "mail-pass", "email", "home-pass", "address",
            "senior-pass", "birthday");
    // More such products: a student pass needs the student card validated (its summary's validate_discounts
    // requires that card), a discount pass a discount card stored (the discounts' step), a code pass the code mailed to
    // the user when its flow is opened entered (the manual code's step), a guide pass its tutorial seen (the summary
    // saved with its tutorial done), a voucher pass a promotion code redeemed; sold as the public transport offers.
    private static final Map<String, String> CARD_STEP_PRODUCTS = Map.of(
            "student-pass", "validate_discounts", "discount-pass", "discounts", "code-pass", "manual_code", "guide-pass", "tutorial",
            "voucher-pass", "redeem_code");
    // More products per summary requirement (sold as the public transport offers, open until done): a choice
    // product's offers come with none selected (the offer picker asks for one), a phone product's user must verify a
    // phone number, a verified product's user their e-mail address.
    private static final Map<String, String> MORE_STEP_PRODUCTS = Map.of("choice-pass", "offer_picker", "phone-pass", "phone",
            "verified-pass", "verify_email");
    // A business product's summary asks for the trip's reason (listed until the summary is saved with one), a lock
    // product's for Bluetooth on and allowed (which only the app can tell: listed, the app's device check leaves it).
    private static final Map<String, String> REASON_STEP_PRODUCTS = Map.of("business-pass", "travel_reason", "lock-pass", "bluetooth");
    // A departure pass's summary asks which departure the ticket is for (the summary's departure: its departure
    // sheet reads the departures from the link it names, the next ones from when the flow is opened, a page at a time);
    // it is open until the summary is saved with a departure picked, and the pass books only with one.
    private static final java.util.Set<String> DEPARTURE_PRODUCTS = java.util.Set.of("departure-pass");
    private static final int DEPARTURES_PAGE = 4, DEPARTURE_PAGES = 3, DEPARTURE_EVERY = 15;
    // A campus pass's ticket goes to an address of the campus's domain (its summary's secondary_email: the allowed
    // domain, a banner naming it, the button's text); open until the flow is saved with such an address as its e-mail
    // and the user confirmed that address with the code mailed to it (request-confirmation, validate-confirmation).
    private static final Map<String, String> EMAIL_STEP_PRODUCTS = Map.of("campus-pass", "secondary_email");
    private static final String CAMPUS_DOMAIN = "campus.example.edu";

    private final Map<String, JsonObject> flows = new ConcurrentHashMap<>();
    private final Map<String, Accounts.User> owners = new ConcurrentHashMap<>();
    /** The tickets by their id, whose documents are served (the file url the app downloads). */
    private final Map<String, JsonObject> documents = new ConcurrentHashMap<>();
    /** The rental bookings by their ticket's id. */
    private final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();
    /** A submitted booking's flow id → when it was submitted; the operator confirms it {@link #CONFIRMING} ms later. */
    private final Map<String, Long> submittedAt = new ConcurrentHashMap<>();
    private static final long CONFIRMING = 3000;

    void register(Backend b) {
        b.route("POST", "v1/flow", c -> {
            Accounts.User user = c.user();
            if (c.object().has("vehicle")) return unlock(user, string(c.object(), "vehicle"));
            JsonObject product = c.object().has("product") ? c.object().getAsJsonObject("product") : new JsonObject();
            String type = String.valueOf(string(product, "type")), provider = string(product, "provider");
            Object[][] offers = PRODUCTS.get(type);
            if (offers == null && "pass".equals(type)) offers = PASSES; // a partner's subscriptions
            if (offers == null && STEP_PRODUCTS.containsKey(type)) offers = PRODUCTS.get("public");
            if (offers == null && CARD_STEP_PRODUCTS.containsKey(type)) offers = PRODUCTS.get("public");
            if (offers == null && MORE_STEP_PRODUCTS.containsKey(type)) offers = PRODUCTS.get("public");
            if (offers == null && REASON_STEP_PRODUCTS.containsKey(type)) offers = PRODUCTS.get("public");
            if (offers == null && DEPARTURE_PRODUCTS.contains(type)) offers = PRODUCTS.get("public");
            if (offers == null && EMAIL_STEP_PRODUCTS.containsKey(type)) offers = PRODUCTS.get("public");
            if (offers == null) return new Backend.Reply(400, obj("error", obj("code", "unknown_product", "title", "Unknown product",
                    "message", "No such product: " + type)));
            String id = Backend.newId("flow");
            String title = (provider == null ? "" : provider.toUpperCase(Locale.ROOT) + " ") + type + " ticket";
            JsonArray offerList = new JsonArray();
            for (int i = 0; i < offers.length; i++)
                offerList.add(obj("id", offers[i][0], "name", offers[i][1], "price", price((Integer) offers[i][2]), "selected", i == 0));
            if (SEAT_PRODUCTS.contains(type)) for (JsonElement o : offerList) o.getAsJsonObject().add("upgrades", seatUpgrade());
            JsonArray people = new JsonArray();
            people.add(obj("id", user.id, "first_name", user.profile.has("first_name") ? user.profile.get("first_name") : null,
                    "last_name", user.profile.has("last_name") ? user.profile.get("last_name") : null,
                    "discount_cards", new JsonArray(), "travelling", true, "wheelchair", false));
            // The traveller's discount cards are the ones the user stored (validated in the discounts settings)
            if (user.profile.has("discount_cards")) people.get(0).getAsJsonObject().add("discount_cards", user.profile.get("discount_cards").deepCopy());
            JsonObject flow = obj("id", id, "resumable", true, "summary", obj("title", "Your trip",
                    "item", obj("title", obj("text", title), "offers", offerList),
                    "passengers", obj("default", obj("people", people, "pets", 0, "bikes", 0)),
                    "email", obj("value", user.email() == null ? "" : user.email(), "editable", true, "title", "E-mail"),
                    "next_step", "Buy for " + price((Integer) offers[0][2]), "next_step_enabled", true, "actions", new JsonArray()));
            if (LICENCE_PRODUCTS.contains(type)) flow.addProperty("licence", true);
            if (SEAT_PRODUCTS.contains(type)) flow.addProperty("seats", true);
            if (PUSH_PRODUCTS.contains(type)) flow.addProperty("push", true);
            if (DOCUMENT_PRODUCTS.contains(type)) flow.addProperty("document", true);
            if (STEP_PRODUCTS.containsKey(type)) flow.addProperty("step", STEP_PRODUCTS.get(type));
            if ("birthday".equals(STEP_PRODUCTS.get(type))) // a senior pass's birth date: 60 years before today at the latest
                flow.getAsJsonObject("summary").add("birthday", obj("maximum_date", LocalDate.now().minusYears(60).toString(),
                        "error", "The senior pass is for travellers of 60 and over"));
            if (CARD_STEP_PRODUCTS.containsKey(type)) cardStep(b, flow, CARD_STEP_PRODUCTS.get(type), user);
            if (MORE_STEP_PRODUCTS.containsKey(type)) flow.addProperty("step", MORE_STEP_PRODUCTS.get(type));
            if (REASON_STEP_PRODUCTS.containsKey(type)) flow.addProperty("step", REASON_STEP_PRODUCTS.get(type));
            if (EMAIL_STEP_PRODUCTS.containsKey(type)) secondaryEmailStep(flow, EMAIL_STEP_PRODUCTS.get(type));
            if ("offer_picker".equals(MORE_STEP_PRODUCTS.get(type)))
                for (JsonElement o : offerList) o.getAsJsonObject().addProperty("selected", false);
            if (DEPARTURE_PRODUCTS.contains(type)) departureStep(flow, c.base());
            if (OPTION_PRODUCTS.contains(type)) {
                for (JsonElement o : offerList) o.getAsJsonObject().add("upgrades", optionsUpgrade());
                flow.addProperty("options", true);
            }
            payment(flow.getAsJsonObject("summary"), user);
            if (PASSENGER_PRODUCTS.contains(type)) {
                JsonArray allowed = new JsonArray();
                for (String option : new String[] {"people", "bikes", "pets"}) allowed.add(option);
                flow.getAsJsonObject("summary").getAsJsonObject("passengers").getAsJsonObject("default").add("allowed_options", allowed);
                flow.addProperty("passengers", true);
            }
            if (c.object().has("rental")) flow.add("rental", c.object().get("rental")); // the rental's station and times
            if (c.object().has("rental")) { // a rental car's offers priced for its asked times (the day price a started day)
                long days = Services.rentalDays(string(c.object().getAsJsonObject("rental"), "from"), string(c.object().getAsJsonObject("rental"), "to"));
                for (int i = 0; i < offers.length; i++) offerList.get(i).getAsJsonObject().addProperty("price", price((int) ((Integer) offers[i][2] * days)));
                flow.getAsJsonObject("summary").addProperty("next_step", "Buy for " + price((int) ((Integer) offers[0][2] * days)));
            }
            prerequisites(flow, user, c.base());
            flows.put(id, flow);
            owners.put(id, user);
            // its provider is the transport mode its product is for (mode), which the app's stash banner names
            user.stash.getAsJsonArray("stashed").add(obj("id", id, "provider", mode(type, provider), "title", title,
                    "asset_id", type, "image_url", c.base() + "icons/" + type + ".png")); // the app's Stashed requires both
            return strip(flow);
        });
        // The licence's capture page, opened in the browser (no app token): it verifies the flow's user's licence
        b.route("GET", "dl/capture/([^/]+)", c -> {
            Accounts.User user = owners.get(c.arg(1));
            if (user == null) throw new Backend.Refusal(404, "not_found", "No flow " + c.arg(1));
            licensed.add(user);
            return obj("status", "verified");
        });
        b.route("GET", "v1/flow/([^/]+)/load", c -> read(c));
        b.route("GET", "v1/flow/([^/]+)/stations", c -> stations(c));
        b.route("GET", "v1/flow/([^/]+)/departures", c -> departures(c));
        b.route("GET", "v1/flow/([^/]+)", c -> read(c));
        b.route("POST", "v1/flow/([^/]+)", c -> own(c).has("active_ride") ? ride(c) : own(c).has("ride") ? start(c) : choose(c));
        b.route("PUT", "v1/flow/([^/]+)", c -> {
            JsonObject flow = own(c);
            if (flow.has("ride")) return start(c); // the damages screen's continue (the app submits it) unlocks the vehicle
            JsonObject submitted = c.object();
            if (!submitted.has("summary") || flow.has("success")) return flow;
            Accounts.User user = owners.get(flow.get("id").getAsString());
            JsonObject offer = null;
            for (JsonElement e : submitted.getAsJsonObject("summary").getAsJsonObject("item").getAsJsonArray("offers"))
                if (e.getAsJsonObject().has("selected") && e.getAsJsonObject().get("selected").getAsBoolean()) offer = e.getAsJsonObject();
            if (offer == null) return error(flow, "No offer", "Choose an offer first");
            if (flow.has("licence") && !licensed.contains(user))
                return error(flow, "Driving licence needed", "Verify your driving licence to book this car");
            if (flow.has("seats") && seat(offer) == null)
                return error(flow, "Seat needed", "Choose your seat to book this train");
            if (flow.has("options") && option(offer) == null)
                return error(flow, "Option needed", "Choose an option to book this coach");
            String departure = flow.has("departures") ? departure(submitted.getAsJsonObject("summary")) : null;
            if (flow.has("departures") && departure == null) return error(flow, "Departure needed", "Choose your departure to book this pass");
            if (departure != null) System.out.println("backend: booking " + flow.get("id").getAsString() + " for the departure at " + departure);
            if (flow.has("options")) System.out.println("backend: booking " + flow.get("id").getAsString() + " with option " + option(offer));
            String travellers = flow.has("passengers") ? travellers(submitted.getAsJsonObject("summary")) : null;
            if (travellers != null) System.out.println("backend: booking " + flow.get("id").getAsString() + " for " + travellers);
            if (flow.has("step") && "travel_reason".equals(flow.get("step").getAsString()))
                System.out.println("backend: booking " + flow.get("id").getAsString() + " for the reason " + travelReason(submitted.getAsJsonObject("summary")));
            if (!canPay(user)) return error(flow, "No payment option", "Add a payment option to buy this ticket");
            // The option the summary's payment names pays (it must be one of the user's that can pay)
            JsonObject paidWith = chosen(submitted.getAsJsonObject("summary"), user);
            if (submitted.getAsJsonObject("summary").has("payment") && paidWith == null)
                return error(flow, "Payment option not found", "Choose another payment option");
            JsonObject next = obj("id", flow.get("id"), "summary", submitted.get("summary"), "pending",
                    obj("message", "Booking " + offer.get("name").getAsString(), "cancelled", false, "support", obj("info", "Call us")));
            next.add("booked", offer);
            if (paidWith != null) {
                next.add("paid_with", paidWith);
                System.out.println("backend: booking " + flow.get("id").getAsString() + " paid with " + paidWith.get("id").getAsString()
                        + " (" + paidWith.get("description").getAsString() + ")");
            }
            if (flow.has("rental")) next.add("rental", flow.get("rental"));
            if (flow.has("document")) next.addProperty("document", true);
            if (travellers != null) next.addProperty("travellers", travellers);
            if (departure != null) next.addProperty("departure_at", departure);
            flows.put(flow.get("id").getAsString(), next);
            submittedAt.put(flow.get("id").getAsString(), System.currentTimeMillis());
            return strip(next);
        });
        b.route("GET", "v1/tickets/([^/]+)", c -> ticket(c.user(), c.arg(1)));
        // A ticket's document: one A6 page naming the ticket, its price and travel date
        b.route("GET", "documents/([^/]+)\\.pdf", c -> {
            JsonObject ticket = documents.get(c.arg(1));
            if (ticket == null) throw new Backend.Refusal(404, "not_found", "No ticket " + c.arg(1));
            return new Backend.Reply(200, pdf(ticket.get("title").getAsString(), ticket.get("price").getAsString(),
                    "Valid " + ticket.get("travel_date").getAsString(), ticket.get("id").getAsString()), Map.of("Content-Type", "application/pdf"));
        });
        b.route("DELETE", "v1/tickets/([^/]+)", c -> {
            Accounts.User user = c.user();
            user.tickets.remove(ticket(user, c.arg(1)));
            return null;
        });
    }

    /** The rental booking [id] of [user] (its ticket's id), as the rental backend details it; null when none. */
    JsonObject booking(Accounts.User user, String id) {
        return UserData.find(user.tickets, "id", id) == null ? null : bookings.get(id);
    }

    /**
     * A rental car's booking: the car, its pick-up station, valid for the rented times, with its validity and
     * the ticket's preview as actions.
     */
    private static JsonObject booking(JsonObject ticket, JsonObject rental) {
        JsonObject at = Transit.location(rental.get("location").getAsString());
        DateTimeFormatter asked = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        String from = java.time.OffsetDateTime.parse(rental.get("from").getAsString(), asked).toString(),
                to = java.time.OffsetDateTime.parse(rental.get("to").getAsString(), asked).toString();
        JsonArray tickets = new JsonArray(), groups = new JsonArray(), actions = new JsonArray();
        tickets.add(obj("title", ticket.get("title"), "actions", new JsonArray()));
        groups.add(obj("tickets", tickets));
        actions.add(obj("intent", obj("id", "validity", "title", obj("text", "Validity"))));
        actions.add(obj("intent", obj("id", "ticket-preview", "title", obj("text", "Ticket"))));
        JsonObject coordinate = at.getAsJsonObject("coordinate");
        return obj("id", ticket.get("id"), "name", ticket.get("title"), "subtitle", "Pick-up at " + at.get("name").getAsString(),
                "latitude", coordinate.get("latitude"), "longitude", coordinate.get("longitude"),
                "validity", obj("from", from, "to", to, "subtitle", at.get("name")),
                "ticket_preview", obj("pdf", "", "messages", new JsonObject(), "groups", groups), "actions", actions);
    }

    /** The options that paid [user]'s tickets (the tickets list's filter): each its hash (the option's id) and name. */
    static JsonArray paymentOptions(Accounts.User user) {
        JsonArray options = new JsonArray();
        for (JsonElement t : user.tickets)
            for (JsonElement id : t.getAsJsonObject().getAsJsonArray("payment_options")) {
                JsonObject option = UserData.find(user.paymentOptions, "id", id.getAsString());
                if (option != null && UserData.find(options, "hash", id.getAsString()) == null)
                    options.add(obj("hash", id, "name", option.get("description")));
            }
        return options;
    }

    /** A one-page PDF (A6) with [lines] of text, its cross-reference table at the objects' offsets. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 24 380 Td 16 TL");
        for (String line : lines)
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replace("\u2013", "-").replace("\u20ac", "EUR")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /MediaBox [0 0 298 420] /Parent 2 0 R /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    static Object[] vehicle(String code) {
        for (Object[] v : FLEET) if (v[0].equals(code)) return v;
        // The fleet's other vehicles, made from their codes: 4720-4759 are twenty pairs, each pair of one kind
        // parked at one station (five rows of four stations 3 km apart, north-east of the three above)
        if (code.matches("47[2-5][0-9]")) {
            int pair = (Integer.parseInt(code) - 4720) / 2;
            Object[] kind = KINDS[pair % KINDS.length];
            return new Object[] {code, kind[0], kind[1], 48.245 + pair / 4 * 0.03, 16.415 + pair % 4 * 0.04, kind[2]};
        }
        return null;
    }

    /** The other vehicles' kinds: kind, provider, lock kind. */
    private static final Object[][] KINDS = {{"Scooter", "tier", "automatic"}, {"Bike", "nextbike", "combination"}, {"E-bike", "moqo", "bluetooth"}};

    /**
     * The transport mode of the app's catalogue that a product is for: a product named after a mode is that mode, a fleet
     * partner's product its vehicles' sharing ({@link #KINDS}), a taxi service's the taxi; the other products are public
     * transport offers (the shop's and the routes' public tickets, the passes, the step products, a coach, a ferry),
     * whose request names no mode: the bus (Transit's first mode, the line of a place that no other line passes).
     */
    static String mode(String type, String provider) {
        if (java.util.Set.of("bus", "tram", "metro", "train", "car").contains(type)) return type;
        for (Object[] kind : KINDS) if (kind[1].equals(provider)) return kind[0].equals("Scooter") ? "escooter" : "bikesharing";
        for (Object[] taxi : Services.TAXIS) if (taxi[0].equals(provider)) return "taxi";
        return "bus";
    }

    /** Every vehicle of the fleet, the three above and the others. */
    static java.util.List<Object[]> fleet() {
        java.util.List<Object[]> all = new java.util.ArrayList<>(java.util.Arrays.asList(FLEET));
        for (int code = 4720; code < 4760; code++) all.add(vehicle(String.valueOf(code)));
        return all;
    }

    /** The ride of the vehicle with [code]: its flow, the user's active one. */
    private JsonObject unlock(Accounts.User user, String code) {
        Object[] v = vehicle(code);
        if (v == null) throw new Backend.Refusal(404, "unknown_vehicle", "No vehicle with the code " + code);
        for (JsonObject f : flows.values())
            if (f.has("active_ride") && code.equals(f.get("vehicle").getAsString()))
                throw new Backend.Refusal(409, "vehicle_in_use", v[1] + " " + code + " is in use");
        JsonObject home = Transit.station((Double) v[3], (Double) v[4]);
        JsonObject place = obj("coordinate", home.get("coordinate"), "name", home.get("name"));
        JsonArray actions = new JsonArray();
        actions.add(obj("intent", obj("id", "active-ride-pause", "title", obj("text", "Pause ride"), "style", "secondary")));
        actions.add(obj("intent", obj("id", "active-ride-end-ride", "title", obj("text", "End ride"), "style", "primary")));
        boolean combination = v[5].equals("combination");
        JsonArray codes = new JsonArray();
        codes.add(obj("bike", code, "code", String.format("%04d", Math.floorMod(code.hashCode() * 31, 10_000))));
        String id = Backend.newId("flow");
        JsonObject flow = obj("id", id, "vehicle", code, "started", System.currentTimeMillis(), "active_ride", obj(
                "title", v[1] + " " + code, "provider", v[2], "subtitle", home.get("name"), "state", "active", "actions", actions,
                "locations", obj("start", place, "end", place), "lock", combination ? obj("combination", codes) : v[5].equals("bluetooth") ? obj("moqo", moqo("LOCK-" + code)) : obj("automatic", obj()),
                "end_ride_requires_location", combination,
                "end_ride_location", obj("location", home.get("coordinate"), "tolerance", 150.0, "warning", "Park within 150 m of " + home.get("name").getAsString())));
        // The rides of the fleet's vehicles beyond the three of FLEET (4711-4713), where they end at a station, carry
        // their map (its stations: the ride's map items)
        if (combination && !code.matches("471[1-3]")) flow.getAsJsonObject("active_ride").addProperty("nearby_url", "v1/flow/" + id + "/stations");
        flows.put(id, flow);
        owners.put(id, user);
        user.stash.addProperty("active", id);
        if (!reported(code).isEmpty()) flow = damages(flow, v);
        return strip(flow);
    }

    /**
     * The damages screen a vehicle with reported damages opens with: its damages, the report of another (the report
     * action, with the damages reported so far) and the continue to its ride (the flow's "ride", until then).
     */
    private JsonObject damages(JsonObject ride, Object[] v) {
        JsonArray reported = new JsonArray();
        for (String[] d : reported((String) v[0])) reported.add(obj("name", d[0], "description", d[1]));
        JsonArray actions = new JsonArray();
        actions.add(obj("intent", obj("id", "continue", "title", obj("text", "Unlock"), "style", "primary")));
        JsonObject flow = obj("id", ride.get("id"), "vehicle", ride.get("vehicle"), "started", ride.get("started"), "ride", ride, "damages",
                obj("title", "Reported damages", "text", v[1] + " " + v[0] + " has " + reported.size() + " reported damages", "phone", "+43 1 000",
                        "damages", reported, "actions", actions, "inline_action", obj("report", obj("title", obj("text", "Report a damage"),
                                "provider", v[2], "provider_id", v[0], "existing_damages", reported))));
        flows.put(flow.get("id").getAsString(), flow);
        return flow;
    }

    /** The flow continued from its damages screen: its ride. */
    private JsonObject start(Backend.Call c) {
        JsonObject ride = own(c).getAsJsonObject("ride");
        flows.put(c.arg(1), ride);
        return strip(ride);
    }

    /** A Bluetooth lock's parameters in a ride: its identifier, seed and key (Base64), its features (none). */
    private static JsonObject moqo(String identifier) {
        byte[][] keys = lock(identifier);
        java.util.Base64.Encoder base64 = java.util.Base64.getEncoder();
        return obj("identifier", identifier, "seed", base64.encodeToString(keys[0]), "key", base64.encodeToString(keys[1]), "features", new JsonArray());
    }

    /** The ride saved: its new state, or its end (at a station where it asks for one). */
    private Object ride(Backend.Call c) {
        JsonObject flow = own(c), ride = flow.getAsJsonObject("active_ride");
        JsonObject saved = c.object().has("active_ride") ? c.object().getAsJsonObject("active_ride") : new JsonObject();
        JsonElement end = saved.get("terminated");
        if (end == null || end.isJsonNull()) {
            if (saved.has("state")) ride.add("state", saved.get("state"));
            // The pause action of a paused ride resumes it, and says so.
            for (JsonElement a : ride.getAsJsonArray("actions")) if (a.getAsJsonObject().getAsJsonObject("intent").get("id").getAsString().equals("active-ride-pause"))
                a.getAsJsonObject().getAsJsonObject("intent").add("title", obj("text", "paused".equals(string(ride, "state")) ? "Resume ride" : "Pause ride"));
            return strip(flow);
        }
        JsonObject terminated = end.getAsJsonObject();
        if (ride.get("end_ride_requires_location").getAsBoolean() && !terminated.has("location") && !terminated.has("return_station"))
            throw new Backend.Refusal(422, "end_location_required", "End the ride at a station");
        Accounts.User user = owners.get(flow.get("id").getAsString());
        long minutes = Math.max(1, (System.currentTimeMillis() - flow.get("started").getAsLong() + 59_999) / 60_000);
        JsonObject ticket = obj("id", Backend.newId("T"), "status", "expired", "abroad", false,
                "travel_date", LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)),
                "images", new JsonArray(), "payment_options", new JsonArray(), "title", ride.get("title").getAsString() + " – " + minutes + " min",
                "price", price(100 * (int) ((minutes + 9) / 10)), "email", user.email());
        user.tickets.add(ticket);
        if (flow.get("id").getAsString().equals(string(user.stash, "active"))) user.stash.add("active", null);
        JsonObject done = obj("id", flow.get("id"), "success", obj("ticket_id", ticket.get("id"),
                "ui", obj("title", obj("text", "Ride ended"), "message", obj("text", ticket.get("title").getAsString()))));
        done.getAsJsonObject("success").getAsJsonObject("ui").add("actions", rideReport(flow.get("vehicle").getAsString()));
        // A ride ended at a station picked on its map says where
        if (terminated.has("return_station") && terminated.get("return_station").getAsString().startsWith("station:")) {
            String[] at = terminated.get("return_station").getAsString().split(":");
            done.getAsJsonObject("success").getAsJsonObject("ui").add("message", obj("text", ticket.get("title").getAsString() + ", ended at "
                    + Transit.name(Double.parseDouble(at[1]), Double.parseDouble(at[2]))));
        }
        flows.put(flow.get("id").getAsString(), done);
        return done;
    }

    /**
     * The stations of a ride's map (its {@code nearby_url}) inside the box the map shows ("swLon,swLat,neLon,neLat"):
     * the grid's points there, at most 50, each a station of the ride's partner, as the ride's map items.
     */
    private JsonObject stations(Backend.Call c) {
        JsonObject flow = flows.get(c.arg(1));
        if (flow == null || !flow.has("active_ride")) throw new Backend.Refusal(404, "not_found", "No ride " + c.arg(1));
        JsonObject ride = flow.getAsJsonObject("active_ride");
        String[] box = c.query.getOrDefault("bbox", "").split(",");
        JsonArray nearby = new JsonArray();
        if (box.length == 4) {
            double w = Double.parseDouble(box[0]), s = Double.parseDouble(box[1]), e = Double.parseDouble(box[2]), n = Double.parseDouble(box[3]);
            for (long i = (long) Math.ceil(s / Transit.GRID); i * Transit.GRID <= n && nearby.size() < 50; i++)
                for (long j = (long) Math.ceil(w / Transit.GRID); j * Transit.GRID <= e && nearby.size() < 50; j++) {
                    double lat = Math.round(i * Transit.GRID * 10_000) / 10_000.0, lon = Math.round(j * Transit.GRID * 10_000) / 10_000.0;
                    nearby.add(obj("partner", obj("id", String.format(Locale.ROOT, "station:%.4f:%.4f", lat, lon), "provider", ride.get("provider"),
                            "coordinate", Transit.coordinate(lat, lon), "title", Transit.name(lat, lon), "subtitle", ride.get("provider").getAsString() + " station",
                            "actions", new JsonArray())));
                }
        }
        return obj("blips", new JsonArray(), "nearby", nearby);
    }

    /** The ended ride's receipt offers the report of a damage of its vehicle (with the damages reported so far). */
    private JsonArray rideReport(String code) {
        Object[] v = vehicle(code);
        JsonArray reported = new JsonArray(), actions = new JsonArray();
        for (String[] d : reported(code)) reported.add(obj("name", d[0], "description", d[1]));
        actions.add(obj("report", obj("title", obj("text", "Report a damage"), "style", "secondary", "provider", v[2], "provider_id", code,
                "existing_damages", reported)));
        return actions;
    }

    /** A flow's current screen; a pending booking completes on its next read, into the success screen and a ticket. */
    /** A summary saved with another of its offers selected: the flow's selected offer and its price follow it. */
    private Object choose(Backend.Call c) {
        JsonObject summary = own(c).getAsJsonObject("summary"), saved = c.object().getAsJsonObject("summary");
        if (saved != null && travelReason(saved) != null && travelReason(saved).isBlank())
            throw new Backend.Refusal(422, "travel_reason_required", "Give the reason of your trip");
        if (summary != null && saved != null && saved.has("item")) {
            String chosen = null;
            for (JsonElement e : saved.getAsJsonObject("item").getAsJsonArray("offers"))
                if (e.getAsJsonObject().has("selected") && e.getAsJsonObject().get("selected").getAsBoolean()) chosen = string(e.getAsJsonObject(), "id");
            for (JsonElement e : summary.getAsJsonObject("item").getAsJsonArray("offers"))
                if (chosen != null && chosen.equals(string(e.getAsJsonObject(), "id"))) {
                    for (JsonElement o : summary.getAsJsonObject("item").getAsJsonArray("offers"))
                        o.getAsJsonObject().addProperty("selected", o == e);
                    summary.addProperty("next_step", "Buy for " + e.getAsJsonObject().get("price").getAsString());
                }
            // the seats chosen for an offer (its upgrades as saved)
            for (JsonElement s : saved.getAsJsonObject("item").getAsJsonArray("offers"))
                for (JsonElement e : summary.getAsJsonObject("item").getAsJsonArray("offers"))
                    if (s.getAsJsonObject().has("upgrades") && string(s.getAsJsonObject(), "id").equals(string(e.getAsJsonObject(), "id")))
                        e.getAsJsonObject().add("upgrades", s.getAsJsonObject().get("upgrades"));
        }
        // A summary saved with another of the user's payment options: its payment names that one
        JsonObject option = summary == null || saved == null ? null : chosen(saved, owners.get(c.arg(1)));
        if (option != null && summary.has("payment")) summary.getAsJsonObject("payment").add("primary", paymentInfo(option));
        // A summary saved with the ticket's e-mail (the summary's e-mail step) keeps that address
        if (summary != null && saved != null && saved.has("email") && saved.get("email").isJsonObject()
                && string(saved.getAsJsonObject("email"), "value") != null && summary.has("email"))
            summary.getAsJsonObject("email").addProperty("value", string(saved.getAsJsonObject("email"), "value"));
        // A summary saved with its tutorial seen (done) keeps it
        if (summary != null && saved != null && summary.has("tutorial") && saved.has("tutorial") && saved.get("tutorial").isJsonObject())
            summary.add("tutorial", saved.get("tutorial"));
        // A summary saved with its trip's reason keeps it
        if (summary != null && saved != null && travelReason(saved) != null) summary.add("travel_reason", saved.get("travel_reason"));
        // A summary saved with other passengers (travellers, bikes, pets): the flow's summary has them
        if (summary != null && saved != null && own(c).has("passengers") && saved.has("passengers"))
            summary.add("passengers", saved.get("passengers"));
        // A summary saved with a departure picked (the departure sheet's): the flow's summary has it selected
        if (summary != null && saved != null && summary.has("departure") && departure(saved) != null) {
            summary.getAsJsonObject("departure").addProperty("selected", string(saved.getAsJsonObject("departure"), "selected"));
            summary.getAsJsonObject("departure").addProperty("selected_summary", "Departure at " + departure(saved));
        }
        return read(c);
    }

    /** The trip's reason a [summary] names (its travel_reason's reason), or null. */
    private static String travelReason(JsonObject summary) {
        return summary.has("travel_reason") && summary.get("travel_reason").isJsonObject() ? string(summary.getAsJsonObject("travel_reason"), "reason") : null;
    }

    /**
     * A flow opened for a product of {@link #DEPARTURE_PRODUCTS}: its summary requires the departure, none picked;
     * the departures are those from the next quarter hour after now (kept as the flow's "departures", in minutes of
     * the day), which the summary's options link lists.
     */
    private static void departureStep(JsonObject flow, String base) {
        flow.addProperty("step", "departure");
        java.time.LocalTime now = java.time.LocalTime.now();
        flow.addProperty("departures", (now.getHour() * 60 + now.getMinute()) / DEPARTURE_EVERY * DEPARTURE_EVERY + DEPARTURE_EVERY);
        flow.getAsJsonObject("summary").add("departure", obj("title", "Your departure", "header", "Departures",
                "messages", new JsonObject(), "options_url", base + "v1/flow/" + flow.get("id").getAsString() + "/departures",
                "more_label", "Later departures", "error_ui", new JsonObject()));
    }

    /**
     * A page of a departure pass's departures (the query's page, from 0): each every quarter hour from the flow's
     * first, its id the time ("dep-HHmm"), its platform and the pass's price; the link to the next page while there
     * is one.
     */
    private Object departures(Backend.Call c) {
        JsonObject flow = own(c);
        if (!flow.has("departures")) throw new Backend.Refusal(404, "not_found", "No departures for " + c.arg(1));
        int page = (int) c.number("page", 0), first = flow.get("departures").getAsInt();
        JsonArray options = new JsonArray();
        for (int i = page * DEPARTURES_PAGE; i < (page + 1) * DEPARTURES_PAGE; i++) {
            int at = (first + i * DEPARTURE_EVERY) % (24 * 60);
            String time = String.format("%02d:%02d", at / 60, at % 60);
            options.add(obj("id", "dep-" + time.replace(":", ""), "label", "Departure at " + time, "sublabel", "Platform " + (i % 3 + 1),
                    "right_label", price((Integer) PRODUCTS.get("public")[0][2])));
        }
        return obj("options", options, "more_url", page + 1 < DEPARTURE_PAGES ? c.base() + "v1/flow/" + c.arg(1) + "/departures?page=" + (page + 1) : null);
    }

    /** The time of the departure a [summary] has picked (its departure's selected id, "dep-HHmm"), or null. */
    private static String departure(JsonObject summary) {
        JsonObject departure = summary.has("departure") && summary.get("departure").isJsonObject() ? summary.getAsJsonObject("departure") : null;
        String id = departure == null ? null : string(departure, "selected");
        return id == null || !id.matches("dep-\\d{4}") ? null : id.substring(4, 6) + ":" + id.substring(6);
    }

    /** Who a summary books for: its travelling travellers by name, and the bikes and pets they take along. */
    private static String travellers(JsonObject summary) {
        JsonObject passengers = summary.has("passengers") ? summary.getAsJsonObject("passengers").getAsJsonObject("default") : null;
        if (passengers == null) return null;
        int travelling = 0;
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : passengers.getAsJsonArray("people")) {
            JsonObject person = e.getAsJsonObject();
            if (person.has("travelling") && !person.get("travelling").getAsBoolean()) continue;
            travelling++;
            String name = ((person.has("first_name") && !person.get("first_name").isJsonNull() ? string(person, "first_name") : "") + " "
                    + (person.has("last_name") && !person.get("last_name").isJsonNull() ? string(person, "last_name") : "")).trim();
            if (!name.isEmpty()) names.add(name);
        }
        int bikes = passengers.has("bikes") ? passengers.get("bikes").getAsInt() : 0, pets = passengers.has("pets") ? passengers.get("pets").getAsInt() : 0;
        return travelling + (travelling == 1 ? " traveller" : " travellers") + (names.isEmpty() ? "" : " (" + String.join(", ", names) + ")") + ", "
                + bikes + (bikes == 1 ? " bike, " : " bikes, ") + pets + (pets == 1 ? " pet" : " pets");
    }

    private Object read(Backend.Call c) {
        JsonObject flow = own(c);
        prerequisites(flow, owners.get(c.arg(1)), c.base());
        // Until the operator confirms it, a booking reads as pending (the pending step, its chatbot, asks again)
        if (flow.has("pending") && flow.has("booked") && System.currentTimeMillis() - submittedAt.getOrDefault(flow.get("id").getAsString(), 0L) < CONFIRMING)
            return strip(flow);
        if (flow.has("pending") && flow.has("booked")) {
            Accounts.User user = owners.get(flow.get("id").getAsString());
            JsonObject offer = flow.getAsJsonObject("booked");
            String title = flow.getAsJsonObject("summary").getAsJsonObject("item").getAsJsonObject("title").get("text").getAsString();
            JsonObject ticket = obj("id", Backend.newId("T"), "status", "active", "abroad", false,
                    "travel_date", LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)),
                    "images", new JsonArray(), "payment_options", new JsonArray(), "title", title + " – " + offer.get("name").getAsString()
                    + (seat(offer) == null ? "" : ", seat " + seat(offer)),
                    "price", offer.get("price"), "email", user.email());
            if (flow.has("travellers")) ticket.addProperty("title", ticket.get("title").getAsString() + ", " + flow.get("travellers").getAsString());
            if (flow.has("departure_at")) ticket.addProperty("title", ticket.get("title").getAsString() + ", departure at " + flow.get("departure_at").getAsString());
            // The ticket's details, which the app shows for the ticket (its link's message)
            ticket.add("link", obj("text", "Details", "message", ticket.get("title").getAsString() + ", " + ticket.get("price").getAsString() + ", valid "
                    + ticket.get("travel_date").getAsString() + (flow.has("paid_with") ? ", paid with " + flow.getAsJsonObject("paid_with").get("description").getAsString() : "")));
            if (flow.has("rental")) { // a rental's ticket is its booking, whose details the rental backend serves
                ticket.getAsJsonObject("link").addProperty("booking_details_url", c.base() + "v2/rental/bookings/" + ticket.get("id").getAsString());
                bookings.put(ticket.get("id").getAsString(), booking(ticket, flow.getAsJsonObject("rental")));
            }
            // The ticket's document, a PDF made for it (served at its file url); a document product's ticket is
            // that document, which its link opens. The ticket names the option that paid it (the summary's, else the
            // user's first that can pay).
            String document = c.base() + "documents/" + ticket.get("id").getAsString() + ".pdf";
            ticket.add("resources", obj("file_url", document));
            if (flow.has("document")) ticket.add("link", obj("text", "Ticket", "url", document));
            JsonObject paid = flow.has("paid_with") ? flow.getAsJsonObject("paid_with") : usable(user).isEmpty() ? null : usable(user).get(0);
            if (paid != null) ticket.getAsJsonArray("payment_options").add(paid.get("id"));
            documents.put(ticket.get("id").getAsString(), ticket);
            user.tickets.add(ticket);
            UserData.remove(user.stash.getAsJsonArray("stashed"), "id", flow.get("id").getAsString());
            flow = obj("id", flow.get("id"), "success", obj("ticket_id", ticket.get("id"),
                    "ui", obj("title", obj("text", "Ticket booked"), "message", obj("text", ticket.get("title").getAsString()))));
            flows.put(flow.get("id").getAsString(), flow);
        }
        return strip(flow);
    }

    /**
     * The summary's prerequisites as they stand for [user] (a product that needs them): the name while the profile has
     * none, the payment while no option is usable, the driving licence (with its capture page) until it is verified.
     */
    private void prerequisites(JsonObject flow, Accounts.User user, String base) {
        if (flow.has("step") && flow.has("summary")) {
            JsonArray open = new JsonArray();
            if (!stepDone(flow.get("step").getAsString(), user, flow.getAsJsonObject("summary"))) open.add(flow.get("step").getAsString());
            flow.getAsJsonObject("summary").add("prerequisites", open);
        }
        if (flow.has("push") && flow.has("summary")) {
            JsonObject consent = user.consents.get("account_push_notifications");
            JsonArray open = new JsonArray();
            if (consent == null || !"GRANTED".equals(string(consent, "value"))) open.add("push_notifications");
            flow.getAsJsonObject("summary").add("prerequisites", open);
        }
        if (flow.has("options") && flow.has("summary")) { // the options picker while the selected offer has no option chosen
            JsonArray open = new JsonArray();
            for (JsonElement e : flow.getAsJsonObject("summary").getAsJsonObject("item").getAsJsonArray("offers"))
                if (e.getAsJsonObject().has("selected") && e.getAsJsonObject().get("selected").getAsBoolean() && option(e.getAsJsonObject()) == null) open.add("options_picker");
            flow.getAsJsonObject("summary").add("prerequisites", open);
        }
        if (!flow.has("licence") || !flow.has("summary")) return;
        JsonObject summary = flow.getAsJsonObject("summary");
        JsonArray open = new JsonArray();
        if (!user.profile.has("first_name") || user.profile.get("first_name").isJsonNull()) open.add("name");
        if (!canPay(user)) open.add("payment");
        boolean verified = licensed.contains(user);
        if (!verified) open.add("driving_license");
        summary.add("driving_license", obj("status", verified ? "verified" : "missing",
                "capture_url", base + "dl/capture/" + flow.get("id").getAsString()));
        summary.add("prerequisites", open);
    }

    /**
     * Whether [user] has done what the summary's requirement [step] asks: registration an account (not anonymous),
     * e-mail the ticket's address in the [summary], address a home address, birthday a birth date in the profile; the
     * GPS the device's location, which only the app can tell (the server keeps it listed, the app's check leaves it once met).
     */
    private static boolean stepDone(String step, Accounts.User user, JsonObject summary) {
        switch (step) {
            // The student card (the summary's required card) validated; a discount card stored;
            // the code mailed for the flow entered (the user's pending code used up); the tutorial seen
            case "validate_discounts": return validCard(user, summary);
            case "discounts": return user.profile.has("discount_cards") && user.profile.get("discount_cards").isJsonArray()
                    && user.profile.getAsJsonArray("discount_cards").size() > 0;
            case "manual_code": return user.emailCode == null;
            case "redeem_code": return user.redeemed != null;
            case "tutorial": return summary.has("tutorial") && summary.getAsJsonObject("tutorial").has("done")
                    && summary.getAsJsonObject("tutorial").get("done").getAsBoolean();
            case "registration": return !"anonymous".equals(string(user.profile, "account_type"));
            case "email": return summary.has("email") && string(summary.getAsJsonObject("email"), "value") != null
                    && !string(summary.getAsJsonObject("email"), "value").isEmpty();
            case "address": return user.profile.has("address") && !user.profile.get("address").isJsonNull();
            case "birthday": return user.profile.has("birthday") && !user.profile.get("birthday").isJsonNull(); // the app's profile field
            case "phone": return user.profile.has("phone_confirmed") && user.profile.get("phone_confirmed").getAsBoolean();
            case "verify_email": return user.emailConfirmed;
            case "travel_reason": return travelReason(summary) != null && !travelReason(summary).isBlank();
            case "departure": return departure(summary) != null; // a departure picked
            case "secondary_email": return allowedAddress(summary) // an address of the domain, confirmed with its mailed code
                    && user.confirmedEmails.contains(string(summary.getAsJsonObject("email"), "value").toLowerCase());
            case "offer_picker": // an offer of the summary's item is selected
                for (JsonElement o : summary.getAsJsonObject("item").getAsJsonArray("offers"))
                    if (o.getAsJsonObject().has("selected") && o.getAsJsonObject().get("selected").getAsBoolean()) return true;
                return false;
            default: return false;
        }
    }

    /**
     * A flow opened for a product of {@link #CARD_STEP_PRODUCTS}: its summary requires [step]; a student pass's
     * summary names the card to validate (the catalogue's student card), a code pass's flow mails the user a code, a
     * guide pass's summary has its tutorial (one page, not done).
     */
    private static void cardStep(Backend b, JsonObject flow, String step, Accounts.User user) {
        flow.addProperty("step", step);
        JsonArray required = new JsonArray();
        required.add("student_card");
        if ("validate_discounts".equals(step)) flow.getAsJsonObject("summary").add("validate_discounts", obj("required", required));
        JsonArray pages = new JsonArray();
        pages.add(obj("headline", "Your pass", "body", "Show it with an ID when asked"));
        if ("tutorial".equals(step)) flow.getAsJsonObject("summary").add("tutorial", obj("done", false, "version", "1", "pages", pages));
        if ("manual_code".equals(step)) {
            user.emailCode = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            b.send(user.email(), "Your confirmation code: " + user.emailCode);
        }
    }

    /** A flow opened for a product of {@link #EMAIL_STEP_PRODUCTS}: its summary requires [step], an address of the campus's domain. */
    private static void secondaryEmailStep(JsonObject flow, String step) {
        flow.addProperty("step", step);
        JsonArray domains = new JsonArray();
        domains.add(CAMPUS_DOMAIN);
        JsonArray top = new JsonArray();
        top.add(obj("text", "Use your address at " + CAMPUS_DOMAIN, "type", "info"));
        flow.getAsJsonObject("summary").add("secondary_email", obj("allowed_domains", domains, "messages", obj("top", top),
                "button_text", "Use this address"));
    }

    /** Whether the [summary]'s e-mail (the ticket's address, as saved) is at one of its secondary e-mail's allowed domains. */
    private static boolean allowedAddress(JsonObject summary) {
        String address = summary.has("email") ? string(summary.getAsJsonObject("email"), "value") : null;
        if (address == null || !summary.has("secondary_email")) return false;
        String domain = address.substring(address.lastIndexOf('@') + 1).trim();
        for (JsonElement d : summary.getAsJsonObject("secondary_email").getAsJsonArray("allowed_domains"))
            if (address.contains("@") && d.getAsString().equalsIgnoreCase(domain)) return true;
        return false;
    }

    /** Whether [user] holds each card the [summary] requires, validated (its validation's state valid). */
    private static boolean validCard(Accounts.User user, JsonObject summary) {
        if (!summary.has("validate_discounts") || !user.profile.has("discount_cards") || !user.profile.get("discount_cards").isJsonArray()) return false;
        for (JsonElement id : summary.getAsJsonObject("validate_discounts").getAsJsonArray("required")) {
            boolean valid = false;
            for (JsonElement e : user.profile.getAsJsonArray("discount_cards")) {
                JsonObject card = e.getAsJsonObject(), validation = card.has("validation") && card.get("validation").isJsonObject() ? card.getAsJsonObject("validation") : null;
                if (id.getAsString().equals(string(card, "id")) && validation != null && "valid".equals(string(validation, "state"))) valid = true;
            }
            if (!valid) return false;
        }
        return true;
    }

    /** A train offer's seat reservation: one upgrade, its option selected, whose more options are the train's seats (none chosen). */
    private static JsonArray seatUpgrade() {
        JsonArray choices = new JsonArray(), items = new JsonArray(), trains = new JsonArray(), options = new JsonArray(), upgrades = new JsonArray();
        for (String[] seat : SEATS) choices.add(obj("id", seat[0], "label", seat[1]));
        items.add(obj("title", "Seat", "choices", choices));
        trains.add(obj("items", items));
        options.add(obj("id", "seat", "name", "Seat reservation", "price", price(0), "selected", true,
                "more_options", obj("title", "Choose your seat", "messages", new JsonObject(), "trains", trains)));
        upgrades.add(obj("options", options));
        return upgrades;
    }

    /** A coach offer's upgrade: its options, none selected. */
    private static JsonArray optionsUpgrade() {
        JsonArray options = new JsonArray(), upgrades = new JsonArray();
        for (Object[] o : OPTIONS) options.add(obj("id", o[0], "name", o[1], "price", "+ " + price((Integer) o[2]), "selected", false));
        upgrades.add(obj("options", options));
        return upgrades;
    }

    /** The id of the option selected in [offer]'s upgrades that have no more options (not a seat), or null. */
    private static String option(JsonObject offer) {
        if (!offer.has("upgrades")) return null;
        for (JsonElement u : offer.getAsJsonArray("upgrades"))
            for (JsonElement o : u.getAsJsonObject().getAsJsonArray("options"))
                if ((!o.getAsJsonObject().has("more_options") || o.getAsJsonObject().get("more_options").isJsonNull()) && o.getAsJsonObject().has("selected") && o.getAsJsonObject().get("selected").getAsBoolean())
                    return string(o.getAsJsonObject(), "id");
        return null;
    }

    /** The seat chosen in [offer]'s upgrades (the label of a selected choice), or null. */
    private static String seat(JsonObject offer) {
        if (!offer.has("upgrades")) return null;
        for (JsonElement u : offer.getAsJsonArray("upgrades"))
            for (JsonElement o : u.getAsJsonObject().getAsJsonArray("options")) {
                JsonElement more = o.getAsJsonObject().get("more_options");
                if (more == null || more.isJsonNull()) continue;
                for (JsonElement t : more.getAsJsonObject().getAsJsonArray("trains"))
                    for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items"))
                        for (JsonElement c : i.getAsJsonObject().getAsJsonArray("choices"))
                            if (c.getAsJsonObject().has("selected") && c.getAsJsonObject().get("selected").getAsBoolean())
                                return string(c.getAsJsonObject(), "label");
            }
        return null;
    }

    /**
     * The summary's payment while the user has more than one option that can pay: their default one (else the
     * first) pays, the others are its alternatives.
     */
    private static void payment(JsonObject summary, Accounts.User user) {
        java.util.List<JsonObject> usable = usable(user);
        if (usable.size() < 2) return;
        JsonObject primary = usable.get(0);
        for (JsonObject o : usable) if (o.has("default") && o.get("default").getAsBoolean()) primary = o;
        summary.addProperty("editable", true);
        summary.add("payment", obj("fallback_required", false, "failed", false, "alternatives", true, "primary", paymentInfo(primary)));
    }

    /** An option as the summary's payment names it. */
    private static JsonObject paymentInfo(JsonObject option) {
        return obj("id", option.get("id"), "type", "credit_card", "title", option.get("description"));
    }

    /** The user's option that the summary's payment names as paying, if it is one of theirs that can pay. */
    private static JsonObject chosen(JsonObject summary, Accounts.User user) {
        JsonObject payment = summary.has("payment") && summary.get("payment").isJsonObject() ? summary.getAsJsonObject("payment") : null;
        String id = payment == null || !payment.has("primary") || !payment.get("primary").isJsonObject() ? null : string(payment.getAsJsonObject("primary"), "id");
        for (JsonObject o : usable(user)) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private static java.util.List<JsonObject> usable(Accounts.User user) {
        java.util.List<JsonObject> usable = new java.util.ArrayList<>();
        for (JsonElement o : user.paymentOptions)
            if (!o.getAsJsonObject().has("initialized") || o.getAsJsonObject().get("initialized").getAsBoolean()) usable.add(o.getAsJsonObject());
        return usable;
    }

    private static boolean canPay(Accounts.User user) {
        boolean canPay = false;
        for (JsonElement o : user.paymentOptions)
            canPay |= !o.getAsJsonObject().has("initialized") || o.getAsJsonObject().get("initialized").getAsBoolean();
        return canPay;
    }

    private JsonObject own(Backend.Call c) {
        JsonObject flow = flows.get(c.arg(1));
        if (flow == null || owners.get(c.arg(1)) != c.user()) throw new Backend.Refusal(404, "not_found", "No flow " + c.arg(1));
        return flow;
    }

    private JsonObject error(JsonObject flow, String title, String message) {
        JsonObject next = obj("id", flow.get("id"), "summary", flow.get("summary"), "error",
                obj("title", title, "message", message)); // the error is the screen's data itself, as the app reads it
        return strip(next);
    }

    /** The flow as the app reads it (without the server's own bookkeeping). */
    private static JsonObject strip(JsonObject flow) {
        JsonObject copy = flow.deepCopy();
        copy.remove("booked");
        copy.remove("paid_with");
        copy.remove("vehicle");
        copy.remove("started");
        copy.remove("ride");
        copy.remove("licence");
        copy.remove("seats");
        copy.remove("push");
        copy.remove("rental");
        copy.remove("document");
        copy.remove("passengers");
        copy.remove("travellers");
        copy.remove("departures");
        copy.remove("departure_at");
        // The screen after the summary stands alone (the app shows a flow's summary before its other screens)
        if (copy.has("pending") || copy.has("error")) copy.remove("summary");
        return copy;
    }

    private static JsonObject ticket(Accounts.User user, String id) {
        JsonObject ticket = UserData.find(user.tickets, "id", id);
        if (ticket == null) throw new Backend.Refusal(404, "not_found", "No ticket " + id);
        return ticket;
    }

    /** The offers sold for a product type (id, name, price in cents), or null; the shop promotes them. */
    static Object[][] offers(String type) {
        return PRODUCTS.get(type);
    }

    static String price(int cents) {
        return String.format(Locale.GERMANY, "%d,%02d €", cents / 100, cents % 100);
    }
}
