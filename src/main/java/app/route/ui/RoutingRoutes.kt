package app.route.ui

/** The shop products' step under the name the routing home opens it by. */
typealias ProductsRoute = PromotedTicketsRoute.ProductsRoute
