/*
 * Compose UI that draws a list of Drawables as a row of 16 dp icons spaced 4 dp apart.
 * IndicatorIcons turns the caller's change bits into a dirty mask and skips when nothing changed.
 * Otherwise it emits one Row node with an Image per drawable. The restart lambda at the end lets
 * Compose rerun it with the same arguments.
 */
package app.routing.ui2;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import app.ui.painter.DrawablePainterUtils;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import android.graphics.drawable.Drawable;

import app.compose.bridge.SizeKtBridge;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

public abstract class IndicatorIconsKt {
    /**
     * An empty list still emits the empty row node.
     */
    public static final void IndicatorIcons(ImmutableList indicators, Modifier modifier, Composer composer, int changed, int defaults) {
        int flags;
        Intrinsics.checkNotNullParameter(indicators, "indicators");
        Composer composer2 = composer.startRestartGroup(-1086702057);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else {
            flags = changed;
            if ((changed & 6) == 0) {
                // indicators is always compared by identity here, so a new list holding the same
                // drawables counts as changed (4); the same list object gives 2.
                flags |= composer2.changedInstance(indicators) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            // modifier is compared by equality: 32 when changed, 16 when equal, and 48 when
            // omitted through defaults bit 1.
            flags |= composer2.changed(modifier) ? 32 : 16;
        }
        int dirty = flags;
        // The body is skipped only when bit 0 is clear and both parameters are marked unchanged.
        // Example: same list (2) and equal modifier (16) give 18, and 18 & 19 = 18, so the body
        // can be skipped. A new list (4) gives 20 & 19 = 16, and the body runs.
        if ((dirty & 19) != 18 || !composer2.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1086702057, dirty, -1, "at.mobility.routing.compose.routeResults.item.IndicatorIcons (IndicatorIcons.kt:17)");
            }
            // Spacing goes only between icons, so three icons take 3 × 16 + 2 × 4 = 56 dp of
            // width.
            Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(4));
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion generator = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 supplier = generator.getConstructor();
            // The caller's modifier is applied to the row node itself.
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new node is created on first composition; later passes reuse it and refresh its
            // measure policy, its composition locals and, when it differs, its key hash.
            if (composer2.getInserting()) {
                composer2.createNode(supplier);
            } else {
                composer2.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, generator.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, generator.getSetResolvedCompositionLocals());
            Function2 setHash = generator.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            content.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer2.startReplaceableGroup(1382273778);
            Iterator it = indicators.iterator();
            while (it.hasNext()) {
                // Each drawable is wrapped in a remembered painter and drawn at 16 dp with no
                // content description.
                ImageKt.Image(DrawablePainterUtils.rememberDrawablePainter((Drawable) it.next(), composer2, 0), null, SizeKtBridge.size(Modifier.Companion, DpKt.getDp(16)), null, null, 0.0f, null, composer2, 432, 120);
            }
            // Closes the loop group, the row content group, the row node and its two outer groups
            // in reverse order of opening.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output is kept as is.
            composer2.skipToGroupEnd();
        }
        final Modifier modifier2 = modifier;
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            // Registered so Compose can rerun this function later; changed | 1 in the lambda sets
            // the bit that defeats the skip test.
            recomposeScope.updateScope((nextComposer, force) -> IndicatorIcons$lambda$0(indicators, modifier2, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit IndicatorIcons$lambda$0(
            ImmutableList indicators,
            Modifier modifier,
            int changed,
            int defaults,
            Composer composer,
            int force) {
        IndicatorIcons(indicators, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
