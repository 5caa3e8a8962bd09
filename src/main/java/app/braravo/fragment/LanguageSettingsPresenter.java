/*
 * Screen model for the language settings page: it sets the page title, reports tracking under the
 * settings-language screen and builds one tertiary action row. Tapping the row runs
 * openLanguageSettings, which sends the system locale-settings intent through the languageActions
 * relay. The result that comes back is handed to logLanguageAction, which only logs it.
 */
package app.braravo.fragment;

import action.ActionType;

import android.content.Intent;

import at.mobility.ui.widget.ActionHandlerKt;

import app.ui.compose.TertiaryActionKt;

import app.flow5.BaseScreenViewModel;

import app.fragment.ResponseRelay;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.resources2.StringResourceIds;

import androidx.activity.result.ActivityResult;

import app.ticketing.TextViewKt;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

public final class LanguageSettingsPresenter extends BaseScreenViewModel {
    public static final int FLAGS_MASK = ResponseRelay.BUFFER_SIZE | TrackingData.STABLE;
    public final ResponseRelay languageActions;
    public final TrackingData settingsKey;

    public interface LanguageSettingsProvider {
        LanguageSettingsPresenter create();
    }

    public LanguageSettingsPresenter(Analytics analytics) {
        super(analytics);
        // Built once and returned by getTrackingContext; the trailing 4 and null are Kotlin
        // default-argument mask and marker, so bit 4 makes the third parameter take its default
        // instead of the passed null.
        this.settingsKey = new TrackingData(Screens.INSTANCE.getSettingsLanguage(), "settings", null, 4, null);
        // Binds the relay to this presenter; each result it delivers is cast to ActivityResult and
        // passed to logLanguageAction.
        this.languageActions = ActionHandlerKt.createBoundActionHandler(this, result -> logLanguageAction((ActivityResult) result));
        updateUiErrorText(TextViewKt.resourceText(StringResourceIds.language_pagetitle));
    }

    /**
     * Returns Unit so it can serve as the body of the relay's Kotlin lambda; a null result fails
     * the parameter check.
     */
    public static final Unit logLanguageAction(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Logger.log("Open language settings: " + it);
        return Unit.INSTANCE;
    }

    /**
     * Static so that the row's click lambda can call it with this presenter.
     */
    public static final Unit openLanguageSettings(LanguageSettingsPresenter presenter) {
        presenter.languageActions.exchange(new Intent("android.settings.LOCALE_SETTINGS"));
        return Unit.INSTANCE;
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.settingsKey;
    }

    public final ResponseRelay getLanguageActions() {
        return this.languageActions;
    }

    @Override
    public void buildModels(final com.airbnb.epoxy.EpoxyController receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Adds one row keyed "language_action" with the profile-language title and the language
        // description; 32236 is the default-argument bit mask that tells the callee which of the
        // passed nulls take their defaults.
        TertiaryActionKt.tertiaryActionButtonWithDefaults(receiver, "language_action", TextViewKt.resourceText(StringResourceIds.profile_language), null, null, TextViewKt.resourceText(StringResourceIds.language_description), null, null, null, null, ActionType.INTERNAL, null, null, null, null, null, () -> openLanguageSettings(this), 32236, null);
    }
}
