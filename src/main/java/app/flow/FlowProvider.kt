package app.flow

import android.os.Parcelable
import app.filter2.Intro
import app.model.Messages
import app.ticketing.Text
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable
import app.model.Coordinate
import java.time.Instant
import java.util.Date

/**
 * Makes the screens and steps the app navigates to; app.di3.ScreenFactory is the implementation.
 * Only the members the built callers use are declared here.
 */
interface FlowProvider {
    /** The tutorial of intro [id], after which the flow goes on with [previousCard]. */
    fun tutorialStep(id: Intro.IntroId, previousCard: Parcelable): RideStepFragmentable

    /** The flow that shows the server-sent generic UI [screenList] (a ticket's link, for one). */
    fun screenListFlow(screenList: List<*>): FragmentParcelable

    /** The log-in flow; [isChange] when it replaces the account already logged in. */
    fun loginFlow(isChange: Boolean): FragmentParcelable

    /** The sign-up flow; [isChange] when it replaces the account already logged in. */
    fun registrationFlow(isChange: Boolean): FragmentParcelable

    /** The location search, opened with [initialQuery]; with [forResult] it hands the picked place back. */
    fun locationSearch(initialQuery: String?, forResult: Boolean, trackingScreenName: String): RideStepFragmentable

    /** Java forms of the members with Kotlin default arguments. */
    object DefaultImpls {
        /** Bit 1 of [mask]: no initial query; bit 2: not for a result. */
        @JvmStatic
        fun locationSearch(provider: FlowProvider, initialQuery: String?, forResult: Boolean, trackingScreenName: String, mask: Int, marker: Any?): RideStepFragmentable =
            provider.locationSearch(if (mask and 1 != 0) null else initialQuery, mask and 2 == 0 && forResult, trackingScreenName)

        /** Bits 2 to 64 of [mask] leave the matching argument of [createStep] at its default. */
        @JvmStatic
        @JvmName("createStep\$default")
        fun createStep(provider: FlowProvider, origin: String, isEmailRequired: Boolean, endpoint: String?, extras: Map<String, String>?, messages: Messages?, body: Text?, title: Text?, mask: Int, marker: Any?): FragmentParcelable =
            provider.createStep(
                origin,
                mask and 2 == 0 && isEmailRequired,
                if (mask and 4 != 0) null else endpoint,
                if (mask and 8 != 0) null else extras,
                if (mask and 16 != 0) null else messages,
                if (mask and 32 != 0) null else body,
                if (mask and 64 != 0) null else title
            )

        /** Bit 1 of [mask]: no origin. */
        @JvmStatic
        @JvmName("linkCompanyStep\$default")
        fun linkCompanyStep(provider: FlowProvider, origin: String?, mask: Int, marker: Any?): FragmentParcelable =
            provider.linkCompanyStep(if (mask and 1 != 0) null else origin)

        /** [createStep] (the feedback step) under the name the payment steps call its default form by. */
        @JvmStatic
        @JvmName("feedbackStep\$default")
        fun feedbackStep(provider: FlowProvider, origin: String, isEmailRequired: Boolean, endpoint: String?, extras: Map<String, String>?, messages: Messages?, body: Text?, title: Text?, mask: Int, marker: Any?): FragmentParcelable =
            createStep(provider, origin, isEmailRequired, endpoint, extras, messages, body, title, mask, marker)

        /**
         * [createStep] (the feedback step) as the route results open it: the fields of the JSON object [payload]
         * become its extras; bits 2 to 32 of [mask] leave isEmailRequired, endpoint, extras, messages and body at
         * their defaults.
         */
        @JvmStatic
        @JvmName("createFlow\$default")
        fun createFlow(provider: FlowProvider, origin: String, isEmailRequired: Boolean, endpoint: String?, extras: Map<String, String>?, messages: Messages?, body: Text?, payload: app.device.util.JsonPayload?, mask: Int, marker: Any?): FragmentParcelable =
            createStep(provider, origin, isEmailRequired, endpoint,
                payload?.let { json ->
                    kotlinx.serialization.json.Json.parseToJsonElement(json.jsonString).let { it as kotlinx.serialization.json.JsonObject }
                        .mapValues { (it.value as kotlinx.serialization.json.JsonPrimitive).content }
                } ?: extras,
                messages, body, null, if (payload != null) mask and 8.inv() else mask, marker)
    }

