/*
 * Validates one discount for a ValidateDiscount step read from saved state. resultFlow takes a
 * pair of a string and a ValidationPayload and passes both to the discount API. A returned
 * Discount is sent back as the step's result, and a failure is shown as an error.
 */
package app.discounts

import androidx.lifecycle.SavedStateHandle
import app.discounts.model.Discount
import app.onboarding.FlowStep
import app.flow5.BaseFlowFragment
import app.flow5.sendResult
import app.flow5.showError
import app.loading.launchAction
import app.network.ValidationPayload
import app.ticketing.JsonUtil
import discount.remote.DiscountApi
import javax.inject.Inject

class DiscountsViewModel @Inject constructor(
    val jsonUtil: JsonUtil,
    discountsService: DiscountApi,
    savedStateHandle: SavedStateHandle
) : BaseFlowFragment() {

    /**
     * requireNotNull throws if the step is missing, and the cast fails if it is another FlowStep
     * type.
     */
    val step: ValidateDiscount =
        requireNotNull(savedStateHandle.get<FlowStep>("KEY_FLOW_STEP")) as ValidateDiscount

    val resultFlow = launchAction { request: Pair<String, ValidationPayload> ->
        discountsService.validateDiscount(request.first, request.second)
    }.onSuccess {
        onSuccess(it)
    }.onError {
        onError(it)
    }

    private fun onSuccess(result: Discount) {
        sendResult(step, result)
    }

    private fun onError(error: Throwable) {
        showError(error)
    }
}
