/*
 * Models one block of structured content as a family of Parcelable subclasses, each wrapping one
 * value: text, an action, fields, features, one of several asset types, or raw JSON for an
 * unrecognized block. Each subclass pairs writeToParcel with a nested Creator that reads the same
 * data in the same order, so a block keeps its type and value through an Android Parcel round
 * trip. toRecord turns a block into a SerializableMarkupElement by filling one of fifteen
 * positional slots. Divider fills its slot with an empty JSON object, and Unhandled yields null
 * instead of an element.
 */
package content.blocks;

import action.SerializablePartnerAction;

import app.assets.Details;
import app.assets.Header;
import app.assets.HeadingWithImage;
import app.assets.Icons;
import app.assets.Image2;
import app.assets.Stats;

import app.model.Message;

import app.model2.Feature;

import kotlinx.serialization.json.JsonObject;

import kotlin.collections.MapsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of every block. Its no-argument constructor is public, so subclasses can also be declared
 * outside this class, and toRecord has no branch for those.
 */
public abstract class ContentBlock implements Parcelable {
    public ContentBlock() {

    }

    // The trailing int tells the element which constructor arguments keep their defaults.
    public final SerializableMarkupElement toRecord() {
        // Each nested subclass is final and none extends another, so the order of the instanceof
        // checks does not change which branch matches. Each matching branch fills one slot of
        // fifteen with this block's value and leaves the rest null.
        SerializableMarkupElement element;
        // The low fifteen bits of the mask stand for the fifteen positional slots, and all fifteen
        // set gives 32767. Here 32767 − 1 = 32766 clears bit 0, the first slot, which holds the
        // heading text, so only that argument is taken as given.
        if (this instanceof Heading) {
            element = new SerializableMarkupElement(((Heading) this).getValue(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766, null);
        } else if (this instanceof Paragraph) {
            // 32767 − 2 = 32765 clears bit 1, matching the paragraph text placed in the second
            // slot.
            element = new SerializableMarkupElement(null, ((Paragraph) this).getValue(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 32765, null);
        } else if (this instanceof Action) {
            // The action is first converted to its serializable form and stored in the fourth
            // slot. 32767 − 8 = 32759 clears bit 3 to match.
            element = new SerializableMarkupElement(null, null, null, SerializablePartnerAction.Companion.fromAction(((Action) this).getValue()),
                    null, null, null, null, null, null, null, null, null, null, null, 32759, null);
        } else if (this instanceof Fields) {
            // Fields go in the fifth slot. 32767 − 16 = 32751 clears bit 4.
            element = new SerializableMarkupElement(null, null, null, null,
                    ((Fields) this).getValue(), null, null, null, null, null, null, null, null, null, null, 32751, null);
        } else if (this instanceof BigFeature) {
            // A single Feature goes in the sixth slot (32767 − 32 = 32735, bit 5). The Features
            // list uses the seventh, so one feature and a list of features stay distinct in the
            // record.
            element = new SerializableMarkupElement(null, null, null, null, null,
                    ((BigFeature) this).getValue(), null, null, null, null, null, null, null, null, null, 32735, null);
        } else if (this instanceof Features) {
            // Seventh slot. 32767 − 64 = 32703 clears bit 6.
            element = new SerializableMarkupElement(null, null, null, null, null, null,
                    ((Features) this).getValue(), null, null, null, null, null, null, null, null, 32703, null);
        } else if (this instanceof Divider) {
            // Divider carries no data, so it marks the third slot with an empty JsonObject. 32767
            // − 4 = 32763 clears bit 2 for that slot.
            element = new SerializableMarkupElement(null, null, new JsonObject(MapsKt.emptyMap()), null, null, null,
                    null, null, null, null, null, null, null, null, null, 32763, null);
        } else if (this instanceof MarkupMessage) {
            // Slots eight through fifteen hold the asset-backed blocks. Here 32767 − 128 = 32639
            // clears bit 7 for the message.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null,
                    ((MarkupMessage) this).getValue(), null, null, null, null, null, null, null, 32639, null);
        } else if (this instanceof MarkupDetails) {
            // Ninth slot. 32767 − 256 = 32511 clears bit 8.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null,
                    ((MarkupDetails) this).getValue(), null, null, null, null, null, null, 32511, null);
        } else if (this instanceof MarkupHeadingWithImage) {
            // Tenth slot. 32767 − 512 = 32255 clears bit 9.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null, null,
                    ((MarkupHeadingWithImage) this).getValue(), null, null, null, null, null, 32255, null);
        } else if (this instanceof MarkupIcons) {
            // Eleventh slot. 32767 − 1024 = 31743 clears bit 10.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null, null, null,
                    ((MarkupIcons) this).getValue(), null, null, null, null, 31743, null);
        } else if (this instanceof MarkupStats) {
            // Twelfth slot. 32767 − 2048 = 30719 clears bit 11.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null, null, null, null,
                    ((MarkupStats) this).getValue(), null, null, null, 30719, null);
        } else if (this instanceof MarkupImage) {
            // Thirteenth slot. 32767 − 4096 = 28671 clears bit 12.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null, null, null, null, null,
                    ((MarkupImage) this).getValue(), null, null, 28671, null);
        } else if (this instanceof MarkupChips) {
            // Fourteenth slot. 32767 − 8192 = 24575 clears bit 13.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null, null, null, null, null, null,
                    ((MarkupChips) this).getValue(), null, 24575, null);
        } else if (this instanceof MarkupHeader) {
            // Fifteenth and last slot. 32767 − 16384 = 16383 clears bit 14, the highest of the
            // fifteen.
            element = new SerializableMarkupElement(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    ((MarkupHeader) this).getValue(), 16383, null);
        } else if (this instanceof Unhandled) {
            // An unrecognized block has no slot, so callers get null and must handle it. Its
            // jsonString is not passed on.
            element = null;
        } else {
            // Every nested subclass has a branch above, so this is reached only by a ContentBlock
            // subclass declared elsewhere.
            throw new NoWhenBranchMatchedException();
        }
        return element;
    }

    /**
     * Wraps an action.Action. Unlike most siblings, it parcels its value with writeParcelable, so
     * the parcel names the value's class rather than assuming it.
     */
    public static final class Action extends ContentBlock {
        /**
         * Android finds this static field by the name CREATOR when rebuilding the block from a
         * Parcel. Each subclass declares its own.
         */
        public static final Creator<Action> CREATOR = new ActionCreator();
        /**
         * Written fully qualified because this nested class has the same simple name, Action.
         */
        public final action.Action value;

        public Action(action.Action value) {
            // Rejects null at construction, so a null read back from a parcel fails here instead
            // of later in toRecord or hashCode.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final action.Action getValue() {
            return this.value;
        }

        /**
         * Zero declares that the parceled data holds no file descriptors. Every subclass here
         * returns the same value.
         */
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action action = (Action) obj;
            // areEqual is a null-safe equals. The constructor has already rejected null, so in
            // practice this is value.equals.
            if (!Intrinsics.areEqual(this.value, action.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes the same single field that equals compares, so equal blocks always have equal
            // hash codes.
            return this.value.hashCode();
        }

        public String toString() {
            return "Action(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // writeParcelable writes the value's class name before its data. The reading side
            // depends on that name to pick the value's own creator.
            dest.writeParcelable(this.value, i);
        }

        public static final class ActionCreator implements Creator<Action> {
            public Action createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Passes this class's loader so that the class named in the parcel can be loaded.
                // The result goes through the null-checking constructor.
                return new Action(parcel.readParcelable(Action.class.getClassLoader()));
            }

            public Action[] newArray(int i) {
                return new Action[i];
            }
        }
    }

    /**
     * Holds exactly one Feature, as opposed to Features, which holds a list.
     */
    public static final class BigFeature extends ContentBlock {
        public static final Creator<BigFeature> CREATOR = new BigFeatureCreator();
        public final Feature value;

        public static final class BigFeatureCreator implements Creator<BigFeature> {
            public final BigFeature createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the feature through Feature.CREATOR directly. This matches writeToParcel,
                // which writes no class name or null marker first.
                return new BigFeature(Feature.CREATOR.createFromParcel(parcel));
            }

            public final BigFeature[] newArray(int i) {
                return new BigFeature[i];
            }
        }

        public BigFeature(Feature value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Feature getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BigFeature)) {
                return false;
            }
            BigFeature bigFeature = (BigFeature) obj;
            // Equality and the hash below both rest on Feature's own equals and hashCode.
            if (!Intrinsics.areEqual(this.value, bigFeature.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "BigFeature(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the feature's fields straight into dest with no type header, so the reader
            // must already know the type, as BigFeatureCreator does.
            this.value.writeToParcel(dest, i);
        }
    }

    public static final class Features extends ContentBlock {
        public static final Creator<Features> CREATOR = new FeaturesCreator();
        /**
         * The list is stored as given, and its size and order are what get parceled.
         */
        public final List<Feature> value;

        public Features(List<Feature> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final List<Feature> getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Features)) {
                return false;
            }
            Features features = (Features) obj;
            if (!Intrinsics.areEqual(this.value, features.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Features(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List<Feature> list = this.value;
            // The count goes first so the creator knows how many entries follow. An empty list
            // writes only 0 and reads back as an empty list.
            dest.writeInt(list.size());
            for (Feature feature : list) {
                // Each entry is written without a null marker, so every element must be non-null
                // for this loop to complete.
                feature.writeToParcel(dest, i);
            }
        }

        public static final class FeaturesCreator implements Creator<Features> {
            public Features createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A negative count makes the ArrayList constructor throw before the loop runs.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // Entries come back in the order they were written. For a count of 3, the loop
                // runs for i = 0, 1, 2 and stops when i reaches 3.
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(Feature.CREATOR.createFromParcel(parcel));
                }
                return new Features(arrayList);
            }

            public Features[] newArray(int i) {
                return new Features[i];
            }
        }
    }

    public static final class Fields extends ContentBlock {
        public static final Creator<Fields> CREATOR = new FieldsCreator();
        /**
         * Each Field is parceled by its own writeToParcel and read back through Field.CREATOR.
         */
        public final List<Field> value;

        public static final class FieldsCreator implements Creator<Fields> {
            public final Fields createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses the same count-then-entries layout as Features, with Field's creator in
                // place of Feature's.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(Field.CREATOR.createFromParcel(parcel));
                }
                return new Fields(arrayList);
            }

            public final Fields[] newArray(int i) {
                return new Fields[i];
            }
        }

        public Fields(List<Field> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final List<Field> getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fields)) {
                return false;
            }
            Fields fields = (Fields) obj;
            if (!Intrinsics.areEqual(this.value, fields.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Fields(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List<Field> list = this.value;
            // This layout must stay in step with FieldsCreator: the size, then each Field in list
            // order with no per-entry header.
            dest.writeInt(list.size());
            for (Field field : list) {
                field.writeToParcel(dest, i);
            }
        }
    }

    public static final class Heading extends ContentBlock {
        public static final Creator<Heading> CREATOR = new HeadingCreator();
        public final String value;

        public static final class HeadingCreator implements Creator<Heading> {
            public final Heading createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null when a null string was written. The constructor then
                // throws, so a Heading never holds null.
                return new Heading(parcel.readString());
            }

            public final Heading[] newArray(int i) {
                return new Heading[i];
            }
        }

        public Heading(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Heading)) {
                return false;
            }
            Heading heading = (Heading) obj;
            if (!Intrinsics.areEqual(this.value, heading.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A String's hash depends only on its characters, so two headings with the same text
            // hash alike.
            return this.value.hashCode();
        }

        public String toString() {
            return "Heading(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The single string is the whole parceled form, which HeadingCreator reads back with
            // one readString.
            dest.writeString(this.value);
        }
    }

    /**
     * Wraps a Chips value. Like the other asset wrappers, it delegates both directions to the
     * value's own parcel methods.
     */
    public static final class MarkupChips extends ContentBlock {
        public static final Creator<MarkupChips> CREATOR = new MarkupChipsCreator();
        public final Chips value;

        public MarkupChips(Chips value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Chips getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupChips)) {
                return false;
            }
            MarkupChips markupChips = (MarkupChips) obj;
            if (!Intrinsics.areEqual(this.value, markupChips.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupChips(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // No type header is written, so MarkupChipsCreator must read with Chips.CREATOR. The
            // two sides must always name the same type.
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupChipsCreator implements Creator<MarkupChips> {
            public MarkupChips createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads exactly what Chips.writeToParcel wrote and leaves the parcel positioned
                // after it.
                return new MarkupChips(Chips.CREATOR.createFromParcel(parcel));
            }

            public MarkupChips[] newArray(int i) {
                return new MarkupChips[i];
            }
        }
    }

    /**
     * Wraps a Details value, which toRecord places in the ninth slot.
     */
    public static final class MarkupDetails extends ContentBlock {
        public static final Creator<MarkupDetails> CREATOR = new MarkupDetailsCreator();
        public final Details value;

        public MarkupDetails(Details value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Details getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupDetails)) {
                return false;
            }
            MarkupDetails markupDetails = (MarkupDetails) obj;
            if (!Intrinsics.areEqual(this.value, markupDetails.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupDetails(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Delegates to Details.writeToParcel, and the creator below reads back with
            // Details.CREATOR in the same order.
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupDetailsCreator implements Creator<MarkupDetails> {
            public MarkupDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MarkupDetails(Details.CREATOR.createFromParcel(parcel));
            }

            public MarkupDetails[] newArray(int i) {
                return new MarkupDetails[i];
            }
        }
    }

    /**
     * Wraps a Header value. It is the last type checked in toRecord and fills the fifteenth slot.
     */
    public static final class MarkupHeader extends ContentBlock {
        public static final Creator<MarkupHeader> CREATOR = new MarkupHeaderCreator();
        public final Header value;

        public MarkupHeader(Header value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Header getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupHeader)) {
                return false;
            }
            MarkupHeader markupHeader = (MarkupHeader) obj;
            if (!Intrinsics.areEqual(this.value, markupHeader.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupHeader(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupHeaderCreator implements Creator<MarkupHeader> {
            public MarkupHeader createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The Header is rebuilt by its own creator and then passes through the
                // null-checking constructor.
                return new MarkupHeader(Header.CREATOR.createFromParcel(parcel));
            }

            public MarkupHeader[] newArray(int i) {
                return new MarkupHeader[i];
            }
        }
    }

    /**
     * Wraps a HeadingWithImage value. It is separate from Heading, which holds plain text only.
     */
    public static final class MarkupHeadingWithImage extends ContentBlock {
        public static final Creator<MarkupHeadingWithImage> CREATOR = new MarkupHeadingWithImageCreator();
        public final HeadingWithImage value;

        public MarkupHeadingWithImage(HeadingWithImage value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final HeadingWithImage getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupHeadingWithImage)) {
                return false;
            }
            MarkupHeadingWithImage markupHeadingWithImage = (MarkupHeadingWithImage) obj;
            if (!Intrinsics.areEqual(this.value, markupHeadingWithImage.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupHeadingWithImage(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // No class name is written, so reading depends on HeadingWithImage.CREATOR being used
            // on the other side.
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupHeadingWithImageCreator implements Creator<MarkupHeadingWithImage> {
            public MarkupHeadingWithImage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MarkupHeadingWithImage(HeadingWithImage.CREATOR.createFromParcel(parcel));
            }

            public MarkupHeadingWithImage[] newArray(int i) {
                return new MarkupHeadingWithImage[i];
            }
        }
    }

    /**
     * Wraps an Icons value, delegating parceling to it in both directions.
     */
    public static final class MarkupIcons extends ContentBlock {
        public static final Creator<MarkupIcons> CREATOR = new MarkupIconsCreator();
        public final Icons value;

        public MarkupIcons(Icons value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Icons getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupIcons)) {
                return false;
            }
            MarkupIcons markupIcons = (MarkupIcons) obj;
            if (!Intrinsics.areEqual(this.value, markupIcons.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupIcons(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupIconsCreator implements Creator<MarkupIcons> {
            public MarkupIcons createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Icons.CREATOR reads the fields that Icons.writeToParcel wrote, in the same
                // order.
                return new MarkupIcons(Icons.CREATOR.createFromParcel(parcel));
            }

            public MarkupIcons[] newArray(int i) {
                return new MarkupIcons[i];
            }
        }
    }

    /**
     * Wraps an Image2 value, which toRecord stores in the thirteenth slot.
     */
    public static final class MarkupImage extends ContentBlock {
        public static final Creator<MarkupImage> CREATOR = new MarkupImageCreator();
        public final Image2 value;

        public MarkupImage(Image2 value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Image2 getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupImage)) {
                return false;
            }
            MarkupImage markupImage = (MarkupImage) obj;
            if (!Intrinsics.areEqual(this.value, markupImage.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupImage(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupImageCreator implements Creator<MarkupImage> {
            public MarkupImage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reading must use Image2.CREATOR, the counterpart of the writeToParcel call
                // above.
                return new MarkupImage(Image2.CREATOR.createFromParcel(parcel));
            }

            public MarkupImage[] newArray(int i) {
                return new MarkupImage[i];
            }
        }
    }

    /**
     * Wraps a Message from app.model. Its parceling is delegated the same way as the asset
     * wrappers.
     */
    public static final class MarkupMessage extends ContentBlock {
        public static final Creator<MarkupMessage> CREATOR = new MarkupMessageCreator();
        public final Message value;

        public MarkupMessage(Message value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Message getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupMessage)) {
                return false;
            }
            MarkupMessage markupMessage = (MarkupMessage) obj;
            if (!Intrinsics.areEqual(this.value, markupMessage.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupMessage(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupMessageCreator implements Creator<MarkupMessage> {
            public MarkupMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back with Message.CREATOR, in step with Message.writeToParcel.
                return new MarkupMessage(Message.CREATOR.createFromParcel(parcel));
            }

            public MarkupMessage[] newArray(int i) {
                return new MarkupMessage[i];
            }
        }
    }

    /**
     * Wraps a Stats value, which toRecord stores in the twelfth slot.
     */
    public static final class MarkupStats extends ContentBlock {
        public static final Creator<MarkupStats> CREATOR = new MarkupStatsCreator();
        public final Stats value;

        public MarkupStats(Stats value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final Stats getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkupStats)) {
                return false;
            }
            MarkupStats markupStats = (MarkupStats) obj;
            if (!Intrinsics.areEqual(this.value, markupStats.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "MarkupStats(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.value.writeToParcel(dest, i);
        }

        public static final class MarkupStatsCreator implements Creator<MarkupStats> {
            public MarkupStats createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Stats.CREATOR consumes exactly the data written by Stats.writeToParcel.
                return new MarkupStats(Stats.CREATOR.createFromParcel(parcel));
            }

            public MarkupStats[] newArray(int i) {
                return new MarkupStats[i];
            }
        }
    }

    /**
     * Uses the same one-string parcel layout as Heading. toRecord keeps the two apart only by the
     * slot it fills.
     */
    public static final class Paragraph extends ContentBlock {
        public static final Creator<Paragraph> CREATOR = new ParagraphCreator();
        public final String value;

        public static final class ParagraphCreator implements Creator<Paragraph> {
            public final Paragraph createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read here is rejected by the constructor, the same as for Heading.
                return new Paragraph(parcel.readString());
            }

            public final Paragraph[] newArray(int i) {
                return new Paragraph[i];
            }
        }

        public Paragraph(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Paragraph)) {
                return false;
            }
            Paragraph paragraph = (Paragraph) obj;
            if (!Intrinsics.areEqual(this.value, paragraph.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Paragraph(value=" + this.value + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes only the text, which ParagraphCreator reads back with one readString.
            dest.writeString(this.value);
        }
    }

    /**
     * Carries no data. toRecord identifies it by the slot it marks, and a parcel holds it as a
     * single placeholder int.
     */
    public static final class Divider extends ContentBlock {
        public static final Creator<Divider> CREATOR = new DividerCreator();
        /**
         * Shared object that the creator returns for every divider read from a parcel.
         */
        public static final Divider INSTANCE = new Divider();

        public static final class DividerCreator implements Creator<Divider> {
            public final Divider createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int written by writeToParcel so that later reads from
                // the same parcel stay aligned. Its value is ignored.
                parcel.readInt();
                return Divider.INSTANCE;
            }

            public final Divider[] newArray(int i) {
                return new Divider[i];
            }
        }

        /**
         * The constructor is public, and Divider has no equals override, so two separately built
         * dividers are unequal. Only INSTANCE equals itself.
         */
        public Divider() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes one int so the divider has a footprint in the parcel. The creator must read
            // back exactly this one int.
            dest.writeInt(1);
        }
    }

    /**
     * Keeps the raw JSON text of a block that no other subclass represents, so it can be parceled
     * and compared. toRecord returns null for it.
     */
    public static final class Unhandled extends ContentBlock {
        public static final Creator<Unhandled> CREATOR = new UnhandledCreator();
        /**
         * Stored as the original string and compared, hashed and parceled by that string alone.
         */
        public final String jsonString;

        public static final class UnhandledCreator implements Creator<Unhandled> {
            public final Unhandled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors writeToParcel's single writeString. A null read from the parcel is
                // rejected by the constructor.
                return new Unhandled(parcel.readString());
            }

            public final Unhandled[] newArray(int i) {
                return new Unhandled[i];
            }
        }

        public Unhandled(String jsonString) {
            // Rejects null, so jsonString is always safe to hash and to write to a parcel.
            Intrinsics.checkNotNullParameter(jsonString, "jsonString");
            this.jsonString = jsonString;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unhandled)) {
                return false;
            }
            Unhandled unhandled = (Unhandled) obj;
            if (!Intrinsics.areEqual(this.jsonString, unhandled.jsonString)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.jsonString.hashCode();
        }

        public String toString() {
            return "Unhandled(jsonString=" + this.jsonString + ")";
        }

        public void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The JSON text is the only data parceled, so an Unhandled round trip restores exactly
            // the same string.
            dest.writeString(this.jsonString);
        }
    }
}
