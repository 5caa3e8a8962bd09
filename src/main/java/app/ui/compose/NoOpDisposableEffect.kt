/*
 * Disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposableEffect : DisposableEffectResult {
    override fun dispose() = Unit
}
