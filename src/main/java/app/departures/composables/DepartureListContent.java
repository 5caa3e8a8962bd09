/*
 * Supplies the body of the departures card once data is available. With a non-empty list it shows
 * a full-width LazyColumn of at most the first three items, each keyed by its departure status and
 * drawn by DepartureItemContent with the onSelect callback. With an empty list it shows a
 * horizontally centered column holding an empty-state image and a no-departures message. The
 * generic four-argument invoke unboxes its arguments and forwards them to the typed invoke, which
 * picks the branch.
 */
package app.departures.composables;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.compose.GenericUiKt;
import app.ui.compose.ImageComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.stations.DepartureItemModel;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.station2.Departure;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.SkippableUpdaterBridge;

import app.compose.bridge.SizeKtBridge;

public final class DepartureListContent implements Function4 {
    /**
     * Callback that receives the Departure of a clicked row; it is also one of the keys of the
     * remembered list content.
     */
    public final Function1<? super Departure, Unit> $onSelect;

    public DepartureListContent(Function1<? super Departure, Unit> onSelect) {
        this.$onSelect = onSelect;
    }

    /**
     * Builds the LazyColumn items from only the first three entries: a list of five gives three
     * rows, and a list of two gives two. The key mapper, type mapper and row content all read this
     * same trimmed list, so every index the lazy list requests is within its size.
     */
    public static final Unit invoke$lambda$2$lambda$1(List sectionedData, Function1 onSelect, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List shownDepartures = CollectionsKt.take((Iterable) sectionedData, 3);
        Function1 keySelector = item -> invoke$lambda$2$lambda$1$lambda$0((DepartureItemModel) item);
        NoopSelector noopSelector = NoopSelector.INSTANCE;
        // Every row's content type is null through NoopSelector, and each row gets the trimmed
        // list and onSelect.
        $this$LazyColumn.items(shownDepartures.size(), new ItemKeyMapper(keySelector, shownDepartures), new ItemTypeMapper(noopSelector, shownDepartures), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DepartureItemContent(shownDepartures, onSelect)));
        return Unit.INSTANCE;
    }

    /**
     * Key selector: the lazy list identifies each row by the value of its departure status.
     */
    public static final Object invoke$lambda$2$lambda$1$lambda$0(DepartureItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDepartureStatus();
    }

    /**
     * The departures elements are DepartureItemModel instances, as the key selector and row
     * content cast them.
     */
    public final void invoke(ColumnScope $this$LoadableContent, final List departures, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$LoadableContent, "$this$LoadableContent");
        Intrinsics.checkNotNullParameter(departures, "departures");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(561451086, i, -1, "at.mobility.monitor.departuresWidget.StationDeparturesCard.<anonymous>.<anonymous>.<anonymous> (StationDeparturesCard.kt:87)");
        }
        // An empty list takes the empty-state branch, so the LazyColumn is never built with zero
        // items.
        if (!departures.isEmpty()) {
            composer.startReplaceableGroup(-1128838618);
            Modifier listModifier = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            composer.startReplaceableGroup(1071969291);
            // The LazyListScope lambda is rebuilt only when the list instance or the callback
            // changes. changedInstance compares by identity, so a new list object with equal
            // contents still forces a rebuild.
            boolean changed = composer.changedInstance(departures) | composer.changed(this.$onSelect);
            final Function1<? super Departure, Unit> function1 = this.$onSelect;
            Object rememberedContent = composer.rememberedValue();
            if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                rememberedContent = (Function1) scope -> invoke$lambda$2$lambda$1(departures, function1, (LazyListScope) scope);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            composer.endReplaceableGroup();
            // Only the modifier and the content lambda are supplied; the other LazyColumn
            // parameters keep their defaults.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, listContent, composer, 12582918, 382);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1128165732);
            // Empty state: a Column laid out from the top, with its children centered
            // horizontally.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The layout node is created while inserting and reused otherwise. Then its measure
            // policy, composition locals and modifier are applied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            UpdaterBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Empty-state artwork, followed by the localized no-departures message.
            ImageComposables.Image(ImageExtensionsKt.image$default(DrawableIds.artwork_blip_detail_empty, 0, null, 3, null), null, null, null, null, 0.0f, null, false, composer, 0, 254);
            GenericUiKt.GenericUiContent(null, null, TextViewKt.textResource(StringResourceIds.status_no_departures_found), null, 0, null, 0.0f, null, composer, 54, 248);
            // These calls close the content group, the node and the three outer groups in the
            // reverse order of their starts. The group structure requires every start to be
            // matched this way.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // The trace end mirrors the start above and runs after either branch.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the generic arguments and delegates to the typed invoke.
        invoke((ColumnScope) obj, (List) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
