/*
 * Picks the primary or secondary button label for an alert dialog. When the content has no action
 * object it returns the positive or negative button text; otherwise it returns the display title
 * of the first action with the matching style, or null when the action list is null or nothing
 * matches.
 */
package at.mobility.ui.widget;

import action.Action;
import action.ActionStyle;
import action.PartnerActions;

import kotlin.jvm.internal.Intrinsics;

import app.model.AlertDialogContent;

import app.ticketing.Text;

import java.util.Iterator;
import java.util.List;

public abstract class LocationExtensions {
  public static final Text getSecondaryLocation(final AlertDialogContent content) {
    Intrinsics.checkNotNullParameter(content, "<this>");

    // Example: no actions and a negative text of "Cancel" returns "Cancel"; actions styled
    // PRIMARY, SECONDARY, SECONDARY return the title of the first SECONDARY one.
    if (content.getActions() == null) {
      return content.getNegativeButtonText();
    } else {
      PartnerActions actions = content.getActions();

      if (actions == null) {
        return null;
      } else {
        List actionList = actions.getActions();

        if (actionList == null) {
          return null;
        } else {
          Iterator iterator = ((Iterable) actionList).iterator();

          Object element;

          // First action with the secondary style, or null
          do {
            // The loop ends either with element null past the last action or with the first match,
            // because the while test runs only after an element has been read.
            if (!iterator.hasNext()) {
              element = null;
              break;
            }

            element = iterator.next();
          } while (((Action) element).getStyle() != ActionStyle.SECONDARY);

          Action action = (Action) element;
          return action != null ? action.getDisplayTitle() : null;
        }
      }
    }
  }

  public static final Text getPrimaryLocation(final AlertDialogContent content) {
    Intrinsics.checkNotNullParameter(content, "<this>");

    // Mirrors getSecondaryLocation, using the positive text and the PRIMARY style.
    if (content.getActions() == null) {
      return content.getPositiveButtonText();
    } else {
      PartnerActions actions = content.getActions();

      if (actions == null) {
        return null;
      } else {
        List actionList = actions.getActions();

        if (actionList == null) {
          return null;
        } else {
          Iterator iterator = ((Iterable) actionList).iterator();

          Object element;

          // First action with the primary style, or null
          do {
            if (!iterator.hasNext()) {
              element = null;
              break;
            }

            element = iterator.next();
          } while (((Action) element).getStyle() != ActionStyle.PRIMARY);

          Action action = (Action) element;
          return action != null ? action.getDisplayTitle() : null;
        }
      }
    }
  }
}
