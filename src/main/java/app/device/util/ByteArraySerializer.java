/*
 * Stores byte arrays as Base64 text in kotlinx.serialization formats. The descriptor is the
 * built-in String serializer's, so formats see a string field. serialize hands the bytes to
 * encodeBytes, which Base64-encodes them, and deserialize decodes a string with the same flag.
 */
package app.device.util;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.StringCompanionObject;

public final class ByteArraySerializer implements KSerializer<byte[]> {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, byte[] bArr) {
        encodeBytes(encoder, (byte[]) bArr);
    }

    @Override
    public byte[] deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Flag 0 is Base64.DEFAULT; malformed input makes android.util.Base64.decode throw
        // IllegalArgumentException, which fails the whole deserialization.
        byte[] bArrDecode = Base64.decode(decoder.decodeString(), 0);
        Intrinsics.checkNotNullExpressionValue(bArrDecode, "decode(...)");
        return bArrDecode;
    }

    public void encodeBytes(Encoder encoder, byte[] bArr) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bArr, "value");
        // DEFAULT wraps long output with line breaks, which decode with the same flag accepts.
        String strEncodeToString = Base64.encodeToString(bArr, 0);
        Intrinsics.checkNotNull(strEncodeToString);
        encoder.encodeString(strEncodeToString);
    }
}
