package app.priremex;

import app.ui.compose.ShimmerKt;

import Rg.H_2;

import b1.D_2;

import d0.i_2;
import d0.j_2;

import fh.p_2;
import fh.q_2;

import gh.t_2;

import v0.Q0_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

public final class PrireMexContent implements q_2 {
    public static final PrireMexContent INSTANCE = new PrireMexContent();

    public final void renderContent(i_2 scope, k_2 composer, int i) {
        t_2.f(scope, "$this$LoadableContent");

        // Bits 17 equal to 16 means nothing this block reads changed, so when the composer allows
        // skipping, the body is skipped.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
        } else {
            // Tracing calls run only when tracing is on, and the start at 47 is paired with the
            // end at 99.
            if (n_2.G()) {
                n_2.S(-1333187889, i, -1, "at.mobility.shared_screens.screens.dynamic_selection.ComposableSingletons$PrireMexScreenKt.lambda-1.<anonymous> (PrireMexScreen.kt:162)");
            }

            composer.e(-483455358);
            I0.g_2.a_2 companion = I0.g_2.a_5;
            D_2 measurePolicy = d0.h_2.a(d0.b_2.a.g(), I0.b_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int currentCompositeKeyHash = v0.i_2.a(composer, 0);
            v_2 compositionLocalMap = composer.F();
            d1.g_2.a_2 constructor = d1.g_2.n;

            fh.a_2 constructor2 = constructor.a();
            q_2 modifierMaterializerOf = b1.v_2.b(companion);

            // The node must be built by an applier of type v0.e_2; otherwise v0.i_2.c() is called
            // before any node is touched.
            if (!(composer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }

            composer.u();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.n()) {
                composer.t(constructor2);
            } else {
                composer.H();
            }
            k_2 constructor4 = u1_2.a(composer);
            u1_2.c(constructor4, measurePolicy, constructor.c());
            u1_2.c(constructor4, compositionLocalMap, constructor.e());
            p_2 setCompositeKeyHash = constructor.b();

            // The key hash is written when inserting or when it differs from the stored one, so an
            // unchanged node is not rewritten.
            if (constructor4.n() || !t_2.a(constructor4.f(), currentCompositeKeyHash)) {
                constructor4.I(currentCompositeKeyHash);
                constructor4.h(currentCompositeKeyHash, setCompositeKeyHash);
            }

            Object materialize = Q0_2.a(Q0_2.b(composer));
            modifierMaterializerOf.g(materialize, composer, 0);
            composer.e(2058660585);
            j_2 boxScope = j_2.a;
            composer.e(-736792805);

            // Four shimmer placeholders while the content loads
            for (int count = 1; count < 5; count++) {
                ShimmerKt.AnimatedShimmer(null, composer, 0, 1);
            }

            // These calls close, in reverse order, the groups opened by the e(...) calls at 50,
            // 53, 83 and 85 and by u() at 65; reordering or dropping one breaks composition.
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
    public Object g(Object o, Object o1, Object o2) {
        renderContent((i_2) o, (k_2) o1, ((Number) o2).intValue());
        return H_2.a;
    }
}
