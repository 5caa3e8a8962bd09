/*
 * Parcelable flow step with no data whose getFragment returns a new RouteInformation each time;
 * unparceling returns the shared INSTANCE.
 */
package app.ride.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.ride.active.RouteInformation;
import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A singleton step with no state that opens RouteInformation directly, without attaching a flow
 * step.
 */
public final class EmptyStep implements FragmentParcelable {
    public static final EmptyStep INSTANCE;
    public static final Parcelable.Creator<EmptyStep> CREATOR = new EmptyStepCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes one int that createFromParcel reads back and discards; both sides must stay in
        // step, or later values in a shared parcel are misread.
        dest.writeInt(1);
    }

    @Override
    public Fragment getFragment() {
        return (Fragment)(new RouteInformation());
    }

    static {
        EmptyStep instance = new EmptyStep();
        INSTANCE = instance;
    }

   public static final class EmptyStepCreator implements Parcelable.Creator {
      public EmptyStepCreator() {
         super();
      }

      @Override
      public final EmptyStep createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         // Returns the singleton instead of a new object, so an unparceled step is the same
         // instance as INSTANCE.
         return EmptyStep.INSTANCE;
      }

      @Override
      public final EmptyStep[] newArray(int size) {
         return new EmptyStep[size];
      }
   }
}
