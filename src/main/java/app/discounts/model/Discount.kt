package app.discounts.model

import app.user.model.DiscountCard
import app.user.model.DiscountValidationState

/** A discount the user holds: the discount card the profile stores and the discounts editor saves. */
typealias Discount = DiscountCard

/** The state of a discount's validation (VALID, ...). */
typealias ValidityStatus = DiscountValidationState
