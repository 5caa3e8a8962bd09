/*
 * Decodes and encodes a JSON wrapper whose required "data" key holds an object with two required
 * strings, "id" and "line", using kotlinx.serialization. The outer serializer delegates the "data"
 * element to Data.DataSerializer, so decoding nests: the outer loop reads the data key and the
 * inner loop reads id and line. Each level collects a bit mask of the keys it saw and hands it to
 * its constructor, which throws when a required key is missing. Data.toLineModel converts the
 * decoded pair into a Favorite, taking the LineID from "line" and the favorite's own id from "id".
 * The outer type also defines value equality and hashing over its data.
 */
package favorites.data.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Favorite;
import app.model.FavoriteInfo;

@Serializable
public final class FavoriteLineResponse {

    public static final Companion Companion = new Companion(null);
    public final Data data;

    // seen is a bit mask of the elements that were present in the input
    public FavoriteLineResponse(int seen, Data data, SerializationConstructorMarker marker) {
        // Bit 0 stands for "data". An input without that key leaves seen at 0, and the library
        // throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteLineResponseSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    public static final void write$Self$api_prodRelease(FavoriteLineResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The nested object is written through Data's serializer, so it appears as a JSON object
        // under "data".
        output.encodeSerializableElement(serialDesc, 0, Data.DataSerializer.INSTANCE, self.data);
    }

    public final Data getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once. Otherwise the other object must be the same type
        // and hold equal data, compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof FavoriteLineResponse) {
                FavoriteLineResponse response = (FavoriteLineResponse) other;
                if (Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Relies on data being non-null, which holds for instances built by the decoder because
        // the constructor rejects a missing "data" key.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        // The label reads "Response" rather than the class name, so log output shows that prefix.
        return "Response(data=" + this.data + ")";
    }

    public static final class FavoriteLineResponseSerializer implements GeneratedSerializer {
        public static final FavoriteLineResponseSerializer INSTANCE = new FavoriteLineResponseSerializer();
        public static final int stableMarker;
        private static final SerialDescriptor descriptor;

        static {
            stableMarker = 8;
            // One element, "data", at index 0, required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteLineEndpoint.Response", INSTANCE, 1);
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write$Self$api_prodRelease(encoder, (FavoriteLineResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Data.DataSerializer.INSTANCE};
        }

        @Override
        public final FavoriteLineResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = FavoriteLineResponseSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean sequential = composite.decodeSequentially();
            // The mask starts at 1 for the in-order path, where the single element is always read.
            // The other path resets it to 0 and sets it only when the key is found.
            int seen = 1;
            Data data;
            if (sequential) {
                data = (Data) composite.decodeSerializableElement(descriptor, 0, Data.DataSerializer.INSTANCE, null);
            } else {
                int running = 1;
                seen = 0;
                data = null;
                // Reads keys until the decoder returns -1. Only index 0 is known, and anything
                // else raises UnknownFieldException. The earlier data value is passed along as the
                // previous value for the library's merge step.
                while (running != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        data = (Data) composite.decodeSerializableElement(descriptor, 0, Data.DataSerializer.INSTANCE, data);
                        seen = 1;
                        continue;
                    }
                    running = 0;
                }
            }
            composite.endStructure(descriptor);
            // The constructor checks the mask, so a body such as {} fails there rather than
            // producing a null data.
            return new FavoriteLineResponse(seen, data, null);
        }

        public final void write$Self$api_prodRelease(Encoder encoder, FavoriteLineResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = FavoriteLineResponseSerializer.descriptor;
            // Structure open, element writes and close must stay in this order for the encoder.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FavoriteLineResponse.write$Self$api_prodRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return FavoriteLineResponseSerializer.INSTANCE;
        }
    }

    /**
     * Inner object under "data". Both "id" and "line" are required strings, and it converts to the
     * app's Favorite model.
     */
    @Serializable
    public static final class Data {

        public static final Companion Companion = new Companion(null);
        public final String id;
        public final String line;

        public Data(int seen, String id, String line, SerializationConstructorMarker marker) {
            // Both bits 0 and 1 must be set. For example, {"id":"a"} gives seen = 1, and 1 & 3 = 1
            // is not 3, so the library throws a missing-field exception.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, DataSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.line = line;
        }

        public static final void write$Self$api_prodRelease(Data self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Both strings are written unconditionally, in index order: id, then line.
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.line);
        }

        public final Favorite toLineModel() {
            // Unlike FavoriteLineJson, the line identifier comes from "line" here, and "id" is
            // passed as the favorite's own id. LineID.validate fails if line is null before the
            // LineID is built.
            return new Favorite(LineID.fromValue(LineID.validate(this.line)), FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, this.id, false, null, null, 14, null));
        }

        public static final class DataSerializer implements GeneratedSerializer {
            public static final DataSerializer INSTANCE = new DataSerializer();
            public static final int stableMarker;
            private static final SerialDescriptor descriptor;

            static {
                stableMarker = 8;
                // Two required elements: "id" at index 0 and "line" at index 1.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteLineEndpoint.Response.Data", INSTANCE, 2);
                generatedDescriptor.addElement("id", false);
                generatedDescriptor.addElement("line", false);
                descriptor = generatedDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                write$Self$api_prodRelease(encoder, (Data) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }

            @Override
            public final Data deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = DataSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                String id;
                String line;
                int seen;
                // The in-order path reads both strings and marks both bits with 3.
                if (composite.decodeSequentially()) {
                    id = composite.decodeStringElement(descriptor, 0);
                    line = composite.decodeStringElement(descriptor, 1);
                    seen = 3;
                } else {
                    int running = 1;
                    seen = 0;
                    id = null;
                    line = null;
                    // Collects keys in any order until -1. Index 0 sets bit 1 and index 1 sets bit
                    // 2; unknown indices raise UnknownFieldException, and a repeated key
                    // overwrites the earlier value.
                    while (running != 0) {
                        int index = composite.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    throw new UnknownFieldException(index);
                                }
                                line = composite.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                continue;
                            }
                            id = composite.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        running = 0;
                    }
                }
                composite.endStructure(descriptor);
                // The constructor validates the collected mask, so a missing "line" or "id" fails
                // here.
                return new Data(seen, id, line, null);
            }

            /**
             * Opens the structure, writes the elements through the static method, then closes it.
             */
            public final void write$Self$api_prodRelease(Encoder encoder, Data value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = DataSerializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Data.write$Self$api_prodRelease(value, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return DataSerializer.INSTANCE;
            }
        }
    }
}
