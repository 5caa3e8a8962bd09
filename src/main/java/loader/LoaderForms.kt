@file:JvmName("LoaderForms")

package loader

import app.chips.ContentLoader
import app.loading.ActionViewModel
import app.chips.bindLoader as bindRx2Loader

/**
 * A loader ([app.chips.bindLoader]) over an RxJava 3 load: each load subscribes to what [loadFunction] gives, and
 * disposing of the load disposes of that subscription.
 */
fun <T : Any> ActionViewModel.bindLoader(loadFunction: () -> io.reactivex.rxjava3.core.Observable<T>): ContentLoader<Unit, T> =
    bindRx2Loader {
        io.reactivex.Observable.create<T> { emitter ->
            val subscription = loadFunction().subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
            emitter.setCancellable { subscription.dispose() }
        }
    }
