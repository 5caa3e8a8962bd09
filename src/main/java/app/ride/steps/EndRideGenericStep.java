/*
 * Flow step that carries a list of end-ride screens and optional location requirements, and shows
 * them by attaching itself as the flow step of a new ActiveRideFragment. It is passed around as a
 * Parcelable, so writeToParcel and the creator must keep the same field order. equals and hashCode
 * compare both fields by value, so two steps built from equal data are interchangeable.
 */
package app.ride.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.injection.ActiveRideFragment;
import app.fragment.FragmentParcelable;
import app.product.LocationRequirements;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EndRideGenericStep implements FragmentParcelable {
    public static final Parcelable.Creator<EndRideGenericStep> CREATOR = new EndRideGenericStepCreator();
    /**
     * Every element must be Parcelable because writeToParcel casts each one; any other element
     * fails with ClassCastException during writing.
     */
    public final List screens;
    public final LocationRequirements locationRequirements;

    /**
     * screens must not be null; locationRequirements may be null and is then written as a 0 flag.
     */
    public EndRideGenericStep(List screens, LocationRequirements locationRequirements) {
        Intrinsics.checkNotNullParameter(screens, "screens");
        this.screens = screens;
        this.locationRequirements = locationRequirements;
    }

    public final List getScreens() {
        return this.screens;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List screens = this.screens;
        // Layout: the screen count, each screen through writeParcelable (which records its class
        // so it can be read back), then a 0/1 presence flag and the requirements. Example: two
        // screens and no requirements write 2, screen, screen, 0.
        dest.writeInt(screens.size());
        Iterator iterator = screens.iterator();

        while(iterator.hasNext()) {
            dest.writeParcelable((Parcelable)iterator.next(), flags);
        }

        LocationRequirements requirements = this.locationRequirements;
        if (requirements == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            requirements.writeToParcel(dest, flags);
        }

    }

    @Override
    public boolean equals(Object it) {
         boolean equal;
         label: {
            if (this != it) {
               if (it instanceof EndRideGenericStep) {
                  EndRideGenericStep other = (EndRideGenericStep)it;
                  if (Intrinsics.areEqual(this.screens, other.screens) && Intrinsics.areEqual(this.locationRequirements, other.locationRequirements)) {
                     equal = true;
                     break label;
                  }
               }

               equal = false;
            } else {
               equal = true;
            }
         }

         return equal;
    }

    @Override
    public int hashCode() {
      LocationRequirements requirements = this.locationRequirements;
         // Consistent with equals: combines the list hash with the requirements hash, using 0 for
         // null requirements.
         return this.screens.hashCode() * 31 + (requirements == null ? 0 : requirements.hashCode());
    }

    @Override
    public String toString() {
        List screens = this.screens;
        LocationRequirements requirements = this.locationRequirements;
        return "EndRideGenericUIStep(screens=" + screens + ", locationRequirements=" + requirements + ")";
    }

    @Override
    public Fragment getFragment() {
        ActiveRideFragment screen = new ActiveRideFragment();
        // Each call builds a new fragment with this step attached through withFlowStep.
        return FlowSequenceFragmentKt.withFlowStep((Fragment)screen, this);
    }

   public static final class EndRideGenericStepCreator implements Parcelable.Creator {
      public EndRideGenericStepCreator() {
         super();
      }

      @Override
      public final EndRideGenericStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A negative count makes the ArrayList constructor throw IllegalArgumentException before
         // any screen is read.
         int length = parcel.readInt();
         Collection destination = (Collection)(new ArrayList(length));
         int index = 0;

         while(index != length) {
            // Uses this class's class loader to resolve the screen classes recorded by
            // writeParcelable.
            destination.add(parcel.readParcelable(EndRideGenericStep.class.getClassLoader()));
            index++;
         }

         List screens = (List)destination;
         LocationRequirements requirements;
         // Reads the presence flag written after the screens; 0 means no requirements.
         if (parcel.readInt() == 0) {
            requirements = null;
         } else {
            requirements = (LocationRequirements)LocationRequirements.CREATOR.createFromParcel(parcel);
         }

         return new EndRideGenericStep(screens, requirements);
      }

      @Override
      public final EndRideGenericStep[] newArray(int size) {
         return new EndRideGenericStep[size];
      }
   }
}
