/*
 * Converts UIImage values to and from a single JSON string for kotlinx.serialization. serialize
 * Base64-encodes the bytes held by a UIImage.Base64, and deserialize passes the decoded string to
 * ImageExtensionsKt.decodeBase64Image. Callers share the single INSTANCE.
 */
package app.ticketing;

import android.util.Base64;

import kotlin.TypeCastException;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ImageBase64Serializer implements KSerializer {
    public static final ImageBase64Serializer INSTANCE = new ImageBase64Serializer();
    /**
     * The descriptor is taken from the built-in String serializer, so formats see this value as a
     * plain string.
     */
    public static final SerialDescriptor descriptor =
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (UIImage) value);
    }

    @Override
    public UIImage deserialize(Decoder decoder) {
        return ImageExtensionsKt.decodeBase64Image(decoder.decodeString());
    }

    public void serialize(Encoder encoder, UIImage value) {
        // Any other UIImage kind is rejected with TypeCastException instead of being written.
        if (!(value instanceof UIImage.Base64)) {
            throw new TypeCastException("We support only `UIImage.Base64` for this serializer");
        }
        String string = Base64.encodeToString(((UIImage.Base64) value).getValue(), Base64.DEFAULT);
        encoder.encodeString(string);
    }
}
