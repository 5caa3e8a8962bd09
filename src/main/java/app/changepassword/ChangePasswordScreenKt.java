/*
 * Composes the change-password bottom sheet from a view model. A tracked sheet scaffold gets a
 * shared title lambda and a body: an animated error banner above a column of current, new and
 * repeat password fields, a requirements list and an optional forgot-password link. A footer holds
 * the save button. Every field edit writes into the view model and then revalidates it; the
 * banner, requirements list and save button all read the resulting state. Dialog state derived
 * from the submit result is built once per pass and shared with the footer.
 */
package app.changepassword;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.loading.AsyncActionHandler;

import app.resources2.StringResourceIds;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.PlainButtonKt;
import app.ui.compose.SheetScaffoldKt;

import ui.style.Colors;
import ui.style.ComponentSizes;

import ui.compose.input.InputRequirementsKt;
import ui.compose.input.PasswordInputKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

import androidx.compose.ui.autofill.AutofillType;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public abstract class ChangePasswordScreenKt {
    /**
     * Restartable composable. The changed argument carries per-parameter change bits from the
     * caller, and defaults marks parameters left at their defaults: bit 0 for the view model, bit
     * 1 for the modifier.
     */
    public static final void ChangePasswordScreen(ChangePasswordViewModel viewModel, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer2 = composer.startRestartGroup(1352453488);
        // Each parameter has a three-bit slot in dirty. The slot is set to 6 when defaulted;
        // otherwise, if the caller left it open, it records 4 when the value differs and 2 when it
        // is the same.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // The view model is compared by instance identity, while the modifier below is
            // compared with changed (equality).
            dirty |= composer2.changedInstance(viewModel) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        // Skips when both inputs are reported unchanged and the force bit is clear. For example,
        // same view model (2) and same modifier (16) give dirty 18, and 18 & 0x13 = 18, so the
        // previous output stays. A new view model gives 4 | 16 = 20, and 20 & 0x13 = 16, so the
        // screen recomposes.
        if ((dirty & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The default modifier is applied only on the drawing path, after the skip test has
            // used the raw flags.
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1352453488, dirty, -1, "at.mobility.settings.password.ChangePasswordScreen (ChangePasswordScreen.kt:38)");
            }
            // Created before the scaffold so the same dialog state object reaches the footer's
            // save button through ChangePasswordFooterContent.
            DialogState dialogState = viewModel.getSubmitResult().rememberState(null, null, composer2, AsyncActionHandler.MAX_ATTEMPTS << 6, 3);
            // The tracking data names the settings change-password screen within the settings
            // section. The header is the shared singleton lambda, while the body and footer are
            // composable lambdas keyed per call site that capture viewModel and dialogState.
            SheetScaffoldKt.SheetScaffold(new TrackingData(Screens.INSTANCE.getSettingsChangePassword(), "settings", null, 4, null), ChangePasswordComposables.INSTANCE.getActionEditPasswordLambda(), ComposableLambdaKt.composableLambda(composer2, -1330057819, true, new Function4() {
                // Each field handler stores the new text and then validates, so validation state,
                // the requirements list and form validity follow every keystroke. The incoming
                // text must be non-null.
                public static final Unit onCurrentPasswordChanged(ChangePasswordViewModel model, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    model.setCurrentPassword(it);
                    model.validate();
                    return Unit.INSTANCE;
                }

                public static final Unit onNewPasswordChanged(ChangePasswordViewModel model, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    model.setNewPassword(it);
                    model.validate();
                    return Unit.INSTANCE;
                }

                public static final Unit onRepeatPasswordChanged(ChangePasswordViewModel model, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    model.setRepeatPassword(it);
                    model.validate();
                    return Unit.INSTANCE;
                }

                // Passes the link tap to the view model. The link itself is emitted only when the
                // view model offers a forgot-password action.
                public static final Unit onForgotPassword(ChangePasswordViewModel model) {
                    model.onForgotPasswordClick();
                    return Unit.INSTANCE;
                }

                // Body of the sheet. It receives the scaffold's column scope and padding values;
                // the padding values are only null-checked here.
                public final void invoke(ColumnScope $this$SheetScaffold, PaddingValues it, Composer composer3, int flags) {
                    Intrinsics.checkNotNullParameter($this$SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // If the caller left the scope's slot open, it is filled by comparing the
                    // scope: 4 when changed, 2 when the same.
                    if ((flags & 6) == 0) {
                        flags |= composer3.changed($this$SheetScaffold) ? 4 : 2;
                    }
                    // Redraw is skipped only when the masked flags equal 130 (bits 1 and 7 set,
                    // force bit 0 clear) and the composer permits skipping.
                    if ((flags & 0x83) == 130 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1330057819, flags, -1, "at.mobility.settings.password.ChangePasswordScreen.<anonymous> (ChangePasswordScreen.kt:51)");
                        }
                        // The banner shows only while validation is visible and an error exists.
                        // Both are read here, so either one turning false starts the exit
                        // animation.
                        AnimatedVisibilityKt.AnimatedVisibility($this$SheetScaffold, viewModel.isValidationVisible() && viewModel.getCurrentError3() != null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer3, -1548409219, true, new ChangePasswordErrorContent(viewModel)), composer3, flags & 0xe | 0x180000, 30);
                        Modifier.Companion companion = Modifier.Companion;
                        // The single value 16 serves as the column's horizontal padding and again
                        // as padding on the requirements list.
                        float padding = 16;
                        Modifier columnModifier = app.compose.bridge.PaddingKtBridge.padding$default(companion, padding, 0.0F, 2, null);
                        ChangePasswordViewModel model = viewModel;
                        // The following steps lay out a column inline. A measure policy stacks
                        // children from the top, aligned to the start; then comes the layout node,
                        // then the children. Each start here is matched by an end at the bottom,
                        // in reverse order.
                        composer3.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        // The key hash and composition locals are captured before the node is
                        // touched so they can be written onto it.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
                        // Guards that the composer drives a UI applier before any layout node is
                        // created.
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        // A new node is created only while inserting (the first composition);
                        // later passes reuse the existing node.
                        if (composer3.getInserting()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        // Writes the measure policy and composition locals onto the node. Each is
                        // applied only when inserting or when the value differs from the stored
                        // one.
                        Composer composer4 = app.compose.bridge.UpdaterBridge.constructorImpl(composer3);
                        app.compose.bridge.UpdaterBridge.set(composer4, measurePolicy, node.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composer4, compositionLocalMap, node.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is rewritten only when inserting or when it differs from
                        // the remembered hash, which avoids redundant node updates.
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash)) {
                            composer4.updateRememberedValue(compositeKeyHash);
                            composer4.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies the column modifier (the 16 padding) to the node before the
                        // children are emitted.
                        materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String currentPassword = model.getCurrentPassword();
                        composer3.startReplaceableGroup(-1055781892);
                        // All four handlers use the same remember pattern. A handler is rebuilt
                        // only on the first pass or when a different view model instance arrives;
                        // otherwise the stored one is reused, so each input sees a stable
                        // callback.
                        boolean currentChanged = composer3.changedInstance(model);
                        Object currentListener = composer3.rememberedValue();
                        if (currentChanged || currentListener == Composer.Companion.getEmpty()) {
                            currentListener = (Function1) value -> onCurrentPasswordChanged(model, (String) value);
                            composer3.updateRememberedValue(currentListener);
                        }
                        Function1 onCurrentChange = (Function1) currentListener;
                        composer3.endReplaceableGroup();
                        // Current password field: a resource label, with no autofill hints and no
                        // keyboard options supplied.
                        PasswordInputKt.PasswordInput(currentPassword, onCurrentChange, null, TextViewKt.resourceText(StringResourceIds.edit_password_current_password), null, null, composer3, 0, 52);
                        ComponentSizes sizes = ComponentSizes.INSTANCE;
                        // Field spacing from the shared size constants separates each pair of
                        // inputs.
                        SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(companion, sizes.getFieldSpacing()), composer3, 0);
                        String newPassword = model.getNewPassword();
                        composer3.startReplaceableGroup(-1055769028);
                        boolean newChanged = composer3.changedInstance(model);
                        Object newListener = composer3.rememberedValue();
                        if (newChanged || newListener == Composer.Companion.getEmpty()) {
                            newListener = (Function1) value -> onNewPasswordChanged(model, (String) value);
                            composer3.updateRememberedValue(newListener);
                        }
                        Function1 onNewChange = (Function1) newListener;
                        composer3.endReplaceableGroup();
                        Text newPasswordLabel = TextViewKt.resourceText(StringResourceIds.edit_password_new_password);
                        // The new password field is tagged with the NewPassword autofill hint and
                        // uses a password keyboard whose IME action is Next.
                        AutofillType[] autofillTypes = new AutofillType[1];
                        AutofillType newPasswordType = autofillTypes[0] = AutofillType.NewPassword;
                        PersistentSet newPasswordAutofill = ExtensionsKt.persistentSetOf(autofillTypes);
                        int keyboardType = app.compose.bridge.KeyboardOptionsBridge.getPassword();
                        int imeAction = app.compose.bridge.KeyboardOptionsBridge.getNext();
                        PasswordInputKt.PasswordInput(newPassword, onNewChange, null, newPasswordLabel, newPasswordAutofill, app.compose.bridge.KeyboardOptionsBridge.create(0, false, keyboardType, imeAction, null, 17, null), composer3, 24576, 4);
                        SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(companion, sizes.getFieldSpacing()), composer3, 0);
                        String repeatPassword = model.getRepeatPassword();
                        // The repeat field reuses the same NewPassword hint, so autofill treats
                        // both fields as the new password rather than the current one.
                        PersistentSet repeatPasswordAutofill = ExtensionsKt.persistentSetOf(new AutofillType[]{newPasswordType});
                        Text repeatPasswordLabel = TextViewKt.resourceText(StringResourceIds.edit_password_repeat_password);
                        composer3.startReplaceableGroup(-1055746081);
                        boolean repeatChanged = composer3.changedInstance(model);
                        Object repeatListener = composer3.rememberedValue();
                        if (repeatChanged || repeatListener == Composer.Companion.getEmpty()) {
                            repeatListener = (Function1) value -> onRepeatPasswordChanged(model, (String) value);
                            composer3.updateRememberedValue(repeatListener);
                        }
                        Function1 onRepeatChange = (Function1) repeatListener;
                        composer3.endReplaceableGroup();
                        // Unlike the new password field, the repeat field gets no keyboard
                        // options.
                        PasswordInputKt.PasswordInput(repeatPassword, onRepeatChange, null, repeatPasswordLabel, repeatPasswordAutofill, null, composer3, 24576, 36);
                        Modifier requirementsModifier = app.compose.bridge.PaddingKtBridge.padding$default(companion, 0.0F, padding, 0.0F, 0.0F, 13, null);
                        PersistentSet requirements = model.getPasswordRequirements();
                        // The requirements list receives the new password, not the repeated one,
                        // together with the same visibility flag that gates the error banner.
                        InputRequirementsKt.InputRequirements(model.getNewPassword(), requirements, model.isValidationVisible(), requirementsModifier, composer3, 3072, 0);
                        // This group wraps the optional link so the slots after it stay aligned
                        // whether or not the link appears.
                        composer3.startReplaceableGroup(-1055726212);
                        // A null forgot-password action leaves the link out entirely.
                        if (model.getForgotPasswordAction() != null) {
                            Text forgotPasswordText = TextViewKt.resourceText(StringResourceIds.login_forgot_password);
                            long linkColor = Colors.INSTANCE.getLink();
                            composer3.startReplaceableGroup(-1055718875);
                            boolean forgotChanged = composer3.changedInstance(model);
                            Object forgotListener = composer3.rememberedValue();
                            if (forgotChanged || forgotListener == Composer.Companion.getEmpty()) {
                                forgotListener = (Function0) () -> onForgotPassword(model);
                                composer3.updateRememberedValue(forgotListener);
                            }
                            Function0 onForgotClick = (Function0) forgotListener;
                            composer3.endReplaceableGroup();
                            // A link-coloured plain button; the trailing 2 leaves its second
                            // argument at the default.
                            PlainButtonKt.PlainButton(forgotPasswordText, null, linkColor, onForgotClick, composer3, 0, 2);
                        }
                        // Closes, in reverse order, the link group, the content group, the node,
                        // the node-setup group and the column group. Removing or reordering any
                        // one of them breaks the pairing with its start.
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o, (PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composer2, 1000649367, true, new Function2() {
                public final void invoke(Composer composer3, int flags) {
                    if ((flags & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1000649367, flags, -1, "at.mobility.settings.password.ChangePasswordScreen.<anonymous> (ChangePasswordScreen.kt:110)");
                        }
                        // The footer hosts ChangePasswordFooterContent, which receives the dialog
                        // state made above and the same view model.
                        BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer3, -486035929, true, new ChangePasswordFooterContent(dialogState, viewModel)), composer3, 24576, 15);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier, null, null, false, composer2, TrackingData.stable | 0xDB0 | dirty << 9 & 0xE000, 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this pass read observable state. Registering
        // the lambda lets Compose rerun just this function with the same arguments.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier scopeModifier = modifier;
            // The captured modifier is the one after defaulting, and defaults is passed on
            // unchanged.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> ChangePasswordScreenKt.ChangePasswordScreenDefault(viewModel, scopeModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry point. It ORs bit 0 into changed so the rerun is forced rather than skipped,
     * then recomposes with the original defaults mask.
     */
    public static final Unit ChangePasswordScreenDefault(ChangePasswordViewModel viewModel, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ChangePasswordScreenKt.ChangePasswordScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
