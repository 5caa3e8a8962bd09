/*
 * Holds three values for a screen (a set of allowed domain strings, a Messages value and a button
 * Text) and moves them through two transports. For kotlinx.serialization, the nested Serializer
 * wraps writeSelf between beginStructure and endStructure on output. On input it gathers fields
 * into a bit mask and hands the mask to the checking constructor. For Android parceling,
 * writeToParcel writes a count, each domain string and then the two parcelable members, and
 * ParcelCreator reads them back in exactly that order. Both serialization paths share the static
 * childSerializers array, whose slot 0 handles the domain set.
 */
package app.ticketing.screens;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import app.model.Messages;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SecondaryEmail implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int stable;
    public static final Parcelable.Creator<SecondaryEmail> CREATOR;
    /**
     * Indexed like the serial elements: slot 0 reads and writes allowed_domains as a LinkedHashSet
     * of strings, while slots 1 and 2 stay null because writeSelf and deserialize pass the
     * Messages and PlainText serializers directly.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Never null after either constructor, and an empty set when the serialized input omitted the
     * field.
     */
    public final Set allowedDomains;
    public final Messages messages;
    public final Text buttonText;

    static {
        stable = 8;
        CREATOR = new ParcelCreator();
        childSerializers = new KSerializer[]{new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null};
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where seenMask holds bit 0 for allowed_domains, bit 1 for messages and
     * bit 2 for button_text. Input with only messages and button_text gives mask 6, which passes
     * and yields an empty domain set. Mask 5 fails because bit 1 is missing. Unlike the public
     * constructor, this one does not null-check messages or buttonText.
     */
    public SecondaryEmail(int seenMask, Set allowedDomains, Messages messages, Text buttonText, SerializationConstructorMarker marker) {
        // messages (bit 1) and buttonText (bit 2) are required
        if (6 != (seenMask & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 6, Serializer.INSTANCE.getDescriptor());
        }
        // A cleared bit 0 means the field was absent, so the default empty set is stored,
        // mirroring what writeSelf leaves out.
        if ((seenMask & 1) == 0) {
            this.allowedDomains = SetsKt.emptySet();
        } else {
            this.allowedDomains = allowedDomains;
        }
        this.messages = messages;
        this.buttonText = buttonText;
    }

    /**
     * Each argument is null-checked before any field is assigned, so a null argument throws and no
     * half-built object results.
     */
    public SecondaryEmail(Set allowedDomains, Messages messages, Text buttonText) {
        Intrinsics.checkNotNullParameter(allowedDomains, "allowedDomains");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.allowedDomains = allowedDomains;
        this.messages = messages;
        this.buttonText = buttonText;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Must run between beginStructure and endStructure, as Serializer.serialize arranges; messages
     * and button_text are always written, at indices 1 and 2.
     */
    public static final void writeSelf(SecondaryEmail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = SecondaryEmail.childSerializers;
        // allowed_domains is only written when it differs from the default empty set
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.allowedDomains, SetsKt.emptySet())) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.allowedDomains);
        }
        output.encodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, self.messages);
        output.encodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, self.buttonText);
    }

    public final Set getAllowedDomains() {
        return this.allowedDomains;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final Text getButtonText() {
        return this.buttonText;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondaryEmail)) {
            return false;
        }
        SecondaryEmail that = (SecondaryEmail) other;
        if (!Intrinsics.areEqual(this.allowedDomains, that.allowedDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, that.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares with the usual factor of 31, so
        // equal objects get equal hashes.
        return (this.allowedDomains.hashCode() * 31 + this.messages.hashCode()) * 31 + this.buttonText.hashCode();
    }

    @Override
    public String toString() {
        Set allowedDomains = this.allowedDomains;
        Messages messages = this.messages;
        Text buttonText = this.buttonText;
        return "SecondaryEmail(allowedDomains=" + allowedDomains + ", messages=" + messages + ", buttonText=" + buttonText + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Set domains = this.allowedDomains;
        // The count comes first so createFromParcel knows how many strings to read; every write
        // here must keep the order createFromParcel reads in.
        dest.writeInt(domains.size());
        Iterator iterator = domains.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so the set must hold only strings.
            dest.writeString((String) iterator.next());
        }
        // writeParcelable also stores the class name, which readParcelable resolves with the class
        // loader it is given.
        dest.writeParcelable(this.messages, flags);
        dest.writeParcelable(this.buttonText, flags);
    }

    /**
     * Singleton serializer whose descriptor lists allowed_domains, messages and button_text as
     * elements 0 to 2.
     */
    public static final class Serializer
        implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        public static final int stable;
        private static final SerialDescriptor descriptor;

        static {
            stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.ticketing_flow.model.screens.SecondaryEmail", Serializer.INSTANCE, 3);
            // The true flag marks allowed_domains optional, so input without it is accepted; the
            // other two are required and are enforced through the mask in the constructor.
            pluginGeneratedSerialDescriptor.addElement("allowed_domains", true);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            pluginGeneratedSerialDescriptor.addElement("button_text", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return SecondaryEmail.Serializer.descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer method to the typed overload; passing any other type
            // throws ClassCastException.
            serialize(encoder, (SecondaryEmail) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a new array on each call, filling slots 1 and 2 with real serializers instead
            // of the nulls in the static array.
            return new KSerializer[]{SecondaryEmail.getChildSerializers()[0], Messages.MessagesSerializer.INSTANCE, PlainTextSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, SecondaryEmail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = SecondaryEmail.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SecondaryEmail.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final SecondaryEmail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = SecondaryEmail.Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = SecondaryEmail.getChildSerializers();
            int seenMask;
            Messages messages = null;
            Text buttonText = null;
            Set allowedDomains = null;

            // In sequential mode the decoder presents every element in order, so each is read once
            // and the mask is set to 7 (all three bits) without tracking.
            if (composite.decodeSequentially()) {
                allowedDomains = (Set) composite.decodeSerializableElement(serialDesc, 0, serializers[0], null);
                messages = (Messages) composite.decodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, null);
                buttonText = (Text) composite.decodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, null);
                seenMask = 7;
            } else {
                seenMask = 0;
                boolean shouldContinue = true;
                while (shouldContinue) {
                    // Otherwise elements may arrive in any order until -1 ends the structure; a
                    // repeated index is decoded again with the earlier value passed in, and its
                    // bit is simply set again.
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            allowedDomains = (Set) composite.decodeSerializableElement(serialDesc, 0, serializers[0], allowedDomains);
                            seenMask |= 1;
                            break;
                        case 1:
                            messages = (Messages) composite.decodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, messages);
                            seenMask |= 2;
                            break;
                        case 2:
                            buttonText = (Text) composite.decodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, buttonText);
                            seenMask |= 4;
                            break;
                        default:
                            // Any index outside 0 to 2 aborts decoding with that index in the
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // by the constructor only after all input was consumed.
            composite.endStructure(serialDesc);
            return new SecondaryEmail(seenMask, allowedDomains, messages, buttonText, null);
        }

    }

    /**
     * Reads fields in the same order writeToParcel writes them: count, strings, messages,
     * buttonText.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final SecondaryEmail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count read here both sizes the set and bounds the loop; a negative count makes
            // the LinkedHashSet constructor throw, and duplicate strings collapse while insertion
            // order is kept.
            int n = parcel.readInt();
            LinkedHashSet allowedDomains = new LinkedHashSet(n);
            int i = 0;

            while (i != n) {
                allowedDomains.add(parcel.readString());
                ++i;
            }

            // Both reads resolve stored class names with this class's loader, and the results go
            // through the null-checking public constructor, so a null read fails there.
            Messages messages = (Messages) parcel.readParcelable(SecondaryEmail.class.getClassLoader());
            Text buttonText = (Text) parcel.readParcelable(SecondaryEmail.class.getClassLoader());
            return new SecondaryEmail(allowedDomains, messages, buttonText);
        }

        @Override // android.os.Parcelable.Creator
        public final SecondaryEmail[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable framework
            // expects.
            return new SecondaryEmail[size];
        }
    }
}
