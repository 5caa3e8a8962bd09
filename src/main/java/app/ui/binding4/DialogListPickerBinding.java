/*
 * View binding for a layout whose root is the EpoxyRecyclerView list itself, so bind() only
 * null-checks and casts the root and uses it as both rootView and list.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import elronex.LayoutRes;

public final class DialogListPickerBinding implements ViewBinding {
    public final EpoxyRecyclerView rootView;

    public final EpoxyRecyclerView list;

    public DialogListPickerBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public EpoxyRecyclerView getRoot() {
        return this.rootView;
    }

    public static DialogListPickerBinding bind(View rootView) {
        if (rootView != null) {
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) rootView;
            return new DialogListPickerBinding(epoxyRecyclerView, epoxyRecyclerView);
        }
        // Reached only when rootView is null; the message names the argument.
        throw new NullPointerException("rootView");
    }

    public static DialogListPickerBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller adds the returned root
        // wherever it needs it.
        return inflate(inflater, null, false);
    }

    public static DialogListPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(LayoutRes.dialog_list_picker, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
