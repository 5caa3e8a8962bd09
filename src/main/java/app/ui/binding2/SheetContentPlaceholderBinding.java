/*
 * Binds the sheet_content_placeholder_layout layout, a shimmer frame whose button_placeholder
 * child is itself bound with LoadingAnimationBinding. inflate builds the tree and calls bind. bind
 * finds that child, then hands it to LoadingAnimationBinding.bind, which checks its own children.
 * Binding fails if the child is missing or if any view LoadingAnimationBinding requires inside it
 * is missing.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for the sheet_content_placeholder_layout layout. */
public final class SheetContentPlaceholderBinding implements ViewBinding {
	@NonNull
	public final ShimmerFrameLayout root;

	/**
	 * The child is kept as a nested binding rather than a bare view, so callers reach its loading
	 * animation and placeholder view directly.
	 */
	@NonNull
	public final LoadingAnimationBinding buttonPlaceholder;

	public SheetContentPlaceholderBinding(@NonNull ShimmerFrameLayout root,
			@NonNull LoadingAnimationBinding buttonPlaceholder) {
		this.root = root;
		this.buttonPlaceholder = buttonPlaceholder;
	}

	@Override
	@NonNull
	public ShimmerFrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static SheetContentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachRoot is false, so the parent only lends layout params; when attachToParent is true
		// the parent must be non-null for the addView below.
		View root = inflater.inflate(LayoutIds.sheet_content_placeholder_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SheetContentPlaceholderBinding bind(@NonNull View rootView) {
		int id = ViewIds.button_placeholder;
		View buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
		if (buttonPlaceholder == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// The nested bind throws its own error if loading_animation or view_button_placeholder is
		// missing inside this child, or if the child is not a ConstraintLayout.
		LoadingAnimationBinding binding = LoadingAnimationBinding.bind(buttonPlaceholder);

		// The root must be a ShimmerFrameLayout; the cast runs only after the nested binding has
		// succeeded.
		return new SheetContentPlaceholderBinding((ShimmerFrameLayout) rootView, binding);
	}
}
