/*
 * Immutable toolbar header model: an optional title, an optional toolbar action, a loading flag
 * and an optional up-navigation listener, compared by value across all four. Nothing is
 * null-checked, because every reference field is nullable. The defaults constructor and
 * copy$default fill in or keep fields according to mask bits.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;
import app.ticketing.ViewClickListener;

import app.flow5.ToolbarAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final /* data */ class HeaderData {

    @Nullable
    public final Text title;
    @Nullable
    public final ToolbarAction action;
    public final boolean isLoading;
    @Nullable
    public final ViewClickListener upNavigationClickListener;

    /**
     * Mask bits 1, 2, 4 and 8 mark title, action, isLoading and the listener as omitted, giving
     * null, null, false and null. For example, mask 14 keeps the given title and leaves action
     * null, isLoading false and the listener null.
     */
    public /* synthetic */ HeaderData(Text title, ToolbarAction action, boolean isLoading, ViewClickListener upNavigationClickListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : title, (i & 2) != 0 ? null : action, (i & 4) != 0 ? false : isLoading, (i & 8) != 0 ? null : upNavigationClickListener);
    }

    /**
     * A set bit keeps the existing field. For example, mask 11 (1+2+8) keeps title, action and
     * listener and takes the passed isLoading, which toggles only the loading flag.
     */
    public static final /* synthetic */ HeaderData copy$default(HeaderData data, Text title, ToolbarAction action, boolean isLoading, ViewClickListener upNavigationClickListener, int mask, Object marker)
    {
        return data.copy((mask & 1) != 0 ? data.title : title, (mask & 2) != 0 ? data.action : action, (mask & 4) != 0 ? data.isLoading : isLoading, (mask & 8) != 0 ? data.upNavigationClickListener : upNavigationClickListener);
    }

    public HeaderData(@Nullable Text title, @Nullable ToolbarAction action, boolean isLoading, @Nullable ViewClickListener upNavigationClickListener) {
        this.title = title;
        this.action = action;
        this.isLoading = isLoading;
        this.upNavigationClickListener = upNavigationClickListener;
    }

    public final HeaderData copy(Text title, ToolbarAction action, boolean isLoading, ViewClickListener upNavigationClickListener) {
        return new HeaderData(title, action, isLoading, upNavigationClickListener);
    }

    @Nullable
    public final ToolbarAction getAction() {
        return this.action;
    }

    @Nullable
    public final Text getTitle() {
        return this.title;
    }

    @Nullable
    public final ViewClickListener getUpNavigationClickListener() {
        return this.upNavigationClickListener;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderData)) {
            return false;
        }
        HeaderData that = (HeaderData) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        // The listener counts toward equality. Two headers with the same title and action but
        // different listener objects are equal only if the listener's equals says so.
        if (!Intrinsics.areEqual(this.upNavigationClickListener, that.upNavigationClickListener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Text titleValue = this.title;
        int result = titleValue == null ? 0 : titleValue.hashCode();
        ToolbarAction actionValue = this.action;
        result = result * 31 + (actionValue == null ? 0 : actionValue.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling the loading flag
        // changes the hash.
        result = result * 31 + Boolean.hashCode(this.isLoading);
        ViewClickListener listenerValue = this.upNavigationClickListener;
        return result * 31 + (listenerValue == null ? 0 : listenerValue.hashCode());
    }

    public String toString() {
        Text titleValue = this.title;
        ToolbarAction actionValue = this.action;
        boolean loadingValue = this.isLoading;
        ViewClickListener listenerValue = this.upNavigationClickListener;
        return "DefaultHeaderData(title=" + titleValue + ", action=" + actionValue + ", isLoading=" + loadingValue + ", upNavigationClickListener=" + listenerValue + ")";
    }
}
