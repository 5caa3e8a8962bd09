package app.ui.models;

import I0.g_2;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.ui.compose.TextKt;
import app.ui.compose.ValueHolder;

import app.ui.binding2.ThreeLinesComponentBinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.f_2;

import at.mobility.resources.widget.ImageButtonSelectable;
import at.mobility.ui.widget.KeyValueView;

import app.resources.Field;

import fh.p_2;

import java.util.List;

import l1.J_2;

import ui.style.TextStylesKt;

import v0.O0_2;
import v0.k_2;

public abstract class BasicThreeLinesKt {

    /**
     * Composable that lays out an optional leading slot beside a column of a top row, a middle row
     * and an optional bottom row. topRowContent and middleRowContent must be non-null; leading,
     * trailing and bottom may be null, and a null leading or bottom slot animates out instead of
     * vanishing at once.
     */
    public static final void BasicThreeLines(g_2 modifier, p_2 leadingContent, fh.q_2 topRowContent,
            p_2 trailingContent, fh.q_2 middleRowContent, fh.q_2 bottomRowContent, k_2 composer, int changed,
            int defaults) {
        p_2 leading = leadingContent;
        fh.q_2 bottomRow = bottomRowContent;
        // changed carries two bits per parameter from the caller; dirty adds to it what this call
        // finds by comparing each argument with the value remembered from the last composition.
        int dirty = changed;
        gh.t_2.f(topRowContent, "topRow");
        gh.t_2.f(middleRowContent, "middleRow");
        k_2 group = composer.r(-1993736911);
        // Bit 0 of defaults means the caller left modifier unset, so it is treated as unchanged
        // here and replaced by the empty modifier further down.
        int modifierDefault = defaults & 1;
        g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // 4 marks the modifier as changed since the last composition and 2 as unchanged; the
            // other parameters use the same pair of values, shifted three bits per slot.
            dirty = (group.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Each later slot follows the same pattern: an unset argument counts as static, and an
        // argument the caller has not already classified is compared against the remembered one.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.l(leadingContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.l(topRowContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.l(trailingContent) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.l(middleRowContent) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= group.l(bottomRowContent) ? 131072 : 65536;
        }
        // 0x12493 keeps the low bit of each three-bit slot and 74898 means every slot reads
        // "unchanged" with the low flag clear. Composition is skipped only when that holds and the
        // composer allows skipping, so any change to the slot layout must change both constants.
        if ((0x12493 & dirty) == 74898 && group.v()) {
            group.B();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g_2.a_5;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(-1993736911, dirty, -1,
                        "at.mobility.ui.epoxyModel.BasicThreeLines (ThreeLinesComponentModel.kt:246)");
            }
            // The row fills the available width, is at least 65 dp tall, and has 16 dp horizontal
            // and 8 dp vertical padding.
            g_2 rowModifier = androidx.compose.foundation.layout.e_2.j(f_2.k(f_2.h(currentModifier, 0.0F, 1, null),
                    x1.h_2.l(65), 0.0F, 2, null), x1.h_2.l(16), x1.h_2.l(8));
            I0.b_2.a_2 alignments = I0.b_2.a;
            I0.b_2.c_2 rowAlignment = alignments.i();
            // The group keys opened here are closed in reverse order by the N and O calls after
            // the bottom slot. Adding or removing a call on either side leaves the composer's
            // group stack unbalanced.
            group.e(693286680);
            d0.b_2 arrangements = d0.b_2.a;
            b1.D_2 rowPolicy = d0.S_2.a(arrangements.f(), rowAlignment, group, 48);
            group.e(-1323940314);
            int rowKeyHash = v0.i_2.a(group, 0);
            v0.v_2 rowLocals = group.F();
            d1.g_2.a_2 node = d1.g_2.n;
            fh.a_2 rowConstructor = node.a();
            fh.q_2 rowMaterializer = b1.v_2.b(rowModifier);
            // Nodes may only be emitted into an applier of the expected type; anything else fails
            // through v0.i_2.c().
            if (!(group.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            group.u();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and only its properties are updated below.
            if (group.n()) {
                group.t(rowConstructor);
            } else {
                group.H();
            }
            k_2 rowUpdater = v0.u1_2.a(group);
            v0.u1_2.c(rowUpdater, rowPolicy, node.c());
            v0.u1_2.c(rowUpdater, rowLocals, node.e());
            p_2 rowSetKeyHash = node.b();
            // The composite key hash is written again only for a new node or when it differs from
            // the stored one, so unchanged nodes are not touched.
            if (rowUpdater.n() || !gh.t_2.a(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.I(rowKeyHash);
                rowUpdater.h(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(group)), group, 0);
            group.e(2058660585);
            d0.T_2 rowScope = d0.U_2.a;
            // The leading slot fades, scales and expands horizontally on entry, and reverses all
            // three on exit.
            androidx.compose.animation.g_2 leadingEnter = androidx.compose.animation.f_2.o(null, 0.0F, 3, null)
                    .c(androidx.compose.animation.f_2.s(null, 0.0F, 0L, 7, null))
                    .c(androidx.compose.animation.f_2.i(null, alignments.k(), false, null, 13, null));
            androidx.compose.animation.h_2 leadingExit = androidx.compose.animation.f_2.q(null, 0.0F, 3, null)
                    .c(androidx.compose.animation.f_2.u(null, 0.0F, 0L, 7, null))
                    .c(androidx.compose.animation.f_2.w(null, alignments.k(), false, null, 13, null));
            // 0xd86 marks the fixed arguments as static; only the leading content's change bits
            // (0x70) are passed on from dirty.
            int leadingChanged = dirty & 0x70 | 0xd86;
            group.e(1267746804);
            group.e(-204169657);
            // The holder is remembered across compositions, so the last non-null leading content
            // outlives the null argument for as long as the exit animation runs.
            Object leadingCached = group.f();
            k_2.a_2 composerCompanion = k_2.a;
            if (leadingCached == composerCompanion.a()) {
                leadingCached = new ValueHolder(null, 1, null);
                group.I(leadingCached);
            }
            ValueHolder leadingHolder = (ValueHolder) leadingCached;
            group.N();
            // Keep the last leading content while it animates out.
            leadingHolder.setValue(leadingContent == null ? leadingHolder.getValue() : leading);
            boolean leadingVisible = leadingContent != null;
            D0.a_2 leadingLambda = D0.c_2.b(group, 77751500, true, new fh.q_2() {
                public final void invoke(X.f_2 $this$AnimatedVisibility, k_2 leadingComposer, int leadingChangedFlags) {
                    gh.t_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (v0.n_2.G()) {
                        v0.n_2.S(77751500, leadingChangedFlags, -1,
                                "at.mobility.ui.compose.AnimatedValueVisibility.<anonymous> (AnimatedValueVisibility.kt:56)");
                    }
                    Object value = leadingHolder.getValue();
                    // Nothing is drawn until leading content has been given at least once, since
                    // the holder starts empty.
                    if (value != null) {
                        int contentChanged = leadingChanged >> 3;
                        p_2 content = (p_2) value;
                        leadingComposer.e(-1066105092);
                        leadingComposer.e(693286680);
                        g_2.a_2 modifierCompanion = g_2.a_5;
                        d0.b_2.e_2 horizontal = d0.b_2.a.f();
                        I0.b_2.a_2 innerAlignments = I0.b_2.a;
                        b1.D_2 innerRowPolicy = d0.S_2.a(horizontal, innerAlignments.l(), leadingComposer, 0);
                        leadingComposer.e(-1323940314);
                        int innerRowKeyHash = v0.i_2.a(leadingComposer, 0);
                        v0.v_2 innerRowLocals = leadingComposer.F();
                        d1.g_2.a_2 innerNode = d1.g_2.n;
                        fh.a_2 innerRowConstructor = innerNode.a();
                        fh.q_2 innerRowMaterializer = b1.v_2.b(modifierCompanion);
                        if (!(leadingComposer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        leadingComposer.u();
                        if (leadingComposer.n()) {
                            leadingComposer.t(innerRowConstructor);
                        } else {
                            leadingComposer.H();
                        }
                        k_2 innerRowUpdater = v0.u1_2.a(leadingComposer);
                        v0.u1_2.c(innerRowUpdater, innerRowPolicy, innerNode.c());
                        v0.u1_2.c(innerRowUpdater, innerRowLocals, innerNode.e());
                        p_2 innerRowSetKeyHash = innerNode.b();
                        if (innerRowUpdater.n() || !gh.t_2.a(innerRowUpdater.f(), innerRowKeyHash)) {
                            innerRowUpdater.I(innerRowKeyHash);
                            innerRowUpdater.h(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(leadingComposer)), leadingComposer, 0);
                        leadingComposer.e(2058660585);
                        d0.U_2 innerRowScope = d0.U_2.a;
                        // The leading content sits centred in an 80 by 60 dp box, followed by an 8
                        // dp spacer that separates it from the text column.
                        g_2 boxModifier = f_2.u(modifierCompanion, x1.h_2.l(80), x1.h_2.l(60));
                        I0.b_2 boxAlignment = innerAlignments.e();
                        leadingComposer.e(733328855);
                        b1.D_2 boxPolicy = d0.e_2.g(boxAlignment, false, leadingComposer, 6);
                        leadingComposer.e(-1323940314);
                        int boxKeyHash = v0.i_2.a(leadingComposer, 0);
                        v0.v_2 boxLocals = leadingComposer.F();
                        fh.a_2 boxConstructor = innerNode.a();
                        fh.q_2 boxMaterializer = b1.v_2.b(boxModifier);
                        if (!(leadingComposer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        leadingComposer.u();
                        if (leadingComposer.n()) {
                            leadingComposer.t(boxConstructor);
                        } else {
                            leadingComposer.H();
                        }
                        k_2 boxUpdater = v0.u1_2.a(leadingComposer);
                        v0.u1_2.c(boxUpdater, boxPolicy, innerNode.c());
                        v0.u1_2.c(boxUpdater, boxLocals, innerNode.e());
                        p_2 boxSetKeyHash = innerNode.b();
                        if (boxUpdater.n() || !gh.t_2.a(boxUpdater.f(), boxKeyHash)) {
                            boxUpdater.I(boxKeyHash);
                            boxUpdater.h(boxKeyHash, boxSetKeyHash);
                        }
                        boxMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(leadingComposer)), leadingComposer, 0);
                        leadingComposer.e(2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        content.r(leadingComposer, contentChanged & 8);
                        leadingComposer.N();
                        leadingComposer.O();
                        leadingComposer.N();
                        leadingComposer.N();
                        d0.X_2.a(f_2.x(modifierCompanion, x1.h_2.l(8)), leadingComposer, 6);
                        leadingComposer.N();
                        leadingComposer.O();
                        leadingComposer.N();
                        leadingComposer.N();
                        leadingComposer.N();
                    }
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }

                @Override
                public Object g(Object p1, Object p2, Object p3) {
                    invoke((X.f_2) p1, (k_2) p2, ((Number) p3).intValue());
                    return Rg.H_2.a;
                }
            });
            // The bottom slot's visibility depends only on bottomRowContent being non-null; this
            // value is the fallback when it is null.
            boolean bottomVisibleDefault = false;
            // The outer row scope is captured so the top row can take weight 1 inside it.
            d0.T_2 topRowScope = rowScope;
            X.e_2.e(rowScope, leadingVisible, null, leadingEnter, leadingExit, null, leadingLambda, group, 1600518, 18);
            group.N();
            group.e(-483455358);
            g_2.a_2 modifierCompanion = g_2.a_5;
            b1.D_2 columnPolicy = d0.h_2.a(arrangements.g(), alignments.k(), group, 0);
            group.e(-1323940314);
            int columnKeyHash = v0.i_2.a(group, 0);
            v0.v_2 columnLocals = group.F();
            fh.a_2 columnConstructor = node.a();
            fh.q_2 columnMaterializer = b1.v_2.b(modifierCompanion);
            if (!(group.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            group.u();
            if (group.n()) {
                group.t(columnConstructor);
            } else {
                group.H();
            }
            k_2 columnUpdater = v0.u1_2.a(group);
            v0.u1_2.c(columnUpdater, columnPolicy, node.c());
            v0.u1_2.c(columnUpdater, columnLocals, node.e());
            p_2 columnSetKeyHash = node.b();
            if (columnUpdater.n() || !gh.t_2.a(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.I(columnKeyHash);
                columnUpdater.h(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(group)), group, 0);
            group.e(2058660585);
            d0.j_2 columnScope = d0.j_2.a;
            I0.b_2.c_2 topRowAlignment = alignments.i();
            group.e(693286680);
            b1.D_2 topRowPolicy = d0.S_2.a(arrangements.f(), topRowAlignment, group, 48);
            group.e(-1323940314);
            int topRowKeyHash = v0.i_2.a(group, 0);
            v0.v_2 topRowLocals = group.F();
            fh.a_2 topRowConstructor = node.a();
            fh.q_2 topRowMaterializer = b1.v_2.b(modifierCompanion);
            if (!(group.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            group.u();
            if (group.n()) {
                group.t(topRowConstructor);
            } else {
                group.H();
            }
            k_2 topRowUpdater = v0.u1_2.a(group);
            v0.u1_2.c(topRowUpdater, topRowPolicy, node.c());
            v0.u1_2.c(topRowUpdater, topRowLocals, node.e());
            p_2 topRowSetKeyHash = node.b();
            if (topRowUpdater.n() || !gh.t_2.a(topRowUpdater.f(), topRowKeyHash)) {
                topRowUpdater.I(topRowKeyHash);
                topRowUpdater.h(topRowKeyHash, topRowSetKeyHash);
            }
            topRowMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(group)), group, 0);
            group.e(2058660585);
            J_2.a_2 textStyles = J_2.d;
            // The title style is copied with a single override, and every other parameter stays at
            // its default. The bit mask 15728639 tells the copy which arguments are left unset.
            t0.n1_2.a(J_2.c(TextStylesKt.titleStyle(textStyles), 0L, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, w1.h_2.c.a(), 0, 0, null, 15728639, null),
                    D0.c_2.b(group, 1458906274, true, new p_2() {
                public final void invoke(k_2 rowComposer, int rowChanged) {
                    if ((rowChanged & 3) == 2 && rowComposer.v()) {
                        rowComposer.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(1458906274, rowChanged, -1,
                                    "at.mobility.ui.epoxyModel.BasicThreeLines.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreeLinesComponentModel.kt:274)");
                        }
                        d0.T_2 scope = topRowScope;
                        g_2.a_2 innerModifierCompanion = g_2.a_5;
                        // Weight 1 lets the top row take all space not used by the trailing slot,
                        // which keeps that slot at the right edge.
                        g_2 weightedModifier = d0.T_2.c(scope, innerModifierCompanion, 1.0F, false, 2, null);
                        I0.b_2.a_2 innerAlignments = I0.b_2.a;
                        I0.b_2.c_2 centerVertically = innerAlignments.i();
                        fh.q_2 topRow = topRowContent;
                        rowComposer.e(693286680);
                        b1.D_2 innerRowPolicy = d0.S_2.a(d0.b_2.a.f(), centerVertically, rowComposer, 48);
                        rowComposer.e(-1323940314);
                        int innerRowKeyHash = v0.i_2.a(rowComposer, 0);
                        v0.v_2 innerRowLocals = rowComposer.F();
                        d1.g_2.a_2 innerNode = d1.g_2.n;
                        fh.a_2 innerRowConstructor = innerNode.a();
                        fh.q_2 innerRowMaterializer = b1.v_2.b(weightedModifier);
                        if (!(rowComposer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        rowComposer.u();
                        if (rowComposer.n()) {
                            rowComposer.t(innerRowConstructor);
                        } else {
                            rowComposer.H();
                        }
                        k_2 innerRowUpdater = v0.u1_2.a(rowComposer);
                        v0.u1_2.c(innerRowUpdater, innerRowPolicy, innerNode.c());
                        v0.u1_2.c(innerRowUpdater, innerRowLocals, innerNode.e());
                        p_2 innerRowSetKeyHash = innerNode.b();
                        if (innerRowUpdater.n() || !gh.t_2.a(innerRowUpdater.f(), innerRowKeyHash)) {
                            innerRowUpdater.I(innerRowKeyHash);
                            innerRowUpdater.h(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(rowComposer)), rowComposer, 0);
                        rowComposer.e(2058660585);
                        topRow.g(d0.U_2.a, rowComposer, 6);
                        rowComposer.N();
                        rowComposer.O();
                        rowComposer.N();
                        rowComposer.N();
                        // Without trailing content neither the 8 dp spacer nor the stack is
                        // emitted, and the top row spans the full width.
                        if (trailingContent != null) {
                            d0.X_2.a(f_2.x(innerModifierCompanion, x1.h_2.l(8)), rowComposer, 6);
                            p_2 trailing = trailingContent;
                            rowComposer.e(472534566);
                            // The measure policy is a singleton, but it is still stored in the
                            // slot table so the same instance is handed to the node on every
                            // recomposition.
                            Object cachedPolicy = rowComposer.f();
                            if (cachedPolicy == k_2.a.a()) {
                                cachedPolicy = StackMeasurePolicy.INSTANCE;
                                rowComposer.I(cachedPolicy);
                            }
                            b1.D_2 stackPolicy = (b1.D_2) cachedPolicy;
                            rowComposer.N();
                            rowComposer.e(-1323940314);
                            int stackKeyHash = v0.i_2.a(rowComposer, 0);
                            v0.v_2 stackLocals = rowComposer.F();
                            fh.a_2 stackConstructor = innerNode.a();
                            fh.q_2 stackMaterializer = b1.v_2.b(innerModifierCompanion);
                            if (!(rowComposer.w() instanceof v0.e_2)) {
                                v0.i_2.c();
                            }
                            rowComposer.u();
                            if (rowComposer.n()) {
                                rowComposer.t(stackConstructor);
                            } else {
                                rowComposer.H();
                            }
                            k_2 stackUpdater = v0.u1_2.a(rowComposer);
                            v0.u1_2.c(stackUpdater, stackPolicy, innerNode.c());
                            v0.u1_2.c(stackUpdater, stackLocals, innerNode.e());
                            p_2 stackSetKeyHash = innerNode.b();
                            if (stackUpdater.n() || !gh.t_2.a(stackUpdater.f(), stackKeyHash)) {
                                stackUpdater.I(stackKeyHash);
                                stackUpdater.h(stackKeyHash, stackSetKeyHash);
                            }
                            stackMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(rowComposer)), rowComposer, 0);
                            rowComposer.e(2058660585);
                            // Sample text that gives the trailing slot the height of one text line.
                            TextKt.Text(TextViewKt.asText("a"), null, false, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, null, null, null, false, rowComposer, 0, 0, 524286);
                            // This is the stack's second child. Its width and the sample text's
                            // height determine the stack size, and it is the only child that gets
                            // placed.
                            rowComposer.e(733328855);
                            b1.D_2 boxPolicy = d0.e_2.g(innerAlignments.o(), false, rowComposer, 0);
                            rowComposer.e(-1323940314);
                            int boxKeyHash = v0.i_2.a(rowComposer, 0);
                            v0.v_2 boxLocals = rowComposer.F();
                            fh.a_2 boxConstructor = innerNode.a();
                            fh.q_2 boxMaterializer = b1.v_2.b(innerModifierCompanion);
                            if (!(rowComposer.w() instanceof v0.e_2)) {
                                v0.i_2.c();
                            }
                            rowComposer.u();
                            if (rowComposer.n()) {
                                rowComposer.t(boxConstructor);
                            } else {
                                rowComposer.H();
                            }
                            k_2 boxUpdater = v0.u1_2.a(rowComposer);
                            v0.u1_2.c(boxUpdater, boxPolicy, innerNode.c());
                            v0.u1_2.c(boxUpdater, boxLocals, innerNode.e());
                            p_2 boxSetKeyHash = innerNode.b();
                            if (boxUpdater.n() || !gh.t_2.a(boxUpdater.f(), boxKeyHash)) {
                                boxUpdater.I(boxKeyHash);
                                boxUpdater.h(boxKeyHash, boxSetKeyHash);
                            }
                            boxMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(rowComposer)), rowComposer, 0);
                            rowComposer.e(2058660585);
                            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                            trailing.r(rowComposer, 0);
                            rowComposer.N();
                            rowComposer.O();
                            rowComposer.N();
                            rowComposer.N();
                            rowComposer.N();
                            rowComposer.O();
                            rowComposer.N();
                        }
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
            }), group, 48);
            group.N();
            group.O();
            group.N();
            group.N();
            // A 4 dp gap separates the top row from the middle row.
            d0.X_2.a(f_2.i(modifierCompanion, x1.h_2.l(4)), group, 6);
            t0.n1_2.a(TextStylesKt.bodyStyle(textStyles), D0.c_2.b(group, -1425718074, true, new p_2() {
                public final void invoke(k_2 rowComposer, int rowChanged) {
                    if ((rowChanged & 3) == 2 && rowComposer.v()) {
                        rowComposer.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(-1425718074, rowChanged, -1,
                                    "at.mobility.ui.epoxyModel.BasicThreeLines.<anonymous>.<anonymous>.<anonymous> (ThreeLinesComponentModel.kt:312)");
                        }
                        I0.b_2.c_2 centerVertically = I0.b_2.a.i();
                        fh.q_2 middleRow = middleRowContent;
                        rowComposer.e(693286680);
                        g_2.a_2 innerModifierCompanion = g_2.a_5;
                        b1.D_2 innerRowPolicy = d0.S_2.a(d0.b_2.a.f(), centerVertically, rowComposer, 48);
                        rowComposer.e(-1323940314);
                        int innerRowKeyHash = v0.i_2.a(rowComposer, 0);
                        v0.v_2 innerRowLocals = rowComposer.F();
                        d1.g_2.a_2 innerNode = d1.g_2.n;
                        fh.a_2 innerRowConstructor = innerNode.a();
                        fh.q_2 innerRowMaterializer = b1.v_2.b(innerModifierCompanion);
                        if (!(rowComposer.w() instanceof v0.e_2)) {
                            v0.i_2.c();
                        }
                        rowComposer.u();
                        if (rowComposer.n()) {
                            rowComposer.t(innerRowConstructor);
                        } else {
                            rowComposer.H();
                        }
                        k_2 innerRowUpdater = v0.u1_2.a(rowComposer);
                        v0.u1_2.c(innerRowUpdater, innerRowPolicy, innerNode.c());
                        v0.u1_2.c(innerRowUpdater, innerRowLocals, innerNode.e());
                        p_2 innerRowSetKeyHash = innerNode.b();
                        if (innerRowUpdater.n() || !gh.t_2.a(innerRowUpdater.f(), innerRowKeyHash)) {
                            innerRowUpdater.I(innerRowKeyHash);
                            innerRowUpdater.h(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowMaterializer.g(v0.Q0_2.a(v0.Q0_2.b(rowComposer)), rowComposer, 0);
                        rowComposer.e(2058660585);
                        middleRow.g(d0.U_2.a, rowComposer, 6);
                        rowComposer.N();
                        rowComposer.O();
                        rowComposer.N();
                        rowComposer.N();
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
            }), group, 48);
            // The bottom content's change bits are moved from bits 15–17 of dirty into the 0x70
            // slot that the visibility wrapper expects.
            int bottomChanged = dirty >> 12 & 0x70 | 6;
            group.e(-770570996);
            // The bottom slot fades in while expanding vertically and fades out while shrinking.
            androidx.compose.animation.g_2 bottomEnter = androidx.compose.animation.f_2.o(null, 0.0F, 3, null)
                    .c(androidx.compose.animation.f_2.m(null, null, false, null, 11, null));
            androidx.compose.animation.h_2 bottomExit = androidx.compose.animation.f_2.q(null, 0.0F, 3, null)
                    .c(androidx.compose.animation.f_2.A(null, null, false, null, 11, null));
            group.e(-204188025);
            // This works like the leading holder: the last non-null bottom content is kept so that
            // it can still be drawn during the exit animation.
            Object bottomCached = group.f();
            if (bottomCached == composerCompanion.a()) {
                bottomCached = new ValueHolder(null, 1, null);
                group.I(bottomCached);
            }
            ValueHolder bottomHolder = (ValueHolder) bottomCached;
            group.N();
            // Keep the last bottom row content while it animates out.
            bottomHolder.setValue(bottomRowContent == null ? bottomHolder.getValue() : bottomRow);
            X.e_2.d(columnScope, bottomRowContent != null ? true : bottomVisibleDefault, null, bottomEnter, bottomExit,
                    null, D0.c_2.b(group, -1260611276, true, new fh.q_2() {
                public final void invoke(X.f_2 $this$AnimatedVisibility, k_2 bottomComposer, int bottomChangedFlags) {
                    gh.t_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (v0.n_2.G()) {
                        v0.n_2.S(-1260611276, bottomChangedFlags, -1,
                                "at.mobility.ui.compose.AnimatedValueVisibility.<anonymous> (AnimatedValueVisibility.kt:33)");
                    }
                    Object value = bottomHolder.getValue();
                    if (value != null) {
                        fh.q_2 content = (fh.q_2) value;
                        bottomComposer.e(501482656);
                        t0.n1_2.a(J_2.c(TextStylesKt.captionStyle(J_2.d), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, w1.h_2.c.a(), 0, 0, null,
                                15728639, null),
                                D0.c_2.b(bottomComposer, 594510014, true, new ContentLambda(content)), bottomComposer,
                                48);
                        bottomComposer.N();
                    }
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }

                @Override
                public Object g(Object p1, Object p2, Object p3) {
                    invoke((X.f_2) p1, (k_2) p2, ((Number) p3).intValue());
                    return Rg.H_2.a;
                }
            }), group, 1572870, 18);
            // These calls close every group opened since the outer row, down to the method's own
            // restart group. Their count must match the opens exactly.
            group.N();
            group.N();
            group.O();
            group.N();
            group.N();
            group.N();
            group.O();
            group.N();
            group.N();
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        // The restart scope is null when nothing read during this composition can trigger a
        // recompose.
        O0_2 scope = group.y();
        if (scope != null) {
            g_2 finalModifier = currentModifier;
            // The original changed value, not dirty, is passed on, so that the recomposed call
            // redoes its own argument comparison.
            scope.a((nextComposer, nextChanged) -> recomposeBasicThreeLines(finalModifier, leadingContent,
                    topRowContent, trailingContent, middleRowContent, bottomRowContent, changed, defaults,
                    (k_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Rg.H_2 recomposeBasicThreeLines(g_2 $modifier, p_2 $leadingContent, fh.q_2 $topRowContent,
            p_2 $trailingContent, fh.q_2 $middleRowContent, fh.q_2 $bottomRowContent, int $changed, int $changed1,
            k_2 $composer, int $changed2) {
        // Setting bit 0 of changed forces the restarted call to compose again instead of skipping.
        BasicThreeLines($modifier, $leadingContent, $topRowContent, $trailingContent, $middleRowContent,
                $bottomRowContent, $composer, v0.E0_2.a($changed | 1), $changed1);
        return Rg.H_2.a;
    }

    public static final void bindState(ImageButtonSelectable button, ImageButtonState state) {
        gh.t_2.f(button, "<this>");
        // A null state still clears the image, but the enabled flag, tint and click listener are
        // left as they were.
        ImageExtensionsKt.setImage(button, state != null ? state.getImage() : null, null, 2, null);
        if (state != null) {
            button.setEnabled(state.isEnabled());
            // The tint is a color resource id resolved against the button's context. Without a
            // tint, any earlier color filter stays in place.
            if (state.getTintColor() != null) {
                button.setColorFilter(S1.a_2.c(button.getContext(), state.getTintColor().intValue()),
                        PorterDuff.Mode.SRC_IN);
            }
            button.setOnClickListener(view -> onStateClick(state, view));
        }
    }

    public static final void onStateClick(ImageButtonState state, View view) {
        // The listener stays attached while the state is disabled, so this check is what stops
        // clicks from getting through.
        if (state.isEnabled()) {
            state.getOnClickListener().onClick(view);
        }
    }

    public static final void bindItemViews(ThreeLinesComponentBinding binding, List itemViews) {
        gh.t_2.f(binding, "<this>");
        // The container is rebuilt from scratch on every bind, with the header kept as its first
        // child. A null list leaves only the header.
        binding.fieldsContainer.removeAllViews();
        binding.fieldsContainer.addView(binding.headerView);
        if (itemViews != null) {
            for (Field field : (List<Field>) itemViews) {
                ViewGroup container = binding.fieldsContainer;
                Context context = binding.fieldsContainer.getContext();
                gh.t_2.e(context, "getContext(...)");
                KeyValueView itemView = new KeyValueView(context, null, 0, 6, null);
                itemView.setField(field);
                container.addView(itemView);
            }
        }
    }
}
