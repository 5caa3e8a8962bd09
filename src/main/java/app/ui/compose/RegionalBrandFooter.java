/*
 * Lays out a centered footer: a full-width column padded 16 dp top and bottom whose children sit 8
 * dp apart. Its first child is a 15 dp tall row with an optional icon and an optional logo 16 dp
 * apart; its second is the label in the label color and title text style. RegionalBrandFooter
 * follows the same restartable protocol as the image composables: it folds the four parameters'
 * change flags, may skip when none changed, resolves modifier and logo defaults and registers
 * lambdaRebuildRegionalBrandFooter to rerun it. The layout nodes are emitted by hand through the
 * composer, so every group and node start must be matched by an end in reverse order.
 */
package app.ui.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ticketing.Text;
import app.ticketing.UIImage;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class RegionalBrandFooter {
    /**
     * Restart entry called by the updateScope lambda at the end of RegionalBrandFooter; bit 0 is
     * ORed into changed before updateChangedFlags, and the trailing int is ignored.
     */
    public static final Unit lambdaRebuildRegionalBrandFooter(Text label, UIImage icon, Modifier modifier, UIImage logo, int changed, int defaults, Composer composer, int unused) {
        RegionalBrandFooter(label, icon, modifier, logo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots are label at bits 1–3, icon at 4–6, modifier at 7–9 and logo at 10–12, with defaults
     * bits 0–3 in the same order.
     */
    public static final void RegionalBrandFooter(final Text label, final UIImage icon, Modifier modifier, UIImage logo, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        UIImage logo2;
        int i;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerR = composer.startRestartGroup(-280989784);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (composerR.changed(label) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composerR.changed(icon) ? 32 : 16;
        }
        int i3 = defaults & 4;
        if (i3 != 0) {
            i |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            i |= composerR.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i4 = defaults & 8;
        if (i4 != 0) {
            i |= 3072;
            logo2 = logo;
        } else if ((changed & 3072) == 0) {
            logo2 = logo;
            i |= composerR.changed(logo2) ? 2048 : 1024;
        } else {
            logo2 = logo;
        }
        // 1171 keeps bit 0 and the low bit of each of the four slots; 1170 means the force bit is
        // clear and every slot is 2 or 6.
        if ((i & 1171) == 1170 && composerR.getSkipping()) {
            composerR.skipToGroupEnd();
        } else {
            // Only modifier and logo get default values here: an empty Modifier and no logo.
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                logo2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-280989784, i, -1, "at.mobility.ui.compose.RegionalBrandFooter (RegionalBrandFooter.kt:35)");
            }
            // fillMaxWidth keeps its default fraction (mask 1), and padding's mask 1 defaults its
            // first argument while the second is 16 dp.
            Modifier modifierK = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null), 0.0f, DpKt.getDp(16), 1, null);
            Arrangement.HorizontalOrVertical f_2VarN = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(8));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Outer column: image row above the label
            composerR.startReplaceableGroup(-483455358);
            // 54 is 48 | 6, so both arguments, arrangement and alignment, are flagged 6 for
            // columnMeasurePolicy.
            MeasurePolicy measurePolicyA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(f_2VarN, horizontalAlignment, composerR, 54);
            composerR.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is entered and are written into it below.
            int iA = ComposablesKt.getCurrentCompositeKeyHash(composerR, 0);
            CompositionLocalMap compositionLocalMapF = composerR.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructorA = nodeFactory.getConstructor();
            Function3 materializerB = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierK);
            // Node emission requires the composer's applier to be of type Applier; otherwise invalidApplier
            // is called.
            if (!(composerR.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerR.startReusableNode();
            // On first composition a new layout node is built; on recomposition the existing one
            // is reused.
            if (composerR.getInserting()) {
                composerR.createNode(constructorA);
            } else {
                composerR.useNode();
            }
            Composer composerA = app.compose.bridge.UpdaterBridge.constructorImpl(composerR);
            app.compose.bridge.UpdaterBridge.set(composerA, measurePolicyA, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composerA, compositionLocalMapF, nodeFactory.getSetResolvedCompositionLocals());
            Function2 function2B = nodeFactory.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the remembered one,
            // so unchanged recompositions skip that update.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iA))) {
                composerA.updateRememberedValue(Integer.valueOf(iA));
                composerA.apply(Integer.valueOf(iA), function2B);
            }
            // The materializer applies the column modifier (fill width and padding) to the node
            // before its children are emitted.
            materializerB.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerR), composerR, 0);
            composerR.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Arrangement.HorizontalOrVertical f_2VarN2 = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(16));
            Modifier.Companion companion = Modifier.Companion;
            // Row height is fixed at 15 dp, matching the icon and logo height.
            Modifier modifierI = app.compose.bridge.SizeKtBridge.height(companion, DpKt.getDp(15));
            // Inner row holding the optional icon and logo
            composerR.startReplaceableGroup(693286680);
            // Row children align to the top; flags 6 set the arrangement argument's slot to 6.
            MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(f_2VarN2, Alignment.Companion.getTop(), composerR, 6);
            composerR.startReplaceableGroup(-1323940314);
            int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composerR, 0);
            CompositionLocalMap compositionLocalMapF2 = composerR.getCurrentCompositionLocalMap();
            Function0 constructorA2 = nodeFactory.getConstructor();
            Function3 materializerB2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierI);
            if (!(composerR.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerR.startReusableNode();
            if (composerR.getInserting()) {
                composerR.createNode(constructorA2);
            } else {
                composerR.useNode();
            }
            Composer composerA2 = app.compose.bridge.UpdaterBridge.constructorImpl(composerR);
            app.compose.bridge.UpdaterBridge.set(composerA2, measurePolicyA2, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composerA2, compositionLocalMapF2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 function2B2 = nodeFactory.getSetCompositeKeyHash();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(iA2))) {
                composerA2.updateRememberedValue(Integer.valueOf(iA2));
                composerA2.apply(Integer.valueOf(iA2), function2B2);
            }
            materializerB2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerR), composerR, 0);
            composerR.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon and the logo each sit in their own replaceable group, so one being null
            // does not change the group structure of the other.
            composerR.startReplaceableGroup(65302313);
            if (icon != null) {
                // changed 48 sets the modifier slot to 6, and defaults 252 (bits 2–7) leave
                // description, alignment, scale, alpha, filter and aspect lock at Image's
                // defaults; the icon is a 15 dp square.
                ImageComposables.Image(icon, app.compose.bridge.SizeKtBridge.size(companion, DpKt.getDp(15)), null, null, null, 0.0f, null, false, composerR, 48, 252);
            }
            composerR.endReplaceableGroup();
            composerR.startReplaceableGroup(65306101);
            if (logo2 != null) {
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillHeight();
                // The logo is 15 dp tall and at least 15 dp wide, scaled with FillHeight. 24624
                // sets the modifier and content-scale slots to 6, and defaults 236 (bits 2, 3, 5,
                // 6, 7) leave the rest at Image's defaults.
                ImageComposables.Image(logo2, app.compose.bridge.SizeKtBridge.defaultMinSize$default(app.compose.bridge.SizeKtBridge.height(companion, DpKt.getDp(15)), DpKt.getDp(15), 0.0f, 2, null), null, null, contentScale, 0.0f, null, false, composerR, 24624, 236);
            }
            composerR.endReplaceableGroup();
            // Closing mirrors the opening: the row content group, then the row node, then the
            // row's two outer groups.
            composerR.endReplaceableGroup();
            composerR.endNode();
            composerR.endReplaceableGroup();
            composerR.endReplaceableGroup();
            // The label is the column's second child, below the row; i & 14 passes its own change
            // slot, and 3072 sets the color argument's slot to 6.
            TextKt.text(label, null, false, Colors.instance.getLabelText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.titleTextStyle(TextStyle.Companion), false, composerR, (i & 14) | 3072, 0, 393206);
            // Closes the column the same way: its content group, its node, then its two outer
            // groups.
            composerR.endReplaceableGroup();
            composerR.endNode();
            composerR.endReplaceableGroup();
            composerR.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScopeY = composerR.endRestartGroup();
        if (recomposeScopeY != null) {
            final Modifier modifier5 = modifier2;
            final UIImage logo3 = logo2;
            // Captures the resolved modifier and logo so the rerun draws the same footer; label
            // and icon are passed as received.
            recomposeScopeY.updateScope((nextComposer, flags) -> lambdaRebuildRegionalBrandFooter(label, icon, modifier5, logo3, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }
}
