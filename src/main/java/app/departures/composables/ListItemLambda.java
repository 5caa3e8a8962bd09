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

import graphics.ColorValues;

import androidx.compose.foundation.c_2;

import runtime.Applier;
import runtime.ApplierUtil;
import runtime.Composer;
import runtime.ComposerTrace;
import runtime.CompositionLocalMap;
import runtime.RecomposeHelper;
import runtime.Updater;

public final class ListItemLambda implements Function2 {
    public static final ListItemLambda INSTANCE = new ListItemLambda();

    public final void renderItems(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTrace.isTraceInProgress()) {
            ComposerTrace.traceEventStart(1154898709, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-4.<anonymous> (StationDeparturesCard.kt:186)");
        }
        // The background color is applied before the full-width fill, so the colored area spans
        // the full width.
        Modifier modifier$iv = androidx.compose.foundation.layout.f_2.f(c_2.d(Modifier.Companion, ColorValues.Companion.getBackgroundColor(), null, 2, (Object) null), 0.0F, 1, (Object) null);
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
        if (!($composer.getApplier() instanceof Applier)) {
            ApplierUtil.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer $this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3 = Updater.create($composer);
        Updater.set($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3, columnMeasurePolicy$iv, uiApplier$iv.getSetMeasurePolicy());
        Updater.set($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3, localMap$iv, uiApplier$iv.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash$iv = uiApplier$iv.getSetCompositeKeyHash();
        if ($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.getInserting() || !Intrinsics.areEqual($this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            $this$DepartureCardSingletons_u24lambda_u2d4_u24lambda_u2d3.apply(Integer.valueOf(compositeKeyHash$iv), (Function2) setCompositeKeyHash$iv);
        }
        materializerOf$iv.invoke(RecomposeHelper.wrap(RecomposeHelper.create($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnContentScope this_$iv = ColumnContentScope.INSTANCE;
        // This group key must differ from the one CardBodyLambda uses, since the two bodies are
        // otherwise identical.
        $composer.startReplaceableGroup(-1700692391);
        // Draws the same fixed sample departures as the card body, here over the background color.
        for (Departure it : StationDeparturesCardKt.getSampleDepartures()) {
            DepartureRowKt.DepartureRow(it, (Modifier) null, $composer, Departure.SIZE, 2);
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerTrace.isTraceInProgress()) {
            ComposerTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderItems((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
