/*
 * Draws one route filter as a clickable card: an image across the full width, caption text below
 * it in a centered column, and a rounded outline drawn behind the content. RouteFilterItem records
 * for each argument whether it changed, skips the body when nothing changed, and otherwise calls
 * Card with the click action, the modifier and a content lambda. The content lambda nests three
 * layout nodes (outer column, padded row, inner text column), opening each with replaceable groups
 * and a reusable node and closing them innermost first. After either branch, endRestartGroup's
 * scope receives a callback to restartRouteFilterItem, so the item can recompose with the same
 * arguments.
 */
package app.routing.ui;

import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.ui.geometry.CornerRadiusKt;

import kotlin.Unit;

import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.CardKt;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.DpKt;

public abstract class RouteFilterItemKt {
    /**
     * changed carries the caller's per-argument change bits, and defaults has one bit per
     * argument. Only bit 4 replaces a value (modifier becomes Modifier.Companion). Bits 1, 2 and 8
     * only mark their argument as settled in dirty.
     */
    public static final void RouteFilterItem(final UIImage image, final Text text, Modifier modifier, final Function0 clickAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(clickAction, "onClick");
        // Opens the group that endRestartGroup closes after both branches. The skip path and the
        // running path must both reach that call.
        Composer restartComposer = composer.startRestartGroup(570216061);
        // For image, bits 2 and 4 are filled in. With its defaults bit set, both go in. If the
        // caller left both clear, changed(image) picks 4 when the value differs from the last
        // composition and 2 when it matches. Otherwise the caller's bits are kept. The next three
        // blocks do the same for text (16/32), modifier (128/256) and clickAction (1024/2048).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(image) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // changedInstance compares by identity, so a new lambda object on each call counts as
            // changed even if it does the same thing.
            dirty |= restartComposer.changedInstance(clickAction) ? 2048 : 1024;
        }
        // Skip the body when no argument changed and the composer allows skipping.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            // Example: all four arguments unchanged gives dirty 2+16+128+1024 = 1170, which can
            // skip. A changed image puts 4 in place of 2, so dirty & 1171 is 1168 and the body
            // runs. Bit 1 from changed must also be clear.
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only on this path. The restart lambda still gets the original
            // defaults, so a restart reapplies it.
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                // Paired with ComposerKt.traceEventEnd() after the card call, under the same ComposerKt.isTraceInProgress() check.
                ComposerKt.traceEventStart(570216061, dirty, -1, "at.mobility.routing.compose.RouteFilterItem (RouteFilterItem.kt:41)");
            }
            // cornerRadius goes both to RoundedCornerShape for the card and to drawBorder, so the outline's
            // corners stay equal to the card's.
            final float cornerRadius = DpKt.getDp(14);
            // borderWidth is used twice: as the outline's stroke width and as the row's bottom
            // padding.
            final float borderWidth = DpKt.getDp(3);
            // The final flags argument shifts clickAction's bits down by 9 (1024→2, 2048→4) and
            // modifier's down by 3 (128→16, 256→32). This places them in the first two slots of
            // Card's flags, which hold onClick and modifier here.
            CardKt.Card(clickAction, modifier2, false, app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius), null, null, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1848064472, true, new Function3() {
                // Draws the outline in the SurfaceBrightAlt color. strokeWidth and radius arrive
                // in Dp and pass through toPx before use, as the stroke width and as both
                // corner axes.
                public final Unit drawBorder(float strokeWidth, float radius, androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    long surfaceBrightAlt = Colors.INSTANCE.getSurfaceBrightAlt();
                    androidx.compose.ui.graphics.drawscope.Stroke stroke = app.compose.bridge.CanvasDrawBridge.stroke(app.compose.bridge.CanvasDrawBridge.toPx(drawScope, strokeWidth));
                    // The same px value goes to both corner axes, so the corners are circular arcs
                    // that match the card shape's radius.
                    app.compose.bridge.CanvasDrawBridge.drawRoundRect$default(drawScope, surfaceBrightAlt, 0L, 0L, CornerRadiusKt.CornerRadius(app.compose.bridge.CanvasDrawBridge.toPx(drawScope, radius), app.compose.bridge.CanvasDrawBridge.toPx(drawScope, radius)), stroke, 0.0f, null, 0, 230, null);
                    return Unit.INSTANCE;
                }

                // Builds the card body inside Card's ColumnScope. contentChanged holds Card's
                // change bits for this lambda.
                public final void content(ColumnScope columnScope, Composer cardComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // Runs the content unless bit 16 is set with bit 1 clear and getSkipping() allows
                    // skipping. For example, contentChanged 16 can skip, while 17 or 0 always
                    // runs.
                    if ((contentChanged & 17) != 16 || !cardComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1848064472, contentChanged, -1, "at.mobility.routing.compose.RouteFilterItem.<anonymous> (RouteFilterItem.kt:50)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // Fills the card width with an Unspecified background. The outline is then
                        // attached to this modifier, so it spans the full width.
                        Modifier background = app.compose.bridge.BackgroundKtBridge.background$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), Colors.INSTANCE.getUnspecified(), null, 2, null);
                        // This group wraps the remember call, and the endReplaceableGroup below
                        // closes it before the layout groups open.
                        cardComposer.startReplaceableGroup(465583971);
                        final float strokeWidth = borderWidth;
                        final float radius = cornerRadius;
                        // The draw block is remembered so it is created only once.
                        Object drawBorderBlock = cardComposer.rememberedValue();
                        if (drawBorderBlock == Composer.Companion.getEmpty()) {
                            // The remembered block has no key, so it keeps the strokeWidth and
                            // radius it captured first. That holds only while both stay the fixed
                            // 3 and 14 dp set above.
                            drawBorderBlock = (Function1) drawScope -> drawBorder(strokeWidth, radius, (androidx.compose.ui.graphics.drawscope.DrawScope) drawScope);
                            cardComposer.updateRememberedValue(drawBorderBlock);
                        }
                        Function1 onDraw = (Function1) drawBorderBlock;
                        cardComposer.endReplaceableGroup();
                        // drawBehind paints before the column's children, so the outline lies
                        // beneath the image and text.
                        Modifier bordered = androidx.compose.ui.draw.DrawModifierKt.drawBehind(background, onDraw);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                        final UIImage filterImage = image;
                        final float bottomPadding = borderWidth;
                        Text filterText = text;
                        // Opens the outer column. Its groups and node are closed last, at the end
                        // of this branch, so everything added before then becomes its children.
                        cardComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, cardComposer, 48);
                        cardComposer.startReplaceableGroup(-1323940314);
                        // Read before the node is created or reused. It is stored on the node
                        // through setCompositeKeyHash below.
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 columnConstructor = nodeCompanion.getConstructor();
                        Function3 columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(bordered);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        // A node is built with columnConstructor only when getInserting() is true; otherwise
                        // useNode() is called. The row and the text column below repeat this pattern.
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        // The measure policy and composition locals are applied to whichever node
                        // was just created or reused.
                        app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is written only when getInserting() is true or the stored value
                        // differs from columnKeyHash, so an unchanged key costs no update.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                        }
                        // Applies the bordered modifier chain (width, background, outline) to the
                        // outer column node.
                        columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // FillWidth scales the image to the card's width while keeping its aspect
                        // ratio.
                        ImageComposables.Image(filterImage, app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), null, null, androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), 0.0f, null, false, cardComposer, 24624, 236);
                        // The row ends borderWidth (3 dp) above the card's bottom edge, the same
                        // width as the outline stroke.
                        Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding$default(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7, null);
                        cardComposer.startReplaceableGroup(693286680);
                        // The row places its child at the start and top. Its one child is the text
                        // column.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
                        Function0 rowConstructor = nodeCompanion.getConstructor();
                        Function3 rowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(rowConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                        }
                        rowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        Alignment.Horizontal textAlignment = alignment.getCenterHorizontally();
                        cardComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), textAlignment, cardComposer, 48);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap textColumnLocals = cardComposer.getCurrentCompositionLocalMap();
                        Function0 textColumnConstructor = nodeCompanion.getConstructor();
                        // The text column gets no extra modifier. Centering comes from
                        // textAlignment.
                        Function3 textColumnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(textColumnConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer textColumnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(textColumnUpdater, textColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(textColumnUpdater, textColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setTextColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                            textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                            textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), setTextColumnKeyHash);
                        }
                        textColumnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        // The caption sits inside 8 dp of padding above and below and uses the
                        // caption text style.
                        TextKt.text(filterText, app.compose.bridge.PaddingKtBridge.padding$default(companion, 0.0f, DpKt.getDp(8), 1, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.captionTextStyle(TextStyle.Companion), false, cardComposer, 48, 0, 393212);
                        // Closing runs innermost first. Each node ends with its content group,
                        // then endNode, then its two wrapper groups: the text column in the first
                        // four calls, the row in the next four, the outer column in the last four.
                        // A missing or reordered call unbalances the composer's group stack.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        // Paired with the traceEventStart at the top of this branch.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Taken only when the test above allows skipping. The previously composed
                        // body stays as it is.
                        cardComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    content((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, ((dirty >> 9) & 14) | 100663296 | ((dirty >> 3) & 112), 244);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() may return null. The restart lambda is registered only when it is not.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures modifier2 together with the original changed and defaults, not dirty, so a
            // restart recomputes the change bits from scratch.
            final Modifier finalModifier = modifier2;
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> restartRouteFilterItem(image, text, finalModifier, clickAction, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Recomposes the item with the arguments of the previous composition.
    public static final Unit restartRouteFilterItem(UIImage image, Text text, Modifier modifier, Function0 clickAction, int changed, int defaults, Composer composer, int force) {
        // Bit 1 is set in changed before updateChangedFlags adjusts the per-argument bits.
        // RouteFilterItem's skip test requires that bit clear, and dirty starts from these flags.
        RouteFilterItem(image, text, modifier, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
