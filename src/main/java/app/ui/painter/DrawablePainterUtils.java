package app.ui.painter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import O0.t0_2;

import N0.l_2;
import N0.m_2;

import R0.c_2;
import R0.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import v0.k_2;
import v0.n_2;

public abstract class DrawablePainterUtils {
    /**
     * One Handler on the main looper, created on first use without locking.
     */
    public static final Lazy mainHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() { 
        public final Object invoke() {
            return new Handler(Looper.getMainLooper());
        }
    });

    public static final long intrinsicSizeOf(Drawable drawable) {
        return computeIntrinsicSize(drawable);
    }

    public static final d_2 rememberDrawablePainter(Drawable drawable, k_2 composer, int changedFlags) {
        composer.e(1756822313);
        if (n_2.G()) {
            n_2.S(1756822313, changedFlags, -1, "com.google.accompanist.drawablepainter.rememberDrawablePainter (DrawablePainter.kt:151)");
        }
        composer.e(-1791785024);
        boolean changed = composer.R(drawable);
        Object rememberedValue = composer.f();
        // Rebuilt only when the drawable changes or nothing has been stored yet. A null drawable
        // gets the shared empty painter, and a ColorDrawable is painted from its color.
        if (changed || rememberedValue == k_2.a.a()) {
            if (drawable == null) {
                rememberedValue = EmptyDrawablePainter.INSTANCE;
            } else if (drawable instanceof ColorDrawable) {
                rememberedValue = new c_2(t0_2.b(((ColorDrawable) drawable).getColor()), null);
            } else {
                // mutate() keeps this painter's alpha, filter and bounds changes from affecting
                // other users of the same drawable state.
                Drawable mutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
                rememberedValue = new DrawablePainter(mutate);
            }
            composer.I(rememberedValue);
        }
        d_2 painter = (d_2) rememberedValue;
        composer.N();
        if (n_2.G()) {
            n_2.R();
        }
        composer.N();
        return painter;
    }

    public static final Handler getMainHandler() {
        return resolveMainHandler();
    }

    public static final long computeIntrinsicSize(Drawable drawable) {
        // A negative dimension gives the unspecified size. For example, 24 x 24 gives a size of 24
        // by 24.
        return (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) ? l_2.b.a() : m_2.a(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static final Handler resolveMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }
}
