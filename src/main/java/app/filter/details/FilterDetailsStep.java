/*
 * Sheet step for the filter details screen, used as the single INSTANCE. Parceling writes one
 * marker int, and unparceling reads it back and returns INSTANCE, so a restored step equals the
 * original. Screen opens a restart group, decides from the changed flags whether the
 * FilterDetailsScreen call can be skipped, and registers a callback that reruns Screen on
 * recomposition. The remaining SheetStep properties come from the interface defaults.
 */
package app.filter.details;

import sheet.MapSheetState;
import sheet.SheetStep;

import blips.Destination;

import at.mobility.totalbs.SheetState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class FilterDetailsStep implements SheetStep {
    public static final FilterDetailsStep INSTANCE = new FilterDetailsStep();
    public static final Parcelable.Creator<FilterDetailsStep> CREATOR = new FilterDetailsStepCreator();

    public static final class FilterDetailsStepCreator implements Parcelable.Creator {
        @Override
        public final FilterDetailsStep createFromParcel(Parcel parcel) {
            FilterDetailsStep filterDetailsStep;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads and discards the marker written by writeToParcel, so the parcel position
            // advances past this step's data.
            parcel.readInt();
            filterDetailsStep = FilterDetailsStep.INSTANCE;
            return filterDetailsStep;
        }

        @Override
        public final FilterDetailsStep[] newArray(int i) {
            return new FilterDetailsStep[i];
        }
    }

    public FilterDetailsStep() {
    }

    public static final Unit recomposeScreen(FilterDetailsStep step, MapSheetState mapSheetState, int changed, Composer composer, int nextChanged) {
        // Reruns Screen with bit 0 ORed into the originally captured flags, which are then mapped
        // through updateChangedFlags.
        step.Screen(mapSheetState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Destination getDestination() {
        return Destination.FILTER_DETAILS;
    }

    @Override
    public boolean equals(Object obj) {
        // Any FilterDetailsStep equals any other, matching the constant hashCode. Instances made
        // through the public constructor therefore still compare equal to INSTANCE.
        return this == obj || (obj instanceof FilterDetailsStep);
    }

    @Override
    public int hashCode() {
        return -809731181;
    }

    @Override
    public boolean isExpandable() {
        return SheetStep.DefaultImpls.isExpandable(this);
    }

    @Override
    public boolean isHidden() {
        return SheetStep.DefaultImpls.isHidden(this);
    }

    @Override
    public boolean isModal() {
        return SheetStep.DefaultImpls.isModal(this);
    }

    @Override
    public Fragment getFragment() {
        return SheetStep.DefaultImpls.getFragment(this);
    }

    @Override
    public SheetState getSheetState() {
        return SheetStep.DefaultImpls.getSheetState(this);
    }

    @Override
    public String toString() {
        return "FilterDetailsStep";
    }

    @Override
    public void Screen(MapSheetState mapSheetState, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(mapSheetState, "mapSheetState");
        Composer restartComposer = composer.startRestartGroup(-180949763);
        // When bits 1 and 2 of changed are clear, the caller did not know whether mapSheetState
        // changed, so the composer is asked: it yields 4 if the state changed and 2 if not. For
        // changed = 0 and an unchanged state, dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(mapSheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty = 2, (2 & 3) == 2, so a skipping composer skips the body. With dirty = 4, (4
        // & 3) is 0, so the screen is composed.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-180949763, dirty, -1, "at.mobility.monitor.nearby.filter.FilterDetailsStep.Screen (FilterDetailsScreen.kt:282)");
            }
            // Passes only the mapSheetState bits of dirty (mask 14) on to the screen, with null
            // for its other two arguments.
            FilterDetailsScreenKt.FilterDetailsScreen(mapSheetState, null, null, restartComposer, dirty & 14, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope can be null, in which case no recompose callback is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeScreen(this, mapSheetState, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the single marker int that createFromParcel consumes; no other state is stored.
        dest.writeInt(1);
    }
}
