/*
 * Builds the app's text styles as fixed combinations of a Colors value, a size in sp, an optional
 * weight and font style and, in most cases, the sans-serif family. Each combination is passed to
 * TextStyleBridge.create with zeros and nulls for the remaining arguments and a trailing mask. The
 * second half of the class adds aliases that forward to those builders, or to KeyValueStylesKt,
 * under the names particular screens read. ComposeTextViewStyle builds its presets from
 * navigationTextStyle and displayTextStyle, so edits to those two also move its presets.
 */
package ui.style;

import app.compose.bridge.FontStyleBridge;
import app.compose.bridge.TextStyleBridge;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Factory functions for text styles. Each call builds a new TextStyle, and the companion argument is
 * only checked, never otherwise used.
 */
public abstract class TextStylesKt {
    /** The caption-sized text in the secondary text colour (the departures card's planned time). */
    public static final TextStyle secondaryStyle(TextStyle.Companion companion) {
        // Every factory begins with this check, so a null companion fails even though the value is
        // never used afterwards.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Colors.getTextSecondary resolves to onSurfaceVariant; with 14 sp, normal font style,
        // sans-serif and no weight, this matches captionTextStyle in every part except colour.
        return TextStyleBridge.create(Colors.instance.getTextSecondary(), TextUnitKt.getSp(14), null, FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    /**
     * White 12 sp bold text in normal style and sans-serif; this is the only factory here that
     * draws in white.
     */
    public static final TextStyle bodyTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getWhite(), TextUnitKt.getSp(12), FontWeight.Companion.getBold(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final TextStyle buttonTextStyle(TextStyle.Companion companion) {
        // Same colour, size and family as captionTextStyle, plus an 18 sp line height with the
        // default LineHeightStyle, so the two differ only in line spacing.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Unlike most styles here, this passes two extra arguments (TextUnitKt.getSp(18) and androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault())
        // and uses its own mask. Keep the mask in step if arguments change.
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(14), null, FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(18), null, null, androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault(), 0, 0, null, 15597524, null);
    }

    /**
     * A smaller twin of captionTextStyle: background colour, normal style and sans-serif, at 12 sp
     * instead of 14.
     */
    public static final TextStyle badgeTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(12), null, FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    /**
     * Matches secondaryStyle except for its colour, which is the background colour rather than the
     * secondary text colour.
     */
    public static final TextStyle captionTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(14), null, FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    /**
     * Medium-weight 14 sp in the surface text colour; chipLabel forwards here for line chip
     * labels.
     */
    public static final TextStyle chipTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getOnSurface(), TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    /**
     * Takes no colour from Colors, unlike the other factories; it underlies ComposeTextViewStyle's
     * titleStyle, and the caption and label presets add their own colour by copying. It is set at
     * 16 sp with normal weight.
     */
    public static final TextStyle displayTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
    }

    /**
     * Bold 16 sp in the background colour; headerStyle forwards here.
     */
    public static final TextStyle headlineTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(16), FontWeight.Companion.getBold(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    /**
     * Bold 12 sp in the hover overlay colour; smallTextStyle and navigationTextStyle share this
     * colour and size but differ in weight, style or family.
     */
    public static final TextStyle helperTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getHoverOverlay(), TextUnitKt.getSp(12), FontWeight.Companion.getBold(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    /**
     * Medium 18 sp in the inverse surface colour with normal style; overlineTextStyle is the same
     * without a weight.
     */
    public static final TextStyle legalTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getInverseSurface(), TextUnitKt.getSp(18), FontWeight.Companion.getMedium(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    /**
     * At 10 sp, medium weight, in the surface text colour, this shares the smallest size here with
     * subtitleTextStyle.
     */
    public static final TextStyle linkTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getOnSurface(), TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    /**
     * Same size and weight as headlineTextStyle, but in the inverse surface colour.
     */
    public static final TextStyle menuTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getInverseSurface(), TextUnitKt.getSp(16), FontWeight.Companion.getBold(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final TextStyle overlineTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getInverseSurface(), TextUnitKt.getSp(18), null, FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    /**
     * Medium 21 sp in the secondary colour with normal style; titleTextStyle differs only in
     * leaving the font style out.
     */
    public static final TextStyle placeholderTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getSecondary(), TextUnitKt.getSp(21), FontWeight.Companion.getMedium(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    /**
     * Medium 10 sp in the background colour; getSubtitleStyle forwards here.
     */
    public static final TextStyle subtitleTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    /**
     * Also reached through getTitleStyle and getTitleTextStyle, so a change here moves both.
     */
    public static final TextStyle titleTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getSecondary(), TextUnitKt.getSp(21), FontWeight.Companion.getMedium(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    /**
     * Bold 21 sp in the surface tint colour; ComposeTextViewStyle's displayStyle uses the same
     * colour and weight at 14 sp.
     */
    public static final TextStyle tooltipTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getSurfaceTint(), TextUnitKt.getSp(21), FontWeight.Companion.getBold(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    /**
     * Bold 18 sp in the secondary colour; primaryLabelStyle and rightLabelStyle both forward here,
     * so an option's label and its price always match.
     */
    public static final TextStyle labelTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return TextStyleBridge.create(Colors.instance.getSecondary(), TextUnitKt.getSp(18), FontWeight.Companion.getBold(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final TextStyle smallTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // The only factory that sets no family, weight or font style, just colour and size, so
        // those fall back to whatever the style is merged with.
        return TextStyleBridge.create(Colors.instance.getHoverOverlay(), TextUnitKt.getSp(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
    }

    public static final TextStyle bodyLargeTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // The same recipe as captionTextStyle, in normal style and the background colour, at the
        // larger 16 sp.
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(16), null, FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    public static final TextStyle compactTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Sets an explicit normal weight at 12 sp in the background colour, where badgeTextStyle
        // sets the normal font style instead.
        return TextStyleBridge.create(Colors.instance.getBackground(), TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final TextStyle navigationTextStyle(TextStyle.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // ComposeTextViewStyle builds defaultStyle, headlineStyle, bodyStyle and subtitleStyle
        // from this, so editing it reshapes all four. It sets the default LineHeightStyle but no
        // line height of its own, unlike buttonTextStyle.
        return TextStyleBridge.create(Colors.instance.getHoverOverlay(), TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), FontStyleBridge.boxImpl(FontStyleBridge.getNormal()), null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault(), 0, 0, null, 15728592, null);
    }

    /** The title of a data summary row (DataSummaryItemKt): a key-value row's key style. */
    public static final TextStyle titleStyle(TextStyle.Companion companion) {
        // Passes the companion straight on without the null check the factories above make, so any
        // check is left to the called method.
        return KeyValueStylesKt.getKeyStyle(companion);
    }

    /** The value of a data summary row (DataSummaryItemKt): a key-value row's value style. */
    public static final TextStyle valueStyle(TextStyle.Companion companion) {
        // Forwards the same way as titleStyle, so a summary row's value always follows the
        // key-value value style.
        return KeyValueStylesKt.getValueStyle(companion);
    }

    /** The title style under the name the stash banner reads. */
    public static final TextStyle getTitleStyle(TextStyle.Companion companion) {
        // Gives the same result as getTitleTextStyle; both build a fresh titleTextStyle on each
        // call.
        return titleTextStyle(companion);
    }

    /** The subtitle style under the name the stash banner reads. */
    public static final TextStyle getSubtitleStyle(TextStyle.Companion companion) {
        return subtitleTextStyle(companion);
    }

    /** The label of a line chip (LineChipKt): the chip text style. */
    public static final TextStyle chipLabel(TextStyle.Companion companion) {
        // Forwards unchanged, so line chip labels always follow chipTextStyle.
        return chipTextStyle(companion);
    }
    /** The value below a line chip (LineChipKt): the small text style. */
    public static final TextStyle chipValue(TextStyle.Companion companion) {
        return smallTextStyle(companion);
    }
    /** The title style under its property name (the route results' loading hint, RouteResultsLoadingKt). */
    public static final TextStyle getTitleTextStyle(TextStyle.Companion companion) {
        return titleTextStyle(companion);
    }

    /** The upgrade section header's label (a train's duration): the headline style. */
    public static final TextStyle headerStyle(TextStyle.Companion companion) {
        // Forwards unchanged, so the header label follows any edit to headlineTextStyle.
        return headlineTextStyle(companion);
    }

    /** The tooltip style under the name the offer summary card's details link reads. */
    public static final TextStyle getTooltipTextStyle(TextStyle.Companion companion) {
        return tooltipTextStyle(companion);
    }
    /** The departure sheet's option label (PrireMexItemKt): the label style. */
    public static final TextStyle primaryLabelStyle(TextStyle.Companion companion) {
        // Gives the same result as rightLabelStyle, since both call labelTextStyle.
        return labelTextStyle(companion);
    }

    /** The departure sheet's option price at the row's end (PrireMexItemKt): the label style. */
    public static final TextStyle rightLabelStyle(TextStyle.Companion companion) {
        return labelTextStyle(companion);
    }

    /** The departure sheet's option line below the label (PrireMexItemKt): the secondary style. */
    public static final TextStyle subLabelStyle(TextStyle.Companion companion) {
        // Yields the secondary text colour at 14 sp, through secondaryStyle.
        return secondaryStyle(companion);
    }
}
