package session

/** The signed-in sessions under the name the e-mail input reads the current one by. */
typealias UserSessionManager = app.session.SessionRepository
