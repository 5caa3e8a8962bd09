/*
 * Backs a build-info screen: it exposes the build settings, binds a loader for the remote
 * configuration and builds a version label once. Title taps are counted, and five taps within five
 * seconds send a toast with build details.
 */
package app.debug

import android.os.Handler
import android.os.Looper
import app.chips.bindSuspendLoader
import app.flow2.FlowSettings
import app.flow5.BaseFlowFragment
import app.flow5.ViewEvent
import app.prefs.AppPreferences
import app.remoteconfig.RemoteConfigRepository
import app.ticketing.plainText
import kotlinx.coroutines.rx2.awaitFirst
import app.flow5.sendEvent

class BuildInfoViewModel(
    val buildConfiguration: FlowSettings,
    val keyValueDao: AppPreferences,
    loadRemoteConfig: RemoteConfigRepository
) : BaseFlowFragment() {

    private var tapCount = 0

    /**
     * Fetches the remote configuration with default parameters and suspends until its first
     * emission.
     */
    var loadConfigJob = bindSuspendLoader {
        loadRemoteConfig.fetchRemoteConfig(RemoteConfigRepository.ParametersHolder())
            .map { it.remoteConfig }
            .awaitFirst()
    }
        private set

    /**
     * Fixed at construction: a non-sandboxed build appends " using " and the country, while a
     * sandboxed one shows only the version.
     */
    val versionLabel =
        buildConfiguration.versionName +
            (if (!buildConfiguration.isSandboxed()) {
                " using ${buildConfiguration.country}"
            } else {
                ""
            })

    fun onTitleTapped() {
        when {
            // The first tap schedules the reset on the main looper, which starts the five-second
            // window.
            tapCount <= 0 -> {
                // The tap sequence has to be completed within five seconds
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        tapCount = 0
                    },
                    5000
                )
                tapCount += 1
            }
            // Taps one to four raise the count to 4, so the fifth tap shows the toast and starts
            // over.
            tapCount >= 4 -> {
                val info =
                    """
                Version: ${buildConfiguration.versionName}(${buildConfiguration.userAgent})
                Flavor: ${buildConfiguration.channel}
                Type: ${buildConfiguration.environment}
                ApplicationId: ${buildConfiguration.baseUrl}
                """.trimIndent()
                sendEvent(ViewEvent.ShowToast(info.plainText))
                tapCount = 0
            }
            else -> {
                tapCount += 1
            }
        }
    }

    /** The build configuration, under the name the about screen reads it by. */
    val buildConfig: FlowSettings
        get() = buildConfiguration

    /** The version the about screen's version row shows. */
    val versionName: String
        get() = versionLabel
}
