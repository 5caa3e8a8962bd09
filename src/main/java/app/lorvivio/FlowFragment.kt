/*
 * Hosts one permission step of a flow: it reads a GPS intro step from its arguments, builds its
 * presenter through an injected factory, and gives a permission flow registered at construction a
 * provider of the presenter's location repository.
 */
package app.lorvivio

import activeride.LinkAction
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.util.LocationRepository
import app.fragment.ExtendRentalAction
import app.fragment.FragmentParcelable
import app.ride.steps.GpsIntroStep
import app.ui.result.PermissionFlow
import app.ui.result.registerAdapter
import javax.inject.Inject

class FlowFragment : ExtendRentalAction() {


    /**
     * Read once on first access; requireArguments and the !! both throw if the fragment was
     * created without a "KEY_FLOW_STEP" entry.
     */
    private val flowStep by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! }

    private val viewModel: LorviVioPresenter by createViewModelLazy(
        LorviVioPresenter::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and always builds a LorviVioPresenter, so this factory only
                 * serves this property.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return createViewModel(extras) as T
                }
            }
        },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    /**
     * Must be injected before viewModel is first read, because createViewModel calls it; a
     * lateinit read before that throws.
     */
    @Inject
    lateinit var viewModelFactory: LorviVioPresenter.Factory

    override fun getPreferences() = viewModel

    override fun getCurrentRoute() = EmptyIntent

    init {
        // Runs during construction, so the callback only stores a lambda and never reads viewModel
        // itself.
        registerAdapter(this) {
            setupViewModelContracts(it)
        }
    }

    private fun setupViewModelContracts(
        flow: PermissionFlow,
    ) {

        // The lambda reaches viewModel only when the flow invokes it.
        flow.registerLocationProvider {
            navHostController
        }
    }

    private val navHostController: LocationRepository
        get() = viewModel.getUserLocationProvider()


    private fun createViewModel(extras: CreationExtras): LorviVioPresenter {
        // The creation extras are ignored.
        return viewModelFactory.create(LinkAction.from(this), getGpsIntroStep())
    }

    fun getGpsIntroStep(): GpsIntroStep {
        // Throws ClassCastException if the stored step is a different FragmentParcelable.
        return flowStep as GpsIntroStep
    }
}
