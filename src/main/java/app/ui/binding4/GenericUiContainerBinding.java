/*
 * View binding for a layout whose root is a FragmentContainerView, stored as both rootView and
 * root; there are no child views to look up.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import elronex.LayoutRes;

public final class GenericUiContainerBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public final FragmentContainerView root;

    public GenericUiContainerBinding(FragmentContainerView rootView, FragmentContainerView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static GenericUiContainerBinding bind(View rootView) {
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new GenericUiContainerBinding(fragmentContainerView, fragmentContainerView);
        }
        // A null root gives NullPointerException; a root of another type fails at the cast above.
        throw new NullPointerException("rootView");
    }

    public static GenericUiContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the container itself, then adds
        // it to the parent only if attachToParent is true.
        View inflate = inflater.inflate(LayoutRes.fragment_generic_ui_container, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
