/*
 * Maps a stream of upstream failures into retry signals. Each failure becomes either a timer that
 * fires after the configured delay, or an error that ends retrying once the allowed count is used
 * up. retryCount lives on the instance and nothing here resets it, so one instance used for
 * several streams or subscriptions counts retries across all of them.
 */
package app.device.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class RetryWithDelay implements Function {
    public final boolean backoff;
    public final long delay;
    public final int maxRetries;
    public int retryCount;
    public final TimeUnit timeUnit;

    public RetryWithDelay(long delay, TimeUnit timeUnit, int maxRetries, boolean backoff, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 defaults maxRetries to 1 and mask bit 8 defaults backoff to false.
        this(delay, timeUnit, (mask & 4) != 0 ? 1 : maxRetries, (mask & 8) != 0 ? false : backoff);
    }

    /** Without backoff. */
    public RetryWithDelay(long delay, TimeUnit timeUnits, int maxRetries) {
        this(delay, timeUnits, maxRetries, false);
    }

    public RetryWithDelay(long delay, TimeUnit timeUnits, int maxRetries, boolean backoff) {
        Intrinsics.checkNotNullParameter(timeUnits, "timeUnits");
        this.delay = delay;
        this.timeUnit = timeUnits;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }

    /**
     * Lets the retry lambda run inside flatMap; a null failure is rejected before the lambda runs.
     */
    public static final ObservableSource applyRetry(Function1 retryOnError, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) retryOnError.invoke(p0);
    }

    @Override
    public Object apply(Object attempts) {
        return retry((Observable) attempts);
    }

    public Observable retry(Observable attempts) {
        Intrinsics.checkNotNullParameter(attempts, "attempts");
        final Function1<Throwable, ObservableSource<Long>> retryOnError = new Function1<Throwable, ObservableSource<Long>>() {
            @Override
            public final ObservableSource<Long> invoke(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Retries are only counted and limited when the flag is off.
                if (!RetryWithDelay.this.backoff) {
                    RetryWithDelay.this.retryCount = RetryWithDelay.this.retryCount + 1;
                    // With maxRetries 2, the first two failures each wait for the delay and the
                    // third is passed on as an error, ending retries.
                    if (RetryWithDelay.this.retryCount > RetryWithDelay.this.maxRetries) {
                        return Observable.error(throwable);
                    }
                }
                // The timer's single emission after delay units of timeUnit is the signal to try
                // again.
                return Observable.timer(RetryWithDelay.this.delay, RetryWithDelay.this.timeUnit);
            }
        };
        Observable observableFlatMap = attempts.flatMap(new Function() {
            @Override
            public final Object apply(Object throwable) {
                return RetryWithDelay.applyRetry(retryOnError, throwable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observableFlatMap, "flatMap(...)");
        return observableFlatMap;
    }
}
