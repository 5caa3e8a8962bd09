/*
 * Composable body that renders WelcomeScreenContent with a remembered state holding
 * Optional2.Empty, a remembered DialogState.DEFAULT, an empty immutable list and the plain
 * Modifier. Each remembered value sits in its own replaceable group, so it is created on the first
 * pass and reused by later recompositions. When the composer may skip and the changed bits masked
 * with 3 equal 2, the whole body is skipped.
 */
package tutorial.welcome;

import androidx.compose.ui.Modifier;

import app.ticketing.DialogState;

import app.loading.Optional2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import action.IntentAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;

public final class WelcomeScreenLambda3 implements Function2 {
    public static final WelcomeScreenLambda3 INSTANCE = new WelcomeScreenLambda3();

    public final void Content(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(582955191, i, -1, "at.mobility.tutorial.welcome.ComposableSingletons$WelcomeScreenKt.lambda-3.<anonymous> (WelcomeScreen.kt:443)");
            }
            // The group keys and the order of the two remember blocks must stay fixed. The
            // composer matches remembered slots by their position within these groups, so
            // reordering them would misalign the stored values across recompositions.
            composer.startReplaceableGroup(897697000);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object obj = rememberedValue;
            // rememberedValue returns Composer's empty marker only while the slot has never been
            // filled. The MutableState is therefore created and stored once, and later passes
            // reuse the same object.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Optional2.Empty.INSTANCE, null, 2, null);
                composer.updateRememberedValue(rememberedValue);
                obj = rememberedValue;
            }
            MutableState mutableState = (MutableState) obj;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(897699230);
            Object rememberedValue2 = composer.rememberedValue();
            Object obj2 = rememberedValue2;
            if (rememberedValue2 == companion.getEmpty()) {
                DialogState dialogState = DialogState.DEFAULT;
                composer.updateRememberedValue(dialogState);
                obj2 = dialogState;
            }
            DialogState dialogState2 = (DialogState) obj2;
            composer.endReplaceableGroup();
            // The MutableState object is passed, not its current value, so any change made through
            // it stays in the remembered slot across recompositions.
            WelcomeScreenKt.WelcomeScreenContent(mutableState, dialogState2, ExtensionsKt.toImmutableList((Iterable) CollectionsKt.emptyList()), Modifier.Companion, null, composer, IntentAction.FIELD_COUNT << 6 | 0xc36, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
