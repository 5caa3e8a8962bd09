/*
 * Records that a payment's card was flagged on a date, either as expired or as expiring soon, and
 * needsUpdate decides whether a newer warning should replace a stored one. kotlinx.serialization
 * writes it under the element names "id", "timestamp" and "isExpired", all required, with the date
 * going through LocalDateSerializer. Parcels hold the id string, the date as a Java Serializable
 * and the flag as an int, in that order, which createFromParcel reads back.
 */
package payment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.serialization.LocalDateSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class CreditCardExpirationWarning implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_FLAGS = 8;
    public static final Parcelable.Creator<CreditCardExpirationWarning> CREATOR = new CreditCardExpirationWarningCreator();
    /**
     * Serialized as "id"; needsUpdate compares only warnings whose ids match.
     */
    public final String paymentId;
    /**
     * Serialized as "timestamp" through LocalDateSerializer, and parceled with writeSerializable.
     */
    public final LocalDate date;
    public final boolean isExpired;

    public static final class CreditCardExpirationWarningSerializer implements GeneratedSerializer {
        public static final CreditCardExpirationWarningSerializer INSTANCE = new CreditCardExpirationWarningSerializer();
        public static final int DEFAULT_FLAGS = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, none optional, so a complete decode always reaches mask 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CreditCardExpirationWarning", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            pluginGeneratedSerialDescriptor.addElement("isExpired", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreditCardExpirationWarning) value);
        }

        @Override
        public CreditCardExpirationWarning deserialize(Decoder decoder) {
            String string;
            LocalDate localDate;
            boolean z;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorDescriptor);
            // Sequential mode reads all three elements in order and marks them all seen at once
            // with 7.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 0);
                localDate = (LocalDate) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorDescriptor, 1, LocalDateSerializer.INSTANCE, null);
                z = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptorDescriptor, 2);
                i = 7;
            } else {
                // z starts false, but if "isExpired" never arrives bit 2 stays clear and the
                // constructor throws, so that default is never kept.
                boolean z2 = true;
                z = false;
                string = null;
                localDate = null;
                i = 0;
                while (z2) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorDescriptor);
                    if (elementIndex == -1) {
                        z2 = false;
                    } else if (elementIndex == 0) {
                        string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 0);
                        i |= 1;
                    } else if (elementIndex == 1) {
                        localDate = (LocalDate) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorDescriptor, 1, LocalDateSerializer.INSTANCE, localDate);
                        i |= 2;
                    } else if (elementIndex != 2) {
                        // An index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        z = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptorDescriptor, 2);
                        i |= 4;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptorDescriptor);
            // Missing fields are checked by the marker constructor, after the structure is closed.
            return new CreditCardExpirationWarning(i, string, localDate, z, null);
        }

        public void serialize(Encoder encoder, CreditCardExpirationWarning value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptorDescriptor);
            CreditCardExpirationWarning.write$Self(value, compositeEncoderBeginStructure, serialDescriptorDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptorDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor indices: id, date, flag.
            return new KSerializer[]{StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return CreditCardExpirationWarningSerializer.INSTANCE;
        }
    }

    public static final class CreditCardExpirationWarningCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final CreditCardExpirationWarning createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel order: string, serialized LocalDate (cast back), then a
            // non-zero int as true.
            return new CreditCardExpirationWarning(parcel.readString(), (LocalDate) parcel.readSerializable(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final CreditCardExpirationWarning[] newArray(int i) {
            return new CreditCardExpirationWarning[i];
        }
    }

    // Used by the deserializer; all three fields are required.
    public CreditCardExpirationWarning(int seen, String paymentId, LocalDate date, boolean boolValue, SerializationConstructorMarker marker) {
        // Worked case: seen = 3 (id and date, no flag) gives 3 & 7 = 3, so a missing-field
        // exception names isExpired.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CreditCardExpirationWarningSerializer.INSTANCE.getDescriptor());
        }
        this.paymentId = paymentId;
        this.date = date;
        this.isExpired = boolValue;
    }

    /**
     * paymentId and date are checked for null.
     */
    public CreditCardExpirationWarning(String paymentId, LocalDate date, boolean boolValue) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(date, "date");
        this.paymentId = paymentId;
        this.date = date;
        this.isExpired = boolValue;
    }

    // A warning for the same payment with the same state is only replaced once it is older than
    // one month (expired) or 14 days (expiring soon).
    public final boolean needsUpdate(CreditCardExpirationWarning creditCardExpirationWarning) {
        // z starts true, so a warning for a different payment always counts as needing an update.
        boolean z = true;
        Intrinsics.checkNotNullParameter(creditCardExpirationWarning, "new");
        if (Intrinsics.areEqual((Object)this.paymentId, (Object)creditCardExpirationWarning.paymentId)) {
            boolean isExpired = this.isExpired;
            boolean isExpired2 = creditCardExpirationWarning.isExpired;
            // A switch between expired and expiring soon always calls for an update, whatever the
            // dates.
            if (isExpired != isExpired2) {
                z = true;
            } else {
                LocalDate plusMonths;
                // The threshold is the stored date plus the state's interval, and an update is due
                // only when the new date is on or after it. For a not-expired warning dated D, a
                // new one at D+13 days leaves the threshold after it (false); at D+14 compareTo
                // gives 0, so the result stays true.
                if (isExpired) {
                    // plusMonths clamps to the end of a shorter month, so day 31 plus one month in
                    // a 30-day month gives day 30.
                    plusMonths = this.date.plusMonths(1L);
                } else {
                    plusMonths = this.date.plusDays(14L);
                }
                if (plusMonths.compareTo(creditCardExpirationWarning.date) > 0) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardExpirationWarning)) {
            return false;
        }
        CreditCardExpirationWarning other = (CreditCardExpirationWarning) o;
        if (!Intrinsics.areEqual(this.paymentId, other.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        // Equality covers all three fields, the same ones hashCode uses.
        return this.isExpired == other.isExpired;
    }

    @Override
    public int hashCode() {
        return (this.paymentId.hashCode() * 31 + this.date.hashCode()) * 31 + Boolean.hashCode(this.isExpired);
    }

    @Override
    public String toString() {
        return "CreditCardExpirationWarning(paymentId=" + this.paymentId + ", date=" + this.date + ", isExpired=" + this.isExpired + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.paymentId);
        // The date travels as a Java-serialized object, which createFromParcel casts back to
        // LocalDate.
        dest.writeSerializable(this.date);
        dest.writeInt(this.isExpired ? 1 : 0);
    }

    /**
     * All three elements are written unconditionally, since none is optional in the descriptor.
     */
    public static final void write$Self(CreditCardExpirationWarning self, CompositeEncoder compositeEncoderBeginStructure, SerialDescriptor serialDescriptor) {
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, self.paymentId);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, self.date);
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, self.isExpired);
    }
}
