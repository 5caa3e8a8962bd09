/*
 * Holds a user's saved favorites as one data wrapper around three lists (stations, lines,
 * connections), together with the kotlinx.serialization serializers for both levels. Encoding runs
 * serialize, then beginStructure, then the static write method, then endStructure. Decoding reads
 * element indices into locals and records each element read in a bit mask. It then passes that
 * mask to a constructor that throws MissingFieldException unless every required element was seen.
 * DataSerializer is the single child of the outer serializer, so an encoded favorites object nests
 * one structure with exactly three list elements. The list serializers are built once in a static
 * array whose order must match the descriptor's element indices 0, 1 and 2.
 */
package favorites;

import favorites.data.api.FavoriteConnectionJson;
import favorites.data.api.FavoriteLineJson;
import favorites.data.api.StationJson;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Equality, hashing and text form all delegate to the single data field, so two instances are
 * equal exactly when their Data values are.
 */
@kotlinx.serialization.Serializable
public final class UserFavorites {
    public final UserFavorites.Data data;
    public static final UserFavorites.Companion Companion = new UserFavorites.Companion(null);
    public static final int SIZE = 8;

    /**
     * Writes the only element, index 0, with DataSerializer. The caller must have opened the
     * structure with beginStructure and must close it afterwards, as
     * UserFavoritesSerializer.serialize does.
     */
    public static final void write(UserFavorites self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, UserFavorites.Data.DataSerializer.INSTANCE, self.data);
    }

    public final UserFavorites.Data getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserFavorites)) {
            return false;
        } else {
            UserFavorites that = (UserFavorites)other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses only the hash of data, which keeps it consistent with equals, since equals also
        // compares only data.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "UserFavorites(data=" + this.data + ")";
    }

    /**
     * Constructor used by deserialization: seen0 is the mask of elements read, and bit 0 stands
     * for data. For example, seen0 = 0 gives 0 & 1 = 0, so MissingFieldException is thrown before
     * data is assigned; seen0 = 1 passes.
     */
    public UserFavorites(int seen0, UserFavorites.Data data, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, UserFavorites.UserFavoritesSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    @kotlinx.serialization.Serializable
    public static final class Data {
        public final List stations;
        public final List lines;
        public final List connections;
        /**
         * One ArrayListSerializer per list, indexed like the descriptor elements and shared by
         * write, childSerializers and deserialize.
         */
        public static final KSerializer[] serializers;
        public static final UserFavorites.Data.Companion Companion = new UserFavorites.Data.Companion(null);
        public static final int SIZE = 8;

        /**
         * Position 0 wraps the StationJson serializer, 1 the FavoriteLineJson serializer and 2 the
         * FavoriteConnectionJson serializer. This order must match the stations, lines,
         * connections element names added in createDescriptor.
         */
        private static final KSerializer[] createSerializers() {
            return new KSerializer[]{new ArrayListSerializer(StationJson.StationJsonSerializer.INSTANCE), new ArrayListSerializer(FavoriteLineJson.FavoriteLineJsonSerializer.INSTANCE), new ArrayListSerializer(FavoriteConnectionJson.FavoriteConnectionJsonSerializer.INSTANCE)};
        }

        /**
         * Encodes all three lists unconditionally in index order 0, 1, 2, so an encoded Data
         * always carries every element, which the decoder's full-mask check requires.
         */
        public static final void write(UserFavorites.Data self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] elementSerializers = UserFavorites.Data.serializers;
            output.encodeSerializableElement(serialDesc, 0, elementSerializers[0], self.stations);
            output.encodeSerializableElement(serialDesc, 1, elementSerializers[1], self.lines);
            output.encodeSerializableElement(serialDesc, 2, elementSerializers[2], self.connections);
        }

        public final List getStations() {
            return this.stations;
        }

        public final List getLines() {
            return this.lines;
        }

        public final List getConnections() {
            return this.connections;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserFavorites.Data)) {
                return false;
            } else {
                UserFavorites.Data that = (UserFavorites.Data)other;
                if (!Intrinsics.areEqual(this.stations, that.stations)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lines, that.lines)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.connections, that.connections)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds the hashes in field order with multiplier 31. For example, list hashes 1, 2
            // and 3 give (1*31 + 2)*31 + 3 = 1026; reordering the fields would change every hash.
            int result = this.stations.hashCode();
            result = result * 31 + this.lines.hashCode();
            result = result * 31 + this.connections.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Data(stations=" + this.stations + ", lines=" + this.lines + ", connections=" + this.connections + ")";
        }

        /**
         * seen0 must have bits 1, 2 and 4 all set. For example, seen0 = 3 (stations and lines
         * read, connections missing) gives 3 & 7 = 3, which is not 7, so MissingFieldException is
         * thrown with the missing element taken from the descriptor.
         */
        public Data(int seen0, List stations, List lines, List connections, SerializationConstructorMarker serializationConstructorMarker) {
            if (7 != (seen0 & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 7, UserFavorites.Data.DataSerializer.INSTANCE.getDescriptor());
            }
            this.stations = stations;
            this.lines = lines;
            this.connections = connections;
        }

        public static final KSerializer[] getSerializers() {
            return serializers;
        }

        static {
            // Runs at class initialisation, so the array exists before write or DataSerializer
            // first reads it.
            serializers = createSerializers();
        }

        /**
         * Stateless singleton; its descriptor is built once in the static block and shared by
         * every call.
         */
        public static final class DataSerializer implements GeneratedSerializer {
            public static final UserFavorites.Data.DataSerializer INSTANCE = new UserFavorites.Data.DataSerializer();
            private static final SerialDescriptor descriptor;
            public static final int SIZE = 8;

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            /**
             * Returns a new array holding the same three serializers, so a caller that changes the
             * array cannot disturb the shared serializers field.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] elementSerializers = UserFavorites.Data.getSerializers();
                return new KSerializer[]{elementSerializers[0], elementSerializers[1], elementSerializers[2]};
            }

            /**
             * The resulting Data constructor validates the mask, so a missing element surfaces as
             * MissingFieldException only after endStructure has run.
             */
            @Override
            public final UserFavorites.Data deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = descriptor;
                CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
                KSerializer[] elementSerializers = UserFavorites.Data.getSerializers();
                List stations = null;
                List lines;
                List connections;
                // each bit of bitMask0 marks an element that was read
                int bitMask0;
                // In sequential mode the format supplies elements in declaration order with none
                // missing, so each index is read once and the mask is set straight to 7.
                if (decoder2.decodeSequentially()) {
                    stations = (List)decoder2.decodeSerializableElement(descriptor2, 0, elementSerializers[0], null);
                    lines = (List)decoder2.decodeSerializableElement(descriptor2, 1, elementSerializers[1], null);
                    connections = (List)decoder2.decodeSerializableElement(descriptor2, 2, elementSerializers[2], null);
                    bitMask0 = 7;
                } else {
                    boolean decoding = true;
                    bitMask0 = 0;
                    lines = null;
                    connections = null;
                    // In keyed mode the loop runs until decodeElementIndex returns -1, the end of
                    // the structure. Elements may arrive in any order, and a repeated element is
                    // decoded with its earlier value passed as the old value.
                    while (decoding) {
                        int index = decoder2.decodeElementIndex(descriptor2);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                stations = (List)decoder2.decodeSerializableElement(descriptor2, 0, elementSerializers[0], stations);
                                bitMask0 |= 1;
                                break;
                            case 1:
                                lines = (List)decoder2.decodeSerializableElement(descriptor2, 1, elementSerializers[1], lines);
                                bitMask0 |= 2;
                                break;
                            case 2:
                                connections = (List)decoder2.decodeSerializableElement(descriptor2, 2, elementSerializers[2], connections);
                                bitMask0 |= 4;
                                break;
                            default:
                                // Any index outside 0 to 2 aborts decoding with
                                // UnknownFieldException rather than being skipped.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // endStructure runs before construction, so it has already completed when the
                // constructor throws on a missing element.
                decoder2.endStructure(descriptor2);
                return new UserFavorites.Data(bitMask0, stations, lines, connections, null);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface method; the cast throws ClassCastException for
                // a value that is not a Data.
                serialize(encoder, (UserFavorites.Data)value);
            }

            public final void serialize(Encoder encoder, UserFavorites.Data value) {
                // checkNotNullParameter throws for a null encoder or value before any structure is
                // opened.
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                UserFavorites.Data.write(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            private static PluginGeneratedSerialDescriptor createDescriptor() {
                // The serial name and element names are recorded by the format. The false flag
                // marks each element as not optional, matching the constructor's check that all
                // three bits are set.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.domain.UserFavorites.Data", INSTANCE, 3);
                serialDescriptor.addElement("stations", false);
                serialDescriptor.addElement("lines", false);
                serialDescriptor.addElement("connections", false);
                return serialDescriptor;
            }

            static {
                descriptor = createDescriptor();
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final KSerializer serializer() {
                // Returns the shared singleton rather than a new serializer.
                return UserFavorites.Data.DataSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

    /**
     * Serializer for the outer wrapper; its only child is DataSerializer, so encoding nests one
     * Data structure under element data.
     */
    public static final class UserFavoritesSerializer implements GeneratedSerializer {
        public static final UserFavorites.UserFavoritesSerializer INSTANCE = new UserFavorites.UserFavoritesSerializer();
        private static final SerialDescriptor descriptor;
        public static final int SIZE = 8;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = new KSerializer[]{UserFavorites.Data.DataSerializer.INSTANCE};
            return elementSerializers;
        }

        /**
         * Follows the same pattern as DataSerializer.deserialize but with a single element. The
         * mask ends as 1 when data was read and as 0 otherwise, and 0 makes the constructor throw.
         */
        @Override
        public final UserFavorites deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            // A byte is enough because only bit 0 is ever set.
            byte bitMask0 = 0;
            UserFavorites.Data data = null;
            if (!decoder2.decodeSequentially()) {
                while(decoding) {
                    int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                    switch(decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            data = (UserFavorites.Data)decoder2.decodeSerializableElement(descriptor2, 0, UserFavorites.Data.DataSerializer.INSTANCE, data);
                            bitMask0 = (byte)(bitMask0 | 1);
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            } else {
                data = (UserFavorites.Data)decoder2.decodeSerializableElement(descriptor2, 0, UserFavorites.Data.DataSerializer.INSTANCE, null);
                bitMask0 = 1;
            }

            decoder2.endStructure(descriptor2);
            // The byte mask widens to int for the constructor, and the constructor tests bit 0.
            return new UserFavorites(bitMask0, data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserFavorites)value);
        }

        public final void serialize(Encoder encoder, UserFavorites value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UserFavorites.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        private static PluginGeneratedSerialDescriptor createDescriptor() {
            // Declares one non-optional element, data; the element count of 1 must match the
            // single index handled by deserialize and write.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.domain.UserFavorites", INSTANCE, 1);
            serialDescriptor.addElement("data", false);
            return serialDescriptor;
        }

        static {
            descriptor = createDescriptor();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared UserFavoritesSerializer singleton.
            return UserFavorites.UserFavoritesSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
