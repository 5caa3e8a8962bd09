/*
 * Describes the routing home as one top-level flow screen: full-screen, neither collapsible nor
 * expandable, at the ROOT destination. Content draws RoutingHomeScreen with the given map sheet
 * state inside a restartable group that skips when that state is unchanged. A single shared
 * INSTANCE stands for the screen, and parceling writes only a marker int, so restoring hands back
 * that same instance.
 */
package app.route.ui;

import flow.FlowScreen;

import sheet.MapSheetState;

import app.quicklinks3.RoutingHomeScreenKt;

import blips.Destination;

import at.mobility.totalbs.SheetState;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RoutingHome implements FlowScreen {
    /**
     * createFromParcel returns this instance, so a restored screen is the same object as the one
     * parceled.
     */
    public static final RoutingHome INSTANCE = new RoutingHome();
    public static final Parcelable.Creator<RoutingHome> CREATOR = new ParcelCreator();

    public @Override void Content(MapSheetState mapSheetState, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(mapSheetState, "mapSheetState");
        composer = composer.startRestartGroup(-1613407597);
        int dirty = flags;
        if ((flags & 6) == 0) {
            // When the caller gave no change bits for mapSheetState, the composer compares it with
            // the previous value, giving 4 if it changed and 2 if not; with dirty 2 and a skipping
            // composer the body is skipped.
            dirty |= (composer.changed((Object)mapSheetState) ? 4 : 2);
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1613407597, dirty, -1, "at.mobility.routing.RoutingFlows.RoutingHome.Screen (RoutingFlows.kt:136)");
            }
            // dirty & 14 keeps only bits 1 to 3, the change information for mapSheetState, and
            // drops bit 0 before passing it on; every other screen argument is null.
            RoutingHomeScreenKt.RoutingHomeScreen(mapSheetState, null, null, null, null, null, null, composer, dirty & 14, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this screen with the original flags when the scope is invalidated.
            scope.updateScope((restartComposer, changed) -> { var code = this;
                code.Content(mapSheetState, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This and the four overrides below return fixed values, so no instance state affects the
     * sheet's behaviour or destination.
     */
    public @Override SheetState getSheetState() {
        return SheetState.FULLSCREEN;
    }

    public @Override Fragment getFragment() {
        return FlowScreen.FlowScreenHelper.createFragment(this);
    }

    public @Override boolean isSheetCollapsible() {
        return false;
    }

    public @Override boolean isSheetExpandable() {
        return false;
    }

    public @Override boolean isTopLevel() {
        return true;
    }

    public @Override Destination getDestination() {
        return Destination.ROOT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public @Override void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Singleton: only a marker value is written.
        dest.writeInt(1);
    }

    public RoutingHome() {
        super();
    }

    /** The sheet that shows the routing home (the map home's root sheet). */
    public static Fragment currentFragment() {
        return INSTANCE.getFragment();
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final RoutingHome createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The marker is read and dropped so the parcel position moves past it; it must stay
            // paired with the writeInt in writeToParcel.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public final RoutingHome[] newArray(int size) {
            return new RoutingHome[size];
        }
    }
}
