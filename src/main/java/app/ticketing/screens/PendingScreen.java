/*
 * Holds an immutable six-field screen state and moves it across two channels:
 * kotlinx.serialization through the nested Serializer, and Android Parcel through
 * PendingScreenCreator. The six fields are a message, a cancelled flag, an optional leave warning,
 * a support error, an optional error text and optional help markup. The Serializer's static
 * descriptor fixes the element names and indices 0 to 5, and the static write method, deserialize
 * and childSerializers all address elements by those positions. Decoding gathers the fields plus a
 * bitmask of which ones arrived, then hands both to the bitmask constructor, which rejects missing
 * required fields and nulls absent optional ones. writeToParcel and createFromParcel must keep one
 * field order, while copy, equals, hashCode and toString treat all six fields as the value.
 */
package app.ticketing.screens;

import action.Action;

import content.blocks.Markup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

@Serializable
public final class PendingScreen extends BaseScreen {

    public static final Companion Companion = new Companion(null);

    /**
     * Android looks up this static field to rebuild instances; it reads fields back in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PendingScreen> CREATOR = new PendingScreenCreator();

    public static final int SERIALIZED_MASK = Action.fieldCount | Markup.stability;

    /**
     * Required and non-null on the public constructor and copy; element 0 under the key "message".
     */
    public final String message;

    /**
     * Required element 1; travels through a Parcel as the int 1 or 0.
     */
    public final boolean cancelled;

    /**
     * Optional element 2 under the key "leave_warning"; becomes null when the input lacks it.
     */
    public final String leaveWarning;

    /**
     * Required element 3, but its serial key is "support", not the field name.
     */
    public final SupportError supportError;

    /**
     * Optional element 4; null when absent from the input.
     */
    public final String error;

    /**
     * Optional element 5; in a Parcel it is written with writeParcelable, so a null value is
     * allowed there.
     */
    public final Markup help;

    // Optional fields are only written when set, unless the format asks for defaults
    public static final void write(PendingScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Required elements are written unconditionally, and each index passed here must match the
        // element's position in the descriptor's static block.
        output.encodeStringElement(serialDesc, 0, self.message);
        output.encodeBooleanElement(serialDesc, 1, self.cancelled);
        // When the format does not ask for defaults, a null leaveWarning is skipped entirely;
        // reading it back still gives null, because bit 4 stays clear and the bitmask constructor
        // assigns null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.leaveWarning != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.leaveWarning);
        }

