@file:JvmName("MembershipsForms")

package app.memberships

import at.mobility.core.memberships.Membership
import io.reactivex.Single
import model.MembershipResponse

/**
 * Kotlin form of [MembershipsDataSource.verifyMembership]: confirms the membership [paymentId] with the
 * code [paymentRequestId]; the backend answers with the confirmed [Membership]: its id, name and page
 * (an answer without id or name gives the confirmed id and the title).
 */
@Suppress("UNCHECKED_CAST")
fun MembershipsDataSource.verifyMembership(paymentId: String, paymentRequestId: String): Single<Membership> =
    (verifyMembership(paymentId, paymentRequestId) as Single<MembershipResponse>)
        .map { Membership(it.id ?: paymentId, it.name ?: it.title, markup = it.markup) }

/**
 * Kotlin form of [MembershipsDataSource.sendLoginEmail] as the e-mail step reads its answer: the [Membership]
 * waiting for the code mailed to [email], of the answer's id and title.
 */
@Suppress("UNCHECKED_CAST")
fun MembershipsDataSource.sendLoginEmail(email: String): Single<Membership> =
    (sendLoginEmail(email) as Single<MembershipResponse>).map { Membership(it.id!!, it.title) }
