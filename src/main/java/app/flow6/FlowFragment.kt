/*
 * Shows the membership screen under the empty route, with its view model built by an injected
 * factory.
 */
package app.flow6

import app.device.EmptyIntent
import app.device.EventFlowSource
import at.mobility.core.assistedViewModels
import javax.inject.Inject

class FlowFragment : EmailFragment<EventFlowSource, MembershipScreen>() {

    @Inject lateinit var viewModelFactory: MembershipScreen.Factory

    /**
     * Reading the lateinit factory throws if injection has not happened yet.
     */
    override val viewModel by assistedViewModels<MembershipScreen> {
        viewModelFactory.create()
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
