package app.ui.painter;

import N0.l_2;

import Q0.f_2;

import R0.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared painter for a null drawable. It draws nothing and reports the unspecified size.
 */
public final class EmptyDrawablePainter extends d_2 {
    public static final EmptyDrawablePainter INSTANCE = new EmptyDrawablePainter();

    @Override
    public long k() {
        return l_2.b.a();
    }

    @Override
    public void m(f_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
    }
}
