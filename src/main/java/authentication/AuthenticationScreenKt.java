/*
 * Draws a login or registration bottom sheet in Jetpack Compose for an AuthViewModel, and picks
 * the title, autofill hints, links and submit label from the view model's mode.
 * AuthenticationScreen passes three composable lambdas to SheetScaffold: a title, a form body and
 * a footer. The body reads email, password, the current error and the password validators from the
 * view model, and sends each edit back through a setter followed by validateSubmission. One
 * remembered boolean state is written by the password field's focus callback and read by the test
 * that shows the password requirements. The function also registers itself with its recompose
 * scope so that it can be rerun with the same arguments.
 */
package authentication;

import app.loading.AsyncActionHandler;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import at.mobility.settings.authentication.AuthenticationMode;

import kotlinx.collections.immutable.PersistentSet;
import kotlinx.collections.immutable.ExtensionsKt;

import app.ui.compose.ActionButtonKt;
import app.ui.compose.BannerKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.PlainButtonKt;
import app.ui.compose.SheetScaffoldKt;

import ui.compose.input.EmailInputKt;
import ui.compose.input.PasswordInputKt;
import ui.compose.input.InputRequirementsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.resources2.StringResourceIds;

import ui.style.Colors;
import ui.style.ComponentSizes;

import app.tracking.Screen;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

