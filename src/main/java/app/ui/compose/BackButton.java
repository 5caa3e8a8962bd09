/*
 * Draws a toolbar action's icon as a composable body. invoke unpacks the composer and change flags
 * and passes them to drawBackIcon. drawBackIcon renders the action's icon as an Image, labelled
 * with the back-action string and tinted through a color filter. The header layout wraps an
 * instance in a composable lambda and uses it as the content of its action IconButton.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function2;

import app.flow5.ToolbarAction;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources2.StringResourceIds;

import app.resources.ColorRes;

public final class BackButton implements Function2 {
   public final ToolbarAction $closeButtonActionInfo;

   public BackButton(ToolbarAction closeButtonActionInfo) {
      $closeButtonActionInfo = closeButtonActionInfo;
   }

   /**
    * The tint depends on getEnabled(), not on whether a tint exists. An enabled action uses its
    * getTint() color resource and a disabled one uses ColorRes.dark. Drawing is skipped only when
    * the force bit is clear, the flags report no change, and the composer allows skipping.
    */
   public final void drawBackIcon(androidx.compose.runtime.Composer composer, int changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1862509378, changed, -1,
                  "at.mobility.ui.compose.BottomSheetHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomSheetHeader.kt:120)");
         }
         // Tinted with the action's own color if it has one, else dark
         ImageKt.Image(PainterResources_androidKt.painterResource($closeButtonActionInfo.getIcon(), composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.action_back, composer, 0), null, null, null, 0.0F,
               app.compose.bridge.ColorFilterBridge.tint$default(androidx.compose.ui.graphics.ColorFilter.Companion, ColorResources_androidKt.colorResource($closeButtonActionInfo.getEnabled() ? $closeButtonActionInfo.getTint() : ColorRes.dark, composer, 0), 0, 2, null), composer, 0, 60);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // The flags arrive boxed, so they are unboxed through Number. A first argument that is not a
      // Composer fails the cast with ClassCastException.
      drawBackIcon((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
      return Unit.INSTANCE;
   }
}
