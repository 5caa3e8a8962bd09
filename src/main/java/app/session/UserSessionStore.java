/*
 * Holds every saved UserSession keyed by a string id, together with the id of the active session,
 * which may be null. It can be stored through kotlinx.serialization under the element names active
 * and sessions, with the map going through a shared LinkedHashMapSerializer from String to
 * UserSessionSerializer. It can also be stored through an Android Parcel, where each session is
 * written by UserSession.writeToParcel and read back by UserSession.CREATOR. Deserialize collects
 * both elements and a seen-mask before calling the mask-checking constructor. The parcel reader
 * must consume fields in exactly the order writeToParcel emits them.
 */
package app.session;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UserSessionStore implements Parcelable {
    public static final UserSessionStoreCompanion Companion = new UserSessionStoreCompanion(null);
    public static final int stableMask = 8;
    /**
     * Android uses this to rebuild a store from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<UserSessionStore> CREATOR = new UserSessionStoreCreator();
    /**
     * Slot 0 is null because the active id is encoded directly with StringSerializer in nullable
     * form. Slot 1 holds the map serializer, which write$Self$core, childSerializers and
     * deserialize all share so that they agree on the map format.
     */
    public static final KSerializer[] $childSerializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserSession.UserSessionSerializer.INSTANCE)};
    /**
     * Null means no session is active. Nothing here checks that a non-null id is one of the keys
     * of allSessions.
     */
    public final String activeSessionId;
    /**
     * Maps each session id to its session. In the parcel path, iteration order decides the order
     * in which entries are written.
     */
    public final Map<String, UserSession> allSessions;

    /**
     * Only allSessions is null-checked. The given map reference is stored directly, not copied.
     */
    public UserSessionStore(String activeSessionId, Map allSessions) {
        Intrinsics.checkNotNullParameter(allSessions, "allSessions");
        this.activeSessionId = activeSessionId;
        this.allSessions = allSessions;
    }

    /**
     * Only deserialize calls this constructor. It stores the decoded values as given once the mask
     * shows that both elements were read.
     */
    public /* synthetic */ UserSessionStore(int seenMask, String activeSessionId, Map map, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 mark the two required fields as present
        if (3 != (seenMask & 3)) {
            // For example, input holding only sessions gives a mask of 2, and 2 & 3 = 2 is not 3,
            // so this throws a missing-field error.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, UserSessionStoreSerializer.INSTANCE.getDescriptor());
        }
        this.activeSessionId = activeSessionId;
        this.allSessions = map;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Bit 1 of the mask keeps the current active id and bit 2 keeps the current map. With mask 1,
     * only the passed map is used; with mask 3, nothing passed is used.
     */
    public static UserSessionStore copy$default(UserSessionStore userSessionStore, String activeSessionId, Map map, int mask, Object marker) {
        if ((mask & 1) != 0) {
            activeSessionId = userSessionStore.activeSessionId;
        }
        if ((mask & 2) != 0) {
            map = userSessionStore.allSessions;
        }
        return userSessionStore.copy(activeSessionId, map);
    }

    public static final /* synthetic */ void write$Self$core(UserSessionStore self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        // The nullable path lets a null active id reach the encoder, while the element itself
        // stays required.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.activeSessionId);
        // Index 1 uses the shared map serializer, so each value is encoded by
        // UserSessionSerializer.
        compositeEncoder.encodeSerializableElement(serialDesc, 1, serializers[1], self.allSessions);
    }

    /**
     * Goes through the public constructor, so a null map throws here too.
     */
    public final UserSessionStore copy(String activeSessionId, Map<String, UserSession> allSessions) {
        Intrinsics.checkNotNullParameter(allSessions, "allSessions");
        return new UserSessionStore(activeSessionId, allSessions);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the active id with null-aware equality and the maps with Map equality. Two stores
     * with the same entries in a different insertion order are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSessionStore)) {
            return false;
        }
        UserSessionStore userSessionStore = (UserSessionStore) other;
        if (!Intrinsics.areEqual(this.activeSessionId, userSessionStore.activeSessionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.allSessions, userSessionStore.allSessions);
    }

    public final String getActiveSessionId() {
        return this.activeSessionId;
    }

    public final Map<String, UserSession> getAllSessions() {
        return this.allSessions;
    }

    /**
     * For example, a null active id and an empty map give 0 * 31 + 0 = 0.
     */
    public int hashCode() {
        String activeId = this.activeSessionId;
        return ((activeId == null ? 0 : activeId.hashCode()) * 31) + this.allSessions.hashCode();
    }

    public String toString() {
        return "UserSessionStore(activeSessionId=" + this.activeSessionId + ", allSessions=" + this.allSessions + ")";
    }

    /**
     * The parcel layout is the active id (which may be null), the entry count, and then for each
     * entry its key followed by that session's own fields. Two sessions therefore produce: id, 2,
     * key1, session1, key2, session2.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.activeSessionId);
        Map<String, UserSession> map = this.allSessions;
        dest.writeInt(map.size());
        for (Map.Entry<String, UserSession> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            entry.getValue().writeToParcel(dest, flags);
        }
    }

    public static final class UserSessionStoreCreator implements Creator<UserSessionStore> {
        @Override
        public UserSessionStore createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the same order writeToParcel wrote them: the active id first,
            // then the count.
            String activeSessionId = parcel.readString();
            int size = parcel.readInt();
            // LinkedHashMap keeps the entries in parcel order. A negative count makes its
            // constructor throw.
            LinkedHashMap sessions = new LinkedHashMap(size);
            // Runs exactly size times. A count of 0 gives an empty map.
            for (int index = 0; index != size; index++) {
                // Arguments are evaluated left to right, so the key is read before its session. A
                // repeated key would replace the earlier entry.
                sessions.put(parcel.readString(), UserSession.CREATOR.createFromParcel(parcel));
            }
            return new UserSessionStore(activeSessionId, sessions);
        }

        @Override
        public UserSessionStore[] newArray(int size) {
            return new UserSessionStore[size];
        }
    }

    /**
     * Lets callers reach the serializer through UserSessionStore.Companion.serializer().
     */
    public static final class UserSessionStoreCompanion {
        public UserSessionStoreCompanion() {
        }

        public UserSessionStoreCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UserSessionStore> serializer() {
            return UserSessionStoreSerializer.INSTANCE;
        }
    }

    public static final class UserSessionStoreSerializer implements GeneratedSerializer {
        public static final UserSessionStoreSerializer INSTANCE = new UserSessionStoreSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stableMask = 8;

        static {
            // Both elements are added with optional set to false, so active must be present in
            // decoded input even when its value is null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.user.data.UserSessionStore", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("active", false);
            pluginGeneratedSerialDescriptor.addElement("sessions", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
            serialize(encoder, (UserSessionStore) value);
        }

        /**
         * Slot 0 is built here as a nullable string serializer because the shared array leaves
         * that slot null. Slot 1 is taken from the shared array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = UserSessionStore.getChildSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1]};
        }

        @Override
        public final UserSessionStore deserialize(Decoder decoder) {
            String activeSessionId;
            Map map;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = UserSessionStore.getChildSerializers();
            // Sequential mode: every field comes in declaration order
            if (compositeDecoder.decodeSequentially()) {
                // Sequential mode reads the active id through the nullable path and then the whole
                // map, each with null as its previous value.
                activeSessionId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                map = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                seenMask = 3;
            } else {
                // Both values start as null with an empty mask, so an element that never arrives
                // leaves its bit clear.
                Map decodedSessions = null;
                String decodedActiveId = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal and ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedActiveId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedActiveId);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        // If sessions appears more than once, the map decoded earlier is handed to
                        // the map serializer as the previous value.
                        decodedSessions = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], decodedSessions);
                        mask |= 2;
                    }
                }
                activeSessionId = decodedActiveId;
                map = decodedSessions;
                seenMask = mask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor's mask check runs only after endStructure, once the whole structure
            // has been consumed.
            return new UserSessionStore(seenMask, activeSessionId, map, null);
        }

        /**
         * This is the typed entry point that the Object overload casts into. It brackets
         * write$Self$core between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, UserSessionStore value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            UserSessionStore.write$Self$core(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
