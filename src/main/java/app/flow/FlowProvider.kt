package app.flow

import android.os.Parcelable
import app.filter2.Intro
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable
import app.ticketing.Text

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

        /** Bit 1 of [mask]: no origin. */
        @JvmStatic
        @JvmName("linkCompanyStep\$default")
        fun linkCompanyStep(provider: FlowProvider, origin: String?, mask: Int, marker: Any?): FragmentParcelable =
            provider.linkCompanyStep(if (mask and 1 != 0) null else origin)

        /** Each set bit of [mask] from 2 on leaves that argument of [feedbackStep] at its default. */
        @JvmStatic
        @JvmName("feedbackStep\$default")
        fun feedbackStep(
            provider: FlowProvider, origin: String, withRating: Boolean, subject: String?, hint: Text?, customText: Text?,
            pageTitle: Text?, messages: List<*>?, mask: Int, marker: Any?,
        ): FragmentParcelable = provider.feedbackStep(
            origin,
            mask and 2 == 0 && withRating,
            if (mask and 4 != 0) null else subject,
            if (mask and 8 != 0) null else hint,
            if (mask and 16 != 0) null else customText,
            if (mask and 32 != 0) null else pageTitle,
            if (mask and 64 != 0) null else messages,
        )
    }

    /** The user's tickets, filtered to those bought with the payment option of [filter] (its hash). */
    fun filteredTicketsStep(filter: String?): FragmentParcelable

    /** The flow that links the user's account to a company (activates a B2B plan), opened from [origin]. */
    fun linkCompanyStep(origin: String?): FragmentParcelable

    /**
     * The feedback form, opened from [origin]; [withRating] asks for a rating too, the texts (subject, hint,
     * custom text, page title) and [messages] fill the form.
     */
    fun feedbackStep(
        origin: String,
        withRating: Boolean,
        subject: String?,
        hint: Text?,
        customText: Text?,
        pageTitle: Text?,
        messages: List<*>?,
    ): FragmentParcelable
}
