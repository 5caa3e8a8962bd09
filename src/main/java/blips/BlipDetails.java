/*
 * Holds one icon string and four text labels, of which only leftText is required and the other
 * four may be null. Instances move two ways: through kotlinx.serialization via the nested
 * Serializer, and through Android Parcels via CREATOR. On decoding, Serializer reads elements into
 * locals and records each element it saw as a bit in a mask. It then passes that mask to the mask
 * constructor, which rejects input without left_text and sets any unseen optional field to null.
 * Encoding goes through writeSelf, while the Parcel form writes the five strings in a fixed order
 * that ParcelCreator reads back in the same order.
 */
package blips;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Equality, hashing and toString all cover the same five fields in declaration order, so two
 * instances built from the same strings are interchangeable as map keys or list items.
 */
@Serializable
public final class BlipDetails implements Parcelable {
    /**
     * Gives callers the shared Serializer through serializer() without reaching into the nested
     * class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks this static field up by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<BlipDetails> CREATOR = new ParcelCreator();
    /**
     * Serial element index 0, named "icon", tracked by mask bit 1; optional, so it may be null.
     */
    public final String icon;
    /**
     * Serial element index 1, named "left_text", tracked by mask bit 2; the only element the
     * serial form requires, and hashCode calls leftText.hashCode() without a null test.
     */
    public final String leftText;
    public final String rightText;
    public final String leftSubtitle;
    public final String rightSubtitle;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public BlipDetails(int seenMask, String icon, String leftText, String rightText, String leftSubtitle,
            String rightSubtitle, SerializationConstructorMarker marker) {
        // The check keeps only bit 2 (left_text). For example, input holding icon and right_text
        // gives seenMask 0b00101 = 5, and 5 & 2 = 0, so decoding fails here with a missing-field
        // error built from the descriptor's element names.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, Serializer.INSTANCE.getDescriptor());
        }
        // When a bit is clear, the field is set to null whatever the argument held, so the mask,
        // not the arguments, decides which values survive.
        if ((seenMask & 1) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        // Taken as passed, because the check above has already ensured that left_text was read.
        this.leftText = leftText;
        if ((seenMask & 4) == 0) {
            this.rightText = null;
        } else {
            this.rightText = rightText;
        }
        if ((seenMask & 8) == 0) {
            this.leftSubtitle = null;
        } else {
            this.leftSubtitle = leftSubtitle;
        }
        // 0x10 = 16 is the bit for index 4 (right_subtitle), following the pattern 1, 2, 4, 8, 16
        // for indices 0 to 4.
        if ((seenMask & 0x10) == 0) {
            this.rightSubtitle = null;
        } else {
            this.rightSubtitle = rightSubtitle;
        }
    }

    /**
     * Stores all five values exactly as given, with no mask and no checks; ParcelCreator builds
     * instances through this constructor.
     */
    public BlipDetails(String icon, String leftText, String rightText, String leftSubtitle, String rightSubtitle) {
        this.icon = icon;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftSubtitle = leftSubtitle;
        this.rightSubtitle = rightSubtitle;
    }

