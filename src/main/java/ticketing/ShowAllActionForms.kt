@file:JvmName("ShowAllActionForms")

package ticketing

import app.resources.ClickAction
import app.ticketing.Text
import app.ticketing.TextViewKt

/** A section's "show all" action: the routing home's [ClickAction]. */
typealias ShowAllAction = ClickAction

fun resourceText(id: Int): Text = TextViewKt.resourceText(id)

/** The text, or an empty one for null. */
fun Text?.orEmpty(): Text = TextViewKt.orEmpty(this)
