/*
 * Snackbar-style LinearLayout that inflates its consent-update layout into itself and exposes the
 * close button and description text view from that binding. Callers set the close click listener
 * and the description text through the setters, which reach the bound views through the getters.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.mobility.resources.widget.A11yTextView;

import app.ui.binding2.ConsentUpdateSnackbarBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ticketing.TextHelper;

public final class ConsentSnackbarView extends LinearLayout {
  /**
   * Created once in the constructor; the views it holds are children of this layout.
   */
  public final ConsentUpdateSnackbarBinding binding;

  public ConsentSnackbarView(
      final Context context,
      final AttributeSet attrs,
      final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    // Passing this as parent with attachToRoot true adds the inflated views directly to this
    // layout.
    ConsentUpdateSnackbarBinding inflate = ConsentUpdateSnackbarBinding.inflate(LayoutInflater.from(context), this, true);

    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    binding = inflate;
  }

  // Applies the default arguments for the bits set in mask
  public ConsentSnackbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
    // Example: mask 14 (bits 2, 4 and 8) calls the four-argument constructor with null attrs and
    // zero for both style values, while context is passed through unchanged.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
  }

  @NotNull
  public final ConsentUpdateSnackbarBinding getBinding() {
    return this.binding;
  }

  @NotNull
  public final ImageView getCloseButton() {
    ImageView consentUpdateSnackbarCloseButton = this.binding.closeButton;
    // Throws if the binding holds no close button.
    Intrinsics.checkNotNullExpressionValue(consentUpdateSnackbarCloseButton, "consentUpdateSnackbarCloseButton");
    return consentUpdateSnackbarCloseButton;
  }

  @NotNull
  public final A11yTextView getDescription() {
    A11yTextView consentUpdateSnackbarDescription = this.binding.description;
    Intrinsics.checkNotNullExpressionValue(consentUpdateSnackbarDescription, "consentUpdateSnackbarDescription");
    return consentUpdateSnackbarDescription;
  }

  public final void setCloseAction(@NotNull View.OnClickListener onClickListener) {
    Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    this.getCloseButton().setOnClickListener(onClickListener);
  }

  public final void setDescription(@Nullable String description) {
    // A null description is shown as an empty string.
    TextHelper.setTextOrEmpty(this.getDescription(), description != null ? description : "");
  }
}
