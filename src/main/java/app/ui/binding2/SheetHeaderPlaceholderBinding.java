/*
 * Binds the sheet_header_placeholder layout, a shimmer frame holding three placeholder views for
 * info, subtitle and title. The two inflate overloads create the tree, and both delegate to bind.
 * bind resolves the three placeholders in order and throws on the first one missing, so a returned
 * binding never holds a null view.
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

/** View binding for the sheet_header_placeholder layout. */
public final class SheetHeaderPlaceholderBinding implements ViewBinding {
	@NonNull
	public final ShimmerFrameLayout root;

	/**
	 * Typed as plain View, so any view type under these ids is accepted.
	 */
	@NonNull
	public final View infoPlaceholder;

	@NonNull
	public final View subtitlePlaceholder;

	@NonNull
	public final View titlePlaceholder;

	public SheetHeaderPlaceholderBinding(@NonNull ShimmerFrameLayout root,
			@NonNull View infoPlaceholder, @NonNull View subtitlePlaceholder,
			@NonNull View titlePlaceholder) {
		this.root = root;
		this.infoPlaceholder = infoPlaceholder;
		this.subtitlePlaceholder = subtitlePlaceholder;
		this.titlePlaceholder = titlePlaceholder;
	}

	@Override
	@NonNull
	public ShimmerFrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static SheetHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SheetHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachRoot false the parent only provides layout params; attaching is done below
		// and requires a non-null parent when attachToParent is true.
		View root = inflater.inflate(LayoutIds.sheet_header_placeholder, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SheetHeaderPlaceholderBinding bind(@NonNull View rootView) {
		int id;
		// id keeps the lookup in progress, so a break exits naming the missing placeholder; the
		// order is info, subtitle, then title, which differs from the order shown on screen.
		missingId: {
			id = ViewIds.view_info_placeholder;
			View infoPlaceholder = ViewBindings.findChildViewById(rootView, id);
			if (infoPlaceholder == null) {
				break missingId;
			}

			id = ViewIds.view_subtitle_placeholder;
			View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
			if (subtitlePlaceholder == null) {
				break missingId;
			}

			id = ViewIds.view_title_placeholder;
			View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
			if (titlePlaceholder == null) {
				break missingId;
			}

			// All three placeholders were found; the root cast requires a ShimmerFrameLayout.
			return new SheetHeaderPlaceholderBinding((ShimmerFrameLayout) rootView,
					infoPlaceholder, subtitlePlaceholder, titlePlaceholder);
		}
		// Only the first missing placeholder is named, even if several are absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
