/*
 * Wraps a layout whose root view is itself a PendingView, so binding needs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.ui.widget.PendingView;

import androidx.viewbinding.ViewBinding;

import ticketing.flow.ui.LayoutIds;

public final class PendingBinding implements ViewBinding {

	@NonNull
	public final PendingView root;

	/**
	 * Same object as root, because bind passes the single cast view for both fields.
	 */
	@NonNull
	public final PendingView pending;

	public PendingBinding(PendingView root, PendingView p) {
		this.root = root;
		this.pending = p;
	}

	@NonNull
	@Override
	public PendingView getRoot() {
		return root;
	}

	@NonNull
	public static PendingBinding bind(@NonNull View rootView) {
		// No id lookup is done, so this can fail in only two ways. A null view throws with the
		// name rootView, and a root that is not a PendingView throws ClassCastException at the
		// cast.
		if (rootView != null) {
			PendingView p = (PendingView) rootView;
			return new PendingBinding(p, p);
		}
		throw new NullPointerException("rootView");
	}

	@NonNull
	public static PendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.fragment_pending, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
