/*
 * Lists the steps that the summary screen can still send the user through, and gives each one a
 * string key. The key appears twice, once as the @SerialName used by kotlinx serialization and
 * once as `value` for lookups through fromValue. A parcel does not carry that key. writeToParcel
 * writes the Kotlin constant name, and the CREATOR reads it back with valueOf, so the parcel form
 * and the serialized form use different strings. displayName gives a next-steps label for some
 * steps and null for all the others.
 */
package at.mobility.ticketing_flow.subflows

import android.os.Parcel
import android.os.Parcelable

import at.mobility.resources.util.UIText

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import resources.R

import serializers.EnumSerializer

@Serializable
enum class SummarySubFlowID(
    val value: String,
) : Parcelable {
    /**
     * The constant name and the key can differ: BUNDLE_PICKER is serialized as "offer_picker" but
     * parceled as "BUNDLE_PICKER".
     */
    @SerialName("offer_picker")
    BUNDLE_PICKER("offer_picker"),

    @SerialName("options_picker")
    OPTIONS_PICKER("options_picker"),

    @SerialName("offer_details")
    BUNDLE_DETAILS("offer_details"),

    @SerialName("email")
    EMAIL("email"),

    @SerialName("email_for_verify")
    EMAIL_FOR_VERIFY("email_for_verify"),

    @SerialName("verify_email")
    VERIFY_EMAIL("verify_email"),

    @SerialName("manual_code")
    MANUAL_CODE("manual_code"),

    @SerialName("payment")
    PAYMENT("payment"),

    @SerialName("promo")
    PROMO("promo"),

    @SerialName("address")
    ADDRESS("address"),

    /**
     * DISCOUNTS_TUTORIAL has the key "discounts", not "discounts_tutorial", so
     * fromValue("discounts") returns this constant.
     */
    @SerialName("discounts")
    DISCOUNTS_TUTORIAL("discounts"),

    @SerialName("create_payment")
    CREATE_PAYMENT("create_payment"),

    @SerialName("select_payment")
    SELECT_PAYMENT("select_payment"),

    @SerialName("name")
    NAME("name"),

    @SerialName("scooter_scan")
    SCAN_QR("scooter_scan"),

    @SerialName("tutorial")
    TUTORIAL("tutorial"),

    @SerialName("intro")
    INTRO("intro"),

    @SerialName("gps")
    GPS("gps"),

    @SerialName("bluetooth")
    BLUETOOTH("bluetooth"),

    @SerialName("phone")
    PHONE_NUMBER("phone"),

    @SerialName("verify_phone")
    VERIFY_PHONE_NUMBER("verify_phone"),

    @SerialName("birthday")
    DATE_OF_BIRTH("birthday"),

    @SerialName("travel_reason")
    TRAVEL_REASON("travel_reason"),

    @SerialName("departure")
    DEPARTURE("departure"),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // This writes the constant name, not `value`, because createFromParcel reads it with
        // valueOf, and valueOf only accepts constant names. Renaming a constant therefore changes
        // what is written to the parcel.
        out.writeString(name)
    }

    companion object {
        /**
         * The map is built once from values() and keyed by `value`. For example,
         * fromValue("scooter_scan") returns SCAN_QR, and an unknown string returns null. All keys
         * here are distinct, so no entry overwrites another.
         */
        private val map = values().associateBy { it.value }

        fun fromValue(id: String): SummarySubFlowID? = map[id]

        @JvmField
        val CREATOR: Parcelable.Creator<SummarySubFlowID> =
            object : Parcelable.Creator<SummarySubFlowID> {
                override fun createFromParcel(parcel: Parcel): SummarySubFlowID {
                    // This throws if the parcel holds null or a string that is not a constant
                    // name, so the reader must stay in step with writeToParcel.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SummarySubFlowID?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object Serializer : EnumSerializer<SummarySubFlowID>(SummarySubFlowID.serializer())

    /**
     * Nine steps have a label: PAYMENT, EMAIL, NAME, VERIFY_EMAIL, TUTORIAL, PHONE_NUMBER,
     * VERIFY_PHONE_NUMBER, TRAVEL_REASON and DEPARTURE. Every other step, for example GPS or
     * BUNDLE_PICKER, falls through to null.
     */
    val displayName: UIText?
        get() =
            when (this) {
                SummarySubFlowID.PAYMENT ->
                    UIText.ResourceWithPlaceholder(
                        R.string.ticketing_flow_summary_next_steps_payment,
                    )

                SummarySubFlowID.EMAIL ->
                    UIText.ResourceWithPlaceholder(
                        R.string.ticketing_flow_summary_next_steps_email,
                    )

                SummarySubFlowID.NAME ->
                    UIText.ResourceWithPlaceholder(R.string.ticketing_flow_summary_next_steps_name)

                SummarySubFlowID.VERIFY_EMAIL ->
                    UIText.ResourceWithPlaceholder(
                        R.string.ticketing_flow_summary_next_steps_verify_email,
                    )

                SummarySubFlowID.TUTORIAL ->
                    UIText.ResourceWithPlaceholder(
                        R.string.ticketing_flow_summary_next_steps_tutorial,
                    )

                SummarySubFlowID.PHONE_NUMBER ->
                    UIText.ResourceWithPlaceholder(
                        R.string.ticketing_flow_summary_next_steps_phone,
                    )

                SummarySubFlowID.VERIFY_PHONE_NUMBER ->
                    UIText.ResourceWithPlaceholder(R.string.ticketing_flow_summary_next_steps_verify_phone)

                /**
                 * TRAVEL_REASON and DEPARTURE reuse page-title strings instead of the next-steps
                 * strings the other labelled steps use.
                 */
                SummarySubFlowID.TRAVEL_REASON ->
                    UIText.ResourceWithPlaceholder(R.string.travel_reason_pagetitle)

                SummarySubFlowID.DEPARTURE ->
                    UIText.ResourceWithPlaceholder(R.string.train_connection_title)

                else -> null
            }
}
