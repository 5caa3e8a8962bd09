package passengers

import app.fragment.ResponseRelay
import app.ui.result.FragmentResultProvider
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts as registerContracts

/** Registers, for the steps the screen's relays open, their navigation contracts ([builder] names the relays). */
fun viewModelContracts(provider: FragmentResultProvider, builder: PermissionFlow.() -> Unit) = provider.registerContracts(builder)

/** The relay [provider] gives: the steps it opens, whose results go back to it. */
fun PermissionFlow.observe(provider: () -> ResponseRelay) = registerDefaultContract(provider)
