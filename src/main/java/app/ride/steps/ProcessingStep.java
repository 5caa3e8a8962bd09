/*
 * Parcelable flow step carrying two flags and an optional RideState, shown by attaching itself to
 * a new TicketingFlowFragment. The fields are written and read in a fixed order (enabled, then a
 * presence flag with the RideState, then finished), so writeToParcel and the creator must change
 * together. Unlike the other steps here, the class is not final.
 */
package app.ride.steps;

import activeride.RideState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.ticketing.flow.TicketingFlowFragment;
import app.fragment.RideStepFragmentable;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

public class ProcessingStep implements RideStepFragmentable {
    public static final Parcelable.Creator<ProcessingStep> CREATOR = new ProcessingStepCreator();
    public final boolean enabled;
    public final RideState operation;
    public final boolean finished;

    public ProcessingStep(boolean enabled, RideState operation, boolean finished) {
        this.enabled = enabled;
        this.operation = operation;
        this.finished = finished;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final RideState getOperation() {
        return this.operation;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Booleans are stored as ints, 1 for true and 0 for false; the creator treats any non-zero
        // value as true.
        dest.writeInt(this.enabled ? 1 : 0);
        RideState operation = this.operation;
        // A null operation writes only 0; otherwise 1 comes before the RideState. Example:
        // enabled, no operation, finished writes 1, 0, 1.
        if (operation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
           operation.writeToParcel(dest, flags);
        }

        dest.writeInt(this.finished ? 1 : 0);
    }

    @Override
    public Fragment getFragment() {
        TicketingFlowFragment screen = new TicketingFlowFragment();
        return FlowSequenceFragmentKt.withFlowStep((Fragment)screen, this);
    }

   public static final class ProcessingStepCreator implements Parcelable.Creator {
      public ProcessingStepCreator() {
         super();
      }

      @Override
      public final ProcessingStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         boolean enabled;
         if (parcel.readInt() != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         RideState operation;
         // Flag 0 means no RideState follows, so the next int read is finished.
         if (parcel.readInt() == 0) {
            operation = null;
         } else {
            operation = (RideState)RideState.CREATOR.createFromParcel(parcel);
         }

         boolean finished;
         if (parcel.readInt() != 0) {
            finished = true;
         } else {
            finished = false;
         }

         return new ProcessingStep(enabled, operation, finished);
      }

      @Override
      public final ProcessingStep[] newArray(int size) {
         return new ProcessingStep[size];
      }
   }
}
