package app.quicklinks3

import androidx.lifecycle.viewmodel.CreationExtras as a_2

/**
 * Identity function.
 */
internal object IdentityFunction : Function1<a_2, a_2> {
    /**
     * Returns the argument unchanged, so any caller expecting an a_2 transform gets a no-op.
     */
    override fun invoke(extras: a_2): a_2 = extras
}
