@file:JvmName("PaymentOptionForms")

package payment

import java.time.LocalDate

/** Kotlin forms of [PaymentOptionsKt]'s statics (extensions with their defaults) for Kotlin callers. */
fun CCPaymentOption.findExpiryNotice(now: LocalDate = LocalDate.now()): CreditCardExpirationWarning? =
    PaymentOptionsKt.findExpiryNotice(this, now)

fun List<PaymentOption>.findPrimaryCard(): PrimaryCreditCard? = PaymentOptionsKt.findPrimaryCard(this)