    /** The ticket shop at a stop ([location], [startName] and [endName] name its line and direction), under [errorMessage] when set. */
    fun ticketRoute(errorMessage: Text?, location: Coordinate?, startName: String?, endName: String?): FragmentParcelable

    /** The subscriptions shop of the partner [reference], under [errorMessage] when set. */
    fun referenceRoute(errorMessage: Text?, reference: String?): FragmentParcelable

    /**
     * The feedback step, sent from [origin]; [isEmailRequired] makes the reply address a must, [endpoint] and
     * [extras] say where it goes, [messages], [body] and [title] preset what the step shows.
     */
    fun createStep(
        origin: String,
        isEmailRequired: Boolean,
        endpoint: String?,
        extras: Map<String, String>?,
        messages: Messages?,
        body: Text?,
        title: Text?
    ): FragmentParcelable
    /** The user's tickets, filtered to those bought with the payment option of [filter] (its hash). */
    fun filteredTicketsStep(filter: String?): FragmentParcelable

    /** The flow that links the user's account to a company (activates a B2B plan), opened from [origin]. */
    fun linkCompanyStep(origin: String?): FragmentParcelable

    /**
     * The steps of the rental date-range deeplink: the rental search from [startDate] to [endDate] (defaults
     * run from [now]), its location search titled [label], with the partner's [additionalData].
     */
    fun getDateRange(startDate: Date?, endDate: Date?, label: LabelOption?, additionalData: Map<*, *>?, now: Instant): List<*>

    /** The step that confirms the email [target] waiting for its confirmation, with the link's [token] when there is one. */
    fun confirmationStep(target: String?, token: String?): FragmentParcelable

    /** The step that completes the account of [user] as [state] says; [isChange] when it edits a complete one. */
    fun completionStep(state: app.user.status.CompletionState, user: app.user.model.User, isChange: Boolean): FragmentParcelable

    /** The profile step; [isRequired] when the flow can't go on without it. */
    fun profileStep(isRequired: Boolean): FragmentParcelable

    /** The step that adds a credit card; [isChange] when it replaces the card the user has. */
    fun createFlowStep(isChange: Boolean): FragmentParcelable

    /** The favorite places (the quick links), which the app preferences open. */
    fun favoritePlacesStep(): FragmentParcelable

    /** The help page [step] as a screen titled [title] (the door scanner's help). */
    fun createStep(title: Text, step: content.blocks.Markup?): FragmentParcelable

    companion object {
        /** The feedback step's default form ([DefaultImpls.createStep]) under the name the discounts overview calls it by. */
        fun create(provider: FlowProvider, origin: String, isEmailRequired: Boolean, endpoint: String?, extras: Map<String, String>?, messages: Messages?, body: Text?, title: Text?, mask: Int, marker: Any?): FragmentParcelable =
            DefaultImpls.createStep(provider, origin, isEmailRequired, endpoint, extras, messages, body, title, mask, marker)
    }

    /** The log-in destination the membership create screen opens; [useSubFlow]: it goes on to the membership after it. */
    fun login(useSubFlow: Boolean): FragmentParcelable

    /** The sign-up destination the membership create screen opens; [useSubFlow]: it goes on to the membership after it. */
    fun register(useSubFlow: Boolean): FragmentParcelable

    /** The verification of [user]'s e-mail [step]; [forwardResult]: its result goes back to the screen that opened it (its relay). */
    fun verify(step: app.model.Email, user: app.user.model.User, forwardResult: Boolean): FragmentParcelable
}
