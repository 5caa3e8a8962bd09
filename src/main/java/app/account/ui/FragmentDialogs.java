/*
 * Dismisses a sheet dialog found anywhere under a fragment. collectChildFragments walks the child
 * fragment managers depth first, putting each child after its own descendants, and puts the
 * fragment itself last when includeSelf is set. dismissDialogs filters that list down to
 * SheetDialogFragment instances.
 */
package app.account.ui;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentDialogs {
    public static Unit dismissDialogs$default(Fragment fragment, boolean z, int i, Object marker) {
        // Mask bit 1 means includeSelf was left out, so it defaults to false.
        if((i & 1) != 0) {
            z = false;
        }
        return FragmentDialogs.dismissDialogs(fragment, z);
    }

    /**
     * Dismisses only one SheetDialogFragment, the one CollectionsKt.lastOrNull picks from the collected list, and
     * returns null when none is found.
     */
    public static final Unit dismissDialogs(Fragment fragment, boolean includeSelf) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Iterable fragments = FragmentDialogs.collectChildFragments(fragment, includeSelf);
        Collection dialogs = new ArrayList();
        for(Object candidate: fragments) {
            if(candidate instanceof SheetDialogFragment) {
                dialogs.add(candidate);
            }
        }
        // Example: children A (holding sheet S) and then B, with includeSelf false, give [S, A,
        // B]. If only S is a sheet it is dismissed, but if B were a sheet, B would be picked
        // instead.
        SheetDialogFragment dialog = (SheetDialogFragment)CollectionsKt.lastOrNull(((List)dialogs));
        if(dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final List collectChildFragments(Fragment fragment, boolean includeSelf) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        List result = new ArrayList();
        for(final Object child: ((Iterable)fragment.getChildFragmentManager().getFragments())) {
            Intrinsics.checkNotNull(((Fragment)child));
            // Nested calls never add their own fragment, because this loop adds the child itself
            // right after its descendants.
            result.addAll(FragmentDialogs.collectChildFragments$default(((Fragment)child), false, 1, null));
            result.add(((Fragment)child));
        }
        if(includeSelf) {
            result.add(fragment);
        }
        return result;
    }

    public static List collectChildFragments$default(Fragment fragment, boolean z, int i, Object marker) {
        if((i & 1) != 0) {
            z = false;
        }
        return FragmentDialogs.collectChildFragments(fragment, z);
    }
}
