/*
 * Pairs an optional Text title with a required MarkupElements value and carries them through
 * kotlinx.serialization and Android parcels. MarkupSerializer, named explicitly by the class
 * annotation, encodes the title with a nullable PlainTextSerializer and the sections with
 * MarkupElementsSerializer. Decoding tracks which of the two elements arrived, and the marker
 * constructor rejects input missing either one. In a parcel the title is written as a parcelable
 * and then the sections inline, and MarkupCreator reads them back in that order.
 */
package content.blocks;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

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

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable(with = Markup.MarkupSerializer.class)
public final class Markup implements Parcelable {
    public static final Companion Companion;
    public static final int stability;
    /**
     * Element 0, keyed title. It may be null, whether it comes from decoding or from the public
     * constructor.
     */
    public final Text title;
    /**
     * Element 1, keyed sections. The public constructor rejects null.
     */
    public final MarkupElements sections;
    public static final Markup EMPTY;
    public static final Parcelable.Creator<Markup> CREATOR;

    static {
        stability = 8;
        Companion = new Markup.Companion(null);
        CREATOR = new Markup.MarkupCreator();
        // Shared instance with a null title and sections built from CollectionsKt.emptyList(). getEmpty
        // and Companion.getEmpty both return it.
        EMPTY = new Markup(null, new MarkupElements(CollectionsKt.emptyList()));
    }

    /**
     * Bits: 1 = title, 2 = sections. Example: input with only sections gives seenFields 2, and 2 &
     * 3 is 2, so this throws naming title. An explicit null title sets bit 1 and passes.
     */
    public Markup(int seenFields, Text title, MarkupElements sections, SerializationConstructorMarker marker) {
        // Both fields must be present in the input, even though the title may be null.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Markup.MarkupSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.sections = sections;
    }

    /**
     * Only sections is null-checked.
     */
    public Markup(Text title, MarkupElements sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.title = title;
        this.sections = sections;
    }

    public static final Markup getEmpty() {
        return EMPTY;
    }

    public static final void write(Markup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Both elements are always written; there is no shouldEncodeElementDefault check. A null
        // title goes out as an explicit null, which keeps the required title element present for
        // decoding.
        output.encodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.title);
        output.encodeSerializableElement(serialDesc, 1, MarkupElements.MarkupElementsSerializer.INSTANCE, self.sections);
    }

    public final MarkupElements getSections() {
        return this.sections;
    }

    public final Text getTitle() {
        return this.title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Markup)) {
            return false;
        } else {
            Markup markup = (Markup) other;
            if (!Intrinsics.areEqual(this.title, markup.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sections, markup.sections);
            }
        }
    }

    @Override
    public int hashCode() {
        Text title = this.title;
        // A null title adds 0, so EMPTY hashes to 31 * 0 + the hash of its sections.
        return (title == null ? 0 : title.hashCode()) * 31 + this.sections.hashCode();
    }

    @Override
    public String toString() {
        Text title = this.title;
        MarkupElements sections = this.sections;
        return "Markup(title=" + title + ", sections=" + sections + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeParcelable accepts a null title. For a non-null title it records the class name,
        // which the creator resolves with Markup's class loader.
        dest.writeParcelable(this.title, flags);
        // Sections are written inline without a class name, so MarkupCreator must read them with
        // MarkupElements.CREATOR straight after the title.
        this.sections.writeToParcel(dest, flags);
    }

    public static final class Companion {
        public final Markup getEmpty() {
            // Delegates to the static accessor, so both paths hand out the same EMPTY instance.
            return Markup.getEmpty();
        }

        public final KSerializer serializer() {
            return Markup.MarkupSerializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class MarkupSerializer implements GeneratedSerializer<Markup> {
        public static final int stability;
        public static final Markup.MarkupSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Markup.MarkupSerializer();
            stability = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.markup.model.Markup", INSTANCE, 2);
            // Serial names match the Java field names, so no key renaming happens for this type.
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("sections", false);
            descriptor = serialDescriptor;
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
        public void serialize(Encoder encoder, Markup value) {
            this.serializeValue(encoder, (Markup) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets title decode as null; sections has no such wrapper.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), MarkupElements.MarkupElementsSerializer.INSTANCE};
        }

        @Override
        public final Markup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            Text title;
            MarkupElements sections;
            int seenFields;
            // Sequential mode reads title and then sections, and marks both bits: 3.
            if (composite.decodeSequentially()) {
                title = (Text) composite.decodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, null);
                sections = (MarkupElements) composite.decodeSerializableElement(serialDesc, 1, MarkupElements.MarkupElementsSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                boolean reading = true;
                seenFields = 0;
                title = null;
                sections = null;

                // Loops until -1. A repeated key is decoded again with the earlier value passed
                // in, and it ORs the same bit.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            title = (Text) composite.decodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, title);
                            seenFields |= 1;
                            break;
                        case 1:
                            sections = (MarkupElements) composite.decodeSerializableElement(serialDesc, 1, MarkupElements.MarkupElementsSerializer.INSTANCE, sections);
                            seenFields |= 2;
                            break;
                        default:
                            // Only indexes 0 and 1 exist in this descriptor.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // The constructor checks the mask and throws if title or sections never appeared.
            return new Markup(seenFields, title, sections, null);
        }

        public final void serializeValue(Encoder encoder, Markup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Markup.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class MarkupCreator implements Parcelable.Creator {
        @Override
        public final Markup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors writeToParcel: the title parcelable first, then the sections read inline by
            // MarkupElements.CREATOR.
            return new Markup((Text) parcel.readParcelable(Markup.class.getClassLoader()),
                    MarkupElements.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Markup[] newArray(int size) {
            return new Markup[size];
        }
    }
}
