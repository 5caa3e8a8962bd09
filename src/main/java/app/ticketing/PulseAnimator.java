package app.ticketing;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pulses a view: it grows a little and shrinks back, over and over, until stopped. Each start
 * begins a new pulse; stop ends it and leaves the view at its normal size.
 */
public final class PulseAnimator {
    public final View view;
    public ObjectAnimator animator;

    public PulseAnimator(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void start() {
        stop();
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(this.view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.04f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.04f));
        pulse.setDuration(600L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        this.animator = pulse;
        pulse.start();
    }

    public final void stop() {
        ObjectAnimator pulse = this.animator;
        if (pulse != null) {
            pulse.cancel();
            this.animator = null;
        }
        this.view.setScaleX(1f);
        this.view.setScaleY(1f);
    }
}
