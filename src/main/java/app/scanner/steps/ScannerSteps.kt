package app.scanner.steps

/** A row of the picker that offers each vehicle a scanned code matched. */
typealias FlowStep = app.datepicker.SelectionOption.Item

/** A vehicle the recognize service matched to a scanned code, as a flow step's result. */
typealias RecognizeAction = recognize.RecognizeResponse

/** The step of the screen that takes a vehicle code typed in. */
typealias EmailCodeStep = CodeEntryStep
