/*
 * Serializes a UIImage as just its name, or as null. Encoding accepts only UIImage.ByName, and
 * decoding looks the name up through GalriNix and rebuilds a ByName wrapping a resource with that
 * id.
 */
package app.ticketing;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import at.mobility.external_assets.GalriNix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.SerializationException;

public final class ImageByNameSerializer implements KSerializer<UIImage> {
    public static final ImageByNameSerializer INSTANCE = new ImageByNameSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor is that of a nullable String, matching the nullable string written by
        // encodeValue and read back in deserialize.
        return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, UIImage value) {
        encodeValue(encoder, value);
    }

    @Override
    public UIImage deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String name = (String) decoder.decodeNullableSerializableValue(BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
        if (name == null) {
            return null;
        }
        Integer assetId = GalriNix.INSTANCE.assetIdForName(name);
        // A name that GalriNix does not know also decodes to null instead of failing, so
        // unknown names are dropped silently.
        if (assetId == null) {
            return (UIImage) null;
        }
        // Only the name is written out. The wrapped Resource is rebuilt on every decode from the
        // looked-up id with tint AUTO, so any other resource a ByName held before encoding is not
        // kept.
        return new UIImage.ByName(name, new UIImage.Resource(assetId.intValue(), 0, UIImage.TintMode.AUTO));
    }

    public void encodeValue(Encoder encoder, UIImage value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (value == null) {
            encoder.encodeNull();
        } else {
            // Any other UIImage subtype throws SerializationException, so only images built by
            // name can pass through this serializer.
            if (!(value instanceof UIImage.ByName)) {
                throw new SerializationException("We support only Image.ByName for this serializer");
            }
            encoder.encodeString(((UIImage.ByName) value).getName());
        }
    }
}
