/*
 * Adapts membership payment verification to the ItemSource interface: describeRequest reads the
 * payment id and code from a deeplink, and refreshItem verifies the membership with the stored
 * payment id. Fetching and submitting do nothing here. Because describeRequest can replace
 * paymentId, a refreshItem call made after it uses the deeplink's id.
 */
package app.flow6

import app.flow7.ItemSource
import app.flow7.ItemSourceFactory
import app.deeplink.DeeplinkResult
import app.deeplink.DeeplinkResult.MembershipCodeResult
import app.deeplink.DeeplinkResult.PaymentResult
import logging.Logger
import app.memberships.MembershipsDataSource
import kotlinx.coroutines.rx2.await
import app.memberships.verifyMembership

class PaymentRepository(
    private val dataSource: MembershipsDataSource,
    private var paymentId: String
) : ItemSource {
    override suspend fun fetchItem(s: String) = Unit

    /**
     * Only PaymentResult and MembershipCodeResult deeplinks are handled, a MembershipCodeResult
     * giving its membershipId as the payment id. Example: stored id A and a PaymentResult with id
     * B and code X leave paymentId as B and return X. Any other deeplink returns null and leaves
     * paymentId unchanged.
     */
    override fun describeRequest(deeplink: DeeplinkResult): String? {
        val (newPaymentId, code) = when (deeplink) {
            is PaymentResult -> deeplink.paymentId to deeplink.code
            is MembershipCodeResult -> deeplink.membershipId to deeplink.code
            else -> return null
        }

        // if paymentId from the deeplink is different than the original one, replace it
        if (paymentId != newPaymentId) {
            Logger.warn("DeepLink contains different paymentID")
            paymentId = newPaymentId
        }

        return code
    }

    override suspend fun submitItem(request: String, s: String) = Unit

    /**
     * s is passed as the payment request id; the Rx result is mapped to MembershipState and
     * awaited, so a failure of the call is thrown from this suspend function.
     */
    override suspend fun refreshItem(s: String): MembershipState {
        return dataSource.verifyMembership(
            paymentId = paymentId,
            paymentRequestId = s,
        ).map {
            MembershipState(it)
        }.await()
    }

    /**
     * Creates one repository per payment id, all sharing the given data source.
     */
    class Factory(
        private val dataSource: MembershipsDataSource,
    ) : ItemSourceFactory {
        override fun createItemSource(paymentID: String): ItemSource {
            return PaymentRepository(
                dataSource = dataSource,
                paymentId = paymentID,
            )
        }
    }

    /** A payment confirmation has no e-mail session. */
    override fun getSession(): app.model.Email? = ItemSource.ItemSourceDefaults.getDefaultSession(this)
}
