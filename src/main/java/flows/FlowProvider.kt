package flows

/** The app's step builder, under the name the date picker base uses. */
typealias FlowProvider = app.flow.FlowProvider
