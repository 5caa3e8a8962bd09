/*
 * Holds one feedback submission (an optional email, a required body text and a JsonPayload
 * context) and moves it through three paths: JSON through kotlinx.serialization, Android Parcels,
 * and in-memory copies. The nested FeedbackSerializer reads keys in any order into a bitmask and
 * hands it to the mask-checking constructor. Writing goes through write$Self, which skips a null
 * email unless the format asks for defaults. Parcels carry email, body, then context, and
 * FeedbackCreator must read them back in that same order. mergeContext returns a copy whose
 * context is the JSON merge of an extra payload with the current one.
 */
package app.feedback;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import app.device.util.SerializationExtensionsKt;
import app.ticketing.MergeUtilsKt;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Feedback implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this field, which it finds by the name
     * CREATOR.
     */
    public static final Parcelable.Creator<Feedback> CREATOR = new FeedbackCreator();
    /**
     * Gives callers the shared serializer singleton through serializer().
     */
    public static final FeedbackCompanion Companion = new FeedbackCompanion(null);
    /**
     * Nullable, and may be absent from JSON; body and context are checked non-null by the public
     * constructor.
     */
    public final String email;
    public final String body;
    public final JsonPayload context;

    /**
     * Called from deserialize: in seenFields, bit 0 marks email, bit 1 body and bit 2 context.
     * Example: seenFields 3 (email and body seen, context missing) gives 3 & 6 = 2, which is not
     * 6, so a missing-field exception is thrown against the descriptor.
     */
    public Feedback(int seenFields, String email, String body, JsonPayload context, SerializationConstructorMarker marker) {
        // body (bit 1) and context (bit 2) are required
        if (6 != (seenFields & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 6, FeedbackSerializer.serializer.getDescriptor());
        }
        // An email key absent from the input leaves the field null rather than taking whatever the
        // decoder passed in.
        if ((seenFields & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        this.body = body;
        this.context = context;
    }

    /**
     * A null body or context throws at once; email may be null.
     */
    public Feedback(String email, String body, JsonPayload context) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(context, "context");
        this.email = email;
        this.body = body;
        this.context = context;
    }

    /**
     * defaultsMask chooses which arguments are replaced by this instance's current values: bit 0
     * email, bit 1 body, bit 2 context. Mask 3, as used by mergeContext, keeps email and body and
     * takes the passed context. The last parameter is ignored.
     */
    public static Feedback copy$default(Feedback feedback, String email, String body, JsonPayload context, int defaultsMask, Object unused) {
        if ((defaultsMask & 1) != 0) {
            email = feedback.email;
        }
        if ((defaultsMask & 2) != 0) {
            body = feedback.body;
        }
        if ((defaultsMask & 4) != 0) {
            context = feedback.context;
        }
        return feedback.copy(email, body, context);
    }

    /**
     * Writes elements by descriptor index 0, 1, 2; a null email is skipped unless the encoder is
     * set to encode defaults, so the key is then left out of the output.
     */
    public static final void write$Self$core_optimizedProductionRelease(Feedback feedback, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || feedback.email != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, feedback.email);
        }
        // body and context are always written, matching their required flags in the descriptor.
        output.encodeStringElement(serialDescriptor, 1, feedback.body);
        output.encodeSerializableElement(serialDescriptor, 2, JsonPayloadSerializer.INSTANCE, feedback.context);
    }

    /**
     * Goes through the checked constructor, so a null body or context throws here too.
     */
    public final Feedback copy(String email, String body, JsonPayload context) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(context, "context");
        return new Feedback(email, body, context);
    }

    /**
     * A null extraContext returns this unchanged. Otherwise both payloads are parsed to JSON and
     * combined by merge, with the extra payload as the first argument. The result is turned back
     * into a payload and copied in with mask 3, which keeps email and body. Which side wins on a
     * conflicting key is decided by merge.
     */
    public final Feedback mergeContext(JsonPayload extraContext) {
        return extraContext == null ? this : copy$default(this, null, null, SerializationExtensionsKt.toPayload(MergeUtilsKt.merge(extraContext.parseJson(), this.context.parseJson())), 3, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feedback)) {
            return false;
        }
        Feedback feedback = (Feedback) obj;
        // Null-safe comparison of each field, so two instances with null emails are equal when
        // body and context match.
        return Intrinsics.areEqual(this.email, feedback.email) && Intrinsics.areEqual(this.body, feedback.body) && Intrinsics.areEqual(this.context, feedback.context);
    }

    public int hashCode() {
        String email = this.email;
        // Folds fields in order with the multiplier 31; a null email contributes 0. Keep this in
        // step with equals.
        return ((email == null ? 0 : email.hashCode()) * 31 + this.body.hashCode()) * 31 + this.context.hashCode();
    }

    public String toString() {
        return "Feedback(email=" + this.email + ", body=" + this.body + ", context=" + this.context + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order (email, body, context) must match the read order in createFromParcel.
        dest.writeString(this.email);
        dest.writeString(this.body);
        // The payload writes itself into the same parcel, right after body.
        this.context.writeToParcel(dest, flags);
    }

    public static final class FeedbackCreator implements Parcelable.Creator<Feedback> {
        @Override // android.os.Parcelable.Creator
        public final Feedback createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString is email and the
            // second is body; a null body read here makes the constructor throw.
            return new Feedback(parcel.readString(), parcel.readString(), JsonPayload.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    }

    public static final class FeedbackSerializer implements GeneratedSerializer {
        public static final int $stable;
        /**
         * Declared before the static block, which passes it to the descriptor; moving it below
         * would hand the descriptor a null serializer.
         */
        public static final FeedbackSerializer serializer = new FeedbackSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements in index order (email, body, context). The true flag marks email as
            // optional, which is why the constructor's required mask is 6.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.feedback.Feedback", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            pluginGeneratedSerialDescriptor.addElement("context", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private FeedbackSerializer() {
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
            // Per-index serializers in descriptor order; only email's is the nullable variant.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, JsonPayloadSerializer.INSTANCE};
        }

        @Override
        public final Feedback deserialize(Decoder decoder) {
            String email;
            String body;
            JsonPayload context;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = FeedbackSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Formats that guarantee every element in order take the sequential branch below; the
            // others report indexes one at a time.
            if (!input.decodeSequentially()) {
                email = null;
                body = null;
                context = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Each call returns the next element's index, or -1 once the structure ends. A
                    // repeated key overwrites the earlier value, and the previous email is passed
                    // back in as the old value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        email = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
                        seenFields |= 1;
                    } else if (index == 1) {
                        body = input.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else {
                        if (index != 2) {
                            // Any index outside 0..2 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        context = (JsonPayload) input.decodeSerializableElement(serialDescriptor, 2, JsonPayloadSerializer.INSTANCE, context);
                        seenFields |= 4;
                    }
                }
            } else {
                email = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                body = input.decodeStringElement(serialDescriptor, 1);
                context = (JsonPayload) input.decodeSerializableElement(serialDescriptor, 2, JsonPayloadSerializer.INSTANCE, null);
                // Sequential mode reads all three elements, so bits 0 to 2 are all set (1 + 2 + 4
                // = 7).
                seenFields = 7;
            }
            input.endStructure(serialDescriptor);
            // Missing required keys are caught here by the constructor's mask check, not inside
            // the loop.
            return new Feedback(seenFields, email, body, context, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write$Serializer(encoder, (Feedback) value);
        }

        public final void write$Serializer(Encoder encoder, Feedback value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = FeedbackSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Element writes must sit between beginStructure and endStructure.
            Feedback.write$Self$core_optimizedProductionRelease(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class FeedbackCompanion {
        public FeedbackCompanion() {
        }

        public FeedbackCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return FeedbackSerializer.serializer;
        }
    }
}
