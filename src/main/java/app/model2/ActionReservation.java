/*
 * Immutable value of a reservation id, display text and expiry time that travels two ways: through
 * kotlinx.serialization using the nested generated serializer, and through Android Parcel using
 * CREATOR. Companion.serializer hands out the single serializer instance. Its serialize opens a
 * structure and lets writeSelf emit the three elements by index. Its deserialize collects elements
 * into locals, records each one seen as a bit, and passes that mask to the seen1 constructor,
 * which throws unless all three were present. The Parcel path writes and reads the same three
 * values in one fixed order, so writeToParcel and createFromParcel must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.serialization.OffsetDateTimeSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

import java.time.OffsetDateTime;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ActionReservation implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel; the creator reads fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ActionReservation> CREATOR = new ActionReservationCreator();

    public final String reservationId;
    public final String text;
    public final OffsetDateTime expiresAt;

    /**
     * Each argument must be non-null; checkNotNullParameter throws, naming the offending
     * parameter, before any field is set.
     */
    public ActionReservation(String id, String text, OffsetDateTime expires) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(expires, "expires");
        this.reservationId = id;
        this.text = text;
        this.expiresAt = expires;
    }

    public final String getReservationId() {
        return this.reservationId;
    }

    public final String getText() {
        return this.text;
    }

    public final OffsetDateTime getExpiresAt() {
        return this.expiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionReservation)) {
            return false;
        }
        ActionReservation other = (ActionReservation) obj;
        // Value equality over all three fields. OffsetDateTime.equals compares local date-time and
        // offset, so 10:00Z and 11:00+01:00 are the same instant yet make two reservations
        // unequal.
        return Intrinsics.areEqual(this.reservationId, other.reservationId) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.expiresAt, other.expiresAt);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, consistent with equals, so equal
        // reservations hash alike.
        return (this.reservationId.hashCode() * 31 + this.text.hashCode()) * 31 + this.expiresAt.hashCode();
    }

    @Override
    public String toString() {
        return "ActionReservation(id=" + this.reservationId + ", text=" + this.text + ", expires=" + this.expiresAt + ")";
    }

    public static final class ActionReservationSerializer implements GeneratedSerializer {
        public static final ActionReservationSerializer INSTANCE = new ActionReservationSerializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Three elements, indexes 0 to 2, whose names are the keys on the wire; expiresAt
            // travels as "expires" and reservationId as "id". The false flag marks each element as
            // not optional, so none may be left out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.ActionReservation", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("expires", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override 
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActionReservation) value);
        }

        public final void serialize(Encoder encoder, ActionReservation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor2);
            ActionReservation.writeSelf(value, output$iv, descriptor2);
            output$iv.endStructure(descriptor2);
        }

        @Override 
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor's element indexes: two strings, then the custom
            // OffsetDateTime serializer for index 2.
            return new KSerializer[]{stringSerializer, stringSerializer, OffsetDateTimeSerializer.INSTANCE};
        }

        @Override 
        public ActionReservation deserialize(Decoder decoder) {
            int index;
            String decodedId;
            String decodedText;
            OffsetDateTime offsetDateTime;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input$iv = decoder.beginStructure(descriptor2);
            // When the format promises every element in declaration order, the three are read
            // directly by index and the seen mask is set to 7, all three bits.
            if (input$iv.decodeSequentially()) {
                decodedId = input$iv.decodeStringElement(descriptor2, 0);
                String textElement = input$iv.decodeStringElement(descriptor2, 1);
                offsetDateTime = (OffsetDateTime) input$iv.decodeSerializableElement(descriptor2, 2, OffsetDateTimeSerializer.INSTANCE, null);
                decodedText = textElement;
                index = 7;
            } else {
                OffsetDateTime offsetDateTime2 = null;
                int index2 = 0;
                String text = null;
                String id = null;
                boolean done$iv = true;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1
                // (done); each known index sets its bit, and any other index throws
                // UnknownFieldException. Example: input holding only id and expires ends with mask
                // 1|4 = 5.
                while (done$iv) {
                    int index3 = input$iv.decodeElementIndex(descriptor2);
                    if (index3 == -1) {
                        done$iv = false;
                    } else if (index3 == 0) {
                        id = input$iv.decodeStringElement(descriptor2, 0);
                        index2 |= 1;
                    } else if (index3 == 1) {
                        text = input$iv.decodeStringElement(descriptor2, 1);
                        index2 |= 2;
                    } else if (index3 != 2) {
                        throw new UnknownFieldException(index3);
                    } else {
                        offsetDateTime2 = (OffsetDateTime) input$iv.decodeSerializableElement(descriptor2, 2, OffsetDateTimeSerializer.INSTANCE, offsetDateTime2);
                        index2 |= 4;
                    }
                }
                index = index2;
                decodedId = id;
                String textValue = text;
                offsetDateTime = offsetDateTime2;
                decodedText = textValue;
            }
            // Closes the structure before the object is built, so the decoder finishes reading
            // this element's input.
            input$iv.endStructure(descriptor2);
            // The mask, not null checks, decides whether fields were missing; the seen1
            // constructor enforces it.
            return new ActionReservation(index, decodedId, decodedText, offsetDateTime, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ActionReservation> serializer() {
            return ActionReservationSerializer.INSTANCE;
        }
    }

    /**
     * Emits all three elements unconditionally in index order, since none has a default value to
     * skip.
     */
    public static final void writeSelf(ActionReservation self, CompositeEncoder output$iv, SerialDescriptor serialDesc$iv) {
        output$iv.encodeStringElement(serialDesc$iv, 0, self.reservationId);
        output$iv.encodeStringElement(serialDesc$iv, 1, self.text);
        output$iv.encodeSerializableElement(serialDesc$iv, 2, OffsetDateTimeSerializer.INSTANCE, self.expiresAt);
    }

    // Each bit of seen1 marks a field that was present in the decoded input.
    public ActionReservation(int seen1, String id, String text, OffsetDateTime expires, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is the bits of all three required fields. With mask 5, 5 & 7 = 5, not 7, so
        // throwMissingFieldException reports the element whose bit is clear, here "text".
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, ActionReservationSerializer.INSTANCE.getDescriptor());
        }
        this.reservationId = id;
        this.text = text;
        this.expiresAt = expires;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, text, then expiresAt through Java serialization (OffsetDateTime is Serializable);
     * createFromParcel depends on this exact order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.reservationId);
        dest.writeString(this.text);
        dest.writeSerializable(this.expiresAt);
    }

    public static final class ActionReservationCreator implements Parcelable.Creator<ActionReservation> {
        @Override
        public ActionReservation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString is the id and the
            // second the text, mirroring writeToParcel.
            return new ActionReservation(parcel.readString(), parcel.readString(), (OffsetDateTime) parcel.readSerializable());
        }

        @Override
        public ActionReservation[] newArray(int size) {
            return new ActionReservation[size];
        }
    }
}
