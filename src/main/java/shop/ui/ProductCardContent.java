/*
 * Draws the inside of one product card: a row holding a vertically centered text column with the
 * product title and its euro price, a small gap, and a 36dp column of four round dots. Every
 * layout is built by hand against the Composer. For each one, the code opens its groups, creates
 * or reuses a layout node, sets its measure policy, composition locals and key hash, and applies
 * its modifier. It then emits the children and closes the same groups in reverse order. The row,
 * text column, label column and dot column nest inside one another in that pattern, so each start
 * call must keep its matching end call.
 */
package shop.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import app.promotion.PromotedProduct;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.compose.AppTextKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.device.util.CurrencyFormat;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import theme.AppColors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * Card body that takes a ColumnScope receiver, a Composer and change flags; it reads nothing but
 * the product given at construction.
 */
public final class ProductCardContent implements Function3 {
    /**
     * Product whose title and price are shown; it is read again on every composition that is not
     * skipped.
     */
    public final PromotedProduct product;

    public ProductCardContent(PromotedProduct promotedProduct) {
        this.product = promotedProduct;
    }

    public final void content(ColumnScope OutlinedCard, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedCard, "$this$OutlinedCard");
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
        // skipping. For example, changed = 16 gives 16 and the previous output stays; changed = 17
        // gives 17 and everything below is emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opens a trace section only while tracing is active; the matching traceEventEnd at
            // the end of the method is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(888238216, changed, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget.<anonymous>.<anonymous> (ShopProductsWidget.kt:90)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The row is given two padding sizes, 16dp and 24dp; the zero arguments add no padding
            // of their own.
            Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding$default(modifier, DpKt.getDp(16), 0.0f, DpKt.getDp(24), 0.0f, 10, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The row's default child alignment is top; the text column and the dot column each
            // ask for center alignment themselves through rowScope.align.
            Alignment.Vertical centerVertically = alignment.getTop();
            PromotedProduct promotedProduct = this.product;
            // Each startReplaceableGroup below is paired with an endReplaceableGroup near the end
            // of the method, closed innermost first; adding or removing one without its partner
            // unbalances the composer's groups.
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is written to
            // the node further down only when it differs.
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // Checks that the composer has an Applier before any node is touched; invalidApplier
            // raises an error otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the node constructor; on later
            // compositions the existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            // The key hash setter runs only for a new node or when the remembered hash differs, so
            // an unchanged hash on recomposition costs no node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            // Applies the materialized row modifier to the node before any child is emitted, so
            // the children are attached to a node that already carries its modifier.
            rowContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The shared RowScope instance supplies the weight and align modifiers used by the
            // row's children.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 gives the text column all row width not taken by the unweighted gap spacer
            // and dot column, and align centers it vertically in the row.
            Modifier textColumnModifier = rowScope.align(app.compose.bridge.RowScopeBridge.weight$default(rowScope, modifier, 1.0f, false, 2, null), alignment.getCenterVertically());
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0 textColumnFactory = node.getConstructor();
            Function3 textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }
            Composer textColumnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(textColumnUpdater, textColumnMeasurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
            Function2 textColumnSetHash = node.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
                textColumnUpdater.updateRememberedValue(textColumnHash);
                textColumnUpdater.apply(textColumnHash, textColumnSetHash);
            }
            textColumnContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The same 8dp value serves as the top spacer's minimum height and the minimum width
            // of the gap before the dots.
            float gap = 8;
            // The top and bottom spacers both have weight 1, so leftover column height is split
            // evenly and the labels sit centered; for example, 20dp spare gives 10dp above and
            // 10dp below. Because requiredHeightIn ignores incoming limits, this spacer measures
            // at least 8dp even when its weighted share is smaller.
            SpacerKt.Spacer(app.compose.bridge.ColumnScopeBridge.weight$default(columnScope, app.compose.bridge.SizeKtBridge.requiredHeightIn$default(modifier, DpKt.getDp(gap), 0.0f, 2, null), 1.0f, false, 2, null), composer, 0);
            // Inner label column with a plain modifier stacks the title above the price,
            // top-aligned and start-aligned.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy labelsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int labelsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
            Function0 labelsFactory = node.getConstructor();
            Function3 labelsContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelsFactory);
            } else {
                composer.useNode();
            }
            Composer labelsUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(labelsUpdater, labelsMeasurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(labelsUpdater, labelsLocals, node.getSetResolvedCompositionLocals());
            Function2 labelsSetHash = node.getSetCompositeKeyHash();
            if (labelsUpdater.getInserting() || !Intrinsics.areEqual(labelsUpdater.rememberedValue(), labelsHash)) {
                labelsUpdater.updateRememberedValue(labelsHash);
                labelsUpdater.apply(labelsHash, labelsSetHash);
            }
            labelsContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Title in the subtitle text style at 14sp, with ellipsis for text that overflows.
            Text title = promotedProduct.getTitle();
            TextStyle.Companion SubtitleStyleSpec = TextStyle.Companion;
            TextStyle subtitle1 = TextStylesKt.subtitleTextStyle(SubtitleStyleSpec);
            AppTextKt.AppText(title, null, false, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(14), app.compose.bridge.TextOverflowBridge.getEllipsis(), false, 2, null, null, subtitle1, false, composer, 0, 25008, 370686);
            // Price: integer cents are formatted as euros by CurrencyFormat, wrapped as plain
            // text, and drawn in the secondary text color with the subtitle style copied to
            // SemiBold weight.
            AppTextKt.AppText(TextViewKt.plainText(CurrencyFormat.formatEuroCents(promotedProduct.getPriceInCents())), null, false, AppColors.INSTANCE.getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
            app.compose.bridge.TextStyleBridge.copy(TextStylesKt.subtitleTextStyle(SubtitleStyleSpec), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), false, composer, 0, 0, 393206);
            // Closes the label column, innermost first: its content group, its node, then its two
            // layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            float dotSize = 3;
            // Bottom spacer of the centering pair; heightIn with a 3dp minimum stays within the
            // constraints it receives.
            SpacerKt.Spacer(app.compose.bridge.ColumnScopeBridge.weight$default(columnScope, app.compose.bridge.SizeKtBridge.heightIn$default(modifier, DpKt.getDp(dotSize), 0.0f, 2, null), 1.0f, false, 2, null), composer, 0);
            // Closes the text column in the same order as the label column above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Gap of at least 8dp between the text and the dots; it has no weight, so it never
            // competes for the row's width.
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.widthIn$default(modifier, DpKt.getDp(gap), 0.0f, 2, null), composer, 6);
            // The dot column is exactly 36dp tall and centered vertically in the row.
            Modifier dotsModifier = rowScope.align(app.compose.bridge.SizeKtBridge.requiredHeight(modifier, DpKt.getDp(36)), alignment.getCenterVertically());
            // SpaceBetween spreads the four 3dp dots over 36dp: 36 − 4 × 3 = 24dp, split into
            // three 8dp gaps, so the dots start at 0, 11, 22 and 33dp.
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy dotsMeasurePolicy = ColumnKt.columnMeasurePolicy(horizontalArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int dotsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            Function0 dotsFactory = node.getConstructor();
            Function3 dotsContent = LayoutKt.modifierMaterializerOf(dotsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dotsFactory);
            } else {
                composer.useNode();
            }
            Composer dotsUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(dotsUpdater, dotsMeasurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(dotsUpdater, dotsLocals, node.getSetResolvedCompositionLocals());
            Function2 dotsSetHash = node.getSetCompositeKeyHash();
            if (dotsUpdater.getInserting() || !Intrinsics.areEqual(dotsUpdater.rememberedValue(), dotsHash)) {
                dotsUpdater.updateRememberedValue(dotsHash);
                dotsUpdater.apply(dotsHash, dotsSetHash);
            }
            dotsContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The loop has its own group, so the repeated Box calls stay grouped together.
            composer.startReplaceableGroup(1782509435);
            // Exactly four dots, each a 3dp circle filled with the perforation color.
            for (int dot = 0; dot < 4; dot++) {
                BoxKt.Box(app.compose.bridge.BackgroundKtBridge.background(app.compose.bridge.SizeKtBridge.requiredSize(Modifier.Companion, DpKt.getDp(dotSize)), AppColors.INSTANCE.getPerforation(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            }
            // Closes the loop group, then the dot column's content group, node and two layout
            // groups, then the row's content group, node and two layout groups, in that order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the flags from a Number, passes the three arguments to content, and always
        // returns Unit.
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
