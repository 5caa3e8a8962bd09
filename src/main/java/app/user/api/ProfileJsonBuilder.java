/*
 * Fills a caller-supplied JsonObjectBuilder with user profile fields, one key per setter, and
 * encodes structured values with the Json instance from jsonUtil. Setters may be called in any
 * order and any subset. Keys never set stay absent, while passing null where it is allowed writes
 * the key with a JSON null. Calling a setter again replaces the key's value. Every setter except
 * setMobilityProfile returns the element the key held before, not the one just written.
 */
package app.user.api;

import app.ticketing.JsonUtil;
import app.user.model.DiscountCard;
import app.user.model.TravelPreferencesJson;
import app.user.model.UserAddress;

import mobility.profile.MobilityProfileGroup;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileJsonBuilder {

    public final JsonUtil jsonUtil;

    /**
     * Shared with the caller, which builds the final object after the setters have run.
     */
    public final JsonObjectBuilder jsonObject;

    public ProfileJsonBuilder(JsonUtil jsonUtil, JsonObjectBuilder jsonObject) {
        // Both collaborators are required; jsonUtil supplies the Json instance for every
        // structured value.
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.jsonUtil = jsonUtil;
        this.jsonObject = jsonObject;
    }

    /**
     * Forwards to writeSecondaryEmails; it serves as the putJsonArray block.
     */
    public static Unit secondaryEmailsLambda(Set set, ProfileJsonBuilder builder, JsonArrayBuilder arrayBuilder) {
        return writeSecondaryEmails(set, builder, arrayBuilder);
    }

    /**
     * Encodes each email as a JSON string in the set's iteration order; an empty set leaves the
     * array empty.
     */
    public static final Unit writeSecondaryEmails(Set set, ProfileJsonBuilder builder, JsonArrayBuilder arrayBuilder) {
        Intrinsics.checkNotNullParameter(arrayBuilder, "$this$putJsonArray");
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Json format = builder.jsonUtil.getJson();
            format.getSerializersModule();
            arrayBuilder.add(format.encodeToJsonElement(StringSerializer.INSTANCE, (String) it.next()));
        }
        return Unit.INSTANCE;
    }

    public final JsonElement setAddress(UserAddress userAddressJson) {
        JsonObjectBuilder builder = this.jsonObject;
        JsonElement element;
        // A null address writes address: null instead of leaving the key out.
        if (userAddressJson != null) {
            Json format = this.jsonUtil.getJson();
            format.getSerializersModule();
            element = format.encodeToJsonElement(UserAddress.Companion.serializer(), userAddressJson);
            if (element == null) {
                element = JsonNull.INSTANCE;
            }
        } else {
            element = JsonNull.INSTANCE;
        }
        return builder.put("address", element);
    }

    public final JsonElement setBirthday(LocalDate localDate) {
        // ISO_DATE on a LocalDate gives year-month-day text with no zone; a null date becomes JSON
        // null.
        return JsonElementBuildersKt.put(this.jsonObject, "birthday", localDate != null ? DateTimeFormatter.ISO_DATE.format(localDate) : null);
    }

    public final JsonElement setDiscountCards(List list) {
        JsonObjectBuilder builder = this.jsonObject;
        JsonElement element;
        if (list != null) {
            Json format = this.jsonUtil.getJson();
            format.getSerializersModule();
            // Encoded as a JSON array of discount cards; null writes discount_cards: null.
            element = format.encodeToJsonElement(new ArrayListSerializer(DiscountCard.Companion.serializer()), list);
        } else {
            element = JsonNull.INSTANCE;
        }
        return builder.put("discount_cards", element);
    }

    public final JsonElement setEmail(String str) {
        // A plain string put; a null string yields JSON null for the key.
        return JsonElementBuildersKt.put(this.jsonObject, "email", str);
    }

    public final JsonElement setFirstName(String str) {
        return JsonElementBuildersKt.put(this.jsonObject, "first_name", str);
    }

    public final JsonElement setLastName(String str) {
        return JsonElementBuildersKt.put(this.jsonObject, "last_name", str);
    }

    public final ProfileJsonBuilder setMobilityProfile(Map map) {
        JsonObjectBuilder builder = this.jsonObject;
        JsonElement element = JsonNull.INSTANCE;
        if (map != null) {
            Json format = this.jsonUtil.getJson();
            format.getSerializersModule();
            // The map is encoded as an object keyed by its string keys, in the map's iteration
            // order.
            JsonElement encode = format.encodeToJsonElement(new LinkedHashMapSerializer(StringSerializer.INSTANCE, MobilityProfileGroup.Companion.serializer()), map);
            if (encode == null) {
                encode = element;
            }
            element = encode;
        }
        builder.put("mobility_profile", element);
        // Unlike the other setters, this returns the builder itself, so calls can be chained.
        return this;
    }

    public final JsonElement setPassword(String str) {
        return JsonElementBuildersKt.put(this.jsonObject, "password", str);
    }

    public final JsonElement setPhone(String str) {
        return JsonElementBuildersKt.put(this.jsonObject, "phone", str);
    }

    public final JsonElement setSecondaryEmails(Set emails) {
        Intrinsics.checkNotNullParameter(emails, "emails");
        // emails must be non-null, so the key always gets an array, possibly an empty one.
        return JsonElementBuildersKt.putJsonArray(this.jsonObject, "secondary_emails", given0 -> secondaryEmailsLambda(emails, this, (JsonArrayBuilder) given0));
    }

    public final JsonElement setTravelPreferences(TravelPreferencesJson travelPreferencesJson) {
        // The argument is required, so travel_preferences is never written as null here.
        Intrinsics.checkNotNullParameter(travelPreferencesJson, "travelPreferences");
        JsonObjectBuilder builder = this.jsonObject;
        Json format = this.jsonUtil.getJson();
        format.getSerializersModule();
        return builder.put("travel_preferences", format.encodeToJsonElement(TravelPreferencesJson.Companion.serializer(), travelPreferencesJson));
    }

    public final JsonElement setWheelchair(Boolean bool) {
        // A Boolean put: null writes wheelchair: null, otherwise JSON true or false.
        return JsonElementBuildersKt.put(this.jsonObject, "wheelchair", bool);
    }
}
