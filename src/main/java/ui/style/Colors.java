package ui.style;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Result;


import kotlin.jvm.internal.Intrinsics;

public final class Colors {
    public static final Colors instance = new Colors();

    /**
     * scrim and transparent are built with ColorKt.Color from an int, while the rest use ColorKt.Color with a
     * long. Keep to the same factory when editing a value.
     */
    public static final long scrim = ColorKt.Color(637534208);
    public static final long primary = ColorKt.Color(4288124823L);
    public static final long secondary = ColorKt.Color(4294918274L);
    public static final long tertiary = ColorKt.Color(3003072642L);
    public static final long error = ColorKt.Color(4294933160L);
    public static final long errorContainer = ColorKt.Color(4294899189L);
    public static final long onSurface = ColorKt.Color(4279467986L);
    public static final long background = ColorKt.Color(4278190080L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long outlineVariant = ColorKt.Color(4293848814L);
    public static final long surfaceDim = ColorKt.Color(4294638330L);
    public static final long unspecified = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getUnspecified$ui_graphics());
    /**
     * Alias of scrim rather than its own value, so changing scrim also changes transparentScrim.
     */
    public static final long transparentScrim = scrim;
    public static final long inverseSurface = ColorKt.Color(4278596691L);
    public static final long shadow = ColorKt.Color(2147890259L);
    public static final long surfaceTint = ColorKt.Color(4282664004L);
    public static final long onSecondaryContainer = ColorKt.Color(4281427610L);
    /**
     * hoverOverlay and tertiaryGlow share a value, as do errorContainer and errorLight, and
     * surfaceContainerHigh and inverseError. Each is an independent constant, so editing one does
     * not change its twin.
     */
    public static final long hoverOverlay = ColorKt.Color(4288322202L);
    public static final long outline = ColorKt.Color(4292796126L);
    public static final long inversePrimary = ColorKt.Color(4278702467L);
    public static final long onBackground = ColorKt.Color(4278557794L);
    public static final long surfaceContainerHigh = ColorKt.Color(4294177779L);
    public static final long errorContainerAlt = ColorKt.Color(4292878368L);
    public static final long onSurfaceVariant = ColorKt.Color(2162171936L);
    public static final long primaryContainer = ColorKt.Color(4291855616L);
    public static final long surfaceBright = ColorKt.Color(4294214177L);
    public static final long onErrorContainer = ColorKt.Color(4289115597L);
    public static final long scrimLight = ColorKt.Color(4292337392L);
    public static final long onPrimaryContainer = ColorKt.Color(4294685779L);
    public static final long errorLight = ColorKt.Color(4294899189L);
    public static final long onError = ColorKt.Color(4294900715L);
    public static final long outlineMuted = ColorKt.Color(2161149184L);
    public static final long surfaceVariant = ColorKt.Color(4293393138L);
    public static final long shadowLight = ColorKt.Color(2147526246L);
    public static final long shadowAlt = ColorKt.Color(4293784567L);
    public static final long inverseError = ColorKt.Color(4294177779L);
    public static final long onTertiaryContainer = ColorKt.Color(4293190884L);
    public static final long tertiaryFixed = ColorKt.Color(4291809231L);
    public static final long secondaryFixed = ColorKt.Color(4290493371L);
    public static final long tertiaryGlow = ColorKt.Color(4288322202L);
    public static final long transparent = ColorKt.Color(0);

    public final long getBackground() {
        return background;
    }

    public final long getError() {
        return error;
    }

    public final long getErrorContainer() {
        return errorContainer;
    }

    public final long getErrorContainerAlt() {
        return errorContainerAlt;
    }

    public final long getErrorLight() {
        return errorLight;
    }

    public final long getHoverOverlay() {
        return hoverOverlay;
    }

    public final long getInverseError() {
        return inverseError;
    }

    public final long getInversePrimary() {
        return inversePrimary;
    }

    public final long getInverseSurface() {
        return inverseSurface;
    }

    public final long getOnBackground() {
        return onBackground;
    }

    public final long getOnError() {
        return onError;
    }

    public final long getOnErrorContainer() {
        return onErrorContainer;
    }

    public final long getOnPrimaryContainer() {
        return onPrimaryContainer;
    }

    public final long getOnSecondaryContainer() {
        return onSecondaryContainer;
    }

    public final long getOnSurface() {
        return onSurface;
    }

    public final long getOnSurfaceVariant() {
        return onSurfaceVariant;
    }

    public final long getOnTertiaryContainer() {
        return onTertiaryContainer;
    }

    public final long getOutline() {
        return outline;
    }

    public final long getOutlineMuted() {
        return outlineMuted;
    }

    public final long getOutlineVariant() {
        return outlineVariant;
    }

    public final long getPrimary() {
        return primary;
    }

    public final long getPrimaryContainer() {
        return primaryContainer;
    }

    public final long getScrimLight() {
        return scrimLight;
    }

    public final long getSecondary() {
        return secondary;
    }

    public final long getSecondaryFixed() {
        return secondaryFixed;
    }

    public final long getShadow() {
        return shadow;
    }

    public final long getShadowAlt() {
        return shadowAlt;
    }

    public final long getShadowLight() {
        return shadowLight;
    }

    public final long getSurfaceBright() {
        return surfaceBright;
    }

    public final long getSurfaceContainerHigh() {
        return surfaceContainerHigh;
    }

