package at.mobility.ui.widget;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a fragment to its parent, or to null at the top, where a walk up the fragments ends.
 */
public final class ParentFragmentSelector implements Function1 {
    public static final ParentFragmentSelector INSTANCE = new ParentFragmentSelector();

    public static Fragment parentOf(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "it");
        return fragment.getParentFragment();
    }

    @Override
    public Object invoke(Object o) {
        return parentOf((Fragment) o);
    }
}
