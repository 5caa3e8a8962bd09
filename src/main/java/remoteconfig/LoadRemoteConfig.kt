package remoteconfig

import app.remoteconfig.RemoteConfigRepository
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.rxObservable

/** The app's remote config for the screens that read it once: [execute] emits the config as it stands, on the main thread. */
class LoadRemoteConfig(private val repository: RemoteConfigRepository) {
    class Params

    class Result(val remoteConfig: RemoteConfig)

    fun execute(params: Params): Observable<Result> =
        rxObservable(Dispatchers.Main) { send(Result(repository.observeConfig().first())) }
}
