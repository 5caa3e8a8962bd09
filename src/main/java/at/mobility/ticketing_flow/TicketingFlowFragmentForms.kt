@file:JvmName("TicketingFlowFragmentForms")

package at.mobility.ticketing_flow

import androidx.fragment.app.Fragment

// The Kotlin forms the flow's screens reach the container's presenter by (TicketingFlowFragmentKt).

/** What a flow screen's view model is handed to read and change the flow: the container's presenter. */
typealias FlowContext = TicketingFlowPresenter

/** The presenter of the container activity this fragment is shown in. */
val Fragment.ticketingFlowViewModel: TicketingFlowPresenter
    get() = TicketingFlowFragmentKt.getTicketingFlowViewModel(this)

/** [ticketingFlowViewModel] as a function (its JVM name kept apart from the property's getter). */
@JvmName("ticketingFlowViewModelOf")
fun Fragment.getTicketingFlowViewModel(): TicketingFlowPresenter = TicketingFlowFragmentKt.getTicketingFlowViewModel(this)

/** [ticketingFlowViewModel] as the flow context a screen's view model takes. */
fun Fragment.flowContext(): FlowContext = TicketingFlowFragmentKt.getTicketingFlowViewModel(this)

/** The flow's component a step of the summary creates its view model with: the presenter of [fragment]'s container. */
fun ticketingFlowComponent(fragment: Fragment): TicketingFlowPresenter = TicketingFlowFragmentKt.getTicketingFlowViewModel(fragment)
