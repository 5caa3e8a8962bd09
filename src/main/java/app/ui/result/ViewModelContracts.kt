package app.ui.result

import app.device.util.LocationRepository
import app.fragment.ResponseRelay

/**
 * Kotlin form of [ResultAdapterKt.registerAdapter]: `viewModelContracts { relay { ... }; repository { ... } }`
 * registers, through one [PermissionFlow], the default navigation contract of each relay and the location
 * flow of each repository.
 */
fun FragmentResultProvider.viewModelContracts(builder: PermissionFlow.() -> Unit) =
    ResultAdapterKt.registerAdapter(this) { (it as PermissionFlow).builder() }

fun PermissionFlow.relay(provider: () -> ResponseRelay) = registerDefaultContract(provider)

fun PermissionFlow.repository(provider: () -> LocationRepository) = registerLocationFlow(provider)

/** The default navigation contract of the relay [provider] gives ([PermissionFlow.registerDefaultContract]). */
fun PermissionFlow.onResult(provider: () -> ResponseRelay) = registerDefaultContract(provider)

/** The activity [contract] launched for the relay [provider] gives, which gets its result ([PermissionFlow.registerContractForResult]). */
fun <I : Any, O : Any> PermissionFlow.onActivityResult(contract: androidx.activity.result.contract.ActivityResultContract<I, O>, provider: () -> ResponseRelay) =
    registerContractForResult(contract, provider)

/** [viewModelContracts] with the [provider] passed first, as the SMS-code screen calls it. */
@JvmName("viewModelContractsOf")
fun viewModelContracts(provider: FragmentResultProvider, builder: PermissionFlow.() -> Unit) = provider.viewModelContracts(builder)
