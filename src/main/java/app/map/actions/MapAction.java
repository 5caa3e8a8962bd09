/*
 * Base of every map button. Each has an id, a title string resource and an icon resource, all set
 * at construction and never changed.
 */
package app.map.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MapAction {
    public final String id;
    public final int iconRes;
    public final int titleRes;

    /**
     * Ignores the marker argument and does the same as the three-argument constructor.
     */
    public MapAction(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2);
    }

    public MapAction(String str, int i, int i2) {
        this.id = str;
        this.titleRes = i;
        this.iconRes = i2;
    }

    public MapAction(String str, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of the mask means the icon was not given; 1 is used instead.
        this(str, i, (i3 & 4) != 0 ? 1 : i2, null);
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
