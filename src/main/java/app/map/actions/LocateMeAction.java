/*
 * Map button for locating the user, with the fixed id "global_action.locate_me". It holds a
 * follow-location flag and an extra handler given by the caller.
 */
package app.map.actions;

import app.resources2.StringResourceIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LocateMeAction extends MapAction {
    public final boolean followLocation;
    public final Function0 extraHandler;

    public LocateMeAction(boolean z, Function0 extraHandler) {
        super("global_action.locate_me", StringResourceIds.current_location, 0, 4, null);
        Intrinsics.checkNotNullParameter(extraHandler, "extraHandler");
        // MapActionsCollector.addLocateMe passes its withRotation argument here, so this flag
        // holds that value.
        this.followLocation = z;
        this.extraHandler = extraHandler;
    }

    public final Function0 getExtraHandler() {
        return this.extraHandler;
    }

    public final boolean isFollowLocation() {
        return this.followLocation;
    }
}
