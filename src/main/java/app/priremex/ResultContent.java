/*
 * Draws the error body of the loadable content as generic UI, using the data the screen mapped
 * from the load error.
 */
package app.priremex;

import kotlin.Unit;

import app.ui.compose.GenericUiKt;

import androidx.compose.foundation.layout.ColumnScope;

import error.ui.GenericUiData;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ResultContent implements Function4 {
   public final GenericUiData genericUiData;

   public ResultContent(GenericUiData genericUiData) {
      this.genericUiData = genericUiData;
   }

   /**
    * The data passed in by the loadable content is only null-checked. The body always draws the
    * captured genericUiData, which the screen mapped from the load error and the selection's error
    * message.
    */
   public final void content(ColumnScope $this$LoadableContent, GenericUiData it, Composer composer, int i) {
      Intrinsics.checkNotNullParameter($this$LoadableContent, "$this$LoadableContent");
      Intrinsics.checkNotNullParameter(it, "it");
      // Skips when the flags report no change and the composer can skip.
      if ((i & 0x81) == 128 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-430706477, i, -1,
                  "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous>.<anonymous> (PrireMexScreen.kt:169)");
         }
         GenericUiKt.GenericUi(genericUiData, null, null, null, composer, GenericUiData.STABILITY, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      // Unboxes the changed flags from a Number and forwards the generic call to content.
      content((ColumnScope) obj, (GenericUiData) obj2, (Composer) obj3, ((Number) obj4).intValue());
      return Unit.INSTANCE;
   }
}
