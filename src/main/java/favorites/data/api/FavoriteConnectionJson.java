/*
 * Holds one saved connection as read from or written to JSON: two optional locations under "from"
 * and "to" and an optional id under "favorite_id". The nested serializer, reached through
 * Companion.serializer(), reads the three elements into locals while recording in a bitmask which
 * keys appeared. It then hands the mask and values to the marker constructor, which nulls anything
 * not seen. Writing goes the other way: serializeValue opens a structure, write$Self emits each
 * element, and the structure is closed. toModel turns a decoded record into the app's Favorite
 * built from a Connection and a FavoriteInfo.
 */
package favorites.data.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Connection;
import app.model.Favorite;
import app.model.FavoriteInfo;
import app.model.Location2;

@Serializable
public final class FavoriteConnectionJson {

    /**
     * Either location may be null, because the descriptor marks all three elements optional and
     * absent keys become null.
     */
    public final Location2 from;
    public final Location2 to;
    public final String favoriteId;
    /**
     * Static entry point whose serializer() returns the single serializer instance below.
     */
    public static final FavoriteConnectionJson.FavoriteConnectionJsonCompanion Companion = new FavoriteConnectionJson.FavoriteConnectionJsonCompanion(null);
    public static final int $stable = Location2.SIZE;

    // Null elements that equal their default are skipped unless the format asks for defaults.
    public static final void write$Self(FavoriteConnectionJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.from != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, Location2.Serializer.INSTANCE, self.from);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.to != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, Location2.Serializer.INSTANCE, self.to);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.favoriteId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.favoriteId);
        }
    }

    // Bits 0, 1 and 2 of seen mark "from", "to" and "favorite_id" as present; missing ones stay null.
    public FavoriteConnectionJson(int seen, Location2 from, Location2 to, String favoriteId, SerializationConstructorMarker serializationConstructorMarker) {

        // Example: seen = 5 (binary 101) keeps from and favoriteId but sets to to null, even if a
        // non-null to was passed.
        if((seen & 1) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }

        if((seen & 2) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }

        if((seen & 4) == 0) {
            this.favoriteId = null;
        } else {
            this.favoriteId = favoriteId;
        }

    }


    /**
     * Passes from, to and favoriteId through unchanged, so nulls from the JSON reach Connection
     * and FavoriteInfo as nulls; the other FavoriteInfo arguments are always false, null and null.
     */
    public final Favorite toModel() {
        return new Favorite<>(new Connection(this.from, this.to), new FavoriteInfo(this.favoriteId, false, null, null));
    }

    public static final class FavoriteConnectionJsonSerializer implements GeneratedSerializer {
        public static final FavoriteConnectionJson.FavoriteConnectionJsonSerializer INSTANCE = new FavoriteConnectionJson.FavoriteConnectionJsonSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of the addElement calls fixes the indexes 0, 1 and 2 that write$Self and
            // deserialize use; the true flag marks each element optional, so a missing key does
            // not fail decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteConnectionJson", INSTANCE, 3);
            pluginDescriptor.addElement("from", true);
            pluginDescriptor.addElement("to", true);
            pluginDescriptor.addElement("favorite_id", true);
            descriptor = pluginDescriptor;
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
            serializeValue(encoder, (FavoriteConnectionJson) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Location2.Serializer locationSerializer = Location2.Serializer.INSTANCE;
            // Entries must follow the element indexes: two nullable Location2 serializers, then a
            // nullable string serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(locationSerializer), BuiltinSerializersKt.getNullable(locationSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final FavoriteConnectionJson deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object from = null;
            Object to = null;
            Object favoriteId = null;

            int seen = 0;
            int index;
            // When the format promises every element in index order, all three are read one after
            // another and seen becomes 7 (binary 111), so the constructor keeps every value.
            if(input.decodeSequentially()) {
                Location2.Serializer locationSerializer = Location2.Serializer.INSTANCE;
                from = input.decodeNullableSerializableElement(serialDesc, 0, locationSerializer, null);
                to = input.decodeNullableSerializableElement(serialDesc, 1, locationSerializer, null);
                favoriteId = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean reading = true;

                while(reading) {
                    // decodeElementIndex yields the index of the next key present, or -1 when the
                    // object ends; each hit sets its bit in seen, and any other index throws
                    // UnknownFieldException. A repeated key is decoded again with the earlier
                    // value passed in as the previous value.
                    switch(index = input.decodeElementIndex(serialDesc)) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            from = input.decodeNullableSerializableElement(serialDesc, 0, Location2.Serializer.INSTANCE, from);
                            seen |= 1;
                            break;
                        case 1:
                            to = input.decodeNullableSerializableElement(serialDesc, 1, Location2.Serializer.INSTANCE, to);
                            seen |= 2;
                            break;
                        case 2:
                            favoriteId = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, (String) favoriteId);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built; keys never seen leave their
            // locals null and their bits clear.
            input.endStructure(serialDesc);
            return new FavoriteConnectionJson(seen, (Location2)from, (Location2)to, (String)favoriteId, null);
        }

        /**
         * write$Self expects an encoder already opened for this descriptor, so every write goes
         * through this beginStructure and endStructure pair.
         */
        public final void serializeValue(Encoder encoder, FavoriteConnectionJson value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FavoriteConnectionJson.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class FavoriteConnectionJsonCompanion {
        public FavoriteConnectionJsonCompanion() {
        }

        public FavoriteConnectionJsonCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final KSerializer serializer() {
            return FavoriteConnectionJson.FavoriteConnectionJsonSerializer.INSTANCE;
        }

    }
}
