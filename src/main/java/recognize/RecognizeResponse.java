/*
 * Immutable recognize result with a required id, name and action and an optional provider and
 * intro. It can be read from serialized data and passed between Android components as a
 * Parcelable. The nested Serializer decodes fields in any order while recording each field seen as
 * a bit in a mask. The mask constructor rejects data missing a required field and sets absent
 * optional fields to null. Encoding goes through writeSelf, and parceling writes the fields in a
 * fixed order that Creator reads back, while withUpdatedAction and copyWithDefaults build modified
 * copies through copy, which reapplies the null checks.
 */
package recognize;

import action.Action;
import action.ActionKeySerializer;

import app.device.util.JsonPayload;

import app.filter2.Intro;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * Binds the class to the nested Serializer, which Companion.serializer also returns.
 */
@Serializable(with = RecognizeResponse.Serializer.class)
public final class RecognizeResponse implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String provider;
    public final String name;
    public final Intro intro;
    public final Action action;
    public static final Parcelable.Creator<RecognizeResponse> CREATOR = new Creator();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Called only from deserialize. seen holds one bit per decoded field, from bit 0 for id up to
     * bit 4 for action.
     */
    public RecognizeResponse(int seen, String id, String provider, String name, Intro intro, Action action, SerializationConstructorMarker me) {
        // id (bit 0), name (bit 2) and action (bit 4) are required
        if (21 != (seen & 21)) {
            // Example: seen = 5 means id and name were read but not action. Since 5 & 21 is 5, not
            // 21, a missing-field exception is thrown naming the absent field.
            PluginExceptionsKt.throwMissingFieldException(seen, 21, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Bit 1 clear means provider was absent from the input, so it becomes null rather than the
        // argument.
        if ((seen & 2) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }
        this.name = name;
        // Intro follows the same rule with bit 3, value 8.
        if ((seen & 8) == 0) {
            this.intro = null;
        } else {
            this.intro = intro;
        }
        this.action = action;
    }

    /**
     * Throws on a null id, name or action; provider and intro may be null.
     */
    public RecognizeResponse(String id, String provider, String name, Intro intro, Action action) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");

        this.id = id;
        this.provider = provider;
        this.name = name;
        this.intro = intro;
        this.action = action;
    }

    public final String getId() {
        return this.id;
    }


    public final String getProvider() {
        return this.provider;
    }


    public final String getName() {
        return this.name;
    }


    public final Intro getIntro() {
        return this.intro;
    }


    public final Action getAction() {
        return this.action;
    }


    public final RecognizeResponse withUpdatedAction(JsonPayload jsonPayload) {
        // A null payload returns this same instance, so no copy is made.
        if (jsonPayload == null) {
            return this;
        }

        // Mask 15 sets bits 0 to 3, which keeps id, provider, name and intro. Bit 4 (16) is clear,
        // so the action built by withData replaces the old one.
        return copyWithDefaults(this, null, null, null, null, action.withData(jsonPayload), 15, null);
    }

    public static final void writeSelf(RecognizeResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id, name and action are always written. Provider and intro are written only when
        // non-null or when the format asks for default values, so a null one is normally left out.
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.provider != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.provider);
        }
        output.encodeStringElement(serialDesc, 2, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.intro != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Intro.IntroSerializer.INSTANCE, self.intro);
        }
        output.encodeSerializableElement(serialDesc, 4, ActionKeySerializer.INSTANCE, self.action);
    }

    public static RecognizeResponse copyWithDefaults(RecognizeResponse recognizeResponse, String str, String str2, String str3, Intro intro, Action action, int i, Object obj) {
        // Each set bit in i keeps the current field, and each clear bit takes the matching
        // argument. For example, i = 31 returns an equal copy.
        return recognizeResponse.copy(
                (i & 1) != 0 ? recognizeResponse.id : str,
                (i & 2) != 0 ? recognizeResponse.provider : str2,
                (i & 4) != 0 ? recognizeResponse.name : str3,
                (i & 8) != 0 ? recognizeResponse.intro : intro,
                (i & 16) != 0 ? recognizeResponse.action : action
        );
    }

    public final RecognizeResponse copy(String id, String provider, String name, Intro intro, Action action) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");
        // Goes through the public constructor, so the copy is null-checked like a new instance.
        return new RecognizeResponse(id, provider, name, intro, action);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Field order here must match Creator.createFromParcel: id, provider, name, an intro
        // presence int, the intro itself, then action.
        dest.writeString(this.id);
        dest.writeString(this.provider);
        dest.writeString(this.name);
        Intro intro = this.intro;
        // 0 marks a missing intro and 1 a present one, so the reader knows whether intro data
        // follows.
        if (intro == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            intro.writeToParcel(dest, flags);
        }
        dest.writeParcelable(this.action, flags);
    }

    public static final class Serializer implements GeneratedSerializer<RecognizeResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int INTRO_FLAG;
        private static final SerialDescriptor descriptor;

        static {
            // 8 is the bit the seen mask records for intro, which sits at index 3.
            INTRO_FLAG = 8;
            // Declares five elements in index order. The boolean marks provider and intro as
            // optional, matching the bits the mask constructor treats as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.recognize.RecognizeResponse", INSTANCE, 5);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("provider", true);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("intro", true);
            pluginDescriptor.addElement("action", false);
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
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array order follows element indices 0 to 4, with nullable wrappers for the two
            // optional fields.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(Intro.IntroSerializer.INSTANCE), ActionKeySerializer.INSTANCE};
        }

        @Override
        public final RecognizeResponse deserialize(Decoder decoder) {
            int i;
            Intro intro;
            Action action;
            String name;
            String provider;
            String id;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int i2 = 1;
            // When the decoder supports sequential decoding, all five elements are read in index
            // order and the mask is set to 31, as if every field was seen.
            if (compositeDecoder.decodeSequentially()) {
                String id2 = compositeDecoder.decodeStringElement(descriptor, 0);
                String provider2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                String name2 = compositeDecoder.decodeStringElement(descriptor, 2);
                Intro intro2 = (Intro) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Intro.IntroSerializer.INSTANCE, null);
                intro = intro2;
                action = (Action) compositeDecoder.decodeSerializableElement(descriptor, 4, ActionKeySerializer.INSTANCE, null);
                i = 31;
                id = id2;
                provider = provider2;
                name = name2;
            } else {
                id = null;
                provider = null;
                name = null;
                intro = null;
                action = null;
                i = 0;
                // Loops until decodeElementIndex returns -1. Fields may arrive in any order, and
                // an index outside 0 to 4 throws UnknownFieldException. Input with only id, name
                // and action gives 1 | 4 | 16 = 21, which passes the required-field check.
                while (i2 != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        i2 = 0;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        // The value decoded so far is passed in as the old value, so a repeated
                        // key is decoded against the earlier one.
                        provider = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, provider);
                        i |= 2;
                    } else if (index == 2) {
                        name = compositeDecoder.decodeStringElement(descriptor, 2);
                        i |= 4;
                    } else if (index == 3) {
                        intro = (Intro) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Intro.IntroSerializer.INSTANCE, intro);
                        i |= 8;
                    } else if (index != 4) {
                        throw new UnknownFieldException(index);
                    } else {
                        action = (Action) compositeDecoder.decodeSerializableElement(descriptor, 4, ActionKeySerializer.INSTANCE, action);
                        i |= 16;
                    }
                }
            }
            // The structure is closed before construction, so the missing-field check in the mask
            // constructor runs after all input is consumed.
            compositeDecoder.endStructure(descriptor);
            return new RecognizeResponse(i, id, provider, name, intro, action, null);
        }

        public final void serialize(Encoder encoder, RecognizeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Encoding is delegated to writeSelf between beginStructure and endStructure.
            RecognizeResponse.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecognizeResponse)) {
            return false;
        }
        RecognizeResponse recognizeResponse2 = (RecognizeResponse) o;
        // Compares all five fields with null-tolerant equality, so two null providers or two null
        // intros count as equal.
        if (!Intrinsics.areEqual(this.id, recognizeResponse2.id) || !Intrinsics.areEqual(this.provider, recognizeResponse2.provider) || !Intrinsics.areEqual(this.name, recognizeResponse2.name) || !Intrinsics.areEqual(this.intro, recognizeResponse2.intro) || !Intrinsics.areEqual(this.action, recognizeResponse2.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. A null provider or intro
        // adds 0, which keeps the hash consistent with equals.
        int hashCode = this.id.hashCode() * 31;
        String str = this.provider;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.name.hashCode()) * 31;
        Intro intro = this.intro;
        return ((hashCode2 + (intro != null ? intro.hashCode() : 0)) * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.provider;
        String str3 = this.name;
        Intro intro = this.intro;
        Action action = this.action;
        return "RecognizeResponse(id=" + str + ", provider=" + str2 + ", name=" + str3 + ", intro=" + intro + ", action=" + action + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override

        public final RecognizeResponse createFromParcel(Parcel parcel) {
            Intro intro;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote. A null id, name or action makes the public
            // constructor throw.
            String string = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            if (parcel.readInt() == 0) {
                intro = null;
            } else {
                // Intro data is read only when the presence int is non-zero.
                intro = Intro.CREATOR.createFromParcel(parcel);
            }
            // The action is loaded with this class's class loader.
            return new RecognizeResponse(string, string2, string3, intro, (Action) parcel.readParcelable(RecognizeResponse.class.getClassLoader()));
        }

        @Override
        public final RecognizeResponse[] newArray(int size) {
            return new RecognizeResponse[size];
        }

    }

}
