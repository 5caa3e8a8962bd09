package app.debug

import androidx.lifecycle.viewmodel.CreationExtras

/** Passes the given creation extras through unchanged. */
internal object IdentitySelector : Function1<CreationExtras, CreationExtras> {

    /**
     * Identity: the output is the very instance passed in.
     */
    override fun invoke(extras: CreationExtras): CreationExtras {
        return extras
    }
}
