package app.fragment;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * Parcelable that can hand back the fragment it belongs to.
 */
public interface FragmentParcelable extends Parcelable {
  default Fragment getFragment() { return createFragment(); }

  /** The fragment under the name the summary's steps (SummarySubFlowFactory) give it; each one defaults to the other. */
  default Fragment createFragment() {
    return getFragment();
  }
}
