/*
 * Draws a selectable rounded chip with a label and icon and, when the chip is selected and the
 * checkmark is enabled, a small check badge at its top end. ProviderChip composes an outer box
 * holding an inner box that is bordered, clipped and contains the clickable Chip, followed by the
 * optional badge aligned within the outer box. ProviderChip$lambda$1 re-enters it on restart with
 * bit 0 of changed set. Parameters left unset default to Modifier.Companion, not selected, and
 * checkmark shown.
 */
package app.ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources.ColorRes;
import app.resources2.DrawableIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.foundation.BorderKt;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.style.Colors;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.BorderKtBridge;
import app.compose.bridge.OffsetKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

public abstract class ProviderChipKt {
    /**
     * The slots in changed and dirty are: label from bit 1, icon from bit 4, modifier from bit 7,
     * isSelected from bit 10, showCheckmark from bit 13 and onClick from bit 16, with 4 for
     * changed and 2 for unchanged. The defaults bits 1 to 32 mark the parameters in that order.
     * There is no startDefaults block here, so defaults are resolved on every pass that is not
     * skipped.
     */
    public static final void ProviderChip(final Text label, final UIImage icon, Modifier modifier, boolean isSelected, boolean showCheckmark, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        boolean selected;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartGroup = composer.startRestartGroup(638654023);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // label is compared by value. A defaulted label slot is set to 6 without asking the
            // composer.
            dirty = changed | (restartGroup.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(icon) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(modifier) ? 256 : 128;
        }
        int defaultSelected = defaults & 8;
        if (defaultSelected != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartGroup.changed(isSelected) ? 2048 : 1024;
        }
        int defaultShowCheckmark = defaults & 16;
        if (defaultShowCheckmark != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.changed(showCheckmark) ? 16384 : 8192;
        }
        int flags = dirty;
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((changed & 196608) == 0) {
            flags |= restartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        // This is the same skip test as in GroupedBanner: bit 0 clear and the low bit of each slot
        // set. For example, toggling isSelected puts 2048 in its slot, bit 1024 stays clear, and
        // the chip is redrawn.
        if ((74899 & flags) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
            selected = isSelected;
        } else {
            modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier;
            selected = defaultSelected != 0 ? false : isSelected;
            // showCheckmark defaults to true, so a selected chip shows the badge unless the caller
            // turns it off.
            if (defaultShowCheckmark != 0) {
                showCheckmark = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(638654023, flags, -1, "at.mobility.ui.compose.ProviderChip (ProviderChip.kt:36)");
            }
            // The same 20dp corner shape is used for both the border and the clip of the inner
            // box.
            RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(20));
            Modifier modifier3 = modifier2;
            restartGroup.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            // The outer box is aligned top-start, and its own modifier is the bare
            // Modifier.Companion. The caller's modifier goes to the inner box instead, while the
            // badge is aligned within the outer box.
            MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            // This is the node emission sequence: applier check, create or reuse the node, set the
            // measure policy, composition locals and key hash, then materialise the modifier. The
            // same steps repeat below for the inner box.
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Composer updater = UpdaterBridge.constructorImpl(restartGroup);
            UpdaterBridge.set(updater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // Store the key hash only when the node is new or the hash changed
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            materializer.invoke(SkippableUpdaterBridge.boxImpl(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // With the checkmark enabled, the caller's modifier gets 4dp of vertical padding; mask
            // 1 leaves the horizontal padding at its default.
            Modifier padded = showCheckmark ? PaddingKtBridge.padding$default(modifier3, 0.0f, DpKt.getDp(4), 1, null) : modifier3;
            float borderWidth = 1;
            // Adds a 1dp border, in secondary when selected and secondaryFixed otherwise, then
            // clips to the same shape. The background for a selected chip is chained after the
            // clip, so it is confined to the rounded shape.
            Modifier chipModifier = ClipKt.clip(BorderKtBridge.border(padded, DpKt.getDp(borderWidth), selected ? Colors.instance.getSecondary() : Colors.instance.getSecondaryFixed(), shape), shape);
            if (selected) {
                chipModifier = BackgroundKtBridge.background$default(chipModifier, Colors.instance.getErrorContainer(), null, 2, null);
            }
            restartGroup.startReplaceableGroup(733328855);
            MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap2 = restartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            // The inner box materialises chipModifier, so the padding, border, clip and background
            // all belong to it.
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(chipModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor2);
            } else {
                restartGroup.useNode();
            }
            Composer updater2 = UpdaterBridge.constructorImpl(restartGroup);
            UpdaterBridge.set(updater2, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            materializer2.invoke(SkippableUpdaterBridge.boxImpl(restartGroup), restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            // The Chip is made clickable through onClick with 4dp padding, gets errorContainer as
            // its colour when selected and unspecified otherwise, and receives 0dp as its sixth
            // argument. The flags forward the label slot (bits 1 to 3) and the icon slot (bits 4
            // to 6). 196608 marks the sixth slot, and defaults 16 covers the null fifth argument.
            ChipKt.Chip(label, icon, PaddingKtBridge.padding(UtilComposeKt.clickable$default(companion, 0L, false, null, null, null, onClick, 31, null), DpKt.getDp(4)), selected ? Colors.instance.getErrorContainer() : Colors.instance.getUnspecified(), null, DpKt.getDp(0), restartGroup, (flags & 14) | 196608 | (flags & 112), 16);
            // Closes the inner content group, the inner node and its two groups before the badge,
            // because the badge belongs to the outer box.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            // The badge gets its own replaceable group, so the groups stay aligned whether or not
            // the badge is drawn.
            restartGroup.startReplaceableGroup(-1662563730);
            // Check badge shown on a selected chip
            if (showCheckmark && selected) {
                // The check drawable is tinted white, aligned to the outer box's top end and
                // shifted 14dp toward the start.
                UIImage withTint = ImageExtensionsKt.drawableImage$default(DrawableIds.feature_summary_check, 0, null, 3, null).withTint(ColorRes.white, UIImage.TintMode.TINT);
                Modifier badgeModifier = OffsetKtBridge.offset(boxScope.align(companion, Alignment.Companion.getTopEnd()), DpKt.getDp(-14), DpKt.getDp(0));
                float badgeSize = 10;
                // The modifiers are applied in this order: a secondary background with 10dp
                // corners, a size of 10dp, then 1dp of padding (the border width value reused).
                // The tick is therefore drawn within 10 − 2 = 8dp.
                ImageComposables.Image(withTint, PaddingKtBridge.padding(SizeKtBridge.size(BackgroundKtBridge.background(badgeModifier, Colors.instance.getSecondary(), app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(badgeSize))), DpKt.getDp(badgeSize)), DpKt.getDp(borderWidth)), null, null, null, 0.0f, null, false, restartGroup, 0, 252);
            }
            // Closes the badge group, then the outer content group, the outer node and its two
            // groups, in reverse order of opening.
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda with the resolved modifier, selection state and checkmark
        // flag.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier2;
            final boolean scopeSelected = selected;
            final boolean scopeShowCheckmark = showCheckmark;
            scope.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit result;
                    result = ProviderChipKt.ProviderChip$lambda$1(label, icon, scopeModifier, scopeSelected, scopeShowCheckmark, onClick, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                    return result;
                }
            });
        }
    }

    /**
     * Restart entry point. It re-invokes ProviderChip with changed | 1, passed through
     * updateChangedFlags, and with the original defaults mask.
     */
    public static final Unit ProviderChip$lambda$1(Text label, UIImage icon, Modifier modifier, boolean isSelected, boolean showCheckmark, Function0 onClick, int changed, int defaults, Composer composer, int recomposeFlags) {
        ProviderChip(label, icon, modifier, isSelected, showCheckmark, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
