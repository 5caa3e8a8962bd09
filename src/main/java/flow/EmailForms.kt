@file:JvmName("EmailForms")

package flow

import app.model.EditEmailFactory
import app.model.EditEmailResult
import app.model.Email

/** What the e-mail input screen starts from: the address, its title and sub line (an [Email]). */
typealias EmailStepConfig = Email

/** The result the e-mail input ends its step with: the entered address. */
fun EmailChangeResult(email: String): EditEmailResult = EditEmailResult(email, null)

/** The entered address as the e-mail the next step gets. */
fun emailEntered(email: String, editable: Boolean): Email = EditEmailFactory.createEmail(email, editable)
