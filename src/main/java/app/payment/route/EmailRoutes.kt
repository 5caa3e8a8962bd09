package app.payment.route

import app.user.model.User

/**
 * The company link form of [user], as the membership create screen opens it (by its argument
 * names; [none] keeps it apart from the constructor). This version's form keeps no subscription;
 * it starts with no address, like the company link step.
 */
fun EmailRoute(subscriptionId: String, user: User?, vararg none: Unit): EmailRoute = EmailRoute(null, user)
