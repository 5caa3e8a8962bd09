package app.profile.flow

import app.steps.FlowStep
import error.ui.GenericUiData

/**
 * Redeeming a voucher code, as the redeem form's view model drives it: look the voucher up, see
 * which step (if any) must come before redeeming it, and redeem it. [ProfileRepository] does it
 * through the payment options' promotion calls; a flow may wrap it with its own service.
 */
interface RedeemCodeService {
    /** The voucher's info screen, or null when the server shows none before redeeming. */
    suspend fun loadVoucher(code: String?): GenericUiData?

    /** Redeems [code], for the partner [referral] if given; a returned screen is shown, null closes. */
    suspend fun redeem(code: String?, referral: String? = null): GenericUiData?

    /** The step that must be done before redeeming (under the base path [code]), or null if none. */
    suspend fun submitCode(code: String?, referral: String?): FlowStep?

    /** The entry point reported with the codes. */
    fun origin(): String
}

/** Makes the [RedeemCodeService] of a redeem form, wrapping the flow's own service when one is given. */
interface RedeemCodeServiceProvider {
    fun create(delegate: RedeemCodeService?): RedeemCodeService
}
