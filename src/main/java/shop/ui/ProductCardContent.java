package shop.ui;

import I0.b_2;
import I0.g_2;

import Rg.H_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import app.promotion.PromotedProduct;

import b1.D_2;

import components.AppText;

import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.X_2;
import d0.j_2;

import fh.p_2;
import fh.q_2;

import format.PriceFormatter;

import gh.t_2;

import l1.J_2;

import text.UiText;
import text.UiTexts;

import theme.AppColors;
import theme.AppTypography;

import v0.Q0_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

import x1.h_2;
import x1.w_2;

/**
 * Content of one product card: a row holding a title-and-price column on the left and a vertical
 * line of perforation dots on the right.
 */
public final class ProductCardContent implements q_2 {
    public final PromotedProduct product;

    public ProductCardContent(PromotedProduct promotedProduct) {
        this.product = promotedProduct;
    }

    public final void content(d0.i_2 OutlinedCard, k_2 composer, int changed) {
        t_2.f(OutlinedCard, "$this$OutlinedCard");
        // Mask 17 covers the force bit and the changed bit of the scope parameter; 16 means
        // unchanged, so the content is skipped when allowed.
        if ((changed & 17) == 16 && composer.v()) {
            composer.B();
        } else {
            if (n_2.G()) {
                n_2.S(888238216, changed, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget.<anonymous>.<anonymous> (ShopProductsWidget.kt:90)");
            }
            g_2.a_2 modifier = g_2.a_5;
            // 16 dp start and 24 dp end padding leave space beside the notches cut by TicketShape.
            g_2 rowModifier = androidx.compose.foundation.layout.e_2.m(modifier, h_2.l(16), 0.0f, h_2.l(24), 0.0f, 10, null);
            b_2.a_2 alignment = b_2.a;
            b_2.c_2 centerVertically = alignment.l();
            PromotedProduct promotedProduct = this.product;
            composer.e(693286680);
            d0.b_2 arrangement = d0.b_2.a;
            D_2 rowMeasurePolicy = S_2.a(arrangement.f(), centerVertically, composer, 48);
            composer.e(-1323940314);
            // Each layout node takes the composite key hash of its position so saved state can be
            // matched back to it.
            int rowHash = v0.i_2.a(composer, 0);
            v_2 rowLocals = composer.F();
            d1.g_2.a_2 node = d1.g_2.n;
            fh.a_2 rowFactory = node.a();
            q_2 rowContent = b1.v_2.b(rowModifier);
            // Layout nodes can only be emitted into the UI applier; any other applier fails here
            // before the node is created.
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.u();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its properties updated below.
            if (composer.n()) {
                composer.t(rowFactory);
            } else {
                composer.H();
            }
            k_2 rowUpdater = u1_2.a(composer);
            u1_2.c(rowUpdater, rowMeasurePolicy, node.c());
            u1_2.c(rowUpdater, rowLocals, node.e());
            p_2 rowSetHash = node.b();
            // The hash is written only on first insertion or when it differs, which avoids
            // redundant node updates.
            if (rowUpdater.n() || !t_2.a(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.h(rowHash, rowSetHash);
            }
            rowContent.g(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            T_2 rowScope = U_2.a;
            // Weight 1 gives the text column all the width left after the spacer and the dots
            // column.
            g_2 textColumnModifier = rowScope.b(T_2.c(rowScope, modifier, 1.0f, false, 2, null), alignment.i());
            composer.e(-483455358);
            D_2 textColumnMeasurePolicy = d0.h_2.a(arrangement.g(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int textColumnHash = v0.i_2.a(composer, 0);
            v_2 textColumnLocals = composer.F();
            fh.a_2 textColumnFactory = node.a();
            q_2 textColumnContent = b1.v_2.b(textColumnModifier);
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.t(textColumnFactory);
            } else {
                composer.H();
            }
            k_2 textColumnUpdater = u1_2.a(composer);
            u1_2.c(textColumnUpdater, textColumnMeasurePolicy, node.c());
            u1_2.c(textColumnUpdater, textColumnLocals, node.e());
            p_2 textColumnSetHash = node.b();
            if (textColumnUpdater.n() || !t_2.a(textColumnUpdater.f(), textColumnHash)) {
                textColumnUpdater.I(textColumnHash);
                textColumnUpdater.h(textColumnHash, textColumnSetHash);
            }
            textColumnContent.g(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            j_2 columnScope = j_2.a;
            float gap = 8;
            // Weighted spacers above and below the labels split free height equally, centring
            // title and price vertically.
            X_2.a(d0.i_2.c(columnScope, f_2.n(modifier, h_2.l(gap), 0.0f, 2, null), 1.0f, false, 2, null), composer, 0);
            composer.e(-483455358);
            D_2 labelsMeasurePolicy = d0.h_2.a(arrangement.g(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int labelsHash = v0.i_2.a(composer, 0);
            v_2 labelsLocals = composer.F();
            fh.a_2 labelsFactory = node.a();
            q_2 labelsContent = b1.v_2.b(modifier);
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.t(labelsFactory);
            } else {
                composer.H();
            }
            k_2 labelsUpdater = u1_2.a(composer);
            u1_2.c(labelsUpdater, labelsMeasurePolicy, node.c());
            u1_2.c(labelsUpdater, labelsLocals, node.e());
            p_2 labelsSetHash = node.b();
            if (labelsUpdater.n() || !t_2.a(labelsUpdater.f(), labelsHash)) {
                labelsUpdater.I(labelsHash);
                labelsUpdater.h(labelsHash, labelsSetHash);
            }
            labelsContent.g(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            UiText title = promotedProduct.getTitle();
            J_2.a_2 SubtitleStyleSpec = J_2.d;
            J_2 subtitle1 = AppTypography.getSubtitle(SubtitleStyleSpec);
            // The title wraps to at most 2 lines with ellipsis overflow at 14 sp line height.
            AppText.Text(title, null, false, 0L, 0L, null, null, null, 0L, null, null, w_2.g(14), w1.t_2.a.b(), false, 2, null, null, subtitle1, false, composer, 0, 25008, 370686);
            // The price uses the subtitle style with a bolder weight and the secondary text
            // colour.
            AppText.Text(UiTexts.of(PriceFormatter.format(promotedProduct.getPrice())), null, false, AppColors.INSTANCE.getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
            J_2.c(AppTypography.getSubtitle(SubtitleStyleSpec), 0L, 0L, q1.p_2.v.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), false, composer, 0, 0, 393206);
            // Every e/u call opened above must be closed here in reverse order; a missing N or O
            // unbalances the slot table for all later siblings.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            float dotSize = 3;
            X_2.a(d0.i_2.c(columnScope, f_2.k(modifier, h_2.l(dotSize), 0.0f, 2, null), 1.0f, false, 2, null), composer, 0);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            // Fixed gap of 8 dp between the text column and the dots.
            X_2.a(f_2.z(modifier, h_2.l(gap), 0.0f, 2, null), composer, 6);
            // The dots column is 36 dp tall and centred vertically in the row.
            g_2 dotsModifier = rowScope.b(f_2.l(modifier, h_2.l(36)), alignment.i());
            d0.b_2.f_2 horizontalArrangement = arrangement.e();
            composer.e(-483455358);
            D_2 dotsMeasurePolicy = d0.h_2.a(horizontalArrangement, alignment.k(), composer, 6);
            composer.e(-1323940314);
            int dotsHash = v0.i_2.a(composer, 0);
            v_2 dotsLocals = composer.F();
            fh.a_2 dotsFactory = node.a();
            q_2 dotsContent = b1.v_2.b(dotsModifier);
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.t(dotsFactory);
            } else {
                composer.H();
            }
            k_2 dotsUpdater = u1_2.a(composer);
            u1_2.c(dotsUpdater, dotsMeasurePolicy, node.c());
            u1_2.c(dotsUpdater, dotsLocals, node.e());
            p_2 dotsSetHash = node.b();
            if (dotsUpdater.n() || !t_2.a(dotsUpdater.f(), dotsHash)) {
                dotsUpdater.I(dotsHash);
                dotsUpdater.h(dotsHash, dotsSetHash);
            }
            dotsContent.g(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(1782509435);
            // Four 3 dp circular dots spread by the column's arrangement across its 36 dp height,
            // drawn as perforation marks.
            for (int dot = 0; dot < 4; dot++) {
                d0.e_2.a(c_2.c(f_2.o(g_2.a_5, h_2.l(dotSize)), AppColors.INSTANCE.getPerforation(), k0.g_2.f()), composer, 0);
            }
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (n_2.G()) {
                n_2.R();
            }
        }
    }

    @Override
    public Object g(Object obj, Object obj2, Object obj3) {
        content((d0.i_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return H_2.a;
    }
}
