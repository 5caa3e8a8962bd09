/*
 * Declares the composition locals through which a step host hands shared objects to step
 * composables, each with a default for when no provider is in scope. ComposeStepFragment provides
 * eight of them in onCreateView. It does not provide isTopLevel or analyticsInfo, so under it they
 * read their defaults, false and null. Several getters return the same local under different
 * names, so providing one sets all its aliases.
 */
package app.steps;

import app.device.EventSink;
import partner.PartnerActionExecutor;
import app.tracking.TrackingData;
import app.ui.result.FragmentResultProvider;

import androidx.fragment.app.Fragment;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StepCompositionLocals {
   /**
    * Also exposed as getLocalEventSink and LocalDismissOptions.
    */
   public static final ProvidableCompositionLocal<EventSink> dismissOptions;
   public static final ProvidableCompositionLocal isTopLevel;
   public static final ProvidableCompositionLocal dismissInterceptors;
   public static final ProvidableCompositionLocal trackingHelper;
   public static final ProvidableCompositionLocal analyticsInfo;
   public static final ProvidableCompositionLocal<AnalyticsOwner> deeplink;
   /**
    * Also exposed as getLocalPartnerActionExecutor, getLocalActionExecutor and LocalStepStatus.
    */
   public static final ProvidableCompositionLocal stepStatus;
   public static final ProvidableCompositionLocal deeplinkInterceptors;
   public static final ProvidableCompositionLocal dynamicStepProducers;
   public static final ProvidableCompositionLocal hostFragment;

   public static final EventSink defaultDismissOptions() {
      // The fallback sink is the shared UnsupportedEventHandler instance, so reading dismiss
      // options outside a host never yields null.
      return UnsupportedEventHandler.instance;
   }

   public static final boolean defaultIsTopLevel() {
      return false;
   }

   public static final StepListenerRegistry defaultDismissInterceptors() {
      // Most defaults are null, so consumers outside a host must handle null;
      // interceptDeeplinkFromLocal throws on it.
      return null;
   }

   public static final FragmentResultProvider defaultTrackingHelper() {
      return null;
   }

   public static final TrackingData defaultAnalyticsInfo() {
      return null;
   }

   public static final AnalyticsOwner defaultDeeplink() {
      return null;
   }

   public static final PartnerActionExecutor defaultStepStatus() {
      return null;
   }

   public static final DeeplinkInterceptorRegistry defaultDeeplinkInterceptors() {
      return null;
   }

   public static final DynamicStepProducerRegistry defaultDynamicStepProducers() {
      return null;
   }

   public static final Fragment defaultHostFragment() {
      return null;
   }

   public static final ProvidableCompositionLocal getLocalAnalyticsInfo() {
      return analyticsInfo;
   }

   public static final ProvidableCompositionLocal getLocalDeeplink() {
      return deeplink;
   }

   public static final ProvidableCompositionLocal getLocalDeeplinkInterceptors() {
      return deeplinkInterceptors;
   }

   public static final ProvidableCompositionLocal getLocalDismissInterceptors() {
      return dismissInterceptors;
   }

   public static final ProvidableCompositionLocal getLocalDynamicStepProducers() {
      return dynamicStepProducers;
   }

   public static final ProvidableCompositionLocal getLocalDismissOptions() {
      return dismissOptions;
   }

   public static final ProvidableCompositionLocal getLocalHostFragment() {
      return hostFragment;
   }

   public static final ProvidableCompositionLocal getLocalTrackingHelper() {
      return trackingHelper;
   }

   public static final ProvidableCompositionLocal getLocalStepStatus() {
      return stepStatus;
   }

   public static final ProvidableCompositionLocal getLocalIsTopLevel() {
      return isTopLevel;
   }

   static {
      // Each local is created with a factory lambda that produces its default value whenever no
      // provider is in scope.
      dismissOptions = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultDismissOptions(), 1, null);
      isTopLevel = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultIsTopLevel(), 1, null);
      dismissInterceptors = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultDismissInterceptors(), 1, null);
      trackingHelper = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultTrackingHelper(), 1, null);
      analyticsInfo = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultAnalyticsInfo(), 1, null);
      deeplink = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultDeeplink(), 1, null);
      stepStatus = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultStepStatus(), 1, null);
      deeplinkInterceptors = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultDeeplinkInterceptors(), 1, null);
      dynamicStepProducers = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultDynamicStepProducers(), 1, null);
      hostFragment = app.compose.bridge.CompositionLocalKtBridge.compositionLocalOf$default(null, () -> defaultHostFragment(), 1, null);
   }

   /** The step's EventSink (held in dismissOptions), under the name the Compose screens read it by. */
   public static final ProvidableCompositionLocal getLocalEventSink() {
      return dismissOptions;
   }

   /** The step's PartnerActionExecutor (held in stepStatus), under the name the Compose screens read it by. */
   public static final ProvidableCompositionLocal getLocalPartnerActionExecutor() {
      return stepStatus;
   }
   /** The step's PartnerActionExecutor and EventSink under the names Kotlin steps read them by (StepCompositionLocals.LocalStepStatus). */
   public static final ProvidableCompositionLocal<PartnerActionExecutor> LocalStepStatus = stepStatus;
   /**
    * These field initializers come after the static block in the class body, so they run after it
    * and copy the locals it assigned; placed before the block, they would copy null. The same
    * holds for LocalStepStatus above.
    */
   public static final ProvidableCompositionLocal<EventSink> LocalDismissOptions = dismissOptions;

   /** The step's PartnerActionExecutor (held in stepStatus), under the name the ticket card reads it by. */
   public static final ProvidableCompositionLocal getLocalActionExecutor() {
      // All three executor getters and LocalStepStatus share one local, so a value provided under
      // any of these names is seen under the others.
      return stepStatus;
   }
}
