/*
 * Draws a departure row's label as a line chip made of the image, the optional title as text and
 * the line name as text. An instance holds these three values and serves as the composable body
 * that DepartureRowContent builds when an icon is present. invoke unboxes the composer arguments
 * and calls renderLabel.
 */
package app.departures.composables;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import kotlin.Unit;

import app.ui.compose.LineChipKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DepartureRowLabel implements Function2 {
   public final String title;
   public final String lineName;
   public final UIImage image;

   public DepartureRowLabel(String title, String lineName, UIImage image) {
      this.title = title;
      this.lineName = lineName;
      this.image = image;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      int $changed = ((Number) p2).intValue();
      renderLabel($composer, $changed);
      return Unit.INSTANCE;
   }

   public final void renderLabel(Composer $composer, int $changed) {
      // The body is skipped when bit 0 is clear, bit 1 is set and skipping is allowed, which
      // leaves the earlier chip in place.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-859151780, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous>.<anonymous> (DepartureRow.kt:74)");
         }

         // A null title leaves the chip without title text.
         Text displayText = null;
         String titleValue = this.title;
         if (titleValue != null) {
            displayText = TextViewKt.plainText(titleValue);
         }

         String name = this.lineName;
         Text lineNameText = TextViewKt.plainText(name);
         LineChipKt.LineChip(this.image, displayText, null, lineNameText, null, $composer, 384, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
