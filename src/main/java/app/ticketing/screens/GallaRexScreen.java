/*
 * Holds the eight values of one ticketing screen (six strings, a Markup help block and a retry
 * flag) and moves them across two boundaries: an Android Parcel, through CREATOR and
 * writeToParcel, and kotlinx.serialization, through the nested serializer, writeSelf and the
 * mask-checked constructor. Both paths rely on one fixed field order: title, subtitle, imageUrl,
 * headline, text, phone, help, retry. Every reader and writer must keep that order in step.
 * Instances never change after construction; copy and copy$default build new ones, and equals,
 * hashCode and toString cover all eight fields.
 */
package app.ticketing.screens;

import android.os.Parcel;
import android.os.Parcelable;

import content.blocks.Markup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
public final class GallaRexScreen extends BaseScreen {

    /**
     * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them;
     * reading in any other order would put strings into the wrong fields.
     */
    public static final Parcelable.Creator<GallaRexScreen> CREATOR = new Parcelable.Creator<GallaRexScreen>() {
        @Override
        public GallaRexScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readInt() != 0 turns the stored 1 or 0 back into retry, and help is loaded with this
            // class's class loader. A null read for any string or for help is rejected by the
            // constructor's non-null checks.
            return new GallaRexScreen(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Markup) parcel.readParcelable(GallaRexScreen.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public GallaRexScreen[] newArray(int i) {
            // The Parcel framework calls this to size typed arrays; every slot starts out null.
            return new GallaRexScreen[i];
        }
    };

    public static final int DEFAULT_HELP = Markup.stability;
    /**
     * Rich-text help block, non-null in any instance built through the public constructor or copy.
     */
    public final Markup help;
    public final String headline;
    public final String imageUrl;
    public final String phone;
    public static final Companion Companion = new Companion(null);
    /**
     * The only optional serialized element; it is false when the serialized form leaves it out.
     */
    public final boolean retry;
    public final String subtitle;
    public final String text;
    public final String title;

    @Override
    public final int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    public final Markup getHelp() {
        return this.help;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the six strings, then help, then retry as 1 or 0. CREATOR reads them in this same
        // order, so reordering a write or adding a field means changing both methods together.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(headline);
        dest.writeString(text);
        dest.writeString(phone);
        // The flags value i is passed on so the nested Parcelable gets the same write flags.
        dest.writeParcelable(help, i);
        dest.writeInt(retry ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GallaRexScreen)) {
            return false;
        }
        GallaRexScreen other = (GallaRexScreen) obj;
        // Compares fields with null-tolerant areEqual in the same order as hashCode and returns at
        // the first mismatch; retry is checked last with ==.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, other.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.help, other.help)) {
            return false;
        }
        return this.retry == other.retry;
    }

    // Bit n of mask means the n-th value is taken from gallaRexScreen instead of the argument.
    public static GallaRexScreen copy$default(GallaRexScreen gallaRexScreen, String title, String subtitle, String imageUrl, String headline, String text, String phone, Markup help, boolean retry, int mask, Object obj) {
        // Example: mask 192 (64 + 128) takes help and retry from gallaRexScreen and the other six
        // values from the arguments. Mask 0 passes every argument straight to copy.
        return gallaRexScreen.copy((mask & 1) != 0 ? gallaRexScreen.title : title, (mask & 2) != 0 ? gallaRexScreen.subtitle : subtitle, (mask & 4) != 0 ? gallaRexScreen.imageUrl : imageUrl, (mask & 8) != 0 ? gallaRexScreen.headline : headline, (mask & 16) != 0 ? gallaRexScreen.text : text, (mask & 32) != 0 ? gallaRexScreen.phone : phone, (mask & 64) != 0 ? gallaRexScreen.help : help, (mask & 128) != 0 ? gallaRexScreen.retry : retry);
    }

    /**
     * Returns a new instance and leaves this one unchanged; a null for any reference argument
     * throws before anything is built.
     */
    public final GallaRexScreen copy(String title, String subtitle, String imageUrl, String headline, String text, String phone, Markup help, boolean retry) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(help, "help");
        return new GallaRexScreen(title, subtitle, imageUrl, headline, text, phone, help, retry);
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, so objects that are equal get equal
        // hashes. Two screens that differ only in retry end in 1231 or 1237 as the last term and
        // so hash differently.
        return (((((((((((((this.title.hashCode() * 31) + this.subtitle.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.headline.hashCode()) * 31) + this.text.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.help.hashCode()) * 31) + Boolean.hashCode(this.retry);
    }

    @Override
    public String toString() {
        // Lists every field in constructor order; help is shown through Markup's own toString.
        return "GallaRexScreen(title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", headline=" + this.headline + ", text=" + this.text + ", phone=" + this.phone + ", help=" + this.help + ", retry=" + this.retry + ')';
    }

    /**
     * Rejects null for each reference argument, so every field except the primitive retry is
     * non-null after construction.
     */
    public GallaRexScreen(String title, String subtitle, String imageUrl, String headline, String text, String phone, Markup help, boolean retry) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(help, "help");
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.headline = headline;
        this.text = text;
        this.phone = phone;
        this.help = help;
        this.retry = retry;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Hands out the single shared serializer instance, so callers never build their own.
         */
        public final KSerializer<GallaRexScreen> serializer() {
            return GallaRexScreen.GallaRexScreenSerializer.INSTANCE;
        }
    }

    // Used by the serializer; bit n of i is set when element n was decoded, retry is optional.
    public GallaRexScreen(int i, String str, String str2, String str3, String str4, String str5, String str6, Markup markup, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // 127 covers bits 0 to 6, the seven required elements. For example, i = 95 lacks bit 5
        // (phone), so 95 & 127 = 95, which is not 127, and a missing-field exception is thrown
        // using the descriptor.
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, GallaRexScreenSerializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.headline = str4;
        this.text = str5;
        this.phone = str6;
        this.help = markup;
        // Bit 7 (128) is set only when retry was decoded; without it the declared default false
        // applies and z is ignored.
        if ((i & 128) == 0) {
            this.retry = false;
        } else {
            this.retry = z;
        }
    }

    public static final class GallaRexScreenSerializer implements GeneratedSerializer<GallaRexScreen> {
        public static final GallaRexScreenSerializer INSTANCE;
        public static final int stability = 8;
        private static final SerialDescriptor descriptor;

        static {
            GallaRexScreenSerializer gallaRexScreenSerializer = new GallaRexScreenSerializer();
            INSTANCE = gallaRexScreenSerializer;
            // Declares eight elements. Their indices 0 to 7 are the ones writeSelf and deserialize
            // use, so the addElement order must match the field order. The second argument marks
            // an element optional, and only retry is marked that way.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.GallaRexScreen", gallaRexScreenSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            // The serialized key is image while the field is imageUrl; renaming either side alone
            // changes the wire format.
            pluginGeneratedSerialDescriptor.addElement("image", false);
            pluginGeneratedSerialDescriptor.addElement("headline", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("phone", false);
            pluginGeneratedSerialDescriptor.addElement("help", false);
            pluginGeneratedSerialDescriptor.addElement("retry", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, GallaRexScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // beginStructure, writeSelf and endStructure must run in this order so the encoder
            // opens and closes the object around its elements.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            GallaRexScreen.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Supplies one serializer per element index, in descriptor order: six strings, then
            // Markup, then Boolean.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, Markup.MarkupSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final GallaRexScreen deserialize(Decoder decoder) {
            Markup markup;
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6;
            boolean z;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format promises every element in index order, each one is read directly and
            // i becomes 255 (all eight bits), so the constructor's presence check passes and the
            // decoded retry is kept.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                str3 = beginStructure.decodeStringElement(descriptor2, 2);
                str4 = beginStructure.decodeStringElement(descriptor2, 3);
                str5 = beginStructure.decodeStringElement(descriptor2, 4);
                str6 = beginStructure.decodeStringElement(descriptor2, 5);
                markup = (Markup) beginStructure.decodeSerializableElement(descriptor2, 6, Markup.MarkupSerializer.INSTANCE, null);
                z = beginStructure.decodeBooleanElement(descriptor2, 7);
                i = 255;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
                markup = null;
                boolean z2 = true;
                i = 0;
                z = false;
                // Otherwise elements may arrive in any order or be absent. Each decoded index sets
                // its own bit in i, and -1 (the library's end-of-structure index) stops the loop.
                while (z2) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z2 = false;
                            break;
                        case 0:
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            str2 = beginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            break;
                        case 2:
                            str3 = beginStructure.decodeStringElement(descriptor2, 2);
                            i |= 4;
                            break;
                        case 3:
                            str4 = beginStructure.decodeStringElement(descriptor2, 3);
                            i |= 8;
                            break;
                        case 4:
                            str5 = beginStructure.decodeStringElement(descriptor2, 4);
                            i |= 16;
                            break;
                        case 5:
                            str6 = beginStructure.decodeStringElement(descriptor2, 5);
                            i |= 32;
                            break;
                        case 6:
                            // The markup decoded so far is handed in as the previous value, so a
                            // repeated help key is decoded with it.
                            markup = (Markup) beginStructure.decodeSerializableElement(descriptor2, 6, Markup.MarkupSerializer.INSTANCE, markup);
                            i |= 64;
                            break;
                        case 7:
                            z = beginStructure.decodeBooleanElement(descriptor2, 7);
                            i |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Presence is validated by the mask-checked constructor, not by the public one.
            return new GallaRexScreen(i, str, str2, str3, str4, str5, str6, markup, z, null);
        }
    }

    public static final void writeSelf(GallaRexScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes elements by descriptor index; the first seven are written every time.
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeStringElement(serialDesc, 1, self.subtitle);
        output.encodeStringElement(serialDesc, 2, self.imageUrl);
        output.encodeStringElement(serialDesc, 3, self.headline);
        output.encodeStringElement(serialDesc, 4, self.text);
        output.encodeStringElement(serialDesc, 5, self.phone);
        output.encodeSerializableElement(serialDesc, 6, Markup.MarkupSerializer.INSTANCE, self.help);
        // retry is skipped when it is false unless the format asks for defaults, which is why
        // decoding must treat a missing retry as false.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.retry) {
            output.encodeBooleanElement(serialDesc, 7, self.retry);
        }
    }
}
