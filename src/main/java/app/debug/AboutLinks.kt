package app.debug

import app.flow2.FlowSettings

/* The build configuration's links the about screen falls back to when the remote config has none. */

/** The imprint page (the configuration's getDeviceId holds it). */
val FlowSettings.impressumUrl: String
    get() = deviceId

/** The terms and conditions page (the configuration's getEnvironment holds it). */
val FlowSettings.termsUrl: String
    get() = environment
