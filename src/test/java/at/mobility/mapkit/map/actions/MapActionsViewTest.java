/*
 * Wires a MapConnection whose builder lambda registers a locate-me button, a search action and a
 * legend button. It takes the first actions list from the controller's stream and hands it to a
 * MapActionsView. Clicking the children out of order, with each handler recording a tag, shows
 * that child views follow registration order and that each button runs its own callback. The
 * legend button goes through the view's dispatcher rather than the lambda given to addLegend.
 */
package at.mobility.mapkit.map.actions;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.map.actions.MapConnection;
import app.resources.ColorRes;
import app.resources.DrawableResources;
import app.resources2.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapActionsViewTest {

    /** Each map button the screen's builder adds runs its own handler; the legend button goes to the dispatcher. */
    @Test
    public void tappingAMapButtonRunsItsAction() {
        List<String> calls = new ArrayList<>();
        MapConnection connection = new MapConnection(true, true, true, true, builder -> {
            // Kotlin lambdas called from Java must return Unit.INSTANCE, hence the explicit return
            // in each handler.
            builder.addLocateMe(false, () -> {
                calls.add("locate");
                return Unit.INSTANCE;
            });
            builder.addAction("search", StringResourceIds.location_search_hint_searchbar, 0, ColorRes.white, DrawableResources.ic_search, () -> {
                calls.add("search");
                return Unit.INSTANCE;
            });
            // The legend's own visibility callback records nothing, so a recorded "legend" can
            // only come from the dispatcher set below.
            builder.addLegend(false, visible -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }, chip -> Unit.INSTANCE, null);

        Context context = RuntimeEnvironment.getApplication();
        MapActionsView view = new MapActionsView(context);
        view.setDispatcher(() -> calls.add("legend"));
        // blockingFirst waits for the first list the controller emits; the view is built from that
        // snapshot.
        view.setActions(connection.getActionsController().actionsStream().blockingFirst());

        assertEquals(3, view.getChildCount());
        // Clicks run out of registration order, so the recorded sequence proves which child holds
        // which handler.
        view.getChildAt(1).performClick();
        view.getChildAt(0).performClick();
        view.getChildAt(2).performClick();
        assertEquals(List.of("search", "locate", "legend"), calls);
    }
}
