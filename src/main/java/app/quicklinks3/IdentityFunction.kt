package app.quicklinks3

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Identity function.
 */
internal object IdentityFunction : Function1<CreationExtras, CreationExtras> {
    /**
     * Returns the argument unchanged, so any caller expecting a CreationExtras transform gets a no-op.
     */
    override fun invoke(extras: CreationExtras): CreationExtras = extras
}
