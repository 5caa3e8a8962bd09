/*
 * Builds the developer settings sheet. DevSettingsScreen resolves its view model, taking it from
 * the current ViewModelStoreOwner when it is omitted, and gets the event sink and partner action
 * executor from composition locals. It remembers a random refresh key, the base URL dialog's
 * visibility flag and the dialog's input text. Its content lambda lists action rows, a numeric
 * override field and preference switches. Switches go through BooleanSetting, which writes the
 * preference and then calls a handler that stores a new random key. The content reads that key, so
 * each write recomposes it and re-reads the preferences, which are not composition state. Restart
 * methods re-enter each composable with bit 0 of its flags set.
 */
package app.settings.flow;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.autofill.AutofillType;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

import app.settings.flows.AccountsListFlowStep;

import action.Report;

import analytics.AnalyticsEvents;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import autofill.AutofillKt;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.TertiaryActionKt;

import at.mobility.core.data.keyValue.BluetoothLockMockScenario;
import app.prefs.BrandingLocation;

import screens.flows.FeedbackStep;
import screens.flows.TitledScreen;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import app.device.EventSink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.device.util.JsonPayload;

import app.loading.Optional;

import app.steps.StepCompositionLocals;

import app.model.Message;
import app.model.Messages;

import navigation.UrlOpener;
import app.flow5.ViewEvent;

import at.mobility.tutorial.flows.TutorialFlows.WelcomeStep;

import partner.PartnerActionExecutor;

import com.f2prateek.rx.preferences2.Preference;

import app.resources2.StringResourceIds;

import app.fragment.FragmentParcelable;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldKt;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.tracking.TrackingData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import welcome.WelcomePages;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

public abstract class DevSettingsScreenKt {
    /**
     * These static forwarders lead to the implementation methods. Lambdas built during composition
     * call them with the values they captured. Each returns the target's Unit, because Function1
     * and Function2 need a return value.
     */
    public static Unit booleanSettingChangeLambda(Preference preference, Function1 onChanged, boolean restartHint, EventSink eventSink, boolean checked) {
        return onBooleanSettingChanged(preference, onChanged, restartHint, eventSink, checked);
    }

    public static Unit composeExampleRestartLambda(Function0 onClick, int changed, Composer composer, int force) {
        return restartComposeExample(onClick, changed, composer, force);
    }

    public static Unit devSettingsScreenRestartLambda(Modifier modifier, FlowStepViewModel flowStepViewModel, int changed, int defaults, Composer composer, int force) {
        return restartDevSettingsScreen(modifier, flowStepViewModel, changed, defaults, composer, force);
    }

    public static Unit booleanSettingRestartLambda(Preference preference, Text title, Text subtitle, boolean restartHint, Function1 onChanged, int changed, int defaults, Composer composer, int force) {
        return restartBooleanSetting(preference, title, subtitle, restartHint, onChanged, changed, defaults, composer, force);
    }

