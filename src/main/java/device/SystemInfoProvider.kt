package device

/** The device facts the PDF screen asks for (the file provider's authority), under the name it uses. */
typealias SystemInfoProvider = app.device.DeviceInfo
