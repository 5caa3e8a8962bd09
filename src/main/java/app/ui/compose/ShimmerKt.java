package app.ui.compose;

import O0.h0_2;

import Rg.H_2;

import ui.style.Colors;

import Y.K_2;
import Y.T_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import d0.S_2;
import d0.U_2;
import d0.X_2;
import d0.b_2;
import d0.i_2;
import d0.j_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.util.List;

import t0.y_2;
import t0.z_2;

import v0.E0_2;
import v0.O0_2;
import v0.v_2;

import x1.h_2;

/**
 * Placeholder shapes drawn with a shimmer brush while real grid content is not yet available.
 */
public abstract class ShimmerKt {

    // Bit 1 of $default selects showShimmer = true, bit 2 selects targetValue = 1000
    public static final h0_2 shimmerBrush(boolean showShimmer, float targetValue, v0.k_2 $composer, int $changed, int $default) {
        h0_2 brush;
        float targetValue2;
        $composer.e(-636167069);
        // Bit 1 of $default means the caller left showShimmer out, so it falls back to true;
        // otherwise the passed value is used.
        boolean showShimmer2 = ($default & 1) != 0 ? true : showShimmer;
        if (($default & 2) != 0) {
            // When targetValue is omitted the animation travels to 1000 on both axes, far enough
            // for the highlight to sweep across a typical card.
            targetValue2 = 1000.0f;
        } else {
            targetValue2 = targetValue;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-636167069, $changed, -1, "at.mobility.ui.compose.shimmerBrush (AnimatedShimmer.kt:33)");
        }
        // With showShimmer off the result is a flat two-stop gradient of one colour, so callers
        // can pass the same brush and get static placeholders.
        if (showShimmer2) {
            // Outline, dim and outline again: the middle stop is the highlight that moves, and the
            // matching ends keep the edges of the sweep seamless.
            List listOf = Sg.r_2.p(new O0.r0_2[]{O0.r0_2.h(Colors.INSTANCE.getOutlineVariant()), O0.r0_2.h(Colors.INSTANCE.getSurfaceDimAlt()), O0.r0_2.h(Colors.INSTANCE.getOutlineVariant())});
            Y.e0_2 repeatMode = Y.e0_2.Reverse;
            float f = (float) 0;
            // Animates from 0 to targetValue2 over 1000 ms and then runs back, so the highlight
            // sweeps forward and back instead of jumping to the start each cycle.
            v0.p1_2 translateAnimation = Y.V_2.a(Y.V_2.c("Shimmer", $composer, 6, 0), f, targetValue2, Y.j_2.d(Y.j_2.k(1000, 0, K_2.c(), 2, null), repeatMode, 0L, 4, null), "ShimmerTranslation", $composer, (($changed << 3) & 0x380) | (Y.U_2.f | 0x6030) | (T_2.d << 9), 0);
            // The gradient runs from the origin to the animated point on the diagonal
            brush = h0_2.a_2.e(h0_2.b, listOf, N0.f_2.b.c(), N0.g_2.a(((Number) translateAnimation.getValue()).floatValue(), ((Number) translateAnimation.getValue()).floatValue()), 0, 8, null);
        } else {
            // Both stops and both endpoints are the same here, so the brush draws one uniform
            // colour with no movement.
            h0_2.a_2 companion = h0_2.b;
            List listOf2 = Sg.r_2.p(new O0.r0_2[]{O0.r0_2.h(O0.r0_2.b.e()), O0.r0_2.h(O0.r0_2.b.e())});
            N0.f_2.a_2 companion2 = N0.f_2.b;
            brush = h0_2.a_2.e(companion, listOf2, companion2.c(), companion2.c(), 0, 8, null);
        }
        if (v0.n_2.G()) {
            v0.n_2.R();
        }
        $composer.N();
        return brush;
    }

    /**
     * Shows one grid-item placeholder. The brush is built with showShimmer false, so this variant
     * never animates.
     */
    public static final void AnimatedShimmer(I0.g_2 modifier, v0.k_2 $composer, int $changed, int $default) {
        int i;
        I0.g_2 modifier2;
        v0.k_2 $composer3 = $composer.r(1683273069);
        // Bit 1 of $default means modifier was omitted; it is then treated as unchanged and
        // replaced with the empty modifier below.
        int i2 = $default & 1;
        if (i2 != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = $changed | ($composer3.R(modifier) ? 4 : 2);
        } else {
            i = $changed;
        }
        // Recomposition can be skipped only when the modifier is known unchanged and the composer
        // allows skipping; otherwise the body is emitted again.
        if (!((i & 3) == 2) || !$composer3.v()) {
            if (i2 != 0) {
                modifier = I0.g_2.a_5;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(1683273069, i, -1, "at.mobility.ui.compose.AnimatedShimmer (AnimatedShimmer.kt:72)");
            }
            // Default mask 3 overrides both arguments, so the false and 0 passed here are ignored
            // and shimmerBrush falls back to showShimmer true and a target of 1000.
            ShimmerGridItem(shimmerBrush(false, 0.0f, $composer3, 0, 3), modifier, $composer3, (i << 3) & 112, 0);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
            modifier2 = modifier;
        } else {
            $composer3.B();
            modifier2 = modifier;
        }
        // The restart lambda replays the call with the same arguments and defaults, so a later
        // recomposition rebuilds this item on its own.
        O0_2 endRestartGroup = $composer3.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> AnimatedShimmer$lambda$4(modifier2, $changed, $default, (v0.k_2) composer, (Integer) changed));
        }
    }

    public static final H_2 AnimatedShimmer$lambda$4(I0.g_2 $modifier, int $changed, int $default, v0.k_2 composer, int i) {
        // Setting the low bit of $changed forces the replayed call to recompose rather than reuse
        // the skipped state.
        AnimatedShimmer($modifier, composer, E0_2.a($changed | 1), $default);
        return H_2.a;
    }

    /**
     * Card 118 dp tall at full width, with 16 dp horizontal and 5 dp vertical outer padding. A row
     * inside holds a column of three bars and a side column with one bar.
     */
    public static final void ShimmerGridItem(final h0_2 brush, I0.g_2 modifier, v0.k_2 $composer, int $changed, int $default) {
        int i;
        I0.g_2 modifier2;
        t_2.f(brush, "brush");
        v0.k_2 $composer3 = $composer.r(-685813117);
        // Bits 1 and 2 of $default mark brush and modifier as omitted. Their change state goes in
        // bit pairs 0x6 and 0x30 of the mask.
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = $changed | ($composer3.R(brush) ? 4 : 2);
        } else {
            i = $changed;
        }
        int i3 = $default & 2;
        if (i3 != 0) {
            i |= 48;
        } else if (($changed & 48) == 0) {
            i |= $composer3.R(modifier) ? 32 : 16;
        }
        // Mask 19 covers the force bit and both argument pairs. A value of 18 means neither
        // argument changed, so the body may be skipped.
        if (!((i & 19) == 18) || !$composer3.v()) {
            modifier2 = i3 != 0 ? I0.g_2.a_5 : modifier;
            if (v0.n_2.G()) {
                v0.n_2.S(-685813117, i, -1, "at.mobility.ui.compose.ShimmerGridItem (AnimatedShimmer.kt:83)");
            }
            I0.g_2 paddingSymmetric = PaddingKt.j(modifier2, h_2.l((float) 16), h_2.l((float) 5));
            float f = (float) 0;
            // Elevation is 4 dp at rest and 0 in every other state, so the placeholder does not
            // lift on press or focus.
            y_2 cardElevation = t0.x_2.a.c(h_2.l((float) 4), f, f, f, f, f, $composer3, (t0.x_2.b << 18) | 6, 62);
            z_2.a(SizeKt.i(SizeKt.h(paddingSymmetric, 0.0f, 1, null), h_2.l((float) 118)), k0.g_2.c(h_2.l((float) 14)), null, cardElevation, null, D0.c_2.b($composer3, 146107729, true, new q_2() {
                public final void invoke(i_2 $this$Card, v0.k_2 composer, int changed) {
                    t_2.f($this$Card, "$this$Card");
                    // Within the card content, 16 under mask 0x11 means nothing changed, so the
                    // previously emitted content is kept.
                    if ((changed & 0x11) == 16 && composer.v()) {
                        composer.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(146107729, changed, -1, "at.mobility.ui.compose.ShimmerGridItem.<anonymous> (AnimatedShimmer.kt:92)");
                        }
                        I0.g_2.a_2 companion = I0.g_2.a_5;
                        I0.g_2 rowModifier = BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), Colors.INSTANCE.getCardBackground(), null, 2, null);
                        b_2 arrangement = b_2.a;
                        b_2.f_2 rowArrangement = arrangement.d();
                        // Row layout node holding the placeholder columns
                        composer.e(693286680);
                        I0.b_2.a_2 alignment = I0.b_2.a;
                        b1.D_2 rowMeasurePolicy = S_2.a(rowArrangement, alignment.l(), composer, 6);
                        composer.e(-1323940314);
                        int rowKeyHash = v0.i_2.a(composer, 0);
                        v_2 rowLocals = composer.F();
                        d1.g_2.a_2 node = d1.g_2.n;
                        a_2 rowFactory = node.a();
                        q_2 rowContent = b1.v_2.b(rowModifier);
                        // Layout nodes can only be emitted under the expected applier type; any
                        // other type fails here before a node is created.
                        if (!(composer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        composer.u();
                        // A new node is created only on first composition; later passes reuse the
                        // existing node and just update its properties.
                        if (composer.n()) {
                            composer.t(rowFactory);
                        } else {
                            composer.H();
                        }
                        v0.k_2 rowUpdater = v0.u1_2.a(composer);
                        v0.u1_2.c(rowUpdater, rowMeasurePolicy, node.c());
                        v0.u1_2.c(rowUpdater, rowLocals, node.e());
                        p_2 rowSetKeyHash = node.b();
                        // The key hash is written again only when it differs, which avoids
                        // touching the node on every recomposition.
                        if (rowUpdater.n() || !t_2.a(rowUpdater.f(), rowKeyHash)) {
                            rowUpdater.I(rowKeyHash);
                            rowUpdater.h(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        U_2 rowScope = U_2.a;
                        b_2.m_2 columnArrangement = arrangement.g();
                        float horizontalInset = 12;
                        float horizontalPadding = h_2.l(horizontalInset);
                        float verticalInset = 14;
                        // The column fills the row height, so the bars inside it are laid out
                        // against the full 118 dp card.
                        I0.g_2 columnModifier = SizeKt.d(PaddingKt.j(companion, horizontalPadding, h_2.l(verticalInset)), 0.0F, 1, null);
                        // Column with the three placeholder bars
                        composer.e(-483455358);
                        b1.D_2 columnMeasurePolicy = d0.h_2.a(columnArrangement, alignment.k(), composer, 6);
                        composer.e(-1323940314);
                        int columnKeyHash = v0.i_2.a(composer, 0);
                        v_2 columnLocals = composer.F();
                        a_2 columnFactory = node.a();
                        q_2 columnContent = b1.v_2.b(columnModifier);
                        if (!(composer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        composer.u();
                        if (composer.n()) {
                            composer.t(columnFactory);
                        } else {
                            composer.H();
                        }
                        v0.k_2 columnUpdater = v0.u1_2.a(composer);
                        v0.u1_2.c(columnUpdater, columnMeasurePolicy, node.c());
                        v0.u1_2.c(columnUpdater, columnLocals, node.e());
                        p_2 columnSetKeyHash = node.b();
                        if (columnUpdater.n() || !t_2.a(columnUpdater.f(), columnKeyHash)) {
                            columnUpdater.I(columnKeyHash);
                            columnUpdater.h(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        j_2 columnScope = j_2.a;
                        float largeBarHeight = 24;
                        I0.g_2 titleBar = SizeKt.i(companion, h_2.l(largeBarHeight));
                        float barSize = 15;
                        // Title bar 24 dp tall with 15 dp corners, filling 70% of the column
                        // width.
                        X_2.a(BackgroundKt.b(SizeKt.g(L0.f_2.a(titleBar, k0.g_2.c(h_2.l(barSize))), 0.7F), brush, null, 0.0F, 6, null), composer, 0);
                        // A 4 dp gap separates the title bar from the first line bar.
                        X_2.a(PaddingKt.i(companion, h_2.l(4)), composer, 6);
                        I0.g_2 lineBar = SizeKt.i(companion, h_2.l(barSize));
                        float smallCorner = 10;
                        X_2.a(BackgroundKt.b(SizeKt.g(L0.f_2.a(lineBar, k0.g_2.c(h_2.l(smallCorner))), 0.3F), brush, null, 0.0F, 6, null), composer, 0);
                        // The gap between the two line bars reuses the 14 dp vertical inset.
                        X_2.a(PaddingKt.i(companion, h_2.l(verticalInset)), composer, 6);
                        X_2.a(BackgroundKt.b(SizeKt.g(L0.f_2.a(SizeKt.i(companion, h_2.l(barSize)), k0.g_2.c(h_2.l(smallCorner))), 0.3F), brush, null, 0.0F, 6, null), composer, 0);
                        // Each end call must close a start opened above, in reverse order.
                        // Removing or reordering one corrupts the group structure of every later
                        // sibling.
                        composer.N();
                        composer.O();
                        composer.N();
                        composer.N();
                        b_2.f_2 sideArrangement = arrangement.b();
                        I0.b_2.b_3 sideAlignment = alignment.j();
                        I0.g_2 sideModifier = PaddingKt.j(companion, h_2.l(horizontalInset), h_2.l(verticalInset));
                        // Side column with a single placeholder bar
                        composer.e(-483455358);
                        // The side column is the third child of the row and uses the row's b()
                        // arrangement with the j() alignment.
                        b1.D_2 sideMeasurePolicy = d0.h_2.a(sideArrangement, sideAlignment, composer, 54);
                        composer.e(-1323940314);
                        int sideKeyHash = v0.i_2.a(composer, 0);
                        v_2 sideLocals = composer.F();
                        a_2 sideFactory = node.a();
                        q_2 sideContent = b1.v_2.b(sideModifier);
                        if (!(composer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        composer.u();
                        if (composer.n()) {
                            composer.t(sideFactory);
                        } else {
                            composer.H();
                        }
                        v0.k_2 sideUpdater = v0.u1_2.a(composer);
                        v0.u1_2.c(sideUpdater, sideMeasurePolicy, node.c());
                        v0.u1_2.c(sideUpdater, sideLocals, node.e());
                        p_2 sideSetKeyHash = node.b();
                        if (sideUpdater.n() || !t_2.a(sideUpdater.f(), sideKeyHash)) {
                            sideUpdater.I(sideKeyHash);
                            sideUpdater.h(sideKeyHash, sideSetKeyHash);
                        }
                        sideContent.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        // The side bar copies the title bar's 24 dp height, 15 dp corners and 70%
                        // width.
                        X_2.a(BackgroundKt.b(SizeKt.g(L0.f_2.a(SizeKt.i(companion, h_2.l(largeBarHeight)), k0.g_2.c(h_2.l(barSize))), 0.7F), brush, null, 0.0F, 6, null), composer, 0);
                        composer.N();
                        composer.O();
                        composer.N();
                        composer.N();
                        // These calls close the row opened before the first column, so they must
                        // stay after the side column.
                        composer.N();
                        composer.O();
                        composer.N();
                        composer.N();
                        if (v0.n_2.G()) {
                            v0.n_2.R();
                        }
                    }
                }

                @Override
                public Object g(Object o, Object o1, Object o2) {
                    invoke((i_2) o, (v0.k_2) o1, ((Number) o2).intValue());
                    return H_2.a;
                }
            }), $composer3, 196608, 20);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        } else {
            $composer3.B();
            modifier2 = modifier;
        }
        O0_2 endRestartGroup = $composer3.y();
        if (endRestartGroup != null) {
            I0.g_2 modifier3 = modifier2;
            endRestartGroup.a((composer, changed) -> ShimmerGridItem$lambda$3(brush, modifier3, $changed, $default, (v0.k_2) composer, (Integer) changed));
        }
    }

    public static final H_2 ShimmerGridItem$lambda$3(h0_2 $brush, I0.g_2 $modifier, int $changed, int $default, v0.k_2 $composer, int $changed1) {
        ShimmerGridItem($brush, $modifier, $composer, E0_2.a($changed | 1), $default);
        return H_2.a;
    }
}
