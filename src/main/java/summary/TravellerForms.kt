package summary

import app.product.Traveller
import app.ticketing.Text
import ticketing.flow.ui.SummaryMappersKt

/** The names of [traveller]'s discount cards (their options by id in [idToDiscount]), as the summary rows show them. */
fun travellerDiscountNames(traveller: Traveller, idToDiscount: Map<String, *>): Text? = SummaryMappersKt.discountNames(traveller, idToDiscount)
