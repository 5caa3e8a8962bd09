/*
 * Routes to a plain FlowFragment through one shared instance. Parceling writes a single
 * placeholder int, and reading discards it and returns that same instance. As a result, a route
 * that comes back from a parcel is identical to INSTANCE.
 */
package app.payment.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import app.flow6.FlowFragment;

public final class SingletonRoute implements FragmentParcelable {

    public static final SingletonRoute INSTANCE = new SingletonRoute();

    public static final Parcelable.Creator<SingletonRoute> CREATOR = new PaymentSingletonRouteCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        // A fresh FlowFragment on each call, not bound to the route through withFlowStep as the
        // other routes are.
        return new FlowFragment();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Placeholder value; createFromParcel must read exactly one int to keep the parcel in
        // step.
        parcel.writeInt(1);
    }

    public static final class PaymentSingletonRouteCreator implements Parcelable.Creator<SingletonRoute> {
        @Override
        public SingletonRoute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is discarded; only its place in the parcel matters.
            parcel.readInt();
            return SingletonRoute.INSTANCE;
        }

        @Override
        public SingletonRoute[] newArray(int size) {
            return new SingletonRoute[size];
        }
    }

    /** The shared instance under the name ScreenFactory reads it by. */
    public static final SingletonRoute instance = INSTANCE;
}
