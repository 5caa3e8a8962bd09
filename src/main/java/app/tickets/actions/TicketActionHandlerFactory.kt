package app.tickets.actions

/** The ticket action handler's factory under the name the routing home imports. */
typealias TicketActionHandlerFactory = TicketActionHandler.TicketActionHandlerFactory
