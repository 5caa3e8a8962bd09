/*
 * Describes an icon as a tinted image plus an integer size. Two fixed singletons cover a blank
 * icon and a pay-now icon tinted white, and a general subclass wraps any non-null image.
 */
package app.ui.columns;

import app.resources.ColorRes;
import app.resources.DrawableResources;
import app.ticketing.UIImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IconSpec {
	public final UIImage.TintedImage image;
	public final int size;

	/**
	 * The marker argument is ignored; this overload only forwards to the two-argument constructor.
	 */
	public IconSpec(UIImage.TintedImage image, int size, DefaultConstructorMarker marker) {
		this(image, size);
	}

	public IconSpec(UIImage.TintedImage image, int size) {
		this.image = image;
		this.size = size;
	}

	public final int getSize() {
		return size;
	}

	public final UIImage.TintedImage getImage() {
		return image;
	}

	public static final class BlankIcon extends IconSpec {
		public static final BlankIcon INSTANCE = new BlankIcon();
		/** INSTANCE under the name the action models read. */
		public static final BlankIcon blank = INSTANCE;

		/**
		 * Shared through INSTANCE and its blank alias, so callers all receive one object.
		 */
		public BlankIcon() {
			super(new UIImage.Resource(0, 0, UIImage.TintMode.AUTO), 2, null);
		}
	}

	public static final class PayNowIcon extends IconSpec {
		public static final PayNowIcon payNow = new PayNowIcon();

		public PayNowIcon() {
			super(new UIImage.Resource(DrawableResources.ic_paynow, ColorRes.white, UIImage.TintMode.AUTO), 2, null);
		}
	}

	public static final class ImageIcon extends IconSpec {

		/**
		 * requireImage rejects a null image with an error naming resourcedImage; size is stored as
		 * given.
		 */
		public ImageIcon(UIImage.TintedImage resourcedImage, int size) {
			super(requireImage(resourcedImage), size, null);
		}

		// Runs the null check before the superclass constructor is called
		private static UIImage.TintedImage requireImage(UIImage.TintedImage resourcedImage) {
			Intrinsics.checkNotNullParameter(resourcedImage, "resourcedImage");
			return resourcedImage;
		}
	}
}
