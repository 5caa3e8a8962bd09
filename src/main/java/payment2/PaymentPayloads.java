/*
 * Builds single-key JSON request bodies: a card encoded with its own serializer under
 * "credit_card", a boolean under "default", or a string under "fallback_id". For example,
 * defaultPayload(true) yields {"default":true}.
 */
package payment2;

import payment.CreditCard;

import app.ticketing.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class PaymentPayloads {
   public static final PaymentPayloads instance = new PaymentPayloads();

   public final JsonObject creditCardPayload(CreditCard value) {
      Intrinsics.checkNotNullParameter(value, "value");
      JsonObjectBuilder builder = new JsonObjectBuilder();
      Json json = JsonUtil.Companion.getInstance().getJson();
      json.getSerializersModule();
      // Nests the card as a JSON object, not as a string, using the shared Json configuration.
      builder.put("credit_card", json.encodeToJsonElement(CreditCard.Companion.serializer(), value));
      return builder.build();
   }

   public final JsonObject defaultPayload(boolean isDefault) {
      JsonObjectBuilder builder = new JsonObjectBuilder();
      JsonElementBuildersKt.put(builder, "default", isDefault);
      return builder.build();
   }

   public final JsonObject fallbackIdPayload(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      JsonObjectBuilder builder = new JsonObjectBuilder();
      JsonElementBuildersKt.put(builder, "fallback_id", value);
      return builder.build();
   }
}
