/*
 * Holds up to three optional strings, url, call and packageName, moves them through
 * kotlinx.serialization, and turns them into a single Target. On decoding,
 * SerializableTargetSerializer collects values and a seen-bit mask, then passes both to the mask
 * constructor, which keeps only fields whose bit is set. On encoding, writeSelf writes each field
 * at its element index. Element indices 0, 1 and 2 stand for url, call and package in the
 * descriptor, the bit masks, writeSelf and deserialize alike, so they must be changed together.
 * toTarget picks the first non-null field in that same order.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

@Serializable
public final class SerializableTarget {

    /**
     * Single companion instance; callers reach the serializer through Companion.serializer().
     */
    public static final SerializableTarget.SerializableTargetCompanion Companion = new SerializableTarget.SerializableTargetCompanion(null);
    public final String url;
    public final String call;
    public final String packageName;

    // Used by the deserializer; bits of seenMask mark which fields were present.
    public SerializableTarget(int seenMask, String url, String call, String packageName, SerializationConstructorMarker marker) {
        // Bit 1 is url, bit 2 is call and bit 4 is packageName. For example, seenMask 2 keeps only
        // call and leaves url and packageName null, even when arguments were passed for them.
        if ((seenMask & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenMask & 2) == 0) {
            this.call = null;
        } else {
            this.call = call;
        }
        if ((seenMask & 4) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
    }

    public SerializableTarget(String url, String call, String packageName) {
        this.url = url;
        this.call = call;
        this.packageName = packageName;
    }

    // Bits of defaultsMask mark the arguments that fall back to null.
    public SerializableTarget(String url, String call, String packageName, int defaultsMask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as the deserializing constructor: defaultsMask 6 (2 | 4) keeps
        // url and drops call and packageName, giving the same fields as new
        // SerializableTarget(url, null, null).
        this((defaultsMask & 1) != 0 ? null : url, (defaultsMask & 2) != 0 ? null : call,
                (defaultsMask & 4) != 0 ? null : packageName);
    }

    /**
     * A field is written when it is non-null or when shouldEncodeElementDefault asks for defaults.
     * A field left out here keeps its seen bit clear on decoding, so it comes back as null, the
     * value it had.
     */
    public static final void writeSelf(SerializableTarget self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.url != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.call != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.call);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.packageName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.packageName);
        }
    }

    /**
     * Builds a candidate for each non-null field in the order url, call, packageName, drops the
     * nulls with listOfNotNull and returns the first, so url wins over call and call over
     * packageName. Example: url null, call "123", packageName "p" gives TargetPhoneNumber("123");
     * all three null gives an empty list and a null result.
     */
    public final Target toTarget() {
        String url = this.url;
        Target.TargetUrl urlTarget = url != null ? new Target.TargetUrl(url) : null;
        String call = this.call;
        Target.TargetPhoneNumber phoneTarget = call != null ? new Target.TargetPhoneNumber(call) : null;
        String packageName = this.packageName;
        return (Target) CollectionsKt.firstOrNull(CollectionsKt.listOfNotNull(new Target[]{urlTarget, phoneTarget,
                packageName != null ? new Target.TargetPackage(packageName) : null}));
    }

    public static final class SerializableTargetSerializer implements GeneratedSerializer {

        public static final SerializableTarget.SerializableTargetSerializer INSTANCE = new SerializableTarget.SerializableTargetSerializer();
        public static final int bitMask;
        private static final SerialDescriptor descriptor;

        static {
            bitMask = 8;
            // The true flag marks each of the three elements optional, so a missing key is not an
            // error; the serial name for packageName is "package", not the field name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.core.data.model.SerializableTarget", INSTANCE, 3);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("call", true);
            serialDescriptor.addElement("package", true);
            descriptor = serialDescriptor;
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
            encode(encoder, (SerializableTarget) value);
        }

        /**
         * One nullable String serializer per element, in element order, so a null value decodes
         * without error.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerializableTarget deserialize(Decoder decoder) {
            SerialDescriptor descriptor = SerializableTarget.SerializableTargetSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the decoder supplies every element in index order, so all three
            // are read at once and seenMask is set to 7 (bits 1, 2 and 4), as if each key were
            // present.
            boolean sequential = input.decodeSequentially();
            String url = null;
            String packageName;
            int seenMask;
            String call;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                url = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                call = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                packageName = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                seenMask = 7;
            } else {
                int decoding = 1;
                seenMask = 0;
                call = null;
                packageName = null;
                while (decoding != 0) {
                    // Indices arrive in any order until decodeElementIndex returns -1. Each
                    // decoded field sets its bit, and a repeated key passes the earlier value in
                    // as the previous one. An index beyond 2 throws UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                packageName = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                        StringSerializer.INSTANCE, packageName);
                                seenMask |= 4;
                                continue;
                            }
                            call = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, call);
                            seenMask |= 2;
                            continue;
                        }
                        url = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                                url);
                        seenMask |= 1;
                        continue;
                    }
                    decoding = 0;
                }
            }
            // endStructure must come after the last element is read and before the object is
            // built.
            input.endStructure(descriptor);
            return new SerializableTarget(seenMask, url, call, packageName, null);
        }

        public final void encode(Encoder encoder, SerializableTarget value) {
            SerialDescriptor descriptor = SerializableTarget.SerializableTargetSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SerializableTarget.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class SerializableTargetCompanion {

        public SerializableTargetCompanion() {}

        public SerializableTargetCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton, so every call yields the same instance.
         */
        public final KSerializer serializer() {
            return SerializableTargetSerializer.INSTANCE;
        }
    }
}
