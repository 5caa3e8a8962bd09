package ui.compose.input;

import Rg.H_2;

import X.f_2;

import fh.l_2;
import fh.q_2;

import t0.j0_2;

import v0.k_2;

/**
 * Content of the clear button's AnimatedVisibility. It is shown only while the field has text.
 */
public final class ClearIconContent implements q_2 {
   public final l_2 $onTextChange;

   public ClearIconContent(l_2 onTextChange) {
      this.$onTextChange = onTextChange;
   }

   private static final H_2 clearText(l_2 $onTextChange) {
      // Clearing sends an empty string through onTextChange instead of changing any field state
      // directly.
      $onTextChange.h("");
      return H_2.a;
   }

   public final void invoke(f_2 $this$AnimatedVisibility, k_2 $composer, int $changed) {
      gh.t_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
      if (v0.n_2.G()) {
         v0.n_2.S(-497310087, $changed, -1, "example.app.ui.compose.input.EmailInput.<anonymous>.<anonymous> (EmailInput.kt:77)");
      }

      $composer.e(-792841838);
      boolean changed = $composer.R(this.$onTextChange);
      l_2 onTextChange = this.$onTextChange;
      Object remembered = $composer.f();
      // The click lambda is rebuilt only when onTextChange changed or nothing is cached yet.
      // Otherwise the same instance is reused across recompositions.
      if (changed || remembered == k_2.a.a()) {
         remembered = (fh.a_2) () -> clearText(onTextChange);
         $composer.I(remembered);
      }

      fh.a_2 onClick = (fh.a_2) remembered;
      $composer.N();
      // 196608 marks the icon content argument as static.
      j0_2.a(onClick, null, false, null, null, EmailInputSingletons.INSTANCE.getClearIcon(), $composer, 196608, 30);
      if (v0.n_2.G()) {
         v0.n_2.R();
      }
   }

   @Override
   public Object g(Object scope, Object composer, Object changed) {
      this.invoke((f_2) scope, (k_2) composer, ((Number) changed).intValue());
      return H_2.a;
   }
}
