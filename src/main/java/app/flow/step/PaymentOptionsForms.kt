package app.flow.step

import action.IntentAction
import app.payment.repo.PaymentOptions
import app.ticketing.UIImage
import payment.PaymentOption

/** The usable payment options, from the cache unless it is stale (the defaults of [PaymentOptions.paymentOptionsSingle]). */
internal suspend fun PaymentOptions.paymentOptionsSingle(): List<PaymentOption> = paymentOptionsSingle(false, true)

/** This action with [icon] and [enabled] replaced. */
internal fun IntentAction.copy(icon: UIImage?, enabled: Boolean): IntentAction =
    IntentAction(id, title, style, trackingName, subtitle, iconUrl, icon, condition, enabled)
