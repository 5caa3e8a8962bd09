package app.ui.painter;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared painter for a null drawable. It draws nothing and reports the unspecified size.
 */
public final class EmptyDrawablePainter extends Painter {
    public static final EmptyDrawablePainter INSTANCE = new EmptyDrawablePainter();

    @Override
    public long k() {
        return Size.Companion.a();
    }

    @Override
    public void m(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
    }
}
