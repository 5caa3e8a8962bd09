/*
 * Base view model that, once started, triggers a refresh whenever the active session flow emits.
 */
package app.photo

import app.events.RxBus
import app.coroutine.Action
import kotlinx.coroutines.launch
import app.session.SessionRepository
import app.cache.SyncOptions as RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

abstract class SessionBase(open val userSessionManager: SessionRepository, private val externalScope: Action, disposable: io.reactivex.disposables.CompositeDisposable, rxBus: RxBus, duration: Long) : BaseRxViewModel(duration, disposable, rxBus) {
    override fun onStart() {
        // Collects on the main dispatcher in externalScope; every emitted value, including the
        // first, causes one refresh.
        externalScope.launch(Dispatchers.Main) {
            userSessionManager.getActiveSessionFlow().collect(SessionChangeCollector(this@SessionBase))
        }
    }

    class SessionChangeCollector(
        private val session: SessionBase,
    ) : FlowCollector<String> {
        override suspend fun emit(
            value: String,
        ) {
            // The session string itself is ignored; only the arrival of a value matters.
            session.subject.onNext(RefreshEvent(true, true))

        }
    }
}
