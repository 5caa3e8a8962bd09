/*
 * Holds a required Text and an optional Action and carries them through kotlinx.serialization and
 * Android parcels. HeaderSerializer decodes elements into locals and sets one mask bit for each
 * element it sees. The mask-taking constructor then throws when the text bit is missing and sets
 * the action to null when its bit is clear. write$Self is the encoding counterpart, and
 * HeaderCreator rebuilds instances from parcels in the order writeToParcel writes them.
 */
package app.assets;

import action.Action;
import action.ActionKeySerializer;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Header implements Parcelable {
    /**
     * Android looks up this field by name when unparcelling; it is backed by HeaderCreator.
     */
    public static final Parcelable.Creator<Header> CREATOR = new HeaderCreator();
    public static final Companion Companion = new Companion(null);

    /**
     * Carried under the serial name action through ActionKeySerializer, and null when that element
     * is absent.
     */
    public final Action partnerAction;

    /**
     * Required element, encoded with PlainTextSerializer under the serial name text.
     */
    public final Text text;

    /**
     * Index 0 is the text, which is always written. Index 1 is the action, written when it is
     * non-null or when the encoder asks for default values. Both indices must match
     * HeaderSerializer's descriptor.
     */
    public static final void write$Self(Header header, CompositeEncoder encoder, SerialDescriptor descriptor) {
        encoder.encodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, header.text);
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || header.partnerAction != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, ActionKeySerializer.INSTANCE, header.partnerAction);
        }
    }

    public final Action getPartnerAction() {
        return this.partnerAction;
    }

    public final Text getText() {
        return this.text;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header header = (Header) other;
        return Intrinsics.areEqual(this.text, header.text) && Intrinsics.areEqual(this.partnerAction, header.partnerAction);
    }

    public int hashCode() {
        // Multiplies the text hash by 31 and adds the action's hash, counting a missing action as
        // 0.
        int textHash = this.text.hashCode() * 31;
        Action action = this.partnerAction;
        return textHash + (action == null ? 0 : action.hashCode());
    }

    public String toString() {
        return "Header(text=" + this.text + ", partnerAction=" + this.partnerAction + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the text first and the action second; HeaderCreator reads them in that order.
        parcel.writeParcelable(this.text, flags);
        parcel.writeParcelable(this.partnerAction, flags);
    }

    public static final class HeaderSerializer implements GeneratedSerializer {
        public static final int stable = 8;

        private static final SerialDescriptor descriptor;

        public static final HeaderSerializer INSTANCE = new HeaderSerializer();

        static {
            // Two elements: text is required (false) and action is optional (true). Both
            // deserialize and the mask constructor depend on this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.data.Header", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("action", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The text serializer is used as-is while the action's is wrapped as nullable,
            // matching the non-null and nullable reads in deserialize.
            return new KSerializer[]{PlainTextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ActionKeySerializer.INSTANCE)};
        }

        @Override
        public final Header deserialize(Decoder decoder) {
            Action action;
            Text text;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HeaderSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Sequential formats deliver both elements in order, so both are read and mask 3 marks
            // both as present.
            if (composite.decodeSequentially()) {
                text = (Text) composite.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, null);
                action = (Action) composite.decodeNullableSerializableElement(descriptor, 1, ActionKeySerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                boolean reading = true;
                Action decodedAction = null;
                Text decodedText = null;
                seenMask = 0;
                while (reading) {
                    // Otherwise the loop runs until decodeElementIndex returns -1. Index 0 sets
                    // bit 1, index 1 sets bit 2, and any other index throws UnknownFieldException.
                    // For example, input holding only text gives mask 1 and a null action.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            decodedText = (Text) composite.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, decodedText);
                            seenMask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            decodedAction = (Action) composite.decodeNullableSerializableElement(descriptor, 1, ActionKeySerializer.INSTANCE, decodedAction);
                            seenMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                action = decodedAction;
                text = decodedText;
            }
            // The structure is closed before the object is built; the constructor then checks the
            // text bit.
            composite.endStructure(descriptor);
            return new Header(seenMask, text, action, null);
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
            serializeValue(encoder, (Header) value);
        }

        /**
         * Wraps write$Self between beginStructure and endStructure on the same descriptor;
         * serialize casts its argument to Header and forwards here.
         */
        public final void serializeValue(Encoder encoder, Header value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = HeaderSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Header.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    /**
     * Deserialization constructor. A mask without bit 1, such as 2 when only the action arrived,
     * throws a missing-field error that names the descriptor. When bit 2 is clear, the action
     * argument is ignored and the field is set to null.
     */
    public Header(int seenMask, Text text, Action action, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, HeaderSerializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        if ((seenMask & 2) == 0) {
            this.partnerAction = null;
        } else {
            this.partnerAction = action;
        }
    }

    /**
     * Direct construction: text must be non-null, while the action may be null.
     */
    public Header(Text text, Action action) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.partnerAction = action;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return HeaderSerializer.INSTANCE;
        }
    }

    public static final class HeaderCreator implements Parcelable.Creator<Header> {
        @Override // android.os.Parcelable.Creator
        public final Header createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads both values with Header's class loader to resolve their Parcelable types; a
            // null text read from the parcel fails the constructor's check.
            return new Header((Text) parcel.readParcelable(Header.class.getClassLoader()), (Action) parcel.readParcelable(Header.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final Header[] newArray(int size) {
            return new Header[size];
        }
    }
}
