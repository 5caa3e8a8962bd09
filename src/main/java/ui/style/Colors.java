package ui.style;

import O0.r0_2;
import O0.t0_2;

import Rg.s;

import android.graphics.Color;

import gh.t_2;

public final class Colors {
    public static final Colors instance = new Colors();

    /**
     * scrim and transparent are built with t0_2.b from an int, while the rest use t0_2.d with a
     * long. Keep to the same factory when editing a value.
     */
    public static final long scrim = t0_2.b(637534208);
    public static final long primary = t0_2.d(4288124823L);
    public static final long secondary = t0_2.d(4294918274L);
    public static final long tertiary = t0_2.d(3003072642L);
    public static final long error = t0_2.d(4294933160L);
    public static final long errorContainer = t0_2.d(4294899189L);
    public static final long onSurface = t0_2.d(4279467986L);
    public static final long background = t0_2.d(4278190080L);
    public static final long white = t0_2.d(4294967295L);
    public static final long outlineVariant = t0_2.d(4293848814L);
    public static final long surfaceDim = t0_2.d(4294638330L);
    public static final long unspecified = r0_2.b.g();
    /**
     * Alias of scrim rather than its own value, so changing scrim also changes transparentScrim.
     */
    public static final long transparentScrim = scrim;
    public static final long inverseSurface = t0_2.d(4278596691L);
    public static final long shadow = t0_2.d(2147890259L);
    public static final long surfaceTint = t0_2.d(4282664004L);
    public static final long onSecondaryContainer = t0_2.d(4281427610L);
    /**
     * hoverOverlay and tertiaryGlow share a value, as do errorContainer and errorLight, and
     * surfaceContainerHigh and inverseError. Each is an independent constant, so editing one does
     * not change its twin.
     */
    public static final long hoverOverlay = t0_2.d(4288322202L);
    public static final long outline = t0_2.d(4292796126L);
    public static final long inversePrimary = t0_2.d(4278702467L);
    public static final long onBackground = t0_2.d(4278557794L);
    public static final long surfaceContainerHigh = t0_2.d(4294177779L);
    public static final long errorContainerAlt = t0_2.d(4292878368L);
    public static final long onSurfaceVariant = t0_2.d(2162171936L);
    public static final long primaryContainer = t0_2.d(4291855616L);
    public static final long surfaceBright = t0_2.d(4294214177L);
    public static final long onErrorContainer = t0_2.d(4289115597L);
    public static final long scrimLight = t0_2.d(4292337392L);
    public static final long onPrimaryContainer = t0_2.d(4294685779L);
    public static final long errorLight = t0_2.d(4294899189L);
    public static final long onError = t0_2.d(4294900715L);
    public static final long outlineMuted = t0_2.d(2161149184L);
    public static final long surfaceVariant = t0_2.d(4293393138L);
    public static final long shadowLight = t0_2.d(2147526246L);
    public static final long shadowAlt = t0_2.d(4293784567L);
    public static final long inverseError = t0_2.d(4294177779L);
    public static final long onTertiaryContainer = t0_2.d(4293190884L);
    public static final long tertiaryFixed = t0_2.d(4291809231L);
    public static final long secondaryFixed = t0_2.d(4290493371L);
    public static final long tertiaryGlow = t0_2.d(4288322202L);
    public static final long transparent = t0_2.b(0);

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
        t_2.f(str, "$this$toColor");
        return t0_2.b(Color.parseColor(str));
    }

    // Returns null instead of throwing when the string is not a valid color.
    public final r0_2 parseColorOrNull(String str) {
        Object result;
        t_2.f(str, "$this$toColorOrNull");
        // Any Throwable from parsing is caught and wrapped as a failed result, so this method
        // never propagates parse errors.
        try {
            s.a_2 resultCompanion = s.v;
            result = s.b(r0_2.h(instance.parseColor(str)));
        } catch (Throwable th) {
            s.a_2 resultCompanion = s.v;
            result = s.b(Rg.t_2.a(th));
        }
        // A failed result is turned into null. A successful one is returned as the parsed color.
        if (s.g(result)) {
            result = null;
        }
        return (r0_2) result;
    }
}
