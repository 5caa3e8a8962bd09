/*
 * Hosts one flow step as a Compose screen inside a fragment. The step object is read lazily from
 * the fragment arguments. The view model is created lazily in this fragment's own store, through
 * the provider classes built in the constructor. onCreateView hands the view model, this fragment
 * and three registries to the step's composables through composition locals. The composables fill
 * those registries, and the fragment's deeplink, flow-step and dismiss answers are delegated to
 * what they contain. deeplinkHandler has to be injected before getLinkInterceptor is read.
 */
package app.steps;

import app.device.EmptyIntent;
import app.device.ToggleableHost;
import app.device.ToggleableHost.ToggleableHostHelper;
import app.device.util.KeyboardVisibilityDetector;
import app.deeplink.DeeplinkFilter;
import app.deeplink.DeeplinkHandler;
import app.deeplink.DeeplinkResult;
import app.fragment.FragmentParcelable;
import app.ui.compose.AppThemeKt;

import at.mobility.ui.widget.FlowStepProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.Iterator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/**
 * The registries belong to the fragment instance rather than to its view, so their entries are
 * kept across a recreated ComposeView until something removes them.
 */
public final class ComposeStepFragment extends HiltTrackedFragment implements ToggleableHost, Labeled, FlowStepProvider, DeeplinkFilter {
   /**
    * Written by DeeplinkHandlerInjector.setDeeplinkHandler; until then it is null and
    * getLinkInterceptor throws.
    */
   public DeeplinkHandler deeplinkHandler;
   /**
    * Resolved on the first getValue, which reads the arguments Bundle, so it must not be touched
    * before arguments are set; the value is then kept for the fragment's lifetime.
    */
   public final Lazy flowStep = LazyKt.lazy(new FlowStepArgument(this));
   /**
    * Resolved on the first getViewModel call; the chain wired in the constructor decides the
    * store, the extras and the factory.
    */
   public final Lazy viewModel;
   /**
    * Each list keeps registration order without duplicates. isActive and sendEvent walk the
    * dismiss list from the front, while accepts and getFlowStep read only the last entry of the
    * other two lists.
    */
   public final DismissInterceptorList dismissRegistry = new DismissInterceptorList();
   public final DeeplinkInterceptorList deeplinkRegistry = new DeeplinkInterceptorList();
   public final DynamicStepProducerList dynamicStepRegistry = new DynamicStepProducerList();

   public ComposeStepFragment() {
      HostFragmentProvider hostProvider = new HostFragmentProvider(this);
      // NONE mode skips locking, so this owner lazy must only be read from one thread.
      // HostFragmentProvider returns this fragment, so the view model is scoped to this fragment,
      // not to the activity.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(hostProvider));
      // The extras provider gets a null explicit source, so extras always come from the owner's
      // defaults or are empty; one owner lazy feeds the store, the extras and the factory.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrackingViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider((Function0)null, owner), new ViewModelFactoryProvider(this, owner));
   }

   /**
    * The argument has to be a ComposeStepHost; any other FragmentParcelable fails here with
    * ClassCastException.
    */
   public final ComposeStepHost getStepConfig() {
      return (ComposeStepHost)this.flowStep.getValue();
   }

   /**
    * These static accessors let the composable lambdas in onCreateView reach the registry fields.
    */
   public static final DismissInterceptorList access$getDismissRegistry(ComposeStepFragment fragment) {
      return fragment.dismissRegistry;
   }

   public static final DeeplinkInterceptorList access$getDeeplinkRegistry(ComposeStepFragment fragment) {
      return fragment.deeplinkRegistry;
   }

   public static final DynamicStepProducerList access$getDynamicStepRegistry(ComposeStepFragment fragment) {
      return fragment.dynamicStepRegistry;
   }

