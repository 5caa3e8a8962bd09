/*
 * Acts as a stateless route whose createFragment returns a new SecondFlowStepFragment each time.
 * It parcels as one int marker and unparcels to the shared INSTANCE, so every restored copy is the
 * same object.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.flow4.SecondFlowStepFragment;

public final class DefaultScreenRoute implements RideStepFragmentable {
    public static final DefaultScreenRoute INSTANCE = new DefaultScreenRoute();
    public static final Parcelable.Creator<DefaultScreenRoute> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment createFragment() {
        return new SecondFlowStepFragment();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Creator never inspects this value. Only the count of ints matters, because one read must
        // match one write.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        // Stateless: consumes the marker written by writeToParcel and returns the singleton.
        @Override
        public final DefaultScreenRoute createFromParcel(Parcel parcel) {
            parcel.readInt();
            return DefaultScreenRoute.INSTANCE;
        }

        @Override
        public final DefaultScreenRoute[] newArray(int size) {
            return new DefaultScreenRoute[size];
        }
    }
}
