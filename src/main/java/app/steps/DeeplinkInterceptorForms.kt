@file:JvmName("DeeplinkInterceptorForms")

package app.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.deeplink.DeeplinkFilter

/** Kotlin form of [DeeplinkInterceptorRegistryKt.interceptDeeplinkFromLocal]. */
@Composable
fun interceptDeeplinkFromLocal(deepLinkInterceptor: DeeplinkFilter) =
    DeeplinkInterceptorRegistryKt.interceptDeeplinkFromLocal(deepLinkInterceptor, currentComposer, 0)
