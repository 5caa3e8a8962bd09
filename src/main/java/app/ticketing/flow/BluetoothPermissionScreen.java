/*
 * Drives a ticketing flow screen that asks for Bluetooth access and moves the flow on once access
 * is in place. The Continue action calls requestBluetoothAccess, which checks DeviceInfo's
 * isLoading and isAvailable and either fires one of two ResponseRelay requests or advances at
 * once. Each relay's response comes back through a handler built in the constructor, is tracked,
 * and then decides whether to advance. navigateNext is the forward exit: it returns the step's
 * operation for a finished step, and otherwise notifies the listener and sends a Finish event.
 */
package app.ticketing.flow;

import app.account.ui.FontFamily;
import app.device.DeviceInfo;
import app.fragment.ResponseRelay;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ride.steps.ProcessingStep;
import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.compose.GenericUiKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.models.LinkButtonModel;

import at.mobility.ui.widget.ActionHandlerKt;

import kotlin.Unit;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import android.os.Build;

public final class BluetoothPermissionScreen extends BaseScreenViewModel {
   public final ProcessingStep step;
   public final DeviceInfo systemProvider;
   /**
    * Responses are handled by onBluetoothPermissionResult; requestBluetoothAccess fires this relay
    * when systemProvider.isLoading() is false.
    */
   public final ResponseRelay bluetoothOnEvent;
   /**
    * Responses go to onBluetoothStateChanged. It is fired from requestBluetoothAccess, and from
    * onBluetoothPermissionResult when access is granted but isAvailable() is false.
    */
   public final ResponseRelay permissionEvent;
   public final TrackingData toolbarState;
   public final BluetoothPermissionScreen.BluetoothPermissionListener callbacks;
   /**
    * Delegate that builds the dialog actions, read in getActions with the KProperty stored in
    * $$delegatedProperties.
    */
   public final ReadOnlyProperty actionsProvider;
   public static final KProperty[] $$delegatedProperties;
   public static final int $stable = 8;

   public BluetoothPermissionScreen(
      Analytics analytics,
      BluetoothPermissionScreen.BluetoothPermissionListener containerViewModel,
      ProcessingStep step,
      DeviceInfo systemProvider
   ) {
      super(analytics);
      Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
      Intrinsics.checkNotNullParameter(step, "step");
      Intrinsics.checkNotNullParameter(systemProvider, "systemProvider");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.callbacks = containerViewModel;
      this.step = step;
      this.systemProvider = systemProvider;
      this.bluetoothOnEvent = ActionHandlerKt.createActionHandler(this, given -> {
         this.onBluetoothPermissionResult((Boolean) given);
         return Unit.INSTANCE;
      });
      this.permissionEvent = ActionHandlerKt.createActionHandler(this, given -> {
         this.onBluetoothStateChanged((Boolean) given);
         return Unit.INSTANCE;
      });
      this.toolbarState = new TrackingData(Screens.INSTANCE.getFlowActiveRideBluetoothPermissionsIntro(), "ticket", null, 4, null);
      // A finished step starts with no error text, and an unfinished one starts with an empty
      // plain text. buildModels adds the top separator only while getErrorText() is null.
      this.updateUiErrorText(this.step.isFinished() ? null : TextViewKt.plainText(""));
      this.actionsProvider = BaseScreenViewModel.createActionsBuilder$default(
         this,
         null,
         null,
         given -> {
            DialogActions $this$actionsProvider = (DialogActions) given;
            Intrinsics.checkNotNullParameter($this$actionsProvider, "$this$actionsProvider");
            // Back-to-ride is offered only for a step that is both enabled and finished. It sends
            // a null result for the step rather than the operation that navigateNext sends.
            if (step.isEnabled() && step.isFinished()) {
               DialogActionsKt.setSecondaryAction$default(
                  $this$actionsProvider,
                  TextViewKt.resourceText(StringResourceIds.action_back_to_active_ride),
                  false,
                  false,
                  0,
                  null,
                  null,
                  () -> {
                     BaseScreenViewModel.trackEvent$default(this, "back_to_active_ride", null, 2, null);
                     FlowHelpers.sendOptionalResult(this, step, null);
                     return Unit.INSTANCE;
                  },
                  62,
                  null
               );
            }

            DialogActionsKt.setPrimaryAction$default(
               $this$actionsProvider,
               TextViewKt.resourceText(StringResourceIds.action_continue),
               false,
               false,
               0,
               null,
               null,
               false,
               () -> {
                  this.requestBluetoothAccess();
                  return Unit.INSTANCE;
               },
               126,
               null
            );
            return Unit.INSTANCE;
         },
         3,
         null
      );
   }

   @Override
   public TrackingData getTrackingContext() {
      return this.toolbarState;
   }

