package app.remoteconfig

import Hh.f_2
import app.loading.DataSource
import kotlinx.coroutines.flow.mapNotNull
import og.m_2
import remoteconfig.RemoteConfig

class RemoteConfigRepository constructor(
    private val mRemoteConfigDataSourceLocal: SheetEvent
) : DataSource() {

    class ParametersHolder(

    ): DataSource.Request

    class Response(val remoteConfig: RemoteConfig)

    /**
     * The flow emits only non-null configs, so it waits until the local store has one.
     */
    fun fetchRemoteConfig(requestValues: ParametersHolder): m_2<Response> {
        // Configs that are not loaded yet (null) are skipped
        return f_2.e(mRemoteConfigDataSourceLocal.observeConfigFlow().mapNotNull { it }, null, 1, null)
            .s0 { Response(it) }
    }

    /**
     * Same stream as fetchRemoteConfig, with the Response wrapper removed.
     */
    fun observeRemoteConfig(): m_2<RemoteConfig> {
        return fetchRemoteConfig(ParametersHolder())
            .s0 { it.remoteConfig }
    }
}
