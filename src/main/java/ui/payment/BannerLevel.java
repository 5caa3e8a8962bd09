/*
 * Three banner severity levels, each holding the color resource id that PaymentOptionKt uses to
 * tint banner text; getEntries returns a list of the constants, built once from values().
 */
package ui.payment;

import app.resources.ColorRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerLevel {
    ERROR(ColorRes.error),
    WARNING(ColorRes.banner_strong_hint_text),
    NEUTRAL(ColorRes.medium);

    private final int textColor;

    public final int getTextColor() {
        return this.textColor;
    }

    private BannerLevel(int i) {
        this.textColor = i;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BannerLevel> getEntries() {
        return $ENTRIES;
    }
}
