package device

/** The kind of screen a map is embedded in ([app.location.viewmodel.ScreenProvider]). */
enum class ScreenType {
    DEFAULT,
}
