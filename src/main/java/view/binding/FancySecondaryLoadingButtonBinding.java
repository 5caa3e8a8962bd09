/*
 * Binds the secondary variant of the loading button. It reads the same button and container ids as
 * FancyLoadingButtonBinding, but from its own layout resource, and wraps the container in a
 * LoadingAnimationBinding instead. inflate feeds the new view to bind, which resolves the button,
 * then the container, then hands the container's children to the nested binding.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FancySecondaryLoadingButtonBinding implements ViewBinding {
    public final FrameLayout root;

    public final MaterialButton actionButton;

    public final LoadingAnimationBinding animationContainer;

    public FancySecondaryLoadingButtonBinding(FrameLayout rootView, MaterialButton actionButton,
            LoadingAnimationBinding animationContainer) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.animationContainer = animationContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FancySecondaryLoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses view_fancy_secondary_loading_button, so the ids below must exist in that
        // layout even though they carry the fancy_loading_button prefix.
        View view = inflater.inflate(LayoutResources.view_fancy_secondary_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FancySecondaryLoadingButtonBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.fancy_loading_button_action_button;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = IdResources.fancy_loading_button_animation_container;
            View animationContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationContainer != null) {
                // LoadingAnimationBinding.bind casts the container to FrameLayout and needs both
                // animation children. A failure there surfaces as its own exception, not as the
                // message below.
                LoadingAnimationBinding animationContainerBinding = LoadingAnimationBinding.bind(animationContainer);
                return new FancySecondaryLoadingButtonBinding((FrameLayout) rootView, actionButton, animationContainerBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
