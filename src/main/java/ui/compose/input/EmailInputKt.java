/*
 * Builds a full-width email text field that offers email and username autofill, shows an optional
 * placeholder, and shows a fading clear button while the field has text. EmailInput reads
 * per-parameter change flags from $changed and $default, resolves the default values, and either
 * skips or emits a TextField whose autofill modifier and clear button both report new text through
 * onTextChange. On exit it registers a restart lambda with the values it resolved, and
 * restartEmailInput calls EmailInput again with bit 0 of the flags set. The static invoke helpers
 * exist so that lambdas can reach these private paths.
 */
package ui.compose.input;

import androidx.compose.ui.autofill.AutofillType;

import app.ticketing.Text;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import ui.style.Colors;

import androidx.compose.animation.AnimatedVisibilityKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.ImeAction;

import kotlinx.collections.immutable.PersistentSet;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class EmailInputKt {
   /**
    * Entry point for the restart lambda registered at the end of EmailInput.
    */
   public static Unit invokeRestart(String value, Function1 onTextChange, androidx.compose.ui.Modifier modifier, PersistentSet inputTypes, Text placeholder, KeyboardOptions keyboardOptions, int $changed, int $default, Composer $composer, int changed) {
      return restartEmailInput(value, onTextChange, modifier, inputTypes, placeholder, keyboardOptions, $changed, $default, $composer, changed);
   }

   /**
    * Entry point for the remembered autofill lambda.
    */
   public static Unit invokeForwardAutofill(Function1 onTextChange, String text) {
      return forwardAutofill(onTextChange, text);
   }

   public static final void EmailInput(final String value, final Function1 onTextChange, androidx.compose.ui.Modifier modifier, PersistentSet inputTypes, Text placeholder, KeyboardOptions keyboardOptions, Composer $composer, final int $changed, final int $default) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
      Composer composer = $composer.startRestartGroup(-1739089704);
      // Each parameter uses a 3-bit slot in $dirty (value 0x6, onTextChange 0x30, modifier 0x180,
      // and so on), and bit 0 of $default marks the first parameter as defaulted.
      int $dirty = $changed;
      // Compose change flags for each parameter
      if (($default & 1) != 0) {
         // A defaulted parameter sets both flag bits of its slot (6 here).
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // When the caller gave no flags for this slot, the value is compared with the last
         // composition: 4 means changed and 2 means the same, so an unchanged string adds 2.
         $dirty = (composer.changed(value) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(onTextChange) ? 32 : 16;
      }
      int defaultModifier = $default & 4;
      androidx.compose.ui.Modifier currentModifier;
      if (defaultModifier != 0) {
         $dirty |= 0x180;
         currentModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         currentModifier = modifier;
         $dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      int defaultInputTypes = $default & 8;
      PersistentSet currentInputTypes;
      if (defaultInputTypes != 0) {
         $dirty |= 0xc00;
         currentInputTypes = inputTypes;
      } else if (($changed & 0xc00) == 0) {
         currentInputTypes = inputTypes;
         $dirty |= composer.changed(inputTypes) ? 2048 : 1024;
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
         $dirty |= composer.changed(placeholder) ? 16384 : 8192;
      } else {
         currentPlaceholder = placeholder;
      }
      KeyboardOptions currentKeyboardOptions;
      // Keyboard options are compared only when the caller gave no flags for them. A defaulted
      // value is marked the same (65536) without comparing, because its real value is computed
      // further down.
      if ((0x30000 & $changed) == 0) {
         int keyboardOptionsBits;
         if (($default & 0x20) == 0) {
            currentKeyboardOptions = keyboardOptions;
            if (composer.changed(keyboardOptions)) {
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

      // The check passes only if bit 0 is clear and every slot has its low flag bit set. For
      // example, a changed value gives 4 in its slot, which leaves bit 1 clear and forces the body
      // to run.
      if ((0x12493 & $dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Bit 0 set with valid defaults means the default values were already resolved earlier,
         // so the defaults group is skipped and the passed-in values are kept.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 0x20) != 0) {
               // The keyboard options flags are cleared so the TextField call does not receive
               // change flags for a value this function supplied.
               $dirty &= ~0x70000;
            }
         } else {
            if (defaultModifier != 0) {
               currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (defaultInputTypes != 0) {
               // The default autofill hints are email address and username.
               currentInputTypes = kotlinx.collections.immutable.ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.EmailAddress, AutofillType.Username});
            }
            if (defaultPlaceholder != 0) {
               currentPlaceholder = null;
            }
            if (($default & 0x20) != 0) {
               int keyboardType = app.compose.bridge.KeyboardOptionsBridge.getEmail();
               int imeAction = app.compose.bridge.KeyboardOptionsBridge.getNext();
               // The default options use the keyboard type and IME action from the KeyboardType and ImeAction
               // companions. The rest are left at the KeyboardOptions defaults chosen by mask 17.
               currentKeyboardOptions = app.compose.bridge.KeyboardOptionsBridge.create(0, false, keyboardType, imeAction, null, 17, null);
               $dirty &= ~0x70000;
            }
         }
         // Default resolution must end before the body reads the resolved values.
         composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1739089704, $dirty, -1, "example.app.ui.compose.input.EmailInput (EmailInput.kt:42)");
         }

         androidx.compose.ui.Modifier fillModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
         composer.startReplaceableGroup(1987336884);
         // The onTextChange slot equals 32 only when that callback was found to have changed.
         // Otherwise the remembered autofill lambda is kept unless the slot is empty.
         int onTextChangeBits = $dirty & 0x70;
         int onTextChangeChanged = onTextChangeBits == 32 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         if (onTextChangeChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) text -> invokeForwardAutofill(onTextChange, (String) text);
            composer.updateRememberedValue(remembered);
         }
         Function1 onAutofill = (Function1) remembered;
         composer.endReplaceableGroup();
         // The modifier chain runs full width, then autofill with the hint list, then the caller's
         // modifier, so the caller's modifier is applied after the built-in ones.
         androidx.compose.ui.Modifier textFieldModifier = UtilComposeKt.autofill(fillModifier, kotlin.collections.CollectionsKt.toList(currentInputTypes), onAutofill).then(currentModifier);
         TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
         Colors colors = Colors.instance;
         long focusedContainerColor = colors.getSurfaceBrightAlt();
         long unfocusedContainerColor = colors.getSurfaceBrightAlt();
         long cursorColor = colors.getSecondary();
         Color.Companion colorCompanion = Color.Companion;
         // Both container colors use the same surface shade, so focus does not change the
         // background. The two Color.Transparent arguments override two of the indicator-related
         // slots.
         TextFieldColors textFieldColors = app.compose.bridge.TextFieldDefaultsBridge.colors(defaults, focusedContainerColor, unfocusedContainerColor, app.compose.bridge.ColorBridge.getTransparent(), app.compose.bridge.ColorBridge.getTransparent(),
               composer, 0);
         // All corners are rounded at 15 dp.
         androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15));
         // The resolved placeholder is copied into a final local so the placeholder lambda can
         // capture it.
         final Text placeholderText = currentPlaceholder;
         // The first composable lambda fills the placeholder slot, and the second one fills the
         // trailing icon slot.
         TextFieldKt.TextField(value, onTextChange, textFieldModifier, false, false, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -573644141, true, new kotlin.jvm.functions.Function2() {
            public final void invoke(Composer $composer, int changed) {
               // The lambda's body is skipped when its flags report no change and the composer
               // allows skipping.
               if ((changed & 3) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(-573644141, changed, -1, "example.app.ui.compose.input.EmailInput.<anonymous> (EmailInput.kt:52)");
                  }

                  Text text = placeholderText;
                  // With a null placeholder the slot draws nothing, so the field shows no hint
                  // text.
                  if (text != null) {
                     TextKt.text(text, null, false, Colors.instance.getHoverOverlay(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 3072, 0, 524278);
                  }

                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1320689745, true, new kotlin.jvm.functions.Function2() {
            // The trailing icon lambda reads value, so each new value recomposes it and
            // reevaluates the visibility test.
            public final void invoke(Composer $composer, int changed) {
               if ((changed & 3) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(1320689745, changed, -1, "example.app.ui.compose.input.EmailInput.<anonymous> (EmailInput.kt:72)");
                  }

                  // Clear button is only shown while the field has text
                  AnimatedVisibilityKt.AnimatedVisibility(value.length() > 0, null, app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0F, 3, null), app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0F, 3, null), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -497310087, true, new ClearIconContent(onTextChange)), $composer, 200064, 18);
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }), null, null, null, false, null, currentKeyboardOptions, null, true, 0, 0, null, shape, textFieldColors, composer, $dirty & 0xe | 0x30c00000 | onTextChangeBits, $dirty & 0x70000 | 0xc00000, 0, 1932664);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // A null scope means no restart is registered, so no restart lambda is set.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The resolved values are captured, not the raw parameters, so a restart that skips the
         // defaults group reuses the defaults computed on this pass.
         androidx.compose.ui.Modifier finalModifier = currentModifier;
         PersistentSet finalInputTypes = currentInputTypes;
         Text finalPlaceholder = currentPlaceholder;
         KeyboardOptions finalKeyboardOptions = currentKeyboardOptions;
         // The original $changed and $default are passed through unchanged, and restartEmailInput
         // adds bit 0 to $changed.
         scope.updateScope((restartComposer, changed) -> invokeRestart(value, onTextChange, finalModifier, finalInputTypes, finalPlaceholder, finalKeyboardOptions, $changed, $default, (Composer) restartComposer, (Integer) changed));
      }
   }

   /**
    * Autofilled text goes to the same callback as typed input, so the field shows it through the
    * value the caller passes back.
    */
   public static final Unit forwardAutofill(Function1 onTextChange, String it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      onTextChange.invoke(it);
      return Unit.INSTANCE;
   }

   public static final Unit restartEmailInput(String value, Function1 onTextChange, androidx.compose.ui.Modifier modifier, PersistentSet inputTypes, Text placeholder, KeyboardOptions keyboardOptions, int $changed, int $default, Composer $composer, int changed) {
      // Setting bit 0 lets the next pass skip the defaults group at the startDefaults check, as
      // long as the composer's defaults are still valid.
      EmailInput(value, onTextChange, modifier, inputTypes, placeholder, keyboardOptions, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
