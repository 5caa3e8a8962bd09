package app.flow.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.chips.BaseFragment
import app.device.EventFlowSource

/**
 * The Hilt base of the URL step (FlowStepFragment): injects it through [LocationPickerInjector] and shows the
 * presenter's page in a web view; links the page cannot show itself go to the presenter.
 */
abstract class HiltBaseFragment<I : EventFlowSource, M : LocationPickerPresenter> : BaseFragment() {

    abstract fun presenter(): M

    abstract fun intent(): I

    /** The context the presenter opens outside links with. */
    fun B(): Context = requireContext().applicationContext

    override fun injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as LocationPickerInjector).injectUrlFragment(this as FlowStepFragment)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    presenter().openOutside(request.url)
            }
            loadUrl(presenter().url)
        }
}
