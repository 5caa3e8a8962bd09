package flowmodel

/**
 * The flow's screen the birthday step saves again once the birth date is stored: the summary, whose DATE_OF_BIRTH
 * requirement opens the step (SummarySubFlowFactory.DateOfBirthStep).
 */
typealias BirthdayStep = app.ticketing.screens.SummaryScreen
