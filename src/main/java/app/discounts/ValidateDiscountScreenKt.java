/*
 * Renders the discount-card validation step as a sheet. The sheet holds one labelled masked input
 * per field of the step's validation, then a separator and bottom messages, a footer built by
 * ValidateFooterContent, and an alert dialog shown while the sheet-open flag is set. Three
 * remembered states are shared by the body, the footer and the dialog: a map from field id to
 * typed text, a validation-requested flag and the sheet-open flag. Typing replaces the map and the
 * footer sets the two flags. The dialog either sends a DiscountCard result through the EventSink
 * or clears the sheet-open flag. Dismissal goes through handlers that use the default discard
 * dialog, one of them checking whether every value is still empty.
 */
package app.discounts;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.MapsKt;

import app.ui.compose.BannerKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.DismissHandlerKt;
import app.ui.compose.GenericAlertDialogKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.SheetScaffoldKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.device.EventSink;

import discounts.model.DateType;
import discounts.model.Field;
import discounts.model.FieldType;
import discounts.model.TextType;
import discounts.model.Validation;

import app.flow5.DiscardDialog;
import app.flow5.FlowHelpers;
import app.flow5.BaseFlowFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;

import ui.compose.input.MaskedInput;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.NoWhenBranchMatchedException;

import app.model.Message;
import app.model.Messages;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.user.model.DiscountCard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import app.steps.IdentityTransform;
import app.steps.StepCompositionLocals;
import app.steps.CanGoBackInverter;
import app.steps.BackAllowedInverter;
import steps.ScreenEffectBlock;

import app.ticketing.DialogState;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.tracking.Screens;
import app.tracking.TrackingData;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has only static members, so no instance is ever needed, and being abstract it cannot be created.
 */
