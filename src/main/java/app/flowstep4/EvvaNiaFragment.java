/*
 * Screen view model that offers fixed rental extension lengths and posts the chosen end time to a
 * rental API. It then shows the UI that the server sends back. The option list is filtered once at
 * construction to lengths that end before maximumTime. selectedOptionIndex and genericUI are state
 * delegates read by buildModels and provideActions. A click on an option stores its index, and the
 * primary action passes a target time to timeUpdater. timeUpdater calls requestExtension, and a
 * success stores the response in genericUI, which swaps the option list for the server UI and
 * turns the button into OK. Failures become message dialogs.
 */
package app.flowstep4;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.api2.RentalApi;
import app.chips.SelectableRadioItemModel;
import app.device.EventFlowSource;
import app.device.util.MainThreadRxKt;
import app.device.util.NetworkExceptionsKt;
import app.device.util.TimeFormats;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.flow5.ViewEvent;
import app.loading.ActionViewModel;
import app.loading.AsyncActionHandler;
import partner.PartnerActionExecutor;
import app.resources.DimenRes;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewClickListener;
import app.tracking.TrackingData;
import app.ui.models.EpoxyModelBuilder;
import app.ui.models.ModelsBuilder;
import app.ui.models.LegacySpaceModel;
import app.ui.models.StateExtensionsKt;

