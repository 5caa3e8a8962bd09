/*
 * Chooses how to decode a payment option by looking at which keys the raw JSON object carries, so
 * the payload needs no separate type field. A "credit_card" key selects the credit-card option
 * serializer and a "b2b" key selects the B2B one. Any other object fails with a
 * SerializationException.
 */
package payment;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

public final class PaymentOptionSerializer extends JsonContentPolymorphicSerializer<PaymentOption> {
    public static final PaymentOptionSerializer INSTANCE = new PaymentOptionSerializer();

    public PaymentOptionSerializer() {
        super(Reflection.getOrCreateKotlinClass(PaymentOption.class));
    }

    @Override
    public DeserializationStrategy<PaymentOption> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        KSerializer serializer;
        // This check runs before the "b2b" check, so an object that holds both keys decodes as a
        // credit-card option.
        if (JsonElementKt.getJsonObject(element).containsKey("credit_card")) {
            serializer = CCPaymentOption.Companion.serializer();
            return serializer;
        }
        if (JsonElementKt.getJsonObject(element).containsKey("b2b")) {
            serializer = B2BPaymentOption.Companion.serializer();
            return serializer;
        }
        throw new SerializationException("Encountered unknown PaymentOptionType");
    }
}
