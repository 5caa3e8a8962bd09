/*
 * Hosts an active ride as a stack of child step fragments and keeps a ride summary and two dialogs
 * in sync with that stack. pushEntry adds each step under the tag "stack_N", where N is the back
 * stack size at that moment. Back presses, onFlowBack and dismiss pop that stack. Every back stack
 * change and every pause emission calls updateSummary, which merges the configurations of the
 * stacked steps into activeRideViewModel.flowStateSubject. LockDialog content arriving through
 * handleEvent drives the reusable exit dialog, while showExitDialog builds a separate one-off
 * alert. binding is valid only between onCreateView, which sets it through initBinding, and
 * onDestroyView, which clears it.
 */
package activeride

import app.account.ui.BackPressCallback
import account.bindToLifecycle
import account.hide
import app.ui.binding.ActiveRideUnlockBinding
import app.ui.binding.FragmentActiveRideContainerBinding
import common.R as CommonR
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.device.ActiveRideSource
import device.ScreenType
import app.device.ToggleableHost
import app.ui.binding2.ActiveRideAlertDialogBinding
import flow.FlowScreenData
import app.fragment.FragmentParcelable
import app.location.viewmodel.LocationViewModel
import app.location.viewmodel.NullProvider
import app.location.viewmodel.ScreenProvider
import bluetooth.lock.LockDialog
import result.viewModelContracts
import ride.R
import app.ticketing.UIImage as Image
import app.ticketing.Text
import app.ticketing.ViewClickListener
import app.ticketing.ImageExtensionsKt.loadInto
import app.ticketing.TextViewKt.setButtonText
import ticketing.setClickListener
import app.ticketing.TextViewKt.setTextWithLinks
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import at.mobility.ticketing_flow.TicketingFlowFragmentKt.getTicketingFlowViewModel
import at.mobility.ui.widget.SheetResultListener
import at.mobility.ui.widget.FeaturePairsViewKt.setFeaturePairsFromData
import at.mobility.ui.widget.FlowSequenceFragmentKt.withRequestKey
import dagger.hilt.android.lifecycle.withCreationCallback
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

