package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.assets.Stats
import app.cache.LoadedResource
import app.events.RxBus
import app.flow2.FlowSettings
import app.fragment.FragmentParcelable
import app.payment.repo.PaymentOptions
import app.tracking.Screens
import app.user.model.PromoMessage
import app.user.model.User
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import payment.B2BPaymentOption

/* The settings menu's view model (PaymentViewModel) and its members under the names SettingsMenuScreen reads. */

/** The settings menu's view model: SettingsMenuScreen asks for it under this name. */
typealias SettingsMenuViewModel = PaymentViewModel

/** The signed-in user, fetched anew when the menu shows. */
val PaymentViewModel.user: Observable<User>
    get() = userData

/** The user's mobility budget option (null while none loaded). */
val PaymentViewModel.b2bPaymentOption: Flow<B2BPaymentOption?>
    get() = paymentOptions

/** True while a ticket needs the user's attention (TicketsFlowProvider's rule). */
@Suppress("UNCHECKED_CAST")
val PaymentViewModel.hasTicketBadge: Observable<Boolean>
    get() = badgeState as Observable<Boolean>

/** The guard that asks for the registration before a row that needs an account opens. */
val PaymentViewModel.loginGuard
    get() = registrationPrerequisite

/** The B2B row's step: the flow that links the user's account to a company. */
val PaymentViewModel.b2bStepProvider: StepProvider
    get() = StepProvider { flowProvider.linkCompanyStep(Screens.settingsMenu.id) }

/** The build the menu runs in, which decides whether the debug settings row shows. */
val PaymentViewModel.buildInfo: BuildInfo
    get() = BuildInfo(buildConfiguration)

/** Makes the step a row opens. */
fun interface StepProvider {
    fun createStep(): FragmentParcelable
}

/** The build's type and its debug switch. */
class BuildInfo(private val buildConfig: FlowSettings) {
    /** AppConfiguration keeps the build type ("release") under its channel. */
    val isRelease: Boolean
        get() = buildConfig.channel == "release"

    val isDebugMenuEnabled: Boolean
        get() = buildConfig.isDebugEnabled
}

/** Every event posted on the bus. */
fun RxBus.observe(): MutableSharedFlow<Any> = events()

/** The payment options as they load. */
@Suppress("UNCHECKED_CAST")
fun PaymentOptions.sharedOptions(): Flow<LoadedResource<List<B2BPaymentOption>>> =
    refreshFlow as Flow<LoadedResource<List<B2BPaymentOption>>>

/** The plan's type. */
val B2BPaymentOption.PlanDetails.label
    get() = type

/** The first stats block of the plan's markup, the budget the menu's header shows. */
val B2BPaymentOption.availableMarkup: Stats?
    get() = findFirstMarkupEntry()

/** The latest value of the observable as state, subscribed while the caller is composed. */
@Composable
fun <R, T : R> Observable<T>.observeAsState(initial: R): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    DisposableEffect(this) {
        val subscription = subscribe { state.value = it }
        onDispose { subscription.dispose() }
    }
    return state
}

/** The user's profile message, which the menu's header shows under the greeting. */
val User.profileDescription
    get() = profileMessage

/** The promo the user's account carries, which the menu shows between its sections. */
val User.promo: PromoMessage?
    get() = promoMessage

/* The promo's fields under the names the menu reads them by. */
val PromoMessage.text
    get() = description

val PromoMessage.buttonText
    get() = linkLabel

val PromoMessage.image
    get() = imageUrl

val PromoMessage.trackingEvent: String
    get() = trackingName

val PromoMessage.link: String
    get() = url

/** The budget of a mobility budget option: the first stats block of its plan's markup. */
val B2BPaymentOption.budget: Stats?
    get() = findFirstMarkupEntry()

/* The budget's fields under the names the menu's header reads them by. */
val Stats.title: String
    get() = label

val Stats.subtitle: String?
    get() = subLabel

val Stats.image
    get() = icon

val Stats.colorHex: String?
    get() = color
