/*
 * Draws a full-width column filled with the Colors background, with one DepartureRow for each
 * sample departure from StationDeparturesCardKt. invoke unboxes the Composer and the changed mask
 * into renderItems. Apart from the background modifier and the inner group key, the layout steps
 * match CardBodyLambda. INSTANCE is wrapped as DepartureCardSingletons.listItemComposable.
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

import ui.style.Colors;

import app.compose.bridge.BackgroundKtBridge;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.Updater;

import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.SizeKtBridge;

public final class ListItemLambda implements Function2 {
    public static final ListItemLambda INSTANCE = new ListItemLambda();

    public final void renderItems(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping.
        // $changed 0 always renders.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the one DepartureCardSingletons uses for this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1154898709, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-4.<anonymous> (StationDeparturesCard.kt:186)");
        }
        // background$default with mask 2 leaves its shape argument at the default, so the null is
        // not used. fillMaxWidth is chained after the background, and its mask 1 defaults the
        // fraction.
        Modifier modifier$iv = SizeKtBridge.fillMaxWidth$default(BackgroundKtBridge.background$default(Modifier.Companion, Colors.INSTANCE.getBackground(), null, 2, (Object) null), 0.0F, 1, (Object) null);
        // Each group opened here is closed in reverse order after endNode, so starts and ends must
        // stay paired.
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
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // Creates the layout node on first composition and reuses it on recomposition. endNode
        // closes both paths.
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer $this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3 = UpdaterBridge.constructorImpl($composer);
        UpdaterBridge.set($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3, columnMeasurePolicy$iv, uiApplier$iv.getSetMeasurePolicy());
        UpdaterBridge.set($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3, localMap$iv, uiApplier$iv.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = uiApplier$iv.getSetCompositeKeyHash();
        // Applies the key hash only when inserting or when it differs from the remembered one. For
        // example, remembered 5 and current 5 does nothing.
        if ($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.getInserting() || !Intrinsics.areEqual($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            $this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.apply(Integer.valueOf(compositeKeyHash$iv), (Function2) setCompositeKeyHash$iv);
        }
        // Applies the background and width modifier to the node before the rows are emitted.
        materializerOf$iv.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance this_$iv = ColumnScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(-1700692391);
        for (Departure it : StationDeparturesCardKt.getSampleDepartures()) {
            // The trailing 2 marks the modifier as defaulted, so the null is ignored.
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
        renderItems((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
