/*
 * Represents one favorite's metadata: an id, a local in-progress flag and two optional dates. It
 * can be carried as JSON-style data through kotlinx.serialization and as an Android Parcel. The
 * nested Serializer maps three elements (id, last use, creation) onto a bitmask-checked
 * constructor, and writeSelf writes them back. The in-progress flag is never serialized and comes
 * back false, but it does survive parcelling through writeToParcel and Creator. Companion and
 * copyDefault build instances from a bitmask that picks which arguments fall back to defaults or
 * to an existing instance's values.
 */
package app.model;

import app.serialization.DateSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlinx.serialization.UnknownFieldException;

@Serializable(with = FavoriteInfo.Serializer.class)
public final class FavoriteInfo implements android.os.Parcelable {

    /**
     * Element 0, "favorite_id". Deserialization fails if the key is missing, but the value itself
     * may be null because its serializer is nullable.
     */
    public final String favoriteId;
    // local state only; not part of the serialized form
    public final boolean inProgress;

    // time of the last usage
    public final Date lastUsed;
    /**
     * Element 2, "created_at", encoded with DateSerializer. It stays null when the key is absent
     * from the input.
     */
    public final Date createdAt;

    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * keep this name and type.
     */
    public static final Parcelable.Creator<FavoriteInfo> CREATOR = new Creator();

    /**
     * Used only by Serializer.deserialize. In seenMask, bit 1 means favorite_id was read, bit 2
     * last_used_at and bit 4 created_at. For example, a mask of 5 keeps favoriteId and createdAt
     * and sets lastUsed to null. Any mask without bit 1 throws a missing-field exception before
     * any field is assigned.
     */
    public FavoriteInfo(int seenMask, String favoriteId, Date lastUsed, Date createdAt, SerializationConstructorMarker serializationConstructorMarker) {
        // favorite_id (bit 0) is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.favoriteId = favoriteId;
        // The descriptor has no element for this flag, so every deserialized instance starts out
        // not in progress.
        this.inProgress = false;
        if ((seenMask & 2) == 0) {
            this.lastUsed = null;
        } else {
            this.lastUsed = lastUsed;
        }
        if ((seenMask & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    public FavoriteInfo(String favoriteId, boolean inProgress, Date lastUsed, Date createdAt) {
        this.favoriteId = favoriteId;
        this.inProgress = inProgress;
        this.lastUsed = lastUsed;
        this.createdAt = createdAt;
    }

    /**
     * Each set bit in mask replaces the matching argument with this instance's current value: 1 is
     * favoriteId, 2 inProgress, 4 lastUsed, 8 createdAt. For example, mask 6 keeps the existing
     * inProgress and lastUsed and takes the passed favoriteId and createdAt.
     */
    public static FavoriteInfo copyDefault(FavoriteInfo favoriteInfo, String favoriteId, boolean inProgress, Date lastUsed, Date createdAt, int mask, Object marker) {
        if ((mask & 1) != 0) {
            favoriteId = favoriteInfo.favoriteId;
        }
        if ((mask & 2) != 0) {
            inProgress = favoriteInfo.inProgress;
        }
        if ((mask & 4) != 0) {
            lastUsed = favoriteInfo.lastUsed;
        }
        if ((mask & 8) != 0) {
            createdAt = favoriteInfo.createdAt;
        }
        return favoriteInfo.copy(favoriteId, inProgress, lastUsed, createdAt);
    }

    /**
     * Element indices here must match the order in which the Serializer descriptor adds its
     * elements.
     */
    public static final void writeSelf(FavoriteInfo favoriteInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The id is always written, even when null, because the descriptor marks it as required.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, favoriteInfo.favoriteId);
        // An absent optional element reads back as null, so a null date is skipped unless the
        // encoder is configured to write defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || favoriteInfo.lastUsed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DateSerializer.INSTANCE, favoriteInfo.lastUsed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || favoriteInfo.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DateSerializer.INSTANCE, favoriteInfo.createdAt);
        }
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getFavoriteId() {
        return this.favoriteId;
    }

    public final boolean getInProgress() {
        return this.inProgress;
    }

    public final Date getLastUsed() {
        return this.lastUsed;
    }

    public final FavoriteInfo copy(String favoriteId, boolean inProgress, Date lastUsed, Date createdAt) {
        return new FavoriteInfo(favoriteId, inProgress, lastUsed, createdAt);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteInfo)) {
            return false;
        }
        FavoriteInfo other = (FavoriteInfo) o;
        if (!Intrinsics.areEqual(this.favoriteId, other.favoriteId)) {
            return false;
        }
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsed, other.lastUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.favoriteId;
        int nullHash = 0;
        // Uses the usual 31-multiplier fold over all four fields, in the same order that equals
        // compares them, with a null field adding 0. This keeps equal instances hashing alike.
        int partial = ((((id == null ? 0 : id.hashCode()) * 31) + Boolean.hashCode(this.inProgress)) * 31) + 0;
        Date lastUsed = this.lastUsed;
        int partialWithLastUsed = (partial + (lastUsed == null ? 0 : lastUsed.hashCode())) * 31;
        Date createdAt = this.createdAt;
        if (createdAt == null) {
            return partialWithLastUsed + nullHash;
        }
        return partialWithLastUsed + createdAt.hashCode();
    }

