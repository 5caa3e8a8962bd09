/*
 * Defines the membership flow's navigation destinations as parcelable steps: a list screen, a
 * create screen, a details screen, and an email path made of verify, edit and code-entry steps.
 * Each step builds its fragment with FragmentBinder.withArguments, passing itself, and its Creator
 * reads constructor values back in the order writeToParcel wrote them. The verify step hands its
 * paymentId to the code-entry step it creates. Both of those steps then ask the EmailComponent
 * code interactor factory for an interactor built from that same id.
 */
package at.mobility.membership

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.core.data.model.Email
import at.mobility.core.data.remote.user.User
import at.mobility.core.markup.model.Markup
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextFactory
import at.mobility.shared_screens.screens.email.EditEmailInteractor
import at.mobility.shared_screens.screens.email.EmailCodeFragment
import at.mobility.shared_screens.screens.email.EmailCodeStep
import at.mobility.shared_screens.screens.email.VerifyEmailFragment
import at.mobility.ui.widget.FragmentBinder
import routes.SettingsRoutes
import destinations.Destination
import di.ServiceLocator
import navigation.NavigationTarget
import emailflow.EditEmailStep
import emailflow.EmailComponent
import emailflow.VerifyEmailStep
import res.Strings
import fragments.CreateMembershipFragment
import fragments.EditMembershipEmailFragment
import fragments.MembershipDetailsFragment
import fragments.MembershipListFragment

internal sealed class MembershipSteps {

    object List : Destination {

        override fun createFragment() = MembershipListFragment()

        @JvmField
        val CREATOR = ListCreator()
        class ListCreator : Parcelable.Creator<List> {
            // The readInt consumes the marker written below so later values in the same parcel are
            // read from the right position; its value is ignored.
            override fun createFromParcel(p: Parcel) = List.also { p.readInt() }
            override fun newArray(s: Int) = arrayOfNulls<List?>(s)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton: only a marker is written, reading returns the same instance
            dest.writeInt(1)
        }
    }

    /**
     * The reference is nullable, and writeString/readString carry a null through the parcel
     * unchanged.
     */
    class Create(val reference: String?) : Destination {

        override fun createFragment() = FragmentBinder.withArguments(CreateMembershipFragment(), this)

        companion object {
            @JvmField
            val CREATOR = CreateCreator()
        }
        class CreateCreator : Parcelable.Creator<Create> {
            override fun createFromParcel(p: Parcel) = Create(p.readString())
            override fun newArray(s: Int) = arrayOfNulls<Create?>(s)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(reference)
        }
    }

    class Details(val title: UIText, val markupData: Markup) :
        Destination {

        override fun createFragment() = FragmentBinder.withArguments(MembershipDetailsFragment(), this)

        companion object {
            @JvmField
            val CREATOR = DetailsCreator()
        }
        class DetailsCreator : Parcelable.Creator<Details> {
            /**
             * Reads title as Serializable, then the markup, matching writeToParcel; the cast
             * throws if the first value is not a UIText, and the !! throws if the markup was
             * written as null.
             */
            override fun createFromParcel(p: Parcel) =
                Details(
                    p.readSerializable() as UIText,
                    p.readParcelable(Details::class.java.classLoader)!!
                )
            override fun newArray(s: Int) = arrayOfNulls<Details?>(s)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(title)
            dest.writeParcelable(markupData, flags)
        }
    }

    /**
     * Email is fixed and not editable, there is no user and no follow-up edit step; paymentId is
     * kept private and only forwarded to the code step and the interactor.
     */
    class VerifyEmail(override val email: Email, private val paymentId: String) : VerifyEmailStep {

        override val user: User? get() = null

        /**
         * Returning null means no edit step follows from this verification screen.
         */
        override fun createNextStep(email: Email, user: User?): EditEmailStep? = null

        override fun createFragment() = FragmentBinder.withArguments(VerifyEmailFragment(), this)

        /**
         * The email argument is ignored: the code step is keyed only by paymentId.
         */
        override fun createCodeStep(email: String?) = CodeEntry(paymentId)

