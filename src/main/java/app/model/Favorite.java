/*
 * Wraps a Named, Parcelable value together with FavoriteInfo bookkeeping, so one item can be
 * stored, merged and parceled as a favourite. Serialization needs a serializer for the value type,
 * supplied through FavoriteCompanion.serializer, which builds a FavoriteSerializer per call; the
 * encoder skips info when it equals a freshly built default, and the decoder rebuilds that default
 * when info is absent. mergeWith fills missing dates from another favourite and withFavorite
 * changes the favourite flag, both returning new instances since the fields are final.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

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

@Serializable
public final class Favorite<T extends Named & Parcelable> implements Parcelable {

    /**
     * Builds serializers for a given value type.
     */
    public static final FavoriteCompanion Companion = new FavoriteCompanion(null);

    public static final int FLAGS = 8;

    /**
     * Reads value and info back in writeToParcel's order.
     */
    public static final Parcelable.Creator<Favorite<?>> CREATOR = new FavoriteCreator();

    /**
     * Class-level copy of the descriptor, with no serializer attached, used by the seen-mask
     * constructor when reporting a missing value; it mirrors the per-instance descriptor in
     * FavoriteSerializer.
     */
    public static final SerialDescriptor DESCRIPTOR;

    /**
     * Never null through the checked constructors; the seen-mask constructor stores whatever the
     * decoder produced with an unchecked cast.
     */
    public final T value;

    /**
     * Defaults to createDefault with every argument defaulted (mask 15) when omitted.
     */
    public final FavoriteInfo info;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Favorite", null, 2);
        descriptorBuilder.addElement("value", false);
        descriptorBuilder.addElement("info", true);
        DESCRIPTOR = descriptorBuilder;
    }

    /**
     * Generic, so unlike Email's serializer it is not a singleton: each instance carries the
     * serializer for T.
     */
    public static final class FavoriteSerializer implements GeneratedSerializer {

        private final SerialDescriptor descriptor;
        /**
         * Set only by the one-argument constructor; the no-argument constructor leaves it null and
         * just builds the descriptor.
         */
        public KSerializer valueSerializer;

        public FavoriteSerializer() {
            // Only value is required; info may be absent from input and falls back to a default.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Favorite", this, 2);
            descriptorBuilder.addElement("value", false);
            descriptorBuilder.addElement("info", true);
            this.descriptor = descriptorBuilder;
        }

        public FavoriteSerializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.valueSerializer = typeSerial0;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // Reports the serializer for T as the single type parameter.
            return new KSerializer[]{this.valueSerializer};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Favorite) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Index 0 is T's serializer, index 1 FavoriteInfo's, matching the descriptor.
            return new KSerializer[]{this.valueSerializer, FavoriteInfo.Serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Favorite deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Named named;
            FavoriteInfo favoriteInfo;
            int i;
            // In-order formats deliver both elements, so both bits are set (3 = 1|2).
            if (beginStructure.decodeSequentially()) {
                named = (Named) beginStructure.decodeSerializableElement(serialDescriptor, 0, this.valueSerializer, null);
                favoriteInfo = (FavoriteInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, FavoriteInfo.Serializer.INSTANCE, null);
                i = 3;
            } else {
                boolean decoding = true;
                i = 0;
                named = null;
                favoriteInfo = null;
                while (decoding) {
                    // Each decoded index sets its bit; -1 ends the structure and an index above 1
                    // aborts with UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        named = (Named) beginStructure.decodeSerializableElement(serialDescriptor, 0, this.valueSerializer, named);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        favoriteInfo = (FavoriteInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, FavoriteInfo.Serializer.INSTANCE, favoriteInfo);
                        i |= 2;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Input carrying only value gives i = 1, and the constructor supplies the default
            // info.
            return new Favorite(i, named, favoriteInfo, null);
        }

        public final void serialize(Encoder encoder, Favorite value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The value serializer is passed along because writeSelf is static and cannot reach
            // this instance.
            Favorite.writeSelf(value, beginStructure, serialDescriptor, this.valueSerializer);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Bit 1 keeps the current value, bit 2 the current info; mergeWith passes mask 1 to replace
     * only the info.
     */
    public static Favorite copy$default(Favorite favorite, Named named, FavoriteInfo favoriteInfo, int i, Object obj) {
        if ((i & 1) != 0) {
            named = favorite.value;
        }
        if ((i & 2) != 0) {
            favoriteInfo = favorite.info;
        }
        return favorite.copy(named, favoriteInfo);
    }

    public final Favorite<T> copy(T t, FavoriteInfo favoriteInfo) {
        Intrinsics.checkNotNullParameter(t, "value");
        Intrinsics.checkNotNullParameter(favoriteInfo, "info");
        return new Favorite<>(t, favoriteInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Favorite)) {
            return false;
        }
        Favorite favorite = (Favorite) other;
        // The double negation reduces to: equal when both value and info are equal.
        if (!(!Intrinsics.areEqual(this.value, favorite.value)) && !(!Intrinsics.areEqual(this.info, favorite.info))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null after the checked constructor, so no null guards are needed.
        return (this.value.hashCode() * 31) + this.info.hashCode();
    }

    @Override
    public String toString() {
        return "Favorite(value=" + this.value + ", info=" + this.info + ")";
    }

    public Favorite(T value2, FavoriteInfo info2) {
        Intrinsics.checkNotNullParameter(value2, "value");
        Intrinsics.checkNotNullParameter(info2, "info");
        this.value = value2;
        this.info = info2;
    }

    public Favorite(T value2, FavoriteInfo info2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 swaps the given info for a fresh default FavoriteInfo.
        this(value2, (i & 2) != 0 ? FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, false, null, null, 15, null) : info2);
    }

    public final T getValue() {
        return this.value;
    }

    public final FavoriteInfo getInfo() {
        return this.info;
    }

    // Each bit of seen1 marks an element that was present in the decoded input.
    public Favorite(int seen1, Named named, FavoriteInfo favoriteInfo, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 1 (value) is mandatory; seen1 = 2 throws a missing-field exception built from
        // DESCRIPTOR.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, DESCRIPTOR);
        }
        this.value = (T) named;
        if ((seen1 & 2) == 0) {
            // Same default that the marker constructor builds and writeSelf compares against, so
            // an omitted info decodes equal to one that writeSelf left out.
            this.info = FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, false, null, null, 15, null);
        } else {
            this.info = favoriteInfo;
        }
    }

    public static final <T extends Named & Parcelable> void writeSelf(Favorite<? extends T> self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer<? super T> valueSerial) {
        output.encodeSerializableElement(serialDesc, 0, valueSerial, self.value);
        // Builds a new default FavoriteInfo on every call just for the comparison; info is written
        // only when it differs or the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.info, FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, false, null, null, 15, null))) {
            output.encodeSerializableElement(serialDesc, 1, FavoriteInfo.Serializer.INSTANCE, self.info);
        }
    }

    public final boolean isFavorite() {
        return this.info.hasFavoriteId();
    }

    public final boolean isActive() {
        // Reads the info's in-progress flag; isLoading reports the same value.
        return this.info.getInProgress();
    }

    // Missing dates are taken from the other favorite; a still missing creation date becomes now.
    public final Favorite<T> mergeWith(Favorite<?> other) {
        // For example, with this.info lastUsed null and createdAt C, and other.info lastUsed L,
        // the result has lastUsed L and createdAt C; if neither side has createdAt, the current
        // time is used.
        FavoriteInfo info1 = this.info;
        Date date = info1.getLastUsed();
        if (date == null) {
            // other may be null; then a missing lastUsed simply stays null.
            if (other != null) {
                FavoriteInfo info2 = other.info;
                if (info2 != null) {
                    date = info2.getLastUsed();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
        }
        Date date3 = this.info.getCreatedAt();
        if (date3 == null) {
            FavoriteInfo info3;
            Date otherCreatedAt;
            if (other != null && (info3 = other.info) != null) {
                otherCreatedAt = info3.getCreatedAt();
            } else {
                otherCreatedAt = null;
            }
            // Only createdAt falls back to now; lastUsed is allowed to stay null.
            date3 = otherCreatedAt == null ? new Date() : otherCreatedAt;
        }
        // Keeps this value through mask 1 and derives the new info from info1 via copyDefault,
        // supplying only the two merged dates; the leading null and false sit under mask 3.
        return copy$default(this, null, FavoriteInfo.copyDefault(info1, null, false, date, date3, 3, null), 1, null);
    }

    public final Favorite<T> withFavorite(boolean isFavorite) {
        // Builds a new info that keeps the favourite id and both dates of the current one and sets
        // the given flag; the value reference is reused.
        return new Favorite<>(this.value, new FavoriteInfo(this.info.getFavoriteId(), isFavorite, this.info.getLastUsed(), this.info.getCreatedAt()));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeValue tags the value's type so readValue in FavoriteCreator can rebuild it with
        // Favorite's class loader.
        dest.writeValue(this.value);
        // info is written inline rather than via writeParcelable, so the creator must read it with
        // FavoriteInfo.CREATOR directly and in this position.
        this.info.writeToParcel(dest, flags);
    }

    public static final class FavoriteCreator implements Parcelable.Creator<Favorite<?>> {
        @Override // android.os.Parcelable.Creator
        public final Favorite<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order mirrors writeToParcel: value first, then info.
            return new Favorite((Named) parcel.readValue(Favorite.class.getClassLoader()), FavoriteInfo.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final Favorite<?>[] newArray(int size) {
            return new Favorite[size];
        }
    }

    public static final class FavoriteCompanion {
        public FavoriteCompanion() {
        }

        public FavoriteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <T extends Named & Parcelable> KSerializer<Favorite<T>> serializer(KSerializer<? super T> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // Returns a new serializer on each call rather than caching one.
            return new FavoriteSerializer(typeSerial0);
        }
    }

    /** Whether a change of this favourite is still in progress (its star is shown but not pressable). */
    public final boolean isLoading() {
        return isActive();
    }
}
