package app.ui.compose;

import Rg.H_2;

import Z.B_2;

import fh.p_2;

import app.flow5.ToolbarAction;

import app.shopproducts.resources.b_2;
import app.shopproducts.resources.e_2;

import resources.Strings;

import theme.Colors;

/**
 * Icon content for the header's action button, drawn from the action that was passed in.
 */
public final class BackButton implements p_2 {
   public final ToolbarAction $closeButtonActionInfo;

   public BackButton(ToolbarAction closeButtonActionInfo) {
      $closeButtonActionInfo = closeButtonActionInfo;
   }

   /**
    * When the action is tinted, its icon is tinted with the action's own tint. Otherwise it is
    * tinted with Colors.dark. The accessibility label is always the back-action string, whatever
    * the icon shows.
    */
   public final void drawBackIcon(v0.k_2 composer, int changed) {
      if ((changed & 3) == 2 && composer.v()) {
         composer.B();
      } else {
         if (v0.n_2.G()) {
            v0.n_2.S(1862509378, changed, -1,
                  "at.mobility.ui.compose.BottomSheetHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomSheetHeader.kt:120)");
         }
         // Tinted with the action's own color if it has one, else dark
         B_2.a(e_2.d($closeButtonActionInfo.getIcon(), composer, 0), i1.g_2.a(Strings.action_back, composer, 0), null, null, null, 0.0F,
               O0.s0_2.a_2.b(O0.s0_2.b, b_2.a($closeButtonActionInfo.isTinted() ? $closeButtonActionInfo.getTint() : Colors.dark, composer, 0), 0, 2, null), composer, 0, 60);
         if (v0.n_2.G()) {
            v0.n_2.R();
         }
      }
   }

   @Override
   public Object r(Object o, Object o1) {
      drawBackIcon((v0.k_2) o, ((Number) o1).intValue());
      return H_2.a;
   }
}
