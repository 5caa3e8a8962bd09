/*
 * Immutable value holder for an action item's title, an optional subtitle with a multiline flag,
 * and an icon, with field-by-field equality.
 */
package app.product;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Title, optional subtitle and icon of an action item.
 */
public final class ActionData {
    public final boolean multilineSubtitle;
    public final Text subtitle;
    public final Text title;
    public final UIImage icon;

    /**
     * Title and icon must be non-null; subtitle may be null.
     */
    public ActionData(Text title, Text subtitle, boolean multilineSubtitle, UIImage icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.subtitle = subtitle;
        this.multilineSubtitle = multilineSubtitle;
        this.icon = icon;
    }

    /**
     * Callers pass a mask that chooses which arguments take defaults: bit 2 replaces the subtitle
     * with null and bit 4 sets multilineSubtitle to false, while title and icon are always taken
     * as given. For example, mask 6 yields ActionData(title, null, false, icon) whatever text2 and
     * z were.
     */
    public ActionData(Text text, Text text2, boolean z, UIImage uIImage, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(text, (i & 2) != 0 ? null : text2, (i & 4) != 0 ? false : z, uIImage);
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final boolean getMultilineSubtitle() {
        return this.multilineSubtitle;
    }

    public final Text getSubtitle() {
        return this.subtitle;
    }

    public final Text getTitle() {
        return this.title;
    }

    /**
     * Two instances are equal when all four fields are equal; a null subtitle equals only another
     * null subtitle.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionData)) {
            return false;
        }
        ActionData this2 = this;
        ActionData actionData = (ActionData) other;
        if (!Intrinsics.areEqual(this2.title, actionData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this2.subtitle, actionData.subtitle)) {
            return false;
        }
        if (!(this2.multilineSubtitle == actionData.multilineSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this2.icon, actionData.icon)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in declaration order with multiplier 31 and counts a null subtitle as 0,
     * which keeps it consistent with equals.
     */
    public int hashCode() {
        int result = this.title.hashCode();
        Text text = this.subtitle;
        int hashCode = text == null ? 0 : text.hashCode();
        return (((((result * 31) + hashCode) * 31) + Boolean.hashCode(this.multilineSubtitle)) * 31) + this.icon.hashCode();
    }

    public String toString() {
        Text text = this.title;
        Text text2 = this.subtitle;
        boolean z = this.multilineSubtitle;
        UIImage uIImage = this.icon;
        return "ActionData(title=" + text + ", subtitle=" + text2 + ", multilineSubtitle=" + z + ", icon=" + uIImage + ")";
    }
}
