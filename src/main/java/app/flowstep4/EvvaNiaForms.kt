package app.flowstep4

import app.flow5.BaseScreenViewModel
import at.mobility.ui.widget.DefaultFooterView
import at.mobility.ui.widget.DefaultHeaderView
import evvania.EvvaNiaBinding

/*
 * The names the extend-booking fragment (FlowStepFragment) calls its binding, header, footer and view model by.
 */

/** The list of the step's options. */
val EvvaNiaBinding.flowContent
    get() = flowContentContainer

fun DefaultHeaderView.clear() = resetHeader()

fun DefaultFooterView.clear() = resetFooter()

fun BaseScreenViewModel.getContentStateFlow() = contentStateFlow
