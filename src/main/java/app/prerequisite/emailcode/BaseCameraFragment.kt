/*
 * Drives a back-camera QR scanning screen whose view model reports camera permission through
 * systemEnabled. onCreateView inflates the binding and wires the header, footer and permission
 * visibility. onViewCreated then starts the camera once permission is granted, or makes the
 * permission text clickable so the user can re-request permission or open settings. The camera
 * provider is fetched asynchronously, earlier use cases are unbound, and preview, analysis and
 * capture are bound to the fragment's lifecycle. Decoded codes flow into handleScannedCodes, where
 * the view model's isProcessing flag lets one result through until the camera is started again.
 */
package app.prerequisite.emailcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.ui.hide
import app.account.ui.invisible
import app.account.ui.show
import app.device.EventFlowSource
import app.device.util.PermissionHelper
import app.flow5.ViewModelFragment
import app.fragment.ResponseRelay
import app.scanner.ScannedCode
import app.scanner.binding.QrScannerBinding
import app.ui.result.PermissionFlow
import app.ui.result.registerAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Base fragment for QR scanning UI.
 * Provides standard scanning screen structure with header and footer.
 *
 * @param M ViewModel type that implements BaseCameraFragment2
 */
abstract class BaseCameraFragment<I : EventFlowSource, M : BaseCameraFragment2> :
    ViewModelFragment<I, M>() {

    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run after the view is
     * gone, such as startCamera, reads it through a null check.
     */
    var binding: QrScannerBinding? = null
        private set
    /**
     * Assigned only in startCamera, so reading it before the camera is bound throws.
     */
    private lateinit var camera: Camera
    /**
     * Runs image analysis off the main thread, and its single thread analyzes frames one at a
     * time. It is shut down in onDestroy rather than onDestroyView, so it survives the view being
     * recreated.
     */
    private val cameraExecutor: Executor = Executors.newSingleThreadExecutor()

    companion object {}

    init {
        // Registered during construction, so the camera permission flow exists before the fragment
        // is created.
        registerAdapter { registerCameraPermission(it)}
    }

    /** Inflate header view into provided container. */
    abstract fun inflateHeader(inflater: LayoutInflater, container: android.view.ViewGroup)

    /** Inflate footer view into provided container. */
    abstract fun inflateFooter(inflater: LayoutInflater, container: android.view.ViewGroup)

    /**
     * Inflate header and footer and bind the view model's header state and
     * camera permission state to the views.
     *
     * @param binding QrScannerBinding of the scanner screen
     */
    open fun setupViews(binding: QrScannerBinding) {
        inflateHeader(layoutInflater, binding.headerContainer)
        inflateFooter(layoutInflater, binding.footerContainer)
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on return, so the header is updated only while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.headerState.collect { binding.header.setHeaderState(it) }
                }
            }
        }
        // This observer only toggles visibility. onViewCreated adds a second observer on the same
        // LiveData that starts the camera.
        viewModel.systemEnabled.observe(viewLifecycleOwner) { hasPermission ->
            updatePermissionVisibility(binding, hasPermission)
        }
    }

    /**
     * Called when the camera is bound.
     * Override this to perform camera-specific setup.
     *
     * @param camera The bound camera instance
     */
    open fun onCameraBound(camera: Camera) {}

    /**
     * Release the scanner header when the view is destroyed.
     *
     * @param binding QrScannerBinding for accessing header view
     */
    open fun stopScanning(binding: QrScannerBinding) {
        binding.header.release()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = QrScannerBinding.inflate(inflater, container, false)
        binding = viewBinding

        // Runs before the view is returned, so overrides of setupViews can rely on binding already
        // being set.
        setupViews(viewBinding)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A granted value starts the camera and a denied one makes the permission text clickable.
        // The observer fires on every change, so a later grant starts the camera without
        // recreating the view.
        viewModel.systemEnabled.observe(viewLifecycleOwner) { isGranted ->
            onPermissionStateChanged(isGranted)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (cameraExecutor as? java.util.concurrent.ExecutorService)?.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The header is released before binding is cleared, because stopScanning needs the
        // binding.
        binding?.let { stopScanning(it) }
        binding = null
    }

    override val context2: Context
        get() = requireContext()

    private fun registerCameraPermission(flow: PermissionFlow){
      // The value lambda reads the relay from the view model when the flow asks for it, not at
      // registration in init.
      flow.launchSettingsWithValue(
        permissionString = android.Manifest.permission.CAMERA,
        value = { this.getScanState() }
      )
    }

    protected fun handleScannedCodes(qrCodes: List<ScannedCode>) {
        // Once a code is accepted, isProcessing blocks every later frame. It is cleared only by a
        // frame with no text or by startCameraProvider running again.
        if (qrCodes.isNotEmpty() && !viewModel.isProcessing) {
            viewModel.isProcessing = true
            // Only the first code with non-null text is used; if none of the non-empty list has
            // text, the frame is skipped and scanning continues.
            val data = qrCodes.firstOrNull{ it.text != null }?.text ?: run {
                viewModel.isProcessing = false
                return
            }
            // An intercepted link is left to linkInterceptor and is not shown as a message.
            if(linkInterceptor.intercepts(data)){
                logger.d( "QR code data intercepted by DeeplinkHandler")
            } else {
                viewModel.showMessage(data)
            }
        }
    }

    internal fun getScanState(): ResponseRelay{
      return viewModel.refreshTrigger
    }

    private fun checkCameraPermission(){
        // A null value counts as granted here, so only a known denial opens app settings, and only
        // when no rationale is due. For example, false with no rationale opens settings, while
        // false with a rationale triggers a refresh.
        if(viewModel.systemEnabled.value != false ||
          shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
          viewModel.triggerRefresh()
        } else {
          PermissionHelper.openAppSettings(requireActivity(), 11)
        }
    }

    fun startCameraProvider() {
        // Reset so a restarted camera can accept a new code after the previous one locked
        // scanning.
        viewModel.isProcessing = false
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, which CameraX requires for bindToLifecycle.
        cameraProviderFuture.addListener(
            { bindCameraProvider(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun updatePermissionVisibility(binding: QrScannerBinding, hasPermission: Boolean) {
        if (hasPermission) {
            binding.textureView.show()
            binding.tvPermissions.hide()
        } else {
            binding.textureView.invisible()
            binding.tvPermissions.show()
        }
    }

    private fun onPermissionStateChanged(isGranted: Boolean) {
        handlePermissionState(isGranted)
    }

    private fun onPermissionButtonClick(view: View) {
        checkCameraPermission()
    }

    open fun handlePermissionState(isGranted: Boolean) {
        if (isGranted) {
            startCameraProvider()
        } else {
            binding?.tvPermissions?.apply {
                // Tapping the text runs checkCameraPermission, which either refreshes or opens
                // settings.
                setOnClickListener(::onPermissionButtonClick)
            }
        }
    }

    private fun bindCameraProvider(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // Any failure getting the provider or binding the camera is logged, leaving the preview
        // blank with no callback to subclasses.
        try {
            val cameraProvider = cameraProviderFuture.get()
            // Clears any use cases bound earlier, so a restart binds a fresh set.
            cameraProvider.unbindAll()
            startCamera(cameraProvider)
        } catch (e: Exception) {
            logger.e(e, "Camera binding failed")
        }
    }

    fun startCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val imageAnalyzer = createImageAnalysis()
        // Activity.display exists only from API 30, so older versions use defaultDisplay. A null
        // display falls back to rotation 0.
        val imageCapture = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            ImageCapture.Builder().setTargetRotation(requireActivity().display?.rotation ?: 0).build()
        } else {
            ImageCapture.Builder().setTargetRotation(requireActivity().windowManager.defaultDisplay.rotation).build()
        }

        // If the view is already destroyed, the preview gets a null surface provider and shows
        // nothing.
        binding?.let {
            preview.setSurfaceProvider(it.textureView.surfaceProvider)
        } ?: preview.setSurfaceProvider(null)

        imageAnalyzer.setAnalyzer(cameraExecutor, QrCodeAnalyzer(::handleScannedCodes))

        camera = cameraProvider.bindToLifecycle(
            this,
            createCameraSelector(),
            preview,
            imageAnalyzer,
            imageCapture
        )
        onCameraBound(camera)
    }

    fun createImageAnalysis(): ImageAnalysis {
        // Keep-only-latest drops frames that arrive while the analyzer is busy, so scanning uses
        // the newest frame instead of a backlog.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    fun createCameraSelector(): CameraSelector {
        return CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }
}
