package app.datepicker.base

/** The time range picker's view model ([DateRangeViewModelFactory] makes it). */
typealias TimeRangePickerViewModel = DateRangeViewModel
