/*
 * Composes one selectable option as a clickable card. The card holds a radio button showing
 * selected, next to a column with the option's label, an optional right label pushed to the row's
 * end, and an optional sub label underneath. renderSelectionItem works out which arguments changed
 * and fills in defaults. It passes the card content as a remembered composable lambda whose method
 * a emits nested Row, Column and Row layout nodes directly. The radio button has no click handler,
 * so taps anywhere on the card go to onClick. A restart lambda re-enters the function with the
 * same option and selection when its scope is invalidated, and noOp backs the default click
 * handler.
 */
package app.ui.compose;

import app.model.PrireMexOption;

import app.ticketing.Text;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.style.Colors;

import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.RadioButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class PrireMexItemKt {
    /**
     * defaults bit 2 marks modifier as omitted and bit 3 marks onClick; bits 0 and 1 only mark
     * those parameters static in the change mask.
     */
    public static final void renderSelectionItem(PrireMexOption prireMexOption, boolean selected, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        Modifier modifier2 = modifier;
        Function0 onClick2 = onClick;
        // Throws before any group is started, so a null option never leaves the composer with an
        // open group.
        Intrinsics.checkNotNullParameter(prireMexOption, "prireMexOption");
        Composer restartComposer = composer.startRestartGroup(1954517755);
        // The 8 bit in changed picks the comparison for the option: without it composer.changed
        // compares by equality, with it changedInstance compares by reference. The result is 2 for
        // unchanged, 4 for changed and 6 for static.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? restartComposer.changed(prireMexOption) : restartComposer.changedInstance(prireMexOption)) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // onClick is compared by reference, so a new lambda instance counts as changed even if
            // it behaves the same.
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 and the low state bit of each of the four parameters (2, 16, 128,
        // 1024). The test equals 1170 only when all four are unchanged or static and no forced
        // recomposition is flagged.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                // Without a click handler, a remembered no-op is used.
                restartComposer.startReplaceableGroup(-1311222640);
                // On first composition this returns the Empty sentinel and the lambda is stored;
                // later passes get the same instance back, so the reference check on onClick sees
                // no change.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOp();
                    restartComposer.updateRememberedValue(remembered);
                }
                onClick2 = (Function0) remembered;
                restartComposer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1954517755, dirty, -1, "at.mobility.ui.compose.PrireMexItem (PrireMexItem.kt:33)");
            }
            // Both may be null; a null value leaves out the right label or the sub label.
            Text rightLabel = prireMexOption.getRightLabel();
            Text subLabel = prireMexOption.getSubLabel();
            // The 16dp side and 10dp top insets come before the caller's modifier, so they stay
            // outside whatever the caller adds. The mask 8 leaves the bottom inset at its default.
            Modifier cardModifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), DpKt.getDp(10), DpKt.getDp(16), 0.0f, 8, null).then(modifier2);
            CardElevation elevation = app.compose.bridge.CardDefaultsBridge.cardElevation(DpKt.getDp(1), restartComposer, 6);
            // Card gets onClick2 as its click handler, so a tap anywhere on the card fires it.
            // composableLambda keeps the content block under its key, so Card receives the same
            // lambda instance on each pass while its body is updated.
            CardKt.Card(onClick2, cardModifier, false, app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10)), null, elevation, null, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -303586256, true, new Function3() {
                // Runs inside Card with Card's composer, not restartComposer, and builds the
                // card's whole inner layout.
                public final void a(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // When the flags show no forced recomposition and unchanged input, and the
                    // composer allows skipping, it jumps past the stored content.
                    if ((cardChanged & 17) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-303586256, cardChanged, -1, "at.mobility.ui.compose.PrireMexItem.<anonymous> (PrireMexItem.kt:44)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // Background is applied before padding, so the card colour fills the whole
                        // row, including the 16dp inset.
                        Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.BackgroundKtBridge.background$default(companion, Colors.instance.getCardBackground(), null, 2, null), DpKt.getDp(16));
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Puts 4dp between the radio button and the text column.
                        Arrangement.HorizontalOrVertical rowSpacing = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(4));
                        cardComposer.startReplaceableGroup(693286680);
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, alignment.getTop(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 rowFactory = node.getConstructor();
                        // The materializer applies rowModifier to the node once the policy,
                        // composition locals and key hash have been set below.
                        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        // Same node emission as the other layouts: a wrong applier throws,
                        // inserting creates a node, and otherwise the existing node is reused.
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(rowFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                        // Pushes the key hash to the node only when inserting or when it changed
                        // since the last pass.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A null click handler makes the radio button only show state; the
                        // selection changes only through the card's onClick.
                        RadioButtonKt.RadioButton(selected, null, null, false, null, null, cardComposer, 48, 60);
                        // The column takes the width left after the radio button and spacing,
                        // which gives the label row a bounded width to share.
                        Modifier columnModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null);
                        // Puts 8dp between the label row and the sub label.
                        Arrangement.HorizontalOrVertical columnSpacing = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(8));
                        cardComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, alignment.getStart(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                        Function0 columnFactory = node.getConstructor();
                        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // A third layout, a Row with no modifier of its own, holds the label and
                        // the optional right label.
                        cardComposer.startReplaceableGroup(693286680);
                        // Label row using arrangement.getStart() and a weighted label, so the right label
                        // is pushed to the end edge.
                        MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int labelRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap labelRowLocals = cardComposer.getCurrentCompositionLocalMap();
                        Function0 labelRowFactory = node.getConstructor();
                        Function3 labelRowContent = LayoutKt.modifierMaterializerOf(companion);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(labelRowFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer labelRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(labelRowUpdater, labelRowPolicy, node.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(labelRowUpdater, labelRowLocals, node.getSetResolvedCompositionLocals());
                        Function2 labelRowSetKeyHash = node.getSetCompositeKeyHash();
                        if (labelRowUpdater.getInserting() || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowKeyHash)) {
                            labelRowUpdater.updateRememberedValue(labelRowKeyHash);
                            labelRowUpdater.apply(labelRowKeyHash, labelRowSetKeyHash);
                        }
                        labelRowContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        // Unlike rightLabel and subLabel, the main label is always shown.
                        Text label = prireMexOption.getLabel();
                        TextStyle.Companion textStyles = TextStyle.Companion;
                        TextStyle labelStyle = TextStylesKt.primaryLabelStyle(textStyles);
                        // Weighted children are measured after unweighted ones, so the right label
                        // gets its width first and the main label takes what is left.
                        AppTextKt.AppText(label, app.compose.bridge.RowScopeBridge.weight$default(rowScope, companion, 1.0f, false, 2, null), false, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, null, null, labelStyle, false, cardComposer, 0, 0, 393212);
                        // This group keeps slot positions stable whether or not the right label is
                        // emitted.
                        cardComposer.startReplaceableGroup(1489562735);
                        if (rightLabel != null) {
                            // No modifier is passed, so the right label takes only its own width.
                            AppTextKt.AppText(rightLabel, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                    null, TextStylesKt.rightLabelStyle(textStyles), false, cardComposer, 0, 0, 393214);
                        }
                        // Closes, in order, the right label group, the label row content group,
                        // the label row node and its two layout groups.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        // The sub label sits under the label row at full column width and is left
                        // out entirely when subLabel is null.
                        cardComposer.startReplaceableGroup(-2137044897);
                        if (subLabel != null) {
                            TextStyle subLabelStyle = TextStylesKt.subLabelStyle(textStyles);
                            AppTextKt.AppText(subLabel, app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, null, null, subLabelStyle, false, cardComposer, 48, 0, 393212);
                        }
                        // The remaining end calls close the sub label group, then the column's
                        // content group, node and layout groups, then the outer row's content
                        // group, node and layout groups. They must mirror the start calls exactly.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                    // Card calls this with its ColumnScope, its composer and boxed flags; the
                    // flags are unboxed through Number.
                    a((ColumnScope) scope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, (dirty >> 9) & 14 | 100663296, 212);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, modifier2 and onClick2 still hold the incoming arguments for the
            // restart lambda.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            Function0 finalOnClick = onClick2;
            // Re-invokes with modifier2 and onClick2 but the original defaults, so omitted
            // arguments are resolved again and the remembered no-op comes back from the slot
            // table.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> renderSelectionItem$lambda$4(prireMexOption, selected, finalModifier, finalOnClick, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Default click handler: does nothing and returns Unit.
     */
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final Unit renderSelectionItem$lambda$4(PrireMexOption prireMexOption, boolean selected, Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        // Bit 0 forces the restarted call past the skip check.
        renderSelectionItem(prireMexOption, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
