/*
 * Pairs each font style constant with a font resource id. Bold and non-bold variants share one
 * resource, so ROBOTO_SANS and ROBOTO_SANS_BOLD both return font_family_roboto_sans_serif, and
 * getFontRes alone cannot tell them apart.
 */
package app.account.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources.FontResources;

public enum FontFamily {
    ROBOTO_SANS(FontResources.font_family_roboto_sans_serif),
    ROBOTO_SANS_BOLD(FontResources.font_family_roboto_sans_serif),
    ROBOTO_SANS_LIGHT(FontResources.font_family_roboto_sans_serif_light),
    ROBOTO_SANS_LIGHT_BOLD(FontResources.font_family_roboto_sans_serif_light),
    ROBOTO_SANS_MEDIUM(FontResources.font_family_roboto_sans_serif_medium),
    ROBOTO_SANS_MEDIUM_BOLD(FontResources.font_family_roboto_sans_serif_medium);

    private static final EnumEntries $ENTRIES;
    private final int fontRes;

    static {
        // Built once from values(), so getEntries returns the same list on every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private FontFamily(int fontRes) {
        this.fontRes = fontRes;
    }

    public static EnumEntries getEntries() {
        return FontFamily.$ENTRIES;
    }

    public final int getFontRes() {
        return this.fontRes;
    }
}
