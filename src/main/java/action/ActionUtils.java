/*
 * Turns an Action into the data a button needs. getVisibility classifies an action as INTERNAL,
 * EXTERNAL or NONE, and getIcon and getIconColor pick and tint its icon. createButton gathers
 * these with the title, subtitles, style and click handler into an ActionButtonConfiguration.
 * createButton$default and createButtonDefaults$default let callers leave arguments out through a
 * bit mask; createButton then fills each null title, icon, visibility or right text from the
 * action itself.
 */
package action;

import app.model.Target;
import app.model2.ActionReservation;
import app.resources.ColorRes;
import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.columns.IconSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class ActionUtils {
   /**
    * A disabled action is NONE whatever its kind. An enabled one is classified by its runtime
    * type: a link action depends on its first URL target, a routing action on isExternal, and
    * reservation, separator and FavoriteInfo actions are NONE, while the other listed kinds are
    * INTERNAL. Any type not listed throws NoWhenBranchMatchedException, so a new Action subtype
    * needs a branch here.
    */
   public static final ActionType getVisibility(Action action) {
      Intrinsics.checkNotNullParameter(action, "<this>");
      ActionType visibility;
      if (action.isEnabled()) {
         if (action instanceof IntentAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof LinkAction) {
            Iterator iterator = ((LinkAction) action).getTargets().iterator();
            Object found;

            // first URL target of the link
            do {
               // Running out of targets without a match leaves found as null, so a link with no
               // URL target at all falls through to EXTERNAL below.
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while (!(found instanceof Target.TargetUrl));

            Target target = (Target) found;
            Target.TargetUrl targetUrl = null;
            if (target instanceof Target.TargetUrl) {
               targetUrl = (Target.TargetUrl) target;
            }

            // Only a URL target flagged as an app link counts as internal. For example, targets
            // [non-URL, URL with isAppLink false] give EXTERNAL, and an empty target list also
            // gives EXTERNAL.
            if (targetUrl != null && targetUrl.isAppLink()) {
               visibility = ActionType.INTERNAL;
            } else {
               visibility = ActionType.EXTERNAL;
            }
         } else if (action instanceof ScanAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof RequestAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof EmailAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof TutorialAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof ReservationAction) {
            visibility = ActionType.NONE;
         } else if (action instanceof FlowAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof RentalAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof RoutingAction) {
            // Routing actions carry their own flag, so their visibility is not fixed by type.
            visibility = ((RoutingAction) action).isExternal() ? ActionType.EXTERNAL : ActionType.INTERNAL;
         } else if (action instanceof MarkupAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof AlertAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof ExtendRentalAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof SeparatorAction) {
            visibility = ActionType.NONE;
         } else if (action instanceof GenericUIAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof CancellationAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof LocationPickerAction) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof Feedback) {
            visibility = ActionType.INTERNAL;
         } else if (action instanceof Report) {
            visibility = ActionType.INTERNAL;
         } else {
            if (!(action instanceof FavoriteInfo)) {
               throw new NoWhenBranchMatchedException();
            }

            visibility = ActionType.NONE;
         }

         return visibility;
      } else {
         return ActionType.NONE;
      }
   }

   // Applies the default arguments selected by the bit mask.
   public static ActionButtonConfiguration createButton$default(Action action, Text title, DialogState actionState, Text rightText, UIImage icon, ActionType visibility, Function1 onClick, int mask, Object marker) {
      // Bit 1 is title, 2 actionState, 4 rightText, 8 icon, 16 visibility and 32 onClick. For
      // example, mask 9 (1+8) drops title and icon to null, so createButton takes both from the
      // action and keeps the other passed values.
      if ((mask & 1) != 0) {
         title = null;
      }

      // actionState defaults to DEFAULT rather than null, because createButton rejects a null
      // actionState.
      if ((mask & 2) != 0) {
         actionState = DialogState.DEFAULT;
      }

      if ((mask & 4) != 0) {
         rightText = null;
      }

      if ((mask & 8) != 0) {
         icon = null;
      }

      if ((mask & 16) != 0) {
         visibility = null;
      }

      if ((mask & 32) != 0) {
         onClick = null;
      }

      return createButton(action, title, actionState, rightText, icon, visibility, onClick);
   }

   /**
    * Each explicit title, icon, visibility or right text overrides the value derived from the
    * action. A null for any of them falls back to getDisplayTitle, getIcon, getVisibility or the
    * FavoriteInfo right text respectively. action and actionState must be non-null.
    */
   public static final ActionButtonConfiguration createButton(Action action, Text title, DialogState actionState, Text rightText, UIImage icon, ActionType visibility, Function1 onClick) {
      Intrinsics.checkNotNullParameter(action, "<this>");
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      ButtonStyle style;
      // Style is fixed for separator and FavoriteInfo actions; any other action maps its
      // ActionStyle through toButtonStyle.
      if (action instanceof SeparatorAction) {
         style = ButtonStyle.Destructive.INSTANCE;
      } else if (action instanceof FavoriteInfo) {
         style = ButtonStyle.Primary.INSTANCE;
      } else {
         style = action.getStyle().toButtonStyle();
      }

      UIImage buttonIcon;
      if (icon == null) {
         buttonIcon = getIcon(action);
      } else {
         buttonIcon = icon;
      }

      Text displayTitle;
      if (title == null) {
         displayTitle = action.getDisplayTitle();
      } else {
         displayTitle = title;
      }

      Text leftSubtitle = action.getLeftSubtitle();
      ActionType buttonVisibility;
      if (visibility == null) {
         buttonVisibility = getVisibility(action);
      } else {
         buttonVisibility = visibility;
      }

      boolean enabled = action.isEnabled();
      IconSpec iconSpec = getIconColor(action);
      ReservationAction reservationAction;
      if (action instanceof ReservationAction) {
         reservationAction = (ReservationAction) action;
      } else {
         reservationAction = null;
      }

      ActionReservation reservation;
      String reservationText;
      Text reservationLabel;
      // The reservation label exists only for a ReservationAction whose reservation and
      // reservation text are both non-null. A null at any step of that chain yields no label.
      if (reservationAction != null && (reservation = reservationAction.getReservation()) != null && (reservationText = reservation.getText()) != null) {
         reservationLabel = TextViewKt.plainText(reservationText);
      } else {
         reservationLabel = null;
      }

      Text buttonRightText;
      // A caller-supplied rightText wins. Otherwise only a FavoriteInfo action supplies one, and
      // any other action gets none.
      if (rightText == null) {
         FavoriteInfo noopAction;
         if (action instanceof FavoriteInfo) {
            noopAction = (FavoriteInfo) action;
         } else {
            noopAction = null;
         }

         buttonRightText = noopAction != null ? noopAction.getRightText() : null;
      } else {
         buttonRightText = rightText;
      }

      FavoriteInfo noopAction;
      if (action instanceof FavoriteInfo) {
         noopAction = (FavoriteInfo) action;
      } else {
         noopAction = null;
      }

      // Unlike the right text, the right subtitle cannot be passed in by the caller; it comes only
      // from a FavoriteInfo action.
      Text rightSubtitle = noopAction != null ? noopAction.getRightSubtitle() : null;
      // The handler is wrapped so that invoking the button's click passes this same action to
      // onClick. Without onClick the button gets no click action.
      Function0 clickAction = onClick != null ? (() -> callOnClick(onClick, action)) : null;

      return new ActionButtonConfiguration(action, buttonIcon, buttonVisibility, displayTitle, leftSubtitle, style, reservationLabel, null, iconSpec, null, enabled, actionState, buttonRightText, rightSubtitle, clickAction, 640, null);
   }

   /**
    * PRIMARY gives the action icon a default tint of white and SECONDARY the primary color. A
    * missing icon, or a tinted result that is not a TintedImage, yields BlankIcon, and TERTIARY
    * always yields BlankIcon.
    */
   public static final IconSpec getIconColor(Action action) {
      ActionStyle style = action.getStyle();
      UIImage.TintedImage tintedImage = null;
      IconSpec iconSpec;
      switch (style) {
         case PRIMARY: {
            UIImage icon = action.getIcon();
            UIImage tinted;
            if (icon != null) {
               tinted = icon.withDefaultTintColor(ColorRes.white, null);
            } else {
               tinted = null;
            }

            if (tinted instanceof UIImage.TintedImage) {
               tintedImage = (UIImage.TintedImage) tinted;
            }

            // Falls back to BlankIcon when the icon is absent or tinting produced something other
            // than a TintedImage.
            if (tintedImage == null) {
               return IconSpec.BlankIcon.INSTANCE;
            }

            iconSpec = new IconSpec.ImageIcon(tintedImage, 3);
            break;
         }
         case SECONDARY: {
            UIImage icon = action.getIcon();
            UIImage tinted;
            if (icon != null) {
               tinted = icon.withDefaultTintColor(ColorRes.colorPrimary, null);
            } else {
               tinted = null;
            }

            if (tinted instanceof UIImage.TintedImage) {
               tintedImage = (UIImage.TintedImage) tinted;
            }

            if (tintedImage == null) {
               return IconSpec.BlankIcon.INSTANCE;
            }

            iconSpec = new IconSpec.ImageIcon(tintedImage, 3);
            break;
         }
         case TERTIARY:
            iconSpec = IconSpec.BlankIcon.INSTANCE;
            break;
         // Any ActionStyle constant other than the three handled here throws.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return iconSpec;
   }

   /**
    * Adapts the one-argument handler into a Unit-returning call for the click lambda in
    * createButton.
    */
   public static final Unit callOnClick(Function1 onClick, Action action) {
      onClick.invoke(action);
      return Unit.INSTANCE;
   }

   /**
    * Prefers the icon from getIconUrl as it is. Only when that is null does it fall back to
    * getIcon with a default tint in AUTO_PREFER_TINT mode, and it returns null when both are
    * absent.
    */
   public static final UIImage getIcon(Action action) {
      UIImage icon = action.getIconUrl();
      if (icon == null) {
         UIImage plainIcon = action.getIcon();
         if (plainIcon != null) {
            icon = plainIcon.withDefaultTintColor(ColorRes.nearby_blip_provider_action_icon_selector, UIImage.TintMode.AUTO_PREFER_TINT);
         } else {
            icon = null;
         }
      }

      return icon;
   }

   /** createButton$default under the name PartnerActions calls (same arguments and mask). */
   public static ActionButtonConfiguration createButtonDefaults$default(Action action, Text title, DialogState actionState, Text rightText, UIImage icon, ActionType visibility, Function1 onClick, int mask, Object marker) {
      return createButton$default(action, title, actionState, rightText, icon, visibility, onClick, mask, marker);
   }
}