    /**
     * Can return false even for a deserialized instance, since favorite_id may be present with a
     * null value.
     */
    public final boolean hasFavoriteId() {
        return this.favoriteId != null;
    }

    @Override
    public String toString() {
        String favoriteId = this.favoriteId;
        boolean inProgress = this.inProgress;
        Date lastUsed = this.lastUsed;
        Date createdAt = this.createdAt;
        return "FavoriteInfo(favoriteID=" + favoriteId + ", inProgress=" + inProgress + ", lastUsed=" + lastUsed + ", createdAt=" + createdAt + ")";
    }

    /**
     * The write order (string, int, date, date) is the exact order Creator.createFromParcel reads
     * back. Reordering either side corrupts the fields.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.favoriteId);
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and is read back as "not
        // zero".
        parcel.writeInt(this.inProgress ? 1 : 0);
        parcel.writeSerializable(this.lastUsed);
        parcel.writeSerializable(this.createdAt);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mirror of copyDefault, except that a set bit substitutes a fixed default (null, or false
         * for inProgress) instead of another instance's value. For example, mask 13 (1+4+8) nulls
         * favoriteId, lastUsed and createdAt. Bit 2 is clear, so the passed inProgress is kept.
         */
        public static FavoriteInfo createDefault(Companion companion, String favoriteId, boolean inProgress, Date lastUsed, Date createdAt, int mask, Object marker) {
            if ((mask & 1) != 0) {
                favoriteId = null;
            }
            if ((mask & 2) != 0) {
                inProgress = false;
            }
            if ((mask & 4) != 0) {
                lastUsed = null;
            }
            if ((mask & 8) != 0) {
                createdAt = null;
            }
            return companion.create(favoriteId, inProgress, lastUsed, createdAt);
        }

        public final FavoriteInfo create(String favoriteId, boolean inProgress, Date lastUsed, Date createdAt) {
            return new FavoriteInfo(favoriteId, inProgress, lastUsed, createdAt);
        }

        /**
         * Returns the same shared Serializer object that the class annotation names.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<FavoriteInfo> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABLE = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count of 3 must equal the number of addElement calls below. The element order
            // fixes the indices 0, 1 and 2 used in writeSelf and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.FavoriteInfo", serializer, 3);
            // False marks favorite_id as required, while true marks the two date keys as optional.
            pluginGeneratedSerialDescriptor.addElement("favorite_id", false);
            pluginGeneratedSerialDescriptor.addElement("last_used_at", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each element is wrapped as nullable, so explicit nulls in the input decode without
            // error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }

        @Override
        public FavoriteInfo deserialize(Decoder decoder) {
            Object createdAt;
            Object lastUsed;
            Object favoriteId;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the decoder reports that all elements arrive in declaration order, every
            // element is read once by index and no index loop is needed.
            if (beginStructure.decodeSequentially()) {
                favoriteId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                lastUsed = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, dateSerializer, null);
                createdAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, dateSerializer, null);
                // 7 sets all three presence bits, because sequential decoding always supplies
                // every element.
                seenMask = 7;
            } else {
                createdAt = null;
                Object decodedFavoriteId = null;
                Object decodedLastUsed = null;
                boolean decodeIt = true;
                int decodedMask = 0;
                while (decodeIt) {
                    // An index of -1 signals that the structure has no more elements.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decodeIt = false;
                    } else if (decodeElementIndex == 0) {
                        decodedFavoriteId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedFavoriteId);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedLastUsed = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DateSerializer.INSTANCE, decodedLastUsed);
                        decodedMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index outside 0 to 2 is rejected rather than silently ignored.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        createdAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DateSerializer.INSTANCE, createdAt);
                        decodedMask |= 4;
                    }
                }
                seenMask = decodedMask;
                lastUsed = decodedLastUsed;
                favoriteId = decodedFavoriteId;
            }
            // The structure is closed before the constructor's required-field check runs, so a
            // missing id still throws after the decoder has finished.
            beginStructure.endStructure(serialDescriptor);
            return new FavoriteInfo(seenMask, (String) favoriteId, (Date) lastUsed, (Date) createdAt, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public Serializer() {
        }

        /**
         * Opens a structure for this descriptor, lets writeSelf emit the elements, then closes the
         * structure. The begin and end calls must pair up.
         */
        public void serialize(Encoder encoder, FavoriteInfo favoriteInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favoriteInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            FavoriteInfo.writeSelf(favoriteInfo, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Creator implements Parcelable.Creator<FavoriteInfo> {
        @Override
        public final FavoriteInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order: id, then flag,
            // then lastUsed, then createdAt.
            return new FavoriteInfo(parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        @Override
        public final FavoriteInfo[] newArray(int size) {
            return new FavoriteInfo[size];
        }
    }
}
