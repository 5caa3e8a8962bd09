package app.ui.models;

import I0.g_2;

import androidx.compose.foundation.layout.f_2;

import fh.p_2;

import v0.k_2;

/**
 * Draws the bottom row content as a column: a 4 dp spacer above a row whose children are centred
 * vertically.
 */
public final class ContentLambda implements p_2 {
    public final fh.q_2 content;

    public ContentLambda(fh.q_2 content) {
        this.content = content;
    }

    public final void invoke(k_2 composer, int changed) {
        // Composition is skipped only when no parameter changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (v0.n_2.G()) {
                v0.n_2.S(594510014, changed, -1,
                        "at.mobility.ui.epoxyModel.BasicThreeLines.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreeLinesComponentModel.kt:318)");
            }
            fh.q_2 rowContent = content;
            // Each group opened here must be closed by the N and O sequence after the row content,
            // in reverse order.
            composer.e(-483455358);
            g_2.a_2 modifierCompanion = g_2.a_5;
            d0.b_2 arrangements = d0.b_2.a;
            d0.b_2.m_2 vertical = arrangements.g();
            I0.b_2.a_2 alignments = I0.b_2.a;
            b1.D_2 columnPolicy = d0.h_2.a(vertical, alignments.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = v0.i_2.a(composer, 0);
            v0.v_2 columnLocals = composer.F();
            d1.g_2.a_2 node = d1.g_2.n;
            fh.a_2 columnConstructor = node.a();
            fh.q_2 columnMaterializer = b1.v_2.b(modifierCompanion);
            // Nodes may only be emitted into an applier of the expected type; anything else fails
            // here.
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.u();
            // While inserting, a new node is created; otherwise the existing one is reused and
            // updated.
            if (composer.n()) {
                composer.t(columnConstructor);
            } else {
                composer.H();
            }
            k_2 columnUpdater = v0.u1_2.a(composer);
            v0.u1_2.c(columnUpdater, columnPolicy, node.c());
            v0.u1_2.c(columnUpdater, columnLocals, node.e());
            p_2 columnSetKeyHash = node.b();
            // The key hash is written again only for a new node or when it has changed.
            if (columnUpdater.n() || !gh.t_2.a(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.I(columnKeyHash);
                columnUpdater.h(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            d0.j_2 columnScope = d0.j_2.a;
            // This 4 dp spacer separates the bottom row from the middle row above it.
            d0.X_2.a(f_2.i(modifierCompanion, x1.h_2.l(4)), composer, 6);
            I0.b_2.c_2 centerVertically = alignments.i();
            composer.e(693286680);
            b1.D_2 rowPolicy = d0.S_2.a(arrangements.f(), centerVertically, composer, 48);
            composer.e(-1323940314);
            int rowKeyHash = v0.i_2.a(composer, 0);
            v0.v_2 rowLocals = composer.F();
            fh.a_2 rowConstructor = node.a();
            fh.q_2 rowMaterializer = b1.v_2.b(modifierCompanion);
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer.u();
            if (composer.n()) {
                composer.t(rowConstructor);
            } else {
                composer.H();
            }
            k_2 rowUpdater = v0.u1_2.a(composer);
            v0.u1_2.c(rowUpdater, rowPolicy, node.c());
            v0.u1_2.c(rowUpdater, rowLocals, node.e());
            p_2 rowSetKeyHash = node.b();
            if (rowUpdater.n() || !gh.t_2.a(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.I(rowKeyHash);
                rowUpdater.h(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The content runs in row scope with static change flags (6), so it recomposes only
            // when its own state changes.
            rowContent.g(d0.U_2.a, composer, 6);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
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
    public Object r(Object p1, Object p2) {
        invoke((k_2) p1, ((Number) p2).intValue());
        return Rg.H_2.a;
    }
}
