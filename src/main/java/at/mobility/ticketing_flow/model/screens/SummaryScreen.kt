/*
 * Describes a ticketing summary screen that is decoded from JSON with kotlinx.serialization and
 * carried between Android components as a Parcelable. The nested types hold the parts of that
 * payload: a confirmation dialog, a promo code, label/value rows, payment options and a tutorial.
 * Getter-only properties are computed from stored fields, so they are neither serialized nor
 * parcelled.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.action.TutorialPage
import at.mobility.core.data.model.PrireMex
import at.mobility.core.data.model.Email
import at.mobility.core.data.model.Messages
import at.mobility.core.model.RouteInfo
import at.mobility.core.payment.CreditCardUtil
import at.mobility.core.payment.PaymentOption
import at.mobility.payment.network.data.PaymentValidity
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import at.mobility.ticketing_flow.model.BundleOffer
import at.mobility.ticketing_flow.model.PassengersInfo
import at.mobility.ticketing_flow.model.SummaryItem
import at.mobility.ticketing_flow.subflows.SummarySubFlowID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "prerequisites" fills requirements through the custom SummarySubFlowID serializer.
 * Five parameters have no default: passengers, email, next_step, next_step_enabled and actions.
 * Decoding fails if any of these keys is absent, while every other field falls back to its
 * default.
 */
@Serializable
@Parcelize
data class SummaryScreen(
    @SerialName("prerequisites")
    @Serializable(with = SummarySubFlowID.SummarySubFlowIDSerializer::class)
    val requirements: List<SummarySubFlowID> = emptyList(),
    val birthday: Birthday? = null,
    @SerialName("travel_reason") val travelReason: TravelReason? = null,
    val departure: PrireMex? = null,
    @Serializable(with = UITextSerializer::class) val disclaimer: UIText? = null,
    val legal: String? = null,
    val editable: Boolean = true,
    val discounts: Set<String>? = null,
    val item: SummaryItem? = null,
    @SerialName("passengers") val passengersInfo: PassengersInfo,
    @SerialName("route") val routeInfo: RouteInfo? = null,
    @SerialName("payment") val paymentInfo: PaymentInfo? = null,
    val details: List<Detail>? = null,
    val promo: Promo? = null,
    @SerialName("payment_validity") val paymentValidity: PaymentValidity? = null,
    val email: Email,
    @SerialName("verify_email") val verifyEmail: Email? = null,
    @SerialName("next_step") val nextStep: String,
    @SerialName("next_step_enabled") val nextStepEnabled: Boolean,
    val title: String? = null,
    val tutorial: Tutorial? = null,
    val intro: TutorialPage? = null,
    @SerialName("next_step_warning") val nextStepDialog: Dialog? = null,
    val messages: Messages? = null,
    val actions: PartnerActions,
) : BaseScreen(), Parcelable {
    /**
     * Read through item on each access rather than stored. It is null when item is null or when
     * item has no bundle offer.
     */
    val bundleOffer: BundleOffer? get() = item?.bundleOffer

    @Serializable
    @Parcelize
    data class Dialog(
        val text: String,
        @SerialName("confirm") val positiveButtonText: String,
        @SerialName("cancel") val negativeButtonText: String,
        val reason: String,
    ) : Parcelable {
        /**
         * Keys are built from reason, so a reason of "age" yields "age_cancelled" here and
         * "age_confirmed" below.
         */
        val cancelledKey: String get() = "${reason}_cancelled"
        val confirmedKey: String get() = "${reason}_confirmed"
    }

    @Serializable
    @Parcelize
    data class Promo(
        @Required val code: String? = null,
    ) : Parcelable

    /**
     * A single label/value row, where both strings are required in the JSON.
     */
    @Serializable
    @Parcelize
    data class Detail(
        val label: String,
        val value: String,
    ) : Parcelable

    /**
     * The raw type and brand are private and nullable, so a missing "type" or "brand" key decodes
     * to null without failing.
     */
    @Serializable
    @Parcelize
    data class PaymentOptionInfo(
        val id: String,
        @SerialName("type") private val rawType: PaymentOption.Type? = null,
        @SerialName("brand") private val rawBrand: CreditCardUtil.Brand? = null,
        val title: String,
        val error: String? = null,
        val expiry: String? = null,
        val company: String? = null,
        val info: UIText? = null
    ) : Parcelable {
        /**
         * Callers never see null here, because an absent brand becomes UNKNOWN.
         */
        val brand: CreditCardUtil.Brand
            get() = rawBrand ?: CreditCardUtil.Brand.UNKNOWN
        /**
         * An absent type likewise maps to UNKNOWN instead of null.
         */
        val type: PaymentOption.Type
            get() = rawType ?: PaymentOption.Type.UNKNOWN
    }

    /**
     * The three flags have no defaults and must be present in the JSON, while both option slots
     * and the options URL may be absent.
     */
    @Serializable
    @Parcelize
    data class PaymentInfo(
        @SerialName("fallback_required") val fallbackRequired: Boolean,
        val failed: Boolean,
        val alternatives: Boolean,
        val subtitle: String? = null,
        val primary: PaymentOptionInfo? = null,
        val fallback: PaymentOptionInfo? = null,
        @SerialName("payment_options") val paymentOptionsUrl: String? = null,
    ) : Parcelable

    /**
     * done and version are mandatory, but pages may be missing and then stays null rather than
     * empty.
     */
    @Serializable
    @Parcelize
    data class Tutorial(
        val done: Boolean,
        val pages: List<TutorialPage>? = null,
        val version: String
    ) : Parcelable
}
