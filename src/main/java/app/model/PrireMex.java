/*
 * Holds nine values and carries them through two formats: an optional selected id and summary, a
 * page title, a header, messages, an optional skip option, an options URL, a show-more label and
 * error UI. For kotlinx.serialization, PrireMexSerializer records which of the nine elements it
 * met in an int bit mask, and a dedicated constructor rejects any input that lacks a required
 * element. For Android Parcel transport, writeToParcel and PrireMexCreator must handle the fields
 * in one identical order. The public constructor and copy reject null for the six required fields,
 * and equals, hashCode and toString all cover all nine.
 */
package app.model;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import error.ui.GenericUiData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable(with = PrireMex.PrireMexSerializer.class)
public final class PrireMex implements Parcelable {

    public static final int STABILITY = 8;
    /**
     * Parcel entry point that Android looks up by the name CREATOR. It rebuilds instances with
     * PrireMexCreator.
     */
    public static final Parcelable.Creator<PrireMex> CREATOR = new PrireMexCreator();

    /**
     * Rebuilds a PrireMex from a Parcel in the order writeToParcel used. Each Text comes back
     * through readParcelable with this class's loader, so a Text written as null by
     * writeParcelable reads back as null.
     */
    public static final class PrireMexCreator implements Parcelable.Creator<PrireMex> {
        @Override
        public PrireMex createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The int before skipOption is a presence flag: 0 means null and nothing more follows
            // for it. Any other value means a full PrireMexOption comes next. Messages and
            // GenericUiData are read with no flag, because writeToParcel never writes them as
            // null.
            return new PrireMex(
                    in.readString(),
                    (Text) in.readParcelable(PrireMex.class.getClassLoader()),
                    (Text) in.readParcelable(PrireMex.class.getClassLoader()),
                    (Text) in.readParcelable(PrireMex.class.getClassLoader()),
                    Messages.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : PrireMexOption.CREATOR.createFromParcel(in),
                    in.readString(),
                    (Text) in.readParcelable(PrireMex.class.getClassLoader()),
                    GenericUiData.CREATOR.createFromParcel(in)
            );
        }

