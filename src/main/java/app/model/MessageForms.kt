@file:JvmName("MessageForms")

package app.model

import app.ticketing.Text
import content.blocks.Markup

/** The Kotlin form of MessageHelpersKt.toTitledList: the messages as a list under [title]. */
fun Iterable<Message>.toTitledList(title: Text): Markup = MessageHelpersKt.toTitledList(this, title)

/** These messages together with those the route itself carries. */
fun Messages.forRoute(routeMessages: Messages?): Messages = MessageHelpersKt.merge(this, routeMessages)
