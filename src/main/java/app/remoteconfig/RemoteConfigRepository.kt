package app.remoteconfig

import kotlinx.coroutines.rx2.asObservable
import app.loading.DataSource
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import io.reactivex.Observable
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
    fun fetchRemoteConfig(requestValues: ParametersHolder): Observable<Response> {
        // Configs that are not loaded yet (null) are skipped
        return mRemoteConfigDataSourceLocal.observeConfigFlow().mapNotNull { it }.asObservable()
            .map { Response(it) }
    }

    /**
     * Same stream as fetchRemoteConfig, with the Response wrapper removed.
     */
    fun observeRemoteConfig(): Observable<RemoteConfig> {
        return fetchRemoteConfig(ParametersHolder())
            .map { it.remoteConfig }
    }

    /**
     * The loaded configs as a flow, for coroutine callers; like the others it waits until the
     * local store has one.
     */
    fun observeConfig(): Flow<RemoteConfig> = mRemoteConfigDataSourceLocal.observeConfigFlow().filterNotNull()
}