   @Override
   public boolean accepts(DeeplinkResult deeplink) {
      Intrinsics.checkNotNullParameter(deeplink, "deeplink");
      // Only the most recently registered filter decides. With A registered before B, B's answer
      // is returned and A is not asked; with none registered, the deeplink is refused.
      DeeplinkFilter inter = (DeeplinkFilter)CollectionsKt.lastOrNull(this.deeplinkRegistry.getInterceptors());
      boolean result;
      if (inter != null) {
         result = inter.accepts(deeplink);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public EmptyIntent getCurrentRoute() {
      // Always the shared EmptyIntent instance, whatever the step.
      return (EmptyIntent)EmptyIntent.instance;
   }

   @Override
   public DeeplinkHandler getLinkInterceptor() {
      DeeplinkHandler handler = this.deeplinkHandler;
      if (handler != null) {
         return handler;
      } else {
         // This intrinsic always throws, so the null return is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
         return null;
      }
   }

   @Override
   public String getLabel() {
      // The label is the step's tag, so reading it forces the flow step lazy.
      return this.getStepConfig().tag();
   }

   @Override
   public TrackingViewModel getViewModel() {
      return (TrackingViewModel)this.viewModel.getValue();
   }

   /** The step's view model under the name the step content reads it by. */
   public TrackingViewModel getPreferences() {
      return this.getViewModel();
   }

   @Override
   public FragmentParcelable getFlowStep() {
      // As with accepts, the newest producer wins; with no producers the result is null.
      FlowStepProvider inter = (FlowStepProvider)CollectionsKt.lastOrNull(this.dynamicStepRegistry.getProducers());
      FragmentParcelable step;
      if (inter != null) {
         step = inter.getFlowStep();
      } else {
         step = null;
      }

      return step;
   }

   @Override
   public boolean isActive() {
      // Not active when the view model disallows tracking or tracking is already running, whatever
      // the interceptors report.
      if (!this.getPreferences().canTrack() || this.getPreferences().isTrackingActive()) {
         return false;
      } else {
         // True only when every registered interceptor reports itself active
         Iterable interceptors = (Iterable)this.dismissRegistry.getInterceptors();
         // An empty list counts as all active, so with no interceptors the result is true. With
         // [active, inactive] the loop stops at the second entry and returns false.
         if (!(interceptors instanceof Collection) || !((Collection)interceptors).isEmpty()) {
            Iterator iterator = interceptors.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  return true;
               }

               if (!((ToggleableHost)iterator.next()).isActive()) {
                  break;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public boolean isBusy() {
      // Busy state is delegated to ToggleableHostHelper with this fragment as the host.
      return ToggleableHostHelper.isActive(this);
   }

   @Override
   public void onPause() {
      super.onPause();
      // requireContext throws when the fragment is detached. getView is null once the view is
      // destroyed, and a null token is then passed on.
      Context context = this.requireContext();
      View view = this.getView();
      IBinder windowToken;
      if (view != null) {
         windowToken = view.getWindowToken();
      } else {
         windowToken = null;
      }

      // Hide the soft keyboard for this fragment's window
      KeyboardVisibilityDetector.hideKeyboardFor(context, windowToken);
   }

   @Override
   public void sendEvent(Function0 performDismiss) {
      Intrinsics.checkNotNullParameter(performDismiss, "performDismiss");
      // When the view model disallows tracking, the request is dropped without calling
      // performDismiss; the same holds while tracking is already active.
      if (this.getPreferences().canTrack()) {
         if (this.getPreferences().isTrackingActive()) {
            return;
         }

         // Hand the dismissal to the first inactive interceptor, otherwise dismiss directly
         Iterator iterator = ((Iterable)this.dismissRegistry.getInterceptors()).iterator();

         Object candidate;
         while(true) {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
            if (!((ToggleableHost)candidate).isActive()) {
               break;
            }
         }

         // The walk stops at the first inactive entry. With [active X, inactive Y, inactive Z]
         // only Y receives performDismiss; with no inactive entry the dismissal runs here at once.
         ToggleableHost interceptor = (ToggleableHost)candidate;
         if (interceptor != null) {
            interceptor.sendEvent(performDismiss);
         } else {
            performDismiss.invoke();
         }
      }

   }

   @Override
   public void setBusy(boolean value) {
      // Setting busy goes through the same helper that isBusy reads.
      ToggleableHostHelper.applyActive(this, value);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // A new ComposeView is created on each onCreateView, but it draws on the same registries and
      // view model.
      ComposeView composeView = new ComposeView(context, null, 0);
      composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-1548722619, true, new Function2() {
         public final void invoke(Composer $composer, int $changed) {
            // The body runs unless the changed bits say nothing changed and the composer reports
            // that it may skip.
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1548722619, $changed, -1, "at.mobility.ui.intentFragment.compose.ComposeStepFragment.onCreateView.<anonymous>.<anonymous> (DefaultComposeFragment.kt:81)");
               }

               // The view model is provided both as dismiss options and as the deeplink local.
               // This fragment is provided as tracking helper and as host fragment, and the
               // executor from getPartnerActionExecutor as step status. isTopLevel and
               // analyticsInfo are not provided here, so they keep their defaults.
               CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{StepCompositionLocals.getLocalDismissOptions().provides(ComposeStepFragment.this.getPreferences()), StepCompositionLocals.getLocalDismissInterceptors().provides(ComposeStepFragment.access$getDismissRegistry(ComposeStepFragment.this)), StepCompositionLocals.getLocalTrackingHelper().provides(ComposeStepFragment.this), StepCompositionLocals.getLocalDeeplink().provides(ComposeStepFragment.this.getPreferences()), StepCompositionLocals.getLocalStepStatus().provides(ComposeStepFragment.this.getPartnerActionExecutor()), StepCompositionLocals.getLocalHostFragment().provides(ComposeStepFragment.this), StepCompositionLocals.getLocalDeeplinkInterceptors().provides(ComposeStepFragment.access$getDeeplinkRegistry(ComposeStepFragment.this)), StepCompositionLocals.getLocalDynamicStepProducers().provides(ComposeStepFragment.access$getDynamicStepRegistry(ComposeStepFragment.this))}, (Function2)ComposableLambdaKt.composableLambda($composer, -150240507, true, new Function2() {
                  public final void invoke(Composer $composer, int $changed) {
                     if (($changed & 3) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(-150240507, $changed, -1, "at.mobility.ui.intentFragment.compose.ComposeStepFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DefaultComposeFragment.kt:91)");
                        }

                        // The step content is wrapped in the app theme so it reads the theme's
                        // values.
                        AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda($composer, 293043740, true, new Function2() {
                           public final void invoke(Composer $composer, int $changed) {
                              if (($changed & 3) != 2 || !$composer.getSkipping()) {
                                 if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(293043740, $changed, -1, "at.mobility.ui.intentFragment.compose.ComposeStepFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultComposeFragment.kt:92)");
                                 }

                                 // Composables inside the step's Content can register into the
                                 // registries through the locals above, for example via
                                 // interceptDeeplinkFromLocal.
                                 ComposeStepFragment.this.getStepConfig().Content($composer, 0);
                                 if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                 }

                              } else {
                                 $composer.skipToGroupEnd();
                              }
                           }

                           @Override
                           public Object invoke(Object composer, Object changed) {
                              this.invoke((Composer)composer, ((Number)changed).intValue());
                              return Unit.INSTANCE;
                           }
                        }), $composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventEnd();
                        }

                     } else {
                        $composer.skipToGroupEnd();
                     }
                  }

                  @Override
                  public Object invoke(Object composer, Object changed) {
                     this.invoke((Composer)composer, ((Number)changed).intValue());
                     return Unit.INSTANCE;
                  }
               }), $composer, 48);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }
      }));
      // The composition is disposed when the view tree lifecycle is destroyed, which runs
      // DisposableEffect cleanups such as the deeplink unregister.
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      return composeView;
   }
}
