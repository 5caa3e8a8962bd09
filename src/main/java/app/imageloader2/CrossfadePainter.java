/*
 * Fades from a start painter to an end painter over durationMillis, timed with
 * SystemClock.uptimeMillis from the first draw. Each draw works out the end painter's alpha from
 * elapsed time, draws both through drawPainterWithAlpha, and bumps the frameIndex snapshot state
 * until the fade completes. After that only the end painter is drawn. Alpha and color filter
 * handed in through the overrides a and e are kept in snapshot state and applied to every nested
 * draw.
 */
package app.imageloader2;

import androidx.compose.ui.graphics.ColorFilter;

import android.os.SystemClock;

import androidx.compose.ui.layout.ScaleFactorKt;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class CrossfadePainter extends androidx.compose.ui.graphics.painter.Painter {
    public final androidx.compose.ui.graphics.painter.Painter end;
    public final MutableFloatState alphaState;
    public final MutableState colorFilterState;
    public boolean isFinished;
    /**
     * Set to null once the fade ends, so drawPainterWithAlpha skips it and its k() no longer
     * counts in computeIntrinsicSize.
     */
    public androidx.compose.ui.graphics.painter.Painter start;
    public final androidx.compose.ui.layout.ContentScale easing;
    public final int durationMillis;
    /**
     * When true, the start painter's alpha falls by the end painter's alpha; when false, it stays
     * at the full alpha state.
     */
    public final boolean reverseOrder;
    /**
     * Only computeIntrinsicSize reads this; it lets one painter's k() stand in when the other's
     * equals Size.Companion.a().
     */
    public final boolean fadeBoth;
    public final MutableIntState frameIndex;
    /**
     * Holds -1 until the first unfinished draw stores the uptime here.
     */
    public long startTime;

    public CrossfadePainter(androidx.compose.ui.graphics.painter.Painter start, androidx.compose.ui.graphics.painter.Painter end, androidx.compose.ui.layout.ContentScale easing, int durationMillis, boolean reverseOrder, boolean fadeBoth) {
        this.start = start;
        this.end = end;
        this.easing = easing;
        this.durationMillis = durationMillis;
        this.reverseOrder = reverseOrder;
        this.fadeBoth = fadeBoth;
        this.frameIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.startTime = -1L;
        this.alphaState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
        this.colorFilterState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    private ColorFilter getColorFilterState() {
        return (ColorFilter) colorFilterState.getValue();
    }

    private void setColorFilterState(ColorFilter colorFilter) {
        colorFilterState.setValue(colorFilter);
    }

    @Override
    public boolean a(float alpha) {
        setAlphaState(alpha);
        return true;
    }

    @Override
    public boolean e(ColorFilter colorFilter) {
        setColorFilterState(colorFilter);
        return true;
    }

    @Override
    public long k() {
        return computeIntrinsicSize();
    }

    @Override
    public void m(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        // After completion the end painter is drawn with the full alpha state and no further
        // frames are requested.
        if (this.isFinished) {
            drawPainterWithAlpha(drawScope, this.end, getAlphaState());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == -1) {
            this.startTime = uptimeMillis;
        }
        // For example, 150 ms elapsed with durationMillis 300 gives progress 0.5; the end alpha is
        // then k(progress, 0, 1) times the alpha state.
        float progress = ((float) (uptimeMillis - this.startTime)) / this.durationMillis;
        float clamp = kotlin.ranges.RangesKt___RangesKt.k(progress, 0.0f, 1.0f) * getAlphaState();
        float alphaState = this.reverseOrder ? getAlphaState() - clamp : getAlphaState();
        // The fade counts as finished once elapsed time reaches durationMillis, yet that frame
        // still draws both painters.
        this.isFinished = progress >= 1.0f;
        drawPainterWithAlpha(drawScope, this.start, alphaState);
        drawPainterWithAlpha(drawScope, this.end, clamp);
        if (this.isFinished) {
            this.start = null;
        } else {
            // Changing the state requests another frame
            setFrameIndex(getFrameIndex() + 1);
        }
    }

    /**
     * Passes size and easing.a(size, intrinsicSize) to ScaleFactorKt.b. If either argument equals
     * Size.Companion.a() or Size.m holds for it, intrinsicSize comes back unchanged.
     * drawPainterWithAlpha passes the painter's k() as size and the scope's d() as intrinsicSize.
     */
    public final long scaleSize(long size, long intrinsicSize) {
        androidx.compose.ui.geometry.Size.Companion sizeCompanion = androidx.compose.ui.geometry.Size.Companion;
        if (size == sizeCompanion.a() || androidx.compose.ui.geometry.Size.m(size)) {
            return intrinsicSize;
        }
        if (intrinsicSize == sizeCompanion.a() || androidx.compose.ui.geometry.Size.m(intrinsicSize)) {
            return intrinsicSize;
        }
        return ScaleFactorKt.b(size, this.easing.a(size, intrinsicSize));
    }

    /**
     * Takes k() of each painter, using Size.Companion.b() for a missing one. When neither equals
     * Size.Companion.a(), it returns SizeKt.a of the larger Size.k and the larger Size.i of the
     * two. Otherwise, with fadeBoth set, the one that differs from a() is returned; when both
     * equal it, or fadeBoth is false, a() itself is returned.
     */
    public final long computeIntrinsicSize() {
        androidx.compose.ui.graphics.painter.Painter painter = this.start;
        long intrinsicSize = painter != null ? painter.k() : androidx.compose.ui.geometry.Size.Companion.b();
        androidx.compose.ui.graphics.painter.Painter painter2 = this.end;
        long intrinsicSize2 = painter2 != null ? painter2.k() : androidx.compose.ui.geometry.Size.Companion.b();
        androidx.compose.ui.geometry.Size.Companion sizeCompanion = androidx.compose.ui.geometry.Size.Companion;
        boolean z = intrinsicSize != sizeCompanion.a();
        boolean z2 = intrinsicSize2 != sizeCompanion.a();
        if (z && z2) {
            return androidx.compose.ui.geometry.SizeKt.a(Math.max(androidx.compose.ui.geometry.Size.k(intrinsicSize), androidx.compose.ui.geometry.Size.k(intrinsicSize2)), Math.max(androidx.compose.ui.geometry.Size.i(intrinsicSize), androidx.compose.ui.geometry.Size.i(intrinsicSize2)));
        } else if (this.fadeBoth) {
            if (z) {
                return intrinsicSize;
            }
            if (z2) {
                return intrinsicSize2;
            }
            return sizeCompanion.a();
        } else {
            return sizeCompanion.a();
        }
    }

    public final void drawPainterWithAlpha(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, androidx.compose.ui.graphics.painter.Painter painter, float alpha) {
        // A null painter, such as start after the fade ends, draws nothing, and so does alpha at
        // or below zero.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long d = drawScope.d();
        long scaleSize = scaleSize(painter.k(), d);
        androidx.compose.ui.geometry.Size.Companion sizeCompanion = androidx.compose.ui.geometry.Size.Companion;
        // The offsets apply only when d() is neither Size.Companion.a() nor flagged by Size.m;
        // otherwise the painter draws without them.
        if (d != sizeCompanion.a() && !androidx.compose.ui.geometry.Size.m(d)) {
            // Center the scaled painter inside the available area
            float i = androidx.compose.ui.geometry.Size.k(d) - androidx.compose.ui.geometry.Size.k(scaleSize);
            float i2 = 2;
            // Each offset is half the difference of one component; for example, Size.k values 200
            // and 120 give an offset of 40.
            float f = i / i2;
            float i3 = (androidx.compose.ui.geometry.Size.i(d) - androidx.compose.ui.geometry.Size.i(scaleSize)) / i2;
            drawScope.getDrawContext().a().g(f, i3, f, i3);
            painter.j(drawScope, scaleSize, alpha, getColorFilterState());
            Q0.h_2 transform = drawScope.getDrawContext().a();
            float f2 = -f;
            float f3 = -i3;
            // Calls g again with the negated offsets after painting, mirroring the call made
            // before it.
            transform.g(f2, f3, f2, f3);
            return;
        }
        painter.j(drawScope, scaleSize, alpha, getColorFilterState());
    }

    public final int getFrameIndex() {
        return this.frameIndex.getIntValue();
    }

    public final float getAlphaState() {
        return this.alphaState.getFloatValue();
    }

    public final void setFrameIndex(int i) {
        this.frameIndex.setIntValue(i);
    }

    public final void setAlphaState(float f) {
        this.alphaState.setFloatValue(f);
    }
}
