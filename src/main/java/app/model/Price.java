/*
 * Holds a monetary amount as a double with a flag marking it as estimated, and supports adding
 * prices, kotlinx.serialization and Android parcels. Both fields are required in the serialized
 * form: deserialize tracks them in a bitmask, and the bitmask constructor throws when either is
 * absent. plus adds the amounts and ORs the estimated flags, and ZERO is a ready-made price of 0.0
 * that is not estimated.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data class for storing monetary values
 */
@Serializable(with = Price.PriceSerializer.class)
public final class Price implements Parcelable {

    public static final Price.PriceCompanion Companion = new Price.PriceCompanion((DefaultConstructorMarker) null);

    public static final Parcelable.Creator<Price> CREATOR = new PriceCreator();

    public static final Price ZERO;

    static {
        // Amount 0.0 and not estimated; adding it to a price keeps that price's amount value and
        // estimated flag.
        ZERO = new Price(0.0D, false);
    }

    public final double amount;

    /**
     * Whether or not the price is estimated
     */
    public final boolean estimated;

    /**
     * Both bits (1 for amount, 2 for estimated) must be set, so seen0 & 3 has to equal 3. For
     * example, seen0 = 1, with estimated missing, throws a missing-field exception. Neither field
     * has a default.
     */
    public Price(int seen0, double amount, boolean estimated, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Price.PriceSerializer.INSTANCE.getDescriptor());
        }
        this.amount = amount;
        this.estimated = estimated;
    }

    public Price(double amount, boolean estimated) {
        this.amount = amount;
        this.estimated = estimated;
    }

    /**
     * Writes both elements unconditionally, since neither has a default to omit.
     */
    public static final void writeSelf(Price self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeDoubleElement(serialDesc, 0, self.amount);
        output.encodeBooleanElement(serialDesc, 1, self.estimated);
    }

    public final double getAmount() {
        return amount;
    }

    public final boolean isEstimated() {
        return estimated;
    }

    /**
     * Adds two prices together
     *
     * @param other to be added price
     * @return a new price object containing the merged price
     */
    public final Price plus(Price other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Amounts add as doubles, so binary rounding carries through: 0.1 + 0.2 gives
        // 0.30000000000000004. The result is estimated if either side is; 2.5 (not estimated) plus
        // 1.0 (estimated) gives 3.5, estimated.
        double totalAmount = this.amount + other.amount;
        boolean anyEstimated = this.estimated || other.estimated;
        Price result = new Price(totalAmount, anyEstimated);
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(amount, price.amount) != 0) {
            return false;
        }
        return estimated == price.estimated;
    }

    @Override
    public int hashCode() {
        // Double.hashCode hashes the same bit pattern that Double.compare distinguishes, keeping
        // hashCode consistent with equals.
        return Double.hashCode(amount) * 31 + Boolean.hashCode(estimated);
    }

    @Override
    public String toString() {
        return "Price(amount=" + amount + ", isEstimated=" + estimated + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the amount, then estimated as 1 or 0; PriceCreator reads them in that order and
        // takes any nonzero int as true.
        dest.writeDouble(amount);
        dest.writeInt(estimated ? 1 : 0);
    }


    public static final class PriceCompanion {
        public PriceCompanion() {
        }

        public PriceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final KSerializer serializer() {
            return Price.PriceSerializer.INSTANCE;
        }
    }


    public static final class PriceSerializer implements GeneratedSerializer<Price> {

        public final SerialDescriptor getDescriptor() {
            return PriceSerializer.descriptor;
        }


        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Price value) {
            this.encode(encoder, (Price) value);
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) DoubleSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE};
        }

        /**
         * Starts both values at 0.0 and false, but these never reach a Price unless actually read,
         * because the bitmask constructor throws when either bit is missing. Reads sequentially
         * when supported, otherwise by index until -1, and throws on any other index.
         */
        public final Price deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            double amount = 0.0D;
            boolean estimated = false;
            SerialDescriptor descriptor = PriceSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen0 = 0;
            if (input.decodeSequentially()) {
                amount = input.decodeDoubleElement(descriptor, 0);
                seen0 |= 1;
                estimated = input.decodeBooleanElement(descriptor, 1);
                seen0 |= 2;
            } else {
                boolean readingElements = true;

                while (readingElements) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            amount = input.decodeDoubleElement(descriptor, 0);
                            seen0 |= 1;
                            break;
                        case 1:
                            estimated = input.decodeBooleanElement(descriptor, 1);
                            seen0 |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            return new Price(seen0, amount, estimated, (SerializationConstructorMarker) null);
        }


        public final void encode(Encoder encoder, Price value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = PriceSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Price.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        public static final int $stable = 8;

        public static final Price.PriceSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Price.PriceSerializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Price", (GeneratedSerializer) INSTANCE, 2);
            // Both elements are marked not optional, matching the required-field check in the
            // bitmask constructor.
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("estimated", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }


    public static final class PriceCreator implements Parcelable.Creator {

        @Override
        public final Price createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the double is read before the int,
            // matching writeToParcel.
            return new Price(parcel.readDouble(), parcel.readInt() != 0);
        }

        @Override
        public final Price[] newArray(int size) {
            return new Price[size];
        }

    }




}
