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

/**
 * An address given as the step's input ([value]) under a [label]: one only put in ([isInputOnly]) is not editable
 * (the other version's named form of the constructor, as the summary's secondary e-mail step passes a matched one).
 */
fun Email(value: String, isInputOnly: Boolean, label: Text): Email = Email(value, !isInputOnly, label, null)
