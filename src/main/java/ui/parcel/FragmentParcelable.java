/*
 * A flow step with no data of its own that can be stored in a Parcel and turned into its screen
 * fragment. getFragment builds a new AssistedViewModelFragment each time and attaches this step to
 * it through withFlowStep.
 */
package ui.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.ratings.nps.AssistedViewModelFragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentParcelable implements RideStepFragmentable {

    public static final Parcelable.Creator<FragmentParcelable> CREATOR = new ParcelableCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return FlowSequenceFragmentKt.withFlowStep(new AssistedViewModelFragment(), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the constant 1 as its only payload, and createFromParcel reads and discards
        // exactly one int, so the two methods must change together.
        parcel.writeInt(1);
    }

    public static final class ParcelableCreator implements Parcelable.Creator<FragmentParcelable> {
        @Override
        public final FragmentParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new FragmentParcelable();
        }

        @Override
        public final FragmentParcelable[] newArray(int size) {
            return new FragmentParcelable[size];
        }
    }
}