public abstract class AuthenticationScreenKt {
    /**
     * The argument i carries the caller's change bits for each argument, and i5 marks defaulted
     * arguments (i5 & 1 for viewModel, i5 & 2 for modifier). From these the code builds i6. For
     * viewModel, 2 means unchanged, 4 means changed and 6 means defaulted. For modifier the same
     * three cases are 16, 32 and 48. Bits are only worked out here when the caller left that
     * argument's field at zero.
     */
    public static final void AuthenticationScreen(final AuthViewModel authViewModel, Modifier modifier, Composer composer, final int i, final int i5) {
        Intrinsics.checkNotNullParameter(authViewModel, "viewModel");
        // Opens the restart group that endRestartGroup closes at the end. The skip branch and the
        // full branch both fall through to that close, so the two calls always pair up.
        Composer composerR = composer.startRestartGroup(326840742);
        int i6 = i;
        if ((i5 & 1) != 0) {
            i6 |= 6;
        } else if ((i & 6) == 0) {
            // changedInstance compares the view model by identity with the instance stored from
            // the previous composition.
            i6 |= composerR.changedInstance(authViewModel) ? 4 : 2;
        }
        int i7 = i5 & 2;
        if (i7 != 0) {
            i6 |= 48;
        } else if ((i & 48) == 0) {
            i6 |= composerR.changed(modifier) ? 32 : 16;
        }
        // Masking with 19 keeps bit 0 and the low bit of each argument's field. The body is
        // skipped only when the result is 18 and the composer permits skipping. For example, i6 =
        // 2 | 16 = 18 skips, defaults give 54 & 19 = 18 and also skip, but a changed view model
        // gives 20 & 19 = 16 and the sheet is drawn again.
        if ((i6 & 19) == 18 && composerR.getSkipping()) {
            composerR.skipToGroupEnd();
        } else {
            // The default modifier is applied only after the skip test, so a skipped call never
            // needs it.
            if (i7 != 0) {
                modifier = Modifier.Companion;
            }
            // Tracing is optional, but every traceEventStart in this function is paired with a
            // traceEventEnd on the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(326840742, i6, -1, "at.mobility.settings.authentication.AuthenticationScreen (AuthenticationScreen.kt:38)");
            }
            // Reads the submit action's state for this composition; the resulting DialogState is
            // later handed to the footer's primary button. The trailing 3 marks both leading null
            // arguments as defaulted.
            final DialogState dialogState = authViewModel.getSubmitAction().rememberState(null, null, composerR, AsyncActionHandler.$stable << 6, 3);
            // Remembered flag telling whether the password field has focus
            composerR.startReplaceableGroup(1800158457);
            Object objF = composerR.rememberedValue();
            // rememberedValue returns the Empty sentinel only when the slot is new. So the state
            // is created once, starting at false, and is reused on every recomposition after that.
            if (objF == Composer.Companion.getEmpty()) {
                objF = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerR.updateRememberedValue(objF);
            }
            final MutableState mutableState = (MutableState) objF;
            composerR.endReplaceableGroup();
            Object companion = TrackingData.Companion;
            Screen screen;
            // Picks the analytics screen from the mode. Any mode other than LOGIN or REGISTER
            // throws instead of tracking under a wrong screen.
            switch (authViewModel.getMode()) {
                case LOGIN:
                    screen = Screens.INSTANCE.getSettingsAuthLogin();
                    break;
                case REGISTER:
                    screen = Screens.INSTANCE.getSettingsAuthRegister();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The tracking data passes the screen and the "settings" section; the 4 leaves its
            // third argument at its default. Each composable lambda has a fixed key so that
            // Compose keeps finding the same group for it across recompositions.
            SheetScaffoldKt.SheetScaffold(new TrackingData(screen, "settings", null, 4, null), ComposableLambdaKt.composableLambda(composerR, -294838321, true, new Function2() {
                // Shows the login page title or the create-account title according to the mode. It
                // skips when its flags show nothing changed and the composer allows skipping.
                public final void renderTitle(Composer composer2, int i9) {
                    if ((i9 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-294838321, i9, -1, "at.mobility.settings.authentication.AuthenticationScreen.<anonymous> (AuthenticationScreen.kt:52)");
                    }
                    Text.ResourceTitle resourceTitle;
                    switch (authViewModel.getMode()) {
                        case LOGIN:
                            resourceTitle = new Text.ResourceTitle(StringResourceIds.login_page_title, null, 2, null);
                            break;
                        case REGISTER:
                            resourceTitle = new Text.ResourceTitle(StringResourceIds.account_create_pagetitle, null, 2, null);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    BottomSheetHeaderKt.BottomSheetTitleHeader(resourceTitle, null, null, false, false, composer2, 0, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapts the untyped Function2 call made by Compose to renderTitle, unboxing the
                // flags and returning Unit.
                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderTitle((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(composerR, -1448503781, true, new Function4() {
                // Stores the new email before validating, so validateSubmission sees the value
                // just typed rather than the previous one.
                public static final Unit onEmailChanged(AuthViewModel viewModel, String str) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    viewModel.setEmail(str);
                    viewModel.validateSubmission();
                    return Unit.INSTANCE;
                }

                // In login mode this link switches the view model to registration; the same
                // toggleMode call serves the opposite link in registration mode.
                public static final Unit onCreateAccountClick(AuthViewModel viewModel) {
                    viewModel.toggleMode();
                    return Unit.INSTANCE;
                }

                // Copies the focus state of the password field into the shared remembered flag,
                // which in turn decides whether the requirements list is shown.
                public static final Unit onPasswordFocusChanged(MutableState focusedState, FocusState focusState) {
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    AuthenticationScreenKt.updatePasswordFocused(focusedState, focusState.isFocused());
                    return Unit.INSTANCE;
                }

                // As with the email, the password is stored first and then validated, so the order
                // of the two calls matters.
                public static final Unit onPasswordChanged(AuthViewModel viewModel, String str) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    viewModel.setPassword(str);
                    viewModel.validateSubmission();
                    return Unit.INSTANCE;
                }

                public static final Unit onAlreadyHaveAccountClick(AuthViewModel viewModel) {
                    viewModel.toggleMode();
                    return Unit.INSTANCE;
                }

                // Shown only while the view model reports a forgot-password URL; the page itself
                // is opened by the view model.
                public static final Unit onForgotPasswordClick(AuthViewModel viewModel) {
                    viewModel.openForgotPasswordPage();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    renderSheet((ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }

                // Builds the form body inside the sheet's column scope. The padding values are
                // only checked for null and are not used for layout.
                public final void renderSheet(ColumnScope columnScope, PaddingValues paddingValues, Composer composer2, int i9) {
                    int i10;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(paddingValues, "it");
                    // Only the column scope is compared for changes; when the caller already
                    // supplied its bits, they are used as given.
                    if ((i9 & 6) == 0) {
                        i10 = i9 | (composer2.changed(columnScope) ? 4 : 2);
                    } else {
                        i10 = i9;
                    }
                    // The body is redrawn unless the masked flags match the unchanged pattern and
                    // the composer allows skipping; when it does skip, skipToGroupEnd at the end
                    // takes over.
                    if ((i10 & 131) != 130 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1448503781, i10, -1, "at.mobility.settings.authentication.AuthenticationScreen.<anonymous> (AuthenticationScreen.kt:60)");
                        }
                        // The error banner appears only after a submit has been tried and while an
                        // error exists, so validation errors stay hidden while the user is still
                        // typing. i10 & 14 forwards the column scope's change bits.
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, authViewModel.getHasAttemptedSubmit() && authViewModel.getCurrentError() != null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 1860029683, true, new Function3() {
                            public final void renderSubtitle(AnimatedVisibilityScope animatedVisibilityScope, Composer composer3, int i11) {
                                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1860029683, i11, -1, "at.mobility.settings.authentication.AuthenticationScreen.<anonymous>.<anonymous> (AuthenticationScreen.kt:61)");
                                }
                                // The error is read again and null-checked because the exit
                                // animation can still draw this content after the error has been
                                // cleared.
                                Text textCurrentError = authViewModel.getCurrentError();
                                if (textCurrentError != null) {
                                    BannerKt.Banner(textCurrentError, null, ButtonStyle.ButtonError.INSTANCE, null, null, composer3, ButtonStyle.ButtonError.$stable << 6, 26);
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2, Object obj3) {
                                renderSubtitle((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                return Unit.INSTANCE;
                            }
                        }), composer2, i10 & 14 | 1572864, 30);
                        Modifier.Companion companion3 = Modifier.Companion;
                        // Gives the column 16 dp of padding on each side horizontally through the
                        // padding bridge.
                        Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(companion3, androidx.compose.ui.unit.DpKt.getDp(16), 0.0F, 2, null);
                        final AuthViewModel viewModel = authViewModel;
                        // Final copies so that the callbacks created below can capture the view
                        // model and the focus state.
                        final MutableState passwordFocusState = mutableState;
                        // Column layout
                        composer2.startReplaceableGroup(-483455358);
                        // Top arrangement with start alignment stacks the fields downward from the
                        // top, each aligned to the leading edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        // The key hash is read before the node is emitted, so it can be stored on
                        // the layout node further down.
                        int iA = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap compositionLocalMapF = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                        Function0 nodeFactory = constructor.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // On the first composition a new layout node is created; on later passes
                        // the existing node is reused in place.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerA = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                        app.compose.bridge.UpdaterBridge.set(composerA, measurePolicy, constructor.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerA, compositionLocalMapF, constructor.getSetResolvedCompositionLocals());
                        Function2 function2B = constructor.getSetCompositeKeyHash();
                        // The key hash is written to the node only when the node is new or the
                        // hash differs from the one remembered, which avoids repeating the setter
                        // call.
                        if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iA))) {
                            composerA.updateRememberedValue(Integer.valueOf(iA));
                            composerA.apply(Integer.valueOf(iA), function2B);
                        }
                        // Applies the padded modifier to the column node, after its measure policy
                        // and locals have been set.
                        materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        String strA = viewModel.getEmail();
                        Text textI = TextViewKt.resourceText(StringResourceIds.user_profile_email);
                        PersistentSet emailTypes;
                        // Registration offers new-username autofill and login offers username
                        // autofill, so an autofill service can tell account creation from sign-in.
                        switch (viewModel.getMode()) {
                            case REGISTER:
                                emailTypes = ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.NewUsername});
                                break;
                            case LOGIN:
                                emailTypes = ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.Username});
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        composer2.startReplaceableGroup(-389261114);
                        // The callback is rebuilt only when the view model instance changes or the
                        // slot is new; otherwise the remembered lambda is reused, so EmailInput
                        // receives the same function each time.
                        boolean zL = composer2.changedInstance(viewModel);
                        Object objEmailChange = composer2.rememberedValue();
                        if (zL || objEmailChange == Composer.Companion.getEmpty()) {
                            objEmailChange = (Function1) it -> onEmailChanged(viewModel, (String) it);
                            composer2.updateRememberedValue(objEmailChange);
                        }
                        Function1 onEmailChange = (Function1) objEmailChange;
                        composer2.endReplaceableGroup();
                        EmailInputKt.EmailInput(strA, onEmailChange, null, emailTypes, textI, null, composer2, 0, 36);
                        // Leaves a small gap, sized by ComponentSizes, between the email and
                        // password fields.
                        SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(companion3, ComponentSizes.instance.getSm()), composer2, 0);
                        String strB = viewModel.getPassword();
                        Text textI2 = TextViewKt.resourceText(StringResourceIds.user_profile_password);
                        composer2.startReplaceableGroup(-389232457);
                        // This callback is remembered with no key because it captures only the
                        // focus state, which itself is created once.
                        Object objFocusChange = composer2.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (objFocusChange == composerCompanion.getEmpty()) {
                            objFocusChange = (Function1) it -> onPasswordFocusChanged(passwordFocusState, (FocusState) it);
                            composer2.updateRememberedValue(objFocusChange);
                        }
                        Function1 onFocusChange = (Function1) objFocusChange;
                        composer2.endReplaceableGroup();
                        Modifier focusResponse = FocusChangedModifierKt.onFocusChanged(companion3, onFocusChange);
                        PersistentSet passwordTypes;
                        // Autofill hints follow the mode, as for the email: new-password when
                        // registering, password when logging in.
                        switch (viewModel.getMode()) {
                            case REGISTER:
                                passwordTypes = ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.NewPassword});
                                break;
                            case LOGIN:
                                passwordTypes = ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.Password});
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        composer2.startReplaceableGroup(-389240215);
                        boolean zL2 = composer2.changedInstance(viewModel);
                        Object objPasswordChange = composer2.rememberedValue();
                        if (zL2 || objPasswordChange == composerCompanion.getEmpty()) {
                            objPasswordChange = (Function1) it -> onPasswordChanged(viewModel, (String) it);
                            composer2.updateRememberedValue(objPasswordChange);
                        }
                        Function1 onPasswordChange = (Function1) objPasswordChange;
                        composer2.endReplaceableGroup();
                        PasswordInputKt.PasswordInput(strB, onPasswordChange, focusResponse, textI2, passwordTypes, null, composer2, 0, 32);
                        // Shows the password requirements only while registering, and only when
                        // the field has focus or already holds text. For example, an empty,
                        // unfocused field hides them, but typing one character keeps them visible
                        // even after the field loses focus.
                        AnimatedVisibilityKt.AnimatedVisibility(columnScopeInstance, (AuthenticationScreenKt.isPasswordFocused(passwordFocusState) || viewModel.getPassword().length() > 0) && viewModel.getMode() == AuthenticationMode.REGISTER, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 487776489, true, new Function3() {
                            public final void renderPasswordField(AnimatedVisibilityScope animatedVisibilityScope, Composer composer3, int i13) {
                                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(487776489, i13, -1, "at.mobility.settings.authentication.AuthenticationScreen.<anonymous>.<anonymous>.<anonymous> (AuthenticationScreen.kt:99)");
                                }
                                // Adds 16 dp of space above the requirements list, set as the only
                                // given length, so the list is separated from the password field.
                                Modifier topPadding = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, androidx.compose.ui.unit.DpKt.getDp(16), 0.0f, 0.0f, 13, null);
                                PersistentSet passwordValidators = viewModel.getPasswordValidators();
                                // Checks the current password against the view model's validators
                                // and also passes whether a submit has been tried.
                                InputRequirementsKt.InputRequirements(viewModel.getPassword(), passwordValidators, viewModel.getHasAttemptedSubmit(), topPadding, composer3, 3072, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2, Object obj3) {
                                renderPasswordField((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                return Unit.INSTANCE;
                            }
                        }), composer2, 1572870, 30);
                        // The registration branch and the login branch open groups with different
                        // keys, so switching mode swaps the group's contents instead of
                        // mismatching the callbacks remembered in each branch.
                        if (viewModel.getMode() == AuthenticationMode.REGISTER) {
                            composer2.startReplaceableGroup(819644075);
                            Text textI3 = TextViewKt.resourceText(StringResourceIds.register_already_have_an_account);
                            long linkColor = Colors.instance.getOnPrimary();
                            composer2.startReplaceableGroup(-389195633);
                            boolean zL3 = composer2.changedInstance(viewModel);
                            Object objClick = composer2.rememberedValue();
                            if (zL3 || objClick == composerCompanion.getEmpty()) {
                                objClick = (Function0) () -> onAlreadyHaveAccountClick(viewModel);
                                composer2.updateRememberedValue(objClick);
                            }
                            Function0 onClick = (Function0) objClick;
                            composer2.endReplaceableGroup();
                            PlainButtonKt.PlainButton(textI3, null, linkColor, onClick, composer2, 0, 2);
                            // FeatureFlagsKt.isFeatureEnabled returns true, so the account
                            // description text is always shown under the link; it gets no click
                            // handler.
                            if (FeatureFlagsKt.isFeatureEnabled()) {
                                PlainButtonKt.PlainButton(TextViewKt.resourceText(StringResourceIds.create_account_description), null, 0L, null, composer2, 0, 14);
                            }
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(820101666);
                            // Wraps the optional forgot-password link in its own group, so the
                            // slots after it line up the same way whether or not the link is
                            // present.
                            composer2.startReplaceableGroup(-389186684);
                            if (viewModel.getForgotPasswordUrl() != null) {
                                Text textForgot = TextViewKt.resourceText(StringResourceIds.login_forgot_password);
                                long linkColor = Colors.instance.getOnPrimary();
                                composer2.startReplaceableGroup(-389178859);
                                boolean zL3 = composer2.changedInstance(viewModel);
                                Object objClick = composer2.rememberedValue();
                                if (zL3 || objClick == composerCompanion.getEmpty()) {
                                    objClick = (Function0) () -> onForgotPasswordClick(viewModel);
                                    composer2.updateRememberedValue(objClick);
                                }
                                Function0 onClick = (Function0) objClick;
                                composer2.endReplaceableGroup();
                                PlainButtonKt.PlainButton(textForgot, null, linkColor, onClick, composer2, 0, 2);
                            }
                            composer2.endReplaceableGroup();
                            // The create-account link is always shown in login mode, below the
                            // optional forgot-password link.
                            Text textCreate = TextViewKt.resourceText(StringResourceIds.login_create_account);
                            long linkColor = Colors.instance.getOnPrimary();
                            composer2.startReplaceableGroup(-389170033);
                            boolean zL3 = composer2.changedInstance(viewModel);
                            Object objClick = composer2.rememberedValue();
                            if (zL3 || objClick == composerCompanion.getEmpty()) {
                                objClick = (Function0) () -> onCreateAccountClick(viewModel);
                                composer2.updateRememberedValue(objClick);
                            }
                            Function0 onClick = (Function0) objClick;
                            composer2.endReplaceableGroup();
                            PlainButtonKt.PlainButton(textCreate, null, linkColor, onClick, composer2, 0, 2);
                            composer2.endReplaceableGroup();
                        }
                        // Closes the groups and the node in the reverse of the order they were
                        // opened in; changing the order or leaving one out would corrupt the
                        // composer's group structure.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // This is reached only when the skip test succeeds, and it reuses everything
                    // from the last composition.
                    composer2.skipToGroupEnd();
                }
            }), ComposableLambdaKt.composableLambda(composerR, 1599495565, true, new Function2() {
                // Places the submit button in the sheet footer. It skips when its flags report
                // nothing changed and the composer permits skipping.
                public final void renderBottomSheet(Composer composer2, int i9) {
                    if ((i9 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1599495565, i9, -1, "at.mobility.settings.authentication.AuthenticationScreen.<anonymous> (AuthenticationScreen.kt:134)");
                    }
                    BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer2, -221090531, true, new Function3() {
                        public final void renderFooter(ColumnScope columnScope, Composer composer3, int i10) {
                            Text textF;
                            Intrinsics.checkNotNullParameter(columnScope, "$this$BottomSheetFooter");
                            if ((i10 & 17) == 16 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-221090531, i10, -1, "at.mobility.settings.authentication.AuthenticationScreen.<anonymous>.<anonymous> (AuthenticationScreen.kt:135)");
                            }
                            // The button label follows the mode: log in or create account.
                            switch (authViewModel.getMode()) {
                                case LOGIN:
                                    textF = TextViewKt.resourceText(StringResourceIds.action_login);
                                    break;
                                case REGISTER:
                                    textF = TextViewKt.resourceText(StringResourceIds.action_create_account);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            Text text = textF;
                            DialogState buttonState = dialogState;
                            // The password-length check is the only view-model check passed to the
                            // button, alongside the submit action's state; the email's validity is
                            // not passed.
                            boolean zIsPasswordLongEnough = authViewModel.isPasswordLongEnough();
                            composer3.startReplaceableGroup(-389151918);
                            boolean zL = composer3.changedInstance(authViewModel);
                            final AuthViewModel viewModel = authViewModel;
                            Object objF = composer3.rememberedValue();
                            // The submit callback is rebuilt only for a new view model instance or
                            // a new slot.
                            if (zL || objF == Composer.Companion.getEmpty()) {
                                objF = (Function0) () -> submitAuthentication(viewModel);
                                composer3.updateRememberedValue(objF);
                            }
                            Function0 onSubmit = (Function0) objF;
                            composer3.endReplaceableGroup();
                            ActionButtonKt.PrimaryButton(text, null, buttonState, zIsPasswordLongEnough, null, onSubmit, composer3, 0, 18);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        // Forwards the tap to the view model's submit.
                        public static final Unit submitAuthentication(AuthViewModel viewModel) {
                            viewModel.submit();
                            return Unit.INSTANCE;
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2, Object obj3) {
                            renderFooter((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                            return Unit.INSTANCE;
                        }
                    }), composer2, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderBottomSheet((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier, null, null, false, composerR, TrackingData.$stable | 3520 | (i6 << 9 & 57344), 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when the runtime keeps no restart scope for this call.
        // Otherwise the lambda registered below tells it how to rerun the function.
        ScopeUpdateScope scopeUpdateScopeY = composerR.endRestartGroup();
        if (scopeUpdateScopeY != null) {
            // Captures the modifier after its default was applied, so a restart passes the same
            // value.
            final Modifier modifier2 = modifier;
            // Restarts this composable with the same arguments on recomposition
            scopeUpdateScopeY.updateScope((composer2, integer) -> AuthenticationScreenWithFlags(authViewModel, modifier2, i, i5, (Composer) composer2, (Integer) integer));
        }
    }

    /**
     * Unboxes the remembered focus flag; the state always holds a Boolean, set by the setter
     * below.
     */
    public static final boolean getPasswordFocused(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boxes the focus flag into the remembered state; writing the new value lets Compose redraw
     * what reads it.
     */
    public static final void setPasswordFocused(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Restart entry point. i | 1 sets bit 0 of the original caller flags, which the skip test
     * requires to be clear, before updateChangedFlags adjusts them. The default mask i5 is passed
     * through unchanged, and the scope's own flag argument is ignored.
     */
    public static final Unit AuthenticationScreenWithFlags(AuthViewModel authViewModel, Modifier modifier, int i, int i5, Composer composer, int i6) {
        AuthenticationScreen(authViewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i5);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to getPasswordFocused; the form body uses it to decide whether the requirements are
     * shown.
     */
    public static final boolean isPasswordFocused(MutableState mutableState) {
        return getPasswordFocused(mutableState);
    }

    /**
     * Forwards to setPasswordFocused; the password field's focus callback calls it.
     */
    public static final void updatePasswordFocused(MutableState mutableState, boolean z) {
        setPasswordFocused(mutableState, z);
    }
}
