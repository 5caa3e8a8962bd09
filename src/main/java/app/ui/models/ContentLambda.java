/*
 * Renders content wrapped for the bottom slot of BasicThreeLines: a top-arranged, start-aligned
 * column holding a 4 dp spacer above a vertically centred row. The stored Function3 runs inside
 * that row with RowScopeInstance as its receiver. The only state is the content passed at
 * construction. Each call first checks the composer's flags and skips the whole column when
 * nothing changed.
 */
package app.ui.models;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Implements Function2 so composableLambda can wrap it and ProvideTextStyle can take it as
 * content.
 */
public final class ContentLambda implements Function2 {
    /**
     * Row content, set once and read on every composition. It must be non-null, because invoke
     * calls it without a check whenever it does not skip.
     */
    public final kotlin.jvm.functions.Function3 content;

    public ContentLambda(kotlin.jvm.functions.Function3 content) {
        this.content = content;
    }

    /**
     * Skips when bit 0 of changed is clear, bit 1 marks the call as unchanged and the composer
     * allows skipping. Otherwise it emits the column, spacer and row.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(594510014, changed, -1,
                        "at.mobility.ui.epoxyModel.BasicThreeLines.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreeLinesComponentModel.kt:318)");
            }
            kotlin.jvm.functions.Function3 rowContent = content;
            // Column with no modifier, so it wraps its children. The spacer inside it gives the
            // bottom row its 4 dp gap from the row above.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangements.getTop();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnConstructor = node.getConstructor();
            kotlin.jvm.functions.Function3 columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(4)), composer, 6);
            androidx.compose.ui.Alignment.Vertical centerVertically = alignments.getCenterVertically();
            // Row centred vertically and arranged from the start edge, the only place the wrapped
            // content is composed.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangements.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowConstructor = node.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The content gets RowScopeInstance as its receiver, so it can use row modifiers on
            // its own children.
            rowContent.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
            // Closes the row's content group, node and two groups, then the column's content
            // group, node and two groups. The count must match the starts above or the composer's
            // group stack is misaligned.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Untyped entry the runtime calls. It unboxes the flags, forwards to the typed invoke and
        // returns Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
