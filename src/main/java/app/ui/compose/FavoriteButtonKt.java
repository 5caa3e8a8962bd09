/*
 * Draws a 48 dp rounded, clickable tile that shows a filled star when favorite is true and an
 * outlined star otherwise, and calls onClick on taps while enabled. FavoriteButton follows
 * Compose's restart-group protocol. It folds per-parameter change bits into a mask and skips its
 * body when nothing changed; otherwise it resolves defaults and emits a centered Box layout node
 * holding the image. It then registers a restart lambda that re-enters through
 * FavoriteButtonUpdate with the same arguments, so recomposition replays the call with the force
 * bit set.
 */
package app.ui.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.ImageExtensionsKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;

import ui.style.Colors;
import ui.style.Spacing;

import app.resources2.DrawableIds;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class FavoriteButtonKt {
    /**
     * defaultBits marks which of favorite, modifier, enabled, iconColor and onClick (bits 1, 2, 4,
     * 8, 16) the caller omitted. changed carries each parameter's known change state in three-bit
     * slots starting at bit 1, with bit 0 used as the force flag.
     */
    public static final void FavoriteButton(final boolean favorite, Modifier modifier, boolean enabled, long iconColor, Function0 onClick, Composer composer, int changed, final int defaultBits) {
        int mask;
        boolean enabled2;
        long iconColor2;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(-796907682);
        // A defaulted parameter gets both low bits of its slot (6, 48, 384, 3072, 24576), which
        // the skip test below treats like "same". Otherwise changed() is consulted only when the
        // caller left that slot empty, giving 4 for different and 2 for same, or the matching
        // values shifted by three bits per slot.
        if ((defaultBits & 1) != 0) {
            mask = changed | 6;
        } else if ((changed & 6) == 0) {
            mask = changed | (composerImpl.changed(favorite) ? 4 : 2);
        } else {
            mask = changed;
        }
        if ((defaultBits & 2) != 0) {
            mask |= 48;
        } else if ((changed & 48) == 0) {
            mask |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            mask |= 384;
        } else if ((changed & 384) == 0) {
            mask |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            mask |= 3072;
        } else if ((changed & 3072) == 0) {
            mask |= composerImpl.changed(iconColor) ? 2048 : 1024;
        }
        if ((defaultBits & 16) != 0) {
            mask |= 24576;
        } else if ((24576 & changed) == 0) {
            mask |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the lower bit of each of the five slots. All five unchanged gives
        // 2+16+128+1024+8192 = 9362, so the body is skipped. A forced call (bit 0) or any
        // parameter reading different, such as favorite giving 4, breaks the match.
        if ((9363 & mask) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // Nothing is re-emitted, so the raw arguments are kept for the restart lambda;
            // defaults are resolved again on the next run because defaultBits is passed along
            // unchanged.
            modifier2 = modifier;
            enabled2 = enabled;
            iconColor2 = iconColor;
        } else {
            // Defaults are applied only on this path, after the skip test, so they never feed into
            // the change mask.
            if ((defaultBits & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaultBits & 4) != 0) {
                enabled = true;
            }
            if ((defaultBits & 8) != 0) {
                // iconColor becomes the tile's background fill below, not the star tint; both star
                // images use fixed theme colors instead.
                iconColor = Colors.instance.getInverseError();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796907682, mask, -1, "at.mobility.ui.compose.FavoriteButton (FavoriteButton.kt:30)");
            }
            // The same shape fills the background and then clips, so anything the click modifier
            // draws stays inside the same rounded corners.
            RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(Spacing.instance.getSmall());
            composerImpl.startReplaceableGroup(-1214963357);
            // Remembered once for this call site, so the click modifier receives the same
            // interaction source on every recomposition instead of a fresh one.
            Object value = composerImpl.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(value);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value;
            composerImpl.endReplaceableGroup();
            Modifier clickableModifier = Modifier.Companion;
            clickableModifier = app.compose.bridge.BackgroundKtBridge.background$default(clickableModifier, iconColor, shape, 0, null);
            clickableModifier = ClipKt.clip(clickableModifier, shape);
            // Mask 13 (bits 0, 2 and 3) marks the 0L and the two nulls as defaulted, so only
            // enabled, interactionSource and onClick are taken from here.
            clickableModifier = app.compose.bridge.UtilComposeKtBridge.debounceClickableSimple$default(clickableModifier, 0L, enabled, null, null, interactionSource, onClick, 13, null);
            // The caller's modifier is appended last with then(), so it applies inside the fixed
            // 48 dp, background, clip and click chain rather than wrapping it.
            Modifier composed = app.compose.bridge.SizeKtBridge.size(clickableModifier, DpKt.getDp(48)).then(modifier);
            Alignment alignment = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 6);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKey = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion layoutNodeInit = ComposeUiNode.Companion;
            Function0 factory = layoutNodeInit.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(composed);
            // The applier check, then createNode on first insertion or useNode when reusing, is
            // the standard emission of the Box's layout node; the measure policy and locals are
            // set on it right after.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Composer actualComposer = app.compose.bridge.UpdaterBridge.constructorImpl(composerImpl);
            app.compose.bridge.UpdaterBridge.set(actualComposer, measurePolicy, layoutNodeInit.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(actualComposer, localMap, layoutNodeInit.getSetResolvedCompositionLocals());
            Function2 it = layoutNodeInit.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, which avoids a redundant update on every recomposition.
            if (actualComposer.getInserting() || !Intrinsics.areEqual(actualComposer.rememberedValue(), compoundKey)) {
                actualComposer.updateRememberedValue(compoundKey);
                actualComposer.apply(compoundKey, it);
            }
            materializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each branch has its own replaceable group, so toggling favorite swaps one image
            // subtree for the other instead of patching it in place.
            if (favorite) {
                composerImpl.startReplaceableGroup(-741370052);
                ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_star, 0, null, 3, null), null, null, null, null, 0.0f, app.compose.bridge.ColorFilterBridge.tint$default(ColorFilter.Companion, Colors.instance.getOnPrimaryContainerAlt(), 0, 2, null), false, composerImpl, 1572864, 190);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-741194189);
                ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_star_outline, 0, null, 3, null), null, null, null, null, 0.0f, app.compose.bridge.ColorFilterBridge.tint$default(ColorFilter.Companion, Colors.instance.getTertiaryGlow(), 0, 2, null), false, composerImpl, 1572864, 190);
                composerImpl.endReplaceableGroup();
            }
            // These calls close the groups and the node opened above in reverse order; the nesting
            // must stay balanced or the composer's slot table is corrupted.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier;
            enabled2 = enabled;
            iconColor2 = iconColor;
        }
        // endRestartGroup can return null. When it does not, the lambda captures the resolved
        // modifier, enabled and iconColor together with the original changed and defaultBits.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            boolean enabled3 = enabled2;
            long iconColor3 = iconColor2;
            endRestartGroup.updateScope((restartComposer, restartChanged) -> FavoriteButtonUpdate(favorite, modifier3, enabled3, iconColor3, onClick, changed, defaultBits, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Re-runs FavoriteButton with bit 0 of changed set, which the skip test requires to be clear,
     * so the restarted call does not skip its body; restartChanged is not used.
     */
    public static final Unit FavoriteButtonUpdate(boolean favorite, Modifier modifier, boolean enabled, long iconColor, Function0 onClick, int changed, int defaultBits, Composer composer, int restartChanged) {
        FavoriteButton(favorite, modifier, enabled, iconColor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
