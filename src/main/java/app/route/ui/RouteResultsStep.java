/*
 * Carries route-search parameters and a selected result index for the results step, whose fragment
 * is a FlowFragment linked to this step by withFlowStep. Both values are parceled in field order,
 * the parameters first and the index second.
 */
package app.route.ui;

import app.fragment.FragmentParcelable;

import app.model.RouteSearchParameters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.routeresults.FlowFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RouteResultsStep implements FragmentParcelable {
    public static final int RESULTS_MODE = RouteSearchParameters.STABILITY;
    public static final Parcelable.Creator<RouteResultsStep> CREATOR = new ParcelCreator();

    public final RouteSearchParameters routeResults;
    public final int resultIndex;

    public RouteResultsStep(RouteSearchParameters routeResultsData, int resultIndex) {
        super();
        Intrinsics.checkNotNullParameter(routeResultsData, "routeResultsData");
        // routeResultsData must be non-null, but resultIndex is stored without any range check, so
        // a negative or too-large index is passed on unchanged through getResultIndex.
        this.routeResults = routeResultsData;
        this.resultIndex = resultIndex;
    }

    public @Override Fragment getFragment() {
        // Creates a new FlowFragment on each call, and withFlowStep attaches this step to it.
        return FlowSequenceFragmentKt.withFlowStep(new FlowFragment(), this);
    }

    public final int getResultIndex() {
        return this.resultIndex;
    }

    public final RouteSearchParameters getRouteResults() {
        return this.routeResults;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public @Override void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(routeResults, flags);
        // The index follows the parameters object; createFromParcel reads them in this same order.
        dest.writeInt(resultIndex);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final RouteResultsStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null parameters object read back from the parcel fails the constructor's non-null
            // check.
            return new RouteResultsStep((RouteSearchParameters)parcel.readParcelable(RouteResultsStep.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public final RouteResultsStep[] newArray(int size) {
            return new RouteResultsStep[size];
        }
    }
}
