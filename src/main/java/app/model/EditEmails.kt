package app.model

import app.user.model.User

/** The e-mail of [user] as the verify step edits it ([EditEmailFactory.fromSource]). */
fun createEditEmail(user: User): Email = EditEmailFactory.fromSource(user)
