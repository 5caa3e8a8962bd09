/*
 * Holds the header of a flow step whose root is a LinearLayout: back and action images, a progress
 * bar, a nested sticky content LinearLayout and a title text. inflate builds the layout from its
 * resource, optionally adds it to a parent, and delegates to bind. bind resolves the children by
 * id beneath the root in a set order. It throws a NullPointerException with the resource name of
 * the first missing one.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class FlowStepHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView ivBackNavigation;

  public final ImageView ivToolbarAction;

  public final ProgressBar loadingIndicator;

  public final LinearLayout stickyContentContainer;

  public final A11yTextView tvToolbarTitle;

  /**
   * The parameters carry shorter names than the fields they fill; for example, title is stored in
   * tvToolbarTitle and contentContainer in stickyContentContainer.
   */
  public FlowStepHeaderBinding(
      final LinearLayout rootView,
      final LinearLayout container,
      final ImageView backNavigation,
      final ImageView toolbarAction,
      final ProgressBar loadingIndicator,
      final LinearLayout contentContainer,
      final A11yTextView title
  ) {
    this.rootView = rootView;
    this.container = container;
    this.ivBackNavigation = backNavigation;
    this.ivToolbarAction = toolbarAction;
    this.loadingIndicator = loadingIndicator;
    this.stickyContentContainer = contentContainer;
    this.tvToolbarTitle = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FlowStepHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated LinearLayout, not the parent;
    // the parent still supplies layout parameters to the inflated root.
    View root = inflater.inflate(LayoutIds.view_flow_step_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlowStepHeaderBinding bind(final View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup; container and rootView end up as the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.ivBackNavigation;
      ImageView backNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backNavigation == null) {
        break missingId;
      }

      id = ViewIds.ivToolbarAction;
      ImageView toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = ViewIds.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ViewIds.stickyContentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.tvToolbarTitle;
      A11yTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FlowStepHeaderBinding((LinearLayout) rootView, container, backNavigation, toolbarAction, loadingIndicator, contentContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
