/*
 * Binds the view_compact_key_value_pair layout, a LinearLayout with an icon and key and value
 * texts. inflate builds the tree, attaches it only on request and delegates to bind. bind resolves
 * the icon, key and value in that order and throws on the first one missing, so no field of a
 * returned binding is null.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding for the view_compact_key_value_pair layout. */
public final class KeyValuePairBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final A11yTextView key;

	@NonNull
	public final A11yTextView value;

	public KeyValuePairBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
			@NonNull A11yTextView key, @NonNull A11yTextView value) {
		this.root = root;
		this.icon = icon;
		this.key = key;
		this.value = value;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static KeyValuePairBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachRoot is false so that only the parent's layout params are applied; attaching
		// happens below, and it needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(LayoutIds.view_compact_key_value_pair, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static KeyValuePairBinding bind(@NonNull View rootView) {
		int id;
		// Each break exits with id still holding the child that failed, so the message after the
		// block names it.
		missingId: {
			id = ViewIds.key_value_icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ViewIds.key_value_key;
			A11yTextView key = ViewBindings.findChildViewById(rootView, id);
			if (key == null) {
				break missingId;
			}

			id = ViewIds.key_value_value;
			A11yTextView value = ViewBindings.findChildViewById(rootView, id);
			if (value == null) {
				break missingId;
			}

			// All three children exist at this point; the cast requires the root to be a
			// LinearLayout.
			return new KeyValuePairBinding((LinearLayout) rootView, icon, key, value);
		}
		// Only the first missing child in lookup order is reported.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
