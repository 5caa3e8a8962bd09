package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.device.ActiveRideSource
import app.device.EventFlowSource
import app.fragment.ResponseRelay
import app.prerequisite.emailcode.BaseCameraFragment
import app.prerequisite.emailcode.BaseCameraFragment2
import app.ui.result.PermissionFlow
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of the QR camera screen: wraps the fragment context for the component and injects
 * the screen's members once on attach; names the screen's view model `preferences` and its
 * starting route `getRouteInfo()`.
 */
abstract class HiltBaseScreen<I : EventFlowSource, M : BaseCameraFragment2> : BaseCameraFragment<I, M>() {
    private var componentContext: ContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false

    /** The screen's view model. */
    abstract val preferences: M

    override val viewModel: M
        get() = preferences

    /** The intent the screen starts from. */
    abstract fun getRouteInfo(): EventFlowSource

    override val currentRoute: EventFlowSource?
        get() = getRouteInfo()

    /** Shows a dialog event (an alert queue) through the host. */
    fun showDialog(event: ActiveRideSource) = onEvent(event)

    private fun initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun injectIfNeeded() {
        if (!injected) {
            injected = true
            @Suppress("UNCHECKED_CAST")
            ((this as GeneratedComponentManager<*>).generatedComponent() as CameraFragmentInjector)
                .injectCameraFragment(this as CameraFragment)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        initContextWrapper()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}

/** Fills the injectable fields of the QR camera screen. */
interface CameraFragmentInjector {
    fun injectCameraFragment(cameraFragment: CameraFragment)
}

/** Registers the navigation contract of the view model's flow relay. */
fun PermissionFlow.bindFlowController(provider: () -> ResponseRelay) = registerDefaultContract(provider)
