package app.ui.result

import androidx.fragment.app.Fragment
import at.mobility.ui.widget.FlowStepProvider.FlowStepCreator
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

/** The fragment side that owns a [SheetEvent]; [ResultAdapterKt] hands a [FragmentResultProvider] to [PermissionFlow]. */
typealias BaseScreen = FragmentResultProvider

/** Request keys, deferred work and subscriptions of one fragment. */
typealias SheetEvent = FragmentResultRegistry

fun BaseScreen.sheetEvent(): SheetEvent = resultRegistry

fun SheetEvent.fragment(): Fragment = fragment

/** Runs [runnable] now if the fragment is created, else once it is. */
fun SheetEvent.whenReady(runnable: Runnable) = runWhenCreated(runnable)

/** Subscriptions that are cleared when the fragment is destroyed. */
fun SheetEvent.disposables(): CompositeDisposable = registry

/**
 * Launches [launcher]'s flow in [fragment]'s child manager under the request key that
 * [NavigationRegistration] puts in [requestKeyHolder].
 */
class RouteInformation(
    launcher: ResultHandler,
    requestKeyHolder: Ref.ObjectRef<String>,
    fragment: Fragment,
    creator: FlowStepCreator?
) {
    private val resultLauncher = ResultLauncher(launcher, requestKeyHolder, fragment, creator)

    fun launch(request: Any) = resultLauncher.onResult(request)
}
