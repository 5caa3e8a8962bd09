/*
 * Draws a full-width column, aligned to the top and start, with one DepartureRow for each entry of
 * StationDeparturesCardKt.getSampleDepartures(). invoke unboxes the Composer and the changed mask
 * and hands them to renderBody. The single INSTANCE is wrapped as
 * DepartureCardSingletons.cardBodyComposable, which LoadableContentLambda passes to
 * provideRedactionMode. renderBody opens groups and a layout node, and it must close all of them
 * in reverse order before it returns.
 */
package app.departures.composables;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.station2.Departure;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.Updater;

import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.SizeKtBridge;

public final class CardBodyLambda implements Function2 {
    public static final CardBodyLambda INSTANCE = new CardBodyLambda();

    public final void renderBody(Composer $composer, int $changed) {
        // Skips all work only when the low two bits of $changed equal 2 and the composer allows
        // skipping. For example, $changed 2 while skipping jumps to the group end, and $changed 0
        // always renders.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are guarded by the same check. The key must match the one
        // DepartureCardSingletons uses to wrap this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-314430696, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-1.<anonymous> (StationDeparturesCard.kt:108)");
        }
        // The mask 1 marks fraction as defaulted, so the 0.0F is ignored and the column spans the
        // full width.
        Modifier modifier$iv = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null);
        // Each startReplaceableGroup is closed by an endReplaceableGroup in reverse order after
        // endNode. Adding or removing one without its partner breaks the composition's group
        // structure.
        $composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical vertical$iv = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getStart();
        MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(vertical$iv, horizontalAlignment$iv, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiApplier$iv = ComposeUiNode.Companion;
        Function0 factory$iv = uiApplier$iv.getConstructor();
        Function3 materializerOf$iv = LayoutKt.modifierMaterializerOf(modifier$iv);
        // invalidApplier reports the mismatch before any node is created.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a new layout node is built from the factory, and on recomposition
        // the existing node is reused. endNode closes either case.
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer $this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0 = UpdaterBridge.constructorImpl($composer);
        UpdaterBridge.set($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0, columnMeasurePolicy$iv, uiApplier$iv.getSetMeasurePolicy());
        UpdaterBridge.set($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0, localMap$iv, uiApplier$iv.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = uiApplier$iv.getSetCompositeKeyHash();
        // The key hash is stored and applied only when inserting or when it differs from the
        // remembered value. For example, remembered 7 and current 7 skips the apply, while current
        // 9 stores and applies 9.
        if ($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.getInserting() || !Intrinsics.areEqual($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            $this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv);
        }
        // Applies the full-width modifier to the node before the rows are emitted.
        materializerOf$iv.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance this_$iv = ColumnScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(-290649137);
        for (Departure it : StationDeparturesCardKt.getSampleDepartures()) {
            // The trailing 2 marks the modifier argument as defaulted, so the null is not used as
            // a modifier.
            DepartureRowKt.DepartureRow(it, (Modifier) null, $composer, Departure.$stable, 2);
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderBody((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
