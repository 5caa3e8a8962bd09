@file:JvmName("RoutingHomeLocals")

package app.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.browser.LinkOpener
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkResult

/** The fragment that shows the composition: the host's, else the one whose view holds it (a map sheet). */
object LocalFragment {
    val current: Fragment?
        @Composable get() = LocalHostFragment.current
            ?: LocalView.current.let { view -> runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull() }
}

/** Opens web links from the composition's context. */
object LocalLinkOpener {
    val current: LinkOpener?
        @Composable get() {
            val context = LocalContext.current
            return remember(context) { LinkOpener { context } }
        }
}

/** Registers [interceptor] with the host's deeplink interceptors while this call stays in the composition. */
@Composable
fun interceptDeeplink(interceptor: (DeeplinkResult) -> Boolean) {
    val registry = StepCompositionLocals.getLocalDeeplinkInterceptors().current as DeeplinkInterceptorRegistry? ?: return
    val filter = remember(interceptor) { DeeplinkFilter { interceptor(it) } }
    DeeplinkInterceptorRegistryKt.interceptDeeplink(filter, registry, currentComposer, 0)
}