class ActiveRideFragment : ActiveRideFragmentBase(), DeeplinkFilter, SheetResultListener,
    ScreenProvider {
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    @Inject
    lateinit var viewModelFactory: ActiveRideViewModel.ActiveRideFactory

    /**
     * Accepts every deep link; it only logs the link before returning true.
     */
    override fun accepts(deeplink: DeeplinkResult): Boolean {
        timber.log.Timber.Forest.d("Skipping DeepLink: $deeplink")
        return true
    }

    val binding: FragmentActiveRideContainerBinding
        get() = _binding!!
    /**
     * Backing field for binding; the binding getter throws while this is null, that is before
     * onCreateView and after onDestroyView.
     */
    private var _binding: FragmentActiveRideContainerBinding? = null
    /**
     * Holds the alert built by showExitDialog so that onDestroy can dismiss it.
     */
    private var alertDialog: Dialog? = null

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateSummary()
    }
    /**
     * Inflated once, on first use, and reused by every renderState call, so content from an
     * earlier render stays until it is overwritten.
     */
    val dialogBinding: ActiveRideUnlockBinding by lazy {
        ActiveRideUnlockBinding.inflate(layoutInflater)
    }
    /**
     * Built once and reused; it cannot be cancelled by the user and is closed only by renderState
     * with null.
     */
    val exitDialog: Dialog by lazy {
        Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(dialogBinding.root)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window takes 90% of the screen width, for example 972 px on a 1080 px wide
                // display, and its height wraps the content.
                val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                setLayout(width, height)
            }
        }
    }
    private val backPressedCallback = object : BackPressCallback(true) {
        override fun onBackPressed() {
            // With an empty child stack the handler returns without popping anything.
            if (isStackEmpty) return

            // The last fragment in childFragmentManager.fragments is treated as the top step.
            val top = childFragmentManager.fragments.lastOrNull() ?: return
            val isaToggleableHost = top as? ToggleableHost
            // Steps that are not ToggleableHost, or are hosts that are already active, are popped
            // at once. An inactive host is sent an event first and pops from the callback it is
            // given.
            if (isaToggleableHost == null || isaToggleableHost.isActive) {
                popBackStack()
            } else {
                isaToggleableHost.sendEvent {
                    popBackStack()
                }
            }
        }
    }
    private val flowViewModel: LocationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LocationViewModel.Factory> {
                // The location view model is created through its Hilt factory with NullProvider.
                it.create(NullProvider)
            }
        },
    )

    override val activeRideViewModel: ActiveRideViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // From API 33 the typed getParcelable overload is used, and older versions use
                    // the untyped one. Missing arguments or a missing key both give a null
                    // screenData.
                    val screenData: FlowScreenData? = if (Build.VERSION.SDK_INT >= 33) {
                        arguments?.getParcelable("flow_screen_data_key", FlowScreenData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable("flow_screen_data_key")
                    }
                    return viewModelFactory.create(
                        getTicketingFlowViewModel(this@ActiveRideFragment),
                        screenData
                    ) as T
                }
            }
        },
    )

    init {
        // Each registration is a lambda, so neither view model is created while the fragment is
        // being constructed.
        viewModelContracts {
            registerLocation { flowViewModel.userLocationProvider }
            registerLocation { activeRideViewModel.userLocationProvider }
            registerStackNavigator { activeRideViewModel.errorDisplay }
        }
    }

    val isStackEmpty: Boolean
        get() {
            return childFragmentManager.backStackEntryCount == 0
        }

    // Child fragments are tagged by their position on the back stack.
    val stackFragments: List<Fragment>
        get() = buildList {
            // Tags are looked up from "stack_0" up to the current count minus one, which gives
            // bottom-to-top order; a tag with no fragment is skipped.
            repeat(childFragmentManager.backStackEntryCount) { i ->
                val frag = childFragmentManager.findFragmentByTag("stack_$i")
                if (frag != null) add(frag)
            }
        }

    override fun onFlowFinished() {
        TODO("Not yet implemented")
    }

    override fun onFlowBack() {
        popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back callback is bound to this fragment's lifecycle as soon as the fragment is
        // attached.
        requireActivity().onBackPressedDispatcher.bindToLifecycle(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header state is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        activeRideViewModel.headerState.observe(viewLifecycleOwner) {
            binding.header.bind(it)
        }
        showRideActions(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Refreshes the ride summary when the back stack changes.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The ride's actions (pause, end) run its operations; a failed one pushes its lock error step.
        activeRideViewModel.registerOperations(partnerActionExecutor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding and subscriptions are set up in initBinding before the root view is returned.
        val binding = FragmentActiveRideContainerBinding.inflate(inflater, container, false)
        initBinding(binding)
        return binding.root
    }

    override fun onDestroy() {
        // A null receiver makes renderState dismiss the exit dialog.
        null.renderState()
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()
        // The back stack listener is removed only after super.onDestroy, pairing the add in
        // onCreate.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        // The exit click listener is cleared while the binding still exists; _binding is nulled
        // only after super.onDestroyView.
        binding.header.imageExitRide.setOnClickListener(null)
        super.onDestroyView()
        _binding = null
    }

    override fun pushEntry(step: FragmentParcelable, requestKey: String) {
        val transaction = childFragmentManager.beginTransaction()
        // The tag uses the count before this add, so with two entries on the stack the new step
        // becomes "stack_2". stackFragments relies on this numbering.
        val tag = "stack_${childFragmentManager.backStackEntryCount}"
        // Entering steps slide up and popped steps slide down; the other two slots use the fade
        // animation.
        transaction.setCustomAnimations(
            R.anim.active_ride_slide_up,
            R.anim.active_ride_fake_fade,
            R.anim.active_ride_fake_fade,
            R.anim.active_ride_slide_down
        )
        transaction.add(R.id.content_container, step.createFragment().withRequestKey(requestKey), tag)
        // The back stack entry is named after the same tag, so each step can be popped
        // individually.
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    override fun setResultBundle(requestKey: String, data: Bundle) {
        // The result is delivered through childFragmentManager under the request key given to the
        // step in pushEntry.
        childFragmentManager.setFragmentResult(requestKey, data)
    }

    fun popTopEntry(): Boolean {
        if (isStackEmpty) return false

        // Pops only the most recent entry.
        val top = childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)
        // Popping the top entry inclusively removes just that entry, leaving the ones below it.
        childFragmentManager.popBackStack(top.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        return true
    }

    /**
     * The exit dialog is shown even when the stack was already empty and nothing was popped.
     */
    fun popAndShowExitDialog() {
        popTopEntry()
        showExitDialog()
    }

    /**
     * This returns true once the pop has been requested; the pop itself runs asynchronously in the
     * fragment manager.
     */
    fun popBackStack(): Boolean {
        if (isStackEmpty) return false
        childFragmentManager.popBackStack()
        return true
    }

    override val screen: LocationViewModel get() = flowViewModel

    override fun getScreenType(): ScreenType = ScreenType.DEFAULT

    fun showExitDialog() {
        // Each call builds a new dialog and replaces the reference in alertDialog.
        alertDialog = Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            val binding = ActiveRideAlertDialogBinding.inflate(layoutInflater)
            binding.apply {
                button.setClickListener(object : ViewClickListener {
                    override fun onViewClicked() {
                        dismiss()
                    }
                })
                // The alert reuses the unlock dialog layout, showing only the image, text and an
                // OK button that dismisses it.
                imageView.loadInto(Image.Resource(CommonR.drawable.artwork_nextbike_tut_select_and_end_ride))
                content.setTextWithLinks(Text.ResourceTitle(CommonR.string.active_ride_nextbike_combination_lock_description_pick_a_blip))
                button.setButtonText(Text.ResourceTitle(CommonR.string.action_ok))
                loadingAnimation.hide()
                checkBox.hide()
                buttonSecondary.hide()
            }
            setContentView(binding.root)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                setLayout(width, height)
            }
        }
        // This dialog is sized the same way as exitDialog.
        alertDialog?.show()
    }

    fun LockDialog.DialogContent?.renderState() {
        // A null receiver closes the dialog; any other content fills dialogBinding and shows the
        // dialog.
        if (this == null) exitDialog.dismiss()
        else {
            val binding = dialogBinding

            // A null icon leaves the previously set image in place.
            icon?.let {
                binding.image.setImageResource(it)
            }
            // A priority of 0 hides the animation and cancels it if it is running. Any other value
            // is passed to setAnimation as the animation resource and played.
            val isVisible = priority == 0
            binding.animation.visibility = if (isVisible) View.GONE else View.VISIBLE
            if (isVisible) {
                if (binding.animation.isAnimating) {
                    binding.animation.cancelAnimation()
                }
            } else {
                binding.animation.setAnimation(priority)
                binding.animation.playAnimation()
            }

            binding.title.setTextWithLinks(title)
            binding.message.setTextWithLinks(message)
            binding.featuresContainer.setFeaturePairsFromData(buttons)

            exitDialog.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // A retry is emitted on every start, including when the fragment returns from the
        // background.
        activeRideViewModel.emitRetry()
    }

    override fun handleEvent(event: ActiveRideSource) {
        // Only Content messages are handled here, by rendering them into the exit dialog; every
        // other ActiveRideSource event is passed to the base class.
        when (event) {
            is ActiveRideMessage -> when (event) {
                is ActiveRideMessage.Content -> event.value.renderState()
            }
            else -> super.handleEvent(event)
        }
    }

    override fun dismiss() {
        popBackStack()
    }

    /**
     * Both subscriptions are added to uiDisposables, so they last only as long as that container
     * keeps them.
     */
    fun initBinding(active: FragmentActiveRideContainerBinding) {
        _binding = active
        activeRideViewModel.pauseSubject.subscribe {
            updateSummary()
        }.addTo(uiDisposables)
        activeRideViewModel.retryListener.apply {
            // The view model's retry listener handles clicks on the header's exit-ride image.
            active.header.imageExitRide.setClickListener(this)
        }
        // A paused ride shows its pause screen (app.ride.active.RouteInformation, through EmptyStep) over it
        activeRideViewModel.pauseSubject.filter { it == app.pushnotifications.ActiveRideState.PAUSED }.subscribe {
            pushEntry(app.ride.steps.EmptyStep.INSTANCE, "pause")
        }.addTo(uiDisposables)
    }

    fun updateSummary() {
        // Configurations are merged from the bottom of the stack upward, starting from DEFAULT.
        // For example, with holders at stack_0 and stack_2 and a plain step at stack_1, the result
        // is DEFAULT.merge(c0).merge(c2).
        activeRideViewModel.flowStateSubject.onNext(
            stackFragments
                .mapNotNull { (it as? ActiveRideConfigHolder)?.configuration }
                .fold(ActiveRideConfiguration.DEFAULT) { acc, c -> acc.merge(c) }
        )
    }
}
