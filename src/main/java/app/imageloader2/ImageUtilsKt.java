package app.imageloader2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import gh.t_2;

import ub.i_2;

public abstract class ImageUtilsKt {

    public static final long ZeroSize = x1.b_2.b.c(0, 0);
    public static final ub.j_2 DefaultSizeResolver = ub.k_2.a(i_2.d);

    public static final boolean isValidSize(long size) {
        // Both sides must be at least 0.5; for example 0.4 by 100 is invalid.
        return N0.l_2.k(size) >= 0.5d && N0.l_2.i(size) >= 0.5d;
    }

    public static final tb.h_2 toRequest(Object obj, v0.k_2 composer, int i) {
        composer.e(1087186730);
        if (obj instanceof tb.h_2) {
            // The early return must still close the group opened above.
            composer.N();
            return (tb.h_2) obj;
        }
        Context context = (Context) composer.m(AndroidCompositionLocals_androidKt.g());
        composer.e(-1245195153);
        // The non-short-circuit | ensures both R calls always run.
        boolean changed = composer.R(context) | composer.R(obj);
        Object rememberedValue = composer.f();
        // The request is rebuilt when context or obj changes, or when nothing has been remembered
        // yet.
        if (changed || rememberedValue == v0.k_2.a.a()) {
            rememberedValue = new tb.h_2.a_2(context).d(obj).a();
            composer.I(rememberedValue);
        }
        tb.h_2 request = (tb.h_2) rememberedValue;
        composer.N();
        composer.N();
        return request;
    }

    public static final ub.h_2 contentScaleFor(b1.f_2 contentScale) {
        b1.f_2.a_2 companion = b1.f_2.a;
        // Only these two scales map to FIT; every other scale, including null, maps to FILL.
        return (t_2.a(contentScale, companion.e()) || t_2.a(contentScale, companion.f())) ? ub.h_2.FIT : ub.h_2.FILL;
    }
}
