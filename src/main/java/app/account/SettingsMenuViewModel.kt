package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.assets.Stats
import app.cache.LoadedResource
import app.flow.FlowProvider
import app.flow2.FlowSettings
import app.flow5.BaseFlowFragment
import app.fragment.FragmentParcelable
import app.payment.repo.PaymentOptions
import app.registration.RegistrationPrerequisite
import app.session.UserRepository
import app.tickets.flow.TicketsFlowProvider
import app.tracking.Analytics
import app.tracking.Screens
import app.user.model.PromoMessage
import app.user.model.User
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import payment.B2BPaymentOption

/**
 * The settings menu's view model (SettingsMenuScreen, which flowViewModel gives it): the signed-in user, the
 * mobility budget the header shows, whether a ticket waits for the user, and what the menu's rows open.
 */
@Suppress("UNCHECKED_CAST")
class SettingsMenuViewModel(
    val analytics: Analytics,
    buildConfig: FlowSettings,
    users: UserRepository,
    paymentOptions: PaymentOptions,
    ticketBadges: TicketsFlowProvider,
    flowProvider: FlowProvider,
    val loginGuard: RegistrationPrerequisite,
) : BaseFlowFragment() {

    /** The signed-in user as the repository holds it (null while none is stored), kept up to date. */
    val user: LiveData<User?> = users.store.data.asLiveData()

    /**
     * The user's mobility budget, as the payment options load: among the B2B options of that plan type an
     * enabled one before a disabled one, and only one whose plan's markup has a stats block to show; null
     * while the options have not loaded (or failed to) and when the user has none.
     */
    val b2bPaymentOption: Flow<B2BPaymentOption?> = (paymentOptions.refreshFlow as Flow<LoadedResource<*>>).map { options ->
        (options.value as? List<*>)
            ?.filterIsInstance<B2BPaymentOption>()
            ?.filter { it.isMobilityBudget }
            ?.sortedByDescending { it.isEnabled }
            ?.firstOrNull { it.findFirstMarkupEntry() != null }
    }

    /** True while a ticket needs the user's attention (TicketsFlowProvider's rule). */
    val hasTicketBadge: LiveData<Boolean> = (ticketBadges.filteredTickets as Observable<Boolean>).asFlow().asLiveData()

    /** The B2B row's step: the flow that links the user's account to a company. */
    val b2bStepProvider = StepProvider { flowProvider.linkCompanyStep(Screens.settingsMenu.id) }

    /** The build the menu runs in, which decides whether the debug settings row shows. */
    val buildInfo = BuildInfo(buildConfig)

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