    public final long getSurfaceDim() {
        return surfaceDim;
    }

    public final long getSurfaceTint() {
        return surfaceTint;
    }

    public final long getSurfaceVariant() {
        return surfaceVariant;
    }

    public final long getTertiary() {
        return tertiary;
    }

    public final long getTertiaryFixed() {
        return tertiaryFixed;
    }

    public final long getTertiaryGlow() {
        return tertiaryGlow;
    }

    public final long getTransparent() {
        return transparent;
    }

    public final long getTransparentScrim() {
        return transparentScrim;
    }

    public final long getUnspecified() {
        return unspecified;
    }

    public final long getWhite() {
        return white;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised color string. Use
     * parseColorOrNull where bad input is expected.
     */
    public final long parseColor(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$toColor");
        return ColorKt.Color(android.graphics.Color.parseColor(str));
    }

    // Returns null instead of throwing when the string is not a valid color.
    public final Long parseColorOrNull(String str) {
        Object result;
        Intrinsics.checkNotNullParameter(str, "$this$toColorOrNull");
        // Any Throwable from parsing is caught and wrapped as a failed result, so this method
        // never propagates parse errors.
        try {
            Result.Companion resultCompanion = Result.Companion;
            result = Long.valueOf(instance.parseColor(str));
        } catch (Throwable th) {
            Result.Companion resultCompanion = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // A failed result is turned into null. A successful one is returned as the parsed color.
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (Long) result;
    }

    // The palette under the names the design-system callers read: each is one of the colours above, by role
    // (text on primary and cards white, greys for neutral and dividers, green success, amber warning, red error).
    public final long getAccent() {
        return secondary;
    }

    public final long getDisabled() {
        return outlineVariant;
    }

    public final long getDisabledContent() {
        return onSurfaceVariant;
    }

    public final long getActionColor() {
        return onSurface;
    }

    public final long getBadgeBackground() {
        return secondary;
    }

    public final long getBadgeText() {
        return white;
    }

    public final long getBorderColor() {
        return outline;
    }

    // An unselected rating button: a light grey face with dark text.
    public final long getButtonBackground() {
        return surfaceVariant;
    }

    public final long getButtonContent() {
        return onSurface;
    }

    public final long getCardBackground() {
        return white;
    }

    public final long getDivider() {
        return outlineVariant;
    }

    public final long getDividerColor() {
        return outlineVariant;
    }

    public final long getErrorColor() {
        return errorContainerAlt;
    }

    public final long getImageBackground() {
        return surfaceContainerHigh;
    }

    public final long getIndicatorBackground() {
        return secondary;
    }

    public final long getLabelText() {
        return surfaceTint;
    }

    public final long getNeutral() {
        return primary;
    }

    public final long getNeutralColor() {
        return primary;
    }

    public final long getOnPrimary() {
        return white;
    }

    public final long getOnPrimaryContainerAlt() {
        return onPrimaryContainer;
    }

    public final long getOutlineAlt() {
        return tertiaryFixed;
    }

    public final long getPromotion() {
        return surfaceBright;
    }

    public final long getSuccessColor() {
        return onBackground;
    }

    public final long getSurfaceBrightAlt() {
        return white;
    }

    public final long getSurfaceDimAlt() {
        return surfaceContainerHigh;
    }

    public final long getWarning() {
        return primaryContainer;
    }

    public final long getWarningColor() {
        return primaryContainer;
    }

    // Text on the stats cards: the same dark text colour as the other text on surfaces.
    public final long getTextColor() {
        return onSurface;
    }

    // The divider colour as the boxed Compose Color, for Kotlin callers that read Colors.divider.
    public static final androidx.compose.ui.graphics.Color divider = app.compose.bridge.ColorBridge.box(outlineVariant);

    /** The instance under the name the settings header reads it by. */
    public static final Colors INSTANCE = instance;

    // The settings header's headline: the dark text colour of text on surfaces.
    public final long getColor() {
        return onSurface;
    }

    // The settings header's description under the headline: the muted text colour.
    public final long getTextSecondary() {
        return onSurfaceVariant;
    }

    /** The content colour as a static value, as the damage report reads it. */
    public static final long content = onSurface;

    // The background of the app's alert dialogs (GenericAlertDialogKt): white, as the light surfaces.
    public final long dialogBackground() {
        return white;
    }

    /** The colour of a text link (the change-password screen's "forgot password"): the primary colour. */
    public final long getLink() {
        return primary;
    }

    // The rounded background behind a line chip's label (LineChipKt): the light surface variant.
    public final long chipBackground() {
        return surfaceVariant;
    }

    // The upgrade section header's fade over the end of its chip row: from see-through white to the white behind the label.
    public final long gradientStart() {
        return ColorKt.Color(16777215);
    }

    public final long gradientEnd() {
        return white;
    }

    // The fold of the offer summary tag (OfferSummaryTagKt): the light surface variant.
    public final long getSurfaceVariantAlt() {
        return surfaceVariant;
    }

    // The routing tab header (RoutingTabHeaderKt): its banner pill, white on the primary colour, when the zone sends no
    // colours of its own; its search card, white with the surface text colour.
    public final long getDefaultBannerText() {
        return white;
    }

    public final long getDefaultBannerBackground() {
        return primary;
    }

    public final long getSearchCardBackground() {
        return white;
    }

    public final long getSearchCardText() {
        return onSurface;
    }
}
