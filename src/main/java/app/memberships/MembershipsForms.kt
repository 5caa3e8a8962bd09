@file:JvmName("MembershipsForms")

package app.memberships

import at.mobility.core.memberships.Membership
import io.reactivex.Single

/** Kotlin form of [MembershipsDataSource.verifyMembership]: confirms the membership [paymentId] with the code [paymentRequestId]. */
@Suppress("UNCHECKED_CAST")
fun MembershipsDataSource.verifyMembership(paymentId: String, paymentRequestId: String): Single<Membership> =
    verifyMembership(paymentId, paymentRequestId) as Single<Membership>
