package bus

/**
 * Posted on the RxBus after the signed-in user's memberships changed (verified, redeemed or a
 * login e-mail sent), once their reload has been requested.
 */
object MembershipsChanged
