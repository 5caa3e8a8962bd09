package app.ui.compose;

import I0.Alignment;
import I0.Modifier;

import K7.ImageExtensionsKt;

import L0.ClipKt;

import O0.ColorFilter;

import Rg.Unit;

import Ua.Colors;
import Ua.Spacing;

import W4.DrawableIds;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import b1.LayoutKt;
import b1.MeasurePolicy;

import c0.InteractionSourceKt;
import c0.MutableInteractionSource;

import d0.BoxKt;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import k0.RoundedCornerShape;
import k0.RoundedCornerShapeKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.Updater;

import x1.Dp;

/**
 * Composable star toggle: a filled star when favorite is true, an outline star otherwise, drawn in
 * a 48dp box with a rounded background. defaultBits marks which optional parameters fall back to
 * defaults.
 */
public abstract class FavoriteButtonKt {
    public static final void FavoriteButton(final boolean favorite, Modifier modifier, boolean enabled, long iconColor, Function0 onClick, Composer composer, int changed, final int defaultBits) {
        int mask;
        boolean enabled2;
        long iconColor2;
        Modifier modifier2;
        Intrinsics.f(onClick, "onClick");
        Composer composerImpl = composer.r(-796907682);
        // Each parameter takes a 3-bit slot in mask (bits 0-2 for favorite, 3-5 for modifier, and
        // so on). Value 2 means unchanged, 4 means changed, and 6 means a default was used or the
        // caller already gave the state.
        if ((defaultBits & 1) != 0) {
            mask = changed | 6;
        } else if ((changed & 6) == 0) {
            mask = changed | (composerImpl.c(favorite) ? 4 : 2);
        } else {
            mask = changed;
        }
        if ((defaultBits & 2) != 0) {
            mask |= 48;
        } else if ((changed & 48) == 0) {
            mask |= composerImpl.R(modifier) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            mask |= 384;
        } else if ((changed & 384) == 0) {
            mask |= composerImpl.c(enabled) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            mask |= 3072;
        } else if ((changed & 3072) == 0) {
            mask |= composerImpl.j(iconColor) ? 2048 : 1024;
        }
        if ((defaultBits & 16) != 0) {
            mask |= 24576;
        } else if ((24576 & changed) == 0) {
            mask |= composerImpl.l(onClick) ? 16384 : 8192;
        }
        // 9363 keeps the low "changed" bit of every slot plus bit 0, and 9362 is that pattern with
        // every slot marked unchanged. Only then, and if the composer allows skipping, is the
        // whole body skipped.
        if ((9363 & mask) == 9362 && composerImpl.v()) {
            composerImpl.B();
            modifier2 = modifier;
            enabled2 = enabled;
            iconColor2 = iconColor;
        } else {
            // Defaults are filled in only on the non-skipping path. On a skip the caller's values
            // are carried to the restart lambda unchanged.
            if ((defaultBits & 2) != 0) {
                modifier = Modifier.a_5;
            }
            if ((defaultBits & 4) != 0) {
                enabled = true;
            }
            if ((defaultBits & 8) != 0) {
                iconColor = Colors.instance.getInverseError();
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-796907682, mask, -1, "at.mobility.ui.compose.FavoriteButton (FavoriteButton.kt:30)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Spacing.instance.getSmall());
            // remember block: the interaction source is created once per composition slot and
            // reused, so press state survives recomposition. The group key must stay stable for
            // the slot to match.
            composerImpl.e(-1214963357);
            Object value = composerImpl.f();
            if (value == Composer.a.a()) {
                value = InteractionSourceKt.a();
                composerImpl.I(value);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value;
            composerImpl.N();
            Modifier clickableModifier = Modifier.a_5;
            // Background is drawn before the clip, and the click handling comes after the clip, so
            // the ripple stays inside the rounded shape. The caller's modifier is applied last,
            // after the 48dp size.
            clickableModifier = BackgroundKt.c(clickableModifier, iconColor, shape);
            clickableModifier = ClipKt.a(clickableModifier, shape);
            // 13 is the default-mask for this call, so the arguments passed as 0L and null take
            // their defaults. enabled, interactionSource and onClick are given explicitly.
            clickableModifier = UtilComposeKt.debounceClickableSimpleWithDefaults(clickableModifier, 0L, enabled, null, null, interactionSource, onClick, 13, null);
            Modifier composed = SizeKt.o(clickableModifier, Dp.l(48)).f(modifier);
            Alignment alignment = Alignment.a.e();
            composerImpl.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(alignment, false, composerImpl, 6);
            composerImpl.e(-1323940314);
            int compoundKey = ComposablesKt.a(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.F();
            ComposeUiNode.Companion layoutNodeInit = ComposeUiNode.n;
            Function0 factory = layoutNodeInit.a();
            Function3 materializerOf = LayoutKt.b(composed);
            // Layout-node emission for the Box. It needs a UI applier, creates the node on first
            // composition and reuses it after that.
            if (!(composerImpl.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerImpl.u();
            if (composerImpl.n()) {
                composerImpl.t(factory);
            } else {
                composerImpl.H();
            }
            Composer actualComposer = Updater.a(composerImpl);
            Updater.c(actualComposer, measurePolicy, layoutNodeInit.c());
            Updater.c(actualComposer, localMap, layoutNodeInit.e());
            Function2 it = layoutNodeInit.b();
            // The composite key hash is written only on first insert or when it differs from the
            // stored value. This avoids redundant node updates.
            if (actualComposer.n() || !Intrinsics.a(actualComposer.f(), compoundKey)) {
                actualComposer.I(compoundKey);
                actualComposer.h(compoundKey, it);
            }
            materializerOf.g(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, 0);
            composerImpl.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The two branches use different group keys, so swapping favorite replaces the image
            // group instead of reusing it.
            if (favorite) {
                composerImpl.e(-741370052);
                ResourceImageKt.ResourceImage(ImageExtensionsKt.resourceImageWithDefaults(DrawableIds.tertiary_star, 0, null, 3, null), null, null, null, null, 0.0f, ColorFilter.Companion.b(ColorFilter.b, Colors.instance.getOnPrimaryContainerAlt(), 0, 2, null), false, composerImpl, 1572864, 190);
                composerImpl.N();
            } else {
                composerImpl.e(-741194189);
                ResourceImageKt.ResourceImage(ImageExtensionsKt.resourceImageWithDefaults(DrawableIds.tertiary_star_outline, 0, null, 3, null), null, null, null, null, 0.0f, ColorFilter.Companion.b(ColorFilter.b, Colors.instance.getTertiaryGlow(), 0, 2, null), false, composerImpl, 1572864, 190);
                composerImpl.N();
            }
            // These closing calls must pair one-to-one with the groups opened above; a mismatch
            // corrupts the slot table.
            composerImpl.N();
            composerImpl.O();
            composerImpl.N();
            composerImpl.N();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
            modifier2 = modifier;
            enabled2 = enabled;
            iconColor2 = iconColor;
        }
        // A restart scope exists only if this body read state. It re-invokes with the original
        // changed/defaultBits so defaults are recomputed the same way.
        ScopeUpdateScope endRestartGroup = composerImpl.y();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            boolean enabled3 = enabled2;
            long iconColor3 = iconColor2;
            endRestartGroup.a((restartComposer, restartChanged) -> FavoriteButtonUpdate(favorite, modifier3, enabled3, iconColor3, onClick, changed, defaultBits, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    public static final Unit FavoriteButtonUpdate(boolean favorite, Modifier modifier, boolean enabled, long iconColor, Function0 onClick, int changed, int defaultBits, Composer composer, int restartChanged) {
        // OR-ing 1 forces the restart path to recompose instead of skipping on the first bit
        // check.
        FavoriteButton(favorite, modifier, enabled, iconColor, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaultBits);
        return Unit.a;
    }
}