    /**
     * Draws one preference switch showing the preference's current Boolean. A toggle runs
     * onBooleanSettingChanged: store the new value, call onChanged, and show a restart toast when
     * restartHint is true. title, subtitle and restartHint can be omitted through the defaults bit
     * mask. The flags in changed let the body skip when nothing it depends on has changed.
     */
    public static final void BooleanSetting(Preference preference, Text title, Text subtitle, boolean restartHint, Function1 onChanged, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(642659810);
        // The flags hold a 3-bit slot per parameter, starting at bit 1: preference 0x0E, title
        // 0x70, subtitle 0x380, restartHint 0x1C00, onChanged 0xE000. In a slot, the low bit alone
        // (2, 16, 128, 1024, 8192) means unchanged. The middle bit alone (4, 32, 256, 2048, 16384)
        // means changed. Both bits mark an omitted or static value. A zero slot is filled by
        // asking the composer, as in this branch.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(preference) ? 4 : 2) | changed;
        }
        // defaults has one bit per parameter: 1 preference, 2 title, 4 subtitle, 8 restartHint, 16
        // onChanged. A set bit fills that parameter's slot with both bits and leaves the argument
        // as passed for now. The real default is substituted only after the skip test.
        int titleDefault = defaults & 2;
        Text title2;
        if (titleDefault != 0) {
            dirty |= 0x30;
            title2 = title;
        } else if ((changed & 0x30) == 0) {
            title2 = title;
            dirty |= composer2.changed(title) ? 32 : 16;
        } else {
            title2 = title;
        }
        int subtitleDefault = defaults & 4;
        Text subtitle2;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitle2 = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitle2 = subtitle;
            dirty |= composer2.changed(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        int restartHintDefault = defaults & 8;
        if (restartHintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(restartHint) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onChanged) ? 16384 : 8192;
        }
        // The skip test works like this: 0x2493 keeps bit 0 and the low bit of each slot, and
        // 0x2492 (9362) needs all five low bits set with bit 0 clear. So each argument must be
        // unchanged or static. Example: a new title puts 32 in its slot, leaving bit 4 clear. The
        // masked value then falls short of 9362, and the body runs.
        if ((dirty & 0x2493) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the running path, so a skipped call never needs
            // them. An omitted title or subtitle becomes null, and an omitted restartHint becomes
            // false. The restart lambda below captures these substituted values together with the
            // original defaults mask.
            if (titleDefault != 0) {
                title2 = null;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            boolean changedFlag = false;
            if (restartHintDefault != 0) {
                restartHint = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(642659810, dirty, -1, "at.mobility.settings.settings.BooleanSetting (DevSettingsScreen.kt:453)");
            }
            // The sink comes from the composition local, not from a parameter. The restart toast
            // goes to whichever sink the enclosing step provides, and a different sink instance
            // rebuilds the toggle callback below.
            EventSink eventSink = (EventSink) composer2.consume(StepCompositionLocals.getLocalEventSink());
            Text displayedTitle;
            // A null title, whether passed or defaulted, falls back to the preference's key shown
            // as plain text. The key must be non-null, as the following check enforces.
            if (title2 == null) {
                String key = preference.key();
                Intrinsics.checkNotNullExpressionValue(key, "key(...)");
                displayedTitle = TextViewKt.of(key);
            } else {
                displayedTitle = title2;
            }
            // The value is read straight from the preference on each run of the body, and it must
            // be a non-null Boolean. This read does not subscribe the composable to changes, so a
            // new stored value shows only when the body runs again.
            Object value = preference.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            boolean booleanValue = (Boolean) value;
            composer2.startReplaceableGroup(-1616704214);
            // The toggle callback is rebuilt in three cases: restartHint's slot reads changed
            // (2048 within 0x1C00), onChanged's slot reads changed (16384 within 0xE000), or the
            // composer sees a different preference or sink instance. Example: a caller switching
            // restartHint from false to true leaves 2048 in that slot, so a new lambda captures
            // true.
            boolean invalid = ((dirty & 0x1c00) == 2048 ? true : changedFlag) | (composer2.changedInstance(preference) | (0xe000 & dirty) == 16384) | composer2.changedInstance(eventSink);
            Object cached = composer2.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                boolean restart = restartHint;
                cached = (Function1) checkedArg -> booleanSettingChangeLambda(preference, onChanged, restart, eventSink, (Boolean) checkedArg);
                composer2.updateRememberedValue(cached);
            }
            Function1 onCheckedChange = (Function1) cached;
            composer2.endReplaceableGroup();
            // Only the subtitle slot (0x380) of dirty is forwarded. Subtitle is the third argument
            // of both BooleanSetting and BooleanSettingItem, so its slot sits at the same bits in
            // both. The displayed title can differ from the title parameter after the key
            // fallback, so the title slot is not passed on.
            BooleanSettingKt.BooleanSettingItem(null, displayedTitle, subtitle2, booleanValue, false, false, false, null, null, onCheckedChange, composer2, dirty & 0x380, 497);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the stored
        // lambda re-enters through restartBooleanSetting with the substituted title, subtitle and
        // restartHint and the original changed and defaults. This keeps the defaulted slots marked
        // as omitted.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Text title3 = title2;
            Text subtitle3 = subtitle2;
            boolean restart = restartHint;
            scope.updateScope((composerArg, forceArg) -> booleanSettingRestartLambda(preference, title3, subtitle3, restart, onChanged, changed, defaults, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * The preference is written before onChanged runs. That way a handler that triggers
     * recomposition, such as the screen's refresh key reset, makes the rows read the new value.
     * The restart toast comes last and only when restartHint is true.
     */
    public static final Unit onBooleanSettingChanged(Preference preference, Function1 onChanged, boolean restartHint, EventSink eventSink, boolean checked) {
        preference.set(checked);
        onChanged.invoke(checked);
        if (restartHint) {
            eventSink.emit(new ViewEvent.ShowToast(new Text.Plain("To apply the mock restart the app"), 0, 2, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters BooleanSetting for a restart. Bit 0 is set in the flags passed through
     * updateChangedFlags, and BooleanSetting's skip test needs that bit clear, so the body runs
     * again. The force argument from the runtime is not used.
     */
    public static final Unit restartBooleanSetting(Preference preference, Text title, Text subtitle, boolean restartHint, Function1 onChanged, int changed, int defaults, Composer composer, int force) {
        BooleanSetting(preference, title, subtitle, restartHint, onChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a clickable surface with the shared surface content and calls onClick when tapped.
     * Only one slot is tracked (bits 1–3): 4 when the composer reports a different onClick
     * instance, 2 otherwise. The body is skipped when the low two bits equal 2, which means bit 0
     * is clear and the slot is unchanged or static.
     */
    public static final void ComposeExample(Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(565796130);
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(onClick) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(565796130, dirty, -1, "at.mobility.settings.settings.ComposeExample (DevSettingsScreen.kt:421)");
            }
            // The click handler sits on the surface's modifier, so the whole surface is the tap
            // target. The surface's content comes from DevSettingsScreenLambdas and is not built
            // here.
            app.compose.bridge.SurfaceKtBridge.Surface(app.compose.bridge.ClickableKtBridge.clickable$default(Modifier.Companion, false, null, null, onClick, 7, null), null, 0L, 0L, 0.0F,
                    0.0F, null, DevSettingsScreenLambdas.INSTANCE.getSurfaceContent(), composer2, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart path mirrors BooleanSetting's: the lambda captures the original flags and
        // re-enters through restartComposeExample.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composerArg, forceArg) -> composeExampleRestartLambda(onClick, changed, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Sets bit 0 before re-entering, so ComposeExample's skip test fails and the surface is
     * emitted again.
     */
    public static final Unit restartComposeExample(Function0 onClick, int changed, Composer composer, int force) {
        ComposeExample(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable of the screen. defaults bit 1 means the modifier was omitted and becomes
     * Modifier.Companion. Bit 2 means the view model was omitted and is looked up in the current
     * ViewModelStoreOwner. The modifier is tracked in flag bits 1–3 and the view model in bits
     * 4–6.
     */
    public static final void DevSettingsScreen(Modifier modifier, FlowStepViewModel flowStepViewModel, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(2026599529);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        FlowStepViewModel viewModel;
        // The view model slot is filled only when the caller left it empty. An omitted view model
        // is recorded as unchanged (16), because no instance exists yet to compare. A passed one
        // is compared by instance, giving 32 when it differs.
        if ((changed & 0x30) == 0) {
            int viewModelFlag;
            if ((defaults & 2) == 0) {
                viewModel = flowStepViewModel;
                if (composer2.changedInstance(flowStepViewModel)) {
                    viewModelFlag = 32;
                } else {
                    viewModelFlag = 16;
                }
            } else {
                viewModel = flowStepViewModel;
                viewModelFlag = 16;
            }
            dirty |= viewModelFlag;
        } else {
            viewModel = flowStepViewModel;
        }
        // The skip test keeps bits 0, 1 and 4 through 0x13, and 18 needs both slots' low bits set
        // with bit 0 clear. Example: modifier unchanged (2) plus view model unchanged (16) gives
        // 18, so the screen is skipped when the composer allows it.
        if ((dirty & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are computed inside a defaults group. On a restart (bit 0 set) whose stored
            // defaults are still valid, the group is skipped. The restart lambda already passes
            // the view model resolved last time, so only its slot bits are cleared. In every other
            // case, omitted values are resolved now.
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    composer2.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
                    // Without a ViewModelStoreOwner in the composition the view model cannot be
                    // obtained, so the screen throws IllegalStateException instead of continuing.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners that provide a default factory also supply the creation extras used
                    // to build the view model. Any other owner gets the empty extras.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // viewModel returns the instance held in the owner's ViewModelStore for this
                    // class, creating it on the first request. Repeated compositions under the
                    // same owner therefore share one FlowStepViewModel.
                    ViewModel created = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FlowStepViewModel.class), owner, null, null, extras, composer2, 0, 0);
                    composer2.endReplaceableGroup();
                    viewModel = (FlowStepViewModel) created;
                    // Clearing bits 4–6 drops the view model's change state, because this instance
                    // was resolved here and never compared by the composer.
                    dirty &= ~0x70;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2026599529, dirty, -1,
                        "at.mobility.settings.settings.DevSettingsScreen (DevSettingsScreen.kt:80)");
            }
            // Both collaborators come from composition locals. The sink serves most actions and
            // the footer. The partner executor may be null; only openDamageReport uses it, and it
            // checks for null.
            EventSink eventSink = (EventSink) composer2.consume(StepCompositionLocals.getLocalEventSink());
            PartnerActionExecutor partnerActionExecutor = (PartnerActionExecutor) composer2.consume(StepCompositionLocals.getLocalPartnerActionExecutor());
            // The refresh key is a random string remembered once. resetRandomIdValue replaces it
            // with a fresh UUID. Because the sheet content reads this state, each replacement
            // schedules the content to recompose and read the preferences again.
            composer2.startReplaceableGroup(1312456277);
            Object refreshKeyState = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (refreshKeyState == companion.getEmpty()) {
                refreshKeyState = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(UUID.randomUUID().toString(), null, 2, null);
                composer2.updateRememberedValue(refreshKeyState);
            }
            MutableState refreshKey = (MutableState) refreshKeyState;
            composer2.endReplaceableGroup();
            // Visibility of the base URL dialog, remembered once and starting as false. The base
            // URL action sets it to true. The dialog's dismiss request, the cancel button and the
            // confirm button set it back to false.
            composer2.startReplaceableGroup(1312459230);
            Object editorVisibleState = composer2.rememberedValue();
            if (editorVisibleState == companion.getEmpty()) {
                editorVisibleState = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer2.updateRememberedValue(editorVisibleState);
            }
            MutableState urlEditorVisible = (MutableState) editorVisibleState;
            composer2.endReplaceableGroup();
            // Text being edited in the dialog, remembered once and starting empty.
            // TextFieldRowContent writes each edit into it, and SwitchRowContent reads it on
            // confirm.
            composer2.startReplaceableGroup(1312461083);
            Object inputState = composer2.rememberedValue();
            if (inputState == companion.getEmpty()) {
                inputState = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default("", null, 2, null);
                composer2.updateRememberedValue(inputState);
            }
            MutableState urlInput = (MutableState) inputState;
            composer2.endReplaceableGroup();
            // The scaffold gets empty tracking data and a shared title lambda from
            // DevSettingsScreenLambdas, followed by the content and footer lambdas defined inline
            // below.
            TrackingData trackingData = TrackingData.Companion.empty();
            Function2 title = DevSettingsScreenLambdas.INSTANCE.getTitle();
            // The lambdas capture this resolved view model, not the parameter. The flags passed to
            // SheetScaffold move the modifier slot from bits 1–3 into bits 13–15 through dirty <<
            // 12 & 0xe000. A changed modifier (4) becomes 0x4000; an unchanged one (2) becomes
            // 0x2000.
            FlowStepViewModel screenViewModel = viewModel;
            // Sheet content. Its static methods are the handlers its rows call. Switch handlers
            // routed through BooleanSetting only reset the refresh key, because BooleanSetting has
            // already stored the new value when they run.
            SheetScaffoldKt.SheetScaffold(trackingData, title, ComposableLambdaKt.composableLambda(composer2, -1012837228, true, new Function4() {
                public static Unit mockServerLambda(MutableState refreshKey, boolean checked) {
                    return onMockServerChanged(refreshKey, checked);
                }

                public static Unit showMapDebugUiLambda(MutableState refreshKey, boolean checked) {
                    return onShowMapDebugUiChanged(refreshKey, checked);
                }

                public static Unit mockFlowLambda(MutableState refreshKey, boolean checked) {
                    return onMockFlowChanged(refreshKey, checked);
                }

                public static Unit mockCarRentalEndpointsLambda(MutableState refreshKey, boolean checked) {
                    return onMockCarRentalEndpointsChanged(refreshKey, checked);
                }

                public static Unit mockTicketListLambda(MutableState refreshKey, boolean checked) {
                    return onMockTicketListChanged(refreshKey, checked);
                }

                public static Unit mockMarkupLambda(MutableState refreshKey, boolean checked) {
                    return onMockMarkupChanged(refreshKey, checked);
                }

                public static Unit composeBottomSheetLambda(MutableState refreshKey, boolean checked) {
                    return onComposeBottomSheetChanged(refreshKey, checked);
                }

                public static final Unit openInternalUrl(EventSink eventSink) {
                    UrlOpener.open(eventSink, "https://app.example/nearby/filter/public");
                    return Unit.INSTANCE;
                }

                // Parses the field text as an Int and stores it. Text that does not parse, such as
                // "12a", or a number outside Int range, such as "99999999999", stores -1; "42"
                // stores 42. The refresh key is then reset. The field's value is read back from
                // the preference, so after a non-number edit the field shows -1.
                public static final Unit onNumberChanged(FlowStepViewModel flowStepViewModel, MutableState refreshKey, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Preference numericOverride = flowStepViewModel.devSettings().numericOverride();
                    Integer number = kotlin.text.StringsKt.toIntOrNull(it);
                    numericOverride.set(number != null ? number.intValue() : -1);
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit deleteUserAddress(FlowStepViewModel flowStepViewModel) {
                    flowStepViewModel.deleteUserAddress();
                    return Unit.INSTANCE;
                }

                // Reads the stored optional location. When one is present, it stores a copy built
                // with a timestamp 30 days before now as the only explicit argument. When the
                // optional is empty, it stores an empty Optional through ofNullable.
                public static final Unit invalidateBrandingLocation(FlowStepViewModel flowStepViewModel) {
                    Preference brandingPreference = flowStepViewModel.devSettings().brandingLocation();
                    Optional.Companion factory = Optional.Companion;
                    BrandingLocation location = (BrandingLocation) ((Optional) flowStepViewModel.devSettings().brandingLocation().get()).getOrNull();
                    BrandingLocation expiredLocation;
                    if (location != null) {
                        OffsetDateTime time = OffsetDateTime.now().minusDays(30L);
                        Intrinsics.checkNotNullExpressionValue(time, "minusDays(...)");
                        expiredLocation = BrandingLocation.copy$default(location, null, time, null, 5, null);
                    } else {
                        expiredLocation = null;
                    }
                    brandingPreference.set(factory.ofNullable(expiredLocation));
                    return Unit.INSTANCE;
                }

                // Does nothing when no partner action executor is provided. Otherwise it builds a
                // fixed Report with a brand title, two identifier strings, an empty list and a
                // JSON payload, and hands it to the executor.
                public static final Unit openDamageReport(PartnerActionExecutor partnerActionExecutor) {
                    if (partnerActionExecutor != null) {
                        Text brandName = TextViewKt.of("City Bike Linz");
                        JsonPayload payload = new JsonPayload("{\"subbrand\": \"city_bike_linz\"}");
                        List list = kotlin.collections.CollectionsKt.emptyList();
                        partnerActionExecutor.execute(new Report(brandName, null, null, null, null, null, "nextbike", "1234", list, payload, null, false,
                                3134, null));
                    }
                    return Unit.INSTANCE;
                }

                // A single-element step array makes the navigation open just the accounts list
                // step.
                public static final Unit openAccountManager(EventSink eventSink) {
                    FragmentParcelable[] steps = {new AccountsListFlowStep()};
                    eventSink.emit(new ViewEvent.Navigate(steps, null, null, 6, null));
                    return Unit.INSTANCE;
                }

                public static final Unit clearSecondaryEmails(FlowStepViewModel flowStepViewModel) {
                    flowStepViewModel.clearSecondaryEmails();
                    return Unit.INSTANCE;
                }

                // Logs one analytics event with fixed test values through the view model's logger,
                // then confirms with a toast. The toast does not depend on any result from
                // logging.
                public static final Unit createRandomLog(FlowStepViewModel flowStepViewModel, EventSink eventSink) {
                    AnalyticsEvents.Companion.log(flowStepViewModel.logger(), "test", "test", "test");
                    eventSink.emit(new ViewEvent.ShowToast(TextViewKt.of("Logs created"), 0, 2, null));
                    return Unit.INSTANCE;
                }

                // The toast follows the flush call directly; no outcome of the flush is checked.
                public static final Unit flushPendingLogs(FlowStepViewModel flowStepViewModel, EventSink eventSink) {
                    flowStepViewModel.logger().flush();
                    eventSink.emit(new ViewEvent.ShowToast(TextViewKt.of("Logs flush scheduled"), 0, 2, null));
                    return Unit.INSTANCE;
                }

                // Same shape as the log actions: schedule the cleanup through the view model, then
                // confirm with a toast straight away.
                public static final Unit scheduleFilesCleanup(FlowStepViewModel flowStepViewModel, EventSink eventSink) {
                    flowStepViewModel.scheduleBookingsCleanup();
                    eventSink.emit(new ViewEvent.ShowToast(TextViewKt.of("Bookings cleanup scheduled"), 0, 2, null));
                    return Unit.INSTANCE;
                }

                // Builds a FeedbackStep carrying one info message, a hint, custom text and a page
                // title, then navigates to it as the only step.
                public static final Unit openCustomFeedback(EventSink eventSink) {
                    Messages messages = new Messages(kotlin.collections.CollectionsKt.listOf(new Message(TextViewKt.of("Info message"), null, null, 6, null)), null, 2, null);
                    Text pageTitle = TextViewKt.of("Custom page title");
                    Text hintText = TextViewKt.of("Custom hint text");
                    Text customText = TextViewKt.of("custom text");
                    FragmentParcelable[] steps = {new FeedbackStep("dev settings screen", null, true, null, null, messages, hintText, customText, pageTitle, 24,
                            null)};
                    eventSink.emit(new ViewEvent.Navigate(steps, null, null, 6, null));
                    return Unit.INSTANCE;
                }

                // The refresh key reset makes the content recompose. The test-group action's title
                // then reads currentGroup() again and shows the new group.
                public static final Unit switchTestGroup(FlowStepViewModel flowStepViewModel, MutableState refreshKey) {
                    flowStepViewModel.testGroups().switchGroup();
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                // Handlers of this shape ignore checked. BooleanSetting stored the preference
                // before calling them, so all they add is a refresh key reset that recomposes the
                // content with the new value.
                public static final Unit onDummySecondStepChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                // Welcome pages are built from an empty map and opened as the only step. The
                // refresh key is reset afterwards, which recomposes the sheet content.
                public static final Unit launchWelcome(EventSink eventSink, MutableState refreshKey) {
                    List pages = WelcomePages.of(kotlin.collections.MapsKt.emptyMap());
                    FragmentParcelable[] steps = {new WelcomeStep(pages)};
                    eventSink.emit(new ViewEvent.Navigate(steps, null, null, 6, null));
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit onMockServerChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit onVerboseErrorsChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                private static final Unit openComposeExample(EventSink eventSink) {
                    FragmentParcelable[] steps = {new ExampleComposeFlowStep()};
                    eventSink.emit(new ViewEvent.Navigate(steps, null, null, 6, null));
                    return Unit.INSTANCE;
                }

                public static final Unit onRouteDetailRefreshChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static Unit routeDetailRefreshLambda(MutableState refreshKey, boolean checked) {
                    return onRouteDetailRefreshChanged(refreshKey, checked);
                }

                public static final Unit onMockFlowChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static Unit bluetoothLockMockLambda(FlowStepViewModel flowStepViewModel, MutableState refreshKey, boolean checked) {
                    return onBluetoothLockMockChanged(flowStepViewModel, refreshKey, checked);
                }

                public static final Unit onMockRatingManagerChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static Unit verboseErrorsLambda(MutableState refreshKey, boolean checked) {
                    return onVerboseErrorsChanged(refreshKey, checked);
                }

                public static final Unit onComposeBottomSheetChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit onMockCarRentalEndpointsChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit onShowMapDebugUiChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit onMockTicketListChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                public static final Unit onMockMarkupChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                // Opens a titled screen with fixed mock title and URL values. It is reachable only
                // through the action shown while the Mock Markup preference is on.
                public static final Unit showMockMarkup(EventSink eventSink) {
                    FragmentParcelable[] steps = {new TitledScreen(TextViewKt.of("mock"), "mock_url", null, 4, null)};
                    eventSink.emit(new ViewEvent.Navigate(steps, null, null, 6, null));
                    return Unit.INSTANCE;
                }

                public static Unit bluetoothLockModeLambda(FlowStepViewModel flowStepViewModel, BluetoothLockMockScenario mode, MutableState refreshKey, boolean checked) {
                    return onBluetoothLockModeChanged(flowStepViewModel, mode, refreshKey, checked);
                }

                public static final Unit onExperimentalCarRentalChanged(MutableState refreshKey, boolean checked) {
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                // Passed to the dialog as its dismiss request. It has the same effect as the
                // cancel button in SwitchRowContent.
                public static final Unit hideBaseUrlEditor(MutableState urlEditorVisible) {
                    DevSettingsScreenKt.writeFlagValue(urlEditorVisible, false);
                    return Unit.INSTANCE;
                }

                public static Unit dummySecondStepLambda(MutableState refreshKey, boolean checked) {
                    return onDummySecondStepChanged(refreshKey, checked);
                }

                // This switch is drawn with BooleanSettingItem directly rather than
                // BooleanSetting. The handler therefore stores the new value itself before
                // resetting the refresh key.
                public static final Unit onBluetoothLockMockChanged(FlowStepViewModel flowStepViewModel, MutableState refreshKey, boolean checked) {
                    flowStepViewModel.devSettings().bluetoothLockMock().set(checked);
                    DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    return Unit.INSTANCE;
                }

                // Acts only when a mode row is switched on; switching a row off changes nothing,
                // so the rows behave like a single choice. Example: tapping the selected row sends
                // false and is ignored. Tapping another row sends true, stores that mode and
                // resets the key, so the old row redraws as unselected.
                public static final Unit onBluetoothLockModeChanged(FlowStepViewModel flowStepViewModel, BluetoothLockMockScenario mode, MutableState refreshKey, boolean checked) {
                    if (checked) {
                        flowStepViewModel.devSettings().setBluetoothLockMode(mode);
                        DevSettingsScreenKt.resetRandomIdValue(refreshKey);
                    }
                    return Unit.INSTANCE;
                }

                public static final Unit showBaseUrlEditor(MutableState urlEditorVisible) {
                    DevSettingsScreenKt.writeFlagValue(urlEditorVisible, true);
                    return Unit.INSTANCE;
                }

                public static Unit experimentalCarRentalLambda(MutableState refreshKey, boolean checked) {
                    return onExperimentalCarRentalChanged(refreshKey, checked);
                }

                public static Unit mockRatingManagerLambda(MutableState refreshKey, boolean checked) {
                    return onMockRatingManagerChanged(refreshKey, checked);
                }

                public static Unit numberChangedLambda(FlowStepViewModel flowStepViewModel, MutableState refreshKey, String text) {
                    return onNumberChanged(flowStepViewModel, refreshKey, text);
                }

                // Emits the sheet body from top to bottom: action rows, the optional base URL
                // dialog, the numeric override field, more actions, the preference switches, and
                // the Bluetooth lock mock with one row per scenario. The order is fixed, and each
                // remembered callback sits in its own replaceable group, because the composer
                // matches slots by position across passes.
                public final void Content(ColumnScope sheetScope, PaddingValues padding, Composer composer3, int changed3) {
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(padding, "it");
                    // When the body is not skipped, every row below is emitted again in the same
                    // order.
                    if ((changed3 & 0x81) == 128 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1012837228, changed3, -1,
                                    "at.mobility.settings.settings.DevSettingsScreen.<anonymous> (DevSettingsScreen.kt:102)");
                        }
                        // Reading the key subscribes this content to refreshes
                        DevSettingsScreenKt.readStringValue(refreshKey);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier accountManagerModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text accountManagerTitle = TextViewKt.of("Account manager");
                        // Every action below uses this pattern. It reads the remembered callback
                        // and rebuilds it only on first composition or when a captured object,
                        // here the sink, is a different instance. It then stores the result, so
                        // the action gets the same lambda across passes.
                        composer3.startReplaceableGroup(1058654639);
                        boolean accountManagerInvalid = composer3.changedInstance(eventSink);
                        Object accountManagerClick = composer3.rememberedValue();
                        if (accountManagerInvalid || accountManagerClick == Composer.Companion.getEmpty()) {
                            accountManagerClick = (Function0) () -> openAccountManager(eventSink);
                            composer3.updateRememberedValue(accountManagerClick);
                        }
                        Function0 onAccountManagerClick = (Function0) accountManagerClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(accountManagerTitle, accountManagerModifier, null, null, null, null, null, null, null, null, null, null, null, onAccountManagerClick, composer3, 48,
                                0, 8188);
                        composer3.startReplaceableGroup(1058660139);
                        boolean composeExampleInvalid = composer3.changedInstance(eventSink);
                        Object composeExampleClick = composer3.rememberedValue();
                        if (composeExampleInvalid || composeExampleClick == Composer.Companion.getEmpty()) {
                            composeExampleClick = (Function0) () -> openComposeExample(eventSink);
                            composer3.updateRememberedValue(composeExampleClick);
                        }
                        Function0 onComposeExampleClick = (Function0) composeExampleClick;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.ComposeExampleRender(onComposeExampleClick, composer3, 0);
                        // Adds an autofill field requesting the email-address autofill type,
                        // placed between the compose example and the base URL rows.
                        AutofillKt.AutofillField(null, kotlinx.collections.immutable.ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.EmailAddress}), true, composer3, 432, 1);
                        // The dialog has its own replaceable group, so its appearing or
                        // disappearing does not shift the slots of the rows that follow.
                        composer3.startReplaceableGroup(1058671545);
                        // Reading the flag here means any handler that sets it recomposes this
                        // content, which adds or removes the dialog.
                        if (DevSettingsScreenKt.readFlagValue(urlEditorVisible)) {
                            DevSettingsScreenKt.writeInputValue(urlInput, screenViewModel.baseUrlConfig().baseUrl());
                            composer3.startReplaceableGroup(1058675262);
                            Object dismissClick = composer3.rememberedValue();
                            // No key is needed: the lambda captures only the remembered visibility
                            // state, which stays the same object for the screen's lifetime.
                            if (dismissClick == Composer.Companion.getEmpty()) {
                                dismissClick = (Function0) () -> hideBaseUrlEditor(urlEditorVisible);
                                composer3.updateRememberedValue(dismissClick);
                            }
                            Function0 onDismiss = (Function0) dismissClick;
                            composer3.endReplaceableGroup();
                            // The first composable lambda draws the cancel and confirm row, and
                            // the second draws the text field. Both share urlEditorVisible and
                            // urlInput with this screen, so their writes reach the states read
                            // here.
                            app.compose.bridge.AlertDialogKtBridge.AlertDialog(onDismiss, ComposableLambdaKt.composableLambda(composer3, 1068832289, true, new SwitchRowContent(screenViewModel, urlEditorVisible, urlInput)), null, null, null, null,
                                    ComposableLambdaKt.composableLambda(composer3, -1190748378, true, new TextFieldRowContent(urlInput)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                                    composer3, 1572918, 0, 16316);
                        }
                        composer3.endReplaceableGroup();
                        Modifier baseUrlModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text baseUrlTitle = TextViewKt.ofResource(StringResourceIds.about_base_url);
                        // The current base URL is shown as the action's second text and is read
                        // fresh on each pass of the content.
                        Text baseUrlValue = TextViewKt.of(screenViewModel.baseUrlConfig().baseUrl());
                        composer3.startReplaceableGroup(1058730585);
                        Object baseUrlClick = composer3.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (baseUrlClick == composerCompanion.getEmpty()) {
                            baseUrlClick = (Function0) () -> showBaseUrlEditor(urlEditorVisible);
                            composer3.updateRememberedValue(baseUrlClick);
                        }
                        Function0 onBaseUrlClick = (Function0) baseUrlClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(baseUrlTitle, baseUrlModifier, baseUrlValue, null, null, null, null, null, null, null, null, null, null, onBaseUrlClick, composer3,
                                48, 3072, 8184);
                        Modifier internalUrlModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text internalUrlTitle = TextViewKt.of("Open Internal URL");
                        composer3.startReplaceableGroup(1058737411);
                        boolean internalUrlInvalid = composer3.changedInstance(eventSink);
                        Object internalUrlClick = composer3.rememberedValue();
                        if (internalUrlInvalid || internalUrlClick == composerCompanion.getEmpty()) {
                            internalUrlClick = (Function0) () -> openInternalUrl(eventSink);
                            composer3.updateRememberedValue(internalUrlClick);
                        }
                        Function0 onInternalUrlClick = (Function0) internalUrlClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(internalUrlTitle, internalUrlModifier, null, null, null, null, null, null, null, null, null, null, null, onInternalUrlClick, composer3,
                                48, 0, 8188);
                        // The field shows the stored override as text. It is re-read whenever the
                        // content recomposes, including after each edit resets the refresh key.
                        String numberText = String.valueOf(((Number) screenViewModel.devSettings().numericOverride().get()).intValue());
                        Modifier numberModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        composer3.startReplaceableGroup(1058748150);
                        boolean numberInvalid = composer3.changedInstance(screenViewModel);
                        Object numberChange = composer3.rememberedValue();
                        if (numberInvalid || numberChange == composerCompanion.getEmpty()) {
                            // The change handler is keyed on the view model only. The refresh key
                            // state it also captures is remembered by the screen and keeps its
                            // identity.
                            numberChange = (Function1) textArg -> numberChangedLambda(screenViewModel, refreshKey, (String) textArg);
                            composer3.updateRememberedValue(numberChange);
                        }
                        Function1 onNumberChange = (Function1) numberChange;
                        composer3.endReplaceableGroup();
                        TextFieldKt.TextField(numberText, onNumberChange, numberModifier, false, false, null, DevSettingsScreenLambdas.INSTANCE.getNumberLabel(), null, null, null, null, null, null, false,
                                null, null, null, false, 0, 0, null, null, null, composer3, 1573248, 0, 0, 8388536);
                        Modifier deleteAddressModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text deleteAddressTitle = TextViewKt.of("Delete user address");
                        Text deleteAddressSubtitle = TextViewKt.of("Click here to delete user address");
                        composer3.startReplaceableGroup(1058763032);
                        boolean deleteAddressInvalid = composer3.changedInstance(screenViewModel);
                        Object deleteAddressClick = composer3.rememberedValue();
                        if (deleteAddressInvalid || deleteAddressClick == composerCompanion.getEmpty()) {
                            deleteAddressClick = (Function0) () -> deleteUserAddress(screenViewModel);
                            composer3.updateRememberedValue(deleteAddressClick);
                        }
                        Function0 onDeleteAddressClick = (Function0) deleteAddressClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(deleteAddressTitle, deleteAddressModifier, deleteAddressSubtitle, null, null, null, null, null, null, null, null, null, null, onDeleteAddressClick, composer3,
                                48, 0, 8184);
                        Modifier brandingModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text brandingTitle = TextViewKt.of("Invalidate branding location");
                        Text brandingSubtitle = TextViewKt.of("Click here to invalidate branding and region location");
                        composer3.startReplaceableGroup(1058773378);
                        boolean brandingInvalid = composer3.changedInstance(screenViewModel);
                        Object brandingClick = composer3.rememberedValue();
                        if (brandingInvalid || brandingClick == composerCompanion.getEmpty()) {
                            brandingClick = (Function0) () -> invalidateBrandingLocation(screenViewModel);
                            composer3.updateRememberedValue(brandingClick);
                        }
                        Function0 onBrandingClick = (Function0) brandingClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(brandingTitle, brandingModifier, brandingSubtitle, null, null, null, null, null, null, null, null, null, null, onBrandingClick, composer3,
                                48, 0, 8184);
                        Modifier damageReportModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text damageReportTitle = TextViewKt.of("Open damage report flow");
                        Text damageReportSubtitle = TextViewKt.of("Click here to trigger \"report\" action without damages");
                        composer3.startReplaceableGroup(1058791976);
                        // Keyed on the executor instance, which may be null; the handler checks
                        // for that.
                        boolean damageReportInvalid = composer3.changedInstance(partnerActionExecutor);
                        Object damageReportClick = composer3.rememberedValue();
                        if (damageReportInvalid || damageReportClick == composerCompanion.getEmpty()) {
                            damageReportClick = (Function0) () -> openDamageReport(partnerActionExecutor);
                            composer3.updateRememberedValue(damageReportClick);
                        }
                        Function0 onDamageReportClick = (Function0) damageReportClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(damageReportTitle, damageReportModifier, damageReportSubtitle, null, null, null, null, null, null, null, null, null, null, onDamageReportClick, composer3,
                                48, 0, 8184);
                        Modifier secondaryEmailsModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text secondaryEmailsTitle = TextViewKt.of("Clear secondary emails");
                        Text secondaryEmailsSubtitle = TextViewKt.of("Click here to clear secondary emails from your profile");
                        composer3.startReplaceableGroup(1058813307);
                        boolean secondaryEmailsInvalid = composer3.changedInstance(screenViewModel);
                        Object secondaryEmailsClick = composer3.rememberedValue();
                        if (secondaryEmailsInvalid || secondaryEmailsClick == composerCompanion.getEmpty()) {
                            secondaryEmailsClick = (Function0) () -> clearSecondaryEmails(screenViewModel);
                            composer3.updateRememberedValue(secondaryEmailsClick);
                        }
                        Function0 onSecondaryEmailsClick = (Function0) secondaryEmailsClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(secondaryEmailsTitle, secondaryEmailsModifier, secondaryEmailsSubtitle, null, null, null, null, null, null, null, null, null, null, onSecondaryEmailsClick,
                                composer3, 48, 0, 8184);
                        Modifier randomLogModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text randomLogTitle = TextViewKt.of("Do random log");
                        Text randomLogSubtitle = TextViewKt.of("Click here to generate some log record");
                        composer3.startReplaceableGroup(1058822645);
                        // Callbacks that capture both the view model and the sink are rebuilt if
                        // either instance changes.
                        boolean randomLogInvalid = composer3.changedInstance(screenViewModel) | composer3.changedInstance(eventSink);
                        Object randomLogClick = composer3.rememberedValue();
                        if (randomLogInvalid || randomLogClick == composerCompanion.getEmpty()) {
                            randomLogClick = (Function0) () -> createRandomLog(screenViewModel, eventSink);
                            composer3.updateRememberedValue(randomLogClick);
                        }
                        Function0 onRandomLogClick = (Function0) randomLogClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(randomLogTitle, randomLogModifier, randomLogSubtitle, null, null, null, null, null, null, null, null, null, null, onRandomLogClick,
                                composer3, 48, 0, 8184);
                        Modifier flushLogsModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text flushLogsTitle = TextViewKt.of("Flush pending logs");
                        Text flushLogsSubtitle = TextViewKt.of("Click here to send all pending logs");
                        composer3.startReplaceableGroup(1058835809);
                        boolean flushLogsInvalid = composer3.changedInstance(screenViewModel) | composer3.changedInstance(eventSink);
                        Object flushLogsClick = composer3.rememberedValue();
                        if (flushLogsInvalid || flushLogsClick == composerCompanion.getEmpty()) {
                            flushLogsClick = (Function0) () -> flushPendingLogs(screenViewModel, eventSink);
                            composer3.updateRememberedValue(flushLogsClick);
                        }
                        Function0 onFlushLogsClick = (Function0) flushLogsClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(flushLogsTitle, flushLogsModifier, flushLogsSubtitle, null, null, null, null, null, null, null, null, null, null, onFlushLogsClick,
                                composer3, 48, 0, 8184);
                        Modifier cleanupModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text cleanupTitle = TextViewKt.of("Trigger files cleanup job");
                        Text cleanupSubtitle = TextViewKt.of("Click to trigger cached bookings and tickets PDF");
                        composer3.startReplaceableGroup(1058849002);
                        boolean cleanupInvalid = composer3.changedInstance(screenViewModel) | composer3.changedInstance(eventSink);
                        Object cleanupClick = composer3.rememberedValue();
                        if (cleanupInvalid || cleanupClick == composerCompanion.getEmpty()) {
                            cleanupClick = (Function0) () -> scheduleFilesCleanup(screenViewModel, eventSink);
                            composer3.updateRememberedValue(cleanupClick);
                        }
                        Function0 onCleanupClick = (Function0) cleanupClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(cleanupTitle, cleanupModifier, cleanupSubtitle, null, null, null, null, null, null, null, null, null, null, onCleanupClick,
                                composer3, 48, 0, 8184);
                        Modifier feedbackModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text feedbackTitle = TextViewKt.of("Custom Feedback screen");
                        Text feedbackSubtitle = TextViewKt.of("Email required");
                        composer3.startReplaceableGroup(1058861840);
                        boolean feedbackInvalid = composer3.changedInstance(eventSink);
                        Object feedbackClick = composer3.rememberedValue();
                        if (feedbackInvalid || feedbackClick == composerCompanion.getEmpty()) {
                            feedbackClick = (Function0) () -> openCustomFeedback(eventSink);
                            composer3.updateRememberedValue(feedbackClick);
                        }
                        Function0 onFeedbackClick = (Function0) feedbackClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(feedbackTitle, feedbackModifier, feedbackSubtitle, null, null, null, null, null, null, null, null, null, null, onFeedbackClick,
                                composer3, 48, 0, 8184);
                        Modifier testGroupModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        // The title joins currentGroup() at composition time, so a switched group
                        // appears only after the content recomposes.
                        Text testGroupTitle = TextViewKt.of("Current test group: " + screenViewModel.testGroups().currentGroup());
                        Text testGroupSubtitle = TextViewKt.of("Click here to switch test group");
                        composer3.startReplaceableGroup(1058892665);
                        boolean testGroupInvalid = composer3.changedInstance(screenViewModel);
                        Object testGroupClick = composer3.rememberedValue();
                        if (testGroupInvalid || testGroupClick == composerCompanion.getEmpty()) {
                            testGroupClick = (Function0) () -> switchTestGroup(screenViewModel, refreshKey);
                            composer3.updateRememberedValue(testGroupClick);
                        }
                        Function0 onTestGroupClick = (Function0) testGroupClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(testGroupTitle, testGroupModifier, testGroupSubtitle, null, null, null, null, null, null, null, null, null, null, onTestGroupClick,
                                composer3, 48, 0, 8184);
                        Preference dummySecondStep = screenViewModel.devSettings().dummySecondStep();
                        Text dummySecondStepTitle = TextViewKt.of("Dummy second step");
                        Text dummySecondStepSubtitle = TextViewKt.of("Add dummy step to the onboarding");
                        composer3.startReplaceableGroup(1058904649);
                        Object dummySecondStepChange = composer3.rememberedValue();
                        if (dummySecondStepChange == composerCompanion.getEmpty()) {
                            dummySecondStepChange = (Function1) checkedArg -> dummySecondStepLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(dummySecondStepChange);
                        }
                        Function1 onDummySecondStepChange = (Function1) dummySecondStepChange;
                        composer3.endReplaceableGroup();
                        // Flags 27648 (0x6C00) mark restartHint (0xC00) and onChanged (0x6000) as
                        // static. With defaults 0, the preference, title and subtitle are
                        // compared. restartHint is true, so each toggle also shows the restart
                        // toast.
                        DevSettingsScreenKt.BooleanSettingRender(dummySecondStep, dummySecondStepTitle, dummySecondStepSubtitle, true, onDummySecondStepChange, composer3, 27648, 0);
                        Modifier welcomeModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        Text welcomeTitle = TextViewKt.of("Launch welcome");
                        Text welcomeSubtitle = TextViewKt.of("Trigger the welcome flow");
                        composer3.startReplaceableGroup(1058912042);
                        boolean welcomeInvalid = composer3.changedInstance(eventSink);
                        Object welcomeClick = composer3.rememberedValue();
                        if (welcomeInvalid || welcomeClick == composerCompanion.getEmpty()) {
                            welcomeClick = (Function0) () -> launchWelcome(eventSink, refreshKey);
                            composer3.updateRememberedValue(welcomeClick);
                        }
                        Function0 onWelcomeClick = (Function0) welcomeClick;
                        composer3.endReplaceableGroup();
                        TertiaryActionKt.TertiaryAction(welcomeTitle, welcomeModifier, welcomeSubtitle, null, null, null, null, null, null, null, null, null, null, onWelcomeClick,
                                composer3, 48, 0, 8184);
                        Preference mockServer = screenViewModel.devSettings().mockServer();
                        Text mockServerTitle = TextViewKt.of("Mock Server");
                        composer3.startReplaceableGroup(1058925865);
                        Object mockServerChange = composer3.rememberedValue();
                        if (mockServerChange == composerCompanion.getEmpty()) {
                            mockServerChange = (Function1) checkedArg -> mockServerLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(mockServerChange);
                        }
                        Function1 onMockServerChange = (Function1) mockServerChange;
                        composer3.endReplaceableGroup();
                        // defaults 4 marks subtitle as omitted, so BooleanSetting renders it as
                        // null whatever is passed here. restartHint stays true.
                        DevSettingsScreenKt.BooleanSettingRender(mockServer, mockServerTitle, null, true, onMockServerChange, composer3, 27648, 4);
                        Preference verboseErrors = screenViewModel.devSettings().verboseErrors();
                        Text verboseErrorsTitle = TextViewKt.of("VerboseErrors");
                        composer3.startReplaceableGroup(1058932617);
                        Object verboseErrorsChange = composer3.rememberedValue();
                        if (verboseErrorsChange == composerCompanion.getEmpty()) {
                            verboseErrorsChange = (Function1) checkedArg -> verboseErrorsLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(verboseErrorsChange);
                        }
                        Function1 onVerboseErrorsChange = (Function1) verboseErrorsChange;
                        composer3.endReplaceableGroup();
                        // restartHint is passed as false and not omitted. Toggling writes the
                        // preference and resets the key without a restart toast.
                        DevSettingsScreenKt.BooleanSettingRender(verboseErrors, verboseErrorsTitle, null, false, onVerboseErrorsChange, composer3, 27648, 4);
                        Preference routeDetailRefresh = screenViewModel.devSettings().routeDetailRefreshAction();
                        Text routeDetailRefreshTitle = TextViewKt.of("Route detail refresh action");
                        composer3.startReplaceableGroup(1058940457);
                        Object routeDetailRefreshChange = composer3.rememberedValue();
                        if (routeDetailRefreshChange == composerCompanion.getEmpty()) {
                            routeDetailRefreshChange = (Function1) checkedArg -> routeDetailRefreshLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(routeDetailRefreshChange);
                        }
                        Function1 onRouteDetailRefreshChange = (Function1) routeDetailRefreshChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(routeDetailRefresh, routeDetailRefreshTitle, null, false, onRouteDetailRefreshChange, composer3, 27648, 4);
                        Preference mockFlow = screenViewModel.devSettings().mockFlow();
                        Text mockFlowTitle = TextViewKt.of("Mock Flow");
                        composer3.startReplaceableGroup(1058945897);
                        Object mockFlowChange = composer3.rememberedValue();
                        if (mockFlowChange == composerCompanion.getEmpty()) {
                            mockFlowChange = (Function1) checkedArg -> mockFlowLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(mockFlowChange);
                        }
                        Function1 onMockFlowChange = (Function1) mockFlowChange;
                        composer3.endReplaceableGroup();
                        // Flags 24576 (0x6000) mark only onChanged as static. defaults 12 (4 | 8)
                        // omits subtitle and restartHint, so restartHint becomes false and no
                        // restart toast is shown.
                        DevSettingsScreenKt.BooleanSettingRender(mockFlow, mockFlowTitle, null, false, onMockFlowChange, composer3, 24576, 12);
                        Preference mockRatingManager = screenViewModel.devSettings().mockRatingManager();
                        Text mockRatingManagerTitle = TextViewKt.of("Mock Rating manager");
                        composer3.startReplaceableGroup(1058952937);
                        Object mockRatingManagerChange = composer3.rememberedValue();
                        if (mockRatingManagerChange == composerCompanion.getEmpty()) {
                            mockRatingManagerChange = (Function1) checkedArg -> mockRatingManagerLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(mockRatingManagerChange);
                        }
                        Function1 onMockRatingManagerChange = (Function1) mockRatingManagerChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(mockRatingManager, mockRatingManagerTitle, null, true, onMockRatingManagerChange, composer3, 27648, 4);
                        Preference composeBottomSheet = screenViewModel.devSettings().composeBottomSheet();
                        Text composeBottomSheetTitle = TextViewKt.of("ComposeBottomSheet");
                        composer3.startReplaceableGroup(1058960105);
                        Object composeBottomSheetChange = composer3.rememberedValue();
                        if (composeBottomSheetChange == composerCompanion.getEmpty()) {
                            composeBottomSheetChange = (Function1) checkedArg -> composeBottomSheetLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(composeBottomSheetChange);
                        }
                        Function1 onComposeBottomSheetChange = (Function1) composeBottomSheetChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(composeBottomSheet, composeBottomSheetTitle, null, false, onComposeBottomSheetChange, composer3, 27648, 4);
                        Preference mockCarRentalEndpoints = screenViewModel.devSettings().mockCarRentalEndpoints();
                        Text mockCarRentalEndpointsTitle = TextViewKt.of("Mock Car Rental Endpoints");
                        Text mockCarRentalEndpointsSubtitle = TextViewKt.of("v2/rental/offers, v1/bookings/{id}");
                        composer3.startReplaceableGroup(1058969865);
                        Object mockCarRentalEndpointsChange = composer3.rememberedValue();
                        if (mockCarRentalEndpointsChange == composerCompanion.getEmpty()) {
                            mockCarRentalEndpointsChange = (Function1) checkedArg -> mockCarRentalEndpointsLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(mockCarRentalEndpointsChange);
                        }
                        Function1 onMockCarRentalEndpointsChange = (Function1) mockCarRentalEndpointsChange;
                        composer3.endReplaceableGroup();
                        // With defaults 0 the subtitle passed here is shown, and restartHint true
                        // is kept.
                        DevSettingsScreenKt.BooleanSettingRender(mockCarRentalEndpoints, mockCarRentalEndpointsTitle, mockCarRentalEndpointsSubtitle, true, onMockCarRentalEndpointsChange, composer3, 27648, 0);
                        Preference showMapDebugUi = screenViewModel.devSettings().showMapDebugUi();
                        Text showMapDebugUiTitle = TextViewKt.of("Show map debug UI");
                        composer3.startReplaceableGroup(1058976745);
                        Object showMapDebugUiChange = composer3.rememberedValue();
                        if (showMapDebugUiChange == composerCompanion.getEmpty()) {
                            showMapDebugUiChange = (Function1) checkedArg -> showMapDebugUiLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(showMapDebugUiChange);
                        }
                        Function1 onShowMapDebugUiChange = (Function1) showMapDebugUiChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(showMapDebugUi, showMapDebugUiTitle, null, true, onShowMapDebugUiChange, composer3, 27648, 4);
                        Preference mockTicketList = screenViewModel.devSettings().mockTicketListAndReservation();
                        Text mockTicketListTitle = TextViewKt.of("Mock Ticket List & Reservation");
                        composer3.startReplaceableGroup(1058984041);
                        Object mockTicketListChange = composer3.rememberedValue();
                        if (mockTicketListChange == composerCompanion.getEmpty()) {
                            mockTicketListChange = (Function1) checkedArg -> mockTicketListLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(mockTicketListChange);
                        }
                        Function1 onMockTicketListChange = (Function1) mockTicketListChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(mockTicketList, mockTicketListTitle, null, true, onMockTicketListChange, composer3, 27648, 4);
                        Preference mockMarkup = screenViewModel.devSettings().mockMarkup();
                        Text mockMarkupTitle = TextViewKt.of("Mock Markup");
                        composer3.startReplaceableGroup(1058989321);
                        Object mockMarkupChange = composer3.rememberedValue();
                        if (mockMarkupChange == composerCompanion.getEmpty()) {
                            mockMarkupChange = (Function1) checkedArg -> mockMarkupLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(mockMarkupChange);
                        }
                        Function1 onMockMarkupChange = (Function1) mockMarkupChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(mockMarkup, mockMarkupTitle, null, false, onMockMarkupChange, composer3, 24576, 12);
                        // The Show Mock Markup action appears only while the mockMarkup preference
                        // is true. It has its own replaceable group, so its presence does not
                        // shift later slots. Toggling Mock Markup resets the refresh key, which
                        // brings this check up to date.
                        composer3.startReplaceableGroup(1058990768);
                        if ((Boolean) screenViewModel.devSettings().mockMarkup().get()) {
                            Modifier showMarkupModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                            Text showMarkupTitle = TextViewKt.of("Show Mock Markup");
                            composer3.startReplaceableGroup(1058997233);
                            boolean showMarkupInvalid = composer3.changedInstance(eventSink);
                            Object showMarkupClick = composer3.rememberedValue();
                            if (showMarkupInvalid || showMarkupClick == composerCompanion.getEmpty()) {
                                showMarkupClick = (Function0) () -> showMockMarkup(eventSink);
                                composer3.updateRememberedValue(showMarkupClick);
                            }
                            Function0 onShowMarkupClick = (Function0) showMarkupClick;
                            composer3.endReplaceableGroup();
                            TertiaryActionKt.TertiaryAction(showMarkupTitle, showMarkupModifier, null, null, null, null, null, null, null, null, null, null, null, onShowMarkupClick,
                                    composer3, 48, 0, 8188);
                        }
                        composer3.endReplaceableGroup();
                        Preference experimentalCarRental = screenViewModel.devSettings().experimentalCarRental();
                        Text experimentalCarRentalTitle = TextViewKt.of("Experimental Car Rental");
                        composer3.startReplaceableGroup(1059014185);
                        Object experimentalCarRentalChange = composer3.rememberedValue();
                        if (experimentalCarRentalChange == composerCompanion.getEmpty()) {
                            experimentalCarRentalChange = (Function1) checkedArg -> experimentalCarRentalLambda(refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(experimentalCarRentalChange);
                        }
                        Function1 onExperimentalCarRentalChange = (Function1) experimentalCarRentalChange;
                        composer3.endReplaceableGroup();
                        DevSettingsScreenKt.BooleanSettingRender(experimentalCarRental, experimentalCarRentalTitle, null, false, onExperimentalCarRentalChange, composer3, 24576, 12);
                        Text bluetoothLockMockTitle = TextViewKt.of("BluetoothLockMock");
                        // Current value of the lock mock flag; a null from the preference fails
                        // the not-null check.
                        Object bluetoothLockMockValue = screenViewModel.devSettings().bluetoothLockMock().get();
                        Intrinsics.checkNotNullExpressionValue(bluetoothLockMockValue, "get(...)");
                        boolean bluetoothLockMockEnabled = (Boolean) bluetoothLockMockValue;
                        composer3.startReplaceableGroup(1059020702);
                        boolean bluetoothLockMockInvalid = composer3.changedInstance(screenViewModel);
                        Object bluetoothLockMockChange = composer3.rememberedValue();
                        if (bluetoothLockMockInvalid || bluetoothLockMockChange == composerCompanion.getEmpty()) {
                            bluetoothLockMockChange = (Function1) checkedArg -> bluetoothLockMockLambda(screenViewModel, refreshKey, (Boolean) checkedArg);
                            composer3.updateRememberedValue(bluetoothLockMockChange);
                        }
                        Function1 onBluetoothLockMockChange = (Function1) bluetoothLockMockChange;
                        composer3.endReplaceableGroup();
                        // Drawn directly with BooleanSettingItem, so onBluetoothLockMockChanged
                        // stores the value itself. Flags 0 leave the change state of every
                        // argument for the item to work out.
                        BooleanSettingKt.BooleanSettingItem(null, bluetoothLockMockTitle, null, bluetoothLockMockEnabled, false, false, false, null, null, onBluetoothLockMockChange, composer3, 0, 501);
                        // Emits one row per scenario in the enum's declaration order. Each row
                        // shows the scenario's name and is selected when it matches the stored
                        // mode.
                        Iterable entries = BluetoothLockMockScenario.getEntries();
                        for (BluetoothLockMockScenario mode : (Iterable<BluetoothLockMockScenario>) entries) {
                            Text modeTitle = TextViewKt.of(mode.name());
                            // The lock mock flag is read again for each scenario row and handed to
                            // the row next to the selection state. A null value fails the check.
                            Object mockEnabledValue = screenViewModel.devSettings().bluetoothLockMock().get();
                            Intrinsics.checkNotNullExpressionValue(mockEnabledValue, "get(...)");
                            boolean mockEnabled = (Boolean) mockEnabledValue;
                            // Compared by identity with the stored mode, so a row is selected only
                            // when its scenario is the stored one.
                            boolean selected = screenViewModel.devSettings().bluetoothLockMode() == mode;
                            composer3.startReplaceableGroup(-1570801531);
                            // Each row's callback is keyed on the view model instance and on the
                            // scenario value. If a different scenario lands at a row's position,
                            // that row's lambda is rebuilt.
                            boolean modeInvalid = composer3.changedInstance(screenViewModel) | composer3.changed(mode);
                            Object modeChange = composer3.rememberedValue();
                            if (modeInvalid || modeChange == Composer.Companion.getEmpty()) {
                                modeChange = (Function1) checkedArg -> bluetoothLockModeLambda(screenViewModel, mode, refreshKey, (Boolean) checkedArg);
                                composer3.updateRememberedValue(modeChange);
                            }
                            Function1 onModeChange = (Function1) modeChange;
                            composer3.endReplaceableGroup();
                            BooleanSettingKt.BooleanSettingItem(null, modeTitle, null, selected, false, mockEnabled, false, null, null, onModeChange, composer3, 0, 469);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
                    Content((ColumnScope) scopeArg, (PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composer2, 1981863778, true, new Function2() {
                public final void Footer(Composer composer3, int changed3) {
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1981863778, changed3, -1,
                                    "at.mobility.settings.settings.DevSettingsScreen.<anonymous> (DevSettingsScreen.kt:397)");
                        }
                        // A new BottomSheetFooterContent is created on each run of this lambda,
                        // carrying the resolved view model and the sink captured from the
                        // enclosing composition.
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer3, 1033476562, true, new BottomSheetFooterContent(screenViewModel, eventSink)), composer3, 24576, 15);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Footer((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, null, null, false, composer2, TrackingData.$stable | 0xdb0 | dirty << 12 & 0xe000, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda passes the resolved modifier and view model back in, together with
        // the original changed and defaults. The defaults group above then reuses them on a
        // restart.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            FlowStepViewModel viewModel3 = viewModel;
            scope.updateScope((composerArg, forceArg) -> devSettingsScreenRestartLambda(modifier3, viewModel3, changed, defaults, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * These accessors unwrap the remembered states with unchecked casts: the refresh key and the
     * input hold a String, and the visibility flag holds a Boolean. readFlag unboxes the value, so
     * a null there would throw.
     */
    public static final String readString(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Each write goes through the state's setValue, which is how readers in the content and the
     * dialog rows learn of new values.
     */
    public static final void writeString(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final boolean readFlag(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void writeFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    public static final String readInput(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final void writeInput(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Re-enters DevSettingsScreen with bit 0 set in the flags. The skip test needs that bit clear,
     * and the set bit also selects the path that reuses previously resolved defaults.
     */
    public static final Unit restartDevSettingsScreen(Modifier modifier, FlowStepViewModel flowStepViewModel, int changed, int defaults, Composer composer, int force) {
        DevSettingsScreen(modifier, flowStepViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A fresh random UUID differs from the stored string, so the state counts the write as a
     * change even under the default equality policy, and its readers recompose. Writing an equal
     * string would not notify them.
     */
    public static final void resetRandomId(MutableState mutableState) {
        writeString(mutableState, UUID.randomUUID().toString());
    }

    /**
     * The Render and Value methods are plain forwarders used by the content lambda and add no
     * logic.
     */
    public static final void BooleanSettingRender(Preference preference, Text title, Text subtitle, boolean restartHint, Function1 onChanged, Composer composer, int changed, int defaults) {
        BooleanSetting(preference, title, subtitle, restartHint, onChanged, composer, changed, defaults);
    }

    public static final void ComposeExampleRender(Function0 onClick, Composer composer, int changed) {
        ComposeExample(onClick, composer, changed);
    }

    public static final String readStringValue(MutableState mutableState) {
        return readString(mutableState);
    }

    public static final boolean readFlagValue(MutableState mutableState) {
        return readFlag(mutableState);
    }

    public static final void writeFlagValue(MutableState mutableState, boolean z) {
        writeFlag(mutableState, z);
    }

    public static final String readInputValue(MutableState mutableState) {
        return readInput(mutableState);
    }

    public static final void writeInputValue(MutableState mutableState, String str) {
        writeInput(mutableState, str);
    }

    public static final void resetRandomIdValue(MutableState mutableState) {
        resetRandomId(mutableState);
    }
}
