package app.routing.ui;

import I0.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import N0.b_2;

import Rg.Unit;

import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;

import androidx.compose.foundation.c_2;

import b1.MeasurePolicy;

import d0.Arrangement;
import d0.S_2;
import d0.U_2;
import d0.i_2;

import fh.Function0;
import fh.Function1;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import l1.J_2;

import t0.z_2;

import ui.style.Colors;
import ui.style.TextStylesKt;

import v0.Applier;
import v0.Composer;
import v0.CompositionLocalMap;
import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.Updater;
import v0.n_2;

import x1.Dp;

public abstract class RouteFilterItemKt {
    /**
     * Tile with the image above the caption, inside a clickable card with a 14 dp corner and a 3
     * dp outline. defaults bits 1, 2, 4 and 8 mark image, text, modifier and onClick as omitted.
     * Only modifier gets a substitute value, and only inside the body branch.
     */
    public static final void RouteFilterItem(final UIImage image, final Text text, Modifier modifier, final Function0 clickAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.f(image, "image");
        Intrinsics.f(text, "text");
        Intrinsics.f(clickAction, "onClick");
        Composer restartComposer = composer.r(570216061);
        // Each parameter has a slot in changed: image uses 2 and 4, text 16 and 32, modifier 128
        // and 256, onClick 1024 and 2048. An omitted parameter gets both bits of its slot. If the
        // caller left a slot empty, R() or l() on the argument picks the higher or the lower bit.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.R(image) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.R(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.R(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(clickAction) ? 2048 : 1024;
        }
        // Skip the body when no argument changed and the composer allows skipping.
        if ((dirty & 1171) == 1170 && restartComposer.v()) {
            restartComposer.B();
        } else {
            // modifier2 is replaced only on this path. The restart lambda captures modifier2 as it
            // stands after this branch.
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.a_5;
            }
            if (n_2.G()) {
                // Paired with n_2.R after the card call, under the same n_2.G() check.
                n_2.S(570216061, dirty, -1, "at.mobility.routing.compose.RouteFilterItem (RouteFilterItem.kt:41)");
            }
            // cornerRadius goes both to k0.g_2.c for the card and to drawBorder, so the outline's
            // corners stay equal to the card's.
            final float cornerRadius = Dp.l(14);
            final float borderWidth = Dp.l(3);
            // The flags passed to this call use shifts: (dirty >> 9) & 14 moves onClick's bits
            // 1024/2048 to 2/4, and (dirty >> 3) & 112 moves modifier's 128/256 to 16/32. These
            // match their first and second positions in the call.
            z_2.b(clickAction, modifier2, false, k0.g_2.c(cornerRadius), null, null, null, null, D0.c_2.b(restartComposer, -1848064472, true, new Function3() {
                // Draws the outline in the SurfaceBrightAlt color. strokeWidth and radius arrive
                // in Dp and pass through drawScope.H0 before use, as the stroke width and as both
                // corner axes.
                public final Unit drawBorder(float strokeWidth, float radius, Q0.f_2 drawScope) {
                    Intrinsics.f(drawScope, "$this$drawBehind");
                    long surfaceBrightAlt = Colors.INSTANCE.getSurfaceBrightAlt();
                    Q0.k_2 stroke = new Q0.k_2(drawScope.H0(strokeWidth), 0.0f, 0, 0, null, 30, null);
                    Q0.f_2.U(drawScope, surfaceBrightAlt, 0L, 0L, b_2.a(drawScope.H0(radius), drawScope.H0(radius)), stroke, 0.0f, null, 0, 230, null);
                    return Unit.a;
                }

                public final void content(i_2 columnScope, Composer cardComposer, int contentChanged) {
                    Intrinsics.f(columnScope, "$this$Card");
                    // Runs the content unless bit 16 is set with bit 1 clear and v() allows
                    // skipping. For example, contentChanged 16 can skip, while 17 or 0 always
                    // runs.
                    if ((contentChanged & 17) != 16 || !cardComposer.v()) {
                        if (n_2.G()) {
                            n_2.S(-1848064472, contentChanged, -1, "at.mobility.routing.compose.RouteFilterItem.<anonymous> (RouteFilterItem.kt:50)");
                        }
                        Modifier.a_2 companion = Modifier.a_5;
                        Modifier background = c_2.d(androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null), Colors.INSTANCE.getUnspecified(), null, 2, null);
                        cardComposer.e(465583971);
                        final float strokeWidth = borderWidth;
                        final float radius = cornerRadius;
                        // The draw block is remembered so it is created only once.
                        Object drawBorderBlock = cardComposer.f();
                        // A cached block keeps the strokeWidth and radius it first captured. Both
                        // come from the fixed 3 dp and 14 dp values, so they cannot go stale.
                        if (drawBorderBlock == Composer.a.a()) {
                            drawBorderBlock = (Function1) drawScope -> drawBorder(strokeWidth, radius, (Q0.f_2) drawScope);
                            cardComposer.I(drawBorderBlock);
                        }
                        Function1 onDraw = (Function1) drawBorderBlock;
                        cardComposer.N();
                        Modifier bordered = androidx.compose.ui.draw.a_2.b(background, onDraw);
                        I0.b_2.a_2 alignment = I0.b_2.a;
                        I0.b_2.b_3 horizontalAlignment = alignment.g();
                        final UIImage filterImage = image;
                        final float bottomPadding = borderWidth;
                        Text filterText = text;
                        cardComposer.e(-483455358);
                        Arrangement arrangement = Arrangement.a;
                        MeasurePolicy columnPolicy = d0.h_2.a(arrangement.g(), horizontalAlignment, cardComposer, 48);
                        cardComposer.e(-1323940314);
                        int columnKeyHash = v0.i_2.a(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.F();
                        d1.g_2.a_2 nodeCompanion = d1.g_2.n;
                        Function0 columnConstructor = nodeCompanion.a();
                        Function3 columnMaterializer = b1.v_2.b(bordered);
                        if (!(cardComposer.w() instanceof Applier)) {
                            v0.i_2.c();
                        }
                        cardComposer.u();
                        // A node is built with columnConstructor only when n() is true; otherwise
                        // H() is called. The row and the text column below repeat this pattern.
                        if (cardComposer.n()) {
                            cardComposer.t(columnConstructor);
                        } else {
                            cardComposer.H();
                        }
                        Composer columnUpdater = Updater.a(cardComposer);
                        Updater.c(columnUpdater, columnPolicy, nodeCompanion.c());
                        Updater.c(columnUpdater, columnLocals, nodeCompanion.e());
                        Function2 setColumnKeyHash = nodeCompanion.b();
                        // The key hash is written only when n() is true or the stored value
                        // differs from columnKeyHash, so an unchanged key costs no update.
                        if (columnUpdater.n() || !Intrinsics.a(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.I(Integer.valueOf(columnKeyHash));
                            columnUpdater.h(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                        }
                        columnMaterializer.g(Q0_2.a(Q0_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        d0.j_2 columnScopeInstance = d0.j_2.a;
                        ImageComposables.image(filterImage, androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null), null, null, b1.f_2.a.d(), 0.0f, null, false, cardComposer, 24624, 236);
                        // Bottom padding equals the 3 dp border width.
                        Modifier rowModifier = androidx.compose.foundation.layout.e_2.m(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7, null);
                        cardComposer.e(693286680);
                        MeasurePolicy rowPolicy = S_2.a(arrangement.f(), alignment.l(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int rowKeyHash = v0.i_2.a(cardComposer, 0);
                        CompositionLocalMap rowLocals = cardComposer.F();
                        Function0 rowConstructor = nodeCompanion.a();
                        Function3 rowMaterializer = b1.v_2.b(rowModifier);
                        if (!(cardComposer.w() instanceof Applier)) {
                            v0.i_2.c();
                        }
                        cardComposer.u();
                        if (cardComposer.n()) {
                            cardComposer.t(rowConstructor);
                        } else {
                            cardComposer.H();
                        }
                        Composer rowUpdater = Updater.a(cardComposer);
                        Updater.c(rowUpdater, rowPolicy, nodeCompanion.c());
                        Updater.c(rowUpdater, rowLocals, nodeCompanion.e());
                        Function2 setRowKeyHash = nodeCompanion.b();
                        if (rowUpdater.n() || !Intrinsics.a(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.I(Integer.valueOf(rowKeyHash));
                            rowUpdater.h(Integer.valueOf(rowKeyHash), setRowKeyHash);
                        }
                        rowMaterializer.g(Q0_2.a(Q0_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        U_2 rowScopeInstance = U_2.a;
                        I0.b_2.b_3 textAlignment = alignment.g();
                        cardComposer.e(-483455358);
                        MeasurePolicy textColumnPolicy = d0.h_2.a(arrangement.g(), textAlignment, cardComposer, 48);
                        cardComposer.e(-1323940314);
                        int textColumnKeyHash = v0.i_2.a(cardComposer, 0);
                        CompositionLocalMap textColumnLocals = cardComposer.F();
                        Function0 textColumnConstructor = nodeCompanion.a();
                        Function3 textColumnMaterializer = b1.v_2.b(companion);
                        if (!(cardComposer.w() instanceof Applier)) {
                            v0.i_2.c();
                        }
                        cardComposer.u();
                        if (cardComposer.n()) {
                            cardComposer.t(textColumnConstructor);
                        } else {
                            cardComposer.H();
                        }
                        Composer textColumnUpdater = Updater.a(cardComposer);
                        Updater.c(textColumnUpdater, textColumnPolicy, nodeCompanion.c());
                        Updater.c(textColumnUpdater, textColumnLocals, nodeCompanion.e());
                        Function2 setTextColumnKeyHash = nodeCompanion.b();
                        if (textColumnUpdater.n() || !Intrinsics.a(textColumnUpdater.f(), Integer.valueOf(textColumnKeyHash))) {
                            textColumnUpdater.I(Integer.valueOf(textColumnKeyHash));
                            textColumnUpdater.h(Integer.valueOf(textColumnKeyHash), setTextColumnKeyHash);
                        }
                        textColumnMaterializer.g(Q0_2.a(Q0_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        TextKt.text(filterText, androidx.compose.foundation.layout.e_2.k(companion, 0.0f, Dp.l(8), 1, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.captionTextStyle(J_2.d), false, cardComposer, 48, 0, 393212);
                        // These twelve closing calls mirror the openings in reverse: the text
                        // column, then the row, then the outer column, each closed as N, O, N, N.
                        // Adding or removing a nested layout needs the matching closers here.
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        if (n_2.G()) {
                            n_2.R();
                        }
                    } else {
                        cardComposer.B();
                    }
                }

                @Override
                public Object g(Object scope, Object composerArg, Object changedArg) {
                    content((i_2) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }), restartComposer, ((dirty >> 9) & 14) | 100663296 | ((dirty >> 3) & 112), 244);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // y() may return null. The restart lambda is registered only when it is not.
        O0_2 scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            final Modifier finalModifier = modifier2;
            // The original changed and defaults are passed on, so a restart recomputes dirty the
            // same way.
            scopeUpdateScope.a((nextComposer, nextChanged) -> restartRouteFilterItem(image, text, finalModifier, clickAction, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Recomposes the item with the arguments of the previous composition.
    public static final Unit restartRouteFilterItem(UIImage image, Text text, Modifier modifier, Function0 clickAction, int changed, int defaults, Composer composer, int force) {
        RouteFilterItem(image, text, modifier, clickAction, composer, E0_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
