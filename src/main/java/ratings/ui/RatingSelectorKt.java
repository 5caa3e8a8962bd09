package ratings.ui;

import D0.c_2;

import I0.g_2;

import Rg.H_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import b1.D_2;

import d0.T_2;
import d0.b_2;

import fh.a_2;
import fh.l_2;
import fh.q_2;

import gh.t_2;

import t0.n1_2;
import t0.p_2;
import t0.s0_2;

import ui.style.Colors;

import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.i_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

import w1.j_2;

import x1.h_2;
import x1.w_2;

public abstract class RatingSelectorKt {
    /**
     * Each parameter owns a pair of bits in changed and defaults; dirty records for each whether
     * it differs from the last composition.
     */
    public static final void ratingButton(final String text, final boolean selected, g_2 modifier, final a_2 onClick, k_2 composer, final int changed, final int defaults) {
        int dirty;
        g_2 modifier2;
        t_2.f(text, "text");
        t_2.f(onClick, "onClick");
        k_2 restartable = composer.r(-1602384085);
        // When a parameter is defaulted its bits are forced to "same", so it never triggers
        // recomposition on its own.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartable.R(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartable.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= restartable.R(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartable.l(onClick) ? 2048 : 1024;
        }
        // The mask 1171 selects the "differs" bits of all four parameters. Equality with 1170
        // means nothing changed, so the previous output is reused when skipping is allowed.
        if ((dirty & 1171) == 1170 && restartable.v()) {
            restartable.B();
        } else {
            // The default modifier is applied only after the skip check, so a skipped call keeps
            // the caller's original value.
            if ((defaults & 4) != 0) {
                modifier2 = g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(-1602384085, dirty, -1, "at.mobility.ratings.ui.RatingButton (RatingSelector.kt:29)");
            }
            // Fixes the button height at 50 dp; the corners are rounded with a 10 dp radius.
            g_2 sizedModifier = f_2.o(modifier2, h_2.l(50));
            k0.f_2 shape = k0.g_2.c(h_2.l(10));
            t0.n_2 buttonDefaults = t0.n_2.a;
            // The colour choice sits in its own group so that switching selected keeps the
            // surrounding slot layout stable.
            restartable.e(1404046515);
            long containerColor = selected ? s0_2.a.a(restartable, s0_2.b).H() : Colors.INSTANCE.getButtonBackground();
            restartable.N();
            p_2.a(onClick, sizedModifier, false, shape, buttonDefaults.b(containerColor, 0L, 0L, 0L, restartable, t0.n_2.o << 12, 14), null, null, e_2.c(0.0f, 0.0f, 3, null), null, c_2.b(restartable, -853788901, true, new q_2() {
                public final void invoke(T_2 Button, k_2 contentComposer, int contentChanged) {
                    t_2.f(Button, "$this$Button");
                    // The mask 17 covers the content's changed bit and force bit. Equality with 16
                    // means unchanged, so the content is skipped.
                    if ((contentChanged & 17) == 16 && contentComposer.v()) {
                        contentComposer.B();
                        return;
                    }
                    if (n_2.G()) {
                        n_2.S(-853788901, contentChanged, -1, "at.mobility.ratings.ui.RatingButton.<anonymous> (RatingSelector.kt:39)");
                    }
                    contentComposer.e(-1381759721);
                    long textColor = selected ? s0_2.a.a(contentComposer, s0_2.b).x() : Colors.INSTANCE.getButtonContent();
                    contentComposer.N();
                    n1_2.b(text, null, textColor, w_2.g(20), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, contentComposer, 3072, 0, 130546);
                    if (n_2.G()) {
                        n_2.R();
                    }
                }

                @Override
                public Object g(Object receiver, Object composerArg, Object changedArg) {
                    invoke((T_2) receiver, (k_2) composerArg, ((Number) changedArg).intValue());
                    return H_2.a;
                }
            }), restartable, ((dirty >> 9) & 14) | 817889280, 356);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // The restart scope lets only this button be recomposed later. It is null when the call
        // was skipped or cannot restart.
        O0_2 scope = restartable.y();
        if (scope != null) {
            final g_2 scopeModifier = modifier2;
            scope.a((composer2, force) -> ratingButton$lambda$0(text, selected, scopeModifier, onClick, changed, defaults, (k_2) composer2, (Integer) force));
        }
    }

