/*
 * Map button with an id, tint, drawable and click handler chosen by the caller. The id gets the
 * prefix "map_action.", so the collector's "back" button has the id "map_action.back".
 */
package app.map.actions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomMapAction extends MapAction {
    public final int tintRes;
    public final int drawableRes;
    public final Function0 handler;

    /**
     * MapActionsCollector calls this with mask 4 and icon 0 for its recenter and back buttons, so
     * the default icon is used for both.
     */
    public CustomMapAction(String str, int i, int i2, int i3, int i4, Function0 handler, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, (i5 & 4) != 0 ? 1 : i2, i3, i4, handler);
    }

    public CustomMapAction(String str, int i, int i2, int i3, int i4, Function0 handler) {
        super("map_action." + str, i, i2, null);
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // tintRes and drawableRes are stored only as given, with no check on their values.
        this.tintRes = i3;
        this.drawableRes = i4;
        this.handler = handler;
    }

    public final int getTintRes() {
        return this.tintRes;
    }

    public final Function0 getHandler() {
        return this.handler;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }
}
