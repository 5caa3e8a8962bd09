/*
 * Wraps an optional DebitCardIntroView and forwards each call to it, so a null base still yields a
 * usable view; WrapperFactory builds these wrappers.
 */
package flow.profile

import createCreditCard.CardIntroWrapperFactory
import createCreditCard.DebitCardIntroView
import payment.PaymentOption

class FlowStepWrapper(private val delegate: DebitCardIntroView?) : DebitCardIntroView {
    override fun onIntroDismissed()  { delegate?.onIntroDismissed() }
    override suspend fun confirmCard(cardVariant: PaymentOption?, isBetaRequest: Boolean) {
        // Without a delegate a just(Unit) value is built and left unused
        delegate?.confirmCard(cardVariant, isBetaRequest) ?: io.reactivex.Single.just(Unit)
    }
    /**
     * Returns "profile" when there is no delegate or its stepName is null.
     */
    override fun getStepName(): String = delegate?.stepName ?: "profile"

    class WrapperFactory : CardIntroWrapperFactory {
        override fun wrap(base: DebitCardIntroView?): DebitCardIntroView {
            return FlowStepWrapper(base)
        }
    }
}
