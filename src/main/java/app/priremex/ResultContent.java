package app.priremex;

import kotlin.Unit;

import app.ui.compose.GenericUiKt;

import d0.i_2;

import error.ui.GenericUiData;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Shown by LoadableContent in the error state. It renders the GenericUiData captured at screen
 * level and ignores the value passed to it, so both must stay in sync through the parent
 * recomposing.
 */
public final class ResultContent implements Function4 {
   public final GenericUiData genericUiData;

   public ResultContent(GenericUiData genericUiData) {
      this.genericUiData = genericUiData;
   }

   public final void content(i_2 $this$LoadableContent, GenericUiData it, Composer composer, int i) {
      Intrinsics.f($this$LoadableContent, "$this$LoadableContent");
      Intrinsics.f(it, "it");
      if ((i & 0x81) == 128 && composer.v()) {
         composer.B();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-430706477, i, -1,
                  "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous>.<anonymous> (PrireMexScreen.kt:169)");
         }
         GenericUiKt.GenericUi(genericUiData, null, null, null, composer, GenericUiData.$stable, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      content((i_2) obj, (GenericUiData) obj2, (Composer) obj3, ((Number) obj4).intValue());
      return Unit.INSTANCE;
   }
}
