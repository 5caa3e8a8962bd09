/*
 * Parcelable flow step holding a non-null RideState and shown by attaching itself to a new
 * FlowFragment. Its parcel form is just the RideState's own form with no presence flag, because
 * the constructor rejects null. equals and hashCode both delegate to the RideState.
 */
package app.ride.steps;

import activeride.RideState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.lorvivio.FlowFragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class GpsIntroStep implements RideStepFragmentable {
    public static final Parcelable.Creator<GpsIntroStep> CREATOR = new GpsIntroStepCreator();
    public final RideState operation;

    /**
     * Rejects a null operation with an exception, which is why writeToParcel needs no null flag.
     */
    public GpsIntroStep(RideState operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.operation = operation;
    }

    public final RideState getOperation() {
        return this.operation;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Delegates entirely to RideState, and the creator reads it back with RideState.CREATOR,
        // so anything added here must also be read there.
        this.operation.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object it) {
         boolean equal;
         label: {
            if (this != it) {
               // Equality compares the operations by value, consistent with hashCode, which uses
               // the RideState's own hashCode.
               if (it instanceof GpsIntroStep && this.operation.equals(((GpsIntroStep)it).operation)) {
                  equal = true;
                  break label;
               }

               equal = false;
            } else {
               equal = true;
            }
         }

         boolean result;
         if (equal) {
            result = true;
         } else {
            result = false;
         }

         return result;
    }

    @Override
    public int hashCode() {
      return this.operation.hashCode();
    }

    @Override
    public String toString() {
        RideState operation = this.operation;
        return "GpsIntro(operation=" + operation + ")";
    }

    @Override
    public Fragment getFragment() {
        FlowFragment screen = new FlowFragment();
        return FlowSequenceFragmentKt.withFlowStep((Fragment)screen, this);
    }

   public static final class GpsIntroStepCreator implements Parcelable.Creator {
      public GpsIntroStepCreator() {
         super();
      }

      @Override
      public final GpsIntroStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Rebuilds the step from the RideState alone, matching writeToParcel.
         return new GpsIntroStep((RideState)RideState.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final GpsIntroStep[] newArray(int size) {
         return new GpsIntroStep[size];
      }
   }
}
