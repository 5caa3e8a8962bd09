/*
 * Immutable value holding what a banner shows: an optional icon, a title, a subtitle, an optional
 * action and an optional close callback. Equality, hashing and text output are built from all five
 * fields in constructor order. A second constructor takes a bit mask to fill in null defaults.
 */
package app.ride.steps;

import action.Action;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerData {
    public static final int DEFAULT_SIZE = Action.fieldCount;
    public final Action action;
    public final UIImage icon;
    public final Function0 closeAction;
    public final app.ticketing.Text subtitle;
    public final app.ticketing.Text title;

    public BannerData(UIImage icon, app.ticketing.Text title, app.ticketing.Text subtitle, Action action, Function0 closeAction) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.closeAction = closeAction;
    }

    public final Action getAction() {
        return this.action;
    }

    public final Function0 getCloseAction() {
        return this.closeAction;
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final app.ticketing.Text getSubtitle() {
        return this.subtitle;
    }

    public final app.ticketing.Text getTitle() {
        return this.title;
    }

    // Default-argument constructor: only icon, action and closeAction fall back to null
    public BannerData(UIImage icon, app.ticketing.Text title, app.ticketing.Text subtitle, Action action, Function0 closeAction, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to parameter positions: 1 is icon, 8 is action and 16 is closeAction. Bits
        // 2 and 4 are never tested, so title and subtitle always pass through unchanged. For
        // example, a mask of 9 nulls icon and action and keeps closeAction.
        this((mask & 1) != 0 ? null : icon, title, subtitle, (mask & 8) != 0 ? null : action, (mask & 16) != 0 ? null : closeAction);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerData)) {
            return false;
        }
        BannerData bannerData = (BannerData) other;
        // Intrinsics.areEqual compares nulls safely, so two banners with all fields null are
        // equal. closeAction is compared with its own equals, so two different function instances
        // make banners unequal unless that function type defines value equality.
        return Intrinsics.areEqual(this.icon, bannerData.icon) && Intrinsics.areEqual(this.title, bannerData.title) && Intrinsics.areEqual(this.subtitle, bannerData.subtitle) && Intrinsics.areEqual(this.action, bannerData.action) && Intrinsics.areEqual(this.closeAction, bannerData.closeAction);
    }

    public final int hashCode() {
        UIImage icon = this.icon;
        // Each step adds a field's hash and multiplies the sum by 31, with null counting as 0.
        // This keeps the result consistent with equals, and a banner with every field null hashes
        // to 0.
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        app.ticketing.Text title = this.title;
        int result2 = (result + (title == null ? 0 : title.hashCode())) * 31;
        app.ticketing.Text subtitle = this.subtitle;
        int result3 = (result2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Action action = this.action;
        int result4 = (result3 + (action == null ? 0 : action.hashCode())) * 31;
        Function0 closeAction = this.closeAction;
        return result4 + (closeAction != null ? closeAction.hashCode() : 0);
    }

    public final String toString() {
        UIImage icon = this.icon;
        app.ticketing.Text title = this.title;
        app.ticketing.Text subtitle = this.subtitle;
        Action action = this.action;
        Function0 closeAction = this.closeAction;
        // Produces text of the form "BannerData(icon=null, title=…, subtitle=…, action=null,
        // closeAction=null)". Each field is shown through its own toString.
        StringBuilder sb = new StringBuilder("BannerData(icon=");
        sb.append(icon);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", action=");
        sb.append(action);
        sb.append(", closeAction=");
        sb.append(closeAction);
        sb.append(")");
        return sb.toString();
    }
}
