package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * A flow step that travels as a Parcelable and creates its fragment; a step implements either
 * getFragment or createFragment, and each falls back on the other.
 */
public interface RideStepFragmentable extends FragmentParcelable {

    @Override
    default Fragment getFragment() {
        return createFragment();
    }

    default Fragment createFragment() {
        return getFragment();
    }
}
