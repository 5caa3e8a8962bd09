package app.remoteconfig

import kotlinx.coroutines.flow.StateFlow
import remoteconfig.RemoteConfig

/**
 * The remote config as stored on the device: null until the stored or bundled config has been read.
 */
interface SheetEvent {
    fun observeConfigFlow(): StateFlow<RemoteConfig?>
}
