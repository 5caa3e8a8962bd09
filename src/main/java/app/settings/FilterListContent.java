/*
 * Renders the filter list in the settings sheet. It keeps an immutable copy of the view model's
 * selection in remembered state. It then hands WorkaroundLazyColumn a builder that passes that
 * copy, the view model's expanded groups, the view model itself as listener and the context on to
 * TransportFiltersScreen.buildContent. The Map passed in by the caller is used only when the view
 * model has no selection. The remembered state is rebuilt when the selection map changes, and the
 * builder is rebuilt when the state object, view model or context instance changes.
 */
package app.settings;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui.compose.WorkaroundLazyColumnKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Four-argument composable lambda taking the column scope, an options map, the composer and the
 * changed flags; invoke unboxes them and calls content.
 */
public final class FilterListContent implements Function4 {
    public final SettingsViewModel viewModel;
    public final PaddingValues padding;
    public final Context context;

    public FilterListContent(SettingsViewModel settingsViewModel, PaddingValues paddingValues, Context context) {
        this.viewModel = settingsViewModel;
        this.padding = paddingValues;
        this.context = context;
    }

    public static Unit invokeBuildList(SettingsViewModel settingsViewModel, Context context, MutableState selectionState, LazyListScope scope) {
        return buildList(settingsViewModel, context, selectionState, scope);
    }

    /**
     * The cast holds because content only ever stores an ImmutableMap in this state.
     */
    public static final ImmutableMap readSelection(MutableState selectionState) {
        return (ImmutableMap) selectionState.getValue();
    }

    /**
     * The state value is read each time the list is built, not when the builder lambda is created,
     * so every build sees the latest map. Expanded groups are copied into a new immutable set on
     * each build.
     */
    public static final Unit buildList(SettingsViewModel settingsViewModel, Context context, MutableState selectionState, LazyListScope $this$WorkaroundLazyColumn) {
        Intrinsics.checkNotNullParameter($this$WorkaroundLazyColumn, "$this$WorkaroundLazyColumn");
        TransportFiltersScreen.accessBuildContent($this$WorkaroundLazyColumn, readSelection(selectionState),
                ExtensionsKt.toImmutableSet((Iterable) settingsViewModel.getExpandedGroups()), settingsViewModel, context);
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$LoadableContent, Map options, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$LoadableContent, "$this$LoadableContent");
        Map fallbackOptions = options;
        Intrinsics.checkNotNullParameter(options, "options");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(876749174, changed, -1,
                    "at.mobility.settings.transportFilters.TransportFiltersScreen.<anonymous>.<anonymous> (TransportFiltersScreen.kt:106)");
        }
        // This read only keys the remembered state: when it differs from the value seen in the
        // last composition, a fresh state with a new copy replaces the old one.
        Map selection = viewModel.getSelection();
        composer.startReplaceableGroup(899026953);
        boolean selectionChanged = composer.changed(selection);
        SettingsViewModel settingsViewModel = viewModel;
        Object stateValue = composer.rememberedValue();
        // Also runs on first composition, when the composer has nothing remembered yet.
        if (selectionChanged || stateValue == Composer.Companion.getEmpty()) {
            Map currentSelection = settingsViewModel.getSelection();
            // A null selection falls back to the caller's options map, so the state always holds a
            // non-null immutable map; a non-null selection is copied as it stands.
            stateValue = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(ExtensionsKt.toImmutableMap(currentSelection == null ? fallbackOptions : currentSelection), null, 2, null);
            composer.updateRememberedValue(stateValue);
        }
        MutableState selectionState = (MutableState) stateValue;
        composer.endReplaceableGroup();
        Modifier listModifier = app.compose.bridge.SizeKtBridge.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
        PaddingValues contentPadding = padding;
        composer.startReplaceableGroup(899037556);
        // Non-short-circuit OR makes all three changed checks run on every composition, keeping
        // the composer's remembered slots read in the same order each time.
        boolean inputsChanged = composer.changed(selectionState) | composer.changedInstance(viewModel) | composer.changedInstance(context);
        SettingsViewModel capturedViewModel = viewModel;
        Context capturedContext = context;
        Object builderValue = composer.rememberedValue();
        if (inputsChanged || builderValue == Composer.Companion.getEmpty()) {
            // The lambda captures the state object rather than its value, so a later write to the
            // state reaches the next list build without recreating the lambda.
            builderValue = (Function1) scope -> invokeBuildList(capturedViewModel, capturedContext, selectionState, (LazyListScope) scope);
            composer.updateRememberedValue(builderValue);
        }
        Function1 listContent = (Function1) builderValue;
        composer.endReplaceableGroup();
        // The list fills the available size and receives the sheet padding unchanged.
        WorkaroundLazyColumnKt.WorkaroundLazyColumn(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 6, 250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The changed flags arrive boxed as a Number and are unboxed before calling content.
        content((ColumnScope) o, (Map) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
