/*
 * Maps a JSON object with a required string "id" and an optional, nullable "favorite_id" to a
 * Favorite model and back, using kotlinx.serialization. Decoding runs through
 * FavoriteLineJsonSerializer.deserialize. It records which keys it read in a bit mask and passes
 * that mask to the four-argument constructor, which rejects input without an id. Encoding runs
 * from serialize through the serializer's write method, which opens the structure, lets the static
 * write method emit the elements and then closes it. toLineModel turns the decoded id into a
 * LineID and the favorite_id into the favorite's info.
 */
package favorites.data.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Favorite;
import app.model.FavoriteInfo;

@Serializable
public final class FavoriteLineJson {

    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String favoriteId;

    // seen is a bit mask of the elements that were present in the input; favorite_id is optional
    public FavoriteLineJson(int seen, String id, String favoriteId, SerializationConstructorMarker marker) {
        // Bit 0 stands for id, and a clear bit makes the library throw a missing-field exception
        // against this type's descriptor. For example, input {"favorite_id":"x"} gives seen = 2,
        // and 2 & 1 is 0, so decoding fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FavoriteLineJsonSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        // Bit 1 stands for favorite_id. When that key was absent the field is set to null
        // regardless of the argument, so {"id":"a"} (seen = 1) yields favoriteId null.
        if ((seen & 2) == 0) {
            this.favoriteId = null;
        } else {
            this.favoriteId = favoriteId;
        }
    }

    /**
     * Writes elements in descriptor index order. id is always written. favorite_id is skipped
     * while it is null, unless the format asks for default values to be encoded, so by default a
     * null favorite never appears as an explicit null.
     */
    public static final void write$Self$api_prodRelease(FavoriteLineJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.favoriteId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.favoriteId);
        }
    }

    public final Favorite toLineModel() {
        // LineID.validate fails on a null id before the LineID is built. favoriteId, which may be
        // null, goes to FavoriteInfo.createDefault together with fixed values for that method's
        // other arguments.
        return new Favorite(LineID.fromValue(LineID.validate(this.id)), FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, this.favoriteId, false, null, null, 14, null));
    }

    public static final class FavoriteLineJsonSerializer implements GeneratedSerializer {
        public static final FavoriteLineJsonSerializer INSTANCE = new FavoriteLineJsonSerializer();
        public static final int stableMarker;
        private static final SerialDescriptor descriptor;

        static {
            stableMarker = 8;
            // The names and their order here fix indices 0 and 1 used by every encode and decode
            // call. The true flag marks favorite_id as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.api.FavoriteLineJson", INSTANCE, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("favorite_id", true);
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
            write$Self$api_prodRelease(encoder, (FavoriteLineJson) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Listed in element-index order; the second entry is wrapped as nullable because
            // favorite_id may be null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final FavoriteLineJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = FavoriteLineJsonSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id;
            String favoriteId;
            int seen;
            // When the format promises every element in declaration order, both are read directly
            // and the mask is set to 3 (both bits) without looking at keys.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(descriptor, 0);
                favoriteId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                int running = 1;
                seen = 0;
                id = null;
                favoriteId = null;
                // Otherwise keys may arrive in any order or be missing. Each pass asks for the
                // next index until the decoder returns -1 for the end of the object, and any index
                // other than 0 or 1 raises UnknownFieldException. A repeated key overwrites the
                // value read earlier.
                while (running != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            favoriteId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, favoriteId);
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
            // endStructure must follow the element reads so the decoder can close the object. The
            // mask is checked only afterwards, inside the constructor.
            composite.endStructure(descriptor);
            return new FavoriteLineJson(seen, id, favoriteId, null);
        }

        /**
         * Opens the structure, lets the enclosing class's static method write the elements, then
         * closes the structure, in that order.
         */
        public final void write$Self$api_prodRelease(Encoder encoder, FavoriteLineJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = FavoriteLineJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FavoriteLineJson.write$Self$api_prodRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer, which callers use to encode or decode this type.
         */
        public final KSerializer serializer() {
            return FavoriteLineJsonSerializer.INSTANCE;
        }
    }
}
