package app.ui.models;

import app.ticketing.Text;

/**
 * The action row (title, optional subtitle, trailing icon, click) under the name and setters of
 * the version that builds it by hand (QaPage's expandable items); it is the ExpandableActionModel_
 * row.
 */
public class ActionItemModel extends ExpandableActionModel_ {

    public final void setId(String id) {
        id(id);
    }

    public final void setTitle(Text title) {
        text(title);
    }

    public final void setIcon(int iconRes) {
        iconRes(iconRes);
    }

    private boolean clickable = true;

    public final ActionItemModel title(Text title) {
        text(title);
        return this;
    }

    public final ActionItemModel icon(int iconRes) {
        iconRes(iconRes);
        return this;
    }

    /** A row that is not clickable takes no click listener. */
    public final ActionItemModel clickable(boolean clickable) {
        this.clickable = clickable;
        if (!clickable) {
            clickListener(null);
        }
        return this;
    }

    public final ActionItemModel onClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        clickListener(clickable ? (app.ticketing.ViewClickListener) onClick::invoke : null);
        return this;
    }
}
