/*
 * Binds a departure row laid out in a ConstraintLayout to typed fields for its departure-time text
 * and two further text views. bind looks up the three children in order and stops at the first one
 * that is absent, reporting it by resource name in a NullPointerException. Otherwise it casts the
 * root and returns the filled holder.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class DepartureItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final A11yTextView departureAt;

  public final TextView liveDataBadge;

  public final TextView publicLiveData;

  public DepartureItemBinding(
      final ConstraintLayout rootView,
      final A11yTextView departureAt,
      final TextView liveDataBadge,
      final TextView publicLiveData
  ) {
    this.rootView = rootView;
    this.departureAt = departureAt;
    this.liveDataBadge = liveDataBadge;
    this.publicLiveData = publicLiveData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DepartureItemBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.departureItem_textView_departureAt;
      // The generic lookup result is checked against the declared type at this assignment, so a
      // view with this id of another class fails with ClassCastException, not with the
      // missing-view error.
      A11yTextView departureAt = ViewBindings.findChildViewById(rootView, id);
      if (departureAt == null) {
        break missingId;
      }

      id = ViewIds.live_data_badge;
      TextView liveDataBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveDataBadge == null) {
        break missingId;
      }

      id = ViewIds.public_live_data;
      TextView publicLiveData = ViewBindings.findChildViewById(rootView, id);
      if (publicLiveData == null) {
        break missingId;
      }

      return new DepartureItemBinding((ConstraintLayout) rootView, departureAt, liveDataBadge, publicLiveData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
