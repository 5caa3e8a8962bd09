/*
 * Immutable chip values. ChipItem is the common base, and SimpleChip holds an image, an optional
 * label and an optional accessibility label. SimpleChip compares and hashes by all three fields,
 * so chips built from equal parts are interchangeable in sets, maps and diffing.
 */
package app.ui.models;

import app.ticketing.UIImage;
import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChipItem {

    public ChipItem() {
    }

    /**
     * Marker overload that only delegates to the no-argument constructor; SimpleChip calls it with
     * null.
     */
    public ChipItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class SimpleChip extends ChipItem {
        public final Text accesibilityLabel;
        public final UIImage image;
        public final Text label;

        /**
         * image must be non-null and is checked on construction, while label and accesibilityLabel
         * may be null.
         */
        public SimpleChip(UIImage image, Text label, Text accesibilityLabel) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
            this.label = label;
            this.accesibilityLabel = accesibilityLabel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SimpleChip)) {
                return false;
            }
            SimpleChip simpleChip = (SimpleChip) obj;
            if (!Intrinsics.areEqual(this.image, simpleChip.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, simpleChip.label)) {
                return false;
            }
            return Intrinsics.areEqual(this.accesibilityLabel, simpleChip.accesibilityLabel);
        }

        public final Text getAccesibilityLabel() {
            return this.accesibilityLabel;
        }

        public final UIImage getImage() {
            return this.image;
        }

        public final Text getLabel() {
            return this.label;
        }

        @Override
        public int hashCode() {
            // Example: an image hash of 5 with both labels null gives (5*31+0)*31+0 = 4805. A null
            // label adds 0 instead of throwing.
            int hashCode = ((this.image.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
            Text text = this.accesibilityLabel;
            return hashCode + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SimpleChip(image=" + this.image + ", label=" + this.label + ", accesibilityLabel=" + this.accesibilityLabel + ")";
        }
    }
}
