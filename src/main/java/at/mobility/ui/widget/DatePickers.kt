package at.mobility.ui.widget

import app.fragment.ResponseRelay
import app.loading.ActionViewModel
import java.time.LocalDate

/**
 * A relay whose request (screens.flows.DateSelectionScreen) opens the date picker; the date picked goes to [onDate]
 * for as long as the view model lives.
 */
fun ActionViewModel.pickDate(onDate: (LocalDate) -> Unit): ResponseRelay = createActionHandler<LocalDate>(onDate)
