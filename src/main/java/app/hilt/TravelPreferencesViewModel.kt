/*
 * Drives an editable travel preferences screen. It loads the current user from the session source,
 * keeps an editable copy of their preferences in view state, renders general and per-operator
 * toggles as Epoxy models, and writes changes back through updateUser. Each toggle's
 * onValueChanged calls a setter that replaces travelPreferences with a modified copy, while user
 * keeps the last loaded, saved version so hasFooter can spot unsaved edits. Saving either runs
 * saveAction or just finishes the flow when nothing changed. The user is reloaded at init and
 * whenever the session descriptor emits a new distinct value, and every reload overwrites pending
 * edits.
 */
package app.hilt

import app.ui.compose.BannerStyle
import app.ui.compose.SeparatorStyle
import app.ui.compose.addSeparator
import app.ui.compose.banner
import app.ui.compose.booleanSetting
import app.ui.compose.sectionHeader
import app.ui.models.ImageModel
import app.ui.models.SeparatorModel2 as SeparatorModel
import app.ui.models.stateDelegate
import app.ticketing.Actions
import app.ticketing.Text
import app.ticketing.primaryAction
import app.ticketing.textOf
import app.ticketing.urlImage
import app.tracking.Screens
import app.tracking.TrackingData
import app.user.model.User
import app.user.model.TravelPreferencesJson
import app.session.UserSessionApi
import app.session.currentUser
import app.user.model.copy
import app.loading.launch
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.showError
import app.device.util.safeLaunch
import app.device.util.subscribeAndLogErrors
import app.resources2.StringResourceIds
import app.assets.Dimension
import app.assets.UnitType
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class TravelPreferencesViewModel @AssistedInject constructor(
    private val userDataSource: UserSessionApi,
) : BaseScreenViewModel() {

    // Last user loaded from the data source; its preferences are the saved state.
    private var user: User? = null

    /**
     * Returned as trackingContext, tagging analytics with Screens.settingsTravelPreferences and
     * "settings".
     */
    private val settingsStore = TrackingData(
        Screens.settingsTravelPreferences,
        "settings",
    )

    /**
     * Has no assisted parameters; the fragment calls the generated implementation to get a view
     * model with an injected UserSessionApi.
     */
    @AssistedFactory
    interface Factory {
        fun create(): TravelPreferencesViewModel
    }

    /**
     * Stays null until a user with preferences loads. While it is null, buildModels renders
     * nothing, every setter is a no-op and saving throws.
     */
    private var travelPreferences: TravelPreferencesJson? by stateDelegate(null)

    /**
     * On success the flow finishes; on failure the error is shown and the screen stays open with
     * the edits kept.
     */
    private val saveAction = createAction {
        savePreferencesSuspend()
    }.onSuccess { onSaved() }.onError { onError(it) }

    /**
     * A single primary Save button whose state is bound to saveAction's state value.
     */
    override val actions: Actions by actionsProvider {
        it.primaryAction(
            Text(StringResourceIds.action_save),
            state = saveAction.stateValue,
            onClick = { onActionSave() },
        )
    }

    init {
        setTitle(Text(StringResourceIds.settings_label_travel_preferences))
        // Loads immediately so the screen does not wait for a descriptor emission.
        reloadUser()
        viewModelScope.safeLaunch {
            // distinctUntilChanged skips repeated equal descriptor values, so only real changes
            // trigger a reload, and each reload discards unsaved edits.
            userDataSource.descriptor.distinctUntilChanged().collectLatest { reloadUser() }
        }
    }

    override val trackingContext: TrackingData get() {
        return settingsStore
    }

    override fun EpoxyController.buildModels() {
        // Draws the general, Oebb and Westbahn sections in that order, each built from the same
        // edited snapshot.
        val preferences = travelPreferences ?: return
        addGeneralSection(preferences)
        addOebbSection(preferences)
        addWestbahnSection(preferences)
    }

    // True when the edited preferences differ from the ones of the loaded user.
    override fun hasFooter(): Boolean {
        // Before the first load both sides are null, so this returns false and no save is offered.
        return user?.travelPreferences != travelPreferences
    }

    /**
     * Each emission is handled on the main thread, so onUserLoaded writes state there. Errors are
     * only logged, which leaves the previous user and edits unchanged.
     */
    private fun reloadUser() {
        userDataSource
            .currentUser()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { user -> onUserLoaded(user) }
            .subscribeAndLogErrors(this, "Error getting user.")
    }

    /**
     * Sets the saved and edited state to the same object, discarding unsaved edits, so hasFooter
     * returns false right after.
     */
    private fun onUserLoaded(user: User) {
        this.user = user
        travelPreferences = user.travelPreferences
    }

    private fun onSaved() {
        // Closing the flow is the only success handling; local state is not refreshed here.
        emit(FlowEvent.Finish)
    }

    private fun onError(it: Throwable) {
        showError(it)
    }

    private suspend fun savePreferencesSuspend() {
        // The throw becomes a failure of saveAction, so onError shows it instead of crashing.
        val preferences = travelPreferences ?: throw Throwable("saving travel prefs with null travel prefs")
        // The block captures this local snapshot, so edits made while the save runs are not
        // included in it.
        userDataSource.updateUser { setTravelPreferences(preferences) }
    }

    private fun setReservationPreference(enabled: Boolean) {
        // Like every setter below, this replaces the object via copy instead of changing fields,
        // and does nothing while the value is null.
        travelPreferences = travelPreferences?.copy(reservation = enabled)
    }

    private fun setFlexiblePreference(enabled: Boolean) {
        travelPreferences = travelPreferences?.copy(flexible = enabled)
    }

    // Each operator allows only one class at a time, so choosing one clears the other.
    private fun setOebbFirstClass(enabled: Boolean) {
        // Example: with business on, enabling first class gives first=true and business=false.
        // Switching first off afterwards leaves both false, so neither class is required.
        travelPreferences = travelPreferences?.copy(oebbFirstClass = enabled, oebbBusinessClass = false)
    }

    private fun setOebbBusinessClass(enabled: Boolean) {
        travelPreferences = travelPreferences?.copy(oebbFirstClass = false, oebbBusinessClass = enabled)
    }

    private fun setWestbahnComfortClass(enabled: Boolean) {
        // Same exclusivity for Westbahn: enabling comfort forces westbahnFirstClass to false.
        travelPreferences = travelPreferences?.copy(westbahnComfortClass = enabled, westbahnFirstClass = false)
    }

    private fun setWestbahnFirstClass(enabled: Boolean) {
        travelPreferences = travelPreferences?.copy(westbahnComfortClass = false, westbahnFirstClass = enabled)
    }

    private fun onActionSave() {
        // When nothing changed, Save closes the screen without calling the data source.
        if (hasFooter()) {
            saveAction.launch(Unit)
        } else {
            emit(FlowEvent.Finish)
        }
    }

    /**
     * Builds an info banner, a general header, then the reservation and flexible toggles, closed
     * by a separator. The fixed ids keep each Epoxy model unique within the controller.
     */
    private fun ModelCollector.addGeneralSection(preferences: TravelPreferencesJson) {
        banner(
            "top_message",
            BannerStyle.Type.INFO,
            textOf(StringResourceIds.settings_travel_preferences_notification),
        )
        sectionHeader(
            "top_header",
            textOf(StringResourceIds.settings_travel_preferences_general),
            null,
            modifier = Modifier.padding(vertical = 8.dp),
        )

        booleanSetting(
            id = "seat_reservation",
            title = textOf(StringResourceIds.settings_travel_preferences_prefer_reservation),
            description = textOf(StringResourceIds.settings_travel_preferences_prefer_reservation_description),
            value = preferences.reservation,
            enabled = true,
            onValueChanged = {
                setReservationPreference(it)
            }
        )

        booleanSetting(
            id = "flexible",
            title = textOf(StringResourceIds.settings_travel_preferences_prefer_flexible),
            description = textOf(StringResourceIds.settings_travel_preferences_prefer_flexible_description),
            value = preferences.flexible,
            enabled = true,
            onValueChanged = {
                setFlexiblePreference(it)
            }
        )

        // Added by hand with only an id, unlike the spacers, which go through addSeparator with an
        // explicit style.
        val separator = SeparatorModel()
        separator.id("main_separator")
        add(separator)
    }

    /**
     * Lays out a large spacer, a 35 dp logo loaded from a URL with square corners, a medium
     * spacer, then the two mutually exclusive class toggles and a separator.
     */
    private fun ModelCollector.addOebbSection(preferences: TravelPreferencesJson) {
        addSeparator("oebb_logo_top_space", SeparatorStyle.LargeSpacer)
        val logo = ImageModel()
        logo.id("oebb_logo")
        logo.image(urlImage("https://static-assets.example/assets/flow/oebb.png"))
        logo.height(Dimension(35, UnitType.DP))
        logo.cornerRadius(0.0f)
        add(logo)
        addSeparator("oebb_logo_bottom_space", SeparatorStyle.MediumSpacer)

        booleanSetting(
            id = "oebb_first_class",
            title = textOf(StringResourceIds.settings_travel_preferences_oebb_first_class_title),
            description = textOf(StringResourceIds.settings_travel_preferences_oebb_first_class_description),
            value = preferences.oebbFirstClass,
            enabled = true,
            onValueChanged = {
                setOebbFirstClass(it)
            }
        )

        // Turning this on calls setOebbBusinessClass, which clears oebbFirstClass, so the
        // first-class toggle reads false on the next build.
        booleanSetting(
            id = "oebb_business_class",
            title = textOf(StringResourceIds.settings_travel_preferences_oebb_business_class_title),
            description = textOf(StringResourceIds.settings_travel_preferences_business_class_description),
            value = preferences.oebbBusinessClass,
            enabled = true,
            onValueChanged = {
                setOebbBusinessClass(it)
            }
        )

        val separator = SeparatorModel()
        separator.id("oebb_separator")
        add(separator)
    }

    /**
     * Same layout as the Oebb section, but it has no trailing separator and the list ends after
     * its toggles.
     */
    private fun ModelCollector.addWestbahnSection(preferences: TravelPreferencesJson) {
        addSeparator("westbahn_logo_top_space", SeparatorStyle.LargeSpacer)
        val logo = ImageModel()
        logo.id("westbahn_logo")
        logo.image(urlImage("https://static-assets.example/assets/flow/westbahn.png"))
        logo.height(Dimension(35, UnitType.DP))
        logo.cornerRadius(0.0f)
        add(logo)
        addSeparator("westbahn_logo_bottom_space", SeparatorStyle.MediumSpacer)

        booleanSetting(
            id = "westbahn_comfort_class",
            title = textOf(StringResourceIds.settings_travel_preferences_westbahn_comfort_class_title),
            description = textOf(StringResourceIds.settings_travel_preferences_westbahn_comfort_class_description),
            value = preferences.westbahnComfortClass,
            enabled = true,
            onValueChanged = {
                setWestbahnComfortClass(it)
            }
        )

        // Turning this on clears westbahnComfortClass through setWestbahnFirstClass, so the
        // comfort toggle reads false once the models are rebuilt.
        booleanSetting(
            id = "westbahn_first_class",
            title = textOf(StringResourceIds.settings_travel_preferences_westbahn_first_class_title),
            description = textOf(StringResourceIds.settings_travel_preferences_westbahn_first_class_description),
            value = preferences.westbahnFirstClass,
            enabled = true,
            onValueChanged = {
                setWestbahnFirstClass(it)
            }
        )
    }
}
