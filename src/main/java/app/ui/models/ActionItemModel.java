package app.ui.models;

import app.ticketing.Text;

/**
 * The action row (title, optional subtitle, trailing icon, click) under the name and setters of
 * the version that builds it by hand (QaPage's expandable items); it is the ExpandableActionModel_
 * row.
 */
public class ActionItemModel extends ExpandableActionModel_ {

    public final void setId(String id) {
        id((CharSequence) id);
    }

    public final void setTitle(Text title) {
        text(title);
    }

    public final void setIcon(int iconRes) {
        iconRes(iconRes);
    }
}
