/*
 * Composes the option-picker bottom sheet for one view model and wires its three async handlers to
 * the surrounding flow. Submit and skip successes emit a finish event on the sink taken from the
 * composition. Failures of submit, skip and show-more become error events. The loader's state
 * drives the sheet: its error is mapped to generic UI data, the body shows the options or that
 * error, and the footer shows error actions or the confirm button. Retry and skip intent actions
 * are registered, plus two dismiss handlers gated by the submit handler's busy flag and by the
 * expanded state.
 */
package app.priremex;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.ActionUtils;
import action.IntentAction;

import app.device.EventSink;

import app.flow5.DiscardDialog;
import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;

import app.loading.AsyncActionHandler;
import app.loading.Resource;

import app.model.PrireMex;
import app.model.PrireMexOption;
import app.model.PrireMexOptions;

import partner.ActionButtonMapper;
import partner.PartnerActionExecutor;

import androidx.compose.material3.SheetState;

import app.steps.StepCompositionLocals;

import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.DismissHandlerKt;
import app.ui.compose.LoadableContentKt;
import app.ui.compose.PartnerActions;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import error.ui.ErrorMapper;
import error.ui.GenericUiData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ticketing.DialogState;

import ui.style.Colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class PrireMexScreenKt {

   /**
    * Ignores the Unit result and emits the flow's finish event. It is wired as the skip handler's
    * success callback.
    */
   public static final Unit emitSelectionEvent(EventSink eventSink, Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Reads the current resource from the collected loader state. Calling it inside the slot
    * lambdas ties recomposition to those lambdas' scopes.
    */
   public static final Resource uiStateOf(State state) {
      return unwrapState(state);
   }

   /**
    * Example: one option with id A and optionId A gives true; two options, or one option with
    * another id, give false. An empty list returns false at the size check before get(0), so it
    * cannot throw.
    */
   public static final boolean isSingleSelectedOption(PrireMexOptions options, String optionId) {
      Intrinsics.checkNotNullParameter(options, "<this>");
      return options.getOptions().size() == 1 && Intrinsics.areEqual(optionId, ((PrireMexOption) options.getOptions().get(0)).getId());
   }

   /**
    * Submit success finishes the flow through the shared finish helper.
    */
   public static Unit handleSubmitSuccess(EventSink eventSink, Unit unit) {
      return emitDismissEvent(eventSink, unit);
   }

   /**
    * Submit failures are turned into flow error events.
    */
   public static Unit handleSubmitError(EventSink eventSink, Throwable error) {
      return forwardLoadError(eventSink, error);
   }

   /**
    * Skip success emits the same finish event as submit success.
    */
   public static Unit handleSkipSuccess(EventSink eventSink, Unit unit) {
      return emitSelectionEvent(eventSink, unit);
   }

   /**
    * Skip failures are turned into flow error events.
    */
   public static Unit handleSkipError(EventSink eventSink, Throwable error) {
      return forwardErrorToEvents(eventSink, error);
   }

   /**
    * Any skip action launches the skip handler; the action itself only needs to be non-null.
    */
   public static Unit handleSkipAction(ExtrasPickerViewModel viewModel, Action action) {
      return launchSkip(viewModel, action);
   }

   /**
    * Show-more failures become error events. The show-more handler has no success callback.
    */
   public static Unit handleShowMoreError(EventSink eventSink, Throwable error) {
      return forwardSubmitError(eventSink, error);
   }

   /**
    * Restart entry point used by the recompose scope. It forwards the original arguments to a
    * fresh composition of the screen.
    */
   public static Unit restartPrireMexScreen(ExtrasPickerViewModel viewModel, Modifier modifier, int $changed, int $default, Composer composer, int changed) {
      return renderPrireMexScreen(viewModel, modifier, $changed, $default, composer, changed);
   }

   /**
    * Requires a non-null view model. The modifier becomes optional through bit 2 of $default and
    * is replaced by Modifier.Companion when defaulted. Must run inside a composition that provides
    * the action executor local.
    */
   public static final void PrireMexScreen(ExtrasPickerViewModel viewModel, Modifier modifier, Composer composer, int $changed, int $default) {
      int $changed$iv = $changed;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Composer composerStartRestartGroup = composer.startRestartGroup(-1719255552);
      // Builds the view model's changed bits. A defaulted parameter counts as static (6).
      // Otherwise, unless the caller already supplied bits, the composer reports 4 for a new
      // instance and 2 for the same one.
      if (($default & 1) != 0) {
         $changed$iv = $changed | 6;
      } else if (($changed & 6) == 0) {
         $changed$iv = (composerStartRestartGroup.changedInstance(viewModel) ? 4 : 2) | $changed;
      }
      int modifierDefault = $default & 2;
      Modifier modifier2;
      // A defaulted modifier is marked static (0x30). Otherwise equality decides between 32 for
      // changed and 16 for unchanged.
      if (modifierDefault != 0) {
         $changed$iv |= 0x30;
         modifier2 = modifier;
      } else if (($changed & 0x30) == 0) {
         modifier2 = modifier;
         $changed$iv |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
      } else {
         modifier2 = modifier;
      }
      // Skips the entire screen when neither parameter changed and the composer can skip. The
      // restart scope below is still updated in that case.
      if (($changed$iv & 0x13) == 18 && composerStartRestartGroup.getSkipping()) {
         composerStartRestartGroup.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier2 = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1719255552, $changed$iv, -1,
                  "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen (PrireMexScreen.kt:55)");
         }
         // The event sink comes from the composition. Each callback built below captures it and is
         // rebuilt when the sink instance changes.
         EventSink eventSink = (EventSink) composerStartRestartGroup.consume(StepCompositionLocals.getLocalDismissOptions());
         Object executor = composerStartRestartGroup.consume(StepCompositionLocals.getLocalActionExecutor());
         // The action executor is mandatory: composing without a provided value throws
         // IllegalArgumentException before anything is drawn.
         if (executor == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         PartnerActionExecutor partnerActionExecutor = (PartnerActionExecutor) executor;
         // The selection model is read once per composition and captured by the error mapping and
         // the body. The header reads its title afresh through the view model.
         PrireMex prireMex = viewModel.getScreenState().getPrireMex();
         // Collecting the loader as state makes this composable recompose whenever the loader
         // emits a new resource.
         State state = viewModel.getLoader().collectAsState(composerStartRestartGroup, 0);
         // The current load error and the selection's error message are mapped to generic UI data.
         // That data is shown in the body on error, and its actions feed the footer's error
         // buttons.
         GenericUiData genericUiData = ErrorMapper.toGenericUiData$default(unwrapState(state).getError(), null, prireMex.getErrorMessage(), null, null, 13, null);
         List listD = genericUiData.getActions();
         // Null actions become an empty list so the footer always receives a list.
         List list = listD == null ? CollectionsKt.emptyList() : listD;
         AsyncActionHandler submitHandler = viewModel.getSubmitHandler();
         composerStartRestartGroup.startReplaceableGroup(-2131746493);
         boolean zChanged = composerStartRestartGroup.changedInstance(eventSink);
         Object objRememberedValue = composerStartRestartGroup.rememberedValue();
         // Callbacks are cached per sink instance so the handlers receive the same function
         // objects across recompositions.
         if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function1) given0 -> handleSubmitSuccess(eventSink, (Unit) given0);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
         }
         Function1 onSubmitSuccess = (Function1) objRememberedValue;
         composerStartRestartGroup.endReplaceableGroup();
         composerStartRestartGroup.startReplaceableGroup(-2131743558);
         boolean zChanged2 = composerStartRestartGroup.changedInstance(eventSink);
         Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
         if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function1) given0 -> handleSubmitError(eventSink, (Throwable) given0);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
         }
         Function1 onSubmitError = (Function1) objRememberedValue2;
         composerStartRestartGroup.endReplaceableGroup();
         int handlerStable = AsyncActionHandler.$stable;
         // The dialog state returned for the submit handler is passed to the footer's confirm
         // button.
         DialogState submitState = submitHandler.rememberState(onSubmitSuccess, onSubmitError, composerStartRestartGroup, handlerStable << 6, 0);
         AsyncActionHandler showMoreHandler = viewModel.getShowMoreHandler();
         composerStartRestartGroup.startReplaceableGroup(-2131738470);
         boolean zChanged3 = composerStartRestartGroup.changedInstance(eventSink);
         Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
         if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = (Function1) given0 -> handleShowMoreError(eventSink, (Throwable) given0);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
         }
         Function1 onShowMoreError = (Function1) objRememberedValue3;
         composerStartRestartGroup.endReplaceableGroup();
         // Show-more registers only an error callback. Its returned state flags the show-more link
         // as in progress.
         DialogState showMoreState = showMoreHandler.rememberState(null, onShowMoreError, composerStartRestartGroup, handlerStable << 6, 1);
         AsyncActionHandler skipHandler = viewModel.getSkipHandler();
         composerStartRestartGroup.startReplaceableGroup(-2131733565);
         boolean zChanged4 = composerStartRestartGroup.changedInstance(eventSink);
         Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
         if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = (Function1) given0 -> handleSkipSuccess(eventSink, (Unit) given0);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
         }
         Function1 onSkipSuccess = (Function1) objRememberedValue4;
         composerStartRestartGroup.endReplaceableGroup();
         composerStartRestartGroup.startReplaceableGroup(-2131730630);
         boolean zChanged5 = composerStartRestartGroup.changedInstance(eventSink);
         Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
         if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
            objRememberedValue5 = (Function1) given0 -> handleSkipError(eventSink, (Throwable) given0);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
         }
         Function1 onSkipError = (Function1) objRememberedValue5;
         composerStartRestartGroup.endReplaceableGroup();
         // The skip state feeds the skip button built by the mapper below.
         DialogState skipState = skipHandler.rememberState(onSkipSuccess, onSkipError, composerStartRestartGroup, handlerStable << 6, 0);
         composerStartRestartGroup.startReplaceableGroup(-2131727429);
         Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // Remembered once with no key. The derived state re-evaluates the view model's isExpanded
         // only when snapshot state read there changes, and the same instance is reused by the
         // discard predicate.
         if (objRememberedValue6 == companion.getEmpty()) {
            objRememberedValue6 = SnapshotStateKt.derivedStateOf(() -> canRetry(viewModel));
            composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
         }
         State expandedState = (State) objRememberedValue6;
         composerStartRestartGroup.endReplaceableGroup();
         ActionName actionName = ActionName.RETRY;
         composerStartRestartGroup.startReplaceableGroup(-2131723771);
         boolean zChanged6 = composerStartRestartGroup.changedInstance(viewModel);
         Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
         if (zChanged6 || objRememberedValue7 == companion.getEmpty()) {
            objRememberedValue7 = (Function0) () -> retry(viewModel);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
         }
         Function0 onRetry = (Function0) objRememberedValue7;
         composerStartRestartGroup.endReplaceableGroup();
         // Handles the RETRY intent by resetting the loader. The lambda is rebuilt when the view
         // model instance changes.
         PartnerActions.handleIntentAction(actionName, null, onRetry, composerStartRestartGroup, 6, 2);
         ActionName actionName2 = ActionName.SKIP;
         composerStartRestartGroup.startReplaceableGroup(-2131720701);
         // The non-short-circuit | runs both checks each time. The mapper is rebuilt when the skip
         // state or the view model changes, so the skip button always gets the current dialog
         // state.
         boolean zChanged7 = composerStartRestartGroup.changed(skipState) | composerStartRestartGroup.changedInstance(viewModel);
         Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
         if (zChanged7 || objRememberedValue8 == companion.getEmpty()) {
            objRememberedValue8 = (ActionButtonMapper) intentAction -> createSheetContent(skipState, viewModel, intentAction);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
         }
         ActionButtonMapper skipMapper = (ActionButtonMapper) objRememberedValue8;
         composerStartRestartGroup.endReplaceableGroup();
         // Provides the SKIP intent with a mapper that turns the intent into a button
         // configuration.
         PartnerActions.provideIntentAction(actionName2, null, skipMapper, composerStartRestartGroup, 6, 2);
         composerStartRestartGroup.startReplaceableGroup(-2131715003);
         boolean zChanged8 = composerStartRestartGroup.changedInstance(viewModel);
         Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
         if (zChanged8 || objRememberedValue9 == companion.getEmpty()) {
            objRememberedValue9 = (Function0) () -> isSubmitEnabled(viewModel);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
         }
         Function0 canDismiss = (Function0) objRememberedValue9;
         composerStartRestartGroup.endReplaceableGroup();
         // First dismiss handler: its predicate is true only while the submit handler is not busy.
         DismissHandlerKt.DismissHandler(canDismiss, null, composerStartRestartGroup, 48, 0);
         composerStartRestartGroup.startReplaceableGroup(-2131711343);
         Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
         if (objRememberedValue10 == companion.getEmpty()) {
            // The predicate reads the remembered derived state, so it needs no key and is created
            // only once.
            objRememberedValue10 = (Function0) () -> isNotExpanded(expandedState);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
         }
         Function0 canDiscard = (Function0) objRememberedValue10;
         composerStartRestartGroup.endReplaceableGroup();
         // Second dismiss handler, given the default discard dialog, with a predicate that is true
         // while the expanded state is false.
         DismissHandlerKt.DismissHandler(canDiscard, DiscardDialog.Companion.getDefault(), composerStartRestartGroup, DiscardDialog.$stable << 3 | 6, 0);
         long sheetColor = Colors.INSTANCE.getSurfaceDimAlt();
         Function2 footerContent;
         // The scaffold receives the sheet state plus three slot lambdas for header, body and
         // footer. Each lambda is keyed by its own fixed number and captures the locals computed
         // above.
         SheetScaffoldKt.SheetScaffold(viewModel.getScreenState().getSheetState(), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -829918793, true, new Function2() {
            public final void content(Composer composer2, int i2) {
               // The header skips when its flags report no change and the composer can skip.
               if ((i2 & 3) == 2 && composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-829918793, i2, -1,
                           "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous> (PrireMexScreen.kt:110)");
                  }
                  // The title is read through the view model on each header composition rather
                  // than from the captured selection.
                  BottomSheetHeaderKt.BottomSheetTitleHeader(viewModel.getScreenState().getPrireMex().getPageTitle(), null, null, false, false, composer2, 384, 26);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               content((Composer) obj, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1206016533, true, new Function4() {
            public final void content(ColumnScope $this$SheetScaffold, PaddingValues it, Composer composer2, int i2) {
               Intrinsics.checkNotNullParameter($this$SheetScaffold, "$this$SheetScaffold");
               Intrinsics.checkNotNullParameter(it, "it");
               if ((i2 & 0x81) == 128 && composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1206016533, i2, -1,
                           "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous> (PrireMexScreen.kt:116)");
                  }
                  // The body hands the collected resource to the loadable content.
                  // OptionsListContent draws loaded options, ResultContent draws the mapped error
                  // data, and the shared singleton fills the remaining slot.
                  LoadableContentKt.LoadableContent(PrireMexScreenKt.uiStateOf(state), ComposableLambdaKt.composableLambda(composer2, 234793139, true, new OptionsListContent(prireMex, viewModel, showMoreState)), ComposableSingletons.INSTANCE.getContent(), null,
                        false, ComposableLambdaKt.composableLambda(composer2, -430706477, true, new ResultContent(genericUiData)), composer2, Resource.$stable | 0x301b0, 24);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
               content((ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Number) obj4).intValue());
               return Unit.INSTANCE;
            }
         }), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -810377671, true, footerContent = new Function2() {
            public final void content(Composer composer2, int i2) {
               if ((i2 & 3) == 2 && composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-810377671, i2, -1,
                           "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous> (PrireMexScreen.kt:174)");
                  }
                  // The footer wraps FooterContent, which chooses between error actions and the
                  // confirm button from the same collected state.
                  BottomSheetFooterKt.BottomSheetFooter(null, null, false, null,
                        ComposableLambdaKt.composableLambda(composer2, -386528087, true, new FooterContent(list, partnerActionExecutor, viewModel, submitState, state)), composer2, 24576, 15);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               content((Composer) obj, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }), modifier2, null, app.compose.bridge.ColorBridge.box(sheetColor), false, composerStartRestartGroup, SheetState.$stable | 0xdb0 | $changed$iv << 9 & 0xe000, 160);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Registering the restart lambda lets the composer later rerun only this function with the
      // same viewModel, modifier and flags. A null scope means no restart is registered.
      ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
      if (endRestartGroup != null) {
         Modifier modifier4 = modifier2;
         endRestartGroup.updateScope((given0, given1) -> restartPrireMexScreen(viewModel, modifier4, $changed, $default, (Composer) given0, (Integer) given1));
      }
   }

   /**
    * Unchecked cast of the collected value: the loader must emit Resource values, or this throws
    * ClassCastException.
    */
   public static final Resource unwrapState(State state) {
      return (Resource) state.getValue();
   }

   /**
    * Turns a failure into the flow's error event. It is wired as the skip error callback.
    */
   public static final Unit forwardErrorToEvents(EventSink eventSink, Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      eventSink.handleEvent(FlowHelpers.toErrorEvent(it));
      return Unit.INSTANCE;
   }

   /**
    * Feeds the derived expanded state by reading the view model's isExpanded.
    */
   public static final boolean canRetry(ExtrasPickerViewModel viewModel) {
      return viewModel.isExpanded();
   }

   /**
    * Unboxes the state's Boolean, so a null value would throw NullPointerException.
    */
   public static final boolean isExpanded(State state) {
      return (Boolean) state.getValue();
   }

   /**
    * Resets the loader whose state the screen collects. It is used by the RETRY intent handler.
    */
   public static final Unit retry(ExtrasPickerViewModel viewModel) {
      viewModel.getLoader().reset();
      return Unit.INSTANCE;
   }

   /**
    * Builds the skip button from the intent with the given dialog state and leaves the remaining
    * arguments to the helper's defaults. The click ignores the action it receives and launches
    * skip.
    */
   public static final ActionButtonConfiguration createSheetContent(DialogState dialogState, ExtrasPickerViewModel viewModel, IntentAction it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ActionUtils.createButton$default(it, null, dialogState, null, null, null, given0 -> handleSkipAction(viewModel, (Action) given0), 29, null);
   }

   /**
    * Launches the skip handler with Unit; the action only has to pass the null check.
    */
   public static final Unit launchSkip(ExtrasPickerViewModel viewModel, Action it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AsyncActionHandler skipHandler = viewModel.getSkipHandler();
      Unit unit = Unit.INSTANCE;
      skipHandler.launchCondition(unit);
      return unit;
   }

   /**
    * Emits the finish event for a successful submit, the same event that skip success sends.
    */
   public static final Unit emitDismissEvent(EventSink eventSink, Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss predicate: false while a submit is running.
    */
   public static final boolean isSubmitEnabled(ExtrasPickerViewModel viewModel) {
      return !viewModel.getSubmitHandler().isBusy();
   }

   /**
    * Discard predicate: true when the expanded state is false.
    */
   public static final boolean isNotExpanded(State state) {
      return !isExpanded(state);
   }

   /**
    * Passes the caller's flags, with the lowest bit set, through updateChangedFlags before
    * re-entering the screen. The composer's own changed argument is unused.
    */
   public static final Unit renderPrireMexScreen(ExtrasPickerViewModel viewModel, Modifier modifier, int $changed, int $default, Composer composer, int i) {
      PrireMexScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Submit failures become flow error events here.
    */
   public static final Unit forwardLoadError(EventSink eventSink, Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      eventSink.handleEvent(FlowHelpers.toErrorEvent(it));
      return Unit.INSTANCE;
   }

   /**
    * Show-more failures become flow error events here.
    */
   public static final Unit forwardSubmitError(EventSink eventSink, Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      eventSink.handleEvent(FlowHelpers.toErrorEvent(it));
      return Unit.INSTANCE;
   }
}
