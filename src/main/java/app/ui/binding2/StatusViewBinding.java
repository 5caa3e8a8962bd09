/*
 * Binds a status view made of a ConstraintLayout root with a title, subtitle, icon, spacer, footer
 * and two status text views. Only bind is offered, so the caller must supply a view that already
 * contains this layout. bind fetches seven children by id in a fixed order and builds the holder
 * only when all are found; otherwise it throws with the resource name of the first missing id.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.ui.widget.DefaultFooterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the id btStatusPrimary and typed as TextView, so any TextView subclass under that
   * id satisfies the lookup.
   */
  @NonNull
  public final TextView statusPrimary;

  @NonNull
  public final TextView statusSecondary;

  @NonNull
  public final DefaultFooterView footer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final A11yTextView subtitle;

  @NonNull
  public final A11yTextView title;

  public StatusViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusPrimary,
      @NonNull TextView statusSecondary, @NonNull DefaultFooterView footer,
      @NonNull AppCompatImageView icon, @NonNull Space space, @NonNull A11yTextView subtitle,
      @NonNull A11yTextView title) {
    this.rootView = rootView;
    this.statusPrimary = statusPrimary;
    this.statusSecondary = statusSecondary;
    this.footer = footer;
    this.icon = icon;
    this.space = space;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.btStatusPrimary;
      // The lookup's result type comes from this assignment, so a view under this id that is not a
      // TextView fails with ClassCastException rather than the missing-view exception.
      TextView statusPrimary = ViewBindings.findChildViewById(rootView, id);
      if (statusPrimary == null) {
        break missingId;
      }

      id = ViewIds.btStatusSecondary;
      TextView statusSecondary = ViewBindings.findChildViewById(rootView, id);
      if (statusSecondary == null) {
        break missingId;
      }

      id = ViewIds.footer;
      DefaultFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.space;
      // A Space is still required: if the layout has no view under the space id, bind throws
      // naming it, even though a Space draws nothing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      A11yTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      A11yTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view; for example, with every child present
      // but a LinearLayout root, this cast throws ClassCastException.
      return new StatusViewBinding((ConstraintLayout) rootView, statusPrimary, statusSecondary,
          footer, icon, space, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
