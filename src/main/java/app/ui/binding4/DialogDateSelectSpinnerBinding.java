/*
 * View binding for a layout whose root is itself the DatePicker, so bind() needs no child lookups
 * and stores the same picker as rootView and rootPicker.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.viewbinding.ViewBinding;

import elronex.LayoutRes;

public final class DialogDateSelectSpinnerBinding implements ViewBinding {
    public final DatePicker rootView;

    public final DatePicker rootPicker;

    public DialogDateSelectSpinnerBinding(DatePicker rootView, DatePicker rootPicker) {
        this.rootView = rootView;
        this.rootPicker = rootPicker;
    }

    @Override
    public DatePicker getRoot() {
        return this.rootView;
    }

    public static DialogDateSelectSpinnerBinding bind(View rootView) {
        // A null root throws NullPointerException naming rootView; a root that is not a DatePicker
        // throws ClassCastException at the cast.
        if (rootView != null) {
            DatePicker datePicker = (DatePicker) rootView;
            return new DialogDateSelectSpinnerBinding(datePicker, datePicker);
        }
        throw new NullPointerException("rootView");
    }

    public static DialogDateSelectSpinnerBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters from XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static DialogDateSelectSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(LayoutRes.dialog_date_select_spinner, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
