/*
 * QR-scanning camera screen that builds its header and footer, wires the torch and code-entry
 * buttons, and reacts to recognition results from its view model. The view model is built by the
 * injected factory from the step stored in the arguments under "KEY_FLOW_STEP", so arguments and
 * injection must be in place before preferences is first read. The header is created in
 * inflateHeader and restyled in handlePermissionState, which needs the lateinit headerData and
 * headerView and so must run after it. The footer binding from inflateFooter is used by
 * setupViews, onCameraBound and onViewCreated.
 */
package app.base

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.result.viewModelContracts
import app.datepicker.SelectionOption
import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.PermissionHelper
import app.fragment.FragmentParcelable
import app.prerequisite.emailcode.ErrorMapper.errorToDialog
import app.resources2.StringResourceIds
import app.scanner.binding.QrScannerBinding
import app.scanner.binding.QrScannerFooterBinding
import app.scanner.header.QrHeaderData
import app.scanner.header.QrHeaderView
import app.scanner.steps.CodeEntryStep
import app.scanner.steps.QrScannerStep
import app.ticketing.Text
import app.ticketing.ViewClickListener
import app.ticketing.TextViewKt.resourceText
import app.ui.common.setViewClickListener
import javax.inject.Inject

class CameraFragment : HiltBaseScreen<EmptyIntent, TicketSelectionViewModel>() {
    @Inject
    lateinit var viewModelFactory: TicketSelectionViewModel.ViewModelFactory

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    init {
        // The lambda reads preferences.flowController only when it is invoked, so the view model
        // is not created during construction, before arguments and injection exist.
        viewModelContracts {
            bindFlowController { preferences.flowController }
        }
    }

    /**
     * The !! throws if the argument is missing, and the cast throws if the stored step is not a
     * QrScannerStep.
     */
    private val state: QrScannerStep by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as QrScannerStep
    }
    /**
     * The factory ignores modelClass and extras and always builds through viewModelFactory with
     * the parsed step.
     */
    override val preferences: TicketSelectionViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(state) as T
                }
            }
        }
    )

    private lateinit var headerData: QrHeaderData
    private lateinit var headerView: QrHeaderView

    override fun getLinkInterceptor(): DeeplinkHandler
        = deeplinkHandler

    override fun getRouteInfo() = EmptyIntent.instance

    /**
     * True only when the list is non-null with at least one entry; null and empty lists both give
     * false.
     */
    private val hasProviders: Boolean
        get() = !state.supportedProviders.isNullOrEmpty()

    override fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup) {
        val title = if (state.title != null) {
            state.title!!
        } else {
            Text.ResourceTitle(StringResourceIds.camera_headline)
        }

        val subline = if (hasProviders) {
            Text.ResourceTitle(StringResourceIds.camera_subline_partner)
        } else null

        // This is only the permission at header build time; handlePermissionState later updates
        // the subline when the result is known.
        val hasPermission = PermissionHelper.hasCameraPermission(requireContext())
        headerData = QrHeaderData(title, subline, hasPermission)

        headerView = QrHeaderView(requireContext())
        headerView.setQRHeaderState(headerData)
        parent.addView(headerView)
    }

    private lateinit var footerBinding: QrScannerFooterBinding

    override fun inflateFooter(inflater: LayoutInflater, parent: ViewGroup) {
        footerBinding = QrScannerFooterBinding.inflate(inflater, parent, true)
    }

    override fun setupViews(binding: QrScannerBinding) {
        super.setupViews(binding)

        // A view keeps a single click listener, so this one and the one set in onViewCreated
        // replace each other; both exchange to the same code-entry step.
        footerBinding.codeButton.setOnClickListener(this::handleFooterClick)
    }

    override fun onCameraBound(camera: Camera) {
        // The listener captures this camera, so each newly bound camera replaces the previous
        // handler.
        footerBinding.lightButton.setOnClickListener {
            onTorchClick(camera, it)
        }
    }

    override fun handlePermissionState(isGranted: Boolean) {
        super.handlePermissionState(isGranted)
        // The subline becomes an underlined, tappable provider list only when providers exist and
        // the camera may be used; without permission it shows the no-permission text.
        if (hasProviders && isGranted) {
            // OR-ing keeps the existing paint flags and only adds the underline.
            headerView.subtitlePaintFlags = headerView.subtitlePaintFlags or Paint.UNDERLINE_TEXT_FLAG
            headerView.setSubLineText(headerData.subline)
            headerView.setViewClickListener(object : ViewClickListener {
                override fun onViewClicked() {
                    // Entries are shown one per line, e.g. ["A", "B"] becomes "A\nB".
                    val providerList = state.supportedProviders?.joinToString("\n")

                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(StringResourceIds.camera_headline_provider)
                    builder.setMessage(providerList)
                    builder.setPositiveButton(StringResourceIds.action_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            })
        } else {
            // Setting 0 drops the underline together with any other paint flags.
            headerView.subtitlePaintFlags = 0
            if (isGranted) headerView.setSubLineText(headerData.subline)
            else headerView.setSubLineText(resourceText(StringResourceIds.camera_no_permission_subline))
            headerView.setOnClickListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops delivery when the view is destroyed, so handleState never
        // touches a dead binding.
        preferences.resultLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }

        footerBinding.codeButton.setOnClickListener { onButtonClick(it) }
    }

    private fun handleFooterClick(view: View) {
        preferences.flowController.exchange(CodeEntryStep(state.scooterRecognizeUrl))
    }

    private fun onButtonClick(view: View) {
        preferences.flowController.exchange(CodeEntryStep(state.scooterRecognizeUrl))
    }

    private fun onTorchClick(camera: Camera, view: View) {
        val cameraControl = camera.cameraControl
        val cameraInfo = camera.cameraInfo
        val torchState = cameraInfo.torchState
        // CameraX reports TorchState.OFF as 0 and ON as 1; the value can be null before the first
        // update.
        val isTorchOn = torchState.value
        // The torch is toggled: OFF (0) turns it on, ON (1) turns it off, and a null state also
        // turns it off.
        cameraControl.enableTorch(isTorchOn == 0)
    }

    private fun handleState(result: TicketSelectionViewModel.RecognizeResult) {
        when (result) {
            is TicketSelectionViewModel.RecognizeResult.Loading -> {
                // INVISIBLE keeps the bar's layout space; with a null binding nothing changes.
                binding?.loadingProgressBar?.visibility = if (result.loading) View.VISIBLE else View.INVISIBLE
            }

            is TicketSelectionViewModel.RecognizeResult.Error -> {
                // The dialog's retry action restarts the camera provider so scanning can resume
                // after the error.
                showDialog(errorToDialog(result.throwable) {
                    startCameraProvider()
                })
            }

            is TicketSelectionViewModel.RecognizeResult.Success -> {
                SelectionOption.show(result.menuItems, requireContext())
            }
        }
    }
}
