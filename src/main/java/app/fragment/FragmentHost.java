/*
 * Declares a host that exposes a DialogFragment, plus a static helper that returns that dialog as
 * a plain Fragment.
 */
package app.fragment;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;

public interface FragmentHost extends FragmentParcelable {
  DialogFragment getHostManager();

  public abstract class FragmentHostHelper {
    public static Fragment getFragment(final FragmentHost $this) {
      return $this.getHostManager();
    }
  }
}
