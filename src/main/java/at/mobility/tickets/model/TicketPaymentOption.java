/*
 * Pairs two strings, hash and name, as a value that only kotlinx serialization builds, through a
 * constructor that checks both were present. TicketPaymentOptionSerializer reads either
 * sequentially or by element index, records a two-bit presence mask, and rejects input missing
 * either field or carrying an unknown index. Writing emits both strings in descriptor order.
 * Equality and hashing use both fields.
 */
package at.mobility.tickets.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TicketPaymentOption {
    /**
     * Element 0, required. It is paired with name in equals and hashCode.
     */
    public final String hash;
    public final String name;

    public static final TicketPaymentOptionCompanion Companion = new TicketPaymentOptionCompanion(null);

    /**
     * Both fields are always written, index 0 for hash and 1 for name, matching the descriptor
     * order.
     */
    public static final void write(TicketPaymentOption self,  CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.hash);
        output.encodeStringElement(serialDesc, 1, self.name);
    }

    // Used by the serializer; both fields are required.
    public TicketPaymentOption(int seen,  String hash,  String name, SerializationConstructorMarker constructorMarker) {
        // 3 covers bit 0 (hash) and bit 1 (name). For example, seen = 1 means name was missing and
        // throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TicketPaymentOption.TicketPaymentOptionSerializer.INSTANCE.getDescriptor());
        }
        this.hash = hash;
        this.name = name;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Two options are equal only when both hash and name match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketPaymentOption)) {
            return false;
        } else {
            TicketPaymentOption that = (TicketPaymentOption)other;
            if (!Intrinsics.areEqual(this.hash, that.hash)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, matching the fields used in
        // equals.
        return this.hash.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "TicketPaymentOption(hash=" + this.hash + ", name=" + this.name + ')';
    }

    /**
     * Hands out the shared TicketPaymentOptionSerializer instance.
     */
    public static final class TicketPaymentOptionCompanion {
        public TicketPaymentOptionCompanion() {
        }

        public final KSerializer serializer() {
            return TicketPaymentOption.TicketPaymentOptionSerializer.INSTANCE;
        }

        public TicketPaymentOptionCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class TicketPaymentOptionSerializer implements GeneratedSerializer {
        public static final TicketPaymentOptionSerializer INSTANCE;
        public static final int STABLE_FLAGS = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private static final SerialDescriptor descriptor;

        /**
         * Two string serializers, one per element, in descriptor order.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public TicketPaymentOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String hash = null;
            String name = null;
            int seen = 0;
            // In sequential mode both elements arrive in order, so seen is set to 3 directly.
            if (input.decodeSequentially()) {
                hash = input.decodeStringElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                boolean reading = true;
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    // −1 ends reading. Index 0 fills hash, 1 fills name, and any other index
                    // throws UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        } else {
                            hash = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            input.endStructure(descriptor);
            // The constructor's mask check turns a missing element into a missing-field exception.
            return new TicketPaymentOption(seen, hash, name, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TicketPaymentOption) value);
        }

        /**
         * Opens the structure, writes both fields and closes it, in that order.
         */
        public void serialize(Encoder encoder, TicketPaymentOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            TicketPaymentOption.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            TicketPaymentOption.TicketPaymentOptionSerializer serializer = new TicketPaymentOption.TicketPaymentOptionSerializer();
            INSTANCE = serializer;
            // Declares two required elements, hash and name. The 2 here must match the
            // childSerializers length.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.mobility.tickets.model.TicketPaymentOption", serializer, 2);
            desc.addElement("hash", false);
            desc.addElement("name", false);
            descriptor = desc;
        }
    }
}
