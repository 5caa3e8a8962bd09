/*
 * Holds one row of an alert's features, an image and text on the left and an optional image and
 * text on the right, and passes it between Android components as a Parcelable. The companion's
 * fromEntries folds a flat list of entries into such rows two at a time, so an odd-length list
 * leaves the last row's right side empty. The parcel round trip relies on writeToParcel and
 * Creator.createFromParcel handling the four fields in the same order. equals, hashCode and
 * toString compare and print all four fields by value.
 */
package app.model;

import app.model2.Feature;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AlertFeature implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AlertFeature> CREATOR = new Creator();

    public final UIImage leftImage;

    public final Text leftText;

    public final UIImage rightImage;

    public final Text rightText;

    public static final class Creator implements Parcelable.Creator<AlertFeature> {
        @Override // android.os.Parcelable.Creator
        public final AlertFeature createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AlertFeature((UIImage) parcel.readParcelable(AlertFeature.class.getClassLoader()), (Text) parcel.readParcelable(AlertFeature.class.getClassLoader()), (UIImage) parcel.readParcelable(AlertFeature.class.getClassLoader()), (Text) parcel.readParcelable(AlertFeature.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final AlertFeature[] newArray(int i) {
            return new AlertFeature[i];
        }
    }

    /**
     * Only leftText is checked for null, so a row always has left text while both images and the
     * right text may be null. A parcel carrying null left text therefore fails in this
     * constructor.
     */
    public AlertFeature(UIImage leftImage, Text leftText, UIImage rightImage, Text rightText) {
        Intrinsics.checkNotNullParameter(leftText, "leftText");
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.rightImage = rightImage;
        this.rightText = rightText;
    }

    public final UIImage getLeftImage() {
        return this.leftImage;
    }

    public final Text getLeftText() {
        return this.leftText;
    }

    public final UIImage getRightImage() {
        return this.rightImage;
    }

    public final Text getRightText() {
        return this.rightText;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertFeature)) {
            return false;
        }
        AlertFeature alertFeature = (AlertFeature) obj;
        return Intrinsics.areEqual(this.leftImage, alertFeature.leftImage) && Intrinsics.areEqual(this.leftText, alertFeature.leftText) && Intrinsics.areEqual(this.rightImage, alertFeature.rightImage) && Intrinsics.areEqual(this.rightText, alertFeature.rightText);
    }

    @Override
    public int hashCode() {
        UIImage leftImage = this.leftImage;
        // A missing image or text counts as 0 and each step multiplies by 31, so two rows with the
        // same fields in the same places hash alike.
        int hash = (((leftImage == null ? 0 : leftImage.hashCode()) * 31) + this.leftText.hashCode()) * 31;
        UIImage rightImage = this.rightImage;
        int hashWithRightImage = (hash + (rightImage == null ? 0 : rightImage.hashCode())) * 31;
        Text rightText = this.rightText;
        return hashWithRightImage + (rightText != null ? rightText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AlertFeature(leftImage=" + this.leftImage + ", leftText=" + this.leftText + ", rightImage=" + this.rightImage + ", rightText=" + this.rightText + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order must match the reads in createFromParcel.
        dest.writeParcelable(this.leftImage, i);
        dest.writeParcelable(this.leftText, i);
        dest.writeParcelable(this.rightImage, i);
        dest.writeParcelable(this.rightText, i);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Each entry at an even index starts a row; the entry after it, if any, fills the right side.
        public final List<AlertFeature> fromEntries(List<Feature> list) {
            List<AlertFeature> features = new ArrayList<>();
            if (list != null) {
                int index = 0;
                for (Feature feature : list) {
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE into negative
                    // values.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // For five entries, indices 0, 2 and 4 start rows, giving (0,1), (2,3) and (4
                    // with no right side). Odd indices are only read as partners of the entry
                    // before them.
                    if (index % 2 == 0) {
                        int lastIndex = list.size() - 1;
                        Feature next;
                        // The last entry of an odd-length list has no partner, so the right image
                        // and text stay null.
                        if (index < lastIndex) {
                            next = list.get(nextIndex);
                        } else {
                            next = null;
                        }
                        features.add(new AlertFeature(feature.getIcon(), feature.getText(), next != null ? next.getIcon() : null, next != null ? next.getText() : null));
                    }
                    index = nextIndex;
                }
            }
            return features;
        }
    }
}
