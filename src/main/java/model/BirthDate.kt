package model

/** The birthday the summary asks for, under the name its birthday step takes it by. */
typealias BirthDate = app.ticketing.screens.Birthday
