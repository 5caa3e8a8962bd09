package app.payment2

/** The add-card step under the name its starters use (MainActivity's PaymentOption deeplink, ScreenFactory). */
typealias CreateCreditCardStep = CreateCreditCard
