/*
 * Binds a two-sided text input row: a ConstraintLayout with a Guideline, two TextInputLayouts and
 * the two TextInputEditTexts named left and right. bind looks up the five children by id in a
 * fixed order, returning a binding only if all are present, and otherwise throwing with the first
 * missing id's resource name. There is no inflate method here, so callers bind an existing root.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input with a left and right side
 */
public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its type is checked at the lookup, but the code here never reads or sets any of its
   * properties.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Held as a child found by its own id; the code here does not check that the matching edit text
   * sits inside it.
   */
  @NonNull
  public final TextInputLayout leftTextContainer;

  @NonNull
  public final TextInputLayout rightTextContainer;

  /**
   * Resolved independently of leftTextContainer, so each of the two is required on its own.
   */
  @NonNull
  public final TextInputEditText tvLeftText;

  @NonNull
  public final TextInputEditText tvRightText;

  public TextInputBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextInputLayout leftTextContainer, @NonNull TextInputLayout rightTextContainer,
      @NonNull TextInputEditText tvLeftText, @NonNull TextInputEditText tvRightText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftTextContainer = leftTextContainer;
    this.rightTextContainer = rightTextContainer;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException when any of the five ids is absent beneath rootView, or
   * ClassCastException when the root is not a ConstraintLayout.
   */
  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, so the message after the block names exactly that
    // view.
    missingId: {
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.left_text_container;
      TextInputLayout leftTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTextContainer == null) {
        break missingId;
      }

      id = ViewIds.right_text_container;
      TextInputLayout rightTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTextContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_left_text;
      TextInputEditText tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = ViewIds.tv_right_text;
      TextInputEditText tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new TextInputBinding((ConstraintLayout) rootView, guideline, leftTextContainer,
          rightTextContainer, tvLeftText, tvRightText);
    }
    // Example: if guideline and left_text_container resolve but right_text_container does not, id
    // equals ViewIds.right_text_container and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
