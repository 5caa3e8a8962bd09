/*
 * Builds the transport filter settings sheet. Content resolves its modifier and SettingsViewModel,
 * reads the event sink, context and partner action executor from composition locals, collects the
 * view model's resource state, and wires a save button state and two dismiss handlers. It passes
 * SheetScaffold a title, a body where LoadableContent chooses between FilterListContent and
 * PaddedContent, and a footer built from FooterContent. buildContent fills the lazy list with a
 * top banner, a row for each filter group and a row for each mode under an expanded group.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import partner.PartnerActionExecutor;

import app.transit.TransportNames;

import app.settings.compose.FilterItemKt;
import app.settings.compose.GroupItemKt;

import androidx.compose.ui.Modifier;

import assets.RouteInformation;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.loading.AsyncActionHandler;
import app.loading.Resource;

import app.device.EventSink;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.DismissHandlerKt;
import app.ui.compose.LoadableContentKt;
import app.ui.compose.SheetScaffoldKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import app.flow5.DiscardDialog;
import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;

import app.steps.StepCompositionLocals;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import app.user.model.ActionResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import mobility.profile.FilterGroup;
import mobility.profile.FilterMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import error.ui.ErrorMapper;

/**
 * Static-only holder; being abstract, it cannot be instantiated.
 */
public abstract class TransportFiltersScreen {
    /**
     * The invoke methods below are one-line delegates that serve as bodies of the lambdas built in
     * Content and buildContent.
     */
    public static Object invokeModeItemKey(String groupKey, Pair item) {
        return modeItemKey(groupKey, item);
    }

    public static Unit invokeReportError(EventSink eventSink, Throwable error) {
        return reportError(eventSink, error);
    }

    public static Object invokeModeContentType(Pair item) {
        return modeContentType(item);
    }

    public static Unit invokeContentWrapper(Modifier modifier, SettingsViewModel settingsViewModel, int changed, int defaults, Composer composer, int force) {
        return ContentWrapper(modifier, settingsViewModel, changed, defaults, composer, force);
    }

    public static Unit invokeDismissSheet(EventSink eventSink, ActionResult result) {
        return dismissSheet(eventSink, result);
    }