    // Optional fields are only written when they are set or defaults are to be encoded.
    public static final void writeSelf(BlipDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null icon is skipped unless the encoder's settings ask for default values at index 0;
        // in that case null is written explicitly.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.icon != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.icon);
        }
        // Written unconditionally as a plain string, matching its required, non-nullable
        // descriptor entry.
        output.encodeStringElement(serialDesc, 1, self.leftText);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.rightText != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.rightText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.leftSubtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.leftSubtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.rightSubtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.rightSubtitle);
        }
    }

    public final String getIcon() {
        return icon;
    }

    public final String getLeftSubtitle() {
        return leftSubtitle;
    }

    public final String getLeftText() {
        return leftText;
    }

    public final String getRightSubtitle() {
        return rightSubtitle;
    }

    /**
     * Returns 0 because the Parcel form holds only strings and no file descriptors or other
     * special objects.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlipDetails)) {
            return false;
        }
        BlipDetails that = (BlipDetails) other;
        // Intrinsics.areEqual counts two nulls as equal, so instances that both lack the same
        // optional fields still compare equal.
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(leftText, that.leftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightText, that.rightText)) {
            return false;
        }
        if (!Intrinsics.areEqual(leftSubtitle, that.leftSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightSubtitle, that.rightSubtitle)) {
            return false;
        }
        return true;
    }

    public final String getRightText() {
        return rightText;
    }

    @Override
    public int hashCode() {
        String icon = this.icon;
        // Folds the fields in declaration order, multiplying by 31 each step, with a null field
        // adding 0. Example: only leftText = "a" (hash 97) gives 97*31 = 3007, then 3007*31 =
        // 93217, then 93217*31 = 2889727, plus 0 for rightSubtitle. Long strings make the int wrap
        // silently.
        int result = ((icon == null ? 0 : icon.hashCode()) * 31 + leftText.hashCode()) * 31;
        String rightText = this.rightText;
        result = (result + (rightText == null ? 0 : rightText.hashCode())) * 31;
        String leftSubtitle = this.leftSubtitle;
        result = (result + (leftSubtitle == null ? 0 : leftSubtitle.hashCode())) * 31;
        String rightSubtitle = this.rightSubtitle;
        return result + (rightSubtitle != null ? rightSubtitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BlipDetails(icon=" + icon + ", leftText=" + leftText + ", rightText=" + rightText + ", leftSubtitle="
                + leftSubtitle + ", rightSubtitle=" + rightSubtitle + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the optional fields need no presence flag; this order must
        // match the five reads in ParcelCreator.createFromParcel.
        dest.writeString(icon);
        dest.writeString(leftText);
        dest.writeString(rightText);
        dest.writeString(leftSubtitle);
        dest.writeString(rightSubtitle);
    }

    /**
     * Singleton that maps BlipDetails to and from any kotlinx.serialization format; its descriptor
     * is built once when the class is initialised.
     */
    public static final class Serializer implements GeneratedSerializer<BlipDetails> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The string is the serial name that formats see for this type, and 5 is the element
            // count. The order of the addElement calls below fixes the indices used by writeSelf,
            // deserialize and the mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.core.data.model.blips.BlipDetails", INSTANCE, 5);
            // The boolean marks an element as optional; left_text alone is false, which matches
            // the golden mask 2 in the mask constructor.
            serialDescriptor.addElement("icon", true);
            serialDescriptor.addElement("left_text", false);
            serialDescriptor.addElement("right_text", true);
            serialDescriptor.addElement("left_subtitle", true);
            serialDescriptor.addElement("right_subtitle", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Uses the interface default, because BlipDetails has no type parameters to supply
            // serializers for.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per index, in descriptor order; only index 1 is the bare
            // StringSerializer, and the others are wrapped to accept null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final BlipDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String icon = null;
            String rightSubtitle;
            String leftSubtitle;
            int seenMask;
            String rightText;
            String leftText;
            // When the format promises every element in index order, each one is read once,
            // directly, and seenMask becomes 31 (0b11111, all five bits). That makes every
            // optional field keep whatever value was decoded, null included.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                icon = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                leftText = composite.decodeStringElement(descriptor, 1);
                rightText = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                leftSubtitle = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                rightSubtitle = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                seenMask = 31;
            } else {
                // Otherwise the format names each element's index as it arrives. The loop runs
                // until -1, the decoder's signal that the structure has no more elements.
                boolean reading = true;
                seenMask = 0;
                leftText = null;
                rightText = null;
                leftSubtitle = null;
                rightSubtitle = null;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one; if a key repeats,
                            // the later value is the one kept.
                            icon = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, icon);
                            // Example: input with only icon and left_text ends with seenMask
                            // 0b00011 = 3, and 3 & 2 = 2, so it passes the required check and the
                            // other three fields become null.
                            seenMask |= 1;
                            break;
                        case 1:
                            leftText = composite.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            rightText = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                                    rightText);
                            seenMask |= 4;
                            break;
                        case 3:
                            leftSubtitle = composite.decodeNullableSerializableElement(descriptor, 3,
                                    StringSerializer.INSTANCE, leftSubtitle);
                            seenMask |= 8;
                            break;
                        case 4:
                            rightSubtitle = composite.decodeNullableSerializableElement(descriptor, 4,
                                    StringSerializer.INSTANCE, rightSubtitle);
                            seenMask |= 0x10;
                            break;
                        default:
                            // Any index outside 0 to 4 ends decoding with UnknownFieldException,
                            // so no object is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the object is built; the format expects every
            // beginStructure to be matched this way.
            composite.endStructure(descriptor);
            // The null marker only selects the mask-checking constructor overload; its value is
            // not read.
            return new BlipDetails(seenMask, icon, leftText, rightText, leftSubtitle, rightSubtitle, null);
        }

        @Override
        public final void serialize(Encoder encoder, BlipDetails value) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Element writing lives in writeSelf, so serialize only brackets it with
            // beginStructure and endStructure on the same descriptor.
            BlipDetails.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public final KSerializer<BlipDetails> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<BlipDetails> {
        @Override
        public final BlipDetails createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the five readString calls take the
            // strings in the order writeToParcel wrote them: icon, leftText, rightText,
            // leftSubtitle, rightSubtitle.
            return new BlipDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final BlipDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new BlipDetails[size];
        }
    }
}
