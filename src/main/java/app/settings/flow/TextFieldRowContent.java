/*
 * Draws the text area of the base URL dialog: a full-width text field inside a column aligned to
 * top and start. The field shows the string in the shared urlInput state and writes each edit
 * straight back into it, so SwitchRowContent's confirm button reads the latest text. The state
 * comes from DevSettingsScreen, which also writes the current base URL into it while the dialog is
 * visible.
 */
package app.settings.flow;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class TextFieldRowContent implements Function2 {
    public final MutableState urlInput;

    /**
     * Keeps a reference to the shared state object. Writes therefore land in the same state the
     * dialog buttons and the screen use.
     */
    public TextFieldRowContent(MutableState urlInput) {
        this.urlInput = urlInput;
    }

    public static Unit valueChangeLambda(MutableState urlInput, String text) {
        return onValueChange(urlInput, text);
    }

    /**
     * A null string fails Intrinsics' check before anything is stored. Any non-null edit,
     * including clearing the field, replaces the state value.
     */
    private static final Unit onValueChange(MutableState urlInput, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DevSettingsScreenKt.writeInputValue(urlInput, it);
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // The body is skipped when bit 0 is clear, bit 1 is set and the composer allows skipping.
        // Otherwise the column and field are emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1190748378, changed, -1,
                        "at.mobility.settings.settings.DevSettingsScreen.<anonymous>.<anonymous> (DevSettingsScreen.kt:130)");
            }
            MutableState input = urlInput;
            // The groups and the node opened from here are closed in reverse order at the end.
            // Keep each start paired with its end when editing the layout.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new column node is created on first composition and reused afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is newly inserted or the hash
            // differs from the remembered copy.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Reading the value here subscribes this content, so each write to urlInput, whether
            // from typing or from the screen, recomposes the field with the new text.
            String text = DevSettingsScreenKt.readInputValue(input);
            composer.startReplaceableGroup(-1697598323);
            Object valueChange = composer.rememberedValue();
            // Cached once with no key, because it captures only the remembered input state, which
            // the caller keeps as the same object.
            if (valueChange == Composer.Companion.getEmpty()) {
                valueChange = (Function1) textArg -> valueChangeLambda(input, (String) textArg);
                composer.updateRememberedValue(valueChange);
            }
            Function1 onTextChange = (Function1) valueChange;
            composer.endReplaceableGroup();
            TextFieldKt.TextField(text, onTextChange, app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0F, 1, null), false, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, 0, 0, null, null, null, composer, 432, 0, 0, 8388600);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
