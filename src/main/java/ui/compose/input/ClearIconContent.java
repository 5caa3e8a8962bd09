/*
 * Draws the clear button shown inside an animated-visibility slot; pressing it calls the stored
 * text-change callback with an empty string. The generic three-argument invoke casts its arguments
 * and passes them to the typed invoke. That method keeps the click lambda in the composer's
 * remembered slot and builds a new one only when the callback differs from the last composition.
 * The button's icon content comes from a shared singleton.
 */
package ui.compose.input;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;

public final class ClearIconContent implements Function3 {
   public final Function1 $onTextChange;

   public ClearIconContent(Function1 onTextChange) {
      this.$onTextChange = onTextChange;
   }

   /**
    * Reports an empty string as the new text, which clears the field.
    */
   private static final Unit clearText(Function1 $onTextChange) {
      $onTextChange.invoke("");
      return Unit.INSTANCE;
   }

   public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-497310087, $changed, -1, "example.app.ui.compose.input.EmailInput.<anonymous>.<anonymous> (EmailInput.kt:77)");
      }

      // The group holds the remembered click lambda, so the same lambda instance is reused across
      // recompositions while the callback stays unchanged.
      $composer.startReplaceableGroup(-792841838);
      boolean changed = $composer.changed(this.$onTextChange);
      Function1 onTextChange = this.$onTextChange;
      Object remembered = $composer.rememberedValue();
      // A new lambda is built when the callback has changed or nothing has been remembered yet,
      // such as on the first composition.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         remembered = (kotlin.jvm.functions.Function0) () -> clearText(onTextChange);
         $composer.updateRememberedValue(remembered);
      }

      kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
      $composer.endReplaceableGroup();
      IconButtonKt.IconButton(onClick, null, false, null, null, null, EmailInputSingletons.INSTANCE.getCloseButtonContent(), $composer, 1572864, 62);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Unboxes the flags argument and discards the typed call's void result.
      this.invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
