package discountmodel

/** A discount's option (a card or an age group) under the package the passenger summary names it by. */
typealias DiscountOption = discounts.model.DiscountOption

