/*
 * View binding for a quick link item: a ConstraintLayout root holding an icon button, a label and
 * a warning icon. bind finds each child in turn, binds the icon through IconButtonBinding, and
 * returns them all, with the root also exposed as container.
 */
package ui.binding;

import app.quicklinks4.QuickLinkViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

public final class QuicklinkBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final IconButtonBinding iconBinding;

  public final A11yTextView label;

  public final ImageView warningIcon;

  public QuicklinkBinding(ConstraintLayout rootView,
      IconButtonBinding iconBinding, A11yTextView label,
      ConstraintLayout container, ImageView warningIcon) {
    this.rootView = rootView;
    this.iconBinding = iconBinding;
    this.label = label;
    this.container = container;
    this.warningIcon = warningIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuicklinkBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block reports the first child
    // that was not found.
    missingId: {
      id = QuickLinkViewIds.quicklink_icon;
      View quicklinkIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quicklinkIcon == null) {
        break missingId;
      }
      // The icon child must itself contain iv_icon; otherwise IconButtonBinding.bind throws its
      // own missing-view error before the label is checked.
      IconButtonBinding iconBinding = IconButtonBinding.bind(quicklinkIcon);

      id = QuickLinkViewIds.quicklink_label;
      A11yTextView label = (A11yTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // container and rootView are the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = QuickLinkViewIds.quicklink_warning;
      ImageView warningIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new QuicklinkBinding((ConstraintLayout) rootView, iconBinding, label, container,
          warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
