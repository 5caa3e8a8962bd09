/*
 * Builds a three-row content layout with Compose and binds two View-based pieces. BasicThreeLines
 * lays out an optional animated leading box, then a column made of a title-styled top row with
 * optional trailing content, a body-styled middle row and an optional animated bottom row.
 * recomposeBasicThreeLines is the restart entry the composer calls to rerun it with the same
 * arguments. bindState pushes an ImageButtonState onto an ImageButtonSelectable and routes taps
 * through onStateClick. bindItemViews rebuilds a container of KeyValueView rows from a list of
 * Field values, and the Compose and View functions share no state.
 */
package app.ui.models;

import androidx.compose.ui.Modifier;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.ui.compose.TextKt;
import app.ui.compose.ValueHolder;

import app.ui.binding2.ThreeLinesComponentBinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.SizeKt;

import at.mobility.resources.widget.ImageButtonSelectable;
import at.mobility.ui.widget.KeyValueView;

import app.resources.Field;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

import ui.style.TextStylesKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

/**
 * Holds only static functions, so callers use it without creating an instance.
 */
public abstract class BasicThreeLinesKt {

    /**
     * Composable entry. topRowContent and middleRowContent must be non-null, while leadingContent,
     * trailingContent and bottomRowContent may be null, which hides that slot. changed carries the
     * caller's per-parameter flags. defaults has one bit per parameter in declaration order (1
     * modifier, 2 leading, 4 top row, 8 trailing, 0x10 middle row, 0x20 bottom row) and marks
     * arguments that were omitted. Only an omitted modifier gets a replacement value,
     * Modifier.Companion.
     */
    public static final void BasicThreeLines(Modifier modifier, Function2 leadingContent, kotlin.jvm.functions.Function3 topRowContent,
            Function2 trailingContent, kotlin.jvm.functions.Function3 middleRowContent, kotlin.jvm.functions.Function3 bottomRowContent, Composer composer, int changed,
            int defaults) {
        Function2 leading = leadingContent;
        kotlin.jvm.functions.Function3 bottomRow = bottomRowContent;
        // dirty starts as the caller's flags and gains a 2-bit field per parameter: the low bit
        // means unchanged since the last composition, the high bit means changed, and both bits
        // mean defaulted. The fields sit at bits 1-2 for the modifier, 4-5 leading, 7-8 top row,
        // 10-11 trailing, 13-14 middle row and 16-17 bottom row.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topRowContent, "topRow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(middleRowContent, "middleRow");
        // Opens the restart group that endRestartGroup closes at the end of this method on both
        // the skip path and the compose path. All emission below goes through the returned
        // composer.
        Composer group = composer.startRestartGroup(-1993736911);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Reached only when the caller left the modifier's field empty. group.changed compares
            // the argument with the value stored from the previous composition, so an equal
            // modifier yields 2 and a different one yields 4.
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedInstance compares by reference, so a fresh lambda instance counts as changed
            // even if it behaves the same. The same test repeats below for the top row, trailing,
            // middle row and bottom row slots.
            dirty |= group.changedInstance(leadingContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(topRowContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changedInstance(trailingContent) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.changedInstance(middleRowContent) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= group.changedInstance(bottomRowContent) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low "unchanged" bit of each of the six fields. The body
        // is skipped only when all six low bits are set, bit 0 is clear and the composer allows
        // skipping. Example: a new trailingContent lambda puts 2048 into bits 10-11, leaving bit
        // 10 clear, so the masked value differs from 74898 and the whole layout is composed again.
        if ((0x12493 & dirty) == 74898 && group.getSkipping()) {
            // Reuses everything recorded last time. currentModifier keeps the raw argument on this
            // path, but the restart lambda also passes defaults, so an omitted modifier is
            // resolved again on the next run.
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Trace calls are paired: this start and the traceEventEnd at the end of the else
            // branch use the same isTraceInProgress guard.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1993736911, dirty, -1,
                        "at.mobility.ui.epoxyModel.BasicThreeLines (ThreeLinesComponentModel.kt:246)");
            }
            // Root row modifier, chained after the caller's modifier: fill the available width,
            // keep at least 65 dp of height with no maximum, then add 16 dp and 8 dp padding.
            // Because padding comes after heightIn, the 65 dp minimum includes the padding rather
            // than adding to it.
            Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.SizeKtBridge.heightIn$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(currentModifier, 0.0F, 1, null),
                    androidx.compose.ui.unit.DpKt.getDp(65), 0.0F, 2, null), androidx.compose.ui.unit.DpKt.getDp(16), androidx.compose.ui.unit.DpKt.getDp(8));
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignments.getCenterVertically();
            // Root row: children start at the leading edge and are centred vertically. Every
            // layout below repeats the same emission steps. It takes the measure policy, composite
            // key hash and composition locals, starts a reusable node, and creates it when
            // inserting or steps onto the existing one otherwise. Then it writes policy and
            // locals, writes the key hash, materializes the modifier, runs the children, and
            // closes the node and its groups in reverse order.
            group.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangements.getStart(), rowAlignment, group, 48);
            group.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowConstructor = node.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            // Nodes may only be emitted into an applier of the expected type; anything else fails
            // through ComposablesKt.invalidApplier().
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // createNode is only valid while the composer is inserting. On recomposition useNode
            // moves onto the node built earlier, so layout state on that node survives.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowConstructor);
            } else {
                group.useNode();
            }
            Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(group);
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a node update on every recomposition.
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // Applies rowModifier to the node after policy and locals are set and before any child
            // is emitted.
            rowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(group), group, 0);
            group.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The leading slot enters by fading, scaling and expanding horizontally from the start
            // edge, and exits the reverse way. The column to its right therefore moves as the
            // slot's width grows or shrinks.
            androidx.compose.animation.EnterTransition leadingEnter = app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0F, 3, null)
                    .plus(app.compose.bridge.EnterExitTransitionKtBridge.scaleIn$default(null, 0.0F, 0L, 7, null))
                    .plus(app.compose.bridge.EnterExitTransitionKtBridge.expandHorizontally$default(null, alignments.getStart(), false, null, 13, null));
            androidx.compose.animation.ExitTransition leadingExit = app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0F, 3, null)
                    .plus(app.compose.bridge.EnterExitTransitionKtBridge.scaleOut$default(null, 0.0F, 0L, 7, null))
                    .plus(app.compose.bridge.EnterExitTransitionKtBridge.shrinkHorizontally$default(null, alignments.getStart(), false, null, 13, null));
            // Combines the leading field of dirty with constant bits. The content lambda below
            // only reads it shifted right by 3.
            int leadingChanged = dirty & 0x70 | 0xd86;
            group.startReplaceableGroup(1267746804);
            group.startReplaceableGroup(-204169657);
            // The holder is remembered inside its own group, so it outlives each recomposition. On
            // first composition the slot reads as the empty marker and a holder with no value is
            // stored.
            Object leadingCached = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (leadingCached == composerCompanion.getEmpty()) {
                leadingCached = new ValueHolder(null, 1, null);
                group.updateRememberedValue(leadingCached);
            }
            ValueHolder leadingHolder = (ValueHolder) leadingCached;
            group.endReplaceableGroup();
            // Keep the last leading content while it animates out.
            leadingHolder.setValue(leadingContent == null ? leadingHolder.getValue() : leading);
            // Visibility follows the argument, not the holder. A null leadingContent starts the
            // exit animation while the holder still supplies the old content. If no non-null
            // leading content has ever been passed, the holder stays empty and nothing is drawn.
            boolean leadingVisible = leadingContent != null;
            // Content run inside AnimatedVisibility. When the holder has a value, it emits a
            // top-aligned row holding an 80 by 60 dp centred box with the leading content,
            // followed by an 8 dp gap.
            androidx.compose.runtime.internal.ComposableLambda leadingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 77751500, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(androidx.compose.animation.AnimatedVisibilityScope $this$AnimatedVisibility, Composer leadingComposer, int leadingChangedFlags) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(77751500, leadingChangedFlags, -1,
                                "at.mobility.ui.compose.AnimatedValueVisibility.<anonymous> (AnimatedValueVisibility.kt:56)");
                    }
                    Object value = leadingHolder.getValue();
                    // value is null only before any non-null leading content has arrived, because
                    // a null argument never overwrites the holder.
                    if (value != null) {
                        int contentChanged = leadingChanged >> 3;
                        Function2 content = (Function2) value;
                        leadingComposer.startReplaceableGroup(-1066105092);
                        leadingComposer.startReplaceableGroup(693286680);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.ui.Alignment.Companion innerAlignments = androidx.compose.ui.Alignment.Companion;
                        androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontal, innerAlignments.getTop(), leadingComposer, 0);
                        leadingComposer.startReplaceableGroup(-1323940314);
                        int innerRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(leadingComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap innerRowLocals = leadingComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 innerRowConstructor = innerNode.getConstructor();
                        kotlin.jvm.functions.Function3 innerRowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (!(leadingComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        leadingComposer.startReusableNode();
                        if (leadingComposer.getInserting()) {
                            leadingComposer.createNode(innerRowConstructor);
                        } else {
                            leadingComposer.useNode();
                        }
                        Composer innerRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(leadingComposer);
                        app.compose.bridge.UpdaterBridge.set(innerRowUpdater, innerRowPolicy, innerNode.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(innerRowUpdater, innerRowLocals, innerNode.getSetResolvedCompositionLocals());
                        Function2 innerRowSetKeyHash = innerNode.getSetCompositeKeyHash();
                        if (innerRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerRowUpdater.rememberedValue(), innerRowKeyHash)) {
                            innerRowUpdater.updateRememberedValue(innerRowKeyHash);
                            innerRowUpdater.apply(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(leadingComposer), leadingComposer, 0);
                        leadingComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.RowScopeInstance innerRowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // Fixed 80 by 60 dp box. Leading content of any size is centred in the
                        // same footprint, so the column to its right starts at the same offset
                        // whatever is shown.
                        Modifier boxModifier = app.compose.bridge.SizeKtBridge.size(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(80), androidx.compose.ui.unit.DpKt.getDp(60));
                        androidx.compose.ui.Alignment boxAlignment = innerAlignments.getCenter();
                        leadingComposer.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, leadingComposer, 6);
                        leadingComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(leadingComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap boxLocals = leadingComposer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function0 boxConstructor = innerNode.getConstructor();
                        kotlin.jvm.functions.Function3 boxMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!(leadingComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        leadingComposer.startReusableNode();
                        if (leadingComposer.getInserting()) {
                            leadingComposer.createNode(boxConstructor);
                        } else {
                            leadingComposer.useNode();
                        }
                        Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(leadingComposer);
                        app.compose.bridge.UpdaterBridge.set(boxUpdater, boxPolicy, innerNode.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocals, innerNode.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = innerNode.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        boxMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(leadingComposer), leadingComposer, 0);
                        leadingComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        content.invoke(leadingComposer, contentChanged & 8);
                        // Closes the box's content group, its node and its two outer groups, in
                        // the reverse order of their opening.
                        leadingComposer.endReplaceableGroup();
                        leadingComposer.endNode();
                        leadingComposer.endReplaceableGroup();
                        leadingComposer.endReplaceableGroup();
                        // The 8 dp gap sits inside the animated row, so it appears and disappears
                        // together with the leading box instead of staying behind when the slot is
                        // hidden.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(8)), leadingComposer, 6);
                        leadingComposer.endReplaceableGroup();
                        leadingComposer.endNode();
                        leadingComposer.endReplaceableGroup();
                        leadingComposer.endReplaceableGroup();
                        leadingComposer.endReplaceableGroup();
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    // Untyped Function3 entry used by the runtime. It unboxes the flags, forwards
                    // to the typed invoke and returns Unit.
                    invoke((androidx.compose.animation.AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            });
            boolean bottomVisibleDefault = false;
            // Keeps the root row's scope for the top-row lambda, which takes its weight modifier
            // from it.
            androidx.compose.foundation.layout.RowScope topRowScope = rowScope;
            // Runs after the holder has been updated, so the lambda sees this composition's
            // leading content. It uses the RowScope overload, with leadingVisible and the
            // transitions built above.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(rowScope, leadingVisible, null, leadingEnter, leadingExit, null, (kotlin.jvm.functions.Function3) leadingLambda, group, 1600518, 18);
            group.endReplaceableGroup();
            // Column to the right of the leading slot, top-arranged and start-aligned. It stacks
            // the top row, a 4 dp spacer, the middle row and the bottom slot. It has no weight or
            // fill modifier, so its width comes from its content within what the root row leaves.
            group.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignments.getStart(), group, 0);
            group.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 columnConstructor = node.getConstructor();
            kotlin.jvm.functions.Function3 columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(columnConstructor);
            } else {
                group.useNode();
            }
            Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(group);
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(group), group, 0);
            group.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Vertical topRowAlignment = alignments.getCenterVertically();
            // Top row inside the column, centred vertically. Its children are emitted inside
            // ProvideTextStyle below, so they inherit the title style.
            group.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy topRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangements.getStart(), topRowAlignment, group, 48);
            group.startReplaceableGroup(-1323940314);
            int topRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            androidx.compose.runtime.CompositionLocalMap topRowLocals = group.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 topRowConstructor = node.getConstructor();
            kotlin.jvm.functions.Function3 topRowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(topRowConstructor);
            } else {
                group.useNode();
            }
            Composer topRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(group);
            app.compose.bridge.UpdaterBridge.set(topRowUpdater, topRowPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(topRowUpdater, topRowLocals, node.getSetResolvedCompositionLocals());
            Function2 topRowSetKeyHash = node.getSetCompositeKeyHash();
            if (topRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(topRowUpdater.rememberedValue(), topRowKeyHash)) {
                topRowUpdater.updateRememberedValue(topRowKeyHash);
                topRowUpdater.apply(topRowKeyHash, topRowSetKeyHash);
            }
            topRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(group), group, 0);
            group.startReplaceableGroup(2058660585);
            TextStyle.Companion textStyles = TextStyle.Companion;
            // Copies titleTextStyle, setting only LineHeightStyle.Default explicitly, and provides
            // it to everything composed in the top row unless a child sets its own style.
            androidx.compose.material3.TextKt.ProvideTextStyle(app.compose.bridge.TextStyleBridge.copy(TextStylesKt.titleTextStyle(textStyles), 0L, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault(), 0, 0, null, 15728639, null),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 1458906274, true, new Function2() {
                // Body of the styled top row: an inner row weighted to take the remaining width,
                // then an 8 dp gap and the trailing slot, the last two only when trailingContent
                // is non-null. The skip test requires bit 0 clear and bit 1 set in rowChanged,
                // plus a composer that allows skipping.
                public final void invoke(Composer rowComposer, int rowChanged) {
                    if ((rowChanged & 3) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1458906274, rowChanged, -1,
                                    "at.mobility.ui.epoxyModel.BasicThreeLines.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreeLinesComponentModel.kt:274)");
                        }
                        androidx.compose.foundation.layout.RowScope scope = topRowScope;
                        Modifier.Companion innerModifierCompanion = Modifier.Companion;
                        // weight 1 with fill true makes the inner row take exactly the width left
                        // after its siblings, because weighted children are measured last. This
                        // pushes the trailing slot to the end edge. Example: a 300 dp top row with
                        // the 8 dp gap and a 40 dp trailing slot gives the inner row 252 dp.
                        Modifier weightedModifier = scope.weight(innerModifierCompanion, 1.0F, true);
                        androidx.compose.ui.Alignment.Companion innerAlignments = androidx.compose.ui.Alignment.Companion;
                        androidx.compose.ui.Alignment.Vertical centerVertically = innerAlignments.getCenterVertically();
                        kotlin.jvm.functions.Function3 topRow = topRowContent;
                        rowComposer.startReplaceableGroup(693286680);
                        androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, rowComposer, 48);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int innerRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap innerRowLocals = rowComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 innerRowConstructor = innerNode.getConstructor();
                        kotlin.jvm.functions.Function3 innerRowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(weightedModifier);
                        if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(innerRowConstructor);
                        } else {
                            rowComposer.useNode();
                        }
                        Composer innerRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(rowComposer);
                        app.compose.bridge.UpdaterBridge.set(innerRowUpdater, innerRowPolicy, innerNode.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(innerRowUpdater, innerRowLocals, innerNode.getSetResolvedCompositionLocals());
                        Function2 innerRowSetKeyHash = innerNode.getSetCompositeKeyHash();
                        if (innerRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerRowUpdater.rememberedValue(), innerRowKeyHash)) {
                            innerRowUpdater.updateRememberedValue(innerRowKeyHash);
                            innerRowUpdater.apply(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(rowComposer), rowComposer, 0);
                        rowComposer.startReplaceableGroup(2058660585);
                        // Top-row content runs with RowScopeInstance as its receiver, so it can
                        // use row modifiers such as weight on its own children.
                        topRow.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, rowComposer, 6);
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        // When trailingContent turns null, the gap and the trailing slot disappear
                        // at once. There is no holder or animation here, unlike the leading and
                        // bottom slots.
                        if (trailingContent != null) {
                            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(innerModifierCompanion, androidx.compose.ui.unit.DpKt.getDp(8)), rowComposer, 6);
                            Function2 trailing = trailingContent;
                            rowComposer.startReplaceableGroup(472534566);
                            // StackMeasurePolicy holds no state, so it is remembered once and the
                            // same instance is written to the node on every pass.
                            Object cachedPolicy = rowComposer.rememberedValue();
                            if (cachedPolicy == Composer.Companion.getEmpty()) {
                                cachedPolicy = StackMeasurePolicy.INSTANCE;
                                rowComposer.updateRememberedValue(cachedPolicy);
                            }
                            androidx.compose.ui.layout.MeasurePolicy stackPolicy = (androidx.compose.ui.layout.MeasurePolicy) cachedPolicy;
                            rowComposer.endReplaceableGroup();
                            rowComposer.startReplaceableGroup(-1323940314);
                            int stackKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap stackLocals = rowComposer.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function0 stackConstructor = innerNode.getConstructor();
                            // The stack layout gets exactly two children in this order: the sample
                            // text first and the trailing box second. StackMeasurePolicy relies on
                            // that order and on there being at least two children.
                            kotlin.jvm.functions.Function3 stackMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(innerModifierCompanion);
                            if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            rowComposer.startReusableNode();
                            if (rowComposer.getInserting()) {
                                rowComposer.createNode(stackConstructor);
                            } else {
                                rowComposer.useNode();
                            }
                            Composer stackUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(rowComposer);
                            app.compose.bridge.UpdaterBridge.set(stackUpdater, stackPolicy, innerNode.getSetMeasurePolicy());
                            app.compose.bridge.UpdaterBridge.set(stackUpdater, stackLocals, innerNode.getSetResolvedCompositionLocals());
                            Function2 stackSetKeyHash = innerNode.getSetCompositeKeyHash();
                            if (stackUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(stackUpdater.rememberedValue(), stackKeyHash)) {
                                stackUpdater.updateRememberedValue(stackKeyHash);
                                stackUpdater.apply(stackKeyHash, stackSetKeyHash);
                            }
                            stackMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(rowComposer), rowComposer, 0);
                            rowComposer.startReplaceableGroup(2058660585);
                            // Sample text that gives the trailing slot the height of one text line.
                            TextKt.text(TextViewKt.asText("a"), null, false, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, null, null, null, false, rowComposer, 0, 0, 524286);
                            rowComposer.startReplaceableGroup(733328855);
                            // Box around the trailing content, aligned top-start. It is the child
                            // whose width and placement the stack uses, so the trailing content
                            // appears at the stack's origin with the height of the sample text.
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(innerAlignments.getTopStart(), false, rowComposer, 0);
                            rowComposer.startReplaceableGroup(-1323940314);
                            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap boxLocals = rowComposer.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function0 boxConstructor = innerNode.getConstructor();
                            kotlin.jvm.functions.Function3 boxMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(innerModifierCompanion);
                            if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            rowComposer.startReusableNode();
                            if (rowComposer.getInserting()) {
                                rowComposer.createNode(boxConstructor);
                            } else {
                                rowComposer.useNode();
                            }
                            Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(rowComposer);
                            app.compose.bridge.UpdaterBridge.set(boxUpdater, boxPolicy, innerNode.getSetMeasurePolicy());
                            app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocals, innerNode.getSetResolvedCompositionLocals());
                            Function2 boxSetKeyHash = innerNode.getSetCompositeKeyHash();
                            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                                boxUpdater.updateRememberedValue(boxKeyHash);
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                            }
                            boxMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(rowComposer), rowComposer, 0);
                            rowComposer.startReplaceableGroup(2058660585);
                            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                            // Called with 0 flags, leaving any skip decision to the trailing
                            // content itself.
                            trailing.invoke(rowComposer, 0);
                            rowComposer.endReplaceableGroup();
                            rowComposer.endNode();
                            rowComposer.endReplaceableGroup();
                            rowComposer.endReplaceableGroup();
                            // Closes the stack's content group, its node and its key group. The
                            // policy group was already closed right after the remember lookup.
                            rowComposer.endReplaceableGroup();
                            rowComposer.endNode();
                            rowComposer.endReplaceableGroup();
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), group, 48);
            // Closes the top row opened before ProvideTextStyle. ProvideTextStyle only wraps that
            // row's content, not the row node itself.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // 4 dp gap between the top and middle rows. The bottom slot gets its own 4 dp gap from
            // ContentLambda, so it vanishes along with that slot.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(4)), group, 6);
            // Middle row under the body style: a plain row centred vertically, with no weight and
            // no trailing slot.
            androidx.compose.material3.TextKt.ProvideTextStyle(TextStylesKt.bodyTextStyle(textStyles), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, -1425718074, true, new Function2() {
                public final void invoke(Composer rowComposer, int rowChanged) {
                    if ((rowChanged & 3) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1425718074, rowChanged, -1,
                                    "at.mobility.ui.epoxyModel.BasicThreeLines.<anonymous>.<anonymous>.<anonymous> (ThreeLinesComponentModel.kt:312)");
                        }
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        kotlin.jvm.functions.Function3 middleRow = middleRowContent;
                        rowComposer.startReplaceableGroup(693286680);
                        Modifier.Companion innerModifierCompanion = Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, rowComposer, 48);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int innerRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap innerRowLocals = rowComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 innerRowConstructor = innerNode.getConstructor();
                        kotlin.jvm.functions.Function3 innerRowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(innerModifierCompanion);
                        if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(innerRowConstructor);
                        } else {
                            rowComposer.useNode();
                        }
                        Composer innerRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(rowComposer);
                        app.compose.bridge.UpdaterBridge.set(innerRowUpdater, innerRowPolicy, innerNode.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(innerRowUpdater, innerRowLocals, innerNode.getSetResolvedCompositionLocals());
                        Function2 innerRowSetKeyHash = innerNode.getSetCompositeKeyHash();
                        if (innerRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerRowUpdater.rememberedValue(), innerRowKeyHash)) {
                            innerRowUpdater.updateRememberedValue(innerRowKeyHash);
                            innerRowUpdater.apply(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(rowComposer), rowComposer, 0);
                        rowComposer.startReplaceableGroup(2058660585);
                        middleRow.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, rowComposer, 6);
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), group, 48);
            int bottomChanged = dirty >> 12 & 0x70 | 6;
            group.startReplaceableGroup(-770570996);
            // The bottom slot fades in while expanding vertically and fades out while shrinking,
            // so the column's height changes smoothly as the row appears or disappears.
            androidx.compose.animation.EnterTransition bottomEnter = app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0F, 3, null)
                    .plus(app.compose.bridge.EnterExitTransitionKtBridge.expandVertically$default(null, null, false, null, 11, null));
            androidx.compose.animation.ExitTransition bottomExit = app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0F, 3, null)
                    .plus(app.compose.bridge.EnterExitTransitionKtBridge.shrinkVertically$default(null, null, false, null, 11, null));
            group.startReplaceableGroup(-204188025);
            // A second holder, separate from the leading one and remembered in its own group, so
            // the two slots never share a stored value.
            Object bottomCached = group.rememberedValue();
            if (bottomCached == composerCompanion.getEmpty()) {
                bottomCached = new ValueHolder(null, 1, null);
                group.updateRememberedValue(bottomCached);
            }
            ValueHolder bottomHolder = (ValueHolder) bottomCached;
            group.endReplaceableGroup();
            // Keep the last bottom row content while it animates out.
            bottomHolder.setValue(bottomRowContent == null ? bottomHolder.getValue() : bottomRow);
            // Visible exactly when bottomRowContent is non-null, because bottomVisibleDefault is
            // false. It uses the ColumnScope overload, so the vertical expand and shrink act
            // within the column.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(columnScope, bottomRowContent != null ? true : bottomVisibleDefault, null, bottomEnter, bottomExit,
                    null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, -1260611276, true, new kotlin.jvm.functions.Function3() {
                // Runs the held bottom content rather than the argument, so an exiting row keeps
                // drawing its last content. It copies captionTextStyle with
                // LineHeightStyle.Default and provides it to a ContentLambda that wraps the held
                // content.
                public final void invoke(androidx.compose.animation.AnimatedVisibilityScope $this$AnimatedVisibility, Composer bottomComposer, int bottomChangedFlags) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1260611276, bottomChangedFlags, -1,
                                "at.mobility.ui.compose.AnimatedValueVisibility.<anonymous> (AnimatedValueVisibility.kt:33)");
                    }
                    Object value = bottomHolder.getValue();
                    if (value != null) {
                        kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) value;
                        bottomComposer.startReplaceableGroup(501482656);
                        androidx.compose.material3.TextKt.ProvideTextStyle(app.compose.bridge.TextStyleBridge.copy(TextStylesKt.captionTextStyle(TextStyle.Companion), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, androidx.compose.ui.text.style.LineHeightStyle.Companion.getDefault(), 0, 0, null,
                                15728639, null),
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(bottomComposer, 594510014, true, new ContentLambda(content)), bottomComposer,
                                48);
                        bottomComposer.endReplaceableGroup();
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((androidx.compose.animation.AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), group, 1572870, 18);
            // Walks back out in the reverse order of the starts: the bottom slot group, then the
            // column's content group, node and groups, then the root row's content group, node and
            // groups. Adding or removing a start without its matching end misaligns the composer's
            // group stack.
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call read something that can invalidate
        // it. Registering the lambda there lets the composer rerun just this function later.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // Passes the original changed and defaults, not dirty, so the rerun repeats every
            // comparison against the stored values.
            scope.updateScope((nextComposer, nextChanged) -> recomposeBasicThreeLines(finalModifier, leadingContent,
                    topRowContent, trailingContent, middleRowContent, bottomRowContent, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart body: reruns BasicThreeLines on the supplied composer. It sets bit 0 of the saved
     * flags, the bit the skip test requires clear, before passing them through updateChangedFlags.
     * It returns Unit to match the Function2 shape the scope expects.
     */
    public static final kotlin.Unit recomposeBasicThreeLines(Modifier $modifier, Function2 $leadingContent, kotlin.jvm.functions.Function3 $topRowContent,
            Function2 $trailingContent, kotlin.jvm.functions.Function3 $middleRowContent, kotlin.jvm.functions.Function3 $bottomRowContent, int $changed, int $changed1,
            Composer $composer, int $changed2) {
        BasicThreeLines($modifier, $leadingContent, $topRowContent, $trailingContent, $middleRowContent,
                $bottomRowContent, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Applies an ImageButtonState to the button. The image load always runs, with null when state
     * is null. Everything else runs only for a non-null state, so a null state leaves the earlier
     * enabled flag, tint and click listener on the button.
     */
    public static final void bindState(ImageButtonSelectable button, ImageButtonState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "<this>");
        ImageExtensionsKt.loadInto$default(button, state != null ? state.getImage() : null, null, 2, null);
        if (state != null) {
            button.setEnabled(state.isEnabled());
            // getTintColor holds a colour resource id, resolved against the button's context.
            // SRC_IN keeps the drawable's shape and alpha and replaces its colour. A null tint
            // leaves any filter applied by an earlier bind.
            if (state.getTintColor() != null) {
                button.setColorFilter(androidx.core.content.ContextCompat.getColor(button.getContext(), state.getTintColor().intValue()),
                        PorterDuff.Mode.SRC_IN);
            }
            // The listener holds this state object, and onStateClick checks isEnabled at tap time,
            // not at bind time.
            button.setOnClickListener(view -> onStateClick(state, view));
        }
    }

    /**
     * Forwards a click to the state's listener only while the state reports enabled. A disabled
     * state ignores taps even if the button view itself still accepts them.
     */
    public static final void onStateClick(ImageButtonState state, View view) {
        if (state.isEnabled()) {
            state.getClickListener().onClick(view);
        }
    }

    /**
     * Rebuilds the key-value container from scratch on every call, with one row per Field in list
     * order.
     */
    public static final void bindItemViews(ThreeLinesComponentBinding binding, List itemViews) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");
        // removeAllViews also detaches the loading overlay, so it is added back first and ends up
        // as child 0, ahead of every field row.
        binding.keyValueContainer.removeAllViews();
        binding.keyValueContainer.addView(binding.keyValueLoadingOverlay);
        // A null list leaves only the overlay in the container, exactly like an empty list.
        if (itemViews != null) {
            // Unchecked cast: any element that is not a Field throws ClassCastException inside the
            // loop, after the earlier rows were already added.
            for (Field field : (List<Field>) itemViews) {
                ViewGroup container = binding.keyValueContainer;
                Context context = binding.keyValueContainer.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Creates a new KeyValueView for each field through the default-argument
                // constructor. Views from earlier binds are dropped, not reused.
                KeyValueView itemView = new KeyValueView(context, null, 0, 6, null);
                itemView.setField(field);
                container.addView(itemView);
            }
        }
    }
}
