package shop.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import app.promotion.PromotedProduct;

import androidx.compose.ui.layout.MeasurePolicy;

import components.AppText;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import format.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import text.UiText;
import text.UiTexts;

import theme.AppColors;
import theme.AppTypography;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Content of one product card: a row holding a title-and-price column on the left and a vertical
 * line of perforation dots on the right.
 */
public final class ProductCardContent implements Function3 {
    public final PromotedProduct product;

    public ProductCardContent(PromotedProduct promotedProduct) {
        this.product = promotedProduct;
    }

    public final void content(d0.i_2 OutlinedCard, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedCard, "$this$OutlinedCard");
        // Mask 17 covers the force bit and the changed bit of the scope parameter; 16 means
        // unchanged, so the content is skipped when allowed.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(888238216, changed, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget.<anonymous>.<anonymous> (ShopProductsWidget.kt:90)");
            }
            Modifier.a_2 modifier = Modifier.a_5;
            // 16 dp start and 24 dp end padding leave space beside the notches cut by TicketShape.
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.m(modifier, Dp.l(16), 0.0f, Dp.l(24), 0.0f, 10, null);
            Alignment.a_2 alignment = Alignment.Companion;
            Alignment.c_2 centerVertically = alignment.l();
            PromotedProduct promotedProduct = this.product;
            composer.startReplaceableGroup(693286680);
            d0.b_2 arrangement = d0.b_2.a;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.f(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // Each layout node takes the composite key hash of its position so saved state can be
            // matched back to it.
            int rowHash = v0.i_2.a(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            d1.g_2.a_2 node = d1.g_2.n;
            fh.a_2 rowFactory = node.a();
            Function3 rowContent = b1.v_2.b(rowModifier);
            // Layout nodes can only be emitted into the UI applier; any other applier fails here
            // before the node is created.
            if (!(composer.getApplier() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its properties updated below.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, node.c());
            Updater.c(rowUpdater, rowLocals, node.e());
            Function2 rowSetHash = node.b();
            // The hash is written only on first insertion or when it differs, which avoids
            // redundant node updates.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            rowContent.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 gives the text column all the width left after the spacer and the dots
            // column.
            Modifier textColumnModifier = rowScope.b(RowScope.weight$default(rowScope, modifier, 1.0f, false, 2, null), alignment.i());
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnMeasurePolicy = d0.h_2.a(arrangement.g(), alignment.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int textColumnHash = v0.i_2.a(composer, 0);
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            fh.a_2 textColumnFactory = node.a();
            Function3 textColumnContent = b1.v_2.b(textColumnModifier);
            if (!(composer.getApplier() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }
            Composer textColumnUpdater = Updater.a(composer);
            Updater.c(textColumnUpdater, textColumnMeasurePolicy, node.c());
            Updater.c(textColumnUpdater, textColumnLocals, node.e());
            Function2 textColumnSetHash = node.b();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
                textColumnUpdater.updateRememberedValue(textColumnHash);
                textColumnUpdater.apply(textColumnHash, textColumnSetHash);
            }
            textColumnContent.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float gap = 8;
            // Weighted spacers above and below the labels split free height equally, centring
            // title and price vertically.
            SpacerKt.Spacer(d0.i_2.c(columnScope, f_2.n(modifier, Dp.l(gap), 0.0f, 2, null), 1.0f, false, 2, null), composer, 0);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy labelsMeasurePolicy = d0.h_2.a(arrangement.g(), alignment.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int labelsHash = v0.i_2.a(composer, 0);
            CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
            fh.a_2 labelsFactory = node.a();
            Function3 labelsContent = b1.v_2.b(modifier);
            if (!(composer.getApplier() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelsFactory);
            } else {
                composer.useNode();
            }
            Composer labelsUpdater = Updater.a(composer);
            Updater.c(labelsUpdater, labelsMeasurePolicy, node.c());
            Updater.c(labelsUpdater, labelsLocals, node.e());
            Function2 labelsSetHash = node.b();
            if (labelsUpdater.getInserting() || !Intrinsics.areEqual(labelsUpdater.rememberedValue(), labelsHash)) {
                labelsUpdater.updateRememberedValue(labelsHash);
                labelsUpdater.apply(labelsHash, labelsSetHash);
            }
            labelsContent.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            UiText title = promotedProduct.getTitle();
            TextStyle.a_2 SubtitleStyleSpec = TextStyle.Companion;
            TextStyle subtitle1 = AppTypography.getSubtitle(SubtitleStyleSpec);
            // The title wraps to at most 2 lines with ellipsis overflow at 14 sp line height.
            AppText.Text(title, null, false, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(14), w1.t_2.a.b(), false, 2, null, null, subtitle1, false, composer, 0, 25008, 370686);
            // The price uses the subtitle style with a bolder weight and the secondary text
            // colour.
            AppText.Text(UiTexts.of(PriceFormatter.format(promotedProduct.getPrice())), null, false, AppColors.INSTANCE.getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
            TextStyle.copy$default(AppTypography.getSubtitle(SubtitleStyleSpec), 0L, 0L, q1.p_2.v.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), false, composer, 0, 0, 393206);
            // Every e/u call opened above must be closed here in reverse order; a missing N or O
            // unbalances the slot table for all later siblings.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            float dotSize = 3;
            SpacerKt.Spacer(d0.i_2.c(columnScope, f_2.k(modifier, Dp.l(dotSize), 0.0f, 2, null), 1.0f, false, 2, null), composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Fixed gap of 8 dp between the text column and the dots.
            SpacerKt.Spacer(f_2.z(modifier, Dp.l(gap), 0.0f, 2, null), composer, 6);
            // The dots column is 36 dp tall and centred vertically in the row.
            Modifier dotsModifier = rowScope.b(f_2.l(modifier, Dp.l(36)), alignment.i());
            d0.b_2.f_2 horizontalArrangement = arrangement.e();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy dotsMeasurePolicy = d0.h_2.a(horizontalArrangement, alignment.k(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int dotsHash = v0.i_2.a(composer, 0);
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            fh.a_2 dotsFactory = node.a();
            Function3 dotsContent = b1.v_2.b(dotsModifier);
            if (!(composer.getApplier() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dotsFactory);
            } else {
                composer.useNode();
            }
            Composer dotsUpdater = Updater.a(composer);
            Updater.c(dotsUpdater, dotsMeasurePolicy, node.c());
            Updater.c(dotsUpdater, dotsLocals, node.e());
            Function2 dotsSetHash = node.b();
            if (dotsUpdater.getInserting() || !Intrinsics.areEqual(dotsUpdater.rememberedValue(), dotsHash)) {
                dotsUpdater.updateRememberedValue(dotsHash);
                dotsUpdater.apply(dotsHash, dotsSetHash);
            }
            dotsContent.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1782509435);
            // Four 3 dp circular dots spread by the column's arrangement across its 36 dp height,
            // drawn as perforation marks.
            for (int dot = 0; dot < 4; dot++) {
                d0.e_2.a(c_2.c(f_2.o(Modifier.a_5, Dp.l(dotSize)), AppColors.INSTANCE.getPerforation(), k0.g_2.f()), composer, 0);
            }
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
    public Object g(Object obj, Object obj2, Object obj3) {
        content((d0.i_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
