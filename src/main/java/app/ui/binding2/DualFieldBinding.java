/*
 * Binds an already inflated view that holds two fields, each made of a LinearLayout, an icon and a
 * text. There is no inflate method here, so callers must supply a root view that bind checks. bind
 * looks up six children in a fixed order, stops at the first missing one and throws with its
 * resource name; otherwise it returns a binding with all six children and the root.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding holding two fields, each with an icon and a text. */
public final class DualFieldBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final LinearLayout firstField;

	@NonNull
	public final AppCompatImageView firstIcon;

	@NonNull
	public final AppCompatImageView secondIcon;

	@NonNull
	public final LinearLayout secondField;

	@NonNull
	public final A11yTextView firstText;

	@NonNull
	public final A11yTextView secondText;

	/**
	 * The arguments follow the same order as the lookups in bind, so the two stay easy to compare.
	 */
	public DualFieldBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout firstField,
			@NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
			@NonNull LinearLayout secondField, @NonNull A11yTextView firstText,
			@NonNull A11yTextView secondText) {
		this.root = root;
		this.firstField = firstField;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.secondField = secondField;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static DualFieldBinding bind(@NonNull View rootView) {
		int id;
		// id is overwritten before each lookup, so when a check breaks out it names the view that
		// was missing. For example, if iv_second_icon is absent, the first two lookups succeed and
		// the break happens with id set to it.
		missingId: {
			id = ViewIds.first_field;
			LinearLayout firstField = ViewBindings.findChildViewById(rootView, id);
			if (firstField == null) {
				break missingId;
			}

			id = ViewIds.iv_first_icon;
			AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
			if (firstIcon == null) {
				break missingId;
			}

			id = ViewIds.iv_second_icon;
			AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
			if (secondIcon == null) {
				break missingId;
			}

			id = ViewIds.second_field;
			LinearLayout secondField = ViewBindings.findChildViewById(rootView, id);
			if (secondField == null) {
				break missingId;
			}

			id = ViewIds.tv_first_text;
			A11yTextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = ViewIds.tv_second_text;
			A11yTextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			// Reached only when all six lookups returned non-null, so every field of the new
			// binding is set.
			return new DualFieldBinding((ConstraintLayout) rootView, firstField, firstIcon, secondIcon,
					secondField, firstText, secondText);
		}
		// Only one missing view is reported, even if several children are absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
