/*
 * Composable helpers that keep a deeplink filter registered while the calling composable is in
 * composition. interceptDeeplink registers the filter in a DisposableEffect keyed on the registry
 * and unregisters it on dispose. interceptDeeplinkFromLocal reads the registry from the local that
 * ComposeStepFragment provides, then forwards to interceptDeeplink. Both use Compose restart
 * groups, so they can skip when their arguments are unchanged and re-run themselves through the
 * scope update lambda.
 */
package app.steps;

import app.deeplink.DeeplinkFilter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class DeeplinkInterceptorRegistryKt {
   public static final void interceptDeeplink(final DeeplinkFilter deepLinkInterceptor, final DeeplinkInterceptorRegistry interceptorRegistry, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(deepLinkInterceptor, "deepLinkInterceptor");
      Intrinsics.checkNotNullParameter(interceptorRegistry, "interceptorRegistry");
      Composer composer = $composer.startRestartGroup(-1505100197);
      int dirty = $changed;
      // Bits 1 to 2 describe the filter argument. When the caller left them open, an instance
      // comparison sets 4 (changed) or 2 (unchanged).
      if (($changed & 6) == 0) {
         byte interceptorFlag;
         if (composer.changedInstance(deepLinkInterceptor)) {
            interceptorFlag = 4;
         } else {
            interceptorFlag = 2;
         }

         dirty |= interceptorFlag;
      }

      // Bits 4 to 5 describe the registry, and bit 64 marks it as unstable, in which case it is
      // compared by instance instead of by equals. Afterwards 32 means changed and 16 unchanged.
      if (($changed & 48) == 0) {
         boolean registryChanged;
         if (($changed & 64) == 0) {
            registryChanged = composer.changed(interceptorRegistry);
         } else {
            registryChanged = composer.changedInstance(interceptorRegistry);
         }

         byte registryFlag;
         if (registryChanged) {
            registryFlag = 32;
         } else {
            registryFlag = 16;
         }

         dirty |= registryFlag;
      }

      // 19 masks the force bit and the low bit of each argument's slot. A result of 18 means both
      // arguments are unchanged and nothing forces a run: for example dirty = 2 | 16 gives 18, and
      // the body may be skipped.
      if ((dirty & 19) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1505100197, dirty, -1, "at.mobility.ui.intentFragment.compose.InterceptDeeplink (DeeplinkInterceptorRegistry.kt:31)");
         }

         // The filter is remembered without a key. The instance from the first composition is
         // kept, and a different filter passed in a later recomposition is not registered.
         composer.startReplaceableGroup(814263996);
         Object it = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (it == companion.getEmpty()) {
            composer.updateRememberedValue(deepLinkInterceptor);
            it = deepLinkInterceptor;
         }

         final DeeplinkFilter interceptor = (DeeplinkFilter)it;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(814266635);
         boolean invalid;
         // The effect lambda is rebuilt when the registry changed (32 in bits 4 to 6, or an
         // unstable registry that is a new instance) or when the remembered filter differs;
         // otherwise the stored lambda is reused.
         if ((dirty & 112) != 32 && ((dirty & 64) == 0 || !composer.changedInstance(interceptorRegistry))) {
            invalid = false;
         } else {
            invalid = true;
         }

         invalid |= composer.changedInstance(interceptor);
         Object effect = composer.rememberedValue();
         if (invalid || effect == companion.getEmpty()) {
            // Registers the interceptor while in composition and unregisters it on dispose
            effect = new Function1() {
               public final DisposableEffectResult invoke(DisposableEffectScope it) {
                  Intrinsics.checkNotNullParameter(it, "$this$DisposableEffect");
                  // Registration happens when the effect starts; DeeplinkInterceptorList.register
                  // ignores a filter that is already present.
                  interceptorRegistry.register(interceptor);
                  return new DisposableEffectResult() {
                     @Override
                     public void dispose() {
                        // Unregistering on dispose keeps a filter from outliving the composable
                        // that added it.
                        interceptorRegistry.unregister(interceptor);
                     }
                  };
               }

               @Override
               public Object invoke(Object scope) {
                  return this.invoke((DisposableEffectScope)scope);
               }
            };
            composer.updateRememberedValue(effect);
         }

         Function1 effectCallback = (Function1)effect;
         composer.endReplaceableGroup();
         // Only the registry is the effect key. Shifting dirty right by 3 and masking with 14
         // moves the registry's bits into the first argument's slot. A new registry therefore
         // disposes the old effect, unregistering from the old registry, and registers with the
         // new one.
         EffectsKt.DisposableEffect(interceptorRegistry, effectCallback, composer, dirty >> 3 & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope update lambda lets Compose restart just this call with the same arguments.
         scope.updateScope((Function2)(new Function2() {
            public final void invoke(Composer $composer, int flags) {
               // ORing in 1 sets the force bit, so the restarted call does not skip.
               interceptDeeplink(deepLinkInterceptor, interceptorRegistry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object flags) {
               this.invoke((Composer)composer, ((Number)flags).intValue());
               return Unit.INSTANCE;
            }
         }));
      }

   }

   public static final void interceptDeeplinkFromLocal(final DeeplinkFilter deepLinkInterceptor, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(deepLinkInterceptor, "deepLinkInterceptor");
      Composer composer = $composer.startRestartGroup(1810595275);
      int dirty = $changed;
      if (($changed & 6) == 0) {
         byte interceptorFlag;
         if (composer.changedInstance(deepLinkInterceptor)) {
            interceptorFlag = 4;
         } else {
            interceptorFlag = 2;
         }

         dirty |= interceptorFlag;
      }

      // Skips only when the filter is unchanged (low bits equal 2) and the composer is skipping;
      // there is no second argument to check.
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1810595275, dirty, -1, "at.mobility.ui.intentFragment.compose.InterceptDeeplink (DeeplinkInterceptorRegistry.kt:45)");
         }

         // The registry comes from the nearest provider of the deeplink interceptors local; with
         // no provider its default is null.
         Object registry = composer.consume(StepCompositionLocals.getLocalDeeplinkInterceptors());
         if (registry == null) {
            // Fails fast with IllegalArgumentException when no registry is in scope.
            throw new IllegalArgumentException("DeeplinkInterceptorRegistry should not be null".toString());
         }

         // dirty & 14 forwards only the filter's bits. The registry's slot is left at 0, so
         // interceptDeeplink compares the registry itself.
         interceptDeeplink(deepLinkInterceptor, (DeeplinkInterceptorRegistry)registry, composer, dirty & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2)(new Function2() {
            public final void invoke(Composer $composer, int flags) {
               interceptDeeplinkFromLocal(deepLinkInterceptor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object flags) {
               this.invoke((Composer)composer, ((Number)flags).intValue());
               return Unit.INSTANCE;
            }
         }));
      }

   }
}
