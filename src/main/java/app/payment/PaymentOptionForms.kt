package app.payment

import payment.PaymentOption
import payment.PaymentOptionsKt

/** Kotlin form of [PaymentOptionsKt.hasNoUsableCreditCard]: true when no option is a usable credit card. */
fun List<PaymentOption>.hasNoUsableCreditCard(): Boolean = PaymentOptionsKt.hasNoUsableCreditCard(this)
