/*
 * Holds a report made of subject, body, provider, provider id, an optional JsonPayload context and
 * an optional list of picture strings, and moves it through both kotlinx.serialization and an
 * Android Parcel. The serializer's deserialize records decoded elements in a bit mask. The
 * mask-aware constructor then requires the first four elements and leaves context and pictures
 * null when they are absent. write mirrors this by omitting null optional elements unless the
 * format asks for defaults. writeToParcel and Creator.createFromParcel must use the same field
 * order, with an int presence flag before context.
 */
package app.report;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;

import java.util.List;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Report implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int stableVersion = 8;
    public final String body;
    public final JsonPayload context;
    public final List pictures;
    public final String provider;
    public final String providerId;
    public final String subject;
    /**
     * Only pictures needs an entry here: the strings use primitive element methods and context
     * uses JsonPayloadSerializer directly, so indices 0 to 4 stay null.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public static final Parcelable.Creator<Report> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Report> {
        @Override // android.os.Parcelable.Creator
        public final Report createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order follows writeToParcel: four strings, then a flag where 0 means no
            // context, then the context only when the flag is 1, then the string list. A list
            // written as null reads back as null.
            return new Report(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (JsonPayload) (parcel.readInt() == 0 ? null : JsonPayload.CREATOR.createFromParcel(parcel)), parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final Report[] newArray(int i) {
            return new Report[i];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ReportSerializer.INSTANCE;
        }
    }

    public static final class ReportSerializer implements GeneratedSerializer {
        public static final int stableVersion = 8;
        public static final ReportSerializer INSTANCE = new ReportSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // subject, body, provider and provider_id are required; context and pictures are
            // optional and may be absent on decode. The fourth element's serial name is
            // provider_id while the field is providerId.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.report.Report", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("subject", false);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            pluginGeneratedSerialDescriptor.addElement("provider", false);
            pluginGeneratedSerialDescriptor.addElement("provider_id", false);
            pluginGeneratedSerialDescriptor.addElement("context", true);
            pluginGeneratedSerialDescriptor.addElement("pictures", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Report.getChildSerializers();
            // context and pictures get nullable wrappers because they may be present with a null
            // value as well as absent.
            KSerializer contextSerializer = BuiltinSerializersKt.getNullable(JsonPayloadSerializer.INSTANCE);
            KSerializer picturesSerializer = BuiltinSerializersKt.getNullable(childSerializers[5]);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, contextSerializer, picturesSerializer};
        }

        @Override
        public final Report deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Report.getChildSerializers();
            String subject = null;
            String body = null;
            String provider = null;
            String providerId = null;
            JsonPayload context = null;
            List pictures = null;
            // Bit 1<<i is set for each decoded index i: the four required elements make 15,
            // context adds 16 and pictures adds 32, so everything present gives 63.
            int mask = 0;
            if (input.decodeSequentially()) {
                // all elements arrive in declaration order
                subject = input.decodeStringElement(serialDescriptor, 0);
                body = input.decodeStringElement(serialDescriptor, 1);
                provider = input.decodeStringElement(serialDescriptor, 2);
                providerId = input.decodeStringElement(serialDescriptor, 3);
                context = (JsonPayload) input.decodeNullableSerializableElement(serialDescriptor, 4, JsonPayloadSerializer.INSTANCE, null);
                pictures = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], null);
                mask = 63;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the structure; any index outside 0 to 5 is an unknown field and
                    // throws.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            subject = input.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            body = input.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            provider = input.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            providerId = input.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            // The context and pictures decoded so far are passed as previous
                            // values, so a repeated key reaches the serializer together with the
                            // earlier value.
                            context = (JsonPayload) input.decodeNullableSerializableElement(serialDescriptor, 4, JsonPayloadSerializer.INSTANCE, context);
                            mask |= 16;
                            break;
                        case 5:
                            pictures = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], pictures);
                            mask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Worked example: input with subject, body, provider, provider_id and pictures gives
            // mask 1+2+4+8+32 = 47. 47 & 15 = 15 passes the check, and bit 16 is clear, so context
            // ends up null.
            return new Report(mask, subject, body, provider, providerId, context, pictures, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Report) value);
        }

        public final void serialize(Encoder encoder, Report value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Report.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Serialization constructor. It throws a missing-field exception unless bits 1, 2, 4 and 8 are
     * all set; each optional field takes its argument only when its bit is set and is null
     * otherwise.
     */
    public Report(int mask, String subject, String body, String provider, String providerId, JsonPayload context, List pictures, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, ReportSerializer.INSTANCE.getDescriptor());
        }
        this.subject = subject;
        this.body = body;
        this.provider = provider;
        this.providerId = providerId;
        if ((mask & 16) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((mask & 32) == 0) {
            this.pictures = null;
        } else {
            this.pictures = pictures;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * The four strings must be non-null; context and pictures may be null.
     */
    public Report(String subject, String body, String provider, String providerId, JsonPayload context, List pictures) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this.subject = subject;
        this.body = body;
        this.provider = provider;
        this.providerId = providerId;
        this.context = context;
        this.pictures = pictures;
    }

    public static final void write(Report self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.subject);
        output.encodeStringElement(serialDesc, 1, self.body);
        output.encodeStringElement(serialDesc, 2, self.provider);
        output.encodeStringElement(serialDesc, 3, self.providerId);
        // A null context is skipped unless the encoder asks for defaults. Because decoding turns
        // an absent context into null, both paths produce an equal object; the same holds for
        // pictures below.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.context != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, JsonPayloadSerializer.INSTANCE, self.context);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.pictures != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, childSerializers[5], self.pictures);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Nothing with file descriptors is written, so the content flags are 0.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Report)) {
            return false;
        }
        Report report = (Report) other;
        return Intrinsics.areEqual(this.subject, report.subject) && Intrinsics.areEqual(this.body, report.body) && Intrinsics.areEqual(this.provider, report.provider) && Intrinsics.areEqual(this.providerId, report.providerId) && Intrinsics.areEqual(this.context, report.context) && Intrinsics.areEqual(this.pictures, report.pictures);
    }

    public int hashCode() {
        // Folds the four strings with multiplier 31; a null context or a null pictures list
        // contributes 0.
        int hash = ((((((this.subject.hashCode() * 31) + this.body.hashCode()) * 31) + this.provider.hashCode()) * 31) + this.providerId.hashCode()) * 31;
        JsonPayload context = this.context;
        int hashWithContext = (hash + (context == null ? 0 : context.hashCode())) * 31;
        List pictures = this.pictures;
        return hashWithContext + (pictures != null ? pictures.hashCode() : 0);
    }

    public String toString() {
        String subject = this.subject;
        String body = this.body;
        String provider = this.provider;
        String providerId = this.providerId;
        JsonPayload context = this.context;
        List pictures = this.pictures;
        return "Report(subject=" + subject + ", body=" + body + ", provider=" + provider + ", providerId=" + providerId + ", context=" + context + ", pictures=" + pictures + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must match the reads in createFromParcel exactly; changing one side
        // alone shifts every later field.
        dest.writeString(this.subject);
        dest.writeString(this.body);
        dest.writeString(this.provider);
        dest.writeString(this.providerId);
        JsonPayload context = this.context;
        // Presence flag: 0 when context is null, else 1 followed by the payload's own parcel data.
        if (context == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            context.writeToParcel(dest, flags);
        }
        dest.writeStringList(this.pictures);
    }
}
