package birthdate

/** The summary's birthday step's fragment (SummarySubFlowFactory.DateOfBirthStep): the birthday step screen. */
typealias BirthDateFragment = ticketing.birthday.BirthdayStepFragment
