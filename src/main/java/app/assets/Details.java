/*
 * Holds an optional icon, a required left text and an optional right text and subtitles, and moves
 * them through kotlinx.serialization and Android parcels. DetailsSerializer reads elements into
 * locals and records each one that arrives as a bit in a mask. It then passes the mask to the
 * mask-taking constructor, which fails when the left text is absent and sets every other field
 * that did not arrive to null. Writing runs the other way through write$Self, which leaves out
 * null optional elements unless the encoder asks for defaults. Parcels go through writeToParcel
 * and DetailsCreator, which must read the fields back in the order they were written.
 */
package app.assets;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.UIImage;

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

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Details implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances from a parcel; it
     * delegates to DetailsCreator.
     */
    public static final Parcelable.Creator<Details> CREATOR = new DetailsCreator();
    /**
     * Serializer lookup goes through here; its serializer() returns the DetailsSerializer
     * singleton.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Serialized under the element name asset_id through ImageByNameSerializer, and null when that
     * element is missing.
     */
    public final UIImage icon;

    /**
     * The only required element: the serial constructor throws a missing-field error without it,
     * and the plain constructor rejects null.
     */
    public final String leftText;

    public final String rightText;

    public final String leftSubtitle;

    public final String rightSubtitle;

    /**
     * Used by DetailsSerializer.deserialize, where bit 1 marks icon, 2 leftText, 4 rightText, 8
     * leftSubtitle and 16 rightSubtitle. For example, input holding only left_text and right_text
     * gives mask 6, so icon and both subtitles become null and the two texts are kept. A mask
     * without bit 2, such as 5, throws through throwMissingFieldException before any field is
     * assigned. The marker argument only tells this constructor apart from the public one.
     */
    public Details(int seenMask, UIImage icon, String leftText, String rightText, String leftSubtitle, String rightSubtitle, SerializationConstructorMarker marker) {
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, DetailsSerializer.INSTANCE.getDescriptor());
        }
        // When an optional element's bit is clear, its field is set to null and whatever value was
        // passed in is ignored.
        if ((seenMask & 1) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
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
        if ((seenMask & 16) == 0) {
            this.rightSubtitle = null;
        } else {
            this.rightSubtitle = rightSubtitle;
        }
    }

    /**
     * Builds an instance directly; only leftText is checked for null, and any other argument may
     * be null.
     */
    public Details(UIImage icon, String leftText, String rightText, String leftSubtitle, String rightSubtitle) {
        Intrinsics.checkNotNullParameter(leftText, "leftText");
        this.icon = icon;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftSubtitle = leftSubtitle;
        this.rightSubtitle = rightSubtitle;
    }

    /**
     * Uses the element indices 0 to 4 that DetailsSerializer's descriptor registers, so reordering
     * the descriptor means changing these indices too. leftText is always written. Each optional
     * element is skipped when it is null, unless the encoder's shouldEncodeElementDefault asks for
     * defaults, in which case the null is written explicitly.
     */
    public static final void write$Self(Details details, CompositeEncoder encoder, SerialDescriptor descriptor) {
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || details.icon != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, ImageByNameSerializer.INSTANCE, details.icon);
        }
        encoder.encodeStringElement(descriptor, 1, details.leftText);
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || details.rightText != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, details.rightText);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || details.leftSubtitle != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, details.leftSubtitle);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || details.rightSubtitle != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, details.rightSubtitle);
        }
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final String getLeftSubtitle() {
        return this.leftSubtitle;
    }

    public final String getLeftText() {
        return this.leftText;
    }

    public final String getRightSubtitle() {
        return this.rightSubtitle;
    }

    public final String getRightText() {
        return this.rightText;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Details)) {
            return false;
        }
        Details details = (Details) other;
        return Intrinsics.areEqual(this.icon, details.icon) && Intrinsics.areEqual(this.leftText, details.leftText) && Intrinsics.areEqual(this.rightText, details.rightText) && Intrinsics.areEqual(this.leftSubtitle, details.leftSubtitle) && Intrinsics.areEqual(this.rightSubtitle, details.rightSubtitle);
    }

    /**
     * Applies the 31-multiplier pattern to the five fields in the order equals compares them,
     * counting a null field as 0. Because the same fields feed both methods, equal instances
     * always produce the same value.
     */
    public int hashCode() {
        UIImage icon = this.icon;
        int result = ((icon == null ? 0 : icon.hashCode()) * 31 + this.leftText.hashCode()) * 31;
        String rightText = this.rightText;
        int withRightText = (result + (rightText == null ? 0 : rightText.hashCode())) * 31;
        String leftSubtitle = this.leftSubtitle;
        int withLeftSubtitle = (withRightText + (leftSubtitle == null ? 0 : leftSubtitle.hashCode())) * 31;
        String rightSubtitle = this.rightSubtitle;
        return withLeftSubtitle + (rightSubtitle != null ? rightSubtitle.hashCode() : 0);
    }

    public String toString() {
        UIImage icon = this.icon;
        String leftText = this.leftText;
        String rightText = this.rightText;
        String leftSubtitle = this.leftSubtitle;
        String rightSubtitle = this.rightSubtitle;
        StringBuilder builder = new StringBuilder("Details(icon=");
        builder.append(icon);
        builder.append(", leftText=");
        builder.append(leftText);
        builder.append(", rightText=");
        builder.append(rightText);
        builder.append(", leftSubtitle=");
        builder.append(leftSubtitle);
        builder.append(", rightSubtitle=");
        builder.append(rightSubtitle);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes the icon first, then the four strings in declaration order; DetailsCreator reads them
     * back in exactly this order, so reordering either side scrambles the fields.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.icon, flags);
        parcel.writeString(this.leftText);
        parcel.writeString(this.rightText);
        parcel.writeString(this.leftSubtitle);
        parcel.writeString(this.rightSubtitle);
    }

    /**
     * Singleton kotlinx serializer whose descriptor lists the five elements with their serial
     * names. The indices used here, in write$Self and in the mask constructor must all agree.
     */
    public static final class DetailsSerializer implements GeneratedSerializer {
        public static final int stable = 8;

        private static final SerialDescriptor descriptor;

        public static final DetailsSerializer INSTANCE = new DetailsSerializer();

        static {
            // The descriptor is built once in the static initializer. The boolean on each
            // addElement marks the element optional, so left_text is the only element a decoder
            // must find.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.data.Details", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("left_text", false);
            pluginGeneratedSerialDescriptor.addElement("right_text", true);
            pluginGeneratedSerialDescriptor.addElement("left_subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("right_subtitle", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order; every element except
            // left_text is wrapped as nullable, matching the nullable reads in deserialize.
            KSerializer nullableIconSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableIconSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Details deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = DetailsSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            UIImage icon = null;
            String leftText;
            String rightText;
            String leftSubtitle;
            String rightSubtitle;
            int seenMask;
            // Fast path for formats that deliver every element in index order: all five are read
            // unconditionally and the mask is set to 31, every bit, so the constructor keeps each
            // value as read.
            if (composite.decodeSequentially()) {
                icon = (UIImage) composite.decodeNullableSerializableElement(descriptor, 0, ImageByNameSerializer.INSTANCE, null);
                leftText = composite.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                rightText = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                leftSubtitle = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                rightSubtitle = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                seenMask = 31;
            } else {
                seenMask = 0;
                leftText = null;
                rightText = null;
                leftSubtitle = null;
                rightSubtitle = null;
                boolean reading = true;
                while (reading) {
                    // Otherwise elements may come in any order or be left out, and
                    // decodeElementIndex returns -1 when the structure ends. Each read ORs in that
                    // element's bit and passes the current local as the previous value in case the
                    // element repeats.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            icon = (UIImage) composite.decodeNullableSerializableElement(descriptor, 0, ImageByNameSerializer.INSTANCE, icon);
                            seenMask |= 1;
                        } else if (index == 1) {
                            leftText = composite.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            rightText = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, rightText);
                            seenMask |= 4;
                        } else if (index == 3) {
                            leftSubtitle = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, leftSubtitle);
                            seenMask |= 8;
                        } else {
                            // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            rightSubtitle = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, rightSubtitle);
                            seenMask |= 16;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed after the last element and before the object is built; the
            // mask constructor then applies the required-field check.
            composite.endStructure(descriptor);
            return new Details(seenMask, icon, leftText, rightText, leftSubtitle, rightSubtitle, null);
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
            serializeValue(encoder, (Details) value);
        }

        /**
         * Opens a composite encoder for the descriptor, lets write$Self emit the elements, then
         * closes it. The untyped serialize override casts its argument to Details and forwards
         * here.
         */
        public final void serializeValue(Encoder encoder, Details value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = DetailsSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Details.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return DetailsSerializer.INSTANCE;
        }
    }

    public static final class DetailsCreator implements Parcelable.Creator<Details> {
        @Override // android.os.Parcelable.Creator
        public final Details createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes, resolving the icon's Parcelable type with
            // this class's loader. A null leftText read from the parcel makes the constructor's
            // not-null check throw.
            return new Details((UIImage) parcel.readParcelable(Details.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Details[] newArray(int size) {
            return new Details[size];
        }
    }
}
