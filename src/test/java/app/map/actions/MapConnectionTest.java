/*
 * Exercises MapConnection with a builder that adds locate-me, recenter and legend buttons and
 * records each legend visibility change. The actions list is read as the first emission of the
 * actions stream, so each check sees the list as it stands after the preceding call. Camera
 * commands are stubs that never touch a map. The tests follow whether those commands reach the
 * consumer passed to attach, and how listeners and state change across attach and detach.
 */
package app.map.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.map.camera.CoordinateCameraUpdate;
import app.map.camera.Padding;
import app.map.camera.ReferencedCameraUpdate;
import app.model.Coordinate;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class MapConnectionTest {

    /**
     * Each visibility value the legend reports to its owner, in order.
     */
    private final List<Boolean> legendChanges = new ArrayList<>();
    private final List<ReferencedCameraUpdate> applied = new ArrayList<>();

    private MapConnection connection() {
        // The builder lambda runs against the connection's actions builder. The legend callback is
        // the only one with an observable effect.
        return new MapConnection(true, true, true, true, builder -> {
            builder.addLocateMe(false, () -> Unit.INSTANCE);
            builder.addRecenter(() -> Unit.INSTANCE);
            builder.addLegend(false, visible -> {
                legendChanges.add(visible);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, chip -> Unit.INSTANCE, null);
    }

    private static List<String> actionIds(MapConnection connection) {
        List<String> ids = new ArrayList<>();
        // The checks after setReady and sendCommand read the rebuilt list this way, taking
        // whatever list the stream hands a new subscriber first.
        for (MapAction action : connection.getActionsController().actionsStream().blockingFirst()) {
            ids.add(action.getId());
        }
        return ids;
    }

    private static ReferencedCameraUpdate moveTo(double lat, double lng) {
        // applyTo returns null, so the update carries only its coordinate and its identity, and no
        // map is needed.
        return new CoordinateCameraUpdate(new Coordinate(lat, lng)) {
            @Override
            public CameraUpdate applyTo(GoogleMap map, View view, Padding padding) {
                return null;
            }
        };
    }

    /** The map buttons follow the map: recenter shows only once the map is ready, and any camera command hides it again. */
    @Test
    public void actionsAreRebuiltWhenTheMapBecomesReadyOrMoves() {
        MapConnection connection = connection();
        assertEquals(List.of("global_action.locate_me", "global_action.legend"), actionIds(connection));

        // Readiness inserts recenter between locate-me and legend.
        connection.setReady(true);
        assertEquals(List.of("global_action.locate_me", "map_action.recenter", "global_action.legend"), actionIds(connection));

        // Any camera command removes recenter again, even though the map is still ready.
        connection.sendCommand(moveTo(48.2, 16.37));
        assertEquals(List.of("global_action.locate_me", "global_action.legend"), actionIds(connection));
    }

    @Test
    public void aCommandSentBeforeTheFirstAttachIsReplayedOnlyThen() {
        MapConnection connection = connection();
        ReferencedCameraUpdate early = moveTo(48.2, 16.37);
        connection.sendCommand(early);

        connection.attach(applied::add);
        // The command sent before the first attach is delivered to the consumer as soon as it
        // attaches.
        assertEquals(List.of(early), applied);

        ReferencedCameraUpdate attachedMove = moveTo(47.0, 15.4);
        connection.sendCommand(attachedMove);
        // While the connection is attached, a command goes straight to the consumer, after the
        // replayed one.
        assertSame(attachedMove, applied.get(1));

        connection.detach();
        connection.sendCommand(moveTo(46.6, 14.3));
        connection.attach(applied::add);
        // After detach, a command is neither delivered nor replayed on the next attach, so the
        // count stays at 2.
        assertEquals(2, applied.size());
    }

    @Test
    public void togglingTheLegendTellsTheOwnerOnceAndRebuildsIt() {
        MapConnection connection = connection();
        MapActionsState state = connection.getActionsController();

        state.toggleExpanded();
        // The toggle already expanded the legend, so setExpanded(true) changes nothing and the
        // owner hears true only once.
        state.setExpanded(true);

        assertEquals(List.of(true), legendChanges);
        List<MapAction> actions = state.actionsStream().blockingFirst();
        // The legend is the last action, and it now reads as expanded.
        assertTrue(((LegendAction) actions.get(actions.size() - 1)).getExpanded());
    }

    /** Listeners hear the map attach and detach, and a detached connection is paused. */
    @Test
    public void listenersAreToldOfAttachAndDetach() {
        MapConnection connection = connection();
        List<MapConnection.ConnectionEvent> events = new ArrayList<>();
        connection.addListener(events::add);

        connection.attach(applied::add);
        connection.detach();

        assertEquals(List.of(MapConnection.ConnectionEvent.ATTACHED, MapConnection.ConnectionEvent.DETACHED), events);
        assertEquals(MapConnection.ConnectionState.PAUSED, connection.state);
    }

    /** A listener that the map configuration declares is registered on the connection built from it. */
    @Test
    public void aDeclaredListenerIsRegisteredOnTheBuiltConnection() {
        MapConnection.ConnectionListener listener = event -> { };
        // The configuration lambda receives a MapConfigBuilder. A listener added to its actions
        // list ends up as the built connection's only listener.
        MapConnection connection = MapActionsKt.createConnection(config -> {
            ((MapConfigBuilder) config).getActions().add(listener);
            return Unit.INSTANCE;
        }, true, true, true, null);

        assertEquals(List.of(listener), connection.listeners);
    }
}
