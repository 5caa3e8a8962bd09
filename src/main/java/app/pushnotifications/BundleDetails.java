/*
 * Carries a list of products for one ride step and compares and hashes by that list. It moves
 * across Android parcels by writing the list length followed by each product, and the nested
 * creator reads the same layout back, so writeToParcel and createFromParcel must change together.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.product.Product;
import app.tickets.FragmentFactoryTarget;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BundleDetails implements RideStepFragmentable {
    public static final Parcelable.Creator<BundleDetails> CREATOR = new BundleDetailsCreator();
    public final List products;

    public BundleDetails(List products) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
    }

    public final List getProducts() {
        return this.products;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BundleDetails) && Intrinsics.areEqual(this.products, ((BundleDetails) other).products);
    }

    public int hashCode() {
        return this.products.hashCode();
    }

    public String toString() {
        return "BundleDetails(products=" + this.products + ")";
    }

    @Override // app.fragment.RideStepFragmentable
    public Fragment getFragment() {
        return new FragmentFactoryTarget();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List products = this.products;
        // The count comes first so the reader knows how many products to expect; an empty list
        // writes just 0 and nothing after it.
        dest.writeInt(products.size());
        List<Product> $this$forEach$iv = products;
        for (Product item$iv : $this$forEach$iv) {
            item$iv.writeToParcel(dest, flags);
        }
    }

    public static final class BundleDetailsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final BundleDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            List products = new ArrayList(size);
            // Reads exactly size products in the order they were written; with size 0 the loop
            // body never runs and an empty list results.
            for (int index$iv = 0; index$iv != size; index$iv++) {
                products.add(Product.CREATOR.createFromParcel(parcel));
            }
            return new BundleDetails(products);
        }

        @Override // android.os.Parcelable.Creator
        public final BundleDetails[] newArray(int i) {
            return new BundleDetails[i];
        }
    }
}
