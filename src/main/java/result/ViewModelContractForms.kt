@file:JvmName("ViewModelContractForms")

package result

import app.ui.result.FragmentResultProvider
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts as registerContracts

/** [app.ui.result.viewModelContracts] under the package the active ride names it by. */
fun FragmentResultProvider.viewModelContracts(builder: PermissionFlow.() -> Unit) = registerContracts(builder)
