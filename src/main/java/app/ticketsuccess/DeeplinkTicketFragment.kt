/*
 * Handles ticket deeplinks by passing them to a ticket-success view model built by an injected
 * factory. The view model is created lazily in this fragment's own store. It receives the
 * ticketing flow view model looked up for this fragment, plus partnerActionExecutor. accepts
 * claims only TicketResult deeplinks and forwards their ticket id. It returns false for any other
 * result and leaves that result unhandled.
 */
package app.ticketsuccess

import at.mobility.ticketing_flow.TicketingFlowFragmentKt.getTicketingFlowViewModel
import app.device.EmptyIntent
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkResult
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeeplinkTicketFragment : BaseFragment(), DeeplinkFilter {

    @Inject
    lateinit var viewModelFactory: TicketSuccessScreen.Factory

    // these are inlined from the assistedViewModels() extension function
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Runs only when the lazy viewModel delegate first needs an instance, so viewModelFactory must
     * already be injected by then.
     */
    private val factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelFactory.create(
                    getTicketingFlowViewModel(this@DeeplinkTicketFragment),
                    partnerActionExecutor
                ) as T
            }
        }
    }

    override val viewModel: TicketSuccessScreen by createViewModelLazy(
        TicketSuccessScreen::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer
    )

    /**
     * A getter with no backing field, so each read returns EmptyIntent afresh.
     */
    override val currentRoute get() = EmptyIntent

    /**
     * The type check comes first so that a non-ticket deeplink never touches viewModel. The first
     * ticket deeplink may be what creates the view model.
     */
    override fun accepts(deeplink: DeeplinkResult): Boolean {
        if (deeplink !is DeeplinkResult.TicketResult) return false
        viewModel.onTicketClicked(deeplink.ticketId)
        return true
    }
}
