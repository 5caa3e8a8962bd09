/*
 * Provides the footer of a flow step: two loading buttons, a switch container and a text view, all
 * inside a ConstraintLayout root. inflate creates the layout from its resource and hands the new
 * root to bind. bind resolves each child by id in order and throws a NullPointerException naming
 * the first absent one. container is the root itself rather than a separate child.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.FancyLoadingButton;
import at.mobility.ui.widget.SwitchContainer;

public final class FlowStepFooterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FancyLoadingButton primaryButton;

  public final FancyLoadingButton secondaryButton;

  public final ConstraintLayout container;

  public final SwitchContainer switchContainer;

  public final TextView tvFooterSpecialText;

  /**
   * The footerText argument is stored in tvFooterSpecialText; the parameter and field names differ
   * but refer to the same view.
   */
  public FlowStepFooterBinding(
      final ConstraintLayout rootView,
      final FancyLoadingButton primaryButton,
      final FancyLoadingButton secondaryButton,
      final ConstraintLayout container,
      final SwitchContainer switchContainer,
      final TextView footerText
  ) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.switchContainer = switchContainer;
    this.tvFooterSpecialText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlowStepFooterBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach set to false returns the inflated layout's own root instead of the
    // parent, so bind receives the ConstraintLayout it expects; attaching is then done by hand
    // below.
    View root = inflater.inflate(LayoutIds.view_flow_step_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlowStepFooterBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.btPrimary;
      FancyLoadingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.btSecondary;
      FancyLoadingButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.switch_container;
      SwitchContainer switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_footer_special_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FlowStepFooterBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, container, switchContainer, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
