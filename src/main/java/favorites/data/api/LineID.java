/*
 * Wraps a line identifier string in a value type. That type compares and hashes by the string, can
 * be written to and restored from an Android Parcel, and is serialized by kotlinx.serialization as
 * the bare string. The instance methods each delegate to a static helper that takes the raw
 * string, so all behaviour is defined once over the plain value. LineIndexSerializer and
 * LineIDCreator both read a string, pass it through validate and then wrap it with fromValue, so
 * every decoded or unparcelled LineID passes the null check. The type also implements Named, and
 * its name is the raw value itself.
 */
package favorites.data.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Named;

@Serializable
public final class LineID implements Parcelable, Named {
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this field by name to rebuild LineID instances from a Parcel.
     */
    public static final Parcelable.Creator<LineID> CREATOR = new LineIDCreator();
    public final String value;

    public LineID(String value) {
        this.value = value;
    }

    public static final LineID fromValue(String value) {
        return new LineID(value);
    }

    /**
     * Only checks for null and returns the string unchanged. Every path that builds a LineID from
     * outside data calls it before fromValue.
     */
    public static String validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public static final int describeContentsOf(String value) {
        return 0;
    }

    /**
     * Two LineIDs are equal exactly when their raw strings are equal. Any non-LineID object,
     * including null, is unequal.
     */
    public static boolean equalsValue(String value, Object other) {
        if (!(other instanceof LineID)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((LineID) other).getRawValue())) {
            return false;
        }
        return true;
    }

    public static String nameOf(String value) {
        return value;
    }

    /**
     * Consistent with equalsValue, because equal strings have equal hash codes.
     */
    public static int hashCodeOf(String value) {
        return value.hashCode();
    }

    public static String toStringOf(String value) {
        return "LineID(value=" + value + ")";
    }

    /**
     * Writes the single string. LineIDCreator.readValue reads exactly one string back, so the two
     * must stay in step.
     */
    public static final void writeValueToParcel(String value, Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(value);
    }

    @Override
    public String getName() {
        return nameOf(value);
    }

    @Override
    public final int describeContents() {
        return describeContentsOf(value);
    }

    @Override
    public boolean equals(Object other) {
        return equalsValue(value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(value);
    }

    public final String getRawValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringOf(value);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        writeValueToParcel(value, dest, flags);
    }

    // Serializes the line id as its bare string value
    public static final class LineIndexSerializer implements GeneratedSerializer {
        public static final LineIndexSerializer INSTANCE = new LineIndexSerializer();
        public static final int stableMarker;
        private static final SerialDescriptor descriptor;

        static {
            stableMarker = 8;
            // Uses an inline-class descriptor, so a value such as LineID("12A") is encoded as the
            // JSON string "12A" rather than as an object with a "value" key.
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("at.mobility.favorites.data.api.LineID", INSTANCE);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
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
        public Object deserialize(Decoder decoder) {
            // Decodes the raw string, validated for null, and only then wraps it.
            return LineID.fromValue(deserializeValue(decoder));
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, ((LineID) value).getRawValue());
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final String deserializeValue(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeInline yields the decoder for the single wrapped string, which is then read
            // and null-checked.
            return LineID.validate(decoder.decodeInline(descriptor).decodeString());
        }

        public final void serializeValue(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The string is written only when the encoder returns an inline encoder for this
            // descriptor.
            Encoder inlineEncoder = encoder.encodeInline(descriptor);
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return LineIndexSerializer.INSTANCE;
        }
    }

    public static final class LineIDCreator implements Parcelable.Creator {
        public final String readValue(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel makes validate fail instead of creating a LineID
            // around null.
            return LineID.validate(parcel.readString());
        }

        @Override
        public final LineID[] newArray(int size) {
            return new LineID[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads the one string written by writeValueToParcel and wraps it.
            return LineID.fromValue(readValue(parcel));
        }
    }
}
