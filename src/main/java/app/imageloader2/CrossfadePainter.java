package app.imageloader2;

import O0.s0_2;

import android.os.SystemClock;

import b1.a0_2;

import v0.W0_2;
import v0.f1_2;
import v0.h0_2;
import v0.i0_2;
import v0.k0_2;
import v0.v0_2;

/**
 * Draws start and end together for durationMillis from the first draw, then only end.
 */
public final class CrossfadePainter extends R0.d_2 {
    public final R0.d_2 end;
    public final h0_2 alphaState;
    public final k0_2 colorFilterState;
    public boolean isFinished;
    public R0.d_2 start;
    public final b1.f_2 easing;
    public final int durationMillis;
    public final boolean reverseOrder;
    public final boolean fadeBoth;
    public final i0_2 frameIndex;
    public long startTime;

    public CrossfadePainter(R0.d_2 start, R0.d_2 end, b1.f_2 easing, int durationMillis, boolean reverseOrder, boolean fadeBoth) {
        this.start = start;
        this.end = end;
        this.easing = easing;
        this.durationMillis = durationMillis;
        this.reverseOrder = reverseOrder;
        this.fadeBoth = fadeBoth;
        this.frameIndex = W0_2.a(0);
        // -1 means no frame has been drawn yet; timing starts at the first draw, not at
        // construction.
        this.startTime = -1L;
        this.alphaState = v0_2.a(1.0F);
        this.colorFilterState = f1_2.j(null, null, 2, null);
    }

    private s0_2 getColorFilterState() {
        return (s0_2) colorFilterState.getValue();
    }

    private void setColorFilterState(s0_2 colorFilter) {
        colorFilterState.setValue(colorFilter);
    }

    @Override
    public boolean a(float alpha) {
        // The alpha is stored and applied on every later draw.
        setAlphaState(alpha);
        return true;
    }

    @Override
    public boolean e(s0_2 colorFilter) {
        setColorFilterState(colorFilter);
        return true;
    }

    @Override
    public long k() {
        return computeIntrinsicSize();
    }

    @Override
    public void m(Q0.f_2 drawScope) {
        // Once finished, only end is drawn, at the current overall alpha.
        if (this.isFinished) {
            drawPainterWithAlpha(drawScope, this.end, getAlphaState());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == -1) {
            this.startTime = uptimeMillis;
        }
        // Example: 150 ms into a 300 ms fade gives progress 0.5.
        float progress = ((float) (uptimeMillis - this.startTime)) / this.durationMillis;
        // End alpha is clamped progress times overall alpha; progress 0.5 at alpha 0.8 gives 0.4.
        float clamp = mh.k_2.k(progress, 0.0f, 1.0f) * getAlphaState();
        // With reverseOrder, start fades out as end fades in: alpha 1 at progress 0.25 gives start
        // 0.75 and end 0.25. Otherwise start stays at full alpha under end.
        float alphaState = this.reverseOrder ? getAlphaState() - clamp : getAlphaState();
        // Set before drawing, so the final frame still draws both painters before start is
        // dropped.
        this.isFinished = progress >= 1.0f;
        drawPainterWithAlpha(drawScope, this.start, alphaState);
        drawPainterWithAlpha(drawScope, this.end, clamp);
        if (this.isFinished) {
            // After this, start no longer counts toward computeIntrinsicSize.
            this.start = null;
        } else {
            // Changing the state requests another frame
            setFrameIndex(getFrameIndex() + 1);
        }
    }

    /**
     * Returns the second argument unchanged when either size fails the checks below; otherwise
     * scales by this.easing.
     */
    public final long scaleSize(long size, long intrinsicSize) {
        N0.l_2.a_2 sizeCompanion = N0.l_2.b;
        if (size == sizeCompanion.a() || N0.l_2.m(size)) {
            return intrinsicSize;
        }
        if (intrinsicSize == sizeCompanion.a() || N0.l_2.m(intrinsicSize)) {
            return intrinsicSize;
        }
        return a0_2.b(size, this.easing.a(size, intrinsicSize));
    }

    public final long computeIntrinsicSize() {
        R0.d_2 painter = this.start;
        long intrinsicSize = painter != null ? painter.k() : N0.l_2.b.b();
        R0.d_2 painter2 = this.end;
        long intrinsicSize2 = painter2 != null ? painter2.k() : N0.l_2.b.b();
        N0.l_2.a_2 sizeCompanion = N0.l_2.b;
        boolean z = intrinsicSize != sizeCompanion.a();
        boolean z2 = intrinsicSize2 != sizeCompanion.a();
        // Both sizes known: take the larger of each axis, so 100x50 and 80x120 give 100x120.
        if (z && z2) {
            return N0.m_2.a(Math.max(N0.l_2.k(intrinsicSize), N0.l_2.k(intrinsicSize2)), Math.max(N0.l_2.i(intrinsicSize), N0.l_2.i(intrinsicSize2)));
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

    public final void drawPainterWithAlpha(Q0.f_2 drawScope, R0.d_2 painter, float alpha) {
        // A null painter or an alpha of zero or below draws nothing.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long d = drawScope.d();
        long scaleSize = scaleSize(painter.k(), d);
        N0.l_2.a_2 sizeCompanion = N0.l_2.b;
        if (d != sizeCompanion.a() && !N0.l_2.m(d)) {
            // Center the scaled painter inside the available area
            float i = N0.l_2.k(d) - N0.l_2.k(scaleSize);
            float i2 = 2;
            // Example: a 200-wide area and a 120-wide painter give an offset of 40.
            float f = i / i2;
            float i3 = (N0.l_2.i(d) - N0.l_2.i(scaleSize)) / i2;
            drawScope.O0().a().g(f, i3, f, i3);
            painter.j(drawScope, scaleSize, alpha, getColorFilterState());
            Q0.h_2 transform = drawScope.O0().a();
            // The same call with the offsets negated undoes the one above before the next painter
            // draws.
            float f2 = -f;
            float f3 = -i3;
            transform.g(f2, f3, f2, f3);
            return;
        }
        painter.j(drawScope, scaleSize, alpha, getColorFilterState());
    }

    public final int getFrameIndex() {
        return this.frameIndex.d();
    }

    public final float getAlphaState() {
        return this.alphaState.b();
    }

    public final void setFrameIndex(int i) {
        this.frameIndex.w(i);
    }

    public final void setAlphaState(float f) {
        this.alphaState.q(f);
    }
}
