package contracts

import app.ui.result.FragmentResultProvider
import app.ui.result.FragmentResultRegistry
import app.ui.result.PermissionFlow
import app.ui.result.ResultAdapterKt

/** A screen that keeps a [FragmentResultRegistry] for the results of the steps it opens. */
interface ResultRegistryOwner {
    val resultRegistry: FragmentResultRegistry
}

/** [app.ui.result.viewModelContracts] for a [ResultRegistryOwner]: `viewModelContracts { register { relay } }`. */
fun ResultRegistryOwner.viewModelContracts(builder: PermissionFlow.() -> Unit) =
    ResultAdapterKt.registerAdapter(FragmentResultProvider { resultRegistry }) { (it as PermissionFlow).builder() }
