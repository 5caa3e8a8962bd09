/*
 * Holds typed references to a ConstraintLayout root and its five required children: an animation
 * view, a feature-pairs container, an image and two accessible text views. The inflate overloads
 * create the view tree from a layout resource and pass its root to bind. bind looks each child up
 * by id and builds the binding only when all five are found; otherwise it throws, naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.ui.widget.FeaturePairsView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class ActiveRideUnlockBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final LottieAnimationView animation;

	@NonNull
	public final FeaturePairsView featuresContainer;

	@NonNull
	public final ImageView image;

	@NonNull
	public final A11yTextView message;

	@NonNull
	public final A11yTextView title;

	/**
	 * Stores the views exactly as given, with no checks of its own. Callers that skip bind must
	 * pass non-null views themselves.
	 */
	public ActiveRideUnlockBinding(ConstraintLayout root, LottieAnimationView animation, FeaturePairsView featuresContainer, ImageView image, A11yTextView m, A11yTextView t) {
		this.root = root;
		this.animation = animation;
		this.featuresContainer = featuresContainer;
		this.image = image;
		this.message = m;
		this.title = t;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActiveRideUnlockBinding bind(@NonNull View rootView) {
		// The id variable is reassigned before each lookup. When a lookup returns null, control
		// falls out of the nested ifs with id still holding the failed id; a missing message view,
		// for example, leaves it at IdRes.message.
		int id = IdRes.animation;
		LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
		if (animationView != null) {
			id = IdRes.features_container;
			FeaturePairsView featuresContainer = (FeaturePairsView) ViewBindings.findChildViewById(rootView, id);
			if (featuresContainer != null) {
				id = IdRes.image;
				ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
				if (image != null) {
					id = IdRes.message;
					A11yTextView message = (A11yTextView) ViewBindings.findChildViewById(rootView, id);
					if (message != null) {
						id = IdRes.title;
						A11yTextView title = (A11yTextView) ViewBindings.findChildViewById(rootView, id);
						if (title != null) {
							// The root is cast without a check, so binding a view that is not a
							// ConstraintLayout throws ClassCastException.
							return new ActiveRideUnlockBinding((ConstraintLayout) rootView, animationView, featuresContainer, image, message, title);
						}
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActiveRideUnlockBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater has no container to build layout params from, and
		// nothing is attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActiveRideUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.active_ride_unlock_in_progress, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
