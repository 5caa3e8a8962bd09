/*
 * Confirms an email address from a validation code in the launch intent, optionally tied to a
 * payment id, while showing only a spinner, a success view or an error view. onCreate inflates the
 * binding, shows LOADING, then picks a path: with a payment id, an Rx membership verification
 * whose result is a deeplink to open; without one, a coroutine code exchange that, on failure,
 * refetches the user and opens the account screen. Each path switches the shared binding through
 * updateStateViews, logs an analytics event and finishes the activity, usually after a 2000 ms
 * delay.
 */
package at.mobility.settings.confirmEmail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.Window
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import databinding.ConfirmEmailBinding
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.deeplink.Screen
import error.ui.toGenericUiData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withTimeout
import app.memberships.MembershipVerifier
import app.session.UserSessionApi
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.tracking.Analytics
import app.tracking.Screens.INSTANCE as Screens
import util.emitAfterDelay
import app.device.util.runWithMinimumDuration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * no UI content - just a spinner
 * then either show check mark (success)
 * or error message
 */
class ConfirmEmailActivity : ConfirmEmailInjectingActivity() {

    /**
     * Set in onCreate before any state update; every view change and delayed finish goes through
     * it.
     */
    private lateinit var binding: ConfirmEmailBinding

    @Inject lateinit var userDataSource: UserSessionApi
    @Inject lateinit var membershipEmailVerifier: MembershipVerifier

    @Inject lateinit var deeplinkHandler: DeeplinkHandler
    @Inject lateinit var analytics: Analytics

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmEmailBinding.inflate(layoutInflater)

        // Portrait is locked on every SDK level except O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Window features must be requested before setContentView below, or the platform rejects
        // them.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        setContentView(binding.root)
        // Touches outside the window do not finish it, so only the verification flows end the
        // activity.
        setFinishOnTouchOutside(false)

        updateStateViews(State.LOADING)
        // A missing code becomes an empty string and is still sent for verification; only the
        // presence of a payment id chooses the path.
        val emailValidationCode = intent.getStringExtra(EMAIL_VALIDATION_CODE_ARG) ?: ""
        val paymentId = intent.getStringExtra(EMAIL_VALIDATION_PAYMENT_ID_ARG)

        if (paymentId == null) {
            verifyEmailCode(emailValidationCode)
        } else {
            verifyEmailWithPayment(emailValidationCode, paymentId)
        }
    }

    private fun verifyEmailWithPayment(emailValidationCode: String, paymentId: String) {
        // Results are observed on the main thread because both handlers touch views; the
        // subscription joins unsubscribedOnDestroy, which the base activity owns.
        membershipEmailVerifier.verifyMembership(
            paymentId,
            emailValidationCode,
        )
            .toObservable()
            .emitAfterDelay(500)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    onConfirmError(it)
                },
                onNext = {
                    onConfirmSuccess(it)
                },
            )
            .addTo(unsubscribedOnDestroy)
    }

    private fun verifyEmailCode(emailValidationCode: String) {
        lifecycleScope.launch {
            kotlin.runCatching {
                // The exchange is held to at least 500 ms; any exception skips the success steps
                // and lands in onFailure.
                runWithMinimumDuration(minDuration = 500.milliseconds) { userDataSource.exchangeCode(emailValidationCode) }

                updateStateViews(State.SUCCESS)
                binding.root.postDelayed({ finish() }, 2000)

                analytics
                    .logEvent("email_confirmation_success")
                    .screen(Screens.generic.screenName)
                    .send()
            }.onFailure {
                // runCatching also catches coroutine cancellation, so it is rethrown here to keep
                // a cancelled lifecycleScope from being reported as a confirmation error.
                if (it is CancellationException) throw it
                analytics
                    .logEvent("email_confirmation_error")
                    .screen(Screens.generic.screenName)
                    .send()

                // Fallback: force-refresh the user and wait up to 5 seconds for its first
                // emission; a timeout or error from this step shows the error view instead.
                runCatching {
                    val user = withTimeout(5.seconds) {
                        userDataSource.createRequest(forceRefresh = true).awaitFirst()
                    }
                    // On this path the activity finishes once the account screen is opened.
                    deeplinkHandler.navigate(Screen.Account(user))
                    finish()
                }.onFailure { throwable ->
                    updateStateViews(State.ERROR, throwable.toGenericUiData().toText())
                    binding.root.postDelayed({ finish() }, 2000)
                }
            }
        }
    }

    /**
     * The throwable is mapped to generic UI text, shown for 2000 ms, then the activity finishes.
     */
    private fun onConfirmError(throwable: Throwable) {
        val uiText = throwable
            .toGenericUiData()
            .toText()
        updateStateViews(State.ERROR, uiText)
        binding.root.postDelayed({ finish() }, 2000)

        analytics
            .logEvent("email_confirmation_error")
            .screen(Screens.generic.screenName)
            .send()
    }

    /**
     * The delayed runnable finishes this activity first and then opens the deeplink returned by
     * the membership verification.
     */
    private fun onConfirmSuccess(deeplinkResult: DeeplinkResult) {
        updateStateViews(State.SUCCESS)
        binding.root.postDelayed(
            {
                finish()
                deeplinkHandler.navigate(deeplinkResult)
            },
            2000,
        )
        analytics
            .logEvent("email_confirmation_success")
            .screen(Screens.generic.screenName)
            .send()
    }

    /**
     * Exactly one of the three views is left visible; hidden views use invisible rather than gone,
     * and beginDelayedTransition animates the switch. Error text is only replaced when uiText is
     * non-null, so ERROR without text keeps whatever errorText held.
     */
    private fun updateStateViews(state: State, uiText: Text? = null) = with(binding) {
        TransitionManager.beginDelayedTransition(container)
        loadingView.isInvisible = state != State.LOADING

        errorView.run {
            if (state == State.ERROR) {
                uiText?.apply { TextViewKt.setTextWithLinks(errorText, this) }
                isVisible = true
            } else {
                isInvisible = true
            }
        }
        successView.isInvisible = state != State.SUCCESS
    }

    enum class State {
        LOADING, SUCCESS, ERROR
    }

    companion object {

        private const val EMAIL_VALIDATION_CODE_ARG = "EMAIL_VALIDATION_CODE"
        private const val EMAIL_VALIDATION_PAYMENT_ID_ARG = "EMAIL_VALIDATION_PAYMENT_ID"

        /**
         * Sets no payment id extra, so onCreate takes the code exchange path.
         */
        fun startWithCode(activity: Activity, code: String) {
            activity.startActivity(
                Intent(
                    activity,
                    ConfirmEmailActivity::class.java,
                )
                    .putExtra(EMAIL_VALIDATION_CODE_ARG, code),
            )
        }

        /**
         * Sets both extras, so onCreate takes the membership verification path.
         */
        fun startWithPaymentId(activity: Activity, paymentId: String, code: String) {
            activity.startActivity(
                Intent(
                    activity,
                    ConfirmEmailActivity::class.java,
                )
                    .putExtra(EMAIL_VALIDATION_CODE_ARG, code)
                    .putExtra(EMAIL_VALIDATION_PAYMENT_ID_ARG, paymentId),
            )
        }
    }
}
