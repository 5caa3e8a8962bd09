/*
 * Wraps the view_two_lines_component layout: a LinearLayout root containing a ConstraintLayout
 * container, a Barrier, an icon, and title, subtitle and info texts. inflate builds the tree and
 * finishes in bind. bind resolves the six children in a fixed order and builds the binding from
 * them plus the root.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoLinesComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet bind still requires it under the
   * barrier id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final A11yTextView subtitle;

  /**
   * title is an AppCompatTextView, while subtitle and info are A11yTextView. A view of an
   * incompatible type in the layout fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final A11yTextView info;

  public TwoLinesComponentBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull A11yTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull A11yTextView info) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLinesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds.view_two_lines_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLinesComponentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is barrier, container, icon, subtitleTextView, titleTextView, tv_info. With the
    // first three present and subtitleTextView absent, id stops at subtitleTextView, the message
    // names it, and later views are not checked.
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.subtitleTextView;
      A11yTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.titleTextView;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tv_info;
      A11yTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all six children were found.
      return new TwoLinesComponentBinding((LinearLayout) rootView, barrier, container, icon,
          subtitle, title, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
