@file:JvmName("EmailForms")

package app.model

import app.ticketing.Text

/** Kotlin form of [Email.copy] with named arguments; each one left out keeps its value. */
fun Email.copy(
    value: String? = this.value,
    editable: Boolean = this.editable,
    title: Text? = this.title,
    subLine: Text? = this.subLine,
): Email = copy(value, editable, title, subLine)
