/*
 * Holds the content of an error: an optional title and header, a required info text, an optional
 * short order id and an optional action. It converts that content in two ways, through
 * kotlinx.serialization via SupportErrorSerializer and through an Android Parcel via writeToParcel
 * and SupportErrorCreator. On decode, the serializer collects elements into locals and records
 * which ones were present in a bit mask. It then hands mask and values to the mask-taking
 * constructor, which rejects input without info and sets each absent optional field to null. On
 * encode, writeSelf leaves out null optional fields unless the encoder asks for defaults. The
 * element order title, header, info, short_order_id, action is shared by the descriptor,
 * deserialize, writeSelf, childSerializers and the mask bits, so all of them must change together.
 */
package app.ticketing.screens;

import action.Action;
import action.ActionKeySerializer;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SupportError implements Parcelable {
    /**
     * Gives callers the serializer through serializer(); the null argument only selects the
     * marker-taking constructor.
     */
    public static final SupportErrorCompanion Companion = new SupportErrorCompanion(null);
    public static final int DEFAULT_ACTION_TYPE = Action.fieldCount;
    /**
     * Android reads this field to rebuild instances from a Parcel; the read order lives in
     * SupportErrorCreator.
     */
    public static final Parcelable.Creator<SupportError> CREATOR = new SupportErrorCreator();
    public final Text header;
    public final Action action;
    /**
     * The only required field: both public construction paths refuse a missing or null info, which
     * lets hashCode call info.hashCode() with no null check.
     */
    public final Text info;
    /**
     * Travels under the serial name short_order_id, not orderId.
     */
    public final String orderId;
    public final Text title;

    /**
     * Singleton kotlinx serializer; the descriptor built below fixes element indices 0 to 4, and
     * deserialize, writeSelf and childSerializers all address fields by those indices.
     */
    public static final class SupportErrorSerializer implements GeneratedSerializer {
        public static final SupportErrorSerializer INSTANCE;
        public static final int flagBits = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The same object is stored in INSTANCE and handed to the descriptor, so both refer to
            // one serializer.
            SupportErrorSerializer $serializer_root_field = new SupportErrorSerializer();
            INSTANCE = $serializer_root_field;
            PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor =
                    new PluginGeneratedSerialDescriptor(
                            "at.mobility.ticketing_flow.model.screens.SupportError",
                            $serializer_root_field,
                            5);
            // The boolean marks an element optional; only info at index 2 is required, which is
            // the rule the bit 4 check in the mask constructor enforces.
            plugin_generated_serial_descriptor.addElement("title", true);
            plugin_generated_serial_descriptor.addElement("header", true);
            plugin_generated_serial_descriptor.addElement("info", false);
            plugin_generated_serial_descriptor.addElement("short_order_id", true);
            plugin_generated_serial_descriptor.addElement("action", true);
            descriptor = plugin_generated_serial_descriptor;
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
        public final SupportError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder b = decoder.beginStructure(descriptor);
            Text text = null;
            boolean z = true;
            int i = 0;
            Text text2 = null;
            Text text3 = null;
            String str = null;
            Action action = null;
            // In sequential mode the format delivers every element in index order, so all five are
            // read directly and the mask becomes 31 (1+2+4+8+16), marking each field present.
            if (b.decodeSequentially()) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                Text text4 = (Text) b.decodeNullableSerializableElement(descriptor, 0, plainTextSerializer, null);
                Text text5 = (Text) b.decodeNullableSerializableElement(descriptor, 1, plainTextSerializer, null);
                // info uses the non-nullable decode call, matching the non-nullable serializer
                // listed for it in childSerializers.
                Text text6 = (Text) b.decodeSerializableElement(descriptor, 2, plainTextSerializer, null);
                String str2 = (String) b.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                text = text4;
                text2 = text5;
                str = str2;
                action = (Action) b.decodeNullableSerializableElement(descriptor, 4, ActionKeySerializer.INSTANCE, null);
                text3 = text6;
                i = 31;
            } else {
                // Otherwise elements may arrive in any order or be missing: each index read sets
                // its bit, and -1 (CompositeDecoder.DECODE_DONE) ends the loop; input with only
                // title and info gives i = 1 | 4 = 5, so header, orderId and action end up null.
                while (z) {
                    int D = b.decodeElementIndex(descriptor);
                    if (D == -1) {
                        z = false;
                    } else if (D == 0) {
                        // A repeated key is decoded again with the earlier value passed as
                        // previousValue, and the later result replaces it.
                        text = (Text) b.decodeNullableSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, text);
                        i |= 1;
                    } else if (D == 1) {
                        text2 = (Text) b.decodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, text2);
                        i |= 2;
                    } else if (D == 2) {
                        text3 = (Text) b.decodeSerializableElement(descriptor, 2, PlainTextSerializer.INSTANCE, text3);
                        i |= 4;
                    } else if (D == 3) {
                        str = (String) b.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str);
                        i |= 8;
                    } else {
                        // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                        if (D != 4) {
                            throw new UnknownFieldException(D);
                        }
                        action = (Action) b.decodeNullableSerializableElement(descriptor, 4, ActionKeySerializer.INSTANCE, action);
                        i |= 16;
                    }
                }
            }
            // endStructure closes the object in the decoder after the last element and before the
            // instance is built.
            b.endStructure(descriptor);
            // The mask-taking constructor, not the public one, performs the required-field check
            // and nulls the fields whose bits are clear.
            return new SupportError(i, text, text2, text3, str, action, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (SupportError) value);
        }

        public final void serialize(Encoder encoder, SupportError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            // beginStructure and endStructure frame the object for the encoder, and writeSelf
            // writes the elements in between.
            CompositeEncoder b = encoder.beginStructure(descriptor);
            SupportError.writeSelf(value, b, descriptor);
            b.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(plainTextSerializer),
                    BuiltinSerializersKt.getNullable(plainTextSerializer),
                    plainTextSerializer,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ActionKeySerializer.INSTANCE)
            };
        }
    }

    public static final class SupportErrorCompanion {
        public SupportErrorCompanion() {
        }

        /**
         * The constructor the Companion field initializer calls; it does nothing beyond the
         * no-argument constructor.
         */
        public SupportErrorCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return SupportErrorSerializer.INSTANCE;
        }
    }

    public static final class SupportErrorCreator implements Parcelable.Creator {
        @Override
        public final SupportError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SupportError(
                    (Text) parcel.readParcelable(SupportError.class.getClassLoader()),
                    (Text) parcel.readParcelable(SupportError.class.getClassLoader()),
                    (Text) parcel.readParcelable(SupportError.class.getClassLoader()),
                    parcel.readString(),
                    (Action) parcel.readParcelable(SupportError.class.getClassLoader()));
        }

        @Override
        public final SupportError[] newArray(int size) {
            return new SupportError[size];
        }
    }

    // Bit n of i is set when field n was present in the decoded input; "info" (bit 2) is required.
    public SupportError(int i, Text text, Text text2, Text text3,
                        String str, Action action,
                        SerializationConstructorMarker constructor_marker) {
        // When bit 4 is clear, throwMissingFieldException raises the error using the descriptor's
        // element names, and no object is built.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, SupportErrorSerializer.INSTANCE.getDescriptor());
        }

        // Each optional field takes the decoded value only when its bit is set and otherwise falls
        // back to null, its default.
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = text;
        }

        if ((i & 2) == 0) {
            this.header = null;
        } else {
            this.header = text2;
        }

        // info needs no bit test, since the check above has already passed.
        this.info = text3;

        if ((i & 8) == 0) {
            this.orderId = null;
        } else {
            this.orderId = str;
        }

        if ((i & 16) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
    }

    /**
     * A null optional field is skipped unless the format asks to encode defaults, because decoding
     * an absent key yields the same null; info is always written.
     */
    public static final void writeSelf(SupportError self, CompositeEncoder output,
                                       SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.title);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.header != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.header);
        }

        output.encodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, self.info);

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.orderId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.orderId);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.action != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ActionKeySerializer.INSTANCE, self.action);
        }
    }

    /**
     * Constructor for direct use; only info is checked for null, and the other four accept null.
     */
    public SupportError(Text text, Text text2, Text info, String str, Action action) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.title = text;
        this.header = text2;
        this.info = info;
        this.orderId = str;
        this.action = action;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all five fields with null-safe equality, so instances with equal values are
        // equal whether they came from a Parcel or from a decoder.
        if (this == other) {
            return true;
        } else if (!(other instanceof SupportError)) {
            return false;
        } else {
            SupportError other2 = (SupportError) other;
            if (!Intrinsics.areEqual(title, other2.title)) {
                return false;
            } else if (!Intrinsics.areEqual(header, other2.header)) {
                return false;
            } else if (!Intrinsics.areEqual(info, other2.info)) {
                return false;
            } else if (!Intrinsics.areEqual(orderId, other2.orderId)) {
                return false;
            } else {
                return Intrinsics.areEqual(action, other2.action);
            }
        }
    }

    public final Text getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (((title*31+header)*31+info)*31+orderId)*31+action, with null
        // counting as 0, in int arithmetic that may wrap; with only info set the result is
        // info.hashCode()*961.
        Text title = this.title;
        int i = 0;
        int hashCode = title != null ? title.hashCode() : 0;
        Text header = this.header;
        int hashCode2 = ((((hashCode * 31) + (header != null ? header.hashCode() : 0)) * 31) + this.info.hashCode()) * 31;
        String str = this.orderId;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        Action action = this.action;
        if (action != null) {
            i = action.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        Text text = this.title;
        Text text2 = this.header;
        Text text3 = this.info;
        String str = this.orderId;
        return "SupportError(title=" + ((Object) text) + ", header=" + ((Object) text2) + ", info=" +
                ((Object) text3) + ", orderId=" + str + ", action=" + ((Object) this.action) + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes in the order that createFromParcel reads; the flags are passed on to each nested
        // Parcelable, and orderId is written as a plain string.
        Intrinsics.checkNotNullParameter(parcel, "dest");

        parcel.writeParcelable(this.title, i);

        parcel.writeParcelable(this.header, i);

        parcel.writeParcelable(this.info, i);

        parcel.writeString(this.orderId);

        parcel.writeParcelable(this.action, i);
    }

    /** The error content of an error that came without one: the general error's title and message. */
    public static SupportError fallback() {
        // Title and info come from the general error string resources; header, orderId and action
        // are left null.
        return new SupportError(app.ticketing.TextViewKt.resourceText(app.resources2.StringResourceIds.error_general_title), null,
                app.ticketing.TextViewKt.resourceText(app.resources2.StringResourceIds.error_general_message), null, null);
    }
}
