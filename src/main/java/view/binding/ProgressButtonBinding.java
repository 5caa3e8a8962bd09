/*
 * Binds a progress-button layout: a FrameLayout root holding a MaterialButton, a ProgressBar and a
 * LinearLayout for the in-progress state. inflate creates the view and optionally adds it to a
 * parent. bind then finds the three children in a fixed order and builds the binding only when
 * every one exists.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressButtonBinding implements ViewBinding {
    public final FrameLayout root;

    public final LinearLayout inProgressView;

    public final MaterialButton progressActionButton;

    public final ProgressBar progressBar;

    public ProgressButtonBinding(FrameLayout rootView, LinearLayout inProgressView,
            MaterialButton progressActionButton, ProgressBar progressBar) {
        this.root = rootView;
        this.inProgressView = inProgressView;
        this.progressActionButton = progressActionButton;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the inflater returning the new view instead of the
        // parent. If attachToParent is true, a null parent fails at addView.
        View view = inflater.inflate(LayoutResources.view_progress_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProgressButtonBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.in_progress_view;
        // Lookups run in the order in_progress_view, progress_action_button, progress_bar, and id
        // always holds the one just tried. With only the button missing, the message names
        // progress_action_button.
        LinearLayout inProgressView = ViewBindings.findChildViewById(rootView, id);
        if (inProgressView != null) {
            id = IdResources.progress_action_button;
            MaterialButton progressActionButton = ViewBindings.findChildViewById(rootView, id);
            if (progressActionButton != null) {
                id = IdResources.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // Casting the root to FrameLayout is the last check; a root of another type
                    // throws ClassCastException.
                    return new ProgressButtonBinding((FrameLayout) rootView, inProgressView, progressActionButton, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
