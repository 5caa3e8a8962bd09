/*
 * Binds a FrameLayout with two Lottie views, loading_animation and loading_animation_saved, using
 * the same lookups as FancyLoadingAnimationBinding. It has no inflate, so callers pass a view that
 * already exists, as FancySecondaryLoadingButtonBinding does with its container.
 */
package view.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingAnimationBinding implements ViewBinding {
    public final FrameLayout root;

    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView loadingAnimationSaved;

    public LoadingAnimationBinding(FrameLayout rootView, LottieAnimationView loadingAnimation,
            LottieAnimationView loadingAnimationSaved) {
        this.root = rootView;
        this.loadingAnimation = loadingAnimation;
        this.loadingAnimationSaved = loadingAnimationSaved;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LoadingAnimationBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.loading_animation;
        LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
        // The second lookup runs only when the first succeeds, so at most one missing id is ever
        // reported.
        if (loadingAnimation != null) {
            id = IdResources.loading_animation_saved;
            LottieAnimationView loadingAnimationSaved = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimationSaved != null) {
                // The cast makes a root that is not a FrameLayout throw ClassCastException, but
                // only after both children are found.
                return new LoadingAnimationBinding((FrameLayout) rootView, loadingAnimation, loadingAnimationSaved);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
