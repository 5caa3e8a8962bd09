package app.routing.ui2;

import app.ui.painter.DrawablePainterUtils;

import Rg.H_2;

import Z.B_2;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.f_2;

import b1.D_2;

import d0.S_2;
import d0.U_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.util.Iterator;

import sh.c_2;

import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.e_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

import x1.h_2;

public abstract class IndicatorIconsKt {
    /**
     * Lays out the drawables in a row, each 16 dp square with 4 dp between them, in iteration
     * order.
     */
    public static final void IndicatorIcons(c_2 indicators, I0.g_2 modifier, k_2 composer, int changed, int defaults) {
        int flags;
        t_2.f(indicators, "indicators");
        k_2 composer2 = composer.r(-1086702057);
        // Default bit 1 means indicators was not passed. The 6 mask holds its change state, and 4
        // means changed while 2 means unchanged.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else {
            flags = changed;
            if ((changed & 6) == 0) {
                // Unlike ChipListView, only one comparison is used here, whatever bit 8 is.
                flags |= composer2.l(indicators) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // The modifier's change state lives in mask 48: 32 means changed, 16 means unchanged,
            // and 48 means the default is used.
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer2.R(modifier) ? 32 : 16;
        }
        int dirty = flags;
        // Skipping needs both inputs unchanged, 2 + 16 = 18, and bit 1 clear. 18|1 = 19 never
        // skips.
        if ((dirty & 19) != 18 || !composer2.v()) {
            if (modifierDefault != 0) {
                modifier = I0.g_2.a_5;
            }
            if (n_2.G()) {
                // Tracing is active only while composition tracing is on. It is closed by the call
                // near the end.
                n_2.S(-1086702057, dirty, -1, "at.mobility.routing.compose.routeResults.item.IndicatorIcons (IndicatorIcons.kt:17)");
            }
            d0.b_2.f_2 arrangement = d0.b_2.a.n(h_2.l(4));
            composer2.e(693286680);
            D_2 measurePolicy = S_2.a(arrangement, I0.b_2.a.l(), composer2, 6);
            composer2.e(-1323940314);
            int compositeKeyHash = v0.i_2.a(composer2, 0);
            v_2 localMap = composer2.F();
            d1.g_2.a_2 generator = d1.g_2.n;
            a_2 supplier = generator.a();
            q_2 content = b1.v_2.b(modifier);
            // Layout nodes need the expected applier. Any other applier raises an error here.
            if (!(composer2.w() instanceof e_2)) {
                v0.i_2.c();
            }
            composer2.u();
            // When inserting, a new node is created from the supplier. Otherwise the existing node
            // is reused.
            if (composer2.n()) {
                composer2.t(supplier);
            } else {
                composer2.H();
            }
            k_2 updater = u1_2.a(composer2);
            u1_2.c(updater, measurePolicy, generator.c());
            u1_2.c(updater, localMap, generator.e());
            p_2 setHash = generator.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.h(compositeKeyHash, setHash);
            }
            content.g(Q0_2.a(Q0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            U_2 rowScope = U_2.a;
            composer2.e(1382273778);
            Iterator it = indicators.iterator();
            while (it.hasNext()) {
                // Each image has a null content description and a fixed 16 dp size. An empty list
                // leaves the row empty.
                B_2.a(DrawablePainterUtils.e((Drawable) it.next(), composer2, 0), null, f_2.t(I0.g_2.a_5, h_2.l(16)), null, null, 0.0f, null, composer2, 432, 120);
            }
            // The end calls close the loop group and then the row's groups and node, in reverse
            // order of opening.
            composer2.N();
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            // Both inputs are unchanged and skipping is allowed, so the previous output is kept.
            composer2.B();
        }
        final I0.g_2 modifier2 = modifier;
        O0_2 recomposeScope = composer2.y();
        if (recomposeScope != null) {
            // Registers the restart block. Recomposition calls the function again with the same
            // arguments.
            recomposeScope.a((nextComposer, force) -> IndicatorIcons$lambda$0(indicators, modifier2, changed, defaults, (k_2) nextComposer, (Integer) force));
        }
    }

    public static final H_2 IndicatorIcons$lambda$0(
            c_2 indicators,
            I0.g_2 modifier,
            int changed,
            int defaults,
            k_2 composer,
            int force) {
        // Setting bit 1 in changed makes the restarted call run instead of skip.
        IndicatorIcons(indicators, modifier, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
