/*
 * Hosts a camera-based card scanner step whose view model is built by an injected factory from a
 * step object stored in the fragment arguments. The view model is obtained through a custom
 * provider factory, and the init block registers a camera-permission settings launch tied to the
 * view model's state store.
 */
package app.camera

import android.Manifest
import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.scanner.steps.CreditCardScannerStep
import app.ui.result.viewModelContracts
import javax.inject.Inject

class CameraStepFragment : HiltInjectedFragment<CreditCardScannerViewModel.Intents, CreditCardScannerViewModel>() {

    @Inject
    lateinit var factory: CreditCardScannerViewModel.Factory

    init {
        viewModelContracts {
            launchSettings(Manifest.permission.CAMERA) { viewModel.stateStore }
        }
    }

    private val dependencies: CreditCardScannerStep by lazy {
        // The argument under "KEY_FLOW_STEP" must exist and be a CreditCardScannerStep, or the
        // first read throws.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as CreditCardScannerStep
    }

    override val viewModel: CreditCardScannerViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // modelClass is ignored, so this factory only ever yields
                // CreditCardScannerViewModel.
                return createViewModel(extras) as T
            }
        }
    })

    override val currentRoute: CreditCardScannerViewModel.Intents
        get() = object : CreditCardScannerViewModel.Intents {
            override fun hasCameraPermission(): Boolean {
                return !checkPermission(Manifest.permission.CAMERA)
            }
        }

    /**
     * The injected factory must already be set when this runs.
     */
    private fun createViewModel(extras: CreationExtras) =
        factory.create(dependencies)
}