    /**
     * Parameters are the modifier and view model, then the composer, changed flags and a defaults
     * mask in which bit 1 means the modifier was omitted and bit 2 the view model. E.g. defaults 3
     * uses Modifier.Companion and fetches the view model from the current ViewModelStoreOwner.
     */
    public static final void Content(Modifier modifier, SettingsViewModel settingsViewModel, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1003802430);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets its flag bits set to 6 directly, so its equality is never
            // checked.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Otherwise the modifier is recorded as 4 when it differs from the last composition
            // and 2 when equal.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        SettingsViewModel currentViewModel;
        // The view model's bit pair is filled the same way but by instance identity: 32 for a new
        // instance, 16 for the same one or for a defaulted one.
        if ((changed & 0x30) == 0) {
            int viewModelDirty;
            if ((defaults & 2) == 0) {
                currentViewModel = settingsViewModel;
                if (restartComposer.changedInstance(settingsViewModel)) {
                    viewModelDirty = 32;
                } else {
                    viewModelDirty = 16;
                }
            } else {
                currentViewModel = settingsViewModel;
                viewModelDirty = 16;
            }
            dirty |= viewModelDirty;
        } else {
            currentViewModel = settingsViewModel;
        }
        // Skips only when both parameters read unchanged and the composer is skipping; e.g. dirty
        // 18 (2 | 16) skips, while dirty 20 (modifier changed, 4 | 16) recomposes.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the default
            // expressions are not run again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // A defaulted view model's bits are cleared so it counts as unchanged further
                    // on.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    restartComposer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                    // Throws IllegalStateException when no owner is in scope, so the screen needs
                    // one unless the caller passes a view model.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners that supply default creation extras hand them to the view model
                    // factory; any other owner gets empty extras.
                    CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // Returns the SettingsViewModel kept by this owner, creating it on the first
                    // request.
                    ViewModel createdViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                            viewModelStoreOwner, null, null, creationExtras, restartComposer, 0, 0);
                    restartComposer.endReplaceableGroup();
                    currentViewModel = (SettingsViewModel) createdViewModel;
                    // A created view model is also treated as unchanged in the flags.
                    dirty &= ~0x70;
                }
            }
            restartComposer.endDefaults();
            SettingsViewModel viewModel = currentViewModel;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1003802430, dirty, -1,
                        "at.mobility.settings.transportFilters.TransportFiltersScreen (TransportFiltersScreen.kt:59)");
            }
            // The event sink later receives Finish and error events from the save flow, and the
            // context feeds the list's name lookups.
            EventSink eventSink = (EventSink) restartComposer.consume(StepCompositionLocals.getLocalEventSink());
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The view model's state is collected into a Compose State that the error mapping,
            // LoadableContent and FooterContent all read.
            State stateHolder = viewModel.getState().collectAsState(restartComposer, 0);
            Object executorValue = restartComposer.consume(StepCompositionLocals.getLocalPartnerActionExecutor());
            // A null partner action executor stops composition with IllegalArgumentException.
            if (executorValue == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            PartnerActionExecutor executor = (PartnerActionExecutor) executorValue;
            // Error actions are derived from the current resource's error on every composition; a
            // null action list becomes an empty list, so FooterContent always gets a list to copy.
            List errorActions = ErrorMapper.mapError(getState(stateHolder).getError(), null, null, null, null, 15, null).getActions();
            List actions = errorActions == null ? CollectionsKt.emptyList() : errorActions;
            restartComposer.startReplaceableGroup(-1420052041);
            Object hasChangesValue = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Created once with no keys: the derived state calls hasChanges on the view model
            // captured in the first composition, and readers are notified only when its boolean
            // result changes.
            if (hasChangesValue == companion.getEmpty()) {
                hasChangesValue = SnapshotStateKt.derivedStateOf((Function0) () -> isModified(viewModel));
                restartComposer.updateRememberedValue(hasChangesValue);
            }
            State hasChangesState = (State) hasChangesValue;
            restartComposer.endReplaceableGroup();
            AsyncActionHandler saveAction = viewModel.getSaveAction();
            restartComposer.startReplaceableGroup(-1420047489);
            boolean eventSinkChanged = restartComposer.changedInstance(eventSink);
            Object successValue = restartComposer.rememberedValue();
            // The success callback is rebuilt only for a new event sink instance; it sends Finish
            // whatever the result holds.
            if (eventSinkChanged || successValue == companion.getEmpty()) {
                successValue = (Function1) result -> invokeDismissSheet(eventSink, (ActionResult) result);
                restartComposer.updateRememberedValue(successValue);
            }
            Function1 onSuccess = (Function1) successValue;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1420044554);
            boolean eventSinkChangedForError = restartComposer.changedInstance(eventSink);
            Object errorValue = restartComposer.rememberedValue();
            // Keyed the same way; it turns the Throwable into an error event through
            // FlowHelpers.errorEvent.
            if (eventSinkChangedForError || errorValue == companion.getEmpty()) {
                errorValue = (Function1) error -> invokeReportError(eventSink, (Throwable) error);
                restartComposer.updateRememberedValue(errorValue);
            }
            Function1 onError = (Function1) errorValue;
            restartComposer.endReplaceableGroup();
            int saveFlags = AsyncActionHandler.$stable << 6;
            // The button state links the view model's save action to these two callbacks;
            // FooterContent gives it to the save button.
            DialogState buttonState = saveAction.rememberButtonState(onSuccess, onError, restartComposer, saveFlags, 0);
            restartComposer.startReplaceableGroup(-1420040905);
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object dismissValue = restartComposer.rememberedValue();
            // The first DismissHandler receives a predicate that is true while the save action is
            // not running; it is rebuilt for a new view model instance.
            if (viewModelChanged || dismissValue == companion.getEmpty()) {
                dismissValue = (Function0) () -> isSaveBlocked(viewModel);
                restartComposer.updateRememberedValue(dismissValue);
            }
            Function0 saveBlocked = (Function0) dismissValue;
            restartComposer.endReplaceableGroup();
            DismissHandlerKt.DismissHandler(saveBlocked, null, restartComposer, 48, 0);
            restartComposer.startReplaceableGroup(-1420037555);
            Object unchangedValue = restartComposer.rememberedValue();
            // Remembered with no keys, like hasChangesState; this predicate is true when the
            // changes flag reads false and is paired with the default DiscardDialog.
            if (unchangedValue == companion.getEmpty()) {
                unchangedValue = (Function0) () -> isFlagCleared(hasChangesState);
                restartComposer.updateRememberedValue(unchangedValue);
            }
            Function0 noChanges = (Function0) unchangedValue;
            restartComposer.endReplaceableGroup();
            DismissHandlerKt.DismissHandler(noChanges, DiscardDialog.COMPANION.getDefault(), restartComposer, DiscardDialog.STABILITY << 3 | 6, 0);
            // Tracking data names the transport filters screen together with the settings string;
            // the remaining arguments keep their defaults.
            TrackingData trackingData = new TrackingData(Screens.INSTANCE.getTransportFilters(), "settings", null, 4, null);
            Function2 titleContent = ComposableSingletons.INSTANCE.getTitleContent();
            // Sheet body, given the scaffold's padding; padding is the only parameter whose change
            // it tracks.
            ComposableLambda sheetContent = ComposableLambdaKt.composableLambda(restartComposer, 1118170803, true, new Function4() {
                public final void content(ColumnScope $this$SheetScaffold, PaddingValues padding, Composer sheetComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter($this$SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= sheetComposer.changed(padding) ? 32 : 16;
                    }
                    // With padding unchanged and the composer skipping, the body is skipped.
                    if ((changedFlags & 0x91) == 144 && sheetComposer.getSkipping()) {
                        sheetComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1118170803, changedFlags, -1,
                                    "at.mobility.settings.transportFilters.TransportFiltersScreen.<anonymous> (TransportFiltersScreen.kt:103)");
                        }
                        // LoadableContent receives the current resource and two bodies: the filter
                        // list, given the view model, padding and context, and the padded spinner,
                        // given only the padding.
                        LoadableContentKt.LoadableContent(TransportFiltersScreen.currentState(stateHolder),
                                ComposableLambdaKt.composableLambda(sheetComposer, 876749174, true, new FilterListContent(viewModel, padding, context)),
                                ComposableLambdaKt.composableLambda(sheetComposer, -1280983473, true, new PaddedContent(padding)), null, false, null, sheetComposer,
                                Resource.$stable | 0x1b0, 56);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    content((ColumnScope) o, (PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
            Function2 footerContent;
            // Footer: a BottomSheetFooter whose body is FooterContent over the error actions,
            // executor, button state, view model, event sink, resource state and changes flag.
            footerContent = new Function2() {
                public final void content(Composer footerComposer, int changedFlags) {
                    // The footer skips when its flags read unchanged and the composer is skipping.
                    if ((changedFlags & 3) == 2 && footerComposer.getSkipping()) {
                        footerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-988470235, changedFlags, -1,
                                    "at.mobility.settings.transportFilters.TransportFiltersScreen.<anonymous> (TransportFiltersScreen.kt:142)");
                        }
                        BottomSheetFooterKt.BottomSheetFooter(null, Boolean.TRUE, false, null,
                                ComposableLambdaKt.composableLambda(footerComposer, -2054118475, true,
                                        new FooterContent(actions, executor, buttonState, viewModel, eventSink, stateHolder, hasChangesState)),
                                footerComposer, 24624, 13);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            };
            // The modifier's flag bits are shifted left by 12 to line up with the fifth
            // parameter's slot; e.g. a changed modifier's 4 becomes 0x4000.
            SheetScaffoldKt.SheetScaffold(trackingData, titleContent, sheetContent, ComposableLambdaKt.composableLambda(restartComposer, -988470235, true, footerContent),
                    currentModifier, null, null, false, restartComposer,
                    0xc00db0 | TrackingData.$stable | dirty << 12 & 0xe000, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // After the group ends, the restart scope re-runs Content through ContentWrapper with the
        // resolved modifier and view model and the original changed and defaults values.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            SettingsViewModel finalViewModel = currentViewModel;
            scopeUpdateScope.updateScope((nextComposer, force) -> invokeContentWrapper(finalModifier, finalViewModel, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reading the value through the State ties whichever scope calls this to new resources.
     */
    public static final Resource getState(State state) {
        return (Resource) state.getValue();
    }

    /**
     * True when the flag state reads false; used as the no-changes predicate of the discard-dialog
     * handler.
     */
    public static final boolean isFlagCleared(State state) {
        return !readFlag(state);
    }

    public static final Unit ContentWrapper(Modifier modifier, SettingsViewModel settingsViewModel, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is set on changed before updateChangedFlags, and the same defaults mask is passed,
        // so defaulted parameters are resolved the same way on restart.
        Content(modifier, settingsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final boolean isModified(SettingsViewModel settingsViewModel) {
        // Read inside derivedStateOf in Content, so the derived state sees whatever hasChanges
        // reports.
        return settingsViewModel.hasChanges();
    }

    public static final boolean readFlag(State state) {
        // Unboxes the Boolean stored in the state; both the derived changes flag and its negation
        // read through here.
        return (Boolean) state.getValue();
    }

    public static final Unit dismissSheet(EventSink eventSink, ActionResult it) {
        // The action result is only null-checked; any successful save finishes the flow.
        Intrinsics.checkNotNullParameter(it, "it");
        eventSink.send(FlowEvent.Finish.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit reportError(EventSink eventSink, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any Throwable from the save action becomes one error event on the sink.
        eventSink.send(FlowHelpers.errorEvent(it));
        return Unit.INSTANCE;
    }

    public static final boolean isSaveBlocked(SettingsViewModel settingsViewModel) {
        // True whenever no save is in progress.
        return !settingsViewModel.getSaveAction().isRunning();
    }

    /**
     * currentState and hasFlag let FooterContent and Content read the shared resource and changes
     * states.
     */
    public static final Resource currentState(State state) {
        return getState(state);
    }

    public static final boolean hasFlag(State state) {
        return readFlag(state);
    }

    /**
     * Entry point from FilterListContent.buildList, where the view model is passed as the
     * listener.
     */
    public static final void accessBuildContent(LazyListScope scope, ImmutableMap filters, ImmutableSet expandedGroups, FilterActionListener listener, Context context) {
        buildContent(scope, filters, expandedGroups, listener, context);
    }

    /**
     * Emits the top banner, then for each entry of filters, in the map's iteration order, a group
     * row followed by that group's mode rows when its key is in expandedGroups. E.g. g1 expanded
     * with modes m1, m2 and g2 collapsed give keys: top banner, g1, g1m1, g1m2, g2.
     */
    public static final void buildContent(LazyListScope scope, ImmutableMap filters, ImmutableSet expandedGroups, FilterActionListener listener, Context context) {
        // The banner item has a fixed key and its content from ComposableSingletons; its content
        // type is left at the default.
        app.compose.bridge.LazyListScopeBridge.item$default(scope, "top banner", null, ComposableSingletons.INSTANCE.getTopBannerContent(), 2, null);
        Iterator iterator = filters.entrySet().iterator();
        while (true) {
            // An empty filters map leaves only the banner in the list.
            if (!iterator.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String groupKey = (String) entry.getKey();
            FilterGroup group = (FilterGroup) entry.getValue();
            // Group rows use the group key as item key and GroupItem as content type, so each row
            // keeps its state when rows move.
            scope.item(groupKey, "GroupItem", (Function3) ComposableLambdaKt.composableLambdaInstance(-1543350212, true, new Function3() {
                public static Unit invokeOnGroupToggle(FilterActionListener actionListener, String key, boolean checked) {
                    return onGroupToggle(actionListener, key, checked);
                }

                // A row click toggles whether the group is expanded.
                public static final Unit onGroupClick(FilterActionListener actionListener, String key) {
                    actionListener.toggleExpanded(key);
                    return Unit.INSTANCE;
                }

                // The checked value is not used; toggleGroup receives the key alone.
                public static final Unit onGroupToggle(FilterActionListener actionListener, String key, boolean checked) {
                    actionListener.toggleGroup(key);
                    return Unit.INSTANCE;
                }

                public final void content(LazyItemScope $this$item, Composer itemComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    // Only the item scope is compared; the group, key and listener are fixed for
                    // each item instance.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= itemComposer.changed($this$item) ? 4 : 2;
                    }
                    if ((changedFlags & 0x13) == 18 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1543350212, changedFlags, -1,
                                    "at.mobility.settings.transportFilters.buildContent.<anonymous>.<anonymous> (TransportFiltersScreen.kt:182)");
                        }
                        // The title comes from TransportNames using the context, and the selected
                        // and partially selected flags both come from the group.
                        Text title = TextViewKt.fromString(TransportNames.groupName(groupKey, context));
                        boolean selected = group.isSelected();
                        // The same expandedGroups check also decides below whether mode rows are
                        // emitted, so the arrow state and the listed modes agree.
                        boolean expanded = expandedGroups.contains(groupKey);
                        boolean partiallySelected = group.isPartiallySelected();
                        // animateItemPlacement animates the row when items move, e.g. when mode
                        // rows appear under an expanded group above it.
                        Modifier itemModifier = app.compose.bridge.LazyItemScopeBridge.animateItemPlacement$default($this$item, Modifier.Companion, null, 1, null);
                        itemComposer.startReplaceableGroup(576262529);
                        // Click and toggle callbacks are kept across compositions and rebuilt only
                        // when the listener instance or group key changes.
                        boolean clickInputsChanged = itemComposer.changedInstance(listener) | itemComposer.changed(groupKey);
                        Object clickValue = itemComposer.rememberedValue();
                        if (clickInputsChanged || clickValue == Composer.Companion.getEmpty()) {
                            clickValue = (Function0) () -> onGroupClick(listener, groupKey);
                            itemComposer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        itemComposer.endReplaceableGroup();
                        itemComposer.startReplaceableGroup(576266720);
                        boolean toggleInputsChanged = itemComposer.changedInstance(listener) | itemComposer.changed(groupKey);
                        Object toggleValue = itemComposer.rememberedValue();
                        if (toggleInputsChanged || toggleValue == Composer.Companion.getEmpty()) {
                            toggleValue = (Function1) checked -> invokeOnGroupToggle(listener, groupKey, (Boolean) checked);
                            itemComposer.updateRememberedValue(toggleValue);
                        }
                        Function1 onToggle = (Function1) toggleValue;
                        itemComposer.endReplaceableGroup();
                        GroupItemKt.GroupItem(title, selected, expanded, partiallySelected, onClick, onToggle, itemModifier, null, itemComposer, 0, 128);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }));
            // Expanded groups list their transport modes below the group row.
            if (expandedGroups.contains(groupKey)) {
                // A group with no modes map expands to no rows.
                Map modes = group.getModes();
                if (modes == null) {
                    modes = MapsKt.emptyMap();
                }
                // Turns the map into a list of key/value pairs so the lazy list can look rows up
                // by index.
                List modeList = MapsKt.toList(modes);
                // Mode keys concatenate the group key and mode key, so a mode under groups g1 and
                // g2 gets g1m1 and g2m1.
                Function1 keyOf = item -> invokeModeItemKey(groupKey, (Pair) item);
                Function1 contentTypeOf = item -> invokeModeContentType((Pair) item);
                // Adapts the index-based key callback of LazyListScope.items to the pair-based
                // keyOf.
                final class ModeKeys extends Lambda implements Function1 {
                    public ModeKeys() {
                        super(1);
                    }

                    public final Object keyAt(int index) {
                        return keyOf.invoke(modeList.get(index));
                    }

                    @Override
                    public Object invoke(Object o) {
                        return keyAt(((Number) o).intValue());
                    }
                }
                // The same adaptation for content types; every mode row gets the ListItem type.
                final class ModeContentTypes extends Lambda implements Function1 {
                    public ModeContentTypes() {
                        super(1);
                    }

                    public final Object contentTypeAt(int index) {
                        return contentTypeOf.invoke(modeList.get(index));
                    }

                    @Override
                    public Object invoke(Object o) {
                        return contentTypeAt(((Number) o).intValue());
                    }
                }
                final class ModeItemContent extends Lambda implements Function4 {
                    public ModeItemContent() {
                        super(4);
                    }

                    /**
                     * Both the item scope and the index are tracked; the row skips only when
                     * neither changed and the composer is skipping.
                     */
                    public final void content(LazyItemScope itemScope, int index, Composer itemComposer, int changedFlags) {
                        int dirty;
                        if ((changedFlags & 0xe) == 0) {
                            dirty = (itemComposer.changed(itemScope) ? 4 : 2) | changedFlags;
                        } else {
                            dirty = changedFlags;
                        }
                        if ((changedFlags & 0x70) == 0) {
                            dirty |= itemComposer.changed(index) ? 32 : 16;
                        }
                        if ((dirty & 0x2db) == 146 && itemComposer.getSkipping()) {
                            itemComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-632812321, dirty, -1,
                                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                            }
                            // modeList stays fixed for this build, so an index always maps to the
                            // same pair as its key.
                            Pair modeEntry = (Pair) modeList.get(index);
                            itemComposer.startReplaceableGroup(684808091);
                            String modeKey = (String) modeEntry.component1();
                            FilterMode mode = (FilterMode) modeEntry.component2();
                            Text title = TextViewKt.fromString(TransportNames.modeName(modeKey, context));
                            boolean selected = mode.isSelected();
                            // The icon is a transport-type image built from the mode key alone,
                            // with RouteInformation.ROUTING.
                            UIImage.TransportType icon = new UIImage.TransportType(CollectionsKt.listOf(modeKey), RouteInformation.ROUTING, false);
                            Modifier itemModifier = app.compose.bridge.LazyItemScopeBridge.animateItemPlacement$default(itemScope, Modifier.Companion, null, 1, null);
                            itemComposer.startReplaceableGroup(576290092);
                            // The toggle is a SelectionToggle rebuilt when the listener instance,
                            // group key or mode key changes.
                            boolean inputsChanged = itemComposer.changedInstance(listener) | itemComposer.changed(groupKey) | itemComposer.changed(modeKey);
                            Object toggleValue = itemComposer.rememberedValue();
                            if (inputsChanged || toggleValue == Composer.Companion.getEmpty()) {
                                toggleValue = new SelectionToggle(listener, groupKey, modeKey);
                                itemComposer.updateRememberedValue(toggleValue);
                            }
                            Function1 onToggle = (Function1) toggleValue;
                            itemComposer.endReplaceableGroup();
                            FilterItemKt.FilterItem(title, selected, icon, onToggle, itemModifier, null, itemComposer, 0, 32);
                            itemComposer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2, Object o3) {
                        content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Registers one row per mode, with keys, content types and content all resolved by
                // index into modeList.
                scope.items(modeList.size(), new ModeKeys(), new ModeContentTypes(), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ModeItemContent()));
            }
        }
    }

    public static final Object modeItemKey(String groupKey, Pair item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the first component of the pair, the mode key, is used.
        return groupKey + item.getFirst();
    }

    public static final Object modeContentType(Pair item) {
        Intrinsics.checkNotNullParameter(item, "<unused var>");
        // Every mode row shares one content type regardless of its pair.
        return "ListItem";
    }
}
