/*
 * Map button that toggles the legend, with the fixed id "global_action.legend". It records whether
 * the legend was expanded when the action list was built.
 */
package app.map.actions;

import app.resources2.StringResourceIds;

public final class LegendAction extends MapAction {
    public final boolean expanded;

    public LegendAction(boolean z) {
        super("global_action.legend", StringResourceIds.current_location, 0, 4, null);
        this.expanded = z;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }
}
