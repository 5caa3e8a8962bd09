/*
 * Holds typed references to the views of an action button layout whose root is a ConstraintLayout.
 * The static bind method looks up the accessory icon, label, subtitle and title barrier among the
 * root's descendants in a fixed order. It builds the holder only when every one is found. The
 * first missing view ends the search and leads to an exception naming that view's resource. The
 * container field is the root itself, cast again, so rootView and container are the same object.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class ActionButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView accessoryIcon;

  public final A11yTextView label;

  public final A11yTextView subtitle;

  public final ConstraintLayout container;

  public final Barrier titleBarrier;

  public ActionButtonBinding(
      final ConstraintLayout rootView,
      final AppCompatImageView accessoryIcon,
      final A11yTextView label,
      final A11yTextView subtitle,
      final ConstraintLayout container,
      final Barrier titleBarrier
  ) {
    this.rootView = rootView;
    this.accessoryIcon = accessoryIcon;
    this.label = label;
    this.subtitle = subtitle;
    this.container = container;
    this.titleBarrier = titleBarrier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionButtonBinding bind(final View rootView) {
    // id holds the identifier of the lookup in progress, so when a lookup returns null, the code
    // after the block can turn exactly that id into a resource name for the error message.
    int id;
    missingId: {
      id = ViewIds.action_button_accessory_icon;
      AppCompatImageView accessoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessoryIcon == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_label;
      A11yTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_subtitle;
      A11yTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.left_title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      return new ActionButtonBinding((ConstraintLayout) rootView, accessoryIcon, label, subtitle, container, titleBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
