/*
 * Defines two kinds of screen action, SubFlow and ScanSubFlow, under one abstract ActionData type.
 * Each kind can be written to and read from a kotlinx.serialization format and passed through an
 * Android Parcel. On encode, a kind's serializer opens a structure, calls writeSelf to emit each
 * element by index and closes it. On decode, it reads elements by index, sets one bit per field in
 * a seen mask, and hands everything to a mask-taking constructor that checks required fields and
 * nulls absent optional ones. The Parcel path relies on writeToParcel and the matching Creator
 * reading fields in the same order.
 */
package app.ticketing.screens;

import app.pushnotifications.SubFlowActionSerializer;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serialization of the abstract type is handled by SubFlowActionSerializer, the same object that
 * ActionDataCompanion.serializer returns; each concrete kind keeps its own serializer for its
 * fields.
 */
@Serializable(with = SubFlowActionSerializer.class)
public abstract class ActionData implements Parcelable {
    public static final ActionDataCompanion Companion = new ActionDataCompanion(null);

    public ActionData() {
    }

    /**
     * Both subclasses call super(null) to reach this marker constructor, which simply delegates to
     * the no-argument one.
     */
    public ActionData(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Describes an action with a required id and label plus an optional icon, background color and
     * text color.
     */
    @Serializable
    public static final class SubFlow extends ActionData {
        public static final SubFlowCompanion Companion = new SubFlowCompanion(null);
        /**
         * Android looks up this static CREATOR field to rebuild a SubFlow from a Parcel.
         */
        public static final Parcelable.Creator<SubFlow> CREATOR = new Creator();

        /**
         * The id and label are never null once constructed: the public constructor checks them,
         * and the mask constructor rejects input that lacks them.
         */
        public final String id;

        public final String label;

        /**
         * This field is named asset_id in serialized form and goes through ImageByNameSerializer
         * rather than the UIImage Parcelable form.
         */
        public final UIImage icon;

        public final String color;

        public final String textColor;

        // Used by the generated serializer; each bit of seen marks a decoded field.
        public SubFlow(int seen, String id, String label, UIImage icon, String color, String textColor, SerializationConstructorMarker marker) {
            super(null);
            // The value 3 covers bit 1 (id) and bit 2 (label), both required. For example, seen =
            // 5 means only id and icon were read, 5 & 3 = 1, and the descriptor is passed so that
            // the error can name the missing element.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, SubFlowSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.label = label;
            // An optional element that was absent from the input leaves its bit clear, so the
            // field becomes null and the incoming argument is ignored.
            if ((seen & 4) == 0) {
                this.icon = null;
            } else {
                this.icon = icon;
            }
            if ((seen & 8) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            if ((seen & 16) == 0) {
                this.textColor = null;
            } else {
                this.textColor = textColor;
            }
        }

        /**
         * Direct construction checks only id and label and throws if either is null; icon, color
         * and textColor may be null.
         */
        public SubFlow(String id, String label, UIImage icon, String color, String textColor) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            this.id = id;
            this.label = label;
            this.icon = icon;
            this.color = color;
            this.textColor = textColor;
        }


        /**
         * The id and label are always emitted. Each optional element is written only when it is
         * non-null or when the format asks for defaults through shouldEncodeElementDefault, so a
         * null color is normally left out of the output. The indices 0 to 4 must match the order
         * in which the descriptor added its elements.
         */
        public static final void writeSelf(SubFlow self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.label);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.icon != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, ImageByNameSerializer.INSTANCE, self.icon);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.color != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.color);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.textColor != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.textColor);
            }
        }

        /**
         * Single shared serializer for SubFlow; its descriptor is built once in the static block
         * and reused by every encode and decode.
         */
        public static final class SubFlowSerializer implements GeneratedSerializer {

            private static final SerialDescriptor descriptor;
            public static final SubFlowSerializer INSTANCE;

            public static final int FIELD_COUNT = 8;

            static {
                SubFlowSerializer $serializer = new SubFlowSerializer();
                INSTANCE = $serializer;
                // Declares five elements, and the order of addElement sets the indices used by
                // writeSelf and deserialize; the true flag marks an element as optional on decode.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.ActionData.SubFlow", $serializer, 5);

                pluginDescriptor.addElement("id", false);
                pluginDescriptor.addElement("label", false);
                // The serialized key asset_id maps to the icon field, so renaming here changes the
                // wire format without touching the Java field.
                pluginDescriptor.addElement("asset_id", true);
                pluginDescriptor.addElement("color", true);
                pluginDescriptor.addElement("text_color", true);
                descriptor = pluginDescriptor;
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
                write(encoder, (SubFlow) value);
            }

            /**
             * Child serializers are listed in element-index order, and the optional elements are
             * wrapped with getNullable so that a null can be read or written.
             */
            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final SubFlow deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                String id = null;
                String label;
                UIImage icon;
                String color;
                String textColor;
                int seen;
                // When the format promises that all elements arrive in order, each index is read
                // once, and seen = 31 sets all five bits so the constructor keeps every value,
                // including nulls.
                if (input.decodeSequentially()) {
                    id = input.decodeStringElement(serialDesc, 0);
                    label = input.decodeStringElement(serialDesc, 1);
                    icon = (UIImage) input.decodeNullableSerializableElement(serialDesc, 2, ImageByNameSerializer.INSTANCE, null);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    color = (String) input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                    textColor = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                    seen = 31;
                } else {
                    // Otherwise elements may come in any order or be absent, so the loop asks for
                    // the next index until it gets -1. Each read sets its bit: id 1, label 2, icon
                    // 4, color 8, textColor 16. For example, input with id, label and color gives
                    // 1|2|8 = 11, which passes the required check and leaves icon and textColor
                    // null.
                    int readMore = 1;
                    seen = 0;
                    label = null;
                    icon = null;
                    color = null;
                    textColor = null;

                    while (readMore != 0) {
                        int index = input.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                readMore = 0;
                                break;
                            case 0:
                                id = input.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                label = input.decodeStringElement(serialDesc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                // The current value is passed as the previous value, so a repeated
                                // key is decoded with the earlier result available to the
                                // serializer.
                                icon = (UIImage) input.decodeNullableSerializableElement(serialDesc, 2, ImageByNameSerializer.INSTANCE, icon);
                                seen |= 4;
                                break;
                            case 3:
                                color = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, color);
                                seen |= 8;
                                break;
                            case 4:
                                textColor = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, textColor);
                                seen |= 16;
                                break;
                            default:
                                // Any index outside 0 to 4 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // endStructure runs only after the whole element loop completes; the constructor
                // then enforces the required fields.
                input.endStructure(serialDesc);
                return new SubFlow(seen, id, label, icon, color, textColor, null);
            }

            /**
             * Public entry point for encoding: checks its arguments, brackets writeSelf between
             * beginStructure and endStructure on the same descriptor, and is what serialize
             * delegates to after its cast.
             */
            public final void write(Encoder encoder, SubFlow value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                SubFlow.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }


        /**
         * Reads id, label, icon, color and textColor in exactly the order writeToParcel writes
         * them, so reordering either side shifts every later value. A null string read for id or
         * label makes the constructor check throw.
         */
        public static final class Creator implements Parcelable.Creator<SubFlow> {
            @Override
            public final SubFlow createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SubFlow(
                        parcel.readString(),
                        parcel.readString(),
                        (UIImage) parcel.readParcelable(ActionData.SubFlow.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString()
                );
            }

            @Override
            public final SubFlow[] newArray(int size) {
                return new SubFlow[size];
            }
        }

        public final String getId() {
            return this.id;
        }

        public final String getLabel() {
            return this.label;
        }

        public final UIImage getIcon() {
            return this.icon;
        }

        public final String getColor() {
            return this.color;
        }

        public final String getTextColor() {
            return this.textColor;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Two SubFlows are equal when all five fields match; areEqual treats two nulls as equal,
         * so unset optional fields compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubFlow)) {
                return false;
            }
            SubFlow subFlow = (SubFlow) other;
            return !Intrinsics.areEqual(this.id, subFlow.id) ? false : !Intrinsics.areEqual(this.label, subFlow.label) ? false : !Intrinsics.areEqual(this.icon, subFlow.icon) ? false : !Intrinsics.areEqual(this.color, subFlow.color) ? false : Intrinsics.areEqual(this.textColor, subFlow.textColor);
        }


        @Override
        public int hashCode() {
            // Folds the fields in declaration order with the multiplier 31, and each null optional
            // field adds 0. The id and label are dereferenced without a null check because they
            // are never null, and the result stays consistent with equals.
            int hashCode = ((this.id.hashCode() * 31) + this.label.hashCode()) * 31;
            UIImage uiImage = this.icon;
            int i = 0;
            int hashCode2 = (hashCode + (uiImage == null ? 0 : uiImage.hashCode())) * 31;
            String color = this.color;
            int hashCode3 = (hashCode2 + (color == null ? 0 : color.hashCode())) * 31;
            String textColor = this.textColor;
            if (textColor != null) {
                i = textColor.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            return "SubFlow(id=" + this.id + ", label=" + this.label + ", icon=" + this.icon + ", color=" + this.color + ", textColor=" + this.textColor + ")";
        }

        /**
         * The write order id, label, icon, color, textColor is the contract that
         * Creator.createFromParcel reads back.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.id);
            dest.writeString(this.label);
            dest.writeParcelable(this.icon, flags);
            dest.writeString(this.color);
            dest.writeString(this.textColor);
        }

        public static final class SubFlowCompanion {

            public SubFlowCompanion() {
            }

            public SubFlowCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the shared singleton rather than a new serializer.
             */
            public final KSerializer serializer() {
                return ActionData.SubFlow.SubFlowSerializer.INSTANCE;
            }
        }
    }

    /**
     * Describes an action like SubFlow that also carries a required headline text and a URL held
     * in recognizeUrl, serialized under the key url.
     */
    @Serializable
    public static final class ScanSubFlow extends ActionData {
        public static final ScanSubFlowCompanion Companion = new ScanSubFlowCompanion(null);
        public static final Parcelable.Creator<ScanSubFlow> CREATOR = new Creator();

        public final String id;

        public final String label;

        /**
         * The headline is encoded with PlainTextSerializer and, unlike the optional fields, is
         * never null.
         */
        public final Text headline;

        public final String recognizeUrl;

        public final UIImage icon;

        public final String color;

        public final String textColor;

        // Used by the generated serializer; each bit of seen marks a decoded field.
        public ScanSubFlow(int seen, String id, String label, Text headline, String recognizeUrl, UIImage icon, String color, String textColor, SerializationConstructorMarker marker) {
            super(null);
            // The value 15 covers bits 1, 2, 4 and 8: id, label, headline and recognizeUrl are all
            // required. For example, seen = 7 (no url) gives 7 & 15 = 7, which is not 15, so
            // decoding throws.
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, ScanSubFlowSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.label = label;
            this.headline = headline;
            this.recognizeUrl = recognizeUrl;
            // The optional icon, color and textColor use bits 16, 32 and 64; a clear bit leaves
            // the field null.
            if ((seen & 16) == 0) {
                this.icon = null;
            } else {
                this.icon = icon;
            }
            if ((seen & 32) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            if ((seen & 64) == 0) {
                this.textColor = null;
            } else {
                this.textColor = textColor;
            }
        }

        /**
         * Four parameters are null-checked here, in contrast to two in SubFlow; the last three
         * stay optional.
         */
        public ScanSubFlow(String id, String label, Text headline, String recognizeUrl, UIImage icon, String color, String textColor) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(headline, "headline");
            Intrinsics.checkNotNullParameter(recognizeUrl, "recognizeUrl");
            this.id = id;
            this.label = label;
            this.headline = headline;
            this.recognizeUrl = recognizeUrl;
            this.icon = icon;
            this.color = color;
            this.textColor = textColor;
        }


        /**
         * The headline is written with encodeSerializableElement, with no default check, because
         * it is required and non-null; only indices 4 to 6 are conditional.
         */
        public static final void writeSelf(ScanSubFlow self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.label);
            output.encodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, self.headline);
            output.encodeStringElement(serialDesc, 3, self.recognizeUrl);
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.icon != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, ImageByNameSerializer.INSTANCE, self.icon);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.color != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.color);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.textColor != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.textColor);
            }
        }

        public static final class ScanSubFlowSerializer implements GeneratedSerializer {

            private static final SerialDescriptor descriptor;
            public static final ScanSubFlowSerializer INSTANCE;

            public static final int FIELD_COUNT = 8;

            static {
                ScanSubFlowSerializer $serializer = new ScanSubFlowSerializer();
                INSTANCE = $serializer;
                // Seven elements, whose indices 0 to 6 are shared by writeSelf, childSerializers
                // and deserialize.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.ActionData.ScanSubFlow", $serializer, 7);
                pluginDescriptor.addElement("id", false);
                pluginDescriptor.addElement("label", false);
                pluginDescriptor.addElement("headline", false);
                // The key url maps to the recognizeUrl field.
                pluginDescriptor.addElement("url", false);
                pluginDescriptor.addElement("asset_id", true);
                pluginDescriptor.addElement("color", true);
                pluginDescriptor.addElement("text_color", true);
                descriptor = pluginDescriptor;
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
                write(encoder, (ScanSubFlow) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                KSerializer nullableIcon = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
                KSerializer nullableColor = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer nullableTextColor = BuiltinSerializersKt.getNullable(stringSerializer);
                // The array order must match the element indices; PlainTextSerializer sits at
                // index 2 for the headline.
                return new KSerializer[]{stringSerializer, stringSerializer, PlainTextSerializer.INSTANCE, stringSerializer, nullableIcon, nullableColor, nullableTextColor};
            }

            @Override
            public final ScanSubFlow deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                String id = null;
                String label;
                Text headline;
                String recognizeUrl;
                UIImage icon;
                String color;
                String textColor;
                int seen;
                // In sequential mode, seen = 127 sets all seven bits, so every decoded value is
                // kept.
                if (input.decodeSequentially()) {
                    id = input.decodeStringElement(serialDesc, 0);
                    label = input.decodeStringElement(serialDesc, 1);
                    headline = (Text) input.decodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, null);
                    recognizeUrl = input.decodeStringElement(serialDesc, 3);
                    icon = (UIImage) input.decodeNullableSerializableElement(serialDesc, 4, ImageByNameSerializer.INSTANCE, null);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    color = (String) input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                    textColor = (String) input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                    seen = 127;
                } else {
                    // The loop uses continue instead of break, with the same effect, because the
                    // switch is the last statement of the loop body; -1 clears readMore to end
                    // reading.
                    int readMore = 1;
                    seen = 0;
                    label = null;
                    headline = null;
                    recognizeUrl = null;
                    icon = null;
                    color = null;
                    textColor = null;
                    while (readMore != 0) {
                        int index = input.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                readMore = 0;
                                continue;
                            case 0:
                                id = input.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                label = input.decodeStringElement(serialDesc, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                // The headline decoded so far is passed as the previous value, in
                                // case the key appears again.
                                headline = (Text) input.decodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, headline);
                                seen |= 4;
                                continue;
                            case 3:
                                recognizeUrl = input.decodeStringElement(serialDesc, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                icon = (UIImage) input.decodeNullableSerializableElement(serialDesc, 4, ImageByNameSerializer.INSTANCE, icon);
                                seen |= 16;
                                continue;
                            case 5:
                                color = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, color);
                                seen |= 32;
                                continue;
                            case 6:
                                textColor = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, textColor);
                                seen |= 64;
                                continue;
                            default:
                                // Any index outside 0 to 6 aborts decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDesc);
                // Missing required elements are detected only inside this constructor call, after
                // the structure has been closed.
                return new ScanSubFlow(seen, id, label, headline, recognizeUrl, icon, color, textColor, null);
            }

            public final void write(Encoder encoder, ScanSubFlow value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                ScanSubFlow.writeSelf(value, output, serialDesc);
                output.endStructure(serialDesc);
            }
        }

        public static final class Creator implements Parcelable.Creator<ScanSubFlow> {
            @Override
            public final ScanSubFlow createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order id, label, headline, recognizeUrl, icon, color, textColor must
                // mirror writeToParcel. Both headline and icon are read as Parcelables using the
                // class loader of ScanSubFlow.
                return new ScanSubFlow(
                        parcel.readString(),
                        parcel.readString(),
                        (Text) parcel.readParcelable(ActionData.ScanSubFlow.class.getClassLoader()),
                        parcel.readString(),
                        (UIImage) parcel.readParcelable(ActionData.ScanSubFlow.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString()
                );
            }

            @Override
            public final ScanSubFlow[] newArray(int size) {
                return new ScanSubFlow[size];
            }
        }

        public final String getId() {
            return this.id;
        }

        public final String getLabel() {
            return this.label;
        }

        public final Text getHeadline() {
            return this.headline;
        }

        public final String getRecognizeUrl() {
            return this.recognizeUrl;
        }


        public final UIImage getIcon() {
            return this.icon;
        }

        public final String getColor() {
            return this.color;
        }

        public final String getTextColor() {
            return this.textColor;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanSubFlow)) {
                return false;
            }
            ScanSubFlow scanSubFlow = (ScanSubFlow) other;
            return !Intrinsics.areEqual(this.id, scanSubFlow.id) ? false :
                    !Intrinsics.areEqual(this.label, scanSubFlow.label) ? false :
                            !Intrinsics.areEqual(this.headline, scanSubFlow.headline) ? false :
                                    !Intrinsics.areEqual(this.recognizeUrl, scanSubFlow.recognizeUrl) ? false :
                                            !Intrinsics.areEqual(this.icon, scanSubFlow.icon) ? false :
                                                    !Intrinsics.areEqual(this.color, scanSubFlow.color) ? false :
                                                            Intrinsics.areEqual(this.textColor, scanSubFlow.textColor);
        }


        @Override
        public int hashCode() {
            // The four required fields are folded first without null checks; the three optional
            // fields follow and add 0 when null.
            int hashCode = ((((((this.id.hashCode() * 31) + this.label.hashCode()) * 31) + this.headline.hashCode()) * 31) + this.recognizeUrl.hashCode()) * 31;
            UIImage uiImage = this.icon;
            int i = 0;
            int hashCode2 = (hashCode + (uiImage == null ? 0 : uiImage.hashCode())) * 31;
            String color = this.color;
            int hashCode3 = (hashCode2 + (color == null ? 0 : color.hashCode())) * 31;
            String textColor = this.textColor;
            if (textColor != null) {
                i = textColor.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            return "ScanSubFlow(id=" + this.id + ", label=" + this.label + ", headline=" + this.headline + ", recognizeUrl=" + this.recognizeUrl + ", icon=" + this.icon + ", color=" + this.color + ", textColor=" + this.textColor + ")";
        }

        /**
         * Writes headline and icon as Parcelables with the caller's flags and the rest as strings,
         * in the order the Creator reads them.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.id);
            dest.writeString(this.label);
            dest.writeParcelable(this.headline, flags);
            dest.writeString(this.recognizeUrl);
            dest.writeParcelable(this.icon, flags);
            dest.writeString(this.color);
            dest.writeString(this.textColor);
        }

        public static final class ScanSubFlowCompanion {

            public ScanSubFlowCompanion() {
            }

            public ScanSubFlowCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return ActionData.ScanSubFlow.ScanSubFlowSerializer.INSTANCE;
            }
        }
    }

    /**
     * Companion of the abstract type; its serializer method returns
     * SubFlowActionSerializer.INSTANCE, the same serializer named in the annotation on ActionData.
     */
    public static final class ActionDataCompanion {
        public ActionDataCompanion() {
        }

        public ActionDataCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SubFlowActionSerializer.INSTANCE;
        }
    }
}
