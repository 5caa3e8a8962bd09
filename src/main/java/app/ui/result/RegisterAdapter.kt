package app.ui.result

/** Registers the screen's contracts through one [PermissionFlow] handed to [block]. */
fun FragmentResultProvider.registerAdapter(block: (PermissionFlow) -> Unit) =
    ResultAdapterKt.registerAdapter(this) { block(it as PermissionFlow) }
