package app.flow6

import app.fragment.FragmentParcelable
import app.membership.model.Tickets
import app.memberships.MembershipsDataSource
import app.payment.route.TextRoute
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.rxSingle
import model.MembershipResponse

/** The membership id the membership create step ([TextRoute]) carries; null when it links a new company. */
internal val FragmentParcelable.text: String?
    get() = (this as TextRoute).text

/** Redeems the membership [token]: the membership it creates, as the membership create screen reads it. */
internal fun MembershipsDataSource.redeemTickets(token: String): Single<Tickets> =
    rxSingle { Tickets(redeemToken(token).await() as MembershipResponse) }
