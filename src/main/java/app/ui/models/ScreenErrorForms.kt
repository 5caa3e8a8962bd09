package app.ui.models

import app.flow5.BaseScreenViewModel

/** The screen's error ([BaseScreenViewModel.showError]) under the name the tutorial step imports. */
fun BaseScreenViewModel.showError(error: Throwable) = showError(error)
