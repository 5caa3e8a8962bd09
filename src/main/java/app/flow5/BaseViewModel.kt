package app.flow5

import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.intent.Intents
import app.tracking.Analytics
import app.tracking.TrackingData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The base of the view models that bind their screen's intents in two parts, [bindIntents] and [bindEffects],
 * each time the screen resumes, and report to [analytics] under their [tracker]'s screen and category.
 */
abstract class BaseViewModel(val analytics: Analytics) : BaseIntentViewModel() {

    /** The screen and category the view model reports under; none by default. */
    open val tracker: TrackingData?
        get() = null

    /** The screen's state subscriptions while it is resumed. */
    open fun bindIntents(intents: Intents): Disposable = CompositeDisposable()

    /** The screen's side effects (polling, handing on results) while it is resumed. */
    open fun bindEffects(intents: Intents): Disposable = CompositeDisposable()

    override fun processIntents(intents: EventFlowSource): Disposable =
        CompositeDisposable(bindIntents(intents), bindEffects(intents))

    /** The screen is shown: its screen view is reported. */
    override fun dispatchIntents(intents: EventFlowSource): Disposable {
        tracker?.let { analytics.trackScreen(it.screen) }
        return CompositeDisposable()
    }

    /** Reports the event [name] under the tracker's category; nothing without a tracker. */
    fun track(name: String) {
        val tracker = tracker ?: return
        analytics.event(name)?.withLabel(tracker.category)?.send()
    }
}
