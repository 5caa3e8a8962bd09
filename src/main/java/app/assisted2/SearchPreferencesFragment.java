/*
 * Screen model for the search-preferences page: a description row, a switch for the default GPS
 * location search mode, and a link that asks to open the permission settings. The constructor sets
 * the page title text. buildModels lays out the rows on each build, and the switch reads and
 * writes the mode through keyValueDao. Toggling the switch stores the new mode, records an
 * analytics event and then emits on getScope().
 */
package app.assisted2;

import action.ActionType;

import app.flow5.BaseScreenViewModel;
import app.flow5.ViewEvent;

import app.prefs.AppPreferences;
import app.prefs.LocationSearchMode;

import app.resources2.R;

import app.ticketing.TextViewKt;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import app.ui.models.TextRowModel_;
import app.ui.models.TextViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.airbnb.epoxy.ModelCollector;

public final class SearchPreferencesFragment extends BaseScreenViewModel {

    /**
     * Built once per instance and returned by getTrackingContext, so every call gets the same
     * object.
     */
    public final TrackingData settingsStore = new TrackingData(
            Screens.INSTANCE.getSettingsGpsPosition(),
            "settings",
            null,
            4,
            null
    );

    public final AppPreferences keyValueDao;

    public SearchPreferencesFragment(
            Analytics analytics,
            AppPreferences keyValueDao
    ) {
        super(analytics);
        this.keyValueDao = keyValueDao;

        // The page-title string resource is handed to updateUiErrorText during construction,
        // before any models are built.
        updateUiErrorText(TextViewKt.resourceText(R.string.search_preferences_pagetitle));
    }

    @Override
    public TrackingData getTrackingContext() {
        return settingsStore;
    }


    @Override
    public void buildModels(ModelCollector controller) {
        TextRowModel_ descriptionRow = new TextRowModel_();
        descriptionRow.id("description");
        descriptionRow.style(TextViewModel.TextStyle2.RegularTextStyle.REGULAR);
        descriptionRow.text(TextViewKt.resourceText(R.string.search_preferences_description));
        controller.add(descriptionRow);

        BooleanSettingKt.booleanSetting$default(
                controller,
                "boolean_setting",
                null,
                TextViewKt.resourceText(R.string.search_preferences_switch),
                switch(keyValueDao.getLocationSearchGpsDefault()) {
                    // ON shows the switch as checked; OFF and NONE both show it unchecked; any
                    // other mode throws NoWhenBranchMatchedException instead of picking a state.
                    case ON -> true;
                    case OFF, NONE -> false;
                    default -> throw new NoWhenBranchMatchedException();
                },
                false,
                true,
                false,
                null,
                null,
                (Object enabled) -> {
                    // Only ON or OFF is ever written, so a stored NONE is replaced on the first
                    // toggle: switching on from NONE stores ON and tracks gps_default_on.
                    keyValueDao.setLocationSearchGpsDefault(
                            (((Boolean) enabled).booleanValue()) ? LocationSearchMode.ON : LocationSearchMode.OFF
                    );
                    BaseScreenViewModel.trackEvent$default(
                            this,
                            ((Boolean) enabled).booleanValue() ? "gps_default_on" : "gps_default_off",
                            null,
                            2,
                            null
                    );
                    // Runs after the preference write and the tracking call, so the stored mode
                    // has already changed when this emission happens.
                    getScope().tryEmit(Unit.INSTANCE);

                    return Unit.INSTANCE;
                },
                466,
                null
        );

        SeparatorKt.addSeparator(
                controller,
                "action_separator",
                SeparatorStyle.Companion.getSmallDivider()
        );

        TertiaryActionKt.addTertiaryAction$default(
                controller,
                "app_settings",
                TextViewKt.resourceText(R.string.consent_settings_header_app_settings),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ActionType.EXTERNAL,
                null,
                null,
                null,
                null,
                null,
                () -> {
                    // The action only sends NavigateToPermissionSettings; whatever handles that
                    // event does the navigation.
                    sendEvent(ViewEvent.NavigateToPermissionSettings.INSTANCE);
                    return Unit.INSTANCE;
                },
                32252,
                null
        );
    }

    public static final int CONFIG_FLAGS = TrackingData.STABLE_FLAGS | AppPreferences.CACHE_CAPACITY;

    public interface SearchPreferencesFragmentFactory {
        /**
         * Takes no arguments; FragmentMembersInjector stores an instance of it in the fragment's
         * viewModelFactory field.
         */
        SearchPreferencesFragment create();
    }
}
