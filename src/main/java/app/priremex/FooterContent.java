/*
 * Draws the footer of the selection sheet from the current load resource. While the resource holds
 * an error, the mapped error actions are shown through the partner action executor. Once it is
 * loaded, a single confirm button submits the selected option. Otherwise the footer stays empty.
 * The screen supplies every input at construction, and content reads them again on each
 * composition.
 */
package app.priremex;

import kotlin.Unit;

import action.Action;

import app.loading.LoadState;

import partner.PartnerActionExecutor;

import app.ui.compose.ActionButtonKt;
import app.ui.compose.PartnerActions;
import app.ui.compose.ErrorActionsKt;
import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ticketing.DialogState;
import app.ticketing.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class FooterContent implements Function3 {
   public final List actions;
   public final PartnerActionExecutor actionExecutor;
   public final ExtrasPickerViewModel viewModel;
   public final DialogState submitState;
   /**
    * Holds the load resource as Compose state, so reading it during content makes the footer
    * recompose when the load result changes.
    */
   public final State uiState;

   public FooterContent(List actions, PartnerActionExecutor actionExecutor, ExtrasPickerViewModel viewModel, DialogState submitState, State uiState) {
      this.actions = actions;
      this.actionExecutor = actionExecutor;
      this.viewModel = viewModel;
      this.submitState = submitState;
      this.uiState = uiState;
   }

   /**
    * Submits only when an option is selected. A null selected id makes the click do nothing;
    * otherwise the id goes to the submit handler's launch. Returns Unit so it can serve as the
    * body of a Function0.
    */
   public static final Unit submitSelectedOption(ExtrasPickerViewModel viewModel) {
      String strJ1 = viewModel.getSelectedOptionId();
      if (strJ1 != null) {
         viewModel.getSubmitHandler().launchCondition(strJ1);
      }
      return Unit.INSTANCE;
   }

   public final void content(ColumnScope $this$BottomSheetFooter, Composer composer, int i) {
      Intrinsics.checkNotNullParameter($this$BottomSheetFooter, "$this$BottomSheetFooter");
      // Skips the whole body, keeping the previous output, when the changed flags report no
      // relevant change and the composer allows skipping.
      if ((i & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-386528087, i, -1,
                  "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous>.<anonymous> (PrireMexScreen.kt:175)");
         }
         // Error takes precedence over load state. A resource that carries an error shows the
         // error actions whatever its load state is.
         if (PrireMexScreenKt.uiStateOf(uiState).getError() != null) {
            // Each branch opens its own replaceable group so the composer can tell which branch
            // produced the previous output when the state switches between them.
            composer.startReplaceableGroup(2086789616);
            ErrorActionsKt.ErrorActions(ExtensionsKt.toImmutableList((Iterable) actions), actionExecutor, null, false, 0.0F, composer, Action.$stable, 28);
            composer.endReplaceableGroup();
         } else if (PrireMexScreenKt.uiStateOf(uiState).getLoadState() == LoadState.LOADED) {
            composer.startReplaceableGroup(2087073793);
            Text textH = viewModel.getScreenState().getConfirmText();
            DialogState state = submitState;
            composer.startReplaceableGroup(67330934);
            boolean zChanged = composer.changedInstance(viewModel);
            ExtrasPickerViewModel a_2Var = viewModel;
            Object objRememberedValue = composer.rememberedValue();
            // The click lambda is cached in the composition and rebuilt only when a different view
            // model instance arrives, so the button receives the same function object across
            // recompositions.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
               objRememberedValue = (Function0) () -> submitSelectedOption(a_2Var);
               composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onSubmit = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            // The submit handler's dialog state is passed to the button alongside the cached click
            // that launches the submit.
            ActionButtonKt.ActionButton(textH, null, state, false, null, onSubmit, composer, 0, 26);
            composer.endReplaceableGroup();
         } else {
            // Any other load state draws nothing, but it still opens and closes a group of its own
            // to keep the group structure aligned across the three branches.
            composer.startReplaceableGroup(2087542761);
            composer.endReplaceableGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object obj, Object obj2, Object obj3) {
      content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
      return Unit.INSTANCE;
   }
}
