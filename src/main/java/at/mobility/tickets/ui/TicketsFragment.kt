/*
 * Shows a tickets screen whose view model is built by an injected assisted factory from the step
 * stored in the fragment arguments and from the saved state. Its presenter gives the base class
 * event streams, where scroll-to-top events move the list to its first item, plus a connectivity
 * stream. A back deeplink pops the flow and returns true, and any other deeplink returns false.
 * The nested step is a destination that creates this fragment bound to itself.
 */
package at.mobility.tickets.ui

import analytics.Analytics
import at.mobility.core.assistedViewModels
import at.mobility.ui.util.popFlow
import at.mobility.ui.widget.FragmentBinder
import connectivity.observeConnectivity
import databinding.TicketsBinding
import deeplink.Deeplink
import deeplink.DeeplinkTarget
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import navigation.Destination
import presentation.TicketsPresenter

class TicketsFragment : BaseTicketsFragment<TicketsPresenter, TicketsViewModel>(),
    DeeplinkTarget {

    private val step: TicketsStep by lazy {
        // Read on first use, and a missing argument throws through the non-null assertion.
        requireArguments().getParcelable("KEY_FLOW_STEP")!!
    }
    private val binding: TicketsBinding
        get() = requireBinding()

    @Inject
    lateinit var presenterFactory: Analytics

    @Inject
    lateinit var factory: TicketsViewModel.Factory

    override val viewModel: TicketsViewModel by assistedViewModels {
        factory.create(
            step = step,
            saved = savedState()
        )
    }

    override val presenter: TicketsPresenter
        get() = object : TicketsPresenter {
            override fun events(): List<Observable<*>> {
                val onScrollToTop = viewModel.events()
                    .ofType(TicketsViewModel.Events.ScrollToTop::class.java)
                    .doOnNext { binding.recyclerView.layoutManager?.scrollToPosition(0) }

                return listOf(onScrollToTop)
            }

            override fun connectivity(): Observable<Boolean> {
                return requireContext().observeConnectivity()
            }
        }

    override fun onDeeplink(deeplink: Deeplink): Boolean {
        if (deeplink is Deeplink.Back) {
            popFlow()
            return true
        }
        return false
    }


    @Parcelize
    class TicketsStep(
        val text: String? = null
    ) : Destination {
        override fun createFragment() =
            FragmentBinder.bind(TicketsFragment(), this)
    }

}
