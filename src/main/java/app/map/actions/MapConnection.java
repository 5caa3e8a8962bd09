/*
 * Links a map screen's configuration to the map view currently attached, and keeps that link
 * through detach and reattach. It owns the MapActionsState that builds the buttons, along with the
 * gesture, rotation and zoom flags, a chip handler and an optional data provider. sendCommand
 * stores the latest camera command and applies it at once while ACTIVE. attach moves to ACTIVE,
 * replays the stored command only on the first attach, and reports ATTACHED or REATTACHED; detach
 * reports DETACHED and moves to PAUSED. Each change of the ready flag rebuilds the buttons.
 */
package app.map.actions;

import kotlin.Unit;

import app.map.camera.ReferencedCameraUpdate;

import app.map.polyline.BaseMapViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import h.UnimplementedCall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class MapConnection {
    /**
     * Holds only the latest command: each sendCommand overwrites it, and nothing here clears it.
     */
    public ReferencedCameraUpdate pendingCommand;
    /**
     * Only setReady changes this flag, and sendCommand resets it to false. It decides whether the
     * recenter button is built.
     */
    public boolean ready;
    public final MapActionsState actionsController;
    public final List<ConnectionListener> listeners = new ArrayList();
    /**
     * Null while detached; attach sets it and detach clears it.
     */
    public MapCommandTarget mapView;
    public final boolean gesturesEnabled;
    public final boolean rotationEnabled;
    public final boolean zoomEnabled;
    public final Function1<? super String, Unit> onChipSelected;
    public BaseMapViewModel provider;
    /**
     * INITIAL until the first attach, ACTIVE while attached and PAUSED after a detach. No code
     * here sets it back to INITIAL.
     */
    public ConnectionState state;

    public enum ConnectionEvent {
        ATTACHED,
        DETACHED,
        REATTACHED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public interface ConnectionListener {
        void onEvent(ConnectionEvent event);
    }

    public enum ConnectionState {
        INITIAL,
        ACTIVE,
        PAUSED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public MapConnection(boolean z, boolean z2, boolean z3, boolean z4, Function1<? super MapActionsBuilder, Unit> mapActionsBuilder, Function1<? super String, Unit> onChipSelected, BaseMapViewModel baseMapViewModel) {
        Intrinsics.checkNotNullParameter(mapActionsBuilder, "mapActionsBuilder");
        Intrinsics.checkNotNullParameter(onChipSelected, "onChipSelected");
        this.gesturesEnabled = z;
        this.rotationEnabled = z2;
        this.zoomEnabled = z3;
        this.onChipSelected = onChipSelected;
        this.provider = baseMapViewModel;
        this.state = ConnectionState.INITIAL;
        // This first rebuild runs while ready is false, so the first published list never holds a
        // recenter button.
        MapActionsState mapActionsState = new MapActionsState(this, mapActionsBuilder, z4);
        this.actionsController = mapActionsState;
        mapActionsState.rebuildActions();
    }

    public final void attach(MapCommandTarget map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.mapView = map;
        ConnectionState currentState = this.state;
        ConnectionState initial = ConnectionState.INITIAL;
        // A command sent before the first attach is replayed to the new map.
        if (currentState == initial) {
            ReferencedCameraUpdate command = this.pendingCommand;
            if (command != null) {
                Intrinsics.checkNotNull(command);
                map.applyCommand(command);
            }
        }
        // For example, attach, detach, attach reports ATTACHED, then DETACHED, then REATTACHED.
        // The stored command is replayed only during the first attach, so a command sent while
        // PAUSED is stored but not applied on reattach.
        ConnectionEvent event = this.state == initial ? ConnectionEvent.ATTACHED : ConnectionEvent.REATTACHED;
        this.state = ConnectionState.ACTIVE;
        // Listeners hear the event after the state is ACTIVE, so a sendCommand from inside a
        // listener reaches the map at once.
        dispatchEvent(event);
    }

    public final void dispatchEvent(ConnectionEvent event) {
        // This walks the live list, so a listener that calls addListener during dispatch makes the
        // ArrayList iterator throw ConcurrentModificationException.
        Iterator<ConnectionListener> iterator = this.listeners.iterator();
        // Each registered listener is told the event, in the order they were added.
        while (iterator.hasNext()) {
            iterator.next().onEvent(event);
        }
    }

    public final boolean isRotationEnabled() {
        return this.rotationEnabled;
    }

    public final MapActionsState getActionsController() {
        return this.actionsController;
    }

    public final BaseMapViewModel getProvider() {
        return this.provider;
    }

    /** The map model this connection shows (its provider). */
    public final BaseMapViewModel getMapViewModel() {
        return this.provider;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final Function1<? super String, Unit> getOnChipSelected() {
        return this.onChipSelected;
    }

    public final boolean isZoomEnabled() {
        return this.zoomEnabled;
    }

    public final boolean isGesturesEnabled() {
        return this.gesturesEnabled;
    }

    public final void addListener(ConnectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
    }

    public final void detach() {
        this.mapView = null;
        // Listeners hear DETACHED while the state is still ACTIVE but mapView is already null. A
        // command sent from a listener is therefore stored and not applied.
        dispatchEvent(ConnectionEvent.DETACHED);
        this.state = ConnectionState.PAUSED;
    }

    public final void sendCommand(ReferencedCameraUpdate command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // If ready was true, this rebuilds the buttons and removes the recenter button.
        setReady(false);
        // The command is stored even while INITIAL or PAUSED, so a first attach can replay it.
        this.pendingCommand = command;
        if (this.state == ConnectionState.ACTIVE) {
            MapCommandTarget target = this.mapView;
            if (target != null) {
                target.applyCommand(command);
            }
        }
    }

    public final void setChips(List<Integer> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // MapActionsState ignores a list equal to the current one and rebuilds the buttons
        // otherwise.
        this.actionsController.setChips(value);
    }

    public final void setReady(boolean ready) {
        // An unchanged value returns early, so repeated calls do not rebuild.
        if (this.ready == ready) {
            return;
        }
        this.ready = ready;
        this.actionsController.rebuildActions();
    }

    /** The filter chips shown over the map (a screen's ProviderChips), when the screen has any. */
    public io.reactivex.Observable providerChips;

    public final io.reactivex.Observable getProviderChips() {
        return this.providerChips;
    }

    public final void setProviderChips(io.reactivex.Observable chips) {
        this.providerChips = chips;
    }

    /** Shows the given markers on the connected map, keyed by their ids, in place of the ones before. */
    public final void update(List markers) {
        // With no provider, the markers are dropped.
        if (this.provider == null) {
            return;
        }
        java.util.Map byId = new java.util.LinkedHashMap();
        // LinkedHashMap keeps the markers in order. A later marker with the same id replaces the
        // earlier one but keeps the earlier one's position.
        for (Object marker : markers) {
            byId.put(((app.map.marker.Marker) marker).getId(), marker);
        }
        this.provider.getMapStateSource().onNext(new app.area.MapData(null, byId, null, null, 13, null));
    }
}
