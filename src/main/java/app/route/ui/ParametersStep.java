/*
 * Wraps route-search parameters and an enabled flag as a ride step whose fragment is a
 * RouteSearchFragment linked to this step by withFlowStep. The pair is parceled as the parameters
 * object followed by an int flag.
 */
package app.route.ui;

import app.fragment.RideStepFragmentable;

import app.model.RouteSearchParameters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.routesearch.RouteSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ParametersStep implements RideStepFragmentable {
    public static final int PARAMETERS_MODE = RouteSearchParameters.STABILITY;
    public static final Parcelable.Creator<ParametersStep> CREATOR = new ParcelCreator();

    public final RouteSearchParameters parameters;
    public final boolean enabled;

    public ParametersStep(RouteSearchParameters parameters, boolean enabled) {
        super();
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // parameters must be non-null, so a parcel that yields null parameters fails here on
        // restore.
        this.parameters = parameters;
        this.enabled = enabled;
    }

    public @Override Fragment getFragment() {
        // A new RouteSearchFragment is built on every call, and withFlowStep attaches this step to
        // it.
        return FlowSequenceFragmentKt.withFlowStep(new RouteSearchFragment(), this);
    }

    public final RouteSearchParameters getParameters() {
        return this.parameters;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public @Override void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(parameters, flags);
        // The boolean is stored as an int: true writes 1 and false writes 0, and the reader takes
        // any nonzero value as true.
        dest.writeInt(enabled ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final ParametersStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the parameters before the flag, in the same order writeToParcel wrote them.
            return new ParametersStep((RouteSearchParameters)parcel.readParcelable(ParametersStep.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public final ParametersStep[] newArray(int size) {
            return new ParametersStep[size];
        }
    }
}
