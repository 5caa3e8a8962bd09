/*
 * Holds the date dialog's root frame and its spinner date picker. inflate builds the layout, adds
 * it to the parent when asked, and passes the root to bind. bind looks up the picker by id and
 * throws a NullPointerException naming the id's resource when the picker is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

/**
 * Binds the date dialog (layout dialog_date_picker): one spinner date picker.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DatePicker dialogDateSpinnerDatePicker;

  private DialogDatePickerBinding(@NonNull FrameLayout rootView, @NonNull DatePicker dialogDateSpinnerDatePicker) {
    this.rootView = rootView;
    this.dialogDateSpinnerDatePicker = dialogDateSpinnerDatePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root, not the parent. It
    // is added to the parent afterwards only on request.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the throw after the block can name the picker that was not
      // found.
      id = R.id.dialog_date_spinner_date_picker;
      DatePicker dialogDateSpinnerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateSpinnerDatePicker == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which the layout's root must be.
      return new DialogDatePickerBinding((FrameLayout) rootView, dialogDateSpinnerDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
