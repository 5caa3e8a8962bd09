/*
 * Binds a navigation result channel once the sheet is ready: it takes the next request key,
 * publishes it through the shared holder, and listens under that key on the fragment's child
 * manager, passing each parsed result to the relay.
 */
package app.ui.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import kotlin.jvm.internal.Ref
import app.fragment.ResponseRelay

class NavigationRegistration(
    private val requestKeyHolder: Ref.ObjectRef<String>,
    private val host: BaseScreen,
    private val handler: ResultHandler,
    private val fragment: Fragment,
    private val provider: () -> ResponseRelay
) : Runnable {

    override fun run() {
        val selected = host.sheetEvent().nextRequestKey().also {
            requestKeyHolder.element = it
        }
        timber.log.Timber.Forest.d("Registered $handler Listener $selected")
        fragment.childFragmentManager.setFragmentResultListener(
            selected,
            fragment,
            ResultListener(handler, provider)
        )
    }

    class ResultListener(
        private val handler: ResultHandler,
        private val provider: () -> ResponseRelay
    ) : FragmentResultListener {

        override fun onFragmentResult(requestKey: String, result: Bundle) {
            // Unreadable bundles, whether the read throws or returns null, are dropped; the relay
            // is fetched only after a successful read.
            runCatching { handler.readResult(result) }.getOrNull()
                ?.also { provider().onResponse(it) }
        }
    }
}
