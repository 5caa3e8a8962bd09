package app.ui.painter;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;
import app.compose.bridge.PainterAdapter;
import app.compose.bridge.SizeBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared painter for a null drawable. It draws nothing and reports the unspecified size.
 */
public final class EmptyDrawablePainter extends PainterAdapter {
    public static final EmptyDrawablePainter INSTANCE = new EmptyDrawablePainter();

    @Override
    public long getIntrinsicSize() {
        return SizeBridge.getUnspecified();
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
    }
}
