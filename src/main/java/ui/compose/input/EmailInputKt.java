package ui.compose.input;

import J0.j_2;

import app.ticketing.Text;

import O0.r0_2;

import Rg.H_2;

import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import ui.style.Colors;

import X.e_2;

import fh.l_2;

import l0.v_2;

import r1.E_2;
import r1.x_2;

import sh.f_2;

import t0.f1_2;
import t0.g1_2;
import t0.j1_2;

import v0.E0_2;
import v0.O0_2;
import v0.k_2;

import x1.h_2;

public abstract class EmailInputKt {
   public static H_2 invokeRestart(String value, l_2 onTextChange, I0.g_2 modifier, f_2 inputTypes, Text placeholder, v_2 keyboardOptions, int $changed, int $default, k_2 $composer, int changed) {
      return restartEmailInput(value, onTextChange, modifier, inputTypes, placeholder, keyboardOptions, $changed, $default, $composer, changed);
   }

   public static H_2 invokeForwardAutofill(l_2 onTextChange, String text) {
      return forwardAutofill(onTextChange, text);
   }

   public static final void EmailInput(final String value, final l_2 onTextChange, I0.g_2 modifier, f_2 inputTypes, Text placeholder, v_2 keyboardOptions, k_2 $composer, final int $changed, final int $default) {
      gh.t_2.f(value, "value");
      gh.t_2.f(onTextChange, "onTextChange");
      k_2 composer = $composer.r(-1739089704);
      int $dirty = $changed;
      // Compose change flags for each parameter
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // 4 means the value differs from the previous composition and 2 means it is equal. The
         // next parameter's slot is shifted two bits left, so 32/16, 256/128, and so on.
         $dirty = (composer.R(value) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= composer.l(onTextChange) ? 32 : 16;
      }
      int defaultModifier = $default & 4;
      I0.g_2 currentModifier;
      if (defaultModifier != 0) {
         $dirty |= 0x180;
         currentModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         currentModifier = modifier;
         $dirty |= composer.R(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      int defaultInputTypes = $default & 8;
      f_2 currentInputTypes;
      if (defaultInputTypes != 0) {
         $dirty |= 0xc00;
         currentInputTypes = inputTypes;
      } else if (($changed & 0xc00) == 0) {
         currentInputTypes = inputTypes;
         $dirty |= composer.R(inputTypes) ? 2048 : 1024;
      } else {
         currentInputTypes = inputTypes;
      }
      int defaultPlaceholder = $default & 0x10;
      Text currentPlaceholder;
      if (defaultPlaceholder != 0) {
         $dirty |= 0x6000;
         currentPlaceholder = placeholder;
      } else if (($changed & 0x6000) == 0) {
         currentPlaceholder = placeholder;
         $dirty |= composer.R(placeholder) ? 16384 : 8192;
      } else {
         currentPlaceholder = placeholder;
      }
      v_2 currentKeyboardOptions;
      // keyboardOptions is checked in the opposite order from the other parameters. When it is
      // defaulted it is still marked as unchanged (65536).
      if ((0x30000 & $changed) == 0) {
         int keyboardOptionsBits;
         if (($default & 0x20) == 0) {
            currentKeyboardOptions = keyboardOptions;
            if (composer.R(keyboardOptions)) {
               keyboardOptionsBits = 131072;
            } else {
               keyboardOptionsBits = 65536;
            }
         } else {
            currentKeyboardOptions = keyboardOptions;
            keyboardOptionsBits = 65536;
         }
         $dirty |= keyboardOptionsBits;
      } else {
         currentKeyboardOptions = keyboardOptions;
      }

      // Two bits per parameter: 01 in each two-bit slot means "unchanged". If all six slots read
      // unchanged and the composer lets us skip, the body is not run again.
      if ((0x12493 & $dirty) == 74898 && composer.v()) {
         composer.B();
      } else {
         composer.q();
         // Bit 0 of $changed is set by restartEmailInput. If this recomposition is not the
         // default-initialising pass, defaults are not rebuilt, so the values passed in from the
         // restart are kept.
         if (($changed & 1) != 0 && !composer.G()) {
            composer.B();
            if (($default & 0x20) != 0) {
               // A defaulted keyboardOptions has its change bits cleared. It then counts as
               // uncertain when forwarded to the text field.
               $dirty &= ~0x70000;
            }
         } else {
            if (defaultModifier != 0) {
               currentModifier = I0.g_2.a_5;
            }
            if (defaultInputTypes != 0) {
               // By default autofill offers both email address and username hints.
               currentInputTypes = sh.a_2.b(new j_2[]{j_2.EmailAddress, j_2.Username});
            }
            if (defaultPlaceholder != 0) {
               currentPlaceholder = null;
            }
            if (($default & 0x20) != 0) {
               int keyboardType = E_2.a.c();
               int imeAction = x_2.b.d();
               // The default options use the keyboard type and IME action from the E_2 and x_2
               // companions. The rest are left at the v_2 defaults chosen by mask 17.
               currentKeyboardOptions = new v_2(0, false, keyboardType, imeAction, null, 17, null);
               $dirty &= ~0x70000;
            }
         }
         composer.P();
         if (v0.n_2.G()) {
            v0.n_2.S(-1739089704, $dirty, -1, "example.app.ui.compose.input.EmailInput (EmailInput.kt:42)");
         }

         I0.g_2 fillModifier = androidx.compose.foundation.layout.f_2.h(I0.g_2.a_5, 0.0F, 1, null);
         composer.e(1987336884);
         // The onTextChange bits are reused below both to key the remembered lambda and to forward
         // stability to the text field.
         int onTextChangeBits = $dirty & 0x70;
         int onTextChangeChanged = onTextChangeBits == 32 ? 1 : 0;
         Object remembered = composer.f();
         // The autofill lambda is rebuilt only when onTextChange is known to have changed (32) or
         // nothing has been cached yet. Otherwise autofill keeps a stable callback.
         if (onTextChangeChanged != 0 || remembered == k_2.a.a()) {
            remembered = (l_2) text -> invokeForwardAutofill(onTextChange, (String) text);
            composer.I(remembered);
         }
         l_2 onAutofill = (l_2) remembered;
         composer.N();
         // The caller's modifier is applied after the full-width and autofill modifiers.
         I0.g_2 textFieldModifier = UtilComposeKt.autofill(fillModifier, currentInputTypes, onAutofill).f(currentModifier);
         g1_2 defaults = g1_2.a;
         Colors colors = Colors.instance;
         long focusedContainerColor = colors.getSurfaceBrightAlt();
         long unfocusedContainerColor = colors.getSurfaceBrightAlt();
         long cursorColor = colors.getSecondary();
         r0_2.a_2 colorCompanion = r0_2.b;
         // Both container colors use the same surface shade, so focus does not change the
         // background. The two colorCompanion.e() arguments override two of the indicator-related
         // slots.
         f1_2 textFieldColors = defaults.d(0L, 0L, 0L, 0L, focusedContainerColor, unfocusedContainerColor, 0L, 0L, cursorColor, 0L, null, colorCompanion.e(), colorCompanion.e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
               100884480, 432, 0, 0, 3072, 2147477199, 4095);
         // The field has rounded corners of 15 dp.
         k0.f_2 shape = k0.g_2.c(h_2.l(15));
         // The placeholder is captured in a final local so the composable lambda can read it. A
         // null placeholder draws nothing.
         final Text placeholderText = currentPlaceholder;
         j1_2.a(value, onTextChange, textFieldModifier, false, false, null, null, D0.c_2.b(composer, -573644141, true, new fh.p_2() {
            public final void invoke(k_2 $composer, int changed) {
               // (changed & 3) == 2 means the lambda got no new inputs, so it can skip when
               // allowed.
               if ((changed & 3) == 2 && $composer.v()) {
                  $composer.B();
               } else {
                  if (v0.n_2.G()) {
                     v0.n_2.S(-573644141, changed, -1, "example.app.ui.compose.input.EmailInput.<anonymous> (EmailInput.kt:52)");
                  }

                  Text text = placeholderText;
                  if (text != null) {
                     TextKt.Text(text, null, false, Colors.instance.getHoverOverlay(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 3072, 0, 524278);
                  }

                  if (v0.n_2.G()) {
                     v0.n_2.R();
                  }
               }
            }

            @Override
            public Object r(Object composerArg, Object changedArg) {
               this.invoke((k_2) composerArg, ((Number) changedArg).intValue());
               return H_2.a;
            }
         }), null, D0.c_2.b(composer, 1320689745, true, new fh.p_2() {
            public final void invoke(k_2 $composer, int changed) {
               if ((changed & 3) == 2 && $composer.v()) {
                  $composer.B();
               } else {
                  if (v0.n_2.G()) {
                     v0.n_2.S(1320689745, changed, -1, "example.app.ui.compose.input.EmailInput.<anonymous> (EmailInput.kt:72)");
                  }

                  // Clear button is only shown while the field has text
                  e_2.f(value.length() > 0, null, androidx.compose.animation.f_2.o(null, 0.0F, 3, null), androidx.compose.animation.f_2.q(null, 0.0F, 3, null), null, D0.c_2.b($composer, -497310087, true, new ClearIconContent(onTextChange)), $composer, 200064, 18);
                  if (v0.n_2.G()) {
                     v0.n_2.R();
                  }
               }
            }

            @Override
            public Object r(Object composerArg, Object changedArg) {
               this.invoke((k_2) composerArg, ((Number) changedArg).intValue());
               return H_2.a;
            }
         }), null, null, null, false, null, currentKeyboardOptions, null, true, 0, 0, null, shape, textFieldColors, composer, $dirty & 0xe | 0x30c00000 | onTextChangeBits, $dirty & 0x70000 | 0xc00000, 0, 1932664);
         if (v0.n_2.G()) {
            v0.n_2.R();
         }
      }

      // The scope is null when nothing in this call read state. In that case no restart lambda is
      // registered.
      O0_2 scope = composer.y();
      if (scope != null) {
         I0.g_2 finalModifier = currentModifier;
         f_2 finalInputTypes = currentInputTypes;
         Text finalPlaceholder = currentPlaceholder;
         v_2 finalKeyboardOptions = currentKeyboardOptions;
         // The restart reuses the resolved values, not the raw arguments. Together with bit 0
         // added in restartEmailInput, this keeps defaults from being recomputed.
         scope.a((restartComposer, changed) -> invokeRestart(value, onTextChange, finalModifier, finalInputTypes, finalPlaceholder, finalKeyboardOptions, $changed, $default, (k_2) restartComposer, (Integer) changed));
      }
   }

   /**
    * Autofilled text goes through the same onTextChange as typing, so the two paths cannot
    * diverge.
    */
   public static final H_2 forwardAutofill(l_2 onTextChange, String it) {
      gh.t_2.f(it, "it");
      onTextChange.h(it);
      return H_2.a;
   }

   public static final H_2 restartEmailInput(String value, l_2 onTextChange, I0.g_2 modifier, f_2 inputTypes, Text placeholder, v_2 keyboardOptions, int $changed, int $default, k_2 $composer, int changed) {
      // Setting bit 0 marks the call as a forced recomposition from the restart scope.
      EmailInput(value, onTextChange, modifier, inputTypes, placeholder, keyboardOptions, $composer, E0_2.a($changed | 1), $default);
      return H_2.a;
   }
}
