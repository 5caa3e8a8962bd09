package app.ui.models

/** The line of text under an input, under the name the code entry uses. */
typealias SublineModel = SubLineModel_
