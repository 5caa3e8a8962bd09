/*
 * Tests two RxJava helpers from the Kotlin extensions file. One fails a Single with a given error
 * once a duration passes on a given scheduler. The other turns an Observable's error into plain
 * completion.
 */
package app.device.util;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;

public class RxExtensionsTest {
    @Test
    public void timeoutInFailsWithTheGivenErrorOnlyOnceTheTimeIsUp() {
        TestScheduler scheduler = new TestScheduler();
        IllegalStateException late = new IllegalStateException("late");
        // From Java, Kotlin's Duration value class is a raw long made by toDuration, and timeoutIn
        // takes it in that form.
        long fiveSeconds = DurationKt.toDuration(5, DurationUnit.SECONDS);
        TestObserver waiting = RxExtensionsKt.timeoutIn(Single.never(), fiveSeconds, late, scheduler).test();
        // The TestScheduler's clock moves only when advanced: at four of the five seconds the
        // Single must still be pending, and the next second brings exactly the supplied error.
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS);
        waiting.assertNotTerminated();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        waiting.assertError(late);
        TestObserver quick = RxExtensionsKt.timeoutIn(Single.just("ok"), fiveSeconds, late, scheduler).test();
        // triggerActions runs whatever is already due without moving the clock, so the value must
        // arrive before any timeout could fire.
        scheduler.triggerActions();
        quick.assertValue("ok");
    }

    @Test
    public void onErrorEmptyObservableCompletesInsteadOfFailing() {
        RxExtensionsKt.onErrorEmptyObservable(Observable.error(new IOException("offline"))).test().assertNoErrors().assertComplete().assertNoValues();
    }
}
