package app.fragment;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * Parcelable that can hand back the fragment it belongs to.
 */
public interface FragmentParcelable extends Parcelable {
  Fragment getFragment();
}
