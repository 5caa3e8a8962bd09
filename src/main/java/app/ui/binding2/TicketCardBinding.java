/*
 * Binds a ticket card: a CardView root with a ConstraintLayout click container, a RadioButton and
 * a title text. bind looks up the three children by id in that order, throws on the first missing
 * one with its resource name, and otherwise casts the root and builds the binding.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class TicketCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found by its own id beneath the card; it is a separate view from the CardView root.
   */
  @NonNull
  public final ConstraintLayout clickContainer;

  @NonNull
  public final RadioButton radioButtonTicket;

  @NonNull
  public final A11yTextView tvTitle;

  public TicketCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clickContainer, @NonNull RadioButton radioButtonTicket,
      @NonNull A11yTextView tvTitle) {
    this.rootView = rootView;
    this.clickContainer = clickContainer;
    this.radioButtonTicket = radioButtonTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Requires all three ids under rootView and a CardView root; otherwise it throws.
   */
  @NonNull
  public static TicketCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.click_container;
      ConstraintLayout clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = ViewIds.radioButtonTicket;
      RadioButton radioButtonTicket = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTicket == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      A11yTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast happens last, so a missing child is reported before a wrong root type.
      return new TicketCardBinding((CardView) rootView, clickContainer, radioButtonTicket, tvTitle
);
    }
    // Example: with click_container present but radioButtonTicket absent, id still holds
    // ViewIds.radioButtonTicket and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
