/*
 * Draws the footer buttons of the discounts sheet and holds the click actions behind them. The
 * composable body reads two boolean states that DiscountsListContent writes on each composition of
 * the loaded list: the first holds whether the selection map is empty, the second holds the
 * editor's isBackAllowed result. When the first is true and the second false, it shows an
 * add-discounts button, preceded by a continue button in the ticketing prerequisite flow when the
 * step has no plugins. In every other case it shows a save button that hands the current selection
 * to the editor's result flow.
 */
package app.discounts;

import app.device.EventSink;

import app.flow5.FlowEvent;

import app.loading.AsyncActionHandler;

import app.resources2.StringResourceIds;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.ActionButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class BottomSheetFooterContent implements Function3 {
    public final UserDiscountsEditor viewModel;
    public final EventSink eventSink;
    /**
     * Shared with DiscountsListContent, which stores whether the selection map is empty here; it
     * is read during composition, so a new value recomposes this footer.
     */
    public final MutableState<Boolean> selectionFlag;
    /**
     * Shared with DiscountsListContent, which stores the editor's isBackAllowed result here; it is
     * read the same way as selectionFlag.
     */
    public final MutableState<Boolean> emptyFlag;

    public BottomSheetFooterContent(UserDiscountsEditor viewModel, EventSink eventSink, MutableState<Boolean> selectionFlag, MutableState<Boolean> emptyFlag) {
        this.viewModel = viewModel;
        this.eventSink = eventSink;
        this.selectionFlag = selectionFlag;
        this.emptyFlag = emptyFlag;
    }

    /**
     * Click action of the continue button: it only sends the finish event to the sink and does not
     * pass the selection to the result flow.
     */
    private static final Unit finishFlow(EventSink eventSink) {
        eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Click action of the add-discounts button; what the selection step does is left to the
     * editor's selectDiscount.
     */
    public static final Unit addDiscount(UserDiscountsEditor viewModel) {
        viewModel.selectDiscount();
        return Unit.INSTANCE;
    }

    /**
     * Click action of the save button. If the current selection state value is null or carries no
     * selection map, the click does nothing; otherwise the map, keyed by discount id, is passed to
     * the result flow's execute.
     */
    public static final Unit saveSelection(UserDiscountsEditor viewModel) {
        DiscountsContent value = (DiscountsContent) viewModel.getSelectionState().getValue();
        if (value != null) {
            Map selection = value.getSelection();
            if (selection != null) {
                viewModel.getResultFlow().execute(selection);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope BottomSheetFooter, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(BottomSheetFooter, "$this$BottomSheetFooter");
        // When the change bits in i match 16 under mask 17 and the composer allows skipping, the
        // previous buttons are kept; otherwise the body runs in full.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(225930023, i, -1, "at.mobility.ui.discounts.DiscountsOverviewScreen.<anonymous>.<anonymous> (DiscountsOverviewScreen.kt:150)");
            }
            // Example: an empty selection with back not allowed gives true and !false, so the add
            // branch runs; a non-empty selection, or back allowed, takes the save branch.
            if (DiscountsOverviewScreen.getSelectionFlag(this.selectionFlag) && !DiscountsOverviewScreen.getEmptyFlag(this.emptyFlag)) {
                composer.startReplaceableGroup(-694865612);
                // This inner group opens whether or not the continue button is emitted, so the
                // group structure is the same for both outcomes of the flow-type test.
                composer.startReplaceableGroup(1917248126);
                // The continue button appears only in the ticketing prerequisite flow and only
                // when the step has no plugins.
                if (this.viewModel.getStep().flowType() == DiscountsEditingStep.EditingFlow.TICKETING_FLOW_PREREQUISITE && this.viewModel.getStep().plugins().isEmpty()) {
                    Text continueText = TextViewKt.resourceText(StringResourceIds.action_continue);
                    composer.startReplaceableGroup(1917254831);
                    // The finish lambda is rebuilt only when a different event sink instance
                    // arrives or nothing is cached yet; otherwise the cached lambda is reused, so
                    // the button receives the same instance across recompositions.
                    boolean changed = composer.changedInstance(this.eventSink);
                    final EventSink eventSink = this.eventSink;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> finishFlow(eventSink);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceableGroup();
                    ActionButtonKt.SecondaryButton(continueText, null, false, null, null, clickAction, composer, 0, 30);
                }
                composer.endReplaceableGroup();
                Text addText = TextViewKt.resourceText(StringResourceIds.action_add_discounts);
                composer.startReplaceableGroup(1917261624);
                // Same caching as for the continue button, keyed on the editor instance.
                boolean changed2 = composer.changedInstance(this.viewModel);
                final UserDiscountsEditor userDiscountsEditor2 = this.viewModel;
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = (Function0) () -> addDiscount(userDiscountsEditor2);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 clickAction2 = (Function0) remembered2;
                composer.endReplaceableGroup();
                ActionButtonKt.PrimaryButton(addText, null, null, false, null, clickAction2, composer, 0, 30);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-694319671);
                Text saveText = TextViewKt.resourceText(StringResourceIds.action_save);
                // The dialog state is taken from the same result flow that saveSelection executes
                // and is handed to the save button along with the click action.
                DialogState dialogState = this.viewModel.getResultFlow().rememberDialogState(null, null, composer, AsyncActionHandler.MAX_ATTEMPTS << 6, 3);
                composer.startReplaceableGroup(1917271392);
                boolean changed3 = composer.changedInstance(this.viewModel);
                final UserDiscountsEditor userDiscountsEditor3 = this.viewModel;
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = (Function0) () -> saveSelection(userDiscountsEditor3);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 clickAction3 = (Function0) remembered3;
                composer.endReplaceableGroup();
                ActionButtonKt.PrimaryButton(saveText, null, dialogState, false, null, clickAction3, composer, 0, 26);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