   @Override
   public DialogActions getActions() {
      return (DialogActions)this.actionsProvider.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public void buildModels(com.airbnb.epoxy.EpoxyController $this$buildModels) {
      Intrinsics.checkNotNullParameter($this$buildModels, "<this>");
      if (this.getErrorText() == null) {
         SeparatorKt.addSeparator($this$buildModels, "top_space", SeparatorStyle.Companion.getDefault());
      }

      UIImage artwork = ImageExtensionsKt.drawableImage$default(DrawableIds.artwork_bluetooth, 0, null, 3, null);
      // Devices on API level 31 and above get bluetooth_permission_description, so a device on API
      // 30 shows bluetooth_permission_description2 instead.
      int message = Build.VERSION.SDK_INT >= 31
         ? StringResourceIds.bluetooth_permission_description
         : StringResourceIds.bluetooth_permission_description2;
      GenericUiKt.addGenericUi$default(
         $this$buildModels,
         "error_ui",
         TextViewKt.resourceText(StringResourceIds.bluetooth_permission_headline),
         TextViewKt.resourceText(message),
         artwork,
         0,
         null,
         0.0F,
         112,
         null
      );
      // The help link appears only for finished steps; tapping it tracks "help" and hands control
      // to the listener.
      if (this.step.isFinished()) {
         LinkButtonModel helpLink = new LinkButtonModel();
         helpLink.id("special_action");
         helpLink.text(TextViewKt.resourceText(StringResourceIds.action_need_help));
         helpLink.fontFamily(FontFamily.ROBOTO_SANS_MEDIUM);
         helpLink.underlined(true);
         helpLink.onClick(() -> {
            BaseScreenViewModel.trackEvent$default(this, "help", null, 2, null);
            this.callbacks.onHelpRequested();
            return Unit.INSTANCE;
         });
         $this$buildModels.add(helpLink);
      }
   }

   /**
    * Handles the response to bluetoothOnEvent. When granted and isAvailable() is true, it
    * advances; when granted and isAvailable() is false, it chains into the permissionEvent
    * request. A decline is only tracked, and the screen stays where it is.
    */
   private final void onBluetoothPermissionResult(boolean granted) {
      String action;
      if (granted) {
         action = "bluetooth_permission_granted";
      } else {
         action = "bluetooth_permission_declined";
      }

      BaseScreenViewModel.trackEvent$default(this, action, null, 2, null);
      if (granted && this.systemProvider.isAvailable()) {
         this.navigateNext();
      } else if (granted && !this.systemProvider.isAvailable()) {
         this.permissionEvent.exchange(Unit.INSTANCE);
      }
   }

   /**
    * Handles the response to permissionEvent. It advances only when the value is true and
    * systemProvider.isLoading() is also true; otherwise only the tracking event is sent.
    */
   private final void onBluetoothStateChanged(boolean isBluetoothEnabled) {
      String action;
      if (isBluetoothEnabled) {
         action = "bluetooth_switched_on";
      } else {
         action = "bluetooth_not_activated";
      }

      BaseScreenViewModel.trackEvent$default(this, action, null, 2, null);
      if (this.systemProvider.isLoading() && isBluetoothEnabled) {
         this.navigateNext();
      }
   }

   /**
    * Acts on the first unmet check. With isLoading() false it requests via bluetoothOnEvent; with
    * isAvailable() false it requests via permissionEvent; with both true it advances directly. For
    * example, isLoading() true and isAvailable() false fires permissionEvent.
    */
   public final void requestBluetoothAccess() {
      if (!this.systemProvider.isLoading()) {
         this.bluetoothOnEvent.exchange(Unit.INSTANCE);
      } else if (!this.systemProvider.isAvailable()) {
         this.permissionEvent.exchange(Unit.INSTANCE);
      } else {
         this.navigateNext();
         Unit done = Unit.INSTANCE;
      }
   }

   /**
    * A finished step hands its operation back as the result. An unfinished step notifies the
    * listener first and then emits FlowEvent.Finish, in that order.
    */
   private final void navigateNext() {
      if (this.step.isFinished()) {
         FlowHelpers.sendOptionalResult(this, this.step, this.step.getOperation());
      } else {
         this.callbacks.onFinished();
         this.sendEvent((FlowEvent)FlowEvent.Finish.INSTANCE);
      }
   }

   public final ResponseRelay getBluetoothOnEvent() {
      return this.bluetoothOnEvent;
   }

   public final ResponseRelay getPermissionEvent() {
      return this.permissionEvent;
   }

   static {
      // Holds the property reference that getActions passes to actionsProvider.getValue; index 0
      // must stay the actions property.
      KProperty[] properties = new KProperty[1];
      properties[0] = (KProperty)Reflection.property1(new PropertyReference1Impl(BluetoothPermissionScreen.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0));
      $$delegatedProperties = properties;
   }

   /**
    * onFinished is called only from navigateNext for unfinished steps, and onHelpRequested only
    * from the help link.
    */
   public interface BluetoothPermissionListener {
      void onHelpRequested();

      void onFinished();
   }

   /**
    * Analytics and DeviceInfo are not parameters here, so the implementation must supply them
    * itself.
    */
   public interface Factory {
      BluetoothPermissionScreen create(BluetoothPermissionScreen.BluetoothPermissionListener containerViewModel, ProcessingStep step);
   }
}
