package app.route.ui;

import flow.FlowScreen;

import flow.MapSheetState;

import app.quicklinks3.RoutingHomeScreenKt;

import blips.Destination;

import at.mobility.totalbs.SheetState;

import Rg.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import gh.t_2;

import v0.E0_2;
import v0.O0_2;
import v0.k_2;
import v0.n_2;

/**
 * Single root screen of the routing flow; all users share INSTANCE.
 */
public final class RoutingHome implements FlowScreen {
    public static final RoutingHome INSTANCE = new RoutingHome();
    public static final Parcelable.Creator<RoutingHome> CREATOR = new ParcelCreator();

    public @Override void Content(MapSheetState mapSheetState, k_2 composer, int flags) {
        t_2.f(mapSheetState, "mapSheetState");
        composer = composer.r(-1613407597);
        int dirty = flags;
        // If the caller gave no change information for mapSheetState, the composer compares it and
        // sets bit 4 if it changed, otherwise bit 2.
        if ((flags & 6) == 0) {
            dirty |= (composer.R((Object)mapSheetState) ? 4 : 2);
        }
        if ((dirty & 3) != 2 || !composer.v()) {
            if (n_2.G()) {
                n_2.S(-1613407597, dirty, -1, "at.mobility.routing.RoutingFlows.RoutingHome.Screen (RoutingFlows.kt:136)");
            }
            // Only the low change bits (mask 14) for mapSheetState are passed on; the default mask
            // 126 leaves the other six arguments at their defaults.
            RoutingHomeScreenKt.RoutingHomeScreen(mapSheetState, null, null, null, null, null, null, composer, dirty & 14, 126);
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            composer.B();
        }
        O0_2 scope = composer.y();
        if (scope != null) {
            // Re-runs this screen with the original flags when the scope is invalidated.
            scope.a((restartComposer, changed) -> { var code = this;
                code.Content(mapSheetState, (k_2) restartComposer, E0_2.a(flags | 1));
                return H_2.a;
            });
        }
    }

    public @Override SheetState getSheetState() {
        // Always full screen, and the sheet can neither collapse nor expand.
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
        t_2.f(dest, "dest");
        // Singleton: only a marker value is written.
        dest.writeInt(1);
    }

    public RoutingHome() {
        super();
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final RoutingHome createFromParcel(Parcel parcel) {
            t_2.f(parcel, "parcel");
            // The marker is read to keep the parcel position aligned, then discarded, so every
            // read yields the same INSTANCE.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public final RoutingHome[] newArray(int size) {
            return new RoutingHome[size];
        }
    }
}
