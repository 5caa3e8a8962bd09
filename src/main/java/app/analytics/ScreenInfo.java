package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A screen as analytics reports it: its name, its category and, where it shows one item, the item's id. */
public final class ScreenInfo {
    public final String name;
    public final String category;
    public final String itemId;

    public ScreenInfo(String name, String category, String itemId) {
        this.name = name;
        this.category = category;
        this.itemId = itemId;
    }

    /** Bit 2 of [mask] leaves the item id out. */
    public ScreenInfo(String name, String category, String itemId, int mask, DefaultConstructorMarker marker) {
        this(name, category, (mask & 4) != 0 ? null : itemId);
    }

    /** A screen named [name] in [category], as the route results give it: bit 2 of [mask] leaves the item id out. */
    public ScreenInfo(ScreenCategory category, String name, String itemId, int mask, DefaultConstructorMarker marker) {
        this(name, category.getName(), (mask & 4) != 0 ? null : itemId);
    }

    /** The screen's category. */
    public final ScreenCategory getCategory() {
        return new ScreenCategory(category);
    }
}
