/*
 * Builds the edit-name bottom sheet as a scaffold. Its body holds an optional error banner, an
 * optional message banner, first- and last-name input fields and optional trailing text, and its
 * footer holds the submit button. Edits flow back through setFirstName and setLastName on the view
 * model, and the footer reads the same view model plus the dialog state taken from its user flow.
 * EditNameScreen computes Compose change flags so unchanged recompositions can be skipped. It
 * registers EditNameScreenWithFlags as its restart callback, which re-enters EditNameScreen with
 * the same arguments.
 */
package app.screen.editname;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.unit.DpKt;

import app.loading.AsyncActionHandler;
import app.model.Message;
import app.resources2.StringResourceIds;
import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.tracking.TrackingData;
import app.ui.compose.BannerKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.input.InputFieldKt;

public abstract class GenericEditNameScreenKt {

    /**
     * Requires non-null viewModel and tracking, while message and text may be null. Bit n of
     * defaults (n from 0 to 4) marks parameter n as defaulted, and only the modifier is then
     * replaced by a real default value, Modifier.Companion.
     */
    public static final void EditNameScreen(NameEditorViewModel viewModel, TrackingData tracking, Message message, Text text, Modifier modifier, Composer composer, int changed, int defaults) {
        // Compose "dirty" flags: per parameter, whether it changed since the last composition
        int dirty = changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Composer composerStartRestartGroup = composer.startRestartGroup(1101496971);
        // Each parameter owns three bits of changed, starting at bit 1: 2 means same, 4 means
        // different and 6 means static. A defaulted parameter is marked static; otherwise a
        // parameter whose bits are all zero is compared against the slot table.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Bit 64 is the third bit of the tracking group: when it is set the argument is
            // compared by identity through changedInstance, otherwise by equality through changed.
            dirty |= ((changed & 64) == 0 ? composerStartRestartGroup.changed(tracking) : composerStartRestartGroup.changedInstance(tracking)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerStartRestartGroup.changed(message) : composerStartRestartGroup.changedInstance(message)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 2048 : 1024;
        }
        // Kept so the default modifier is substituted later, only on the path that actually
        // composes the body.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
            modifier2 = modifier;
        } else if ((changed & 24576) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // Mask 9363 is bit 0 plus the low bit of each of the five groups, and 9362 is the same
        // without bit 0. The body is therefore skipped only when every parameter reports same (2,
        // 16, 128, 1024, 8192), bit 0 is clear and the composer allows skipping. For example,
        // flags 9362 skip while 9363 recompose.
        if ((dirty & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1101496971, dirty, -1, "at.mobility.shared_screens.screens.editName.GenericEditNameScreen (GenericEditNameScreen.kt:34)");
            }
            // The dialog state comes from the view model's user flow and is later handed to the
            // footer's PrimaryButton; default mask 3 leaves the two null arguments to the callee.
            DialogState dialogStateRememberState = viewModel.getUserFlow().rememberState(null, null, composerStartRestartGroup, AsyncActionHandler.$stable << 6, 3);
            // The title is a shared singleton lambda, while the body and footer are
            // composableLambda objects keyed by fixed ids, so the same lambda object is reused for
            // each key across recompositions.
            SheetScaffoldKt.SheetScaffold(tracking, ComposableSingletons.INSTANCE.getTitle(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1233144714, true, new Function4() {

                public static final Unit onFirstNameChange(NameEditorViewModel viewModel2, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    viewModel2.setFirstName(it);
                    return Unit.INSTANCE;
                }

                public static final Unit onLastNameChange(NameEditorViewModel viewModel2, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    viewModel2.setLastName(it);
                    return Unit.INSTANCE;
                }

                // Sheet body, composed in the scaffold's ColumnScope; it reads viewModel, message
                // and text captured from EditNameScreen.
                public final void SheetScaffold(ColumnScope $this$SheetScaffold, PaddingValues it, Composer composer2, int i2) {
                    int i3 = i2;
                    Intrinsics.checkNotNullParameter($this$SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((i3 & 6) == 0) {
                        i3 |= composer2.changed($this$SheetScaffold) ? 4 : 2;
                    }
                    if ((i3 & 131) == 130 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1233144714, i3, -1, "at.mobility.shared_screens.screens.editName.GenericEditNameScreen.<anonymous> (GenericEditNameScreen.kt:44)");
                        }
                        // The error banner is visible only while getStateHolder() is non-null, the
                        // precondition AnimatedEditNameContent depends on. The flags pass the
                        // scope's bits through and mark the content lambda (parameter 6, bits 19
                        // and 20) as static, and default mask 30 covers the four null arguments.
                        AnimatedVisibilityKt.AnimatedVisibility($this$SheetScaffold, viewModel.getStateHolder() != null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer2, 282983070, true, new AnimatedEditNameContent(viewModel)), composer2, (i3 & 14) | 1572864, 30);
                        // The replaceable group wraps the conditional banner so the slot table
                        // stays aligned whether message is null or not.
                        composer2.startReplaceableGroup(350217290);
                        Message message2 = message;
                        if (message2 != null) {
                            BannerKt.Banner(message2.getText(), null, BannerKt.mapStyle(message.getType()), null, null, composer2, ButtonStyle.$stable << 6, 26);
                            // The 8 dp spacer appears only together with a message, separating the
                            // banner from the first field.
                            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(Modifier.Companion, DpKt.getDp(8)), composer2, 6);
                        }
                        composer2.endReplaceableGroup();
                        String firstName = viewModel.getFirstName();
                        Text resourceTitle = TextViewKt.resourceText(StringResourceIds.passenger_detail_firstname);
                        Modifier modifierK = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DpKt.getDp(16), DpKt.getDp(0), 2, null);
                        composer2.startReplaceableGroup(350234302);
                        boolean zChangedInstance = composer2.changedInstance(viewModel);
                        final NameEditorViewModel nameEditorViewModel = viewModel;
                        Object objRememberedValue = composer2.rememberedValue();
                        // The callback is cached and rebuilt only when the view model instance
                        // changes, so recompositions otherwise pass FormInputField the same
                        // Function1 object.
                        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = (Function1) value -> onFirstNameChange(nameEditorViewModel, (String) value);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        // Flag 48 marks the modifier as static, and default mask 220 (bits 2, 3,
                        // 4, 6 and 7) lets the callee fill the arguments passed as 0, null, false,
                        // null and null, including the keyboard options.
                        InputFieldKt.FormInputField(firstName, modifierK, 0, null, false, resourceTitle, null, null, (Function1) objRememberedValue, composer2, 48, 220);
                        SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(Modifier.Companion, DpKt.getDp(8)), composer2, 6);
                        String lastName = viewModel.getLastName();
                        Text resourceTitle2 = TextViewKt.resourceText(StringResourceIds.passenger_detail_lastname);
                        Modifier modifierK2 = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DpKt.getDp(16), DpKt.getDp(0), 2, null);
                        // Only the last-name field gets explicit keyboard options: default mask 23
                        // defaults every argument except the fourth, which sets the IME action to
                        // Done.
                        KeyboardOptions keyboardOptions = app.compose.bridge.KeyboardOptionsBridge.create(0, false, 0, app.compose.bridge.KeyboardOptionsBridge.getDone(), null, 23, null);
                        composer2.startReplaceableGroup(350250653);
                        boolean zChangedInstance2 = composer2.changedInstance(viewModel);
                        final NameEditorViewModel nameEditorViewModel2 = viewModel;
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = (Function1) value -> onLastNameChange(nameEditorViewModel2, (String) value);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        composer2.endReplaceableGroup();
                        // Flags 1572912 (1572864 + 48) also mark the keyboard options in position
                        // 6 as static, and default mask 156 no longer covers that position.
                        InputFieldKt.FormInputField(lastName, modifierK2, 0, null, false, resourceTitle2, keyboardOptions, null, (Function1) objRememberedValue2, composer2, 1572912, 156);
                        Text text2 = text;
                        if (text2 != null) {
                            // Optional trailing text under the fields; default mask 524284 sets
                            // bits 2 to 18, so only the text and its padded modifier are supplied.
                            TextKt.text(text2, app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), DpKt.getDp(0), 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 48, 0, 524284);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    SheetScaffold((ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1223053508, true, new Function2() {
                public final void invoke(Composer composer2, int i2) {
                    if ((i2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1223053508, i2, -1, "at.mobility.shared_screens.screens.editName.GenericEditNameScreen.<anonymous> (GenericEditNameScreen.kt:90)");
                        }
                        // The footer content is a SheetFooterAction holding the message, dialog
                        // state and view model. Flag 24576 marks it static, and mask 15 defaults
                        // the first four arguments.
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer2, -1008804044, true, new SheetFooterAction(message, dialogStateRememberState, viewModel)), composer2, 24576, 15);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, null, null, false, composerStartRestartGroup, TrackingData.$stable | 3504 | ((dirty >> 3) & 14) | (57344 & dirty), 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets Compose restart this call by itself, and the registered lambda
        // replays it with the original arguments and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((obj, obj2) -> EditNameScreenWithFlags(viewModel, tracking, message, text, modifier4, changed, defaults, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Restart entry point: re-runs EditNameScreen with bit 0 set in the original changed flags,
     * passed through updateChangedFlags, and returns Unit as the restart lambda requires.
     */
    public static final Unit EditNameScreenWithFlags(NameEditorViewModel nameEditorViewModel, TrackingData trackingData, Message message, Text text, Modifier modifier, int i, int i2, Composer composer, int i3) {
        EditNameScreen(nameEditorViewModel, trackingData, message, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
