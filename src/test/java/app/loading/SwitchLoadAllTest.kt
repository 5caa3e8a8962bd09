/*
 * These tests exercise switchLoadAll with a PublishSubject as the trigger and a single
 * LoadableViewState. Loading and error flags are read straight from the view state's subjects, and
 * the result stream is watched with a test observer.
 */
package app.loading

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The picker's nearby loads: a failed load shows its error on the view state and later triggers still load; a newer trigger cancels a running load. */
class SwitchLoadAllTest {
    private fun state() = LoadableViewState(false, emptyList<Any>()) { (it as List<*>).isEmpty() }

    @Test
    fun aFailedLoadSetsTheErrorAndTheNextTriggerLoadsAgain() {
        val view = state()
        val trigger = PublishSubject.create<Int>()
        val failure = IllegalStateException("radar down")
        val results = ObservableExtensions.switchLoadAll(trigger, arrayOf(view)) {
            if (it == 1) Observable.error<String>(failure) else Observable.just("zones $it")
        }.test()

        trigger.onNext(1)
        // The failure goes onto the view's error subject, wrapped in Optional2, and loading is
        // switched off; the result stream itself does not fail.
        assertEquals(Optional2.FACTORY.ofNullable(failure), view.errorSubject.value)
        assertEquals(false, view.loadingSubject.value)

        trigger.onNext(2)
        // The next trigger's successful load resets the error to Empty.
        assertEquals(Optional2.Empty.INSTANCE, view.errorSubject.value)
        // Only "zones 2" arrives: the failed load emitted nothing and the stream is still open
        // without errors.
        results.assertValues("zones 2").assertNotComplete().assertNoErrors()
    }

    @Test
    fun aNewerTriggerCancelsTheRunningLoad() {
        val view = state()
        val trigger = PublishSubject.create<Int>()
        val slow = PublishSubject.create<String>()
        val results = ObservableExtensions.switchLoadAll(trigger, arrayOf(view)) {
            if (it == 1) slow else Observable.just("zones $it")
        }.test()

        trigger.onNext(1)
        // Loading stays on while the slow subject has not emitted.
        assertEquals(true, view.loadingSubject.value)
        trigger.onNext(2)
        // The newer trigger disposes the subscription to the running load, so the late value sent
        // next never reaches the results.
        assertFalse(slow.hasObservers())
        slow.onNext("late zones")
        results.assertValues("zones 2")
    }
}
