/*
 * Events a blip detail screen reacts to: a blip being picked, a loaded view state, and a camera
 * zoom command to forward to the map. Each event carries one payload that is checked non-null at
 * construction. Every subclass goes through the marker constructor, which just delegates to the
 * no-argument one.
 */
package app.nearby;

import app.blip.BlipViewState;
import app.device.ActiveRideSource;
import app.map.camera.ReferencedCameraUpdate;

import blips.Coordinated;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlipDetailEvent implements ActiveRideSource {
    public BlipDetailEvent() {
    }

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public BlipDetailEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class BlipSelected extends BlipDetailEvent {
        public final Coordinated blip;

        public final Coordinated getBlip() {
            return blip;
        }

        public BlipSelected(Coordinated coordinated) {
            super(null);
            Intrinsics.checkNotNullParameter(coordinated, "blip");
            blip = coordinated;
        }
    }

    public static final class ViewStateLoaded extends BlipDetailEvent {
        public final BlipViewState viewState;

        public final BlipViewState getViewState() {
            return viewState;
        }

        public ViewStateLoaded(BlipViewState blipViewState) {
            super(null);
            Intrinsics.checkNotNullParameter(blipViewState, "viewState");
            viewState = blipViewState;
        }
    }

    public static final class ZoomChanged extends BlipDetailEvent {
        /**
         * Copied once from ReferencedCameraUpdate.DEFAULT_FLAGS when the class is initialised, so
         * it holds that value as it was at load time.
         */
        public static final int $stable;
        public final ReferencedCameraUpdate zoomCommand;

        public final ReferencedCameraUpdate getZoomCommand() {
            return zoomCommand;
        }

        public ZoomChanged(ReferencedCameraUpdate referencedCameraUpdate) {
            super(null);
            Intrinsics.checkNotNullParameter(referencedCameraUpdate, "zoomCommand");
            zoomCommand = referencedCameraUpdate;
        }

        static {
            int i = ReferencedCameraUpdate.DEFAULT_FLAGS;
            $stable = i;
        }
    }
}
