package app.steps;

import app.deeplink.DeeplinkFilter;

import Rg.Unit;

import fh.Function1;
import fh.Function2;

import gh.Intrinsics;

import v0.Composer;
import v0.ComposerKt;
import v0.DisposableEffectResult;
import v0.DisposableEffectScope;
import v0.EffectsKt;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;

public abstract class DeeplinkInterceptorRegistryKt {
   /**
    * Keeps an interceptor registered with the given registry for as long as this call stays in the
    * composition.
    */
   public static final void interceptDeeplink(final DeeplinkFilter deepLinkInterceptor, final DeeplinkInterceptorRegistry interceptorRegistry, Composer $composer, final int $changed) {
      Intrinsics.f(deepLinkInterceptor, "deepLinkInterceptor");
      Intrinsics.f(interceptorRegistry, "interceptorRegistry");
      Composer composer = $composer.r(-1505100197);
      int dirty = $changed;
      // Bits 1 and 2 describe the interceptor argument; when unset they are filled in by comparing
      // it with the previous composition, giving 4 if changed and 2 if the same.
      if (($changed & 6) == 0) {
         byte interceptorFlag;
         if (composer.l(deepLinkInterceptor)) {
            interceptorFlag = 4;
         } else {
            interceptorFlag = 2;
         }

         dirty |= interceptorFlag;
      }

      // Bits 4 and 5 describe the registry; bit 6 chooses instance comparison over equality
      // comparison.
      if (($changed & 48) == 0) {
         boolean registryChanged;
         if (($changed & 64) == 0) {
            registryChanged = composer.R(interceptorRegistry);
         } else {
            registryChanged = composer.l(interceptorRegistry);
         }

         byte registryFlag;
         if (registryChanged) {
            registryFlag = 32;
         } else {
            registryFlag = 16;
         }

         dirty |= registryFlag;
      }

      // Skips the whole body only when both arguments are known unchanged and the composer allows
      // skipping.
      if ((dirty & 19) != 18 || !composer.v()) {
         if (ComposerKt.G()) {
            ComposerKt.S(-1505100197, dirty, -1, "at.mobility.ui.intentFragment.compose.InterceptDeeplink (DeeplinkInterceptorRegistry.kt:31)");
         }

         composer.e(814263996);
         Object it = composer.f();
         Composer.Companion companion = Composer.a;
         // The first interceptor seen is remembered and reused, so a new instance passed later
         // does not replace it.
         if (it == companion.a()) {
            composer.I(deepLinkInterceptor);
            it = deepLinkInterceptor;
         }

         final DeeplinkFilter interceptor = (DeeplinkFilter)it;
         composer.N();
         composer.e(814266635);
         boolean invalid;
         // The effect is rebuilt when the registry or the remembered interceptor changes, or on
         // first composition.
         if ((dirty & 112) != 32 && ((dirty & 64) == 0 || !composer.l(interceptorRegistry))) {
            invalid = false;
         } else {
            invalid = true;
         }

         invalid |= composer.l(interceptor);
         Object effect = composer.f();
         if (invalid || effect == companion.a()) {
            // Registers the interceptor while in composition and unregisters it on dispose
            effect = new Function1() {
               public final DisposableEffectResult invoke(DisposableEffectScope it) {
                  Intrinsics.f(it, "$this$DisposableEffect");
                  interceptorRegistry.register(interceptor);
                  return new DisposableEffectResult() {
                     @Override
                     public void dispose() {
                        interceptorRegistry.unregister(interceptor);
                     }
                  };
               }

               @Override
               public Object invoke(Object scope) {
                  return this.invoke((DisposableEffectScope)scope);
               }
            };
            composer.I(effect);
         }

         Function1 effectCallback = (Function1)effect;
         composer.N();
         // The effect is keyed on the registry, so a new registry unregisters from the old one
         // before registering with the new.
         EffectsKt.a(interceptorRegistry, effectCallback, composer, dirty >> 3 & 14);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      } else {
         composer.B();
      }

      ScopeUpdateScope scope = composer.y();
      if (scope != null) {
         scope.a((Function2)(new Function2() {
            public final void invoke(Composer $composer, int flags) {
               // Recomposition calls back with the same arguments, with bit 0 forced so the flags
               // count as already set.
               interceptDeeplink(deepLinkInterceptor, interceptorRegistry, $composer, RecomposeScopeImplKt.a($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object flags) {
               this.invoke((Composer)composer, ((Number)flags).intValue());
               return Unit.a;
            }
         }));
      }

   }

   /**
    * Looks the registry up from the composition and fails fast when no host has provided one.
    */
   public static final void interceptDeeplinkFromLocal(final DeeplinkFilter deepLinkInterceptor, Composer $composer, final int $changed) {
      Intrinsics.f(deepLinkInterceptor, "deepLinkInterceptor");
      Composer composer = $composer.r(1810595275);
      int dirty = $changed;
      if (($changed & 6) == 0) {
         byte interceptorFlag;
         if (composer.l(deepLinkInterceptor)) {
            interceptorFlag = 4;
         } else {
            interceptorFlag = 2;
         }

         dirty |= interceptorFlag;
      }

      // Skips only when the interceptor is known unchanged and skipping is allowed.
      if ((dirty & 3) == 2 && composer.v()) {
         composer.B();
      } else {
         if (ComposerKt.G()) {
            ComposerKt.S(1810595275, dirty, -1, "at.mobility.ui.intentFragment.compose.InterceptDeeplink (DeeplinkInterceptorRegistry.kt:45)");
         }

         Object registry = composer.m(StepCompositionLocals.getLocalDeeplinkInterceptors());
         if (registry == null) {
            throw new IllegalArgumentException("DeeplinkInterceptorRegistry should not be null".toString());
         }

         // Only the interceptor bits are passed, so the registry is always compared again inside.
         interceptDeeplink(deepLinkInterceptor, (DeeplinkInterceptorRegistry)registry, composer, dirty & 14);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }

      ScopeUpdateScope scope = composer.y();
      if (scope != null) {
         scope.a((Function2)(new Function2() {
            public final void invoke(Composer $composer, int flags) {
               interceptDeeplinkFromLocal(deepLinkInterceptor, $composer, RecomposeScopeImplKt.a($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object flags) {
               this.invoke((Composer)composer, ((Number)flags).intValue());
               return Unit.a;
            }
         }));
      }

   }
}