import error.ui.GenericUiData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import android.view.View;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class EvvaNiaFragment extends BaseScreenViewModel implements ModelsBuilder {
   /**
    * Property metadata for the delegates: index 0 is selectedOptionIndex, 1 is genericUI and 2 is
    * actions, matching the indexes the getters and setters pass.
    */
   public static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(EvvaNiaFragment.class, "selectedOptionIndex", "getSelectedOptionIndex()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EvvaNiaFragment.class, "genericUI", "getGenericUI()Lat/mobility/core/network/data/GenericUIData;", 0)), Reflection.property1(new PropertyReference1Impl(EvvaNiaFragment.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
   public final OffsetDateTime currentTime;
   public final List durationOptions;
   public final String evvaNiaUrl;
   public final ReadOnlyProperty actions;
   public TrackingData trackingContext;
   public final ReadWriteProperty selectedOptionIndex;
   public final AsyncActionHandler timeUpdater;
   public final ReadWriteProperty genericUI;
   public final PartnerActionExecutor partnerActionExecutor;
   public final RentalApi rentalService;
   public final OffsetDateTime maximumTime;

   public interface EvvaNiaFactory {
      EvvaNiaFragment create(OffsetDateTime currentTime, OffsetDateTime maximumTime, String evvaNiaUrl, PartnerActionExecutor partnerActionExecutor);
   }

   public EvvaNiaFragment(final OffsetDateTime currentTime, final OffsetDateTime maximumTime, final String evvaNiaUrl, final PartnerActionExecutor partnerActionExecutor, final RentalApi rentalService) {
      super(null);
      this.currentTime = currentTime;
      this.maximumTime = maximumTime;
      this.evvaNiaUrl = evvaNiaUrl;
      this.partnerActionExecutor = partnerActionExecutor;
      this.rentalService = rentalService;
      // Candidate lengths in hours, from 15 minutes to a day, in ascending order, so the first
      // kept option is the shortest.
      Iterable durations = CollectionsKt.listOf(new Float[]{0.25F, 0.5F, 1.0F, 2.0F, 3.0F, 4.0F, 5.0F, 6.0F, 12.0F, 24.0F});
      ArrayList options = new ArrayList();

      // only durations (in hours) that end before the maximum time are offered
      for (Object duration : durations) {
         // Hours are turned into whole minutes; for example, with currentTime 10:00 and
         // maximumTime 12:30, 0.25 gives 15 minutes (10:15) and 2.0 gives 120 (12:00), so both are
         // kept, while 3.0 gives 13:00 and is dropped. An end exactly equal to the maximum is also
         // dropped.
         if (this.currentTime.plusMinutes((long) (((Number) duration).floatValue() * 60)).isBefore(this.maximumTime)) {
            options.add(duration);
         }
      }

      // The list is empty when even 15 minutes would reach the maximum time.
      this.durationOptions = options;
      // Starts on the first option, so an index is always set unless later cleared. An index outside
      // durationOptions makes getSelectedDuration return null.
      this.selectedOptionIndex = StateExtensionsKt.stateDelegate(this, 0);
      // Stays null until an extension succeeds. Null versus non-null decides what buildModels
      // renders and which primary action provideActions sets.
      this.genericUI = StateExtensionsKt.stateDelegate(this, null);
      // Error text starts as the extend-rental string; buildModels replaces it with empty plain
      // text once a server UI has arrived.
      this.updateUiErrorText(TextViewKt.resourceText(StringResourceIds.action_extend_rental));
      this.updateRetryAction(new ViewClickListener() {
         @Override
         public void onClick(View view) {
            ViewClickListener.DefaultImpls.onClick(this, view);
         }

         @Override
         public final void onViewClicked() {
            // Retry sends CancelStep, the same event the OK button sends after success.
            EvvaNiaFragment.this.sendEvent(FlowEvent.CancelStep.INSTANCE);
         }
      });
      // The actions delegate is filled by provideActions, which picks the primary button from the
      // current state.
      this.actions = createActionsDelegate$default(this, null, null, provider -> provideActions(this, (DialogActions) provider), 3, null);
      // execute(time) runs requestExtension with that time. The returned GenericUiData goes to
      // onExtendSuccess, and any Throwable goes to onExtendError.
      this.timeUpdater = ActionViewModel.createActionHandler$default(this, false, time -> requestExtension(this, (OffsetDateTime) time), 1, null)
              .onFinished(data -> onExtendSuccess(this, (GenericUiData) data))
              .onError(error -> onExtendError(this, (Throwable) error));
   }

   /**
    * Returns null when no index is selected or the index is outside durationOptions. Otherwise it
    * returns the duration in hours at that position.
    */
   public final Float getSelectedDuration() {
      Float duration;
      Integer index = this.getSelectedOptionIndex();
      if (index != null && index.intValue() >= 0 && index.intValue() < this.durationOptions.size()) {
         int position = index.intValue();
         duration = ((Number) this.durationOptions.get(position)).floatValue();
      } else {
         duration = null;
      }

      return duration;
   }

   public final Integer getSelectedOptionIndex() {
      return (Integer) this.selectedOptionIndex.getValue(this, properties[0]);
   }

   public final GenericUiData getGenericUI() {
      return (GenericUiData) this.genericUI.getValue(this, properties[1]);
   }

   /**
    * The count and the minutes flag come from TimeFormats.toDurationPair; the flag only picks
    * between the minutes and hours plural resources.
    */
   public final Text createDurationText(final int count, final boolean isMinutes) {
      Text text;
      if (isMinutes) {
         text = new Text.Plural(ResourceIds.extend_booking_minutes, count);
      } else {
         text = new Text.Plural(ResourceIds.extend_booking_hours, count);
      }

      return text;
   }

   public final void setSelectedOptionIndex(final Integer index) {
      this.selectedOptionIndex.setValue(this, properties[0], index);
   }

   /**
    * The body is a JSON object with one "timestamp" field holding the OffsetDateTime's toString
    * form, which includes the offset. It is posted to evvaNiaUrl.
    */
   public static final Observable requestExtension(EvvaNiaFragment viewModel, final OffsetDateTime time) {
      JsonObjectBuilder builder = new JsonObjectBuilder();
      JsonElementBuildersKt.put(builder, "timestamp", time.toString());
      JsonObject body = builder.build();
      return viewModel.rentalService.postOrder(viewModel.evvaNiaUrl, body);
   }

   public static final Unit onExtendSuccess(EvvaNiaFragment viewModel, GenericUiData it) {
      // Storing the response is the step that switches the screen from the option list to the
      // server UI.
      viewModel.setGenericUI(it);
      return Unit.INSTANCE;
   }

   public final void setGenericUI(final GenericUiData data) {
      this.genericUI.setValue(this, properties[1], data);
   }

   public static final Unit onExtendError(EvvaNiaFragment viewModel, Throwable it) {
      ViewEvent.ShowMessageDialog event;
      // Network failures get a header, an OK button and a server error message. Any other failure
      // gets only the extend-failed title and OK.
      if (NetworkExceptionsKt.isNetworkError(it)) {
         event = new ViewEvent.ShowMessageDialog(new Text.ResourceTitle(StringResourceIds.ticketing_flow_error_header, null, 2, null), new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null), new Text.ResourceTitle(StringResourceIds.server_error3, null, 2, null), null, null, null, 56, null);
      } else {
         event = new ViewEvent.ShowMessageDialog(new Text.ResourceTitle(StringResourceIds.error_extend_booking_failed, null, 2, null), new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null), null, null, null, null, 60, null);
      }

      viewModel.sendEvent(event);
      return Unit.INSTANCE;
   }

   // primary button: close once extended, else extend by the selected or the shortest duration
   public static final Unit provideActions(EvvaNiaFragment viewModel, DialogActions provider) {
      Float duration = viewModel.getSelectedDuration();
      // A server UI takes precedence over any selection, so after success the button only closes
      // the step.
      if (viewModel.getGenericUI() != null) {
         int title = StringResourceIds.action_ok;
         DialogActionsKt.setPrimaryActionWithDefaults$default(provider, new Text.ResourceTitle(title, null, 2, null), false, false, 0, null, null, false, () -> dismiss(viewModel), 126, null);
      } else if (duration != null) {
         // The pair is (count, isMinutes) and is used to format the button label for the selected
         // length.
         Pair pair = TimeFormats.instance.toDurationPair(duration);
         Object[] args = new Object[1];
         int title = StringResourceIds.action_extend_booking;
         args[0] = viewModel.createDurationText(((Number) pair.component1()).intValue(), (Boolean) pair.component2());
         // The lambda captures the duration read when the actions were built, not when the button
         // is pressed.
         DialogActionsKt.setPrimaryActionWithDefaults$default(provider, new Text.Formatted(title, args), false, false, 0, null, null, false, () -> extendToSelected(viewModel, duration), 126, null);
      } else {
         int title = StringResourceIds.action_continue;
         // This is reached when the index is null or outside the options; the action extends by
         // the first, shortest option.
         DialogActionsKt.setPrimaryActionWithDefaults$default(provider, new Text.ResourceTitle(title, null, 2, null), false, false, 0, null, null, false, () -> extendToDefault(viewModel), 126, null);
      }

      return Unit.INSTANCE;
   }

   public static final Unit dismiss(EvvaNiaFragment viewModel) {
      viewModel.sendEvent(FlowEvent.CancelStep.INSTANCE);
      return Unit.INSTANCE;
   }

   public static final Unit extendToSelected(EvvaNiaFragment viewModel, Float duration) {
      AsyncActionHandler handler = viewModel.timeUpdater;
      // The end time is counted from currentTime, which is fixed at construction, not from the
      // moment of the click; for example, 0.5 hours gives (long) 30.0 = 30 minutes later.
      OffsetDateTime time = viewModel.currentTime.plusMinutes((long) (duration * 60));
      handler.execute(time);
      return Unit.INSTANCE;
   }

   public static final Unit extendToDefault(EvvaNiaFragment viewModel) {
      AsyncActionHandler handler = viewModel.timeUpdater;
      // This uses the same minute conversion on the first entry of durationOptions.
      OffsetDateTime time = viewModel.currentTime.plusMinutes((long) (((Number) viewModel.durationOptions.get(0)).floatValue() * 60));
      handler.execute(time);
      return Unit.INSTANCE;
   }

   public static final void onOptionClick(EvvaNiaFragment viewModel, final int index, final View view) {
      // The stored index drives which radio item is expanded and which duration the primary button
      // uses.
      viewModel.setSelectedOptionIndex(index);
   }

   @Override
   public TrackingData getTrackingContext() {
      return this.trackingContext;
   }

   @Override
   public DialogActions getActions() {
      return (DialogActions) this.actions.getValue(this, properties[2]);
   }

   // emits a single update event once subscribed
   public static final Disposable createUiStream(final EvvaNiaFragment viewModel) {
      Observable observable = Observable.just(Unit.INSTANCE);
      // notify wraps notifyUpdated, and dispatchValue only forwards each emitted value to it.
      Function1 notify = unit -> notifyUpdated(viewModel, (Unit) unit);
      // Observable.just emits one Unit and completes, so notifyUpdated runs once per subscription.
      return observable.subscribe(value -> dispatchValue(notify, value));
   }

   public static final Unit notifyUpdated(final EvvaNiaFragment viewModel, final Unit eventParam) {
      MutableSharedFlow events = viewModel.getScope();
      Unit unit = Unit.INSTANCE;
      // The Boolean that tryEmit returns is ignored, so an emission the flow cannot take right
      // away is dropped.
      events.tryEmit(unit);
      return unit;
   }

   public static final void dispatchValue(final Function1 function, final Object value) {
      function.invoke(value);
   }

   @Override
   public Disposable processIntents(final EventFlowSource intents) {
      // The incoming intents are not read; the only subscription added is the one-shot update
      // stream.
      return MainThreadRxKt.addDisposables(new CompositeDisposable(), createUiStream(this));
   }

   @Override
   public void buildModels(final com.airbnb.epoxy.ModelCollector models) {
      GenericUiData data = this.getGenericUI();
      // When a server UI exists it replaces the option list entirely, and the method returns
      // before any option rows are built.
      if (data != null) {
         this.updateUiErrorText(new Text.Plain(""));
         // The server UI is rendered through EpoxyModelBuilder, with partnerActionExecutor passed
         // along for its actions.
         EpoxyModelBuilder.populate(models, data, this.partnerActionExecutor, null, 4, null);
         return;
      }

      int index = 0;
      for (Object option : this.durationOptions) {
         int nextIndex = index + 1;
         // The index turns negative only if the counter wraps past Integer.MAX_VALUE; that case
         // throws instead of producing a bad id.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         float duration = ((Number) option).floatValue();
         Pair pair = TimeFormats.instance.toDurationPair(duration);
         SelectableRadioItemModel item = new SelectableRadioItemModel();
         // The position is the item id, and the same value is what a click stores as the selected
         // index.
         item.setId(index);
         Object[] args = new Object[1];
         int title = StringResourceIds.extent_booking_time;
         args[0] = this.createDurationText(((Number) pair.component1()).intValue(), (Boolean) pair.component2());
         item.setText(new Text.Formatted(title, args));
         Integer selected = this.getSelectedOptionIndex();
         // Only the row whose position equals the stored index is marked expanded; a null index
         // leaves every row collapsed.
         item.setExpanded(selected != null && selected.intValue() == index);
         EvvaNiaFragment viewModel = this;
         // The position is copied into a local that is never reassigned, so the click lambda can
         // capture it.
         int clickedIndex = index;
         item.setOnClickListener(view -> onOptionClick(viewModel, clickedIndex, view));
         models.add(item);
         index = nextIndex;
      }

      // A fixed bottom spacer follows the option rows; this branch is not reached when a server UI
      // is shown.
      LegacySpaceModel space = new LegacySpaceModel();
      space.id("bottom_space");
      space.setHeight(DimenRes.space_border_16);
      models.add(space);
   }
}
