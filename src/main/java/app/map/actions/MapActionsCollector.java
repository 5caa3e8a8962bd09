/*
 * Collects the buttons a screen declares during one rebuild into an ordered list of MapAction
 * objects, which MapActionsState then publishes. Each call appends at most one action, so the
 * order of calls is the order of the list. The recenter button depends on the connection being
 * ready, and the back button on its visible flag. MapActionsState makes a fresh collector for each
 * rebuild, so actions from one build do not carry into the next.
 */
package app.map.actions;

import kotlin.Unit;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MapActionsCollector implements MapActionsBuilder {
    public final List<MapAction> actions;
    public final MapConnection connection;
    public boolean legendVisible;
    /**
     * Starts as a listener that ignores its value. addLegend replaces it, and MapActionsState
     * takes whatever is here once the build ends.
     */
    public Function1<? super Boolean, Unit> onVisibilityChange;

    public MapActionsCollector(MapConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.connection = connection;
        this.actions = new ArrayList();
        // A build that adds no legend leaves this listener that does nothing as the one
        // MapActionsState adopts.
        this.onVisibilityChange = value -> {
            return onVisibilityChange$lambda$0(((Boolean) value).booleanValue());
        };
    }

    public static final Unit onVisibilityChange$lambda$0(boolean z) {
        return Unit.INSTANCE;
    }

    public final List<MapAction> getActions() {
        return this.actions;
    }

    public final boolean getLegendVisible() {
        return this.legendVisible;
    }

    public final Function1<? super Boolean, Unit> getOnVisibilityChange() {
        return this.onVisibilityChange;
    }

    @Override // app.map.actions.MapActionsBuilder
    public void addLegend(final boolean expanded, final Function1<? super Boolean, Unit> onVisibilityChange) {
        Intrinsics.checkNotNullParameter(onVisibilityChange, "onVisibilityChange");
        List<MapAction> list = this.actions;
        // Looks for an earlier legend entry; the result is not used.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<MapAction> it = list.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof LegendAction) {
                    break;
                }
            }
        }
        this.onVisibilityChange = onVisibilityChange;
        // The expanded flag is read from the shared MapActionsState at build time. A rebuild after
        // setExpanded(true) therefore produces a LegendAction with expanded true.
        this.actions.add(new LegendAction(this.connection.getActionsController().isExpanded()));
    }

    @Override // app.map.actions.MapActionsBuilder
    public void addRecenter(final Function0 handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // MapConnection.setReady triggers a rebuild on each change, so this button appears or
        // disappears as readiness changes. sendCommand sets ready to false, which removes the
        // button until ready is set again.
        if (this.connection.isReady()) {
            // Icon 0 with mask 4 makes the icon default to 1. The caller's handler is wrapped so
            // that the stored Function0 returns Unit.
            this.actions.add(new CustomMapAction("recenter", StringResourceIds.action_show_all, 0, ColorRes.white, DrawableResources.ic_show_all, () -> {
                return addRecenter$lambda$2(handler);
            }, 4, null));
        }
    }

    /**
     * Runs the caller's handler, drops its result and returns Unit.
     */
    public static final Unit addRecenter$lambda$2(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    @Override // app.map.actions.MapActionsBuilder
    public void addLocateMe(boolean withRotation, Function0 extraHandler) {
        Intrinsics.checkNotNullParameter(extraHandler, "extraHandler");
        this.actions.add(new LocateMeAction(withRotation, extraHandler));
    }

    @Override // app.map.actions.MapActionsBuilder
    public void addAction(String id, int titleRes, int iconRes, int tintRes, int drawableRes, Function0 handler) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.actions.add(new CustomMapAction(id, titleRes, iconRes, tintRes, drawableRes, handler));
    }

    @Override // app.map.actions.MapActionsBuilder
    public void backButton(boolean visible, Function0 handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // A hidden back button adds no action at all, rather than an inactive entry.
        if (visible) {
            this.actions.add(new CustomMapAction("back", StringResourceIds.action_back, 0, ColorRes.white, DrawableIds.back_navigation, handler, 4, null));
        }
    }
}
