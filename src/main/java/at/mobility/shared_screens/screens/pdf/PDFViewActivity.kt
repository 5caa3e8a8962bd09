/*
 * Shows a downloaded PDF full-screen. The activity reads PdfViewArgs from the launching intent,
 * builds PdfViewModel from them and connects the model's outputs to the views. attachLifecycle
 * must set args before anything reads viewModel, because the model factory uses args. When args
 * are missing, the activity logs, finishes and skips all model wiring. A loading list stays
 * visible until the model publishes the downloaded file, and then a vertical pager shows the
 * pages.
 */
package at.mobility.shared_screens.screens.pdf

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.lifecycle.createSavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import at.mobility.core.assistedViewModels
import app.ui.binding4.PdfViewBinding
import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent
import logging.Logger
import app.model2.PdfViewArgs
import ui.createController
import app.ticketing.ViewClickListener
import java.security.InvalidParameterException
import javax.inject.Inject

internal class PDFViewActivity : PdfViewInjectingActivity() {

    @Inject lateinit var factory: PdfViewModel.PdfViewModelFactory
    @Inject lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Set only in attachLifecycle. Anything that reads it earlier, or after a failed lookup,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var args: PdfViewArgs

    private var binding: PdfViewBinding? = null

    /**
     * The factory lambda reads args, so the first access to viewModel must come after
     * attachLifecycle has assigned it.
     */
    override val viewModel: PdfViewModel by assistedViewModels {
        factory.create(args, it.createSavedStateHandle())
    }

    override fun getCurrentRoute(): EmptyIntent = EmptyIntent

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    override fun attachLifecycle() {
        // If the extra is absent, the activity logs and finishes, and returns before
        // super.attachLifecycle, so the base lifecycle hookup is skipped for this instance.
        args = intent?.extras?.getParcelable<PdfViewArgs>("PDF_DATA_ARGS")
            ?: run {
                Logger.d(InvalidParameterException("InvalidParameter: entry data are required"))
                finish()
                return
            }
        super.attachLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PdfViewBinding.inflate(layoutInflater, null, false)
        this.binding = binding
        bindContent(binding)
        setContentView(binding.root)
        // Reports the missing-args case a second time, once the layout is already on screen.
        if (!::args.isInitialized)
            Logger.d(UninitializedPropertyAccessException("InvalidParameter: entry data are required"))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    fun bindContent(binding: PdfViewBinding) {
        // Both reads use system-bar insets: the top inset pads the header and the bottom inset
        // pads the pager. The insets are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val backgroundInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.headerContainer.updatePadding(top = backgroundInsets.top)
            val contentInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.viewPager.updatePadding(bottom = contentInsets.bottom)
            windowInsets
        }
        // This check comes after the inset listener, so the padding still applies when args are
        // missing. It returns before viewModel is touched, which would otherwise throw.
        if (!::args.isInitialized) {
            Logger.d(UninitializedPropertyAccessException("InvalidParameter: entry data are required"))
            return
        }
        viewModel.shareActionLiveData.observe(this) { action -> binding.title.setToolbarAction(action) }
        binding.title.setHeaderText(viewModel.uiErrorText)
        binding.title.setUpNavigationClickListener(object : ViewClickListener {
            override fun onViewClicked() {
                finish()
            }
        })
        // The controller's list shows the model's loadable content, which is the loading state
        // while the file downloads.
        binding.container.adapter = createController(viewModel).adapter
        binding.container.layoutManager = LinearLayoutManager(this)
        viewModel.scope.trigger(Unit)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // The pager pages through the PdfPageAdapter that the model fills with the file in
        // onFileLoaded.
        binding.viewPager.adapter = viewModel.pdfLoader
        // hide the loading screen only after PDF
        // file is downloaded
        viewModel.fileLiveData.observe(this) { binding.container.isGone = true }
    }

}
