package app.contracts

import app.fragment.ResponseRelay
import app.ui.result.FragmentResultProvider
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts as registerContracts

/**
 * `viewModelContracts { bindActionHandler { ... } }`: the form of [app.ui.result.viewModelContracts] whose
 * builder names each contract by what it binds.
 */
fun FragmentResultProvider.viewModelContracts(builder: ViewModelContracts.() -> Unit) =
    registerContracts { ViewModelContracts(this).builder() }

class ViewModelContracts(private val flow: PermissionFlow) {
    /** The default navigation contract of the action handler [provider] gives: its results reach the flow. */
    fun bindActionHandler(provider: () -> ResponseRelay) = flow.registerDefaultContract(provider)
}
