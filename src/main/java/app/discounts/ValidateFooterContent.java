/*
 * Builds the footer of the validation sheet and carries out the validate-now submission. While the
 * step's validation is incomplete, a secondary button sets the screen's sheet-open flag so that
 * its alert dialog appears. The primary button is always shown, with its state taken from the view
 * model's result flow. Submitting marks validation as requested and stops if any required field
 * has no entry. Otherwise it launches the result flow with the step id and a JSON object holding
 * every field's value.
 */
package app.discounts;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.ui.compose.ActionButtonKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import discounts.model.Field;
import discounts.model.Validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObjectBuilder;

import app.loading.AsyncActionHandler;

import app.resources2.StringResourceIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;

import app.ticketing.StringSerializer;

import app.ticketing.DialogState;
import app.ticketing.JsonUtil;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

/**
 * Compose content lambda for BottomSheetFooter. The captured MutableState objects are the screen's
 * own references, so writes here drive the screen's recomposition.
 */
public final class ValidateFooterContent implements Function3 {
    public final DiscountsViewModel $viewModel;
    public final MutableState $overlayVisibleState;
    public final MutableState $sheetOpenState;
    public final MutableState $valuesState;

    public ValidateFooterContent(DiscountsViewModel discountsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$viewModel = discountsViewModel;
        this.$overlayVisibleState = mutableState;
        this.$sheetOpenState = mutableState2;
        this.$valuesState = mutableState3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderFooter((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFooter(ColumnScope BottomSheetFooter, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(BottomSheetFooter, "$this$BottomSheetFooter");
        // The footer is skipped when the change flags report only an unchanged state (16 within
        // the 17 mask) and the composer allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-949961655, i, -1, "at.mobility.ui.discounts.ValidateDiscountScreen.<anonymous>.<anonymous> (ValidateDiscountScreen.kt:62)");
        }
        composer.startReplaceableGroup(-1068349719);
        // The later button exists only while the step's validation is incomplete.
        if (!this.$viewModel.getStep().isValidationComplete()) {
            Text actionValidateLater = TextViewKt.resourceText(StringResourceIds.action_validate_later);
            composer.startReplaceableGroup(-1068343808);
            final MutableState overlayVisibleState = this.$overlayVisibleState;
            Object objRememberedValue = composer.rememberedValue();
            // Remembered once without a key. It captures the state object, so it stays valid as
            // the flag changes.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> showOverlay(overlayVisibleState);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 laterClickAction = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            ActionButtonKt.SecondaryButton(actionValidateLater, null, false, null, null, laterClickAction, composer, 196608, 30);
        }
        composer.endReplaceableGroup();
        Text actionValidateCardNow = TextViewKt.resourceText(StringResourceIds.action_validate_card_now);
        app.flow5.ScreenAction resultFlow = this.$viewModel.getResultFlow();
        // The primary button follows this DialogState, which comes from the same flow that
        // suppresses field errors while it is IN_PROGRESS.
        DialogState dialogStateRememberState = resultFlow.rememberState(null, null, composer, AsyncActionHandler.$stable << 6, 3);
        composer.startReplaceableGroup(-1068332930);
        boolean zChangedInstance = composer.changedInstance(this.$viewModel);
        final DiscountsViewModel discountsViewModel = this.$viewModel;
        final MutableState mutableState = this.$sheetOpenState;
        final MutableState mutableState2 = this.$valuesState;
        Object objRememberedValue2 = composer.rememberedValue();
        // Rebuilt only when the view model instance changes. The two captured states are not keys,
        // since the screen remembers them once.
        if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0) () -> submitValidation(discountsViewModel, mutableState, mutableState2);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 clickAction = (Function0) objRememberedValue2;
        composer.endReplaceableGroup();
        ActionButtonKt.PrimaryButton(actionValidateCardNow, null, dialogStateRememberState, false, null, clickAction, composer, 0, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    private static final Unit showOverlay(MutableState mutableState) {
        ValidateDiscountScreenKt.updateSheetOpenState(mutableState, true);
        return Unit.INSTANCE;
    }

    public static final Unit submitValidation(DiscountsViewModel discountsViewModel, MutableState mutableState, MutableState mutableState2) {
        // The flag is set first, so required fields with no entry show errors even when submission
        // stops below.
        ValidateDiscountScreenKt.setValidationRequestedState(mutableState, true);
        Validation validation = discountsViewModel.getStep().getValidation();
        if (validation != null) {
            List fields = validation.getFields();
            if (fields != null) {
                List list = fields;
                // Stops while a required field has no value yet.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Field field = (Field) it.next();
                        // Only a missing entry blocks submission. A required field that was typed
                        // into and then cleared holds an empty string and passes, while one never
                        // touched has no entry and stops the submit.
                        if (ValidateDiscountScreenKt.getValuesState(mutableState2).get(field.getFieldId()) == null && field.isRequired()) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                app.flow5.ScreenAction resultFlow = discountsViewModel.getResultFlow();
                String id = discountsViewModel.getStep().getId();
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                // Every field is written, including optional ones, using a nullable string
                // serializer. For example, field a holding 12 and an untouched field b give {a:
                // "12", b: null}.
                for (Field field2 : (List<Field>) discountsViewModel.getStep().getValidation().getFields()) {
                    String fieldId = field2.getFieldId();
                    JsonUtil jsonUtil = discountsViewModel.getJsonUtil();
                    Object str2 = ValidateDiscountScreenKt.getValuesState(mutableState2).get(field2.getFieldId());
                    Json format = jsonUtil.getJson();
                    format.getSerializersModule();
                    jsonObjectBuilder.put(fieldId, format.encodeToJsonElement(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), str2));
                }
                Unit unit = Unit.INSTANCE;
                // The step id and the finished JSON object are passed to launchCondition as one
                // pair.
                resultFlow.launchCondition(TuplesKt.to(id, jsonObjectBuilder.build()));
            }
        }
        // With no validation or no field list, nothing is launched, although the requested flag is
        // already set.
        return Unit.INSTANCE;
    }
}
