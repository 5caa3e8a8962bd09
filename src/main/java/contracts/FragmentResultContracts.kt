package contracts

import app.ui.result.FragmentResultProvider
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts as registerContracts

/** [app.ui.result.viewModelContracts] for a screen that is a [FragmentResultProvider] (the travellers picker). */
fun FragmentResultProvider.viewModelContracts(builder: PermissionFlow.() -> Unit) = registerContracts(builder)
