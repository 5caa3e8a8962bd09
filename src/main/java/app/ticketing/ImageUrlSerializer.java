/*
 * kotlinx.serialization serializer that stores a UIImage as a plain URL string. Decoding always
 * yields a UIImage.Url with a null placeholder and a null fallback. Encoding accepts only
 * UIImage.Url and throws TypeCastException for any other subtype, so a round trip keeps just the
 * URL.
 */
package app.ticketing;

import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ImageUrlSerializer implements KSerializer<UIImage> {
    public static final ImageUrlSerializer INSTANCE = new ImageUrlSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Reuses the built-in String descriptor, so formats see a primitive string field.
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    @Override
    public UIImage deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new UIImage.Url(decoder.decodeString(), (Integer) null, (UIImage.Resource) null);
    }

    @Override
    public void serialize(Encoder encoder, UIImage value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof UIImage.Url) {
            encoder.encodeString(((UIImage.Url) value).getValue());
            return;
        }
        throw new TypeCastException("We support only Image.Url for this serializer");
    }
}
