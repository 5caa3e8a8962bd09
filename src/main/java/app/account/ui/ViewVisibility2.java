/*
 * Hides a departure item by setting its binding's root view to GONE, so the view also stops taking
 * layout space.
 */
package app.account.ui;

import android.view.View;
import app.ui.binding2.DepartureItemBinding;
import action.MarkupAction;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewVisibility2 {
    public static final void hide(DepartureItemBinding departureItemBinding, MarkupAction hideStrategy) {
        Intrinsics.checkNotNullParameter(departureItemBinding, "<this>");
        departureItemBinding.getRoot().setVisibility(View.GONE);
    }
}
