/*
 * View model that builds the permission settings screen as Epoxy models from the consent maps it
 * inherits from ConsentViewModel. The ToggleFlow step's enabled flag picks between two modes: with
 * it set, sections get consent switches and the footer shows Save; without it, no switches are
 * built and the footer shows OK. A switch tap flips the entry in the consent-state map through
 * toggleConsent, and the footer action either submits the update flow or finishes the flow;
 * onConsentsChanged finishes it as well.
 */
package app.flow.step2;

import app.consent.ConsentViewModel;

import app.consent.remote.Consent;

import app.consent.sync.GetConsents;
import app.consent.sync.UpdateConsentList;

import app.device.DeviceInfo;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;

import app.prefs.AppPreferences;

import app.resources.ColorRes;

import app.resources2.StringResourceIds;

import app.session.UserSessionApi;

import app.settings.flows.ToggleFlow;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.BannerButtonKt;
import app.ui.compose.BooleanSettingKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.SectionTitleKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;

import models.DescriptionModel;
import models.ModelBuilder;

import app.ui.result.PermissionFlow;

import mobility.profile.ProfileGroupMapsKt;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ReadOnlyProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PermissionSettingsFragment extends ConsentViewModel implements ModelBuilder {
    /**
     * Holds the property reference that getActions passes to actionsDelegate.getValue; index 0 is
     * its only entry.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PermissionSettingsFragment.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int $stable = 8;
    /**
     * Supplies the DialogActions produced by the builder lambda handed to
     * createActionsBuilder$default in the constructor.
     */
    public final ReadOnlyProperty actionsDelegate;
    public final DeviceInfo deviceInfo;
    public final ToggleFlow step;
    public final TrackingData trackingData;

    /**
     * Creates an instance for a given ToggleFlow; FragmentInjectorUtil stores an implementation of
     * this in an AssistedFlowFragment.
     */
    public interface PermissionSettingsFragmentFactory {
        PermissionSettingsFragment create(ToggleFlow toggleFlow);
    }

    public PermissionSettingsFragment(UserSessionApi userSessionApi, GetConsents getConsents, UpdateConsentList updateConsentList, Analytics analytics, AppPreferences appPreferences, DeviceInfo deviceInfo, ToggleFlow toggleFlow) {
        super(userSessionApi, getConsents, updateConsentList, deviceInfo, analytics, appPreferences);
        Intrinsics.checkNotNullParameter(userSessionApi, "userDataSource");
        Intrinsics.checkNotNullParameter(getConsents, "getConsents");
        Intrinsics.checkNotNullParameter(updateConsentList, "updateConsentList");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(appPreferences, "keyValueDao");
        Intrinsics.checkNotNullParameter(deviceInfo, "provider");
        Intrinsics.checkNotNullParameter(toggleFlow, "step");
        this.deviceInfo = deviceInfo;
        this.step = toggleFlow;
        // The headline depends on the step: the permission label when the step is enabled, the
        // intro more-info headline otherwise.
        updateUiErrorText(TextViewKt.resourceText(toggleFlow.getEnabled() ? StringResourceIds.settings_label_permission : StringResourceIds.dl_intro_more_info_headline));
        this.trackingData = new TrackingData(Screens.INSTANCE.getSettingsPermissions(), "settings", null, 4, null);
        this.actionsDelegate = BaseScreenViewModel.createActionsBuilder$default(this, null, null, new Function1<DialogActions, Unit>() {
            @Override
            public Unit invoke(DialogActions actionsProvider) {
                Intrinsics.checkNotNullParameter(actionsProvider, "$this$actionsProvider");
                // The primary button takes the current update-flow state, falling back to
                // DialogState.DEFAULT while that value is null.
                DialogState value = (DialogState) getUpdateFlow().getState().getValue();
                if (value == null) {
                    value = DialogState.DEFAULT;
                }
                // Label is Save when the step is enabled and OK otherwise; the button reflects the
                // state read above.
                DialogActionsKt.setPrimaryAction$default(actionsProvider, new Text.ResourceTitle(PermissionSettingsFragment.this.step.getEnabled() ? StringResourceIds.action_save : StringResourceIds.action_ok, null, 2, null), true, false, 0, value, null, false, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // When editing with a footer the change is confirmed there, otherwise the flow just closes.
                        if (PermissionSettingsFragment.this.step.getEnabled() && PermissionSettingsFragment.this.hasFooter()) {
                            // Submits Unit into the same update flow whose state the button
                            // displays.
                            getUpdateFlow().submit(Unit.INSTANCE);
                        } else {
                            PermissionSettingsFragment.this.fragmentEvent(FlowEvent.Finish.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                }, 108, null);
                return Unit.INSTANCE;
            }
        }, 3, null);
    }

    @Override
    public DialogActions getActions() {
        // Reads through the delegate, so each call returns whatever actionsDelegate yields for the
        // stored property reference.
        return (DialogActions) this.actionsDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.trackingData;
    }

    @Override
    public void onConsentsChanged() {
        // Ends the flow whenever the base class reports changed consents.
        fragmentEvent(FlowEvent.Finish.INSTANCE);
    }

    @Override
    public void buildModels(EpoxyController modelCollector) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        // The banner appears when any of three things is off: auto sync, the account push channel
        // or the feedback channel; with all three on, only the sections below are built.
        if (!this.deviceInfo.isAutoSyncEnabled() || !this.deviceInfo.isChannelEnabled("wegfinder_account_push_notifications") || !this.deviceInfo.isChannelEnabled("wegfinder_feedback_channel")) {
            BannerButtonKt.bannerButtonWithStyle$default(modelCollector, "no_permission_banner", ButtonStyle.ButtonNeutral.INSTANCE, new Text.ResourceTitle(StringResourceIds.settings_permission_notification_tuurned_off, null, 2, null), null, null, false, false, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Opens the first notification setting that is still switched off.
                    if (!PermissionSettingsFragment.this.deviceInfo.isAutoSyncEnabled()) {
                        PermissionSettingsFragment.this.getEventChannel().send(PermissionFlow.NotificationSettingsRequest.GlobalSettings.INSTANCE);
                    } else if (!PermissionSettingsFragment.this.deviceInfo.isChannelEnabled("wegfinder_account_push_notifications")) {
                        PermissionSettingsFragment.this.getEventChannel().send(new PermissionFlow.NotificationSettingsRequest.ChannelSettings("wegfinder_account_push_notifications"));
                    } else {
                        PermissionSettingsFragment.this.getEventChannel().send(new PermissionFlow.NotificationSettingsRequest.ChannelSettings("wegfinder_feedback_channel"));
                    }
                    return Unit.INSTANCE;
                }
            }, 120, null);
            // This spacer is emitted only together with the banner, keeping it apart from the
            // first section.
            SeparatorKt.addSeparator(modelCollector, "banner_section_spacer", SeparatorStyle.Companion.getMediumSpacer());
        }
        // Four sections follow in fixed order, account, bookings, news and legal info, each a
        // title plus a description and separated by large dividers; the string ids let Epoxy tell
        // the models apart across rebuilds.
        SectionTitleKt.addSectionTitle$default(modelCollector, "account_title", TextViewKt.resourceText(StringResourceIds.settings_permission_necessary_headline), null, null, 8, null);
        DescriptionModel accountDescription = new DescriptionModel();
        accountDescription.id("account_description");
        accountDescription.text(new Text.ResourceTitle(StringResourceIds.settings_permission_necessary_description, null, 2, null));
        modelCollector.add(accountDescription);
        // The email consent is drawn always checked and never enabled, because enabled is false
        // and alwaysChecked is true; it has no channel to request.
        addPermissionSwitch(modelCollector, "clients_dummy_email", new Text.ResourceTitle(StringResourceIds.settings_permission_via_mail, null, 2, null), null, false, true);
        // Tied to the account push channel, so switching it on also requests that channel.
        addPermissionSwitch(modelCollector, "account_push_notifications", new Text.ResourceTitle(StringResourceIds.settings_permission_via_push, null, 2, null), "wegfinder_account_push_notifications", true, false);
        SeparatorStyle.Companion separatorStyles = SeparatorStyle.Companion;
        SeparatorKt.addSeparator(modelCollector, "account_section_spacer", separatorStyles.getLargeDivider());
        SectionTitleKt.addSectionTitle$default(modelCollector, "booking_title", TextViewKt.resourceText(StringResourceIds.settings_permission_bookings_headline), null, null, 8, null);
        DescriptionModel bookingDescription = new DescriptionModel();
        bookingDescription.id("booking_description");
        bookingDescription.text(new Text.ResourceTitle(StringResourceIds.settings_permission_bookings_description, null, 2, null));
        modelCollector.add(bookingDescription);
        // Booking confirmations have no channel, so toggling them only flips the consent.
        addPermissionSwitch(modelCollector, "booking_confirmations", new Text.ResourceTitle(StringResourceIds.settings_permission_bookings_booking_confirmation, null, 2, null), null, true, false);
        SeparatorKt.addSeparator(modelCollector, "booking_section_spacer", separatorStyles.getLargeDivider());
        SectionTitleKt.addSectionTitle$default(modelCollector, "news_title", TextViewKt.resourceText(StringResourceIds.settings_permission_news_headline2), null, null, 8, null);
        DescriptionModel newsDescription = new DescriptionModel();
        newsDescription.id("news_description");
        newsDescription.text(new Text.ResourceTitle(StringResourceIds.settings_permission_news_description2, null, 2, null));
        modelCollector.add(newsDescription);
        // Uses the same push label as the account switch but is tied to the feedback channel.
        addPermissionSwitch(modelCollector, "push_notifications", new Text.ResourceTitle(StringResourceIds.settings_permission_via_push, null, 2, null), "wegfinder_feedback_channel", true, false);
        SeparatorKt.addSeparator(modelCollector, "news_section_spacer", separatorStyles.getLargeDivider());
        SectionTitleKt.addSectionTitle$default(modelCollector, "legal_info_title", TextViewKt.resourceText(StringResourceIds.settings_permission_news_headline3), null, null, 8, null);
        DescriptionModel legalInfoDescription = new DescriptionModel();
        legalInfoDescription.id("legal_info_description");
        // The legal text is wrapped in Text.WithColor so it renders in the primary colour; this
        // section has no switch.
        legalInfoDescription.text(new Text.WithColor(ColorRes.colorPrimary, new Text.ResourceTitle(StringResourceIds.settings_permission_news_description3, null, 2, null), null));
        modelCollector.add(legalInfoDescription);
    }

    /**
     * Adds one consent switch for key, but only when the step is enabled; otherwise nothing is
     * emitted. The checked state comes from the current consent-state map, while enabling and
     * toggling consult the saved-consent map.
     */
    public final void addPermissionSwitch(EpoxyController modelCollector, final String key, Text text, final String channelId, boolean enabled, boolean alwaysChecked) {
        if (this.step.getEnabled()) {
            Consent savedConsent = (Consent) getSavedConsents().get(key);
            // Grouping is (saved consent exists and is unlocked, or editing is allowed) and not
            // saving and enabled. Example: no saved consent, editing allowed, not saving and
            // enabled true gives true; the same while saving gives false.
            boolean switchEnabled = (savedConsent != null && !savedConsent.isLocked() || isEditingAllowed()) && !isSaving() && enabled;
            Consent currentConsent = (Consent) getConsentStates().get(key);
            // Checked when the current state is GRANTED or alwaysChecked is set; a key missing
            // from the state map counts as unchecked unless alwaysChecked is true.
            BooleanSettingKt.addBooleanSetting$default(modelCollector, key, null, text, (currentConsent != null ? currentConsent.getStatus() : null) == Consent.Value.GRANTED || alwaysChecked, false, switchEnabled, false, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean checked) {
                    // Looks the saved consent up again at tap time; with none stored for key, the
                    // tap changes nothing.
                    Consent consent = (Consent) getSavedConsents().get(key);
                    if (consent != null) {
                        // Turning on a push consent also asks for its notification channel.
                        if (checked && (Intrinsics.areEqual(channelId, "wegfinder_account_push_notifications") || Intrinsics.areEqual(channelId, "wegfinder_feedback_channel"))) {
                            enableNotificationChannel(channelId);
                        }
                        // Passes the saved consent, but toggleConsent uses only its key and flips
                        // the entry held in the consent-state map.
                        toggleConsent(consent);
                    }
                    return Unit.INSTANCE;
                }
            }, 146, null);
        }
    }

    /**
     * Replaces the consent-state map with the result of ProfileGroupMapsKt.update for the
     * consent's key, where the existing entry is turned into a copy whose status is replaced by
     * status.not().
     */
    public final void toggleConsent(Consent consent) {
        setConsentStates(ProfileGroupMapsKt.update(getConsentStates(), consent.getKey(), new Function1<Consent, Consent>() {
            @Override
            public Consent invoke(Consent it) {
                return Consent.copy$default(it, null, 0, null, null, null, false, false, false, null, null, it.getStatus().not(), null, 3071, null);
            }
        }));
    }
}
