/*
 * Adapts an Android Drawable to a Compose painter. Two pieces of snapshot state, an invalidation
 * counter and the intrinsic size, are updated by a lazily built Drawable.Callback whenever the
 * drawable invalidates itself. onRemembered attaches that callback, makes the drawable visible and
 * starts any animation; onForgotten and onAbandoned undo those steps. Alpha, color filter and
 * layout direction are passed straight to the drawable.
 */
package app.ui.painter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.LayoutDirection;
import app.compose.bridge.DrawScopeBridge;
import app.compose.bridge.PainterAdapter;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.SnapshotStateKtBridge;

public final class DrawablePainter extends PainterAdapter implements RememberObserver {
    /**
     * Holds a boxed Size. It starts at the drawable's intrinsic size, or unspecified when either
     * dimension is negative.
     */
    public final MutableState intrinsicSizeState;
    public final Lazy callbackLazy;
    public final MutableState invalidateCountState;
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.intrinsicSizeState = SnapshotStateKtBridge.mutableStateOf$default(SizeBridge.box(DrawablePainterUtils.intrinsicSizeOf(drawable)), null, 2, null);
        this.drawable = drawable;
        this.invalidateCountState = SnapshotStateKtBridge.mutableStateOf$default(0, null, 2, null);
        // The callback is built once, on the first getCallback call, so every attach reuses the
        // same instance.
        this.callbackLazy = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                return new Drawable.Callback() {

                    public void invalidateDrawable(Drawable drawable) {
                        Intrinsics.checkNotNullParameter(drawable, "d");
                        // Bumping the counter is a state write. The intrinsic size is read again
                        // as well, since the drawable may report different dimensions after
                        // invalidating.
                        setInvalidateCount(getInvalidateCount() + 1);
                        setIntrinsicSize(DrawablePainterUtils.intrinsicSizeOf(getDrawable()));
                    }

                    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
                        Intrinsics.checkNotNullParameter(drawable, "d");
                        Intrinsics.checkNotNullParameter(runnable, "what");
                        // Runs the drawable's frame runnable on the main thread at the uptime the
                        // drawable asked for.
                        DrawablePainterUtils.getMainHandler().postAtTime(runnable, when);
                    }

                    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
                        Intrinsics.checkNotNullParameter(drawable, "d");
                        Intrinsics.checkNotNullParameter(runnable, "what");
                        DrawablePainterUtils.getMainHandler().removeCallbacks(runnable);
                    }
                };
            }
        });
        // Gives the drawable initial bounds at its intrinsic size when it has one; onDraw later
        // replaces them with the draw area.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public final int getInvalidateCount() {
        return ((Number) this.invalidateCountState.getValue()).intValue();
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final long getIntrinsicSize() {
        return SizeBridge.unbox(this.intrinsicSizeState.getValue());
    }

    public final void setInvalidateCount(int count) {
        this.invalidateCountState.setValue(count);
    }

    public final void setIntrinsicSize(long size) {
        this.intrinsicSizeState.setValue(SizeBridge.box(size));
    }

    private Drawable.Callback getCallback() {
        return (Drawable.Callback) this.callbackLazy.getValue();
    }

    @Override
    public boolean applyAlpha(float alpha) {
        // Maps alpha from 0..1 to 0..255 by rounding: 0.5 becomes 127.5, which rounds to 128.
        // Out-of-range input is clamped, so 1.2 (306) becomes 255.
        this.drawable.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(alpha * 255.0f), 0, 255));
        return true;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    @Override
    public void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Reverses onRemembered: animation stops, the drawable is hidden, then the callback is
        // detached so later invalidations no longer touch this painter's state.
        this.drawable.setVisible(false, false);
        this.drawable.setCallback((Drawable.Callback) null);
    }

    @Override
    public void onRemembered() {
        // The callback is attached before the drawable is made visible and started, so
        // invalidations from the start already reach the painter state.
        this.drawable.setCallback(getCallback());
        this.drawable.setVisible(true, true);
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilter) : null);
        return true;
    }

    @Override
    public boolean applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Drawable drawable = this.drawable;
        // Ltr sets direction to 0 and passes 0; Rtl keeps direction 1 and passes 1; any other
        // value throws. The method returns whatever the drawable reports for the change.
        int direction = 1;
        int ltrDirection = 0;
        if (layoutDirection != LayoutDirection.Ltr) {
            if (layoutDirection != LayoutDirection.Rtl) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            direction = 0;
        }
        return drawable.setLayoutDirection(direction != 0 ? 1 : ltrDirection);
    }

    @Override
    public long intrinsicSize() {
        return getIntrinsicSize();
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        // Reading the counter ties this draw to drawable invalidations.
        getInvalidateCount();
        // Bounds are refit to the draw area on every draw, rounding each side: a 100.6 by 50.4
        // area gives bounds of 101 by 50.
        this.drawable.setBounds(0, 0, MathKt.roundToInt(SizeBridge.getWidth(DrawScopeBridge.getSize(drawScope))), MathKt.roundToInt(SizeBridge.getHeight(DrawScopeBridge.getSize(drawScope))));
        // The try/finally restores the canvas state even if the drawable throws while drawing.
        try {
            canvas.save();
            this.drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