        /**
         * Lets Parcel allocate typed PrireMex arrays; every slot starts out null.
         */
        @Override
        public PrireMex[] newArray(int size) {
            return new PrireMex[size];
        }
    }
    /**
     * Nullable, with JSON key selected. On encode it is left out when null unless the encoder asks
     * for defaults, and on decode it falls back to null when absent.
     */
    public final String selectedId;
    public final Text selectedSummary;
    public final Text pageTitle;
    public final Text header;
    public final Messages messages;
    /**
     * The only nullable field that Parcel marks with an explicit presence int. The Text fields
     * rely on writeParcelable's own null handling instead.
     */
    public final PrireMexOption skipOption;
    /**
     * Required. It is written as a bare string element rather than through a serializer, and is
     * read with decodeStringElement to match.
     */
    public final String optionsUrl;
    public final Text moreLabel;
    public final GenericUiData errorUI;
    /**
     * Static entry point to serializer(). The null argument goes to the marker overload, which
     * ignores it.
     */
    public static final PrireMexCompanion Companion = new PrireMexCompanion(null);

    /**
     * Returns 0, so no special content, such as a file descriptor, is reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Companion that hands out the single PrireMexSerializer instance.
     */
    public static final class PrireMexCompanion {
        public PrireMexCompanion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public PrireMexCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PrireMex> serializer() {
            return PrireMexSerializer.INSTANCE;
        }
    }

    public final String getSelectedId() {
        return this.selectedId;
    }

    public final Text getPageTitle() {
        return this.pageTitle;
    }

    public final Text getHeader() {
        return this.header;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final PrireMexOption getSkipOption() {
        return this.skipOption;
    }

    public final String getOptionsUrl() {
        return this.optionsUrl;
    }

    public final Text getMoreLabel() {
        return this.moreLabel;
    }

    public final GenericUiData getErrorUI() {
        return this.errorUI;
    }

    /**
     * Public constructor. Only str (selectedId), text (selectedSummary) and prireMexOption
     * (skipOption) may be null; any other null argument makes checkNotNullParameter throw before a
     * field is set.
     */
    public PrireMex(String str, Text text, Text text2, Text text3, Messages messages, PrireMexOption prireMexOption, String str2, Text text4, GenericUiData genericUiData) {
        Intrinsics.checkNotNullParameter(text2, "pageTitle");
        Intrinsics.checkNotNullParameter(text3, "header");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(str2, "optionsUrl");
        Intrinsics.checkNotNullParameter(text4, "moreLabel");
        Intrinsics.checkNotNullParameter(genericUiData, "errorUI");
        this.selectedId = str;
        this.selectedSummary = text;
        this.pageTitle = text2;
        this.header = text3;
        this.messages = messages;
        this.skipOption = prireMexOption;
        this.optionsUrl = str2;
        this.moreLabel = text4;
        this.errorUI = genericUiData;
    }

    /**
     * Constructor used only by PrireMexSerializer.deserialize. Bit n of i says whether
     * element n was present in the input. Required fields get no default and no null check here;
     * the mask test below is what guards them.
     */
    public PrireMex(int i, String str, Text text, Text text2, Text text3, Messages messages, PrireMexOption prireMexOption, String str2, Text text4, GenericUiData genericUiData, SerializationConstructorMarker serializationConstructorMarker) {
        // 476 is bits 2, 3, 4, 6, 7 and 8: title, header, messages, options_url, more_label and
        // error_ui. For example, input without options_url gives i = 447, and 447 & 476 = 412,
        // which is not 476, so a missing-field exception is thrown before any field is set.
        if (476 != (i & 476)) {
            PluginExceptionsKt.throwMissingFieldException(i, 476, PrireMexSerializer.INSTANCE.getDescriptor());
        }
        // Bits 0, 1 and 5 are optional. When a bit is clear the parameter is ignored and the field
        // defaults to null, whatever value was passed in.
        if ((i & 1) == 0) {
            this.selectedId = null;
        } else {
            this.selectedId = str;
        }
        if ((i & 2) == 0) {
            this.selectedSummary = null;
        } else {
            this.selectedSummary = text;
        }
        // Required fields need no bit test here, because the check above has already thrown if any
        // of them was absent.
        this.pageTitle = text2;
        this.header = text3;
        this.messages = messages;
        if ((i & 32) == 0) {
            this.skipOption = null;
        } else {
            this.skipOption = prireMexOption;
        }
        this.optionsUrl = str2;
        this.moreLabel = text4;
        this.errorUI = genericUiData;
    }

    /**
     * Writes the nine elements in descriptor order. Optional elements 0, 1 and 5 are skipped when
     * null unless shouldEncodeElementDefault asks for defaults.
     */
    public static final void write$Self$app_release(PrireMex prireMex, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // For example, with selectedId null and default encoding off, both tests are false and the
        // selected key is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || prireMex.selectedId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, prireMex.selectedId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || prireMex.selectedSummary != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, prireMex.selectedSummary);
        }
        // Elements 2, 3, 7 and 8 are always written, and they share the one PlainTextSerializer
        // instance.
        PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, plainTextSerializer, prireMex.pageTitle);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, plainTextSerializer, prireMex.header);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, Messages.MessagesSerializer.INSTANCE, prireMex.messages);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || prireMex.skipOption != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, PrireMexOption.PrireMexOptionSerializer.INSTANCE, prireMex.skipOption);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 6, prireMex.optionsUrl);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, plainTextSerializer, prireMex.moreLabel);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, GenericUiData.$serializer.INSTANCE, prireMex.errorUI);
    }

    /**
     * Builds a new instance through the public constructor, so the same null rules hold; a null
     * pageTitle, for example, throws here.
     */
    public final PrireMex copy(String str, Text text, Text text2, Text text3, Messages messages, PrireMexOption prireMexOption, String str2, Text text4, GenericUiData genericUiData) {
        Intrinsics.checkNotNullParameter(text2, "pageTitle");
        Intrinsics.checkNotNullParameter(text3, "header");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(str2, "optionsUrl");
        Intrinsics.checkNotNullParameter(text4, "moreLabel");
        Intrinsics.checkNotNullParameter(genericUiData, "errorUI");
        return new PrireMex(str, text, text2, text3, messages, prireMexOption, str2, text4, genericUiData);
    }

    /**
     * JSON (kotlinx.serialization) strategy for PrireMex. Its descriptor names and element
     * order must stay in line with write$Self$app_release, deserialize and childSerializers.
     */
    public static final class PrireMexSerializer implements GeneratedSerializer<PrireMex> {
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;
        public static final PrireMexSerializer INSTANCE = new PrireMexSerializer();

        static {
            // Element positions 0 to 8 must match the field indices used by write$Self$app_release
            // and deserialize, the mask bits, and childSerializers. The boolean marks the three
            // optional elements. JSON keys differ from field names: title feeds pageTitle and
            // selected feeds selectedId.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.PrireMex", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("selected", true);
            pluginGeneratedSerialDescriptor.addElement("selected_summary", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("header", false);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            pluginGeneratedSerialDescriptor.addElement("skip_option", true);
            pluginGeneratedSerialDescriptor.addElement("options_url", false);
            pluginGeneratedSerialDescriptor.addElement("more_label", false);
            pluginGeneratedSerialDescriptor.addElement("error_ui", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // PrireMex has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element index. The nullable wrappers at 0, 1 and 5 line up with
            // the optional, nullable fields.
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), PlainTextSerializer.INSTANCE, PlainTextSerializer.INSTANCE, Messages.MessagesSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PrireMexOption.PrireMexOptionSerializer.INSTANCE), StringSerializer.INSTANCE, PlainTextSerializer.INSTANCE, GenericUiData.$serializer.INSTANCE};
        }

        /**
         * Decodes in one of two modes and then passes the collected presence mask to the mask
         * constructor, which enforces the required elements.
         */
        @Override
        public final PrireMex deserialize(Decoder decoder) {
            int i2;
            String str;
            PrireMexOption prireMexOption;
            Text text;
            Text text2;
            Text text3;
            Text text4;
            Messages messages;
            GenericUiData genericUiData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Set to null up front because both branches below assign it, and the sequential
            // branch may leave it null.
            String str3 = null;
            // Sequential mode is for formats that promise every element in index order, so each
            // element is read exactly once with no index lookup.
            if (beginStructure.decodeSequentially()) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                text = (Text) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, null);
                text2 = (Text) beginStructure.decodeSerializableElement(descriptor2, 2, PlainTextSerializer.INSTANCE, null);
                text3 = (Text) beginStructure.decodeSerializableElement(descriptor2, 3, PlainTextSerializer.INSTANCE, null);
                messages = (Messages) beginStructure.decodeSerializableElement(descriptor2, 4, Messages.MessagesSerializer.INSTANCE, null);
                prireMexOption = (PrireMexOption) beginStructure.decodeNullableSerializableElement(descriptor2, 5, PrireMexOption.PrireMexOptionSerializer.INSTANCE, null);
                str = beginStructure.decodeStringElement(descriptor2, 6);
                text4 = (Text) beginStructure.decodeSerializableElement(descriptor2, 7, PlainTextSerializer.INSTANCE, null);
                genericUiData = (GenericUiData) beginStructure.decodeSerializableElement(descriptor2, 8, GenericUiData.$serializer.INSTANCE, null);
                // 511 sets all nine bits, so the mask check in the constructor passes.
                i2 = 511;
            } else {
                boolean z = true;
                i2 = 0;
                genericUiData = null;
                text4 = null;
                prireMexOption = null;
                messages = null;
                text = null;
                text2 = null;
                text3 = null;
                str = null;
                while (z) {
                    // -1 means the structure is finished. Any other value is an element index from
                    // the descriptor, which may arrive in any order.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // The current value is passed in as the previous one, so a repeated
                            // key replaces it, and the presence bit is ORed in each time.
                            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
                            i2 |= 1;
                            break;
                        case 1:
                            text = (Text) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, text);
                            i2 |= 2;
                            break;
                        case 2:
                            text2 = (Text) beginStructure.decodeSerializableElement(descriptor2, 2, PlainTextSerializer.INSTANCE, text2);
                            i2 |= 4;
                            break;
                        case 3:
                            text3 = (Text) beginStructure.decodeSerializableElement(descriptor2, 3, PlainTextSerializer.INSTANCE, text3);
                            i2 |= 8;
                            break;
                        case 4:
                            messages = (Messages) beginStructure.decodeSerializableElement(descriptor2, 4, Messages.MessagesSerializer.INSTANCE, messages);
                            i2 |= 16;
                            break;
                        case 5:
                            prireMexOption = (PrireMexOption) beginStructure.decodeNullableSerializableElement(descriptor2, 5, PrireMexOption.PrireMexOptionSerializer.INSTANCE, prireMexOption);
                            i2 |= 32;
                            break;
                        case 6:
                            str = beginStructure.decodeStringElement(descriptor2, 6);
                            i2 |= 64;
                            break;
                        case 7:
                            text4 = (Text) beginStructure.decodeSerializableElement(descriptor2, 7, PlainTextSerializer.INSTANCE, text4);
                            i2 |= 128;
                            break;
                        case 8:
                            genericUiData = (GenericUiData) beginStructure.decodeSerializableElement(descriptor2, 8, GenericUiData.$serializer.INSTANCE, genericUiData);
                            i2 |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 cannot be mapped to a field, so decoding
                            // stops with an exception.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure opened by beginStructure. It must come before the instance is
            // built so the decoder can finish the object.
            beginStructure.endStructure(descriptor2);
            // If a required bit is missing from i2 at this point, the constructor throws a
            // missing-field exception with the descriptor.
            return new PrireMex(i2, str3, text, text2, text3, messages, prireMexOption, str, text4, genericUiData, null);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, PrireMex obj) {
            // Delegates to encode, which checks that both arguments are non-null.
            encode(encoder, (PrireMex) obj);
        }

        public final void encode(Encoder encoder, PrireMex prireMex) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(prireMex, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The element writes must fall between beginStructure and endStructure on the same
            // descriptor.
            PrireMex.write$Self$app_release(prireMex, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * The write order is the contract with PrireMexCreator.createFromParcel. Keep the two
     * in the same sequence.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.selectedId);
        parcel.writeParcelable(this.selectedSummary, i);
        parcel.writeParcelable(this.pageTitle, i);
        parcel.writeParcelable(this.header, i);
        this.messages.writeToParcel(parcel, i);
        // A null skipOption is written as the int 0 alone. Otherwise the int 1 is followed by the
        // option's own fields.
        PrireMexOption prireMexOption = this.skipOption;
        if (prireMexOption == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            prireMexOption.writeToParcel(parcel, i);
        }
        parcel.writeString(this.optionsUrl);
        parcel.writeParcelable(this.moreLabel, i);
        this.errorUI.writeToParcel(parcel, i);
    }

    /**
     * Bit n of i set means field n is taken from prireMex, and bit n clear means the matching
     * argument is used. For example, i = 4 keeps prireMex.pageTitle and takes the other eight
     * values from the arguments.
     */
    public static PrireMex copy$default(PrireMex prireMex, String str, Text text, Text text2, Text text3, Messages messages, PrireMexOption prireMexOption, String str2, Text text4, GenericUiData genericUiData, int i, Object obj) {
        String str3;
        String str4;
        GenericUiData genericUiData2;
        Text text5;
        Text text6;
        PrireMexOption prireMexOption2;
        Messages messages2;
        Text text7;
        Text text8;
        if ((i & 1) != 0) {
            str3 = prireMex.selectedId;
        } else {
            str3 = str;
        }
        if ((i & 2) != 0) {
            text8 = prireMex.selectedSummary;
        } else {
            text8 = text;
        }
        if ((i & 4) != 0) {
            text6 = prireMex.pageTitle;
        } else {
            text6 = text2;
        }
        if ((i & 8) != 0) {
            text7 = prireMex.header;
        } else {
            text7 = text3;
        }
        if ((i & 16) != 0) {
            messages2 = prireMex.messages;
        } else {
            messages2 = messages;
        }
        if ((i & 32) != 0) {
            prireMexOption2 = prireMex.skipOption;
        } else {
            prireMexOption2 = prireMexOption;
        }
        if ((i & 64) != 0) {
            str4 = prireMex.optionsUrl;
        } else {
            str4 = str2;
        }
        if ((i & 128) != 0) {
            text5 = prireMex.moreLabel;
        } else {
            text5 = text4;
        }
        if ((i & 256) != 0) {
            genericUiData2 = prireMex.errorUI;
        } else {
            genericUiData2 = genericUiData;
        }
        // Goes through copy, so required fields taken from the arguments are still null-checked.
        return prireMex.copy(str3, text8, text6, text7, messages2, prireMexOption2, str4, text5, genericUiData2);
    }

    public String toString() {
        return "PrireMex(selectedId=" + this.selectedId + ", selectedSummary=" + this.selectedSummary + ", pageTitle=" + this.pageTitle + ", header=" + this.header + ", messages=" + this.messages + ", skipOption=" + this.skipOption + ", optionsUrl=" + this.optionsUrl + ", moreLabel=" + this.moreLabel + ", errorUI=" + this.errorUI + ")";
    }

    /**
     * Combines the fields in declaration order using the multiplier 31. The three nullable fields
     * contribute 0 when null, so two instances that are equal under equals give the same hash.
     */
    public int hashCode() {
        String str = this.selectedId;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        Text text = this.selectedSummary;
        int i2 = ((((i + (text == null ? 0 : text.hashCode())) * 31 + this.pageTitle.hashCode()) * 31 + this.header.hashCode()) * 31 + this.messages.hashCode()) * 31;
        PrireMexOption prireMexOption = this.skipOption;
        return (((i2 + (prireMexOption != null ? prireMexOption.hashCode() : 0)) * 31 + this.optionsUrl.hashCode()) * 31 + this.moreLabel.hashCode()) * 31 + this.errorUI.hashCode();
    }

    /**
     * Compares the same nine fields in the same order as hashCode. Intrinsics.areEqual treats two
     * nulls as equal, and returns false as soon as any field differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrireMex)) {
            return false;
        }
        PrireMex prireMex = (PrireMex) obj;
        if (!Intrinsics.areEqual(this.selectedId, prireMex.selectedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSummary, prireMex.selectedSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTitle, prireMex.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, prireMex.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, prireMex.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipOption, prireMex.skipOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionsUrl, prireMex.optionsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreLabel, prireMex.moreLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorUI, prireMex.errorUI);
    }

    /** The error UI the selection sheet falls back to ({@link #errorUI}), under the name the sheet reads it by. */
    public final GenericUiData getErrorMessage() {
        return this.errorUI;
    }

    /** The preselected option ({@link #selectedId}); while it is the only one shown, the sheet shows its loading message. */
    public final String getLoadingOptionId() {
        return this.selectedId;
    }

    /** The title above the options ({@link #header}). */
    public final Text getTitle() {
        return this.header;
    }

    /** The label of the show-more link ({@link #moreLabel}). */
    public final Text getShowMoreText() {
        return this.moreLabel;
    }
}