    public static final H_2 ratingButton$lambda$0(String text, boolean selected, g_2 modifier, a_2 onClick, int changed, int defaults, k_2 composer, int force) {
        // OR-ing 1 into changed forces recomposition when restarting; defaults are passed through
        // so omitted arguments stay default.
        ratingButton(text, selected, modifier, onClick, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    /**
     * Draws one row of buttons for ratings 0 through 10. A null selectedRating means no button is
     * highlighted.
     */
    public static final void ratingSelector(final Integer selectedRating, g_2 modifier, final l_2 onSelectionChange, k_2 composer, final int changed, final int defaults) {
        int dirty;
        g_2 modifier2;
        t_2.f(onSelectionChange, "onSelectionChange");
        k_2 restartable = composer.r(1936358915);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartable.R(selectedRating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= restartable.R(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartable.l(onSelectionChange) ? 256 : 128;
        }
        // The mask 147 covers the three parameter "differs" bits plus the force bit. Equality with
        // 146 means nothing changed.
        if ((dirty & 147) == 146 && restartable.v()) {
            restartable.B();
        } else {
            if ((defaults & 2) != 0) {
                modifier2 = g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(1936358915, dirty, -1, "at.mobility.ratings.ui.RatingSelector (RatingSelector.kt:54)");
            }
            g_2 rowModifier = f_2.h(modifier2, 0.0f, 1, null);
            b_2 arrangement = b_2.a;
            b_2.f_2 horizontalArrangement = arrangement.b();
            restartable.e(1098475987);
            D_2 measurePolicy = d0.q_2.m(horizontalArrangement, arrangement.g(), 6, restartable, 390);
            restartable.e(-1323940314);
            int compositeKeyHash = i_2.a(restartable, 0);
            v_2 localMap = restartable.F();
            d1.g_2.a_2 nodeFactory = d1.g_2.n;
            a_2 constructor = nodeFactory.a();
            q_2 skippableUpdate = b1.v_2.b(rowModifier);
            // The row must be emitted into the matching applier type; any other applier fails fast
            // instead of building a broken tree.
            if (!(restartable.w() instanceof v0.e_2)) {
                i_2.c();
            }
            restartable.u();
            // A new node is created only on first insertion; on later passes the existing node is
            // reused.
            if (restartable.n()) {
                restartable.t(constructor);
            } else {
                restartable.H();
            }
            k_2 updater = u1_2.a(restartable);
            u1_2.c(updater, measurePolicy, nodeFactory.c());
            u1_2.c(updater, localMap, nodeFactory.e());
            fh.p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is rewritten only when the node is new or its stored value differs, so
            // an unchanged value causes no update.
            if (updater.n() || !t_2.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.h(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.g(Q0_2.a(Q0_2.b(restartable)), restartable, 0);
            restartable.e(2058660585);
            d0.t_2 rowScope = d0.t_2.b;
            restartable.e(26547110);
            // Eleven buttons, labelled 0 to 10; each button's index is also the value reported on
            // click.
            for (int rating = 0; rating < 11; rating++) {
                g_2 buttonModifier = e_2.i(g_2.a_5, h_2.l(3));
                String label = String.valueOf(rating);
                boolean isSelected = selectedRating != null && selectedRating.intValue() == rating;
                restartable.e(-303078099);
                // The cached click lambda is rebuilt when onSelectionChange changed (dirty bits
                // 256) or the rating key differs. Otherwise the remembered one is reused, so its
                // identity stays stable.
                boolean invalid = (dirty & 896) == 256 | restartable.i(rating);
                Object cached = restartable.f();
                if (invalid || cached == k_2.a.a()) {
                    final int value = rating;
                    cached = (a_2) () -> ratingSelector$lambda$2$lambda$1$lambda$0(onSelectionChange, value);
                    restartable.I(cached);
                }
                restartable.N();
                // Passing 384 marks the modifier as unchanged, because it is rebuilt identically
                // for every button.
                ratingButton(label, isSelected, buttonModifier, (a_2) cached, restartable, 384, 0);
            }
            // These end calls must match the earlier start calls in reverse order, or the slot
            // table becomes unbalanced.
            restartable.N();
            restartable.N();
            restartable.O();
            restartable.N();
            restartable.N();
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scope = restartable.y();
        if (scope != null) {
            final g_2 scopeModifier = modifier2;
            scope.a((composer2, force) -> ratingSelector$lambda$3(selectedRating, scopeModifier, onSelectionChange, changed, defaults, (k_2) composer2, (Integer) force));
        }
    }

    public static final H_2 ratingSelector$lambda$2$lambda$1$lambda$0(l_2 onSelectionChange, int rating) {
        onSelectionChange.h(Integer.valueOf(rating));
        return H_2.a;
    }

    public static final H_2 ratingSelector$lambda$3(Integer selectedRating, g_2 modifier, l_2 onSelectionChange, int changed, int defaults, k_2 composer, int force) {
        ratingSelector(selectedRating, modifier, onSelectionChange, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
