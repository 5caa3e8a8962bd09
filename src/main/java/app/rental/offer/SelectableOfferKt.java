/*
 * Renders a selectable offer card and registers it with an Epoxy model collector.
 * addSelectableOffer turns plain strings and a nullable feature list into Text values and an
 * ImmutableList, wraps them in AppTheme and calls selectableOffer with fixed padding.
 * selectableOffer records in a dirty bit mask which arguments changed. It skips its body when
 * nothing changed; otherwise it draws a rounded DefaultCard that holds a FeatureItem, with a
 * RadioButton showing checked in the item's trailing slot. Card clicks go through a debounced
 * wrapper of onClick, and restartSelectableOffer re-enters selectableOffer when Compose recomposes
 * this scope.
 */
package app.rental.offer;

import app.compose.bridge.PaddingKtBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.model2.Feature;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.AppThemeKt;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.UtilComposeKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.ColumnScope;

import item.FeatureItemKt;

import java.util.List;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.bridge.RoundedCornerShapeKtBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.material3.RadioButtonKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SelectableOfferKt {
   /**
    * changed carries the caller's per-argument change flags, and its bit 0 acts as a force flag.
    * In defaults, bit i marks argument i (0 is title, 6 is onClick) as defaulted, but only
    * modifier (bit 4) and enabled (bit 5) get a substitute value.
    */
   public static final void selectableOffer(Text title, Text subtitle, boolean checked, ImmutableList features, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      // Opens a restart group that the endRestartGroup call below must close on every path,
      // whether the body is skipped or runs.
      Composer restartComposer = composer.startRestartGroup(-607405052);
      // Each parameter owns a bit group in the dirty mask: defaulted, unchanged or changed.
      if ((defaults & 1) != 0) {
         // A defaulted argument gets both bits of its group (6 for title), and the skip check
         // below counts that the same as unchanged.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // With no flags from the caller, the remembered value is compared: 4 means changed and 2
         // means unchanged. Each later argument repeats this at its own three-bit offset, for
         // example 32/16 for subtitle and 256/128 for checked.
         dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(subtitle) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(checked) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         // If the caller set bit 0x1000, features is compared by identity through changedInstance;
         // otherwise it is compared by equality through changed.
         dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(features) : restartComposer.changedInstance(features)) ? 2048 : 1024;
      }
      int modifierDefault = defaults & 0x10;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
         // The passed modifier is kept for now, and the empty-modifier default is applied only if
         // the body actually runs.
         actualModifier = modifier;
      } else if ((changed & 0x6000) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
      } else {
         actualModifier = modifier;
      }
      int enabledDefault = defaults & 0x20;
      if (enabledDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= restartComposer.changed(enabled) ? 131072 : 65536;
      }
      if ((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
      }
      // The mask 0x92493 equals 599187, which covers bit 0 plus the low bit of every argument
      // group, and 599186 is the same pattern without bit 0. The body is skipped only when the
      // force bit is clear and every argument is unchanged or defaulted. For example, if only
      // checked changed, its group holds 256 rather than 128, the masked value no longer matches,
      // and the card is recomposed.
      if ((0x92493 & dirty) == 599186 && restartComposer.getSkipping()) {
         // Reuses the previous output, so on this path modifier and enabled keep their passed
         // values even when marked as defaults.
         restartComposer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (enabledDefault != 0) {
            // An omitted enabled means the card is interactive.
            enabled = true;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-607405052, dirty, -1, "at.mobility.rental.SelectableOffer (SelectableOfferModel.kt:34)");
         }

         // Shifting onClick's flag group (bits 19 to 21) right by 15 lands it in bits 4 to 6, the
         // slot for rememberDebounced's second argument. For example, a changed onClick gives
         // 1048576 >> 15 = 32.
         Function0 clickHandler = app.compose.bridge.UtilComposeKtBridge.rememberDebounced(0L, onClick, restartComposer, dirty >> 15 & 0x70, 1);
         RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(10f);
         // A separate local is needed because the lambda below can only capture an effectively
         // final variable, and enabled may have been reassigned above.
         boolean isEnabled = enabled;
         DefaultCardKt.DefaultCard(clickHandler, actualModifier, 0L, enabled, null, shape, null, null, ComposableLambdaKt.composableLambda(restartComposer, 242045490, true, new Function3() {
            public final void content(ColumnScope cardScope, Composer composer, int changed) {
               if ((changed & 0x11) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(242045490, changed, -1, "at.mobility.rental.SelectableOffer.<anonymous> (SelectableOfferModel.kt:41)");
                  }

                  // Adds horizontal padding of 16 and top padding of 10, then applies the disabled
                  // modifier whenever enabled is false.
                  Modifier itemModifier = ModifierExtKt.disabled$default(PaddingKtBridge.padding$default(PaddingKtBridge.padding$default(Modifier.Companion, 16f, 0.0F, 2, null), 0.0F, 10f, 0.0F, 0.0F, 13, null), !isEnabled, false, 2, null);
                  FeatureItemKt.FeatureItem(title, subtitle, ComposableLambdaKt.composableLambda(composer, -683588553, true, new Function2() {
                     public final void content(Composer composer, int changed) {
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                           composer.skipToGroupEnd();
                        } else {
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventStart(-683588553, changed, -1, "at.mobility.rental.SelectableOffer.<anonymous>.<anonymous> (SelectableOfferModel.kt:48)");
                           }

                           // With a null onClick the radio button handles no clicks itself, so a
                           // selection only comes from the card's debounced click.
                           RadioButtonKt.RadioButton(checked, null, null, false, null, null, composer, 48, 60);
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventEnd();
                           }
                        }
                     }

                     @Override
                     public Object invoke(Object first, Object second) {
                        // Unboxes the generic arguments into the typed content call and returns
                        // Unit as Function2 requires.
                        this.content((Composer)first, ((Number)second).intValue());
                        return Unit.INSTANCE;
                     }
                  }), features, itemModifier, null, composer, Feature.stableCount << 9 | 0x180, 32);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
               this.content((ColumnScope)first, (Composer)second, ((Number)third).intValue());
               return Unit.INSTANCE;
            }
         }), restartComposer, dirty >> 9 & 0x70 | 0x6000000 | dirty >> 6 & 0x1c00, 212);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means there is nothing to restart, so no restart lambda is registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = actualModifier;
         boolean finalEnabled = enabled;
         // The restart lambda captures the resolved modifier and enabled, together with the
         // original changed and defaults flags.
         scope.updateScope((composerArg, changedArg) -> restartSelectableOffer(title, subtitle, checked, features, finalModifier, finalEnabled, onClick, changed, defaults, (Composer)composerArg, (Integer)changedArg));
      }
   }

   public static final Unit restartSelectableOffer(Text title, Text subtitle, boolean checked, ImmutableList features, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      // Setting bit 0 before the flags are updated makes the masked dirty value odd, so the skip
      // check can never match and the restarted call always redraws.
      selectableOffer(title, subtitle, checked, features, modifier, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * A null subtitle becomes an empty string in the array given to the collector, but
    * selectableOffer still receives a null subtitle. Likewise, null features become an empty list
    * in both places.
    */
   public static final void addSelectableOffer(ModelCollector builder, String id, String title, String subtitle, boolean enabled, boolean checked, List features, Function0 onClick) {
      app.compose.bridge.UtilComposeKtBridge.composableInterop$default(builder, id, new Object[]{title, subtitle != null ? subtitle : "", enabled, checked, features != null ? features : CollectionsKt.emptyList()}, null, ComposableLambdaKt.composableLambdaInstance(-1729479671, true, new Function2() {
         public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1729479671, changed, -1, "at.mobility.rental.selectableOffer.<anonymous> (SelectableOfferModel.kt:70)");
               }

               AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, 1532053266, true, new Function2() {
                  public final void content(Composer composer, int changed) {
                     if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                     } else {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(1532053266, changed, -1, "at.mobility.rental.selectableOffer.<anonymous>.<anonymous> (SelectableOfferModel.kt:71)");
                        }

                        // Outer padding of 16 horizontally and 8 vertically goes around the whole
                        // card.
                        Modifier modifier = PaddingKtBridge.padding(Modifier.Companion, 16f, 8f);
                        Text titleText = TextViewKt.plainText(title);
                        String rawSubtitle = subtitle;
                        Text subtitleText = rawSubtitle != null ? TextViewKt.plainText(rawSubtitle) : null;
                        List rawFeatures = features;
                        // The list is copied into an ImmutableList so that selectableOffer
                        // receives the parameter type it declares.
                        ImmutableList featureList = ExtensionsKt.toImmutableList(rawFeatures != null ? rawFeatures : CollectionsKt.emptyList());
                        // The flag 24576 (0x6000) fills modifier's group, so selectableOffer does
                        // not compare the modifier and treats it as unchanged. defaults is 0, so
                        // enabled is always the value passed in.
                        SelectableOfferKt.selectableOffer(titleText, subtitleText, checked, featureList, modifier, enabled, onClick, composer, Feature.stableCount << 9 | 24576, 0);
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventEnd();
                        }
                     }
                  }

                  @Override
                  public Object invoke(Object first, Object second) {
                     this.content((Composer)first, ((Number)second).intValue());
                     return Unit.INSTANCE;
                  }
               }), composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object first, Object second) {
            this.content((Composer)first, ((Number)second).intValue());
            return Unit.INSTANCE;
         }
      }), 4, null);
   }
}
