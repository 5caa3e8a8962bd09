/*
 * Binds a transfer row, a LinearLayout root holding two A11yTextViews for date/time and transfer
 * text. bind looks both up by id in that order and throws naming the first one that is missing.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class TransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final A11yTextView routeDetailTransferTextViewDateTime;

  @NonNull
  public final A11yTextView routeDetailTransferTextViewTransfer;

  public TransferBinding(@NonNull LinearLayout rootView,
      @NonNull A11yTextView routeDetailTransferTextViewDateTime,
      @NonNull A11yTextView routeDetailTransferTextViewTransfer) {
    this.rootView = rootView;
    this.routeDetailTransferTextViewDateTime = routeDetailTransferTextViewDateTime;
    this.routeDetailTransferTextViewTransfer = routeDetailTransferTextViewTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only if both text views resolve beneath rootView and the root casts to
   * LinearLayout.
   */
  @NonNull
  public static TransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are missing the message names this one.
      id = ViewIds.routeDetailTransfer_textView_dateTime;
      A11yTextView routeDetailTransferTextViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailTransferTextViewDateTime == null) {
        break missingId;
      }

      id = ViewIds.routeDetailTransfer_textView_transfer;
      A11yTextView routeDetailTransferTextViewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailTransferTextViewTransfer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children were
      // found.
      return new TransferBinding((LinearLayout) rootView, routeDetailTransferTextViewDateTime,
          routeDetailTransferTextViewTransfer);
    }
    // Reached only via a break, with id naming the text view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
