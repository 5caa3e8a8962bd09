/*
 * Serializes PartnerActions as a bare list of actions rather than as an object. The descriptor and
 * encoding use a list of Action's serializer over getActions(). Decoding reads through
 * ElementSerializer wrapped around the same serializer, then wraps the resulting list in a new
 * PartnerActions.
 */
package action;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import app.device.util.ElementSerializer;

import java.util.List;

public final class ActionListSerializer implements KSerializer<PartnerActions> {
    public static final ActionListSerializer INSTANCE = new ActionListSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.ListSerializer(Action.Companion.serializer()).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, PartnerActions value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeSerializableValue(BuiltinSerializersKt.ListSerializer(Action.Companion.serializer()), value.getActions());
    }

    @Override
    public PartnerActions deserialize(Decoder decoder) {
        List list;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoded value is cast to List without a check, and each element is produced by
        // ActionKeySerializer through Action.Companion.
        list = (List) decoder.decodeSerializableValue(new ElementSerializer(Action.Companion.serializer()));
        return new PartnerActions(list);
    }
}
