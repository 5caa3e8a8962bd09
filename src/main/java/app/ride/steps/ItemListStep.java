/*
 * Parcelable flow step holding an optional list of UnlockCode items, shown by attaching itself to
 * a new FlowStepFragment. Null and an empty list are written differently and keep their form
 * through the round trip. equals is not overridden, so two steps compare by identity.
 */
package app.ride.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.flowstep.FlowStepFragment;
import app.fragment.FragmentParcelable;
import app.ticketing.screens.UnlockCode;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemListStep implements FragmentParcelable {
    public static final Parcelable.Creator<ItemListStep> CREATOR = new ItemListStepCreator();
    public final List items;

    public ItemListStep(List items) {
        // items may be null; the list is stored without a copy, so later changes to the caller's
        // list show through getItems.
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List items = this.items;
        if (items == null) {
            // Layout: 0 for null, or 1, the size, then each item in UnlockCode's own form with no
            // class name, so every element must be an UnlockCode. Example: an empty list writes 1,
            // 0.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(items.size());
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                ((UnlockCode)iterator.next()).writeToParcel(dest, flags);
            }
        }

    }

    @Override
    public Fragment getFragment() {
        FlowStepFragment screen = new FlowStepFragment();
        return FlowSequenceFragmentKt.withFlowStep((Fragment)screen, this);
    }

   public static final class ItemListStepCreator implements Parcelable.Creator {
      public ItemListStepCreator() {
         super();
      }

      @Override
      public final ItemListStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         List items;
         if (parcel.readInt() == 0) {
            items = null;
         } else {
            int length = parcel.readInt();
            Collection destination = (Collection)(new ArrayList(length));
            int index = 0;

            while(index != length) {
               // Each element is read with UnlockCode.CREATOR, matching the form without a class
               // name written above.
               destination.add(UnlockCode.CREATOR.createFromParcel(parcel));
               index++;
            }

            items = (List)destination;
         }

         return new ItemListStep(items);
      }

      @Override
      public final ItemListStep[] newArray(int size) {
         return new ItemListStep[size];
      }
   }
}