        // Written with the non-nullable SupportError serializer, so supportError must not be null
        // when a screen is serialized.
        output.encodeSerializableElement(serialDesc, 3, SupportError.SupportErrorSerializer.INSTANCE, self.supportError);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.error);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.help != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, Markup.MarkupSerializer.INSTANCE, self.help);
        }

    }

    // Used by the serializer; each bit of seen marks a field that was present in the input
    public PendingScreen(int seen, String message, boolean cancelled, String leaveWarning, SupportError supportError, String error, Markup help, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // 11 is 1 + 2 + 8, the bits for message, cancelled and support. For example, seen = 63
        // passes, but seen = 7 (support missing) gives 7 & 11 = 3, so a missing-field exception is
        // thrown naming the descriptor. The optional bits 4, 16 and 32 are not checked.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, PendingScreen.Serializer.INSTANCE.getDescriptor());
        }

        this.message = message;
        this.cancelled = cancelled;
        // When the element was absent, the argument is ignored and the field is set to null.
        if ((seen & 4) == 0) {
            this.leaveWarning = null;
        } else {
            this.leaveWarning = leaveWarning;
        }

        // No null check happens here; presence is guaranteed only by the bit 8 test above.
        this.supportError = supportError;
        if ((seen & 16) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }

        if ((seen & 32) == 0) {
            this.help = null;
        } else {
            this.help = help;
        }

    }

    /**
     * Only message and supportError are null-checked; the other three reference fields may be
     * null.
     */
    public PendingScreen(String message, boolean cancelled, String leaveWarning, SupportError supportError, String error, Markup help) {
        super(null);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(supportError, "supportError");
        this.message = message;
        this.cancelled = cancelled;
        this.leaveWarning = leaveWarning;
        this.supportError = supportError;
        this.error = error;
        this.help = help;
    }

    public final String getMessage() {
        return this.message;
    }

    public final SupportError getSupportError() {
        return this.supportError;
    }

    public final String getError() {
        return this.error;
    }

    public final Markup getHelp() {
        return this.help;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is message, cancelled as an int, leaveWarning, supportError inline, error,
        // then help; createFromParcel reads in the same order, so change both together.
        dest.writeString(this.message);
        dest.writeInt(this.cancelled ? 1 : 0);
        dest.writeString(this.leaveWarning);
        // supportError is written through its own writeToParcel with no class name or null marker,
        // so it must be non-null, and the reader must use SupportError.CREATOR directly.
        this.supportError.writeToParcel(dest, flags);
        dest.writeString(this.error);
        dest.writeParcelable(this.help, flags);
    }

    /**
     * Each set bit of mask replaces the matching argument with this screen's current value: 1
     * message, 2 cancelled, 4 leaveWarning, 8 supportError, 16 error, 32 help. For example, mask
     * 62 keeps every field except message, which takes the passed argument. The last parameter is
     * ignored.
     */
    public static PendingScreen copy$default(PendingScreen screen, String message, boolean cancelled, String leaveWarning, SupportError supportError, String error, Markup help, int mask, Object unused) {
        if ((mask & 1) != 0) {
            message = screen.message;
        }

        if ((mask & 2) != 0) {
            cancelled = screen.cancelled;
        }

        if ((mask & 4) != 0) {
            leaveWarning = screen.leaveWarning;
        }

        if ((mask & 8) != 0) {
            supportError = screen.supportError;
        }

        if ((mask & 16) != 0) {
            error = screen.error;
        }

        if ((mask & 32) != 0) {
            help = screen.help;
        }

        // Routed through copy, so the null checks on message and supportError apply to the merged
        // arguments.
        return screen.copy(message, cancelled, leaveWarning, supportError, error, help);
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public final PendingScreen copy(String message, boolean cancelled, String leaveWarning, SupportError supportError, String error, Markup help) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(supportError, "supportError");
        return new PendingScreen(message, cancelled, leaveWarning, supportError, error, help);
    }

    @Override
    public String toString() {
        String message = this.message;
        boolean cancelled = this.cancelled;
        String leaveWarning = this.leaveWarning;
        SupportError supportError = this.supportError;
        String error = this.error;
        Markup help = this.help;
        return "PendingScreen(message=" + message + ", cancelled=" + cancelled + ", leaveWarning=" + leaveWarning + ", supportError=" + supportError + ", error=" + error + ", help=" + help + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined in equals order with the usual multiply-by-31 step, and a null field
        // contributes 0. Overflow simply wraps in int arithmetic.
        int messageHash = this.message.hashCode();
        int cancelledHash = Boolean.hashCode(this.cancelled);
        String value = this.leaveWarning;
        int helpHash = 0;
        int leaveWarningHash;
        if (value == null) {
            leaveWarningHash = 0;
        } else {
            leaveWarningHash = value.hashCode();
        }

        // The local value is reused here: it held leaveWarning above and now holds error.
        value = this.error;
        int errorHash;
        if (value == null) {
            errorHash = 0;
        } else {
            errorHash = value.hashCode();
        }

        Markup help = this.help;
        if (help != null) {
            helpHash = help.hashCode();
        }

        return ((((messageHash * 31 + cancelledHash) * 31 + leaveWarningHash) * 31 + this.supportError.hashCode()) * 31 + errorHash) * 31 + helpHash;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise null or any other type is unequal, and
        // the six fields are then compared null-safely, the same set that hashCode uses.
        if (this != other) {
            if (!(other instanceof PendingScreen)) {
                return false;
            }

            PendingScreen screen = (PendingScreen)other;
            if (!Intrinsics.areEqual(this.message, screen.message)) {
                return false;
            }

            if (this.cancelled != screen.cancelled) {
                return false;
            }

            if (!Intrinsics.areEqual(this.leaveWarning, screen.leaveWarning)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.supportError, screen.supportError)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.error, screen.error)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.help, screen.help)) {
                return false;
            }
        }

        return true;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared stateless Serializer singleton.
         */
        public final KSerializer<PendingScreen> serializer() {
            return PendingScreen.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block below and returned by getDescriptor for every encode and
         * decode.
         */
        private static final SerialDescriptor descriptor;
        public static final int bits = 8;


        public Serializer() {
        }

        @Override
        public final PendingScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // Every beginStructure here is matched by the endStructure after the reading branches.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String message = null;
            boolean cancelled = false;
            String leaveWarning = null;
            SupportError supportError = null;
            String error = null;
            int seen = 0;
            Markup help = null;
            // A sequential decoder promises every element in index order, so each one is read
            // exactly once and seen is set to 63, meaning all six bits are set.
            if (input.decodeSequentially()) {
                message = input.decodeStringElement(descriptor, 0);
                cancelled = input.decodeBooleanElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                leaveWarning = (String)input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                supportError = (SupportError)input.decodeSerializableElement(descriptor, 3, SupportError.SupportErrorSerializer.INSTANCE, null);
                error = (String)input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                help = (Markup)input.decodeNullableSerializableElement(descriptor, 5, Markup.MarkupSerializer.INSTANCE, null);
                seen = 63;
            } else {
                boolean reading = true;

                while(reading) {
                    // Otherwise elements may come in any order; -1 ends the structure, and each
                    // case sets bit 1 << index. For example, input holding only message and
                    // cancelled leaves seen = 3, and the constructor then throws because bit 8 is
                    // missing.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            message = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            cancelled = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with it in hand.
                            leaveWarning = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, leaveWarning);
                            seen |= 4;
                            break;
                        case 3:
                            supportError = (SupportError)input.decodeSerializableElement(descriptor, 3, SupportError.SupportErrorSerializer.INSTANCE, supportError);
                            seen |= 8;
                            break;
                        case 4:
                            error = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, error);
                            seen |= 16;
                            break;
                        case 5:
                            help = (Markup)input.decodeNullableSerializableElement(descriptor, 5, Markup.MarkupSerializer.INSTANCE, help);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The bitmask constructor, not this method, decides which fields are required and
            // which default to null.
            return new PendingScreen(seen, message, cancelled, leaveWarning, supportError, error, help, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableLeaveWarning = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableError = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableHelp = BuiltinSerializersKt.getNullable(Markup.MarkupSerializer.INSTANCE);
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, nullableLeaveWarning, SupportError.SupportErrorSerializer.INSTANCE, nullableError, nullableHelp};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a PendingScreen fails the cast with ClassCastException.
            this.write(encoder, (PendingScreen)value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final void write(Encoder encoder, PendingScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // Wraps the static write between beginStructure and endStructure, which the encoder
            // needs to delimit the object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PendingScreen.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // The serial name is a fixed string that does not follow this file's Java package. The
            // count of 6 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.PendingScreen", INSTANCE, 6);
            // The boolean argument marks an element optional; only leave_warning, error and help
            // are optional, which matches the required mask 11 in the bitmask constructor.
            serialDescriptor.addElement("message", false);
            serialDescriptor.addElement("cancelled", false);
            serialDescriptor.addElement("leave_warning", true);
            serialDescriptor.addElement("support", false);
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("help", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class PendingScreenCreator implements Parcelable.Creator<PendingScreen> {

        @Override
        public final PendingScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which makes the reads match
            // writeToParcel's order. A null message read here fails the public constructor's null
            // check.
            return new PendingScreen(parcel.readString(), parcel.readInt() != 0, parcel.readString(), SupportError.CREATOR.createFromParcel(parcel), parcel.readString(), (Markup)parcel.readParcelable(PendingScreen.class.getClassLoader()));
        }

        @Override
        public final PendingScreen[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PendingScreen[size];
        }
    }
}
