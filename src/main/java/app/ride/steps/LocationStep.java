/*
 * Parcelable flow step carrying an optional EndRide and shown by attaching itself to a new
 * StepFragment; a 0/1 presence flag keeps a null EndRide null through parceling.
 */
package app.ride.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;
import app.valvira.StepFragment;
import app.ticketing.screens.EndRide;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocationStep implements FragmentParcelable {
    public static final Parcelable.Creator<LocationStep> CREATOR = new LocationStepCreator();
    public final EndRide location;

    public LocationStep(EndRide location) {
        this.location = location;
    }

    public final EndRide getLocation() {
        return this.location;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        EndRide location = this.location;
        // 0 marks a missing EndRide; otherwise 1 is followed by the EndRide's own parcel form,
        // which the creator reads with EndRide.CREATOR.
        if (location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
           location.writeToParcel(dest, flags);
        }

    }

    @Override
    public Fragment getFragment() {
        StepFragment screen = new StepFragment();
        return FlowSequenceFragmentKt.withFlowStep((Fragment)screen, this);
    }

   public static final class LocationStepCreator implements Parcelable.Creator {
      public LocationStepCreator() {
         super();
      }

      @Override
      public final LocationStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         EndRide location;
         // Any non-zero flag means an EndRide follows.
         if (parcel.readInt() == 0) {
            location = null;
         } else {
            location = (EndRide)EndRide.CREATOR.createFromParcel(parcel);
         }

         return new LocationStep(location);
      }

      @Override
      public final LocationStep[] newArray(int size) {
         return new LocationStep[size];
      }
   }
}
