package app.departures.composables;

import ui.Alignment;
import ui.Modifier;

import app.station2.Departure;

import measure.LayoutApplier;
import measure.MeasurePolicy;

import coroutines.Unit;

import layout.Arrangement;
import layout.BoxMeasurement;
import layout.ColumnContentScope;

import node.UiNode;

import functions.ClickAction;
import functions.ComposableFunction3;
import functions.Function2;

import checks.Intrinsics;

import runtime.Applier;
import runtime.ApplierUtil;
import runtime.Composer;
import runtime.ComposerTrace;
import runtime.CompositionLocalMap;
import runtime.RecomposeHelper;
import runtime.Updater;

public final class CardBodyLambda implements Function2 {
    public static final CardBodyLambda INSTANCE = new CardBodyLambda();

    public final void renderBody(Composer $composer, int $changed) {
        // Bits 0-1 of $changed equal to 2 mean no parameter changed, so recomposition may skip the
        // whole group.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTrace.isTraceInProgress()) {
            ComposerTrace.traceEventStart(-314430696, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-1.<anonymous> (StationDeparturesCard.kt:108)");
        }
        // Fills the available width; the trailing 1 is a default mask and the fraction argument
        // goes unused.
        Modifier modifier$iv = androidx.compose.foundation.layout.f_2.f(Modifier.Companion, 0.0F, 1, (Object) null);
        // Every startReplaceableGroup below must be matched by an endReplaceableGroup in reverse
        // order, or the slot table is corrupted.
        $composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical vertical$iv = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getStart();
        MeasurePolicy columnMeasurePolicy$iv = BoxMeasurement.columnMeasurePolicy(vertical$iv, horizontalAlignment$iv, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash$iv = ApplierUtil.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        UiNode.Companion uiApplier$iv = UiNode.Companion;
        ClickAction factory$iv = uiApplier$iv.getConstructor();
        ComposableFunction3 materializerOf$iv = LayoutApplier.materializerOf(modifier$iv);
        // Node creation below only works with this applier type; anything else fails here before a
        // node is touched.
        if (!($composer.getApplier() instanceof Applier)) {
            ApplierUtil.invalidApplier();
        }
        // On first composition a new column node is created; on recomposition the existing one is
        // reused.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer $this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0 = Updater.create($composer);
        Updater.set($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0, columnMeasurePolicy$iv, uiApplier$iv.getSetMeasurePolicy());
        Updater.set($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0, localMap$iv, uiApplier$iv.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash$iv = uiApplier$iv.getSetCompositeKeyHash();
        // The key hash is written to the node only on insert or when it differs from the
        // remembered value, so unchanged recompositions skip the apply.
        if ($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.getInserting() || !Intrinsics.areEqual($this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            $this$DepartureCardSingletons_u24lambda_u2d1_u24lambda_u2d0.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv);
        }
        materializerOf$iv.invoke(RecomposeHelper.wrap(RecomposeHelper.create($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnContentScope this_$iv = ColumnContentScope.INSTANCE;
        $composer.startReplaceableGroup(-290649137);
        // Shows a fixed sample list of departures as placeholder rows.
        for (Departure it : StationDeparturesCardKt.getSampleDepartures()) {
            DepartureRowKt.DepartureRow(it, (Modifier) null, $composer, Departure.SIZE, 2);
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Closes the node opened by startReusableNode, and must come after the content groups end.
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Closes the trace event only when one was started above.
        if (ComposerTrace.isTraceInProgress()) {
            ComposerTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderBody((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
