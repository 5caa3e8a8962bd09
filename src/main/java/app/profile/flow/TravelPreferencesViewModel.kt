/*
 * Holds the state of a redeem-code form with a row of provider chips, and drives submission
 * through a redeem-code service that the provider builds around the injected editor. A submission
 * first asks the service for a pending prerequisite step. If one exists, the user is sent through
 * steps, and when the step navigator reports back the check runs again before redeeming. A
 * redemption ends the flow on a null result or shows the returned info screen, and both actions
 * put failures into errorState.
 */
package app.profile.flow

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import action.ActionName
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvent
import app.flow5.showStep
import app.info.InfoScreensStep
import app.prefs.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.steps.FlowStep
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.resourceImage
import app.ticketing.resourceText
import app.ticketing.toText
import at.mobility.ui.widget.FlowStepProvider
import at.mobility.ui.widget.createStepNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import error.ui.GenericUiData
import error.ui.toGenericUiData

@OptIn(SavedStateHandleSaveableApi::class)
class TravelPreferencesViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    factory: RedeemCodeServiceProvider,
    @Assisted editor: RedeemCodeService?,
    @Assisted val editorFactory: FlowStepProvider.FlowStepCreator?,
    private val keyValueDao: AppPreferences
): BaseFlowFragment() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(flow: RedeemCodeService?, step: FlowStepProvider.FlowStepCreator?): TravelPreferencesViewModel
    }

    /** The form as the summary's redeem step makes it: in the flow's [component], its further steps found by [locator]. */
    interface Factory {
        fun create(component: at.mobility.ticketing_flow.TicketingFlowPresenter, locator: FlowStepProvider.Locator): TravelPreferencesViewModel
    }

    private val profileStore: RedeemCodeService = factory.create(editor)

    /**
     * These bounds are used by isCodeValid; a selected partner lowers the minimum from minLength
     * to minLengthWithPrefix.
     */
    val maxLength: Int = 20
    private val minLength: Int = 6
    private val minLengthWithPrefix: Int = 3

    /**
     * Index into cards that selectedPartnerId reads on each access, so an index outside 0..2 makes
     * that read throw.
     */
    var stepIndex by mutableIntStateOf(0)

    /**
     * The first chip has a null id, so choosing it redeems without a partner id; the others use
     * one string as id, label and transport type.
     */
    var cards = listOf(
        ProviderChipData(
            null,
            StringResourceIds.settings_travel_preferences_general.resourceText,
            DrawableIds.wegfinder_logo_icon_only.resourceImage()
        ),
        ProviderChipData(
            "stadtrad_innsbruck",
            Text.Plain("stadtrad_innsbruck"),
            UIImage.TransportType(listOf("stadtrad_innsbruck"))
        ),
        ProviderChipData(
            "regiorad_tirol",
            Text.Plain("regiorad_tirol"),
            UIImage.TransportType(listOf("regiorad_tirol")),
        )
    )

    /**
     * Construction fails if the saved state lacks the step, and the cast throws if it holds
     * another kind of step.
     */
    val flowStep: RedeemCodeFlowStep =
        requireNotNull(savedStateHandle.get<FlowStep>("KEY_FLOW_STEP")) as RedeemCodeFlowStep

    /**
     * The lambda reads selectedPartnerId on each getFlowStep call, so it follows whichever chip is
     * chosen at that time.
     */
    val prerequisiteProvider = ProfilePrerequisiteProvider(profileStore, flowStep.context.tracking.origin) {
        selectedPartnerId
    }

    val errorState = mutableStateOf<GenericUiData?>(null)

    var code by savedStateHandle.saveable {
        // The root locale keeps uppercasing independent of the device language; with no preset the
        // field starts empty.
        mutableStateOf(flowStep.presetCode?.uppercase(Locale.ROOT) ?: "")
    }

    // Only when a prerequisite step is pending is the voucher looked up; its info screen wins over the step
    val loadResult = action(false) { voucherCode: String ->
        val step = profileStore.submitCode(flowStep.context.tracking.origin, null) ?: return@action null
        val info = profileStore.loadVoucher(voucherCode)
        if (info != null) InfoScreensStep(listOf(info)) else step
    }.onError {
        errorState.value = it.toGenericUiData()
    }.onSuccess {
        if (it == null) {
            submitResult.invoke(code to null)
        } else {
            stepNavigator.navigate(it)
        }
    }

    val submitResult = action { (voucherCode, partnerId): Pair<String, String?> ->
        profileStore.redeem(voucherCode, partnerId)
    }.onError {
        errorState.value = it.toGenericUiData()
    }.onSuccess {
        // A null redeem result means there is nothing more to show, so the flow finishes.
        if (it == null) {
            handleEvent(FlowEvent.Finish)
        } else {
            showStep(InfoScreensStep(listOf(it)))
        }
    }

    // Once a navigated step is done, the prerequisites are checked again before redeeming
    val stepNavigator = createStepNavigator(this) {
        viewModelScope.launch {
            // A step that is still pending leaves the flow where it is; only a null step leads to
            // redeeming with the currently selected partner.
            val step = profileStore.submitCode(flowStep.context.tracking.origin, selectedPartnerId)
            if (step == null) {
                submitResult.invoke(code to selectedPartnerId)
            }
        }
    }

    val selectedPartnerId: String?
        get() = cards[stepIndex].id

    fun isInputValid(): Boolean = code.isNotEmpty()

    fun submit(partnerId: String?) {
        viewModelScope.launch {
            val step = profileStore.submitCode(flowStep.context.tracking.origin, partnerId)
            // The pending step is not shown itself; a fixed prerequisites info screen, whose
            // button closes, is navigated to through stepNavigator instead.
            if (step != null) {
                stepNavigator.navigate(
                    InfoScreensStep(
                        listOf(
                            GenericUiData(
                                "".toText(),
                                StringResourceIds.redeem_code_prerequisites_title_external.resourceText,
                                StringResourceIds.redeem_code_prerequisites_subtitle_external.resourceText,
                                DrawableIds.artwork_get_budget_generic.resourceImage()
                            ).withButton(StringResourceIds.action_continue.resourceText, ActionName.CLOSE)
                        )
                    )
                )
            } else {
                // The redeem uses selectedPartnerId as read now, not the partnerId argument.
                submitResult.invoke(code to selectedPartnerId)
            }
        }
    }

    fun isCodeValid(partnerId: String?): Boolean {
        // Example: with partnerId "regiorad_tirol" a 4-character code fits 3..20 and passes, with
        // null it fails 6..20, and 21 characters fail either way.
        val minimum = if (partnerId != null) minLengthWithPrefix else minLength
        return code.length in minimum..maxLength
    }

    class ProfilePrerequisiteProvider(
        private val editor: RedeemCodeService,
        private val origin: String,
        private val partnerId: () -> String?
    ): FlowStepProvider {

        override fun getFlowStep(): FlowStep? {
            // runBlocking holds the calling thread until the service's suspend call returns.
            return runBlocking { editor.submitCode(origin, partnerId.invoke()) }
        }
    }
}
