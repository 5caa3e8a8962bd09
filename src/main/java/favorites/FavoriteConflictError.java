/*
 * Models the body of a conflict response as an object with a required error member holding two
 * required strings, code and favorite_id, and provides kotlinx.serialization serializers for both
 * levels. Decoding reads the outer object, delegates the error member to DataSerializer and
 * records which fields arrived in a bit mask. The synthetic constructors reject any result with a
 * required bit missing. Encoding runs the other way through write$Self, writing elements in
 * descriptor index order. Serial names in the descriptors, not Java field names, set the JSON
 * keys.
 */
package favorites;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FavoriteConflictError {

    /**
     * Exposes serializer(), the entry point used when decoding this type from a string.
     */
    public static final Companion Companion = new Companion(null);

    public final Data error;

    /**
     * Deserialization constructor: seen holds a bit per decoded field, and a missing bit 1 means
     * "error" was absent, which PluginExceptionsKt.throwMissingFieldException reports as a failure.
     */
    public FavoriteConflictError(int seen, Data data, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteConflictErrorSerializer.INSTANCE.getDescriptor());
        }
        this.error = data;
    }

    /**
     * Writes the single element at index 0 with DataSerializer; the caller opens the structure
     * before and closes it after.
     */
    public static final void write$Self(FavoriteConflictError self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, FavoriteConflictError.Data.DataSerializer.INSTANCE, self.error);
    }

    public final Data getError() {
        return this.error;
    }

    /**
     * Singleton serializer for the outer object; it has one element, error, at index 0.
     */
    public static final class FavoriteConflictErrorSerializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final FavoriteConflictErrorSerializer INSTANCE = new FavoriteConflictErrorSerializer();

        public static final int $stable;

        static {
            $stable = 8;
            // Declares one element; the serial name string identifies the type in descriptors and
            // is independent of this class's package.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.domain.FavoriteConflictError", INSTANCE, 1);
            // false marks error as required, which is why decoding without it fails.
            pluginGeneratedSerialDescriptor.addElement("error", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Lists the serializer for each element in index order, here only DataSerializer for index
         * 0.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{FavoriteConflictError.Data.DataSerializer.INSTANCE};
        }

        /**
         * Works in one of two modes chosen by the decoder, then passes the seen mask to the
         * checking constructor so an absent error member raises a missing-field error.
         */
        @Override
        public FavoriteConflictError deserialize(Decoder decoder) {
            Object data;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode means the decoder supplies every element in order, so error is read
            // directly and counted as seen.
            if (compositeDecoder.decodeSequentially()) {
                data = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, FavoriteConflictError.Data.DataSerializer.INSTANCE, null);
                seen = 1;
            } else {
                boolean decoding = true;
                int seenMask = 0;
                Object decoded = null;
                // Otherwise elements arrive by index until the decoder signals the end with -1.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        // Any index other than 0 or -1 throws UnknownFieldException.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous value is passed back in, so a repeated error member is
                        // handed to the decoder along with what was already read.
                        decoded = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, FavoriteConflictError.Data.DataSerializer.INSTANCE, decoded);
                        seenMask |= 1;
                    }
                }
                seen = seenMask;
                data = decoded;
            }
            // endStructure must follow the last element read so the decoder can finish the object
            // before the result is built.
            compositeDecoder.endStructure(serialDescriptor);
            // seen is 1 when error arrived and 0 otherwise; the constructor throws for 0.
            return new FavoriteConflictError(seen, (Data) data, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavoriteConflictError) value);
        }

        /**
         * Opens the structure, lets write$Self emit the fields, then closes it; the encoder needs
         * these three calls in this order.
         */
        public final void serialize(Encoder encoder, FavoriteConflictError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            FavoriteConflictError.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * There are no type parameters, so the library's default implementation is used.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return FavoriteConflictErrorSerializer.INSTANCE;
        }
    }

    /**
     * Inner payload of the conflict: a code string and the id of the existing favorite, both
     * required.
     */
    @Serializable
    public static final class Data {

        public static final Companion Companion = new Companion(null);

        public final String code;
        public final String favoriteId;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return DataSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for the inner payload, with code at index 0 and favorite_id at
         * index 1.
         */
        public static final class DataSerializer implements GeneratedSerializer {

            private static final SerialDescriptor descriptor;

            public static final DataSerializer INSTANCE = new DataSerializer();

            public static final int $stable;

            static {
                $stable = 8;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.domain.FavoriteConflictError.Data", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("code", false);
                // The JSON key is favorite_id even though the Java field is favoriteId.
                pluginGeneratedSerialDescriptor.addElement("favorite_id", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Both elements are plain strings, listed in index order.
             */
            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer};
            }

            /**
             * Tracks code as bit 1 and favorite_id as bit 2. For example, a body with only code
             * yields seen 1, and the constructor then throws because 1 & 3 is not 3.
             */
            @Override
            public Data deserialize(Decoder decoder) {
                String favoriteId;
                String code;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Sequential mode reads code, then favorite_id, by index and marks both present
                // with 3.
                if (compositeDecoder.decodeSequentially()) {
                    String decodedCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    favoriteId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    code = decodedCode;
                    seen = 3;
                } else {
                    boolean decoding = true;
                    int seenMask = 0;
                    String decodedCode = null;
                    favoriteId = null;
                    // Keys may arrive in either order; each known index sets its own bit, and -1
                    // ends the loop.
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            decodedCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                        } else {
                            // Indices other than 0 and 1 throw UnknownFieldException.
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            favoriteId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                        }
                    }
                    code = decodedCode;
                    seen = seenMask;
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The checking constructor validates seen before storing the strings.
                return new Data(seen, code, favoriteId, null);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Data) value);
            }

            public final void serialize(Encoder encoder, Data value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                FavoriteConflictError.Data.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public Data(int seen, String code, String favoriteId, SerializationConstructorMarker serializationConstructorMarker) {
            // 3 is bits 1 and 2; if either code or favorite_id is missing, PluginExceptionsKt.throwMissingFieldException reports the
            // missing fields.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, DataSerializer.INSTANCE.getDescriptor());
            }
            this.code = code;
            this.favoriteId = favoriteId;
        }

        /**
         * Writes code at index 0 and favoriteId at index 1, matching the descriptor order.
         */
        public static final void write$Self(Data self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.code);
            output.encodeStringElement(serialDesc, 1, self.favoriteId);
        }

        public final String getCode() {
            return this.code;
        }

        public final String getFavoriteId() {
            return this.favoriteId;
        }
    }
}
