/*
 * Holds an immutable scan screen: title and text, optional help markup, a Scanner, an optional QR
 * string and partner actions. Through ScanScreenModel, callers get the help and scanner and can
 * call withQrData, which returns a new screen with only qrData replaced, built through
 * copy$default. The nested Serializer's six-element descriptor fixes indices 0 to 5. title and
 * text go through PlainTextSerializer and actions through ActionListSerializer. Decoding builds a
 * presence bitmask that the bitmask constructor checks against the required elements.
 * writeToParcel and ScannerScreenCreator must keep the same field order.
 */
package app.ticketing.screens;

import action.ActionListSerializer;
import action.PartnerActions;

import content.blocks.Markup;

import app.model2.Scanner;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ScannerScreen extends BaseScreen implements ScanScreenModel {

    public static final Companion Companion = new Companion(null);

    /**
     * Android reads this field to rebuild instances; it mirrors writeToParcel's order.
     */
    public static final Parcelable.Creator<ScannerScreen> CREATOR = new ScannerScreenCreator();

    public static final int SERIALIZED_MASK = Scanner.DEFAULT_FLAGS | PartnerActions.$stable | Markup.stability;

    /**
     * Required element 0, encoded through PlainTextSerializer; parceled as a Parcelable.
     */
    public final Text title;

    /**
     * Required element 1, also encoded through PlainTextSerializer.
     */
    public final Text text;

    public final Markup help;

    /**
     * Required element 3; exposed through getScanner for ScanScreenModel.
     */
    public final Scanner scanner;

    /**
     * Optional element 4 under the key "qr_data"; withQrData returns a copy with this set.
     */
    public final String qrData;

    /**
     * Required element 5, encoded through ActionListSerializer rather than a serializer of its own
     * type.
     */
    public final PartnerActions actions;

    // Optional fields are only written when set, unless the format asks for defaults
    public static final void write(ScannerScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // One PlainTextSerializer instance serves both title and text.
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 0, textSerializer, self.title);
        output.encodeSerializableElement(serialDesc, 1, textSerializer, self.text);
        // getHelp returns the help field, so this check reads the same value the field holds.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getHelp() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Markup.MarkupSerializer.INSTANCE, self.getHelp());
        }

        // scanner and actions are required elements and are always written; a null in either
        // breaks encoding.
        output.encodeSerializableElement(serialDesc, 3, Scanner.Serializer.INSTANCE, self.getScanner());
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.qrData != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.qrData);
        }

        output.encodeSerializableElement(serialDesc, 5, ActionListSerializer.INSTANCE, self.actions);
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input
    public ScannerScreen(int seen, Text title, Text text, Markup help, Scanner scanner, String qrData, PartnerActions actions, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // 43 is 1 + 2 + 8 + 32, the bits for title, text, scanner and actions. For example, seen =
        // 47 gives 47 & 43 = 43 and passes, while seen = 27 (actions missing) gives 11 and throws.
        if (43 != (seen & 43)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 43, ScannerScreen.Serializer.INSTANCE.getDescriptor());
        }

        this.title = title;
        this.text = text;
        // Absent optional elements become null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.help = null;
        } else {
            this.help = help;
        }

        this.scanner = scanner;
        if ((seen & 16) == 0) {
            this.qrData = null;
        } else {
            this.qrData = qrData;
        }

        // Assigned without its own test; bit 32 was already required above.
        this.actions = actions;
    }

    /**
     * title, text, scanner and actions are null-checked; help and qrData may be null.
     */
    public ScannerScreen(Text title, Text text, Markup help, Scanner scanner, String qrData, PartnerActions actions) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(scanner, "scanner");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        this.text = text;
        this.help = help;
        this.scanner = scanner;
        this.qrData = qrData;
        this.actions = actions;
    }

    public final Text getTitle() {
        return this.title;
    }

    public final Text getText() {
        return this.text;
    }

    @Override
    public Markup getHelp() {
        return this.help;
    }

    @Override
    public Scanner getScanner() {
        return this.scanner;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    @Override
    public ScannerScreen withQrData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return copy$default(this, null, null, null, null, data, null, 47, null);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is title, text, help, scanner, qrData as a plain string, then actions;
        // ScannerScreenCreator reads in this same order.
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.text, flags);
        dest.writeParcelable(this.getHelp(), flags);
        dest.writeParcelable(this.getScanner(), flags);
        dest.writeString(this.qrData);
        dest.writeParcelable(this.actions, flags);
    }

    /**
     * Each set bit of mask swaps the argument for this screen's value: 1 title, 2 text, 4 help, 8
     * scanner, 16 qrData, 32 actions. The last parameter is ignored.
     */
    public static ScannerScreen copy$default(ScannerScreen screen, Text title, Text text, Markup help, Scanner scanner, String qrData, PartnerActions actions, int mask, Object unused) {
        if ((mask & 1) != 0) {
            title = screen.title;
        }

        if ((mask & 2) != 0) {
            text = screen.text;
        }

        if ((mask & 4) != 0) {
            help = screen.getHelp();
        }

        if ((mask & 8) != 0) {
            scanner = screen.getScanner();
        }

        if ((mask & 16) != 0) {
            qrData = screen.qrData;
        }

        if ((mask & 32) != 0) {
            actions = screen.actions;
        }

        // Routed through copy, so the four required fields are still null-checked after merging.
        return screen.copy(title, text, help, scanner, qrData, actions);
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public final ScannerScreen copy(Text title, Text text, Markup help, Scanner scanner, String qrData, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(scanner, "scanner");
        Intrinsics.checkNotNullParameter(actions, "actions");
        return new ScannerScreen(title, text, help, scanner, qrData, actions);
    }

    @Override
    public String toString() {
        Text title = this.title;
        Text text = this.text;
        Markup help = this.getHelp();
        Scanner scanner = this.getScanner();
        String qrData = this.qrData;
        PartnerActions actions = this.actions;
        return "ScannerScreen(title=" + title + ", text=" + text + ", help=" + help + ", scanner=" + scanner + ", qrData=" + qrData + ", actions=" + actions + ")";
    }

    @Override
    public int hashCode() {
        // The hash folds fields in equals order using multiply-by-31, and nulls for help and
        // qrData contribute 0.
        int titleTextHash = this.title.hashCode() * 31 + this.text.hashCode();
        Markup help = this.getHelp();
        int qrDataHash = 0;
        int result;
        if (help == null) {
            result = 0;
        } else {
            result = help.hashCode();
        }

        result = (titleTextHash * 31 + result) * 31 + this.getScanner().hashCode();
        String qrData = this.qrData;
        if (qrData != null) {
            qrDataHash = qrData.hashCode();
        }

        return (result * 31 + qrDataHash) * 31 + this.actions.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the type is checked and all six
        // fields are compared null-safely, the same fields that hashCode uses.
        if (this != other) {
            if (!(other instanceof ScannerScreen)) {
                return false;
            }

            ScannerScreen screen = (ScannerScreen)other;
            if (!Intrinsics.areEqual(this.title, screen.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.text, screen.text)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.getHelp(), screen.getHelp())) {
                return false;
            }

            if (!Intrinsics.areEqual(this.getScanner(), screen.getScanner())) {
                return false;
            }

            if (!Intrinsics.areEqual(this.qrData, screen.qrData)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.actions, screen.actions)) {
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
        public final KSerializer<ScannerScreen> serializer() {
            return ScannerScreen.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and shared by every encode and decode.
         */
        private static final SerialDescriptor descriptor;
        public static final int bits = 8;


        public Serializer() {
        }

        @Override
        public final ScannerScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A sequential decoder yields all six elements in index order, so there is no index
            // loop and seen becomes 63, meaning all six bits are set.
            boolean sequential = input.decodeSequentially();
            Text title = null;
            Text text = null;
            Markup help = null;
            Scanner scanner = null;
            String qrData = null;
            PartnerActions actions = null;
            int seen = 0;
            if (sequential) {
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                title = (Text)input.decodeSerializableElement(descriptor, 0, textSerializer, null);
                text = (Text)input.decodeSerializableElement(descriptor, 1, textSerializer, null);
                help = (Markup)input.decodeNullableSerializableElement(descriptor, 2, Markup.MarkupSerializer.INSTANCE, null);
                scanner = (Scanner)input.decodeSerializableElement(descriptor, 3, Scanner.Serializer.INSTANCE, null);
                qrData = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                actions = (PartnerActions)input.decodeSerializableElement(descriptor, 5, ActionListSerializer.INSTANCE, null);
                seen = 63;
            } else {
                boolean reading = true;

                while(reading) {
                    // Non-sequential formats report indices in any order until -1; each case
                    // records bit 1 << index so the constructor can tell absent elements from ones
                    // decoded as null.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far goes in as the previous value, so a repeated
                            // key is decoded with it in hand.
                            title = (Text)input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            text = (Text)input.decodeSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, text);
                            seen |= 2;
                            break;
                        case 2:
                            help = (Markup)input.decodeNullableSerializableElement(descriptor, 2, Markup.MarkupSerializer.INSTANCE, help);
                            seen |= 4;
                            break;
                        case 3:
                            scanner = (Scanner)input.decodeSerializableElement(descriptor, 3, Scanner.Serializer.INSTANCE, scanner);
                            seen |= 8;
                            break;
                        case 4:
                            qrData = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, qrData);
                            seen |= 16;
                            break;
                        case 5:
                            actions = (PartnerActions)input.decodeSerializableElement(descriptor, 5, ActionListSerializer.INSTANCE, actions);
                            seen |= 32;
                            break;
                        default:
                            // Indices outside 0 to 5 abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The bitmask constructor enforces the required mask 43 and nulls the absent optional
            // fields.
            return new ScannerScreen(seen, title, text, help, scanner, qrData, actions, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
            KSerializer nullableHelp = BuiltinSerializersKt.getNullable(Markup.MarkupSerializer.INSTANCE);
            KSerializer nullableQrData = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{textSerializer, textSerializer, nullableHelp, Scanner.Serializer.INSTANCE, nullableQrData, ActionListSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a ScannerScreen fails the cast with ClassCastException.
            this.write(encoder, (ScannerScreen)value);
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

        public final void write(Encoder encoder, ScannerScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure and endStructure must bracket the static write so the encoder can
            // delimit the object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ScannerScreen.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // The serial name is a fixed string that does not follow this file's Java package; the
            // element count of 6 must match the addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.ScannerScreen", INSTANCE, 6);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("text", false);
            // Only help and qr_data are flagged optional, matching the bits left out of the
            // required mask 43.
            serialDescriptor.addElement("help", true);
            serialDescriptor.addElement("scanner", false);
            serialDescriptor.addElement("qr_data", true);
            serialDescriptor.addElement("actions", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class ScannerScreenCreator implements Parcelable.Creator<ScannerScreen> {

        @Override
        public final ScannerScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readParcelable uses this class's loader, and the reads run left to right in
            // writeToParcel's order. A null read for title, text, scanner or actions fails the
            // public constructor's null checks.
            return new ScannerScreen((Text)parcel.readParcelable(ScannerScreen.class.getClassLoader()), (Text)parcel.readParcelable(ScannerScreen.class.getClassLoader()), (Markup)parcel.readParcelable(ScannerScreen.class.getClassLoader()), (Scanner)parcel.readParcelable(ScannerScreen.class.getClassLoader()), parcel.readString(), (PartnerActions)parcel.readParcelable(ScannerScreen.class.getClassLoader()));
        }

        @Override
        public final ScannerScreen[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ScannerScreen[size];
        }
    }
}
