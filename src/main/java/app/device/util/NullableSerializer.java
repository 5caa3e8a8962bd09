/*
 * Wraps an element serializer so that reading never throws and writing skips null. The descriptor
 * is the element's own. Decoding falls back to null on any error, and encoding delegates only for
 * non-null values.
 */
package app.device.util;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NullableSerializer<T> implements KSerializer<T> {
    public final KSerializer<T> elementSerializer;

    public NullableSerializer(KSerializer<T> elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        this.elementSerializer = elementSerializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.elementSerializer.getDescriptor();
    }

    // A value that fails to decode is read as null.
    @Override
    public T deserialize(Decoder decoder) {
        Object result;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        try {
            Result.Companion companion = Result.Companion;
            result = (decoder.decodeSerializableValue(this.elementSerializer));
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(throwable));
        }
        // The catch stores a Result.Failure, so this check tells a thrown error apart from a
        // decoded value. A value that decodes to null also comes back as null.
        if ((result instanceof Result.Failure)) {
            return null;
        }
        return (T) result;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value writes nothing at all, not an explicit null.
        if (value != null) {
            encoder.encodeSerializableValue(this.elementSerializer, value);
        }
    }
}
