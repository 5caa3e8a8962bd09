/*
 * Steps through a list of consents one at a time, publishing each on consentSubject, and sends
 * GRANTED for the current one through updateConsent in a launched block. startImplicitConsent must
 * run first, since it sets the lateinit iterator that advanceImplicitConsent reads. Accept and
 * decline clicks both emit on acceptedRelay and then move to the next consent. A failed grant goes
 * to errorRelay for an IOException and to navigationRelay otherwise, and onRetry repeats the grant
 * for the same consent.
 */
package app.consent2

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.consent.remote.Consent
import app.consent.sync.UpdateConsent
import app.coroutine.Action
import app.device.util.EventBus
import app.device.util.launchBlock
import app.loading.Optional2
import at.mobility.core.network.data.HttpException
import java.io.IOException

class ConsentManager(
    private val updateConsent: UpdateConsent,
    private val coroutineScope: Action,
) {
    /**
     * As a BehaviorSubject, it replays the latest consent to each new subscriber.
     */
    val consentSubject = BehaviorSubject.create<Consent>()
        lateinit var implicitConsentIterator: Iterator<Consent>
    private var currentConsent: Consent? = null

    val consentRepository = EventBus()
    val acceptedRelay = PublishSubject.create<Unit>()
    val errorRelay = PublishSubject.create<Optional2.Empty>()
    val navigationRelay = PublishSubject.create<Optional2.Empty>()


    /**
     * Once the iterator is exhausted, currentConsent and the subject keep the last consent.
     */
    fun advanceImplicitConsent() {
        if (implicitConsentIterator.hasNext()) {
            currentConsent = implicitConsentIterator.next()

            consentSubject.onNext(currentConsent!!)
        }
    }

    fun acceptIfTerms() {
        // The safe call makes a null currentConsent fail the comparison, so nothing is posted.
        if ("terms_and_conditions" == currentConsent?.id) {
            consentRepository.post(Unit)
        }
    }

    fun onAcceptClicked() {
        acceptedRelay.onNext(Unit)

        advanceImplicitConsent()
    }

    fun onDeclineClicked() {
        acceptedRelay.onNext(Unit)

        advanceImplicitConsent()
    }

    fun onRetry() {
        grantConsent()
    }


    fun startImplicitConsent(consents: List<Consent>) {
        // An empty list leaves currentConsent unchanged.
        implicitConsentIterator = consents.iterator()
        advanceImplicitConsent()
    }

    fun grantConsent() {
        // With no current consent, no block is launched.
        val consent = currentConsent ?: return
        coroutineScope.launchBlock {
            coroutineScope.run {
                try {
                    updateConsent.setConsent(consent, Consent.Value.GRANTED)
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        if (throwable.isClientError()) {
                            navigationRelay.onNext(Optional2.Empty.INSTANCE)
                        } else if (throwable.isServerError()) {
                            navigationRelay.onNext(Optional2.Empty.INSTANCE)
                        } else {
                            navigationRelay.onNext(Optional2.Empty.INSTANCE)
                        }
                    } else if (throwable is IOException) {
                        errorRelay.onNext(Optional2.Empty.INSTANCE)
                    } else {
                        navigationRelay.onNext(Optional2.Empty.INSTANCE)
                    }
                }
            }
        }
    }
}
