/*
 * Composes the edit-name sheet's header as a Compose lambda, and is registered as the title lambda
 * in ComposableSingletons under the same group key. invoke adapts Function2's untyped arguments to
 * Content.
 */
package app.screen.editname;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EditNameTitleLambda implements Function2 {
   @NotNull
   public static final EditNameTitleLambda INSTANCE = new EditNameTitleLambda();

   public final void Content(@Nullable Composer $composer, int $changed) {
      // With the low two bits of changed equal to 2 and the composer skipping, nothing is
      // recomposed and the group is skipped. Otherwise the header is emitted.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         // Trace start and end are called only while tracing is active, and always as a pair.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1286510526, $changed, -1, "at.mobility.shared_screens.screens.editName.ComposableSingletons$GenericEditNameScreenKt.lambda-1.<anonymous> (GenericEditNameScreen.kt:41)");
         }

         // Shows a bottom-sheet title header whose text is the editing-name page title resource,
         // leaving the remaining header parameters at their defaults.
         BottomSheetHeaderKt.BottomSheetTitleHeader(new Text.ResourceTitle(StringResourceIds.passenger_detail_editing_name_pagetitle, null, 2, null), null, null, false, false, $composer, 0, 30);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The second argument must be a Number; its int value becomes the changed flags.
      this.Content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
