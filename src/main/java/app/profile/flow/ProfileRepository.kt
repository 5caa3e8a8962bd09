/*
 * Wraps an optional redeem-code service passed in as a delegate and adds payment and profile
 * checks around it. Lookups and redemptions go through the payment options under this service's
 * origin. A delegate, when present, overrides redemption results and alone decides the next step.
 * Without one, submitCode derives the next flow step from the current user or the payment options,
 * with null meaning no step is needed.
 */
package app.profile.flow

import app.flow.FlowProvider
import app.flow.RegistrationPrerequisite
import app.payment.hasNoUsableCreditCard
import app.payment.repo.PaymentOptions
import app.session.UserRepository
import app.steps.FlowStep
import app.user.status.toCompletionState
import error.ui.GenericUiData

class ProfileRepository(
    private val delegate: RedeemCodeService?,
    private val service: PaymentOptions,
    private val registrationPrerequisite: RegistrationPrerequisite,
    private val userRepository: UserRepository,
    private val flowProvider: FlowProvider
) : RedeemCodeService {

    override suspend fun loadVoucher(code: String?): GenericUiData? {
        return service.loadOptions(code, origin())
    }

    override suspend fun redeem(code: String?, referral: String?): GenericUiData? {
        // The payment update always runs first, even with a delegate; the delegate's non-null
        // result wins, and otherwise this one is returned.
        val redeemedVoucher = service.updatePayment(code, origin(), referral)
        val delegate = delegate ?: return redeemedVoucher
        return delegate.redeem(code, referral) ?: redeemedVoucher
    }

    override suspend fun submitCode(code: String?, referral: String?): FlowStep? {
        // A wrapped service decides on its own, even when it has no step
        if (delegate != null) {
            return delegate.submitCode(code, referral)
        }
        // With a referral this branch always returns: no current user gives null, then the checks
        // run in order (failed prerequisite, pending confirmation, pending completion, a profile
        // not known complete whether false or null) and the first match wins.
        if (referral != null) {
            val user = userRepository.getCurrentUser() ?: return null
            return if (!registrationPrerequisite.check()) {
                registrationPrerequisite.fail(code)
            } else if (user.requiresConfirmation) {
                flowProvider.confirmationStep(user.confirmationTarget, user.confirmationToken)
            } else if (user.requiresCompletion) {
                flowProvider.completionStep(toCompletionState(user.profileState, false), user, false)
            } else if (user.isProfileComplete != true) {
                flowProvider.profileStep(true)
            } else {
                null
            }
        }
        // Only reached without a referral; the options are fetched before the prerequisite check,
        // so the fetch happens even when registration then fails.
        val options = service.paymentOptionsSingle(false, true)
        val requiresPayment = options.hasNoUsableCreditCard()

        // Before acting on the requires payment warning we ensure the user is actually a registered user
        return if (registrationPrerequisite.check()) {
            if (requiresPayment) flowProvider.createFlowStep(false) else null
        } else registrationPrerequisite.fail(code)
    }

    override fun origin(): String = delegate?.origin() ?: "profile"

    class ProfileRepositoryFactory(
        private val service: PaymentOptions,
        private val registrationPrerequisite: RegistrationPrerequisite,
        private val userRepository: UserRepository,
        private val flowProvider: FlowProvider,
    ) : RedeemCodeServiceProvider {

        /**
         * Each call gives a new instance bound to the given delegate, which may be null.
         */
        override fun create(delegate: RedeemCodeService?): RedeemCodeService =
            ProfileRepository(delegate, service, registrationPrerequisite, userRepository, flowProvider)
    }
}
