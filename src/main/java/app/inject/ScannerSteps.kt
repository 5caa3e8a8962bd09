package app.inject

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.flow5.ScreenAction
import app.loading.ActionViewModel
import app.prerequisite.emailcode.BaseCameraFragment2

/** The step this fragment shows (its "KEY_FLOW_STEP" argument), read when first used. */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Fragment.lazyStep(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP") as T }

/** The view model's action that runs [handler] with its input; [ScreenAction.onFinished] gets the answer. */
fun <I, O> ActionViewModel.createHandler(handler: suspend (I) -> O): ScreenAction<I, O> = ScreenAction(this, false, handler)

/** [ScreenAction.onFinished] under the scanner's name. */
fun <I, O> ScreenAction<I, O>.onSuccess(action: (O) -> Unit): ScreenAction<I, O> = onFinished(action)

/** Runs [block] with the scanner marked busy, so that no further code is taken meanwhile; an error leaves it busy until its dialog clears it. */
suspend fun <T> BaseCameraFragment2.withProcessing(block: suspend () -> T): T {
    setProcessing(true)
    return block()
}
