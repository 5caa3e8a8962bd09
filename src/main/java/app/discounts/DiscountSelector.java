/*
 * Parcelable editing step holding the discount groups, a selection map from discount id to a
 * parcelable value, and the ids of required discounts; its fragment is DiscountSearchFragment.
 * writeToParcel and CREATOR must stay in step: each collection is written as a count followed by
 * its elements, and read back in the same order. The readers use lists and insertion-ordered maps
 * and sets. Equality and hashing cover all three fields.
 */
package app.discounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DiscountSelector implements RideStepFragmentable {
    public final List discounts;
    public final Map selection;
    /**
     * Consulted by the presenter to flag a discount sent for validation as required.
     */
    public final Set requiredDiscounts;
 
    public DiscountSelector(List discounts, Map selection, Set requiredDiscounts) {
        Intrinsics.checkNotNullParameter(discounts, "discounts");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(requiredDiscounts, "requiredDiscounts");
        this.discounts = discounts;
        this.selection = selection;
        this.requiredDiscounts = requiredDiscounts;
    }

    public final List getDiscounts() {
        return this.discounts;
    }

    public final Map getSelection() {
        return this.selection;
    }

    public final Set getRequiredDiscounts() {
        return this.requiredDiscounts;
    }

    @Override
    public Fragment createFragment() {
        return new DiscountSearchFragment();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout: the discount count and then each group; the selection count and then key and
        // value pairs; the required count and then each id. For example, 2 groups, 1 selection
        // entry and no required ids write 2, g1, g2, 1, key, value, 0.
        dest.writeInt(discounts.size());
        Iterator discountIterator = discounts.iterator();

        while(discountIterator.hasNext()) { 
          dest.writeParcelable((Parcelable) discountIterator.next(), flags);
        }

        dest.writeInt(selection.size());
        Iterator entryIterator = selection.entrySet().iterator();

        while(entryIterator.hasNext()) { 
          Map.Entry entry = (Map.Entry) entryIterator.next();
          dest.writeString((String) entry.getKey());
          // Values must be Parcelable; any other type fails the cast here.
          dest.writeParcelable((Parcelable) entry.getValue(), flags);
        }

        dest.writeInt(requiredDiscounts.size());
        Iterator requiredIterator = requiredDiscounts.iterator();

        while(requiredIterator.hasNext()) { 
          dest.writeString((String) requiredIterator.next());
        }

    }

    public String toString() {
      return "DiscountSelector(discounts=" + this.discounts + ", selection=" + this.selection + ", requiredDiscounts=" + this.requiredDiscounts + ")";
    }

    public int hashCode() {
      int result = this.discounts.hashCode();
      result = result * 31 + this.selection.hashCode();
      // Same 31-based combination over all three fields that equals compares.
      return result * 31 + this.requiredDiscounts.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
          return true;
      } else if (!(other instanceof DiscountSelector)) {
          return false;
      } else {
          DiscountSelector selector = (DiscountSelector)other;
          if (!Intrinsics.areEqual(this.discounts, selector.discounts)) {
              return false;
          } else if (!Intrinsics.areEqual(this.selection, selector.selection)) {
              return false;
          } else {
            return Intrinsics.areEqual(this.requiredDiscounts, selector.requiredDiscounts);
          }
      }
    }
    
    public static final Parcelable.Creator<DiscountSelector> CREATOR = new Parcelable.Creator<DiscountSelector>() {
      @Override
      public final DiscountSelector createFromParcel(Parcel parcel) {    
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each read consumes exactly what the matching write produced, so changing one order
        // without the other misaligns every later field.
        int size = parcel.readInt();
        List discountsLocal = new ArrayList(size);

        int index = 0;
        while ( index != size )
        {
          // Elements are read with this class's class loader.
          discountsLocal.add(parcel.readParcelable(DiscountSelector.class.getClassLoader()));
          
          index += 1;
        }

        size = parcel.readInt();
        // The LinkedHashMap keeps entries in the order they were written, which is the source
        // map's iteration order.
        Map selectionLocal = new LinkedHashMap(size);
        index = 0;
        String key; 

        while(index != size) 
        {
          key = parcel.readString();
          selectionLocal.put(key, parcel.readParcelable(DiscountSelector.class.getClassLoader()));

          index += 1;
        }

        size = parcel.readInt();
        // Insertion order again follows the written order.
        Set requiredDiscountsLocal = new LinkedHashSet(size);
        for(index = 0; index != size; ++index) {
          requiredDiscountsLocal.add(parcel.readString());
        }

        return new DiscountSelector(discountsLocal, selectionLocal, requiredDiscountsLocal);          
      }

      @Override
      public final DiscountSelector[] newArray(int size) {
        return new DiscountSelector[size];
      }
    };

}
