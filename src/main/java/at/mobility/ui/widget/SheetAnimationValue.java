/*
 * Immutable triple of float levels for the full, medium and mini positions of a sheet, with a
 * progress-based interpolation between them plus value-style copy, equality, hashing and string
 * form. The two interpolators are static and shared by every instance.
 */
package at.mobility.ui.widget;

import android.view.animation.AccelerateInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class SheetAnimationValue {
  @NotNull
  public static final Companion Companion = new Companion(null);
  public static final FastOutSlowInInterpolator firstHalfInterpolator;
  public static final AccelerateInterpolator secondHalfInterpolator;
  public final float full;
  public final float medium;
  public final float mini;

  public SheetAnimationValue(
      final float full,
      final float medium,
      final float mini) {

    this.full = full;
    this.medium = medium;
    this.mini = mini;
  }

  // Below half the progress eases from mini to medium, above it accelerates from medium to full
  public final float interpolate(final float progress) {
    // Progress outside 0..1 is clamped, so -0.2 gives mini and 1.5 gives full.
    float clamped = Math.max(0.0F, Math.min(1.0F, progress));
    // Each half is rescaled to 0..1. Example: progress 0.75 gives (0.75 - 0.5) / 0.5 = 0.5, which
    // the default AccelerateInterpolator squares to 0.25, so the result is medium + 0.25 * (full -
    // medium); exactly 0.5 takes the second branch and returns medium.
    return clamped < 0.5F ? mini + (medium - mini) * firstHalfInterpolator.getInterpolation(clamped / 0.5F) : medium + (full - medium) * secondHalfInterpolator.getInterpolation((clamped - 0.5F) / 0.5F);
  }

  @NotNull
  public final SheetAnimationValue copy(final float full, final float medium, final float mini) {
    return new SheetAnimationValue(full, medium, mini);
  }

  // Applies copy's default arguments for the bits set in mask
  public static SheetAnimationValue copyDefaults(SheetAnimationValue value,
      float full,
      float medium,
      float mini,
      int mask,
      Object marker) {
    // Example: mask 5 keeps full and mini from value and uses the passed medium.
    if ((mask & 1) != 0) {
      full = value.full;
    }

    if ((mask & 2) != 0) {
      medium = value.medium;
    }

    if ((mask & 4) != 0) {
      mini = value.mini;
    }

    return value.copy(full, medium, mini);
  }

  @Override
  @NotNull
  public String toString() {
    return "SheetAnimationValue(full=" + this.full + ", medium=" + this.medium + ", mini=" + this.mini + ')';
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(this.full);
    result = result * 31 + Float.hashCode(this.medium);
    result = result * 31 + Float.hashCode(this.mini);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SheetAnimationValue)) {
      return false;
    } else {
      SheetAnimationValue value = (SheetAnimationValue)other;
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // Float.hashCode.
      if (Float.compare(this.full, value.full) != 0) {
        return false;
      } else if (Float.compare(this.medium, value.medium) != 0) {
        return false;
      } else {
        return Float.compare(this.mini, value.mini) == 0;
      }
    }
  }

  static {
    firstHalfInterpolator = new FastOutSlowInInterpolator();
    secondHalfInterpolator = new AccelerateInterpolator();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