public abstract class ValidateDiscountScreenKt {
    /**
     * Composable entry point. The i argument holds the caller's change flags: a force bit of 1,
     * then three bits per parameter, with the modifier in the 14 group and the view model in the
     * 112 group. The i2 argument is the default mask: 1 means the modifier was omitted, and 2
     * means the view model was omitted and must be resolved here.
     */
    public static final void validateDiscountScreen(Modifier modifier, DiscountsViewModel discountsViewModel, Composer composer, int i, int i2) {
        int i3;
        DiscountsViewModel discountsViewModel2;
        int i4;
        Modifier modifier2 = modifier;
        Composer composerStartRestartGroup = composer.startRestartGroup(208635424);
        // An omitted modifier is marked 6 (static), so it is never compared. Otherwise, when the
        // caller left its flags open, 4 records a changed value and 2 an unchanged one.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        // The view model is handled the same way in its own group, where 32 means changed and 16
        // unchanged. Bit 64 from the caller selects an instance comparison. An omitted view model
        // is recorded as unchanged here, and its flags are cleared again once it is resolved
        // below.
        if ((i & 48) == 0) {
            i3 |= ((i2 & 2) == 0 && ((i & 64) == 0 ? composerStartRestartGroup.changed(discountsViewModel) : composerStartRestartGroup.changedInstance(discountsViewModel))) ? 32 : 16;
        }
        // The body is skipped only when the force bit is clear, the modifier reports unchanged (2)
        // and the view model reports unchanged (16). The mask 19 covers those bits, and 18 = 2 +
        // 16.
        if ((i3 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            discountsViewModel2 = discountsViewModel;
        } else {
            // Default expressions run in their own group, on first composition or when the
            // composer invalidated defaults. They do not run on restarts that set the force bit,
            // as restartValidateDiscountScreen does.
            composerStartRestartGroup.startDefaults();
            if ((i & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    // -113 is ~112, so the view model's change flags are cleared, because a
                    // resolved default has no caller-side state to compare.
                    i3 &= -113;
                    composerStartRestartGroup.startReplaceableGroup(568134279);
                    // The view model comes from the nearest ViewModelStoreOwner in composition,
                    // and with none present the screen fails with IllegalStateException.
                    ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    composerStartRestartGroup.startReplaceableGroup(426840601);
                    // The extras transform is remembered once and never replaced, because no key
                    // is checked.
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (objRememberedValue == companion.getEmpty()) {
                        objRememberedValue = IdentityTransform.INSTANCE;
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    composerStartRestartGroup.endReplaceableGroup();
                    // Owners that supply default creation extras pass them on, and any other owner
                    // gets CreationExtras.Empty.
                    CreationExtras defaultViewModelCreationExtras = (CreationExtras) function1.invoke(viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    composerStartRestartGroup.startReplaceableGroup(1729797275);
                    // Looks up or creates the DiscountsViewModel in the owner's store, so the same
                    // owner yields the same instance across recompositions.
                    ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DiscountsViewModel.class), viewModelStoreOwnerCurrent, null, null, defaultViewModelCreationExtras, composerStartRestartGroup, 0, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                    BaseFlowFragment discountsViewModel3 = (BaseFlowFragment) viewModel;
                    // The dismiss-options EventSink from the step composition locals feeds the
                    // effect below. It is read again later for the dialog's validation action.
                    EventSink eventSink = (EventSink) composerStartRestartGroup.consume(StepCompositionLocals.getLocalDismissOptions());
                    composerStartRestartGroup.startReplaceableGroup(751999070);
                    // The back-allowed check, and the can-go-back check after it, are rebuilt only
                    // when the view model instance changes. These two handlers and the effect are
                    // installed only on this defaulted path, not when a caller passes its own view
                    // model.
                    boolean zChangedInstance = composerStartRestartGroup.changedInstance(discountsViewModel3);
                    Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == companion.getEmpty()) {
                        objRememberedValue2 = new BackAllowedInverter(discountsViewModel3);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 clickAction = (Function0) objRememberedValue2;
                    composerStartRestartGroup.endReplaceableGroup();
                    // Registered without a dialog, unlike the next handler, which uses the default
                    // discard dialog.
                    DismissHandlerKt.DismissHandler(clickAction, null, composerStartRestartGroup, 48, 0);
                    composerStartRestartGroup.startReplaceableGroup(752001865);
                    boolean zChangedInstance2 = composerStartRestartGroup.changedInstance(discountsViewModel3);
                    Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue3 == companion.getEmpty()) {
                        objRememberedValue3 = new CanGoBackInverter(discountsViewModel3);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 clickAction3 = (Function0) objRememberedValue3;
                    composerStartRestartGroup.endReplaceableGroup();
                    DismissHandlerKt.DismissHandler(clickAction3, DiscardDialog.INSTANCE.getDefault(), composerStartRestartGroup, 48, 0);
                    composerStartRestartGroup.startReplaceableGroup(752005789);
                    // The effect block is recreated, and LaunchedEffect restarts its coroutine,
                    // whenever either the view model or the EventSink instance changes.
                    boolean zChangedInstance3 = composerStartRestartGroup.changedInstance(discountsViewModel3) | composerStartRestartGroup.changedInstance(eventSink);
                    Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue4 == companion.getEmpty()) {
                        objRememberedValue4 = new ScreenEffectBlock(discountsViewModel3, eventSink, null);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                    }
                    Function2 function2 = (Function2) objRememberedValue4;
                    composerStartRestartGroup.endReplaceableGroup();
                    EffectsKt.LaunchedEffect(discountsViewModel3, eventSink, function2, composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                    discountsViewModel2 = (DiscountsViewModel) discountsViewModel3;
                    i4 = i3;
                } else {
                    i4 = i3;
                    discountsViewModel2 = discountsViewModel;
                }
            } else {
                // On the restart path, defaults computed earlier stand. Only the flag cleanup for
                // an omitted view model is repeated, so the flags match the first pass.
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i4 = i3 & (-113);
                    discountsViewModel2 = discountsViewModel;
                } else {
                    discountsViewModel2 = discountsViewModel;
                    i4 = i3;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(208635424, i4, -1, "at.mobility.ui.discounts.ValidateDiscountScreen (ValidateDiscountScreen.kt:42)");
            }
            // Shared state 1 is the map from field id to the text typed so far, starting empty.
            // All three states are remembered without keys, so they survive recomposition but are
            // created afresh when the screen enters composition again.
            composerStartRestartGroup.startReplaceableGroup(-1822626616);
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (objRememberedValue5 == companion2.getEmpty()) {
                objRememberedValue5 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(MapsKt.emptyMap(), null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState = (MutableState) objRememberedValue5;
            composerStartRestartGroup.endReplaceableGroup();
            // Shared state 2 records whether the user asked to validate; until it is true, no
            // field shows an error.
            composerStartRestartGroup.startReplaceableGroup(-1822624173);
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue6 == companion2.getEmpty()) {
                objRememberedValue6 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(false, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue6;
            composerStartRestartGroup.endReplaceableGroup();
            // Shared state 3 controls whether the alert dialog below is shown. The footer's later
            // button sets it and the dialog's hide action clears it.
            composerStartRestartGroup.startReplaceableGroup(-1822622093);
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == companion2.getEmpty()) {
                objRememberedValue7 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(false, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue7;
            composerStartRestartGroup.endReplaceableGroup();
            EventSink eventSink2 = (EventSink) composerStartRestartGroup.consume(StepCompositionLocals.getLocalDismissOptions());
            composerStartRestartGroup.startReplaceableGroup(-1822617798);
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue8 == companion2.getEmpty()) {
                // Reads the map at call time through the remembered state, so the single lambda
                // created on first composition stays current as values change.
                objRememberedValue8 = (Function0) () -> {
                    return ValidateDiscountScreenKt.areAllValuesEmpty(mutableState);
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            Function0 clickAction4 = (Function0) objRememberedValue8;
            composerStartRestartGroup.endReplaceableGroup();
            // This dismissal goes through the default discard dialog, with areAllValuesEmpty as
            // its check, so its outcome depends on whether any field holds text.
            DismissHandlerKt.DismissHandler(clickAction4, DiscardDialog.INSTANCE.getDefault(), composerStartRestartGroup, 54, 0);
            // Tracking uses the settings discounts validation screen with the step's default
            // dimensions. The mask 4 leaves the third argument at its default.
            TrackingData trackingData = new TrackingData(Screens.INSTANCE.getSettingsDiscountsValidation(), discountsViewModel2.getStep().getDefaultDimensions(), null, 4, null);
            Function2 validateCardTitleLambda = ValidateDiscountComposables.INSTANCE.getValidateCardTitleLambda();
            DiscountsViewModel discountsViewModel4 = discountsViewModel2;
            // The sheet body renders, for each validation field, a header and a masked input,
            // followed by a large separator and the bottom messages.
            ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1344836469, true, new Function4() {
                public final void renderContent(ColumnScope sheetScope, PaddingValues it, Composer composer2, int i5) {
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The body is skipped when the change flags report only an unchanged state
                    // (128 within the 129 mask) and the composer allows skipping.
                    if ((i5 & 129) == 128 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1344836469, i5, -1, "at.mobility.ui.discounts.ValidateDiscountScreen.<anonymous> (ValidateDiscountScreen.kt:89)");
                    }
                    Validation validation = discountsViewModel4.getStep().getValidation();
                    // A step without validation or without fields renders no inputs, but the
                    // separator and messages below are still shown.
                    List fields = validation != null ? validation.getFields() : null;
                    composer2.startReplaceableGroup(1486901374);
                    if (fields != null) {
                        MutableState mutableState4 = mutableState;
                        MutableState mutableState5 = mutableState2;
                        Iterator it2 = fields.iterator();
                        while (it2.hasNext()) {
                            final Field field = (Field) it2.next();
                            // Mask 5 leaves the first and third padding values at their defaults,
                            // so only the second (16) and the fourth (8) apply to the header.
                            SectionHeader.SectionHeaderWithSlot(field.getLabel(), app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, 16.0f, 0.0f, 8.0f, 5, null), null, null, composer2, 48, 12);
                            // Mask 2 leaves the second value at its default, so the input gets
                            // only the first value, 16.
                            Modifier modifierPadding = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 16.0f, 0.0f, 2, null);
                            FieldType inputSpec = field.getInputSpec();
                            Modifier modifierFillMaxWidth$default;
                            // Text fields stretch to full width, while date fields keep their own
                            // width aligned to the start. Any other FieldType throws
                            // NoWhenBranchMatchedException, so a new type needs a branch here.
                            if (inputSpec instanceof TextType) {
                                modifierFillMaxWidth$default = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierPadding, 0.0f, 1, null);
                            } else if (inputSpec instanceof DateType) {
                                modifierFillMaxWidth$default = app.compose.bridge.SizeKtBridge.wrapContentWidth$default(modifierPadding, Alignment.Companion.getStart(), false, 2, null);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            // A field never typed into has no map entry and is shown as an empty
                            // string.
                            String str = (String) ValidateDiscountScreenKt.getValuesState(mutableState4).get(field.getFieldId());
                            if (str == null) {
                                str = "";
                            }
                            String str2 = str;
                            // Errors are only shown once validation was requested and no request is running.
                            boolean z = false;
                            if (ValidateDiscountScreenKt.isValidationRequestedState(mutableState5)) {
                                String str3 = (String) ValidateDiscountScreenKt.getValuesState(mutableState4).get(field.getFieldId());
                                // Within that window, a field is in error when it has no entry or
                                // when hasFeature returns false for its text.
                                z = (str3 == null || !field.hasFeature(str3)) && discountsViewModel4.getResultFlow().getStateValue() != DialogState.IN_PROGRESS;
                            }
                            composer2.startReplaceableGroup(-1068285803);
                            // The change handler is rebuilt only when the Field instance changes.
                            // It captures the state object, not the map, so it always extends the
                            // current values.
                            boolean zChanged = composer2.changedInstance(field);
                            Object objRememberedValue9 = composer2.rememberedValue();
                            if (zChanged || objRememberedValue9 == Composer.Companion.getEmpty()) {
                                final MutableState mutableState6 = mutableState4;
                                objRememberedValue9 = (Function1) new Function1() {
                                    @Override
                                    public final Object invoke(Object obj) {
                                        String it3 = (String) obj;
                                        Intrinsics.checkNotNullParameter(it3, "it");
                                        // A new map replaces the old one, which the state notices
                                        // and recomposes. For example, {a=1} plus (b, 2) gives
                                        // {a=1, b=2}, and {a=1} plus (a, 3) gives {a=3}.
                                        ValidateDiscountScreenKt.setValuesState(mutableState6, MapsKt.plus(ValidateDiscountScreenKt.getValuesState(mutableState6), TuplesKt.to(field.getFieldId(), it3)));
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer2.updateRememberedValue(objRememberedValue9);
                            }
                            composer2.endReplaceableGroup();
                            // Field.$stable << 3 passes the field's stability into the second
                            // argument's flag group. The mask 992 sets bits 5 to 9, so the five
                            // trailing arguments are defaulted.
                            MaskedInput.MaskedInputContent(str2, field, (Function1) objRememberedValue9, modifierFillMaxWidth$default, z, false, 0, false, null, null, composer2, Field.$stable << 3, 992);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    composer2.endReplaceableGroup();
                    // Mask 13 defaults the first, third and fourth padding values, so only the
                    // second value, 16, is applied.
                    SeparatorKt.Separator(app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13, null), SeparatorStyle.INSTANCE.getLargeDivider(), composer2, 54, 0);
                    Validation validation2 = discountsViewModel4.getStep().getValidation();
                    Messages messages;
                    List bottomMessages;
                    ImmutableList immutableList;
                    // If any link is missing (no validation, no messages or no bottom list), null
                    // is passed to Messages.
                    if (validation2 != null && (messages = validation2.getMessages()) != null && (bottomMessages = messages.getBottomMessages()) != null) {
                        immutableList = ExtensionsKt.toImmutableList(bottomMessages);
                    } else {
                        immutableList = null;
                    }
                    BannerKt.Messages(immutableList, null, composer2, Message.$stable, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    renderContent((ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            });
            // The footer content receives, in this order, the view model, the sheet-open flag, the
            // validation-requested flag and the value map.
            ComposableLambda composableLambdaComposableLambda2 = ComposableLambdaKt.composableLambda(composerStartRestartGroup, -2107357735, true, new Function2() {
                public final void renderSheet(Composer composer2, int i5) {
                    if ((i5 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2107357735, i5, -1, "at.mobility.ui.discounts.ValidateDiscountScreen.<anonymous> (ValidateDiscountScreen.kt:61)");
                    }
                    BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer2, -949961655, true, new ValidateFooterContent(discountsViewModel4, mutableState3, mutableState2, mutableState)), composer2, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderSheet((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // The modifier's flags move to SheetScaffold's fifth argument group: i4 << 12 shifts
            // the 14 group to 57344 (bits 13 to 15). The constant 3504 marks the second to fourth
            // arguments as static, and 224 defaults the sixth to eighth.
            int i5 = TrackingData.$stable | 3504 | (i4 << 12 & 57344);
            SheetScaffoldKt.SheetScaffold(trackingData, validateCardTitleLambda, composableLambdaComposableLambda, composableLambdaComposableLambda2, modifier2, null, null, false, composerStartRestartGroup, i5, 224);
            // The dialog stays up while the sheet-open flag is true. Its callbacks are
            // startValidation, hideValidationSheet and a no-op, passed in that order.
            if (isSheetOpen(mutableState3)) {
                UIImage artworkBenefitsOverview = ImageExtensionsKt.fromDrawable(DrawableIds.artwork_benefits_overview, 0, null, 3, null);
                Text validationOverlayTitle = TextViewKt.resourceText(StringResourceIds.validation_overlay_title);
                Text validationOverlayText = TextViewKt.resourceText(StringResourceIds.validation_overlay_text);
                Text actionContinueValidation = TextViewKt.resourceText(StringResourceIds.action_continue_validation);
                Text actionAddWithoutValidation = TextViewKt.resourceText(StringResourceIds.action_add_without_validation);
                composerStartRestartGroup.startReplaceableGroup(-1822506390);
                // Rebuilt when the EventSink changes, or when the view model counts as changed,
                // either by its flag 32 or by an instance check when the flags leave it open.
                boolean zChanged2 = composerStartRestartGroup.changedInstance(eventSink2) | ((((i4 & 112) ^ 48) > 32 && composerStartRestartGroup.changedInstance(discountsViewModel4)) || (i4 & 48) == 32);
                Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
                if (zChanged2 || objRememberedValue9 == companion2.getEmpty()) {
                    // Sends the result without clearing the sheet-open flag.
                    objRememberedValue9 = (Function0) () -> {
                        return ValidateDiscountScreenKt.startValidation(eventSink2, discountsViewModel4);
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
                }
                Function0 clickAction6 = (Function0) objRememberedValue9;
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.startReplaceableGroup(-1822508465);
                Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue10 == companion2.getEmpty()) {
                    objRememberedValue10 = (Function0) () -> {
                        return ValidateDiscountScreenKt.hideValidationSheet(mutableState3);
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
                }
                Function0 clickAction7 = (Function0) objRememberedValue10;
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.startReplaceableGroup(-1822509612);
                Object objRememberedValue11 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue11 == companion2.getEmpty()) {
                    objRememberedValue11 = (Function0) () -> {
                        return ValidateDiscountScreenKt.doNothing();
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue11);
                }
                composerStartRestartGroup.endReplaceableGroup();
                // 14155776 marks the seventh and eighth arguments, the two key-less remembered
                // callbacks, as static, and 256 defaults the ninth argument.
                GenericAlertDialogKt.alertDialogContent(artworkBenefitsOverview, validationOverlayTitle, validationOverlayText, actionAddWithoutValidation, actionContinueValidation, clickAction6, clickAction7, (Function0) objRememberedValue11, null, composerStartRestartGroup, 14155776, 256);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When this scope recomposes on its own, it replays the call with the modifier and view
        // model resolved in this pass and with the original flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final DiscountsViewModel discountsViewModel5 = discountsViewModel2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ValidateDiscountScreenKt.restartValidateDiscountScreen(modifier3, discountsViewModel5, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Accessor for the sheet-open flag, whose value is stored boxed as a Boolean.
     */
    public static final boolean isSheetOpen(MutableState sheetOpenState) {
        return ((Boolean) sheetOpenState.getValue()).booleanValue();
    }

    public static final void updateSheetOpen(MutableState sheetOpenState, boolean value) {
        sheetOpenState.setValue(Boolean.valueOf(value));
    }

    public static final Map getValues(MutableState valuesState) {
        return (Map) valuesState.getValue();
    }

    public static final void setValues(MutableState valuesState, Map values) {
        valuesState.setValue(values);
    }

    public static final boolean isValidationRequested(MutableState validationRequestedState) {
        return ((Boolean) validationRequestedState.getValue()).booleanValue();
    }

    public static final void setValidationRequested(MutableState validationRequestedState, boolean value) {
        validationRequestedState.setValue(Boolean.valueOf(value));
    }

    /**
     * These State-suffixed helpers only delegate to the plain accessors above, so both names act
     * on the same state.
     */
    public static final Map getValuesState(MutableState valuesState) {
        return getValues(valuesState);
    }

    public static final void setValuesState(MutableState valuesState, Map values) {
        setValues(valuesState, values);
    }

    public static final boolean isValidationRequestedState(MutableState validationRequestedState) {
        return isValidationRequested(validationRequestedState);
    }

    public static final void setValidationRequestedState(MutableState validationRequestedState, boolean value) {
        setValidationRequested(validationRequestedState, value);
    }

    public static final void updateSheetOpenState(MutableState sheetOpenState, boolean value) {
        updateSheetOpen(sheetOpenState, value);
    }

    // True when no field has any input yet.
    public static final boolean areAllValuesEmpty(MutableState mutableState) {
        // Returns false at the first non-empty text. An empty map, or one holding only empty
        // strings such as {a=, b=}, yields true.
        Map values = getValues(mutableState);
        if (!values.isEmpty()) {
            Iterator it = values.entrySet().iterator();
            while (it.hasNext()) {
                if (((CharSequence) ((Map.Entry) it.next()).getValue()).length() > 0) {
                    return !true;
                }
            }
        }
        return !false;
    }

    public static final Unit startValidation(EventSink eventSink, DiscountsViewModel discountsViewModel) {
        // The result is a DiscountCard built from the step id and null, sent for the current step
        // through FlowHelpers.
        FlowHelpers.sendResult(eventSink, discountsViewModel.getStep(), new DiscountCard(discountsViewModel.getStep().getId(), null));
        return Unit.INSTANCE;
    }

    public static final Unit hideValidationSheet(MutableState mutableState) {
        // Only clears the flag; the typed values and the validation-requested flag stay as they
        // are.
        updateSheetOpen(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Serves as the dialog's third callback, for which nothing needs to happen.
     */
    public static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    public static final Unit restartValidateDiscountScreen(Modifier modifier, DiscountsViewModel discountsViewModel, int i, int i2, Composer composer, int i3) {
        // OR-ing in 1 sets the force bit, which makes the body recompose while the defaults group
        // skips re-evaluating the view model and modifier.
        validateDiscountScreen(modifier, discountsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
