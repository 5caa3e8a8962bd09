/*
 * Binds an already inflated ConstraintLayout holding a Lottie loading animation and a placeholder
 * view. bind finds the animation first and then the placeholder, throwing with the resource name
 * of the first one missing. SheetContentPlaceholderBinding calls this bind on one of its children.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/** View binding holding a loading animation and a button placeholder. */
public final class LoadingAnimationBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final LottieAnimationView loadingAnimation;

	/**
	 * Typed as a plain View, so any view type under view_button_placeholder is accepted.
	 */
	@NonNull
	public final View buttonPlaceholderView;

	public LoadingAnimationBinding(@NonNull ConstraintLayout root,
			@NonNull LottieAnimationView loadingAnimation, @NonNull View buttonPlaceholderView) {
		this.root = root;
		this.loadingAnimation = loadingAnimation;
		this.buttonPlaceholderView = buttonPlaceholderView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static LoadingAnimationBinding bind(@NonNull View rootView) {
		int id;
		// id tracks the lookup in progress, so a break exits with the id of the missing child.
		missingId: {
			id = ViewIds.loading_animation;
			LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
			if (loadingAnimation == null) {
				break missingId;
			}

			id = ViewIds.view_button_placeholder;
			View buttonPlaceholderView = ViewBindings.findChildViewById(rootView, id);
			if (buttonPlaceholderView == null) {
				break missingId;
			}

			// Runs only when both children were found; the root must be a ConstraintLayout or the
			// cast throws.
			return new LoadingAnimationBinding((ConstraintLayout) rootView, loadingAnimation,
					buttonPlaceholderView);
		}
		// The resource name of the missing id becomes part of the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
