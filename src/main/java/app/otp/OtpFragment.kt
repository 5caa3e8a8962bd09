/*
 * Runs the one-time-code screen, built on a FragmentResult view model that an injected factory
 * creates from the flow step in the arguments. On creation it starts the Play Services SMS
 * Retriever. If that task succeeds while the fragment is not yet destroyed, it attaches a listener
 * to a receiver, registers the receiver for the SMS_RETRIEVED broadcast and asks the view model to
 * request a code. A received code reaches the view model as if the user had typed it. The keyboard
 * is hidden on stop, and the receiver is unregistered on destroy.
 */
package app.otp

import logging.Logger
import app.sms.SmsRetrieverReceiver as SmsReceiver
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.KeyboardVisibilityDetector
import app.ui.result.viewModelContracts
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.auth.api.phone.SmsRetriever
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class OtpFragment : PhoneFragmentBase<EventFlowSource, FragmentResult>() {

    private val flowStep by lazy {
        requireArguments().getParcelable<PhoneRootComponent>("KEY_FLOW_STEP")!!
    }

    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { this }

    override val viewModel: FragmentResult by createViewModelLazy(
        FragmentResult::class,
        { viewModelOwner.value.viewModelStore },
        { (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        {
            // Builds the view model through the injected factory
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    createViewModel(extras) as T
            }
        }
    )

    private val smsRetriever by lazy { SmsReceiver() }

    @Inject
    lateinit var factory: FragmentResult.Factory

    /**
     * This runs at construction, before any lifecycle callback, and registers the view model's
     * codeField as a contract source; the lambda reads the view model only when it is invoked.
     */
    init {
        viewModelContracts(this) {
            registerViewModelContract { preferences.codeField }
        }
    }

    private fun createViewModel(extras: CreationExtras): FragmentResult {
        val phoneRepository = flowStep.getPhoneRepository(this)

        return factory.create(phoneRepository, flowStep)
    }

    /**
     * The argument is the Void result of the retriever task and is ignored. The listener is set
     * before registration so any broadcast finds it in place. The code is requested only after the
     * receiver is listening.
     */
    private fun registerSmsReceiver(unit: Void?) {
        smsRetriever.setListener(OtpListener())

        smsRetriever.register(
            requireContext(),
            IntentFilter().apply {
                addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            }
        )

        preferences.requestSmsCode()
    }

    inner class OtpListener : SmsReceiver.Listener {
        /**
         * A timeout is ignored, and the view model is not told about it.
         */
        override fun onTimeout() {}

        override fun onCodeReceived(otp: String) {
            // The extracted code goes through the same path as a code the user enters.
            preferences.onCodeEntered(otp)
        }
    }

    override fun onStop() {
        super.onStop()

        // If the view is already gone, a null window token is passed.
        KeyboardVisibilityDetector.hideKeyboardFor(requireContext(), view?.windowToken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startSmsRetriever()
    }

    private fun startSmsRetriever() {
        val task = SmsRetriever.getClient(requireContext()).startSmsRetriever()

        task.addOnSuccessListener {
            // The callback can arrive after onDestroy, when the state is DESTROYED; this check
            // then skips registration, so the receiver is never registered after it was
            // unregistered.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) registerSmsReceiver(it)
        }
        // A failed start is only logged, and the user must then enter the code by hand.
        task.addOnFailureListener(::logError)
    }

    private fun logError(it: Exception) {
        Logger.d(it)
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs even when registration never happened, after a failed task or a skipped check,
        // and it may create the lazy receiver just to unregister it.
        smsRetriever.unregister(requireContext())
    }

    val preferences: FragmentResult
        get() = viewModel

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
