/*
 * Holds an immutable banner record (id, cancel flag, optional action, text and priority) and
 * converts it to and from two formats: kotlinx.serialization through the nested BannerSerializer,
 * and Android parcels through BannerCreator and writeToParcel. Decoding collects fields into
 * locals and records each field it reads as a bit in a mask. It then hands both to the
 * mask-checking constructor, which throws when a required field is absent. Encoding goes through
 * writeSelf. Both formats depend on a fixed field order: descriptor indices 0 to 4 for the
 * serializer, and the write order of writeToParcel for the parcel reader.
 */
package app.ticketing.screens;

import action.Action;
import action.ActionKeySerializer;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Banner implements Parcelable {

    /**
     * Rebuilds a Banner from a parcel; its reads must keep the order and types that writeToParcel
     * writes, or each later field is read from the wrong bytes.
     */
    public static final class BannerCreator implements Parcelable.Creator<Banner> {
        @Override // android.os.Parcelable.Creator
        public final Banner createFromParcel(Parcel parcel) {
            Banner banner;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, giving the read order id, cancel flag,
            // action, text, priority; the flag is true for any non-zero int, and the class loader
            // of Banner lets the parcel find the action and text classes.
            banner = new Banner(parcel.readString(), parcel.readInt() != 0, (Action) parcel.readParcelable(Banner.class.getClassLoader()), (Text) parcel.readParcelable(Banner.class.getClassLoader()), parcel.readInt());
            return banner;
        }

        @Override // android.os.Parcelable.Creator
        public final Banner[] newArray(int size) {
            return new Banner[size];
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer singleton, so the descriptor built in its static block is
         * reused for every Banner.
         */
        public final KSerializer serializer() {
            return BannerSerializer.INSTANCE;
        }
    }

    public static final int DEFAULT_ACTION_TYPE = Action.fieldCount;
    public static final Creator<Banner> CREATOR = new BannerCreator();
    public static final Companion Companion = new Companion(null);

    public final boolean cancelable;
    public final String id;
    /**
     * Null when no action was given; this is also the value used when the action element is absent
     * from decoded input.
     */
    public final Action partnerAction;
    public final Text text;
    public final int priority;

    public static final class BannerSerializer implements GeneratedSerializer {
        public static final int TEXT_FIELD_MASK = 8;
        public static final BannerSerializer INSTANCE = new BannerSerializer();
        /**
         * Built once in the static block; deserialize, writeSelf and childSerializers all address
         * fields by its element indices, so these must change together.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Five elements; the serial names cancellable and action differ from the Java fields
            // cancelable and partnerAction, so encoded data uses the serial names, and only action
            // is marked optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.Banner", INSTANCE, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("cancellable", false);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("priority", false);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The action serializer is wrapped as nullable so an explicit null for action decodes
            // to a null field instead of failing.
            KSerializer nullableAction = BuiltinSerializersKt.getNullable(ActionKeySerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableAction, PlainTextSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Banner deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String id;
            Text text;
            int priority;
            Action action;
            boolean cancelable;
            // each bit marks the index of a field that was read
            int seen;
            // In sequential mode the format supplies every element in index order, so each field
            // is read once and all five bits (31) are set without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(descriptor, 0);
                cancelable = compositeDecoder.decodeBooleanElement(descriptor, 1);
                action = (Action) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ActionKeySerializer.INSTANCE, null);
                text = (Text) compositeDecoder.decodeSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, null);
                priority = compositeDecoder.decodeIntElement(descriptor, 4);
                seen = 31;
            } else {
                // Otherwise elements may come in any order or be absent; the locals start at null,
                // false and 0, and absent required ones are caught later by the mask check.
                int decoding = 1;
                priority = 0;
                seen = 0;
                id = null;
                action = null;
                text = null;
                cancelable = false;
                while (decoding != 0) {
                    // An index of -1 ends the structure; a repeated element overwrites the earlier
                    // value, and for action and text the earlier value is handed to the decoder as
                    // the old value.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        cancelable = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        action = (Action) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ActionKeySerializer.INSTANCE, action);
                        seen |= 4;
                    } else if (index == 3) {
                        text = (Text) compositeDecoder.decodeSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, text);
                        seen |= 8;
                    } else if (index != 4) {
                        // An index outside 0 to 4 fails the whole decode instead of being skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        priority = compositeDecoder.decodeIntElement(descriptor, 4);
                        seen |= 16;
                    }
                }
            }
            // Closes the structure after the last element is read; the Banner is only built
            // afterwards.
            compositeDecoder.endStructure(descriptor);
            // Missing required fields are detected inside this constructor, not in the loop above.
            return new Banner(seen, id, cancelable, action, text, priority, null);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a value that is not a Banner fails the cast.
            serialize(encoder, (Banner) obj);
        }

        public final void serialize(Encoder encoder, Banner value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = BannerSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Banner.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    /**
     * Called by deserialize with the mask of fields read; it skips the null checks of the public
     * constructor and relies on the mask instead.
     */
    public Banner(int seen, String id, boolean cancelable, Action partnerAction, Text text, int priority, SerializationConstructorMarker serializationConstructorMarker) {
        // fields 0, 1, 3 and 4 are required
        if (27 != (seen & 0x1b)) {
            // For example, input with only id and text gives seen 1 | 8 = 9, and 9 & 27 is 9, not
            // 27, so this throws and reports the missing elements using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 27, BannerSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.cancelable = cancelable;
        // Bit 4 is the optional action; when it was never read the field takes its default of
        // null.
        if ((seen & 4) == 0) {
            this.partnerAction = null;
        } else {
            this.partnerAction = partnerAction;
        }
        this.text = text;
        this.priority = priority;
    }

    public Banner(String id, boolean cancelable, Action partnerAction, Text text, int priority) {
        // A null id or text throws here; partnerAction may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.cancelable = cancelable;
        this.partnerAction = partnerAction;
        this.text = text;
        this.priority = priority;
    }

    public Banner(String id, boolean cancelable, Action partnerAction, Text text, int priority, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit value 4 in defaultsMask requests the default of the third parameter, so with
        // defaultsMask 4 partnerAction becomes null whatever was passed; other bits and the marker
        // are ignored.
        this(id, cancelable, (defaultsMask & 4) != 0 ? null : partnerAction, text, priority);
    }

    /**
     * Writes each element under its descriptor index, 0 for id through 4 for priority.
     */
    public static final void writeSelf(Banner banner, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, banner.id);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, banner.cancelable);
        // A null action is left out unless the encoder is set to encode default values; a non-null
        // action is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || banner.partnerAction != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ActionKeySerializer.INSTANCE, banner.partnerAction);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, banner.text);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, banner.priority);
    }

    public final boolean getCancellable() {
        return this.cancelable;
    }

    public final String getId() {
        return this.id;
    }

    public final Action getPartnerAction() {
        return this.partnerAction;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final Text getText() {
        return this.text;
    }

    /**
     * Returns 0, declaring no contents that need special marshalling such as file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all five fields, with a null action equal only to another null action, the same
     * fields hashCode mixes.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        if (!Intrinsics.areEqual(this.id, banner.id) || this.cancelable != banner.cancelable || !Intrinsics.areEqual(this.partnerAction, banner.partnerAction) || !Intrinsics.areEqual(this.text, banner.text) || this.priority != banner.priority) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains the fields with the usual multiply-by-31 step; a null action contributes 0.
        int hashCode = ((this.id.hashCode() * 31) + Boolean.hashCode(this.cancelable)) * 31;
        Action action = this.partnerAction;
        return ((((hashCode + (action == null ? 0 : action.hashCode())) * 31) + this.text.hashCode()) * 31) + Integer.hashCode(this.priority);
    }

    public String toString() {
        String id = this.id;
        boolean cancelable = this.cancelable;
        Action action = this.partnerAction;
        Text text = this.text;
        int priority = this.priority;
        // The label reads cancelable, whereas the serial element is named cancellable.
        return "Banner(id=" + id + ", cancelable=" + cancelable + ", partnerAction=" + action + ", text=" + text + ", priority=" + priority + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeInt(this.cancelable ? 1 : 0);
        parcel.writeParcelable(this.partnerAction, flags);
        parcel.writeParcelable(this.text, flags);
        parcel.writeInt(this.priority);
    }
}
