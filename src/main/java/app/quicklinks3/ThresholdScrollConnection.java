/*
 * Nested scroll connection that sums the values Offset.p reads from consumed in k1. It raises a
 * snapshot-backed flag, which starts false, once the negated sum exceeds the constructor
 * threshold; k1 returns Offset.b.c() whatever its inputs.
 */
package app.quicklinks3;

import N0.Offset;

import X0.NestedScrollConnection;

import v0.MutableState;
import v0.SnapshotStateKt;

public final class ThresholdScrollConnection implements NestedScrollConnection {
    public float accumulatedOffset;
    public final MutableState<Boolean> triggerState;
    public final float threshold;

    public ThresholdScrollConnection(float threshold) {
        this.threshold = threshold;
        this.triggerState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    public final void setTriggered(boolean z) {
        this.triggerState.setValue(Boolean.valueOf(z));
    }

    public final boolean isTriggered() {
        return this.triggerState.getValue().booleanValue();
    }

    @Override
    public long k1(long consumed, long available, int source) {
        // restarts when nothing was consumed while more is available, else sums the consumed vertical offset
        if (Offset.p(consumed) == 0.0f && Offset.p(available) > 0.0f) {
            this.accumulatedOffset = 0.0f;
        } else {
            this.accumulatedOffset += Offset.p(consumed);
        }
        // Example with threshold 100: consumed -60 then -50 sums to -110, and 110 > 100 sets the
        // flag; a later call with zero consumed and positive available resets the sum to 0 and
        // clears the flag.
        setTriggered(-this.accumulatedOffset > this.threshold);
        return Offset.b.c();
    }
}