        override val headline: UIText get() = UIText.ResourceWithPlaceholder(Strings.email_edit_page_headline)

        /**
         * requireContext throws if the fragment is not attached; the component is looked up
         * through the application context.
         */
        override fun createScreen(fragment: Fragment) =
            ServiceLocator.component<EmailComponent>(fragment.requireContext().applicationContext)
                .codeInteractorFactory().create(paymentId)

        override fun getFlowKey() = NavigationTarget(SettingsRoutes.membershipVerifyEmail, "membership")

        override val isEmailEditable: Boolean get() = false

        companion object {
            @JvmField
            val CREATOR = VerifyEmailCreator()
        }
        class VerifyEmailCreator : Parcelable.Creator<VerifyEmail> {
            /**
             * Reads email then paymentId in the order they are written; either !! throws if the
             * parcel held null there.
             */
            override fun createFromParcel(p: Parcel) = VerifyEmail(p.readParcelable(VerifyEmail::class.java.classLoader)!!, p.readString()!!)
            override fun newArray(s: Int) = arrayOfNulls<VerifyEmail?>(s)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(email, flags)
            dest.writeString(paymentId)
        }
    }

    /**
     * email may be null, for example when no address has been entered yet; user is optional and is
     * passed through the parcel as is.
     */
    class EditEmail(private val email: String?, val user: User?) : EditEmailStep {
        override val isFinalStep: Boolean get() = false
        override val isBackAllowed: Boolean get() = true

        /**
         * Builds a fresh Email on each call from the stored string, always marked unverified, with
         * the entry placeholder and header texts.
         */
        override fun getEmail(): Email =
            Email(
                value = email,
                verified = false,
                placeholder = UITextFactory.fromResource(Strings.prerequisite_b2b_email_enter_subline),
                headline = UITextFactory.fromResource(Strings.ticketing_flow_edit_b2b_email_email_header),
            )

        /**
         * Unlike the verify and code steps, this interactor is built from the email repository and
         * needs no paymentId.
         */
        override fun createScreen(fragment: Fragment) =
            EditEmailInteractor.create(
                ServiceLocator.component<EmailComponent>(fragment.requireContext().applicationContext)
                    .emailRepository()
            )

        override fun getFlowKey() = NavigationTarget(SettingsRoutes.membershipEditEmail, "membership")

        override fun createFragment() = FragmentBinder.withArguments(EditMembershipEmailFragment(), this)

        companion object {
            @JvmField
            val CREATOR = EditEmailCreator()
        }
        class EditEmailCreator : Parcelable.Creator<EditEmail> {
            /**
             * user is read without !!, so a null written by writeParcelable comes back as null.
             */
            override fun createFromParcel(p: Parcel) = EditEmail(p.readString(), p.readParcelable(EditEmail::class.java.classLoader))
            override fun newArray(s: Int) = arrayOfNulls<EditEmail?>(s)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            dest.writeParcelable(user, flags)
        }
    }

    /**
     * Created by VerifyEmail.createCodeStep, which passes the same paymentId on.
     */
    class CodeEntry(val paymentId: String) : EmailCodeStep {

        override fun createFragment() = FragmentBinder.withArguments(EmailCodeFragment(), this)

        /**
         * The call is identical to VerifyEmail.createScreen, so both screens get an interactor
         * created with the same paymentId.
         */
        override fun createScreen(fragment: Fragment) =
            ServiceLocator.component<EmailComponent>(fragment.requireContext().applicationContext)
                .codeInteractorFactory().create(paymentId)

        override fun getFlowKey() = NavigationTarget(SettingsRoutes.membershipCodeEntry, "membership")

        companion object {
            @JvmField
            val CREATOR = CodeEntryCreator()
        }
        class CodeEntryCreator : Parcelable.Creator<CodeEntry> {
            /**
             * The !! throws if a null paymentId was somehow written.
             */
            override fun createFromParcel(p: Parcel) = CodeEntry(p.readString()!!)
            override fun newArray(s: Int) = arrayOfNulls<CodeEntry?>(s)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paymentId)
        }
    }
}
